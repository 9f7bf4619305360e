/*
 * Wires NewCustomerActivity's layout to its fields and clicks. The constructor looks up each
 * required view by id and stores it in the activity's fields. It attaches debouncing click
 * listeners to six views, and all of them forward to the activity's single onClick(View). Those
 * six views are also kept in private fields so that unbind can detach their listeners. unbind may
 * run once; afterwards the activity's bound fields are null, and a second call throws
 * IllegalStateException.
 */
package com.raltevex.work.ui.customer.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class NewCustomerActivity_ViewBinding implements Unbinder {
  private NewCustomerActivity target;

  /**
   * Views like this one are kept only so unbind can remove their listeners; the six such fields
   * match the six clickable views.
   */
  private View viewCancel;

  private View viewSave;

  private View viewSource;

  private View viewIndustry;

  private View viewLevel;

  private View viewNextTime;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole view tree
   * can be found.
   */
  public NewCustomerActivity_ViewBinding(NewCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCustomerActivity_ViewBinding(final NewCustomerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.mTvSource, "field 'mTvSource'", TextView.class);
    target.mEtTelephoneNum = Utils.findRequiredViewAsType(source, R.id.mEtTelephoneNum, "field 'mEtTelephoneNum'", EditText.class);
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.mEtPhoneNum, "field 'mEtPhoneNum'", EditText.class);
    target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.mTvIndustry, "field 'mTvIndustry'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
    target.mEtCusArea = Utils.findRequiredViewAsType(source, R.id.mEtCusArea, "field 'mEtCusArea'", EditText.class);
    target.mEtCusDeAddress = Utils.findRequiredViewAsType(source, R.id.mEtCusDeAddress, "field 'mEtCusDeAddress'", EditText.class);
    target.mEtWedAddress = Utils.findRequiredViewAsType(source, R.id.mEtWedAddress, "field 'mEtWedAddress'", EditText.class);
    target.mTvNextConnectTime = Utils.findRequiredViewAsType(source, R.id.mTvNextConnectTime, "field 'mTvNextConnectTime'", TextView.class);
    target.mEtValueRemark = Utils.findRequiredViewAsType(source, R.id.mEtValueRemark, "field 'mEtValueRemark'", EditText.class);
    // Cancel is both a field and a click target, so the view is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.cancel, "field 'mTvCancel'", TextView.class);
    viewCancel = view;
    // Every listener forwards to the same target.onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'mTVSave' and method 'onClick'");
    target.mTVSave = Utils.castView(view, R.id.save, "field 'mTVSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four row views from here on get only a listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_source, "method 'onClick'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry, "method 'onClick'");
    viewIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_level, "method 'onClick'");
    viewLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next_time, "method 'onClick'");
    viewNextTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCustomerActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of working
    // on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtName = null;
    target.mTvSource = null;
    target.mEtTelephoneNum = null;
    target.mEtPhoneNum = null;
    target.mTvIndustry = null;
    target.mTvLevel = null;
    target.mEtCusArea = null;
    target.mEtCusDeAddress = null;
    target.mEtWedAddress = null;
    target.mTvNextConnectTime = null;
    target.mEtValueRemark = null;
    target.mTvCancel = null;
    target.mTVSave = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewIndustry.setOnClickListener(null);
    viewIndustry = null;
    viewLevel.setOnClickListener(null);
    viewLevel = null;
    viewNextTime.setOnClickListener(null);
    viewNextTime = null;
  }
}
