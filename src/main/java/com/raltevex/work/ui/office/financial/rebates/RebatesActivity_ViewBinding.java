/*
 * Binds RebatesActivity's views from a root view and sends clicks on seven views to the activity's
 * onClick, as a ButterKnife Unbinder that can later undo the binding. The one-argument constructor
 * uses the window's decor view as the root. The two-argument constructor looks up each required
 * view by id, casts it to the field's type and stores it on the target. Views that also get a
 * click listener are kept in the view7f… fields so unbind can detach their listeners. unbind
 * clears everything once; a second call throws.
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

public class RebatesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind tells that the
   * bindings are already gone.
   */
  private RebatesActivity target;

  /**
   * Keeps the mLLAccountManager view so unbind can remove its listener; the other view7f… fields
   * do the same for their own click views.
   */
  private View view7f0801eb;

  private View view7f0802db;

  private View view7f0801f2;

  private View view7f0801fe;

  private View view7f080232;

  private View view7f080256;

  private View view7f080257;

  public RebatesActivity_ViewBinding(RebatesActivity target) {
    // With the decor view as root, lookups search the whole window, so the activity's content must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RebatesActivity_ViewBinding(final RebatesActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class; the quoted text only names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.mTvInvoice = Utils.findRequiredViewAsType(source, R.id.mTvInvoice, "field 'mTvInvoice'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvCostBum = Utils.findRequiredViewAsType(source, R.id.mTvCostBum, "field 'mTvCostBum'", TextView.class);
    target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.mEtCustomerName, "field 'mEtCustomerName'", EditText.class);
    target.mTvAccountManager = Utils.findRequiredViewAsType(source, R.id.mTvAccountManager, "field 'mTvAccountManager'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // field, and kept uncast for listener cleanup.
    view = Utils.findRequiredView(source, R.id.mLLAccountManager, "field 'mLLAccountManager' and method 'onClick'");
    target.mLLAccountManager = Utils.castView(view, R.id.mLLAccountManager, "field 'mLLAccountManager'", LinearLayout.class);
    view7f0801eb = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any such listener until a
    // re-enable posted to the main thread runs, so a quick double tap reaches onClick once; the
    // clicked view is passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field and id names differ here (mEtCostPrice is bound to mTvCostPrice, and likewise
    // mEtRemark to mTvRemark and mTvBank to bank), so layout edits must keep these ids.
    target.mEtCostPrice = Utils.findRequiredViewAsType(source, R.id.mTvCostPrice, "field 'mEtCostPrice'", EditText.class);
    target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.mTvCostTime, "field 'mTvCostTime'", TextView.class);
    target.mEtCostReason = Utils.findRequiredViewAsType(source, R.id.mEtCostReason, "field 'mEtCostReason'", EditText.class);
    target.mTvBillNumber = Utils.findRequiredViewAsType(source, R.id.mTvBillNumber, "field 'mTvBillNumber'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mEtRemark'", EditText.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mEtCollection = Utils.findRequiredViewAsType(source, R.id.mEtCollection, "field 'mEtCollection'", EditText.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'mTvBank'", EditText.class);
    target.mTvBankAccount = Utils.findRequiredViewAsType(source, R.id.mTvBankAccount, "field 'mTvBankAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    view7f0802db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    // The remaining click views get no field, so the view7f… reference is the only thing unbind
    // can use to reach them.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLInvoice, "method 'onClick'");
    view7f0801fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "method 'onClick'");
    view7f080232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlCostBum, "method 'onClick'");
    view7f080256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlCostTime, "method 'onClick'");
    view7f080257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RebatesActivity target = this.target;
    // target is read and then cleared before any other work, so a repeated unbind sees null and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mTvInvoice = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvCostBum = null;
    target.mEtCustomerName = null;
    target.mTvAccountManager = null;
    target.mLLAccountManager = null;
    target.mEtCostPrice = null;
    target.mTvCostTime = null;
    target.mEtCostReason = null;
    target.mTvBillNumber = null;
    target.mEtRemark = null;
    target.mLLFiles = null;
    target.mEtCollection = null;
    target.mTvBank = null;
    target.mTvBankAccount = null;
    target.mTvCommit = null;
    target.mLlProcess = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable.
    view7f0801eb.setOnClickListener(null);
    view7f0801eb = null;
    view7f0802db.setOnClickListener(null);
    view7f0802db = null;
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f0801fe.setOnClickListener(null);
    view7f0801fe = null;
    view7f080232.setOnClickListener(null);
    view7f080232 = null;
    view7f080256.setOnClickListener(null);
    view7f080256 = null;
    view7f080257.setOnClickListener(null);
    view7f080257 = null;
  }
}
