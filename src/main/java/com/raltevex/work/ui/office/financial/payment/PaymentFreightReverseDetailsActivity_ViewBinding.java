/*
 * Ties each annotated field of the payment details activity to its view in the layout, and routes
 * five clickable views to the activity's single onClick. The one-argument constructor uses the
 * window's decor view as the source, so the activity's content must already be set. Each lookup is
 * required, and ButterKnife's Utils throws if an id is absent or has the wrong view type. unbind
 * reverses the work and may run only once.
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

public class PaymentFreightReverseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag; unbind sets it to null, and a second call then fails.
   */
  private PaymentFreightReverseDetailsActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View mTvSuccessView;
  private View mTvFailView;
  private View mTvCancleView;
  private View mTvCommitAginView;
  private View mTvRemindHandleView;

  public PaymentFreightReverseDetailsActivity_ViewBinding(PaymentFreightReverseDetailsActivity target) {
    // Searches the whole window tree, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentFreightReverseDetailsActivity_ViewBinding(final PaymentFreightReverseDetailsActivity target,
      View source) {
    this.target = target;

    // The quoted description is used only in the error message when the view is missing or has the
    // wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvApprovalNo = Utils.findRequiredViewAsType(source, R.id.mTvApprovalNo, "field 'mTvApprovalNo'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.mTvCostTime, "field 'mTvCostTime'", TextView.class);
    target.mLlSalesman = Utils.findRequiredViewAsType(source, R.id.mLlSalesman, "field 'mLlSalesman'", LinearLayout.class);
    target.mTvSalesman = Utils.findRequiredViewAsType(source, R.id.mTvSalesman, "field 'mTvSalesman'", TextView.class);
    target.mTvReturnPrice = Utils.findRequiredViewAsType(source, R.id.mTvReturnPrice, "field 'mTvReturnPrice'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.mTvCollection, "field 'mTvCollection'", TextView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.mTvBank, "field 'mTvBank'", TextView.class);
    target.mTvBankAcc = Utils.findRequiredViewAsType(source, R.id.mTvBankAcc, "field 'mTvBankAcc'", TextView.class);
    target.mTvInAcc = Utils.findRequiredViewAsType(source, R.id.mTvInAcc, "field 'mTvInAcc'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    // The view is fetched untyped to attach the listener, then cast for the field; its description
    // names both the field and the method because a missing view would break both.
    View view = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onClick'");
    target.mTvSuccess = Utils.castView(view, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);
    mTvSuccessView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
    target.mTvFail = Utils.castView(view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
    mTvFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These containers only receive child views at runtime and take no clicks.
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    // The field name differs from the view id, and the error text uses the field name.
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    mTvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
    target.mMTvCommitAgin = Utils.castView(view, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
    mTvCommitAginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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

  @Override
  public void unbind() {
    PaymentFreightReverseDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear listeners on views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the state counts as unbound even before the field cleanup
    // below.
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mTvTitle = null;
    target.mTvApprovalNo = null;
    target.mTvTime = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvType = null;
    target.mTvCostTime = null;
    target.mLlSalesman = null;
    target.mTvSalesman = null;
    target.mTvReturnPrice = null;
    target.mTvContent = null;
    target.mTvCollection = null;
    target.mTvBank = null;
    target.mTvBankAcc = null;
    target.mTvInAcc = null;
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

    // Removing the listeners drops each view's reference to this binding and through it to the
    // activity.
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
