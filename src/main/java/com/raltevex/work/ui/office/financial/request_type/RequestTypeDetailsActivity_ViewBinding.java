/*
 * Binds the views of RequestTypeDetailsActivity's layout into the activity's fields, wires five of
 * them to its onClick method, and undoes all of it in unbind. The constructor must run after the
 * layout is set, because each lookup searches the given source view and fails when an id is absent
 * or its view has another type. The five clickable views are also kept in this object's own
 * fields, so unbind can still reach them to remove their listeners after the activity's fields are
 * cleared. unbind may run only once; a second call throws.
 */
package com.raltevex.work.ui.office.financial.request_type;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

/**
 * Holds the activity until unbind runs; a null target marks the bindings as cleared.
 */
public class RequestTypeDetailsActivity_ViewBinding implements Unbinder {
  private RequestTypeDetailsActivity target;

  /**
   * successView and the four fields below keep the clickable views apart from the activity's
   * fields, so their listeners can still be removed in unbind.
   */
  private View successView;

  private View failView;

  private View cancleView;

  private View commitAginView;

  private View remindHandleView;

  public RequestTypeDetailsActivity_ViewBinding(RequestTypeDetailsActivity target) {
    // Uses the window's decor view as the root to search, so every id must be somewhere in the
    // activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  public RequestTypeDetailsActivity_ViewBinding(final RequestTypeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description when the id is missing or the view is
    // not of the stated class, so a layout change that drops or retypes one of these views fails
    // here at bind time rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.mInvoiceStatus, "field 'mInvoiceStatus'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mEtAgentPeoples = Utils.findRequiredViewAsType(source, R.id.mEtAgentPeoples, "field 'mEtAgentPeoples'", EditText.class);
    target.mTvCostBum = Utils.findRequiredViewAsType(source, R.id.mTvCostBum, "field 'mTvCostBum'", TextView.class);
    target.mTvReturnType = Utils.findRequiredViewAsType(source, R.id.mTvReturnType, "field 'mTvReturnType'", TextView.class);
    target.mTvReturnPrice = Utils.findRequiredViewAsType(source, R.id.mTvReturnPrice, "field 'mTvReturnPrice'", TextView.class);
    target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.mTvCostTime, "field 'mTvCostTime'", TextView.class);
    target.mTvCostReason = Utils.findRequiredViewAsType(source, R.id.mTvCostReason, "field 'mTvCostReason'", TextView.class);
    target.mTvInvoiceBelong = Utils.findRequiredViewAsType(source, R.id.mTvInvoiceBelong, "field 'mTvInvoiceBelong'", TextView.class);
    target.mInvoiceBelongLayout = Utils.findRequiredViewAsType(source, R.id.mInvoiceBelongLayout, "field 'mInvoiceBelongLayout'", LinearLayout.class);
    target.mTvCostDesc = Utils.findRequiredViewAsType(source, R.id.mTvCostDesc, "field 'mTvCostDesc'", TextView.class);
    target.mTvBillNumber = Utils.findRequiredViewAsType(source, R.id.mTvBillNumber, "field 'mTvBillNumber'", TextView.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.mTvCollection, "field 'mTvCollection'", TextView.class);
    // The id searched is R.id.bank while the field is mTvBank; the two names are tied only by this
    // line.
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'mTvBank'", TextView.class);
    target.mTvBankAccount = Utils.findRequiredViewAsType(source, R.id.mTvBankAccount, "field 'mTvBankAccount'", TextView.class);
    target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    // For a clickable view the view is found once, cast into the field, kept in successView and
    // given a listener; the same four steps repeat for the four clickable views below.
    view = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onClick'");
    target.mTvSuccess = Utils.castView(view, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);
    successView = view;
    // The listener forwards the clicked view to the activity's single onClick, so one method
    // serves all five views and receives whichever was tapped; the debouncing base class ignores
    // repeated taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
    target.mTvFail = Utils.castView(view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
    failView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    // The field name mMTvCancle differs from the id mTvCancle; the same holds for the two
    // clickable views after it.
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
    target.mMTvCommitAgin = Utils.castView(view, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
    commitAginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
    target.mMTvRemindHandle = Utils.castView(view, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
    remindHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RequestTypeDetailsActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the activity object lives on; code in
    // the activity that reads these fields after unbind sees null.
    target.mTvTitle = null;
    target.mInvoiceStatus = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mEtAgentPeoples = null;
    target.mTvCostBum = null;
    target.mTvReturnType = null;
    target.mTvReturnPrice = null;
    target.mTvCostTime = null;
    target.mTvCostReason = null;
    target.mTvInvoiceBelong = null;
    target.mInvoiceBelongLayout = null;
    target.mTvCostDesc = null;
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
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // Listeners are removed through the kept views because the activity's fields were nulled just
    // above; removing them drops the anonymous listeners, which hold the activity.
    successView.setOnClickListener(null);
    successView = null;
    failView.setOnClickListener(null);
    failView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    commitAginView.setOnClickListener(null);
    commitAginView = null;
    remindHandleView.setOnClickListener(null);
    remindHandleView = null;
  }
}
