/*
 * Connects the views of PaymentCodeDetailsActivity's layout to that activity's fields and routes
 * clicks on five of them to its onClick method, in the Butter Knife Unbinder pattern. The
 * constructor looks up each view by id under a root view and casts it to the field's type. For
 * each clickable view it also keeps the raw View in this object's own fields and attaches a
 * debouncing listener. unbind reverses this: it nulls every field it set on the activity, then
 * removes and drops the five listeners, and it may run only once per binding.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PaymentCodeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here is what marks the binding as
   * already released.
   */
  private PaymentCodeDetailsActivity target;
  /**
   * Each of these five keeps the clickable view itself, so unbind can still remove its listener
   * after the activity's matching field has been nulled.
   */
  private View mTvSuccessView;
  private View mTvFailView;
  private View mMTvCancleView;
  private View mMTvCommitAginView;
  private View mMTvRemindHandleView;

  public PaymentCodeDetailsActivity_ViewBinding(PaymentCodeDetailsActivity target) {
    // Searches the whole window through the decor view, so this form only finds the views once the
    // activity's content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through Utils, which throws with the quoted description when the id is absent
   * or the view has another type, so a layout missing any of these ids stops binding at that view.
   */
  public PaymentCodeDetailsActivity_ViewBinding(final PaymentCodeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvApprovalNo = Utils.findRequiredViewAsType(source, R.id.mTvApprovalNo, "field 'mTvApprovalNo'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.mTvCostTime, "field 'mTvCostTime'", TextView.class);
    target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.mTvReturn, "field 'mTvReturn'", TextView.class);
    target.mItemRv = Utils.findRequiredViewAsType(source, R.id.mItemRv, "field 'mItemRv'", SwipeRecyclerView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.mTvTotal, "field 'mTvTotal'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    // Clickable views are fetched as a plain View first, cast for the field, and then the same
    // View gets the listener, so the field and the click source are one object.
    view = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onClick'");
    target.mTvSuccess = Utils.castView(view, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);
    mTvSuccessView = view;
    // The debouncing listener drops rapid repeated clicks and forwards the rest to the activity's
    // single onClick, passing the clicked view along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.mTvSave, "field 'mTvSave'", TextView.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    // The field is named mMTvCancle while the layout id is mTvCancle; the binding pairs them
    // explicitly, as it does for the next two buttons.
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    mMTvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
    target.mMTvCommitAgin = Utils.castView(view, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
    mMTvCommitAginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
    target.mMTvRemindHandle = Utils.castView(view, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
    mMTvRemindHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentCodeDetailsActivity target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the check above catches any later call even if the
    // rest of unbind fails.
    this.target = null;

    target.mTvTitle = null;
    target.mTvApprovalNo = null;
    target.mTvTime = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvType = null;
    target.mTvCostTime = null;
    target.mTvReturn = null;
    target.mItemRv = null;
    target.mTvTotal = null;
    target.mTvRemark = null;
    target.mLLOA = null;
    target.mEtDescExamine = null;
    target.mTvSuccess = null;
    target.mTvFail = null;
    target.mLlProcess = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.mTvSave = null;
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // Removing each listener drops the anonymous object that captured the activity, so views that
    // outlive this binding no longer keep the activity reachable.
    mTvSuccessView.setOnClickListener(null);
    mTvSuccessView = null;
    mTvFailView.setOnClickListener(null);
    mTvFailView = null;
    mMTvCancleView.setOnClickListener(null);
    mMTvCancleView = null;
    mMTvCommitAginView.setOnClickListener(null);
    mMTvCommitAginView = null;
    mMTvRemindHandleView.setOnClickListener(null);
    mMTvRemindHandleView = null;
  }
}
