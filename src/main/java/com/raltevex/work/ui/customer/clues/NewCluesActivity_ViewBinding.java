/*
 * Connects the new-lead form's views to the fields of NewCluesActivity and routes taps on six
 * controls to its single onClick method: the four selector rows plus mTvCanal and mTvSave. The
 * constructor finds every view by id under a root view and fails at once when one is missing. It
 * also keeps its own references to the clickable views. unbind reverses this in one pass: it
 * clears the activity's fields and detaches the six listeners, and it can run only once.
 */
package com.raltevex.work.ui.customer.clues;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

/**
 * 新建线索
 */
public class NewCluesActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null and uses that null to detect
   * a second call.
   */
  private NewCluesActivity target;

  /**
   * These six fields keep the clickable views only so unbind can detach their listeners; the
   * activity's own fields for the same views are cleared separately.
   */
  private View mLLSelectSourceView;
  private View mLLSelectIndustryView;
  private View mLLSelectLevelView;
  private View mLLSelectDateView;
  private View mTvCanalView;
  private View mTvSaveView;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set or
   * the required lookups below fail.
   */
  public NewCluesActivity_ViewBinding(NewCluesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCluesActivity_ViewBinding(final NewCluesActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType looks the id up under source and throws if it is absent or not
    // of the given class; the quoted string names the member in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.mTvSource, "field 'mTvSource'", TextView.class);
    // Clickable views are looked up once and cast for the activity's field, and the raw View is
    // kept in the matching ...View field for unbind.
    View view = Utils.findRequiredView(source, R.id.mLLSelectSource, "field 'mLLSelectSource' and method 'onClick'");
    target.mLLSelectSource = Utils.castView(view, R.id.mLLSelectSource, "field 'mLLSelectSource'", LinearLayout.class);
    mLLSelectSourceView = view;
    // Every listener in this constructor forwards to the same target.onClick, which must tell the
    // six views apart by id; the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.mEtMobile, "field 'mEtMobile'", EditText.class);
    target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.mTvIndustry, "field 'mTvIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectIndustry, "field 'mLLSelectIndustry' and method 'onClick'");
    target.mLLSelectIndustry = Utils.castView(view, R.id.mLLSelectIndustry, "field 'mLLSelectIndustry'", LinearLayout.class);
    mLLSelectIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectLevel, "field 'mLLSelectLevel' and method 'onClick'");
    target.mLLSelectLevel = Utils.castView(view, R.id.mLLSelectLevel, "field 'mLLSelectLevel'", LinearLayout.class);
    mLLSelectLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.mEtAddress, "field 'mEtAddress'", EditText.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectDate, "field 'mLLSelectDate' and method 'onClick'");
    target.mLLSelectDate = Utils.castView(view, R.id.mLLSelectDate, "field 'mLLSelectDate'", LinearLayout.class);
    mLLSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTvCanal, "field 'mTvCanal' and method 'onClick'");
    target.mTvCanal = Utils.castView(view, R.id.mTvCanal, "field 'mTvCanal'", TextView.class);
    mTvCanalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSave, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.mTvSave, "field 'mTvSave'", TextView.class);
    mTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCluesActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all sixteen bound fields so the activity no longer holds views after unbinding.
    target.mTvTitle = null;
    target.mEtName = null;
    target.mTvSource = null;
    target.mLLSelectSource = null;
    target.mEtPhone = null;
    target.mEtMobile = null;
    target.mTvIndustry = null;
    target.mLLSelectIndustry = null;
    target.mTvLevel = null;
    target.mLLSelectLevel = null;
    target.mEtAddress = null;
    target.mTvDate = null;
    target.mLLSelectDate = null;
    target.mEtDesc = null;
    target.mTvCanal = null;
    target.mTvSave = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // stops calling into the activity.
    mLLSelectSourceView.setOnClickListener(null);
    mLLSelectSourceView = null;
    mLLSelectIndustryView.setOnClickListener(null);
    mLLSelectIndustryView = null;
    mLLSelectLevelView.setOnClickListener(null);
    mLLSelectLevelView = null;
    mLLSelectDateView.setOnClickListener(null);
    mLLSelectDateView = null;
    mTvCanalView.setOnClickListener(null);
    mTvCanalView = null;
    mTvSaveView.setOnClickListener(null);
    mTvSaveView = null;
  }
}
