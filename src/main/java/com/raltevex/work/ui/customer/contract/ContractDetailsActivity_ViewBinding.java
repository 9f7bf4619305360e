/*
 * Binds the views of the contract details layout to 26 fields of a ContractDetailsActivity and
 * routes clicks on 19 views to that activity's single onClick(View) method. The constructor does
 * all lookups at once and fails on the first missing or wrongly typed view. The 19 view fields
 * exist only so that unbind() can later detach those click listeners. unbind() clears the
 * activity's fields and listeners and may run only once per binding.
 */
package com.raltevex.work.ui.customer.contract;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ContractDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private ContractDetailsActivity target;

  /**
   * Each of the 19 view fields keeps the exact view that was given a listener, so unbind() can
   * remove that listener even for views with no activity field, such as those bound from
   * mLLBarRight onward.
   */
  private View viewSubmit;

  private View viewCancel;

  private View viewAbolish;

  private View viewAuditPeople;

  private View viewBarRight;

  private View viewCustomer;

  private View viewOrderTime;

  private View viewStartTime;

  private View viewEndTime;

  private View viewBusiness;

  private View viewCompanyUser;

  private View viewDetails;

  private View viewFollowUpRecord;

  private View viewProductInfo;

  private View viewPaybackInfo;

  private View viewTeams;

  private View viewFiles;

  private View viewOperationRecord;

  private View viewApprovalHistory;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs, or every required lookup fails.
   */
  @UiThread
  public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailsActivity_ViewBinding(final ContractDetailsActivity target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener, or only a
    // listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    // The view is looked up untyped first because the same instance is both cast into the field
    // and kept for the listener; castView fails with the given description if it is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", TextView.class);
    viewSubmit = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted after the
    // first click has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same target.onClick, so that method must tell the views
        // apart by their id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.mTvCancel, "field 'mTvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTVAbolish, "field 'mTVAbolish' and method 'onClick'");
    target.mTVAbolish = Utils.castView(view, R.id.mTVAbolish, "field 'mTVAbolish'", TextView.class);
    viewAbolish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout must declare mTvValueNo, mTvValueName, mTvValueMoney and mTvValueRemark as
    // EditText and the other value views as TextView, or the typed lookup fails.
    target.mLLOperate = Utils.findRequiredViewAsType(source, R.id.mLLOperate, "field 'mLLOperate'", LinearLayout.class);
    target.mTvValueNo = Utils.findRequiredViewAsType(source, R.id.mTvValueNo, "field 'mTvValueNo'", EditText.class);
    target.mTvValueName = Utils.findRequiredViewAsType(source, R.id.mTvValueName, "field 'mTvValueName'", EditText.class);
    target.mTvValueCustomerName = Utils.findRequiredViewAsType(source, R.id.mTvValueCustomerName, "field 'mTvValueCustomerName'", TextView.class);
    target.mTvValueOrderTime = Utils.findRequiredViewAsType(source, R.id.mTvValueOrderTime, "field 'mTvValueOrderTime'", TextView.class);
    target.mTvValueMoney = Utils.findRequiredViewAsType(source, R.id.mTvValueMoney, "field 'mTvValueMoney'", EditText.class);
    target.mTvValueStartTime = Utils.findRequiredViewAsType(source, R.id.mTvValueStartTime, "field 'mTvValueStartTime'", TextView.class);
    target.mTvValueEndTime = Utils.findRequiredViewAsType(source, R.id.mTvValueEndTime, "field 'mTvValueEndTime'", TextView.class);
    target.mTvValueBusinessName = Utils.findRequiredViewAsType(source, R.id.mTvValueBusinessName, "field 'mTvValueBusinessName'", TextView.class);
    target.mTvValueCompanyUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueCompanyUserName, "field 'mTvValueCompanyUserName'", TextView.class);
    target.mTvValueRemark = Utils.findRequiredViewAsType(source, R.id.mTvValueRemark, "field 'mTvValueRemark'", EditText.class);
    target.mTvValueReceivedMoney = Utils.findRequiredViewAsType(source, R.id.mTvValueReceivedMoney, "field 'mTvValueReceivedMoney'", TextView.class);
    target.mTvValueUnreceivedMoney = Utils.findRequiredViewAsType(source, R.id.mTvValueUnreceivedMoney, "field 'mTvValueUnreceivedMoney'", TextView.class);
    target.mTvValueCreateUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueCreateUserName, "field 'mTvValueCreateUserName'", TextView.class);
    target.mTvValueCreatTime = Utils.findRequiredViewAsType(source, R.id.mTvValueCreatTime, "field 'mTvValueCreatTime'", TextView.class);
    target.mTvValueOwnerUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueOwnerUserName, "field 'mTvValueOwnerUserName'", TextView.class);
    target.mTvValueUpdateTime = Utils.findRequiredViewAsType(source, R.id.mTvValueUpdateTime, "field 'mTvValueUpdateTime'", TextView.class);
    target.mLLDetails = Utils.findRequiredViewAsType(source, R.id.mLLDetails, "field 'mLLDetails'", LinearLayout.class);
    target.mTvAuditPeople = Utils.findRequiredViewAsType(source, R.id.mTvAuditPeople, "field 'mTvAuditPeople'", TextView.class);
    // mLLAuditPeople is the one LinearLayout that is both stored on the activity and clickable.
    view = Utils.findRequiredView(source, R.id.mLLAuditPeople, "field 'mLLAuditPeople' and method 'onClick'");
    target.mLLAuditPeople = Utils.castView(view, R.id.mLLAuditPeople, "field 'mLLAuditPeople'", LinearLayout.class);
    viewAuditPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mLLAuditPeopleTitle is only stored; it gets no listener here.
    target.mLLAuditPeopleTitle = Utils.findRequiredViewAsType(source, R.id.mLLAuditPeopleTitle, "field 'mLLAuditPeopleTitle'", LinearLayout.class);
    // From here to the end, views get only a click listener and no activity field, so the kept
    // view field is their sole reference in this binding.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
    viewBarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlCustomer, "method 'onClick'");
    viewCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlOrderTime, "method 'onClick'");
    viewOrderTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlStartTime, "method 'onClick'");
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlEndTime, "method 'onClick'");
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlBusiness, "method 'onClick'");
    viewBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlCompanyUser, "method 'onClick'");
    viewCompanyUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvDetails, "method 'onClick'");
    viewDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvFollowUpRecord, "method 'onClick'");
    viewFollowUpRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvProductInfo, "method 'onClick'");
    viewProductInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view found under this id is kept as viewPaybackInfo for unbind().
    view = Utils.findRequiredView(source, R.id.mTvPayackInfo, "method 'onClick'");
    viewPaybackInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvTeams, "method 'onClick'");
    viewTeams = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFiles, "method 'onClick'");
    viewFiles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvOperatioRrecord, "method 'onClick'");
    viewOperationRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvApprovalHistory, "method 'onClick'");
    viewApprovalHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override unbind() must call this version, since it does the clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before anything else, so a later call sees null
    // and throws instead of clearing twice.
    ContractDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 26 fields set by the constructor are nulled, so activity code that touches them after
    // unbind() gets a NullPointerException rather than a stale view.
    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mTvSubmit = null;
    target.mTvCancel = null;
    target.mTVAbolish = null;
    target.mLLOperate = null;
    target.mTvValueNo = null;
    target.mTvValueName = null;
    target.mTvValueCustomerName = null;
    target.mTvValueOrderTime = null;
    target.mTvValueMoney = null;
    target.mTvValueStartTime = null;
    target.mTvValueEndTime = null;
    target.mTvValueBusinessName = null;
    target.mTvValueCompanyUserName = null;
    target.mTvValueRemark = null;
    target.mTvValueReceivedMoney = null;
    target.mTvValueUnreceivedMoney = null;
    target.mTvValueCreateUserName = null;
    target.mTvValueCreatTime = null;
    target.mTvValueOwnerUserName = null;
    target.mTvValueUpdateTime = null;
    target.mLLDetails = null;
    target.mTvAuditPeople = null;
    target.mLLAuditPeople = null;
    target.mLLAuditPeopleTitle = null;

    // The listener of each of the 19 kept views is removed before the reference is dropped, so a
    // click arriving after unbind() no longer reaches the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewAbolish.setOnClickListener(null);
    viewAbolish = null;
    viewAuditPeople.setOnClickListener(null);
    viewAuditPeople = null;
    viewBarRight.setOnClickListener(null);
    viewBarRight = null;
    viewCustomer.setOnClickListener(null);
    viewCustomer = null;
    viewOrderTime.setOnClickListener(null);
    viewOrderTime = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewBusiness.setOnClickListener(null);
    viewBusiness = null;
    viewCompanyUser.setOnClickListener(null);
    viewCompanyUser = null;
    viewDetails.setOnClickListener(null);
    viewDetails = null;
    viewFollowUpRecord.setOnClickListener(null);
    viewFollowUpRecord = null;
    viewProductInfo.setOnClickListener(null);
    viewProductInfo = null;
    viewPaybackInfo.setOnClickListener(null);
    viewPaybackInfo = null;
    viewTeams.setOnClickListener(null);
    viewTeams = null;
    viewFiles.setOnClickListener(null);
    viewFiles = null;
    viewOperationRecord.setOnClickListener(null);
    viewOperationRecord = null;
    viewApprovalHistory.setOnClickListener(null);
    viewApprovalHistory = null;
  }
}
