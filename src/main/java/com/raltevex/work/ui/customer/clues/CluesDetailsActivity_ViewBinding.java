/*
 * Connects the clue-details screen's layout to CluesDetailsActivity. The constructor looks up each
 * required view by id and stores it in the activity's fields, then attaches debounced click
 * listeners to eleven views that all forward to the activity's single onClick. Eight of those
 * clickable views have no matching activity field and are held only in this object. unbind
 * reverses construction: it nulls the activity's view fields, clears every listener, and may be
 * called only once.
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

public class CluesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to reject a second call.
   */
  private CluesDetailsActivity target;

  /**
   * Each clickable view is held here, whether or not the activity also has a field for it, so
   * unbind can remove its listener without going through the activity.
   */
  private View mLLBarRightView;
  private View mTvToCustomerView;
  private View mTvSaveView;
  private View mTvDetailsView;
  private View mIvFollowUpRecordView;
  private View mTvFileView;
  private View mTvOperatioRrecordView;
  private View mLLSelectSourceView;
  private View mLLSelectIndustryView;
  private View mLLSelectLevelView;
  private View mLLSelectDateView;

  public CluesDetailsActivity_ViewBinding(CluesDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public CluesDetailsActivity_ViewBinding(final CluesDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another type, so a layout mismatch fails here at bind time instead of leaving a
    // null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    View view;
    // Clickable views are first found as a plain View and then cast for the field; the same View
    // is kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    mLLBarRightView = view;
    // Every listener passes the tapped view to the one onClick, which has to tell the buttons
    // apart by id; the debouncing base class ignores taps that follow too closely on an earlier
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvToCustomer, "field 'mTvToCustomer' and method 'onClick'");
    target.mTvToCustomer = Utils.castView(view, R.id.mTvToCustomer, "field 'mTvToCustomer'", TextView.class);
    mTvToCustomerView = view;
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
    target.mLLDetails = Utils.findRequiredViewAsType(source, R.id.mLLDetails, "field 'mLLDetails'", LinearLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.mEtMobile, "field 'mEtMobile'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.mEtAddress, "field 'mEtAddress'", EditText.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", EditText.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.mTvSource, "field 'mTvSource'", TextView.class);
    target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.mTvIndustry, "field 'mTvIndustry'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    // From here on the clickable views have no field on the activity, so they are only found,
    // stored locally and wired to onClick.
    view = Utils.findRequiredView(source, R.id.mTvDetails, "method 'onClick'");
    mTvDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvFollowUpRecord, "method 'onClick'");
    mIvFollowUpRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFile, "method 'onClick'");
    mTvFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvOperatioRrecord, "method 'onClick'");
    mTvOperatioRrecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLSelectSource, "method 'onClick'");
    mLLSelectSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLSelectIndustry, "method 'onClick'");
    mLLSelectIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLSelectLevel, "method 'onClick'");
    mLLSelectLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLSelectDate, "method 'onClick'");
    mLLSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CluesDetailsActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent before any field is touched.
    this.target = null;

    // Nulling the activity's view fields lets the views be freed while the activity object lives
    // on; code that touches them after unbind gets null.
    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mTvToCustomer = null;
    target.mTvSave = null;
    target.mLLDetails = null;
    target.mEtName = null;
    target.mEtMobile = null;
    target.mEtPhone = null;
    target.mEtAddress = null;
    target.mEtDesc = null;
    target.mTvSource = null;
    target.mTvIndustry = null;
    target.mTvLevel = null;
    target.mTvDate = null;

    // Removing the listeners drops the anonymous listener objects, which reach the activity
    // through target, from the views.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
    mTvToCustomerView.setOnClickListener(null);
    mTvToCustomerView = null;
    mTvSaveView.setOnClickListener(null);
    mTvSaveView = null;
    mTvDetailsView.setOnClickListener(null);
    mTvDetailsView = null;
    mIvFollowUpRecordView.setOnClickListener(null);
    mIvFollowUpRecordView = null;
    mTvFileView.setOnClickListener(null);
    mTvFileView = null;
    mTvOperatioRrecordView.setOnClickListener(null);
    mTvOperatioRrecordView = null;
    mLLSelectSourceView.setOnClickListener(null);
    mLLSelectSourceView = null;
    mLLSelectIndustryView.setOnClickListener(null);
    mLLSelectIndustryView = null;
    mLLSelectLevelView.setOnClickListener(null);
    mLLSelectLevelView = null;
    mLLSelectDateView.setOnClickListener(null);
    mLLSelectDateView = null;
  }
}
