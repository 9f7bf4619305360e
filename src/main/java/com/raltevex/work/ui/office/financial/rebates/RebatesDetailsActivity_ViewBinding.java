/*
 * Finds the detail screen's views in a root view, stores them in the activity's fields and routes
 * taps on five of them to the activity's onClick. The constructor must run before the activity
 * touches any bound field. unbind reverses the work, clearing every field and listener so the
 * views no longer reach the activity. Because target is nulled by the first unbind, a binding can
 * be released only once.
 */
package com.raltevex.work.ui.office.financial.rebates;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class RebatesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is how unbind detects a second
   * call.
   */
  private RebatesDetailsActivity target;

  /**
   * This field and the four below keep the five clickable views, so unbind can remove their
   * listeners after the activity's own fields have been cleared.
   */
  private View view7f0803e8;

  private View view7f080313;

  private View view7f0802d0;

  private View view7f0802dc;

  private View view7f0803b6;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public RebatesDetailsActivity_ViewBinding(RebatesDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source or the view has a different type, so a
   * layout missing any of these views fails here rather than later with a null field.
   */
  public RebatesDetailsActivity_ViewBinding(final RebatesDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.mInvoiceStatus, "field 'mInvoiceStatus'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvCostBum = Utils.findRequiredViewAsType(source, R.id.mTvCostBum, "field 'mTvCostBum'", TextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.mTvCustomerName, "field 'mTvCustomerName'", TextView.class);
    target.mTvAccountManager = Utils.findRequiredViewAsType(source, R.id.mTvAccountManager, "field 'mTvAccountManager'", TextView.class);
    target.mTvCostPrice = Utils.findRequiredViewAsType(source, R.id.mTvCostPrice, "field 'mTvCostPrice'", TextView.class);
    target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.mTvCostTime, "field 'mTvCostTime'", TextView.class);
    target.mTvCostReason = Utils.findRequiredViewAsType(source, R.id.mTvCostReason, "field 'mTvCostReason'", TextView.class);
    target.mTvBillNumber = Utils.findRequiredViewAsType(source, R.id.mTvBillNumber, "field 'mTvBillNumber'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.mTvCollection, "field 'mTvCollection'", TextView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'mTvBank'", TextView.class);
    target.mTvBankAccount = Utils.findRequiredViewAsType(source, R.id.mTvBankAccount, "field 'mTvBankAccount'", TextView.class);
    target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    // A clickable view is looked up as a plain View first, so the same reference can be cast for
    // the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onClick'");
    target.mTvSuccess = Utils.castView(view, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);
    view7f0803e8 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, and passes the tapped view on so one onClick can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
    target.mTvFail = Utils.castView(view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
    view7f080313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    view7f0802d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the remaining two clickable views; all five share the activity's single
    // onClick.
    view = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
    target.mMTvCommitAgin = Utils.castView(view, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
    view7f0802dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
    target.mMTvRemindHandle = Utils.castView(view, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, and no bound field may be used afterwards because each is set to
   * null.
   */
  @Override
  public void unbind() {
    RebatesDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so a second call fails at the check above even if this one is
    // interrupted later.
    this.target = null;

    target.mTvTitle = null;
    target.mInvoiceStatus = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvCostBum = null;
    target.mTvCustomerName = null;
    target.mTvAccountManager = null;
    target.mTvCostPrice = null;
    target.mTvCostTime = null;
    target.mTvCostReason = null;
    target.mTvBillNumber = null;
    target.mTvRemark = null;
    target.mTvCollection = null;
    target.mTvBank = null;
    target.mTvBankAccount = null;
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

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view7f0803e8.setOnClickListener(null);
    view7f0803e8 = null;
    view7f080313.setOnClickListener(null);
    view7f080313 = null;
    view7f0802d0.setOnClickListener(null);
    view7f0802d0 = null;
    view7f0802dc.setOnClickListener(null);
    view7f0802dc = null;
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
  }
}
