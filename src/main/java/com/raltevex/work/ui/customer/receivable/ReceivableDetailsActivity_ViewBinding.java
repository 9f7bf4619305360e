/*
 * Connects ReceivableDetailsActivity to its layout through ButterKnife. The constructor looks up
 * each required view under a root view, stores it in the activity's fields, and sends clicks on
 * ten views to the activity's single onClick method. Views that get listeners are also kept in
 * this object's own fields so that unbind can detach them later. The constructor must run after
 * the activity's content exists, since a required lookup throws on a missing id. unbind may be
 * called only once, and afterwards the activity's view fields are null.
 */
package com.raltevex.work.ui.customer.receivable;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ReceivableDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ReceivableDetailsActivity target;

  /**
   * These ten view fields each hold a clicked view only so unbind can clear its listener; the
   * activity itself keeps no reference to the last seven of them.
   */
  private View viewSubmit;

  private View viewCancel;

  private View viewAbolish;

  private View viewSelCustomer;

  private View viewSelDate;

  private View viewSelType;

  private View viewOperationRecord;

  private View viewApprovalHistory;

  private View viewDetails;

  private View viewContacts;

  /**
   * Uses the window's decor view as the search root, so each id below is looked up anywhere in the
   * activity's window.
   */
  public ReceivableDetailsActivity_ViewBinding(ReceivableDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceivableDetailsActivity_ViewBinding(final ReceivableDetailsActivity target,
      View source) {
    // Stored first so unbind can later reach the activity and reject a repeat call.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text only names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    View view;
    // The view is fetched untyped first because it serves two purposes: castView types it for the
    // activity field, and the raw view receives the listener.
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener suppresses rapid repeat taps; every handler forwards to
    // target.onClick, so that method has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // Plain field bindings with no listener; unbind only nulls these.
    target.mLLOperate = Utils.findRequiredViewAsType(source, R.id.mLLOperate, "field 'mLLOperate'", LinearLayout.class);
    target.mEtReceivableNum = Utils.findRequiredViewAsType(source, R.id.mEtReceivableNum, "field 'mEtReceivableNum'", EditText.class);
    target.mEtContractNum = Utils.findRequiredViewAsType(source, R.id.mEtContractNum, "field 'mEtContractNum'", EditText.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.mTvCustomerName, "field 'mTvCustomerName'", TextView.class);
    target.mTvReturnTime = Utils.findRequiredViewAsType(source, R.id.mTvReturnTime, "field 'mTvReturnTime'", TextView.class);
    target.mEtReturnMoney = Utils.findRequiredViewAsType(source, R.id.mEtReturnMoney, "field 'mEtReturnMoney'", EditText.class);
    target.mEtStages = Utils.findRequiredViewAsType(source, R.id.mEtStages, "field 'mEtStages'", EditText.class);
    target.mTvReturnType = Utils.findRequiredViewAsType(source, R.id.mTvReturnType, "field 'mTvReturnType'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", EditText.class);
    target.mTvContractName = Utils.findRequiredViewAsType(source, R.id.mTvContractName, "field 'mTvContractName'", TextView.class);
    target.mTvContractMoney = Utils.findRequiredViewAsType(source, R.id.mTvContractMoney, "field 'mTvContractMoney'", TextView.class);
    target.mTvCreateUserName = Utils.findRequiredViewAsType(source, R.id.mTvCreateUserName, "field 'mTvCreateUserName'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.mTvCreateTime, "field 'mTvCreateTime'", TextView.class);
    target.mTvOwnerUserName = Utils.findRequiredViewAsType(source, R.id.mTvOwnerUserName, "field 'mTvOwnerUserName'", TextView.class);
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.mTvUpdateTime, "field 'mTvUpdateTime'", TextView.class);
    target.mTvContacts = Utils.findRequiredViewAsType(source, R.id.mTvContacts, "field 'mTvContacts'", TextView.class);
    target.mLLDetails = Utils.findRequiredViewAsType(source, R.id.mLLDetails, "field 'mLLDetails'", LinearLayout.class);
    // These seven views get a click handler but no activity field, so the reference kept here is
    // the only way to detach their listeners.
    view = Utils.findRequiredView(source, R.id.mLlSelCustomer, "method 'onClick'");
    viewSelCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlSelDate, "method 'onClick'");
    viewSelDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlSelType, "method 'onClick'");
    viewSelType = view;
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
    view = Utils.findRequiredView(source, R.id.mTvDetails, "method 'onClick'");
    viewDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlContacts, "method 'onClick'");
    viewContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method still
    // reaches the activity.
    ReceivableDetailsActivity target = this.target;
    // A second call finds the field already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view references so the activity stops holding the view tree after
    // unbinding.
    target.mTvTitle = null;
    target.mTvSubmit = null;
    target.mTvCancel = null;
    target.mTVAbolish = null;
    target.mLLOperate = null;
    target.mEtReceivableNum = null;
    target.mEtContractNum = null;
    target.mTvCustomerName = null;
    target.mTvReturnTime = null;
    target.mEtReturnMoney = null;
    target.mEtStages = null;
    target.mTvReturnType = null;
    target.mEtRemark = null;
    target.mTvContractName = null;
    target.mTvContractMoney = null;
    target.mTvCreateUserName = null;
    target.mTvCreateTime = null;
    target.mTvOwnerUserName = null;
    target.mTvUpdateTime = null;
    target.mTvContacts = null;
    target.mLLDetails = null;

    // Each stored view loses its listener, which holds the activity through the captured target,
    // and then the stored reference itself is dropped.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewAbolish.setOnClickListener(null);
    viewAbolish = null;
    viewSelCustomer.setOnClickListener(null);
    viewSelCustomer = null;
    viewSelDate.setOnClickListener(null);
    viewSelDate = null;
    viewSelType.setOnClickListener(null);
    viewSelType = null;
    viewOperationRecord.setOnClickListener(null);
    viewOperationRecord = null;
    viewApprovalHistory.setOnClickListener(null);
    viewApprovalHistory = null;
    viewDetails.setOnClickListener(null);
    viewDetails = null;
    viewContacts.setOnClickListener(null);
    viewContacts = null;
  }
}
