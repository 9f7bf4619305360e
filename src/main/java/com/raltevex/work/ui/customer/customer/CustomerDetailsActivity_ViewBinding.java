/*
 * Connects CustomerDetailsActivity to its inflated layout. The constructor looks up each annotated
 * view by id, assigns it to the matching activity field, and attaches click listeners that forward
 * to target.onClick; unbind later clears those fields and detaches the listeners. The constructor
 * needs the layout already set on the window, since every lookup is required and fails when an id
 * is absent. Views that only carry a click handler are kept in private fields here so unbind can
 * reach them again. unbind may run once; a second call throws.
 */
package com.raltevex.work.ui.customer.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class CustomerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a second unbind is detected.
   */
  private CustomerDetailsActivity target;

  /**
   * One field per clickable view, held only so unbind can remove that view's listener.
   */
  private View llLevelView;

  private View mTvCusAreaView;

  private View mLLBarRightView;

  private View mTvCancelView;

  private View llNextTimeView;

  private View llIndustryView;

  private View llSourceView;

  private View llStatusView;

  private View mTvDetailsView;

  private View mIvFollowUpRecordView;

  private View mTvCustomerView;

  private View mTvTeamsView;

  private View mTvContractView;

  private View mTvPayackInfoView;

  private View mTvOperatioRrecordView;

  private View mTvSubmitView;

  public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetailsActivity_ViewBinding(final CustomerDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.mTvSource, "field 'mTvSource'", TextView.class);
    target.mEtTelephoneNum = Utils.findRequiredViewAsType(source, R.id.mEtTelephoneNum, "field 'mEtTelephoneNum'", EditText.class);
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.mEtPhoneNum, "field 'mEtPhoneNum'", EditText.class);
    target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.mTvIndustry, "field 'mTvIndustry'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
    // Views that are both a field and a click target are found once and then cast, so one lookup
    // serves both the field and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_level, "field 'mLlLevel' and method 'onClick'");
    target.mLlLevel = Utils.castView(view, R.id.ll_level, "field 'mLlLevel'", LinearLayout.class);
    llLevelView = view;
    // DebouncingOnClickListener ignores a further click that arrives before its re-enable step
    // runs on the main thread, so a fast double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener routes to the single onClick, which picks its action by the view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCusArea, "field 'mTvCusArea' and method 'onClick'");
    target.mTvCusArea = Utils.castView(view, R.id.mTvCusArea, "field 'mTvCusArea'", TextView.class);
    mTvCusAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain fields without a click handler are found and type-checked in one call.
    target.mEtCusDeAddress = Utils.findRequiredViewAsType(source, R.id.mEtCusDeAddress, "field 'mEtCusDeAddress'", EditText.class);
    target.mEtWedAddress = Utils.findRequiredViewAsType(source, R.id.mEtWedAddress, "field 'mEtWedAddress'", EditText.class);
    target.mTvNextConnectTime = Utils.findRequiredViewAsType(source, R.id.mTvNextConnectTime, "field 'mTvNextConnectTime'", TextView.class);
    target.mEtValueRemark = Utils.findRequiredViewAsType(source, R.id.mEtValueRemark, "field 'mEtValueRemark'", EditText.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", TextView.class);
    target.mTvValueOwnerUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueOwnerUserName, "field 'mTvValueOwnerUserName'", TextView.class);
    target.mTvValueUpdateTime = Utils.findRequiredViewAsType(source, R.id.mTvValueUpdateTime, "field 'mTvValueUpdateTime'", TextView.class);
    target.mLLDetails = Utils.findRequiredViewAsType(source, R.id.mLLDetails, "field 'mLLDetails'", LinearLayout.class);
    // The activity has no field for these ids, so only the click target is looked up; a missing id
    // still throws, with "method 'onClick'" in the message.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
    mLLBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onClick'");
    mTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next_time, "method 'onClick'");
    llNextTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry, "method 'onClick'");
    llIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_source, "method 'onClick'");
    llSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_status, "method 'onClick'");
    llStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvDetails, "method 'onClick'");
    mTvDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvFollowUpRecord, "method 'onClick'");
    mIvFollowUpRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCustomer, "method 'onClick'");
    mTvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvTeams, "method 'onClick'");
    mTvTeamsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvContract, "method 'onClick'");
    mTvContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvPayackInfo, "method 'onClick'");
    mTvPayackInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvOperatioRrecord, "method 'onClick'");
    mTvOperatioRrecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Submit reaches saveCustomer through onClick, and the debounce keeps a fast double tap from
    // sending two save requests.
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'onClick'");
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetailsActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so from this point any further unbind call is rejected.
    this.target = null;

    // Afterwards the activity holds no bound views, and any code that touches these fields meets
    // null.
    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mEtName = null;
    target.mTvSource = null;
    target.mEtTelephoneNum = null;
    target.mEtPhoneNum = null;
    target.mTvIndustry = null;
    target.mTvLevel = null;
    target.mLlLevel = null;
    target.mTvCusArea = null;
    target.mEtCusDeAddress = null;
    target.mEtWedAddress = null;
    target.mTvNextConnectTime = null;
    target.mEtValueRemark = null;
    target.mTvStatus = null;
    target.mTvValueOwnerUserName = null;
    target.mTvValueUpdateTime = null;
    target.mLLDetails = null;

    // Detaching each listener drops the listener's reference to target, so the views no longer
    // point back to the activity.
    llLevelView.setOnClickListener(null);
    llLevelView = null;
    mTvCusAreaView.setOnClickListener(null);
    mTvCusAreaView = null;
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
    mTvCancelView.setOnClickListener(null);
    mTvCancelView = null;
    llNextTimeView.setOnClickListener(null);
    llNextTimeView = null;
    llIndustryView.setOnClickListener(null);
    llIndustryView = null;
    llSourceView.setOnClickListener(null);
    llSourceView = null;
    llStatusView.setOnClickListener(null);
    llStatusView = null;
    mTvDetailsView.setOnClickListener(null);
    mTvDetailsView = null;
    mIvFollowUpRecordView.setOnClickListener(null);
    mIvFollowUpRecordView = null;
    mTvCustomerView.setOnClickListener(null);
    mTvCustomerView = null;
    mTvTeamsView.setOnClickListener(null);
    mTvTeamsView = null;
    mTvContractView.setOnClickListener(null);
    mTvContractView = null;
    mTvPayackInfoView.setOnClickListener(null);
    mTvPayackInfoView = null;
    mTvOperatioRrecordView.setOnClickListener(null);
    mTvOperatioRrecordView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
  }
}
