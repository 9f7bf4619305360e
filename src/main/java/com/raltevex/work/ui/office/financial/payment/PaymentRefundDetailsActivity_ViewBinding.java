/*
 * Binds a payment refund detail screen's views into fields of a PaymentRefundDetailsActivity and
 * wires five of them to forward taps to its onClick method. The constructor looks up every view
 * under one root and fails if any is missing or of the wrong type. It also keeps its own
 * references to the clickable views. unbind() then clears the activity's fields and detaches those
 * listeners, and it may run only once per binding.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class PaymentRefundDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value marks the binding as already
   * released.
   */
  private PaymentRefundDetailsActivity target;

  /**
   * Holds the clickable view separately from the activity field, so unbind() can still reach it to
   * remove its listener after the activity field is nulled.
   */
  private View mTvSuccessView;
  private View mTvFailView;
  private View mTvCancleView;
  private View mTvCommitAginView;
  private View mTvRemindHandleView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's whole view tree.
   */
  public PaymentRefundDetailsActivity_ViewBinding(PaymentRefundDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentRefundDetailsActivity_ViewBinding(final PaymentRefundDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the requested class, so a layout
    // change that drops or retypes a view fails here at bind time rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvApprovalNo = Utils.findRequiredViewAsType(source, R.id.mTvApprovalNo, "field 'mTvApprovalNo'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.mTvCostTime, "field 'mTvCostTime'", TextView.class);
    target.mTvSalesman = Utils.findRequiredViewAsType(source, R.id.mTvSalesman, "field 'mTvSalesman'", TextView.class);
    target.mTvCustomer = Utils.findRequiredViewAsType(source, R.id.mTvCustomer, "field 'mTvCustomer'", TextView.class);
    target.mTvReturnPrice = Utils.findRequiredViewAsType(source, R.id.mTvReturnPrice, "field 'mTvReturnPrice'", TextView.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.mTvCollection, "field 'mTvCollection'", TextView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.mTvBank, "field 'mTvBank'", TextView.class);
    target.mTvBankAcc = Utils.findRequiredViewAsType(source, R.id.mTvBankAcc, "field 'mTvBankAcc'", TextView.class);
    target.mTvInAcc = Utils.findRequiredViewAsType(source, R.id.mTvInAcc, "field 'mTvInAcc'", TextView.class);
    target.mTvSaleNoTitle = Utils.findRequiredViewAsType(source, R.id.mTvSaleNoTitle, "field 'mTvSaleNoTitle'", TextView.class);
    target.mTvSaleNo = Utils.findRequiredViewAsType(source, R.id.mTvSaleNo, "field 'mTvSaleNo'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    // Clickable views are first fetched as plain View and then cast. The uncast reference goes to
    // the holder field and gets the listener, while the cast one goes to the activity.
    view = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onClick'");
    target.mTvSuccess = Utils.castView(view, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);
    mTvSuccessView = view;
    // The debouncing listener accepts one click and ignores further clicks until it is re-enabled.
    // Every clickable view calls the same target.onClick, so onClick has to tell the buttons apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wired exactly like mTvSuccess, with its own holder field and its own forwarding listener.
    view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
    target.mTvFail = Utils.castView(view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
    mTvFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These layouts are bound without listeners, so the activity only reads or changes them.
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    // The activity field here is mMTvCancle while the id and holder field use mTvCancle, so
    // renaming one does not rename the other.
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    mTvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvCommitAgin follows the same two-name pattern, with its activity field mMTvCommitAgin.
    view = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
    target.mMTvCommitAgin = Utils.castView(view, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
    mTvCommitAginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last clickable view; all five listeners set up here are removed again in
    // unbind().
    view = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
    target.mMTvRemindHandle = Utils.castView(view, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
    mTvRemindHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the binding; a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    PaymentRefundDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard field is cleared before anything else, so a repeated call is rejected by the check
    // above.
    this.target = null;

    // After this, the activity's bound fields are all null, so any code reading them after
    // unbind() gets null instead of views from the released layout.
    target.mTvTitle = null;
    target.mTvApprovalNo = null;
    target.mTvTime = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvType = null;
    target.mTvCostTime = null;
    target.mTvSalesman = null;
    target.mTvCustomer = null;
    target.mTvReturnPrice = null;
    target.mTvCollection = null;
    target.mTvBank = null;
    target.mTvBankAcc = null;
    target.mTvInAcc = null;
    target.mTvSaleNoTitle = null;
    target.mTvSaleNo = null;
    target.mTvRemark = null;
    target.mLLOA = null;
    target.mEtDescExamine = null;
    target.mTvSuccess = null;
    target.mTvFail = null;
    target.mLlProcess = null;
    target.mLLFiles = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // Each listener is removed before its holder is nulled, because the holder is the only
    // reference still left to that view. These calls rely on the constructor having assigned all
    // five holders.
    mTvSuccessView.setOnClickListener(null);
    mTvSuccessView = null;
    mTvFailView.setOnClickListener(null);
    mTvFailView = null;
    mTvCancleView.setOnClickListener(null);
    mTvCancleView = null;
    mTvCommitAginView.setOnClickListener(null);
    mTvCommitAginView = null;
    mTvRemindHandleView.setOnClickListener(null);
    mTvRemindHandleView = null;
  }
}
