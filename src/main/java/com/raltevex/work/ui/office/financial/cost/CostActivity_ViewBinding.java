/*
 * Binds the views of a CostActivity's layout to the activity's fields and sends clicks on eight of
 * them to the activity's single onClick(View). The constructor does every lookup in one pass. Each
 * lookup is required, so a missing id or a view of the wrong class throws while binding; the
 * description string names the field or method in that error. The target reference and the eight
 * click views are kept until unbind(), which nulls the fields, detaches the listeners and may run
 * only once.
 */
package com.raltevex.work.ui.office.financial.cost;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class CostActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null here means the bindings are already cleared,
   * which is what unbind() checks.
   */
  private CostActivity target;

  /**
   * These eight references exist only so unbind() can find the clicked views again and remove
   * their listeners.
   */
  private View llAgentPeoplesView;
  private View llInvoiceView;
  private View llBarRightView;
  private View llSelectDepartmentView;
  private View llCostBumView;
  private View llReturnTypeView;
  private View llCostTimeView;
  private View tvCommitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; otherwise the required lookups throw.
   */
  public CostActivity_ViewBinding(CostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostActivity_ViewBinding(final CostActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvAgentPeoples = Utils.findRequiredViewAsType(source, R.id.mTvAgentPeoples, "field 'mTvAgentPeoples'", TextView.class);
    target.mTvCostBum = Utils.findRequiredViewAsType(source, R.id.mTvCostBum, "field 'mTvCostBum'", TextView.class);
    target.mTvReturnType = Utils.findRequiredViewAsType(source, R.id.mTvReturnType, "field 'mTvReturnType'", TextView.class);
    target.mTvReturnPrice = Utils.findRequiredViewAsType(source, R.id.mTvReturnPrice, "field 'mTvReturnPrice'", EditText.class);
    target.mTvReturnPriceA = Utils.findRequiredViewAsType(source, R.id.mTvReturnPriceA, "field 'mTvReturnPriceA'", TextView.class);
    target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.mTvCostTime, "field 'mTvCostTime'", TextView.class);
    target.mEtCostReason = Utils.findRequiredViewAsType(source, R.id.mEtCostReason, "field 'mEtCostReason'", EditText.class);
    target.mTvBillNumber = Utils.findRequiredViewAsType(source, R.id.mTvBillNumber, "field 'mTvBillNumber'", EditText.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mEtCollection = Utils.findRequiredViewAsType(source, R.id.mEtCollection, "field 'mEtCollection'", EditText.class);
    // The field mTvBank is bound to the id R.id.bank, not an id matching its name, so a rename
    // must change both sides together.
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'mTvBank'", EditText.class);
    target.mTvBankAccount = Utils.findRequiredViewAsType(source, R.id.mTvBankAccount, "field 'mTvBankAccount'", EditText.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    // Views that are both a field and a click source are looked up once, cast with castView, and
    // reused for the listener, so the field and the click handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.mLLAgentPeoples, "field 'mLLAgentPeoples' and method 'onClick'");
    target.mLLAgentPeoples = Utils.castView(view, R.id.mLLAgentPeoples, "field 'mLLAgentPeoples'", LinearLayout.class);
    llAgentPeoplesView = view;
    // The debouncing listener drops a click that arrives before the previous one is released, so a
    // fast double tap reaches target.onClick once; every listener here forwards the clicked view,
    // and the activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLInvoice, "field 'mLLInvoice' and method 'onClick'");
    target.mLLInvoice = Utils.castView(view, R.id.mLLInvoice, "field 'mLLInvoice'", LinearLayout.class);
    llInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvInvoice = Utils.findRequiredViewAsType(source, R.id.mTvInvoice, "field 'mTvInvoice'", TextView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", TextView.class);
    // Views from here on get no field on the activity; they are bound only so their clicks reach
    // onClick.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
    llBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "method 'onClick'");
    llSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlCostBum, "method 'onClick'");
    llCostBumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlReturnType, "method 'onClick'");
    llReturnTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlCostTime, "method 'onClick'");
    llCostTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared before any other work, so a second unbind() call
    // hits the null check and throws IllegalStateException.
    CostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from holding on to views after unbinding.
    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvAgentPeoples = null;
    target.mTvCostBum = null;
    target.mTvReturnType = null;
    target.mTvReturnPrice = null;
    target.mTvReturnPriceA = null;
    target.mTvCostTime = null;
    target.mEtCostReason = null;
    target.mTvBillNumber = null;
    target.mLLFiles = null;
    target.mEtCollection = null;
    target.mTvBank = null;
    target.mTvBankAccount = null;
    target.mLlProcess = null;
    target.mLLAgentPeoples = null;
    target.mLLInvoice = null;
    target.mTvInvoice = null;
    target.mEtDesc = null;

    // Each listener is an anonymous class that captures the activity, so it is removed before the
    // reference is dropped; otherwise the view would keep the activity reachable.
    llAgentPeoplesView.setOnClickListener(null);
    llAgentPeoplesView = null;
    llInvoiceView.setOnClickListener(null);
    llInvoiceView = null;
    llBarRightView.setOnClickListener(null);
    llBarRightView = null;
    llSelectDepartmentView.setOnClickListener(null);
    llSelectDepartmentView = null;
    llCostBumView.setOnClickListener(null);
    llCostBumView = null;
    llReturnTypeView.setOnClickListener(null);
    llReturnTypeView = null;
    llCostTimeView.setOnClickListener(null);
    llCostTimeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
