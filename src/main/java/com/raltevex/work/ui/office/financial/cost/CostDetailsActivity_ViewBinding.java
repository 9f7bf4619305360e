/*
 * Connects the cost details screen's views to fields of CostDetailsActivity and sends taps on five
 * of them to its onClick method. The constructor looks up each id under a root view and stores the
 * result in the activity. It fails at once if any view is absent or of the wrong type. The five
 * clickable views are also kept here so unbind can later detach their listeners. unbind may run
 * only once, and afterwards the activity's view fields are null again.
 */
package com.raltevex.work.ui.office.financial.cost;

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

/**
 * 费用报销
 */
public class CostDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null once unbind has run, which is how a second unbind
   * call is detected.
   */
  private CostDetailsActivity target;

  /**
   * The five tappable views, held only so unbind can remove the listeners that reference the
   * activity; they are declared in the same order as the click bindings in the constructor.
   */
  private View view7f0803e8;
  private View view7f080313;
  private View view7f0802d0;
  private View view7f0802dc;
  private View view7f0803b6;

  @UiThread
  public CostDetailsActivity_ViewBinding(CostDetailsActivity target) {
    // Searches the window's decor view, so any id in the activity's window can be found; the
    // content layout must already be set, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostDetailsActivity_ViewBinding(final CostDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing, and the typed form also fails when the view is not of the given class, so a layout
    // change shows up here rather than as a null field later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.mInvoiceStatus, "field 'mInvoiceStatus'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvAgentPeoples = Utils.findRequiredViewAsType(source, R.id.mTvAgentPeoples, "field 'mTvAgentPeoples'", TextView.class);
    target.mTvCostBum = Utils.findRequiredViewAsType(source, R.id.mTvCostBum, "field 'mTvCostBum'", TextView.class);
    target.mTvReturnType = Utils.findRequiredViewAsType(source, R.id.mTvReturnType, "field 'mTvReturnType'", TextView.class);
    target.mTvReturnPrice = Utils.findRequiredViewAsType(source, R.id.mTvReturnPrice, "field 'mTvReturnPrice'", TextView.class);
    target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.mTvCostTime, "field 'mTvCostTime'", TextView.class);
    target.mTvCostReason = Utils.findRequiredViewAsType(source, R.id.mTvCostReason, "field 'mTvCostReason'", TextView.class);
    target.mTvInvoiceBelong = Utils.findRequiredViewAsType(source, R.id.mTvInvoiceBelong, "field 'mTvInvoiceBelong'", TextView.class);
    target.mInvoiceBelongLayout = Utils.findRequiredViewAsType(source, R.id.mInvoiceBelongLayout, "field 'mInvoiceBelongLayout'", LinearLayout.class);
    target.mTvBillNumber = Utils.findRequiredViewAsType(source, R.id.mTvBillNumber, "field 'mTvBillNumber'", TextView.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.mTvCollection, "field 'mTvCollection'", TextView.class);
    // Unlike its neighbours, this field is read from R.id.bank, not from an id matching the field
    // name, so renaming either one means updating this lookup.
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'mTvBank'", TextView.class);
    target.mTvBankAccount = Utils.findRequiredViewAsType(source, R.id.mTvBankAccount, "field 'mTvBankAccount'", TextView.class);
    target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    // The view is found untyped first so the same instance can be cast into the field, kept for
    // unbind and given a listener; the message names both the field and onClick because both
    // depend on this id.
    View view = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onClick'");
    target.mTvSuccess = Utils.castView(view, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);
    view7f0803e8 = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has finished with
    // the previous one, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five buttons share target.onClick, which receives the tapped view and has to tell
        // them apart itself, for example by id.
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
    target.mTvFail = Utils.castView(view1, R.id.mTvFail, "field 'mTvFail'", TextView.class);
    view7f080313 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    // Field and id names differ here (mMTvCancle against mTvCancle), as they do for the next two
    // buttons; the error text uses the field name.
    View view2 = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view2, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    view7f0802d0 = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
    target.mMTvCommitAgin = Utils.castView(view3, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
    view7f0802dc = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
    target.mMTvRemindHandle = Utils.castView(view4, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
    view7f0803b6 = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing, so the fields below can still be reset after this.target
    // becomes null.
    CostDetailsActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references into the old view tree, and any use
    // of them after unbind fails with a NullPointerException.
    target.mTvTitle = null;
    target.mInvoiceStatus = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvAgentPeoples = null;
    target.mTvCostBum = null;
    target.mTvReturnType = null;
    target.mTvReturnPrice = null;
    target.mTvCostTime = null;
    target.mTvCostReason = null;
    target.mTvInvoiceBelong = null;
    target.mInvoiceBelongLayout = null;
    target.mTvBillNumber = null;
    target.mLLFiles = null;
    target.mTvCollection = null;
    target.mTvBank = null;
    target.mTvBankAccount = null;
    target.mLLOA = null;
    target.mEtDescExamine = null;
    target.mTvSuccess = null;
    target.mTvFail = null;
    target.mLlProcess = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.mTvDesc = null;
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // Removing each listener detaches the anonymous listener, which holds the activity, from the
    // view; the stored view reference is then cleared as well.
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
