/*
 * Connects a PaymentFreightReverseActivity to its layout in the same way. View fields are filled
 * by looking up each id and casting the view. Five views pass clicks to the activity's onClick
 * through debouncing listeners. Three of them, mLLBarRight, mLLSelectDepartment and
 * mLlPaymentTime, get a listener but no activity field, so this binder's view fields hold the only
 * references to them. unbind clears the activity fields and detaches all five listeners, and it
 * throws if it runs twice.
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

public class PaymentFreightReverseActivity_ViewBinding implements Unbinder {
  private PaymentFreightReverseActivity target;

  private View view7f09052b;

  private View view7f090556;

  private View view7f0904ab;

  private View view7f0904b4;

  private View view7f0904d6;

  /**
   * Uses the decor view as the search root, so the content view must be set before this runs.
   */
  public PaymentFreightReverseActivity_ViewBinding(PaymentFreightReverseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentFreightReverseActivity_ViewBinding(final PaymentFreightReverseActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    target.mTvPaymentTime = Utils.findRequiredViewAsType(source, R.id.mTvPaymentTime, "field 'mTvPaymentTime'", TextView.class);
    // mLlSalesman is both stored and clickable; castView throws if the view under this id is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.mLlSalesman, "field 'mLlSalesman' and method 'onClick'");
    target.mLlSalesman = Utils.castView(view, R.id.mLlSalesman, "field 'mLlSalesman'", LinearLayout.class);
    view7f090556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSalesman = Utils.findRequiredViewAsType(source, R.id.mTvSalesman, "field 'mTvSalesman'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", EditText.class);
    // Requested as EditText, so the lookup fails if the layout has a different view type under
    // mTvPaymentPrice.
    target.mTvPaymentPrice = Utils.findRequiredViewAsType(source, R.id.mTvPaymentPrice, "field 'mTvPaymentPrice'", EditText.class);
    target.mTvPaymentPriceA = Utils.findRequiredViewAsType(source, R.id.mTvPaymentPriceA, "field 'mTvPaymentPriceA'", TextView.class);
    target.mEtCollection = Utils.findRequiredViewAsType(source, R.id.mEtCollection, "field 'mEtCollection'", EditText.class);
    target.mEtBank = Utils.findRequiredViewAsType(source, R.id.mEtBank, "field 'mEtBank'", EditText.class);
    target.mEtBankAcc = Utils.findRequiredViewAsType(source, R.id.mEtBankAcc, "field 'mEtBankAcc'", EditText.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", EditText.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    // mTvSave is bound as a field only; this class attaches no listener to it, unlike mTvCommit
    // below.
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.mTvSave, "field 'mTvSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    view7f0904d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description mentions only the method because no field receives this view; view7f09052b
    // is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
    view7f09052b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is also bound only for clicks; it routes to the same onClick as the others.
    view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "method 'onClick'");
    view7f0904b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlPaymentTime, "method 'onClick'");
    view7f0904ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentFreightReverseActivity target = this.target;
    // Only the first call proceeds; it nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvType = null;
    target.mTvPaymentTime = null;
    target.mLlSalesman = null;
    target.mTvSalesman = null;
    target.mEtContent = null;
    target.mTvPaymentPrice = null;
    target.mTvPaymentPriceA = null;
    target.mEtCollection = null;
    target.mEtBank = null;
    target.mEtBankAcc = null;
    target.mEtDesc = null;
    target.mLLFiles = null;
    target.mLlProcess = null;
    target.mTvSave = null;
    target.mTvCommit = null;

    // Each stored view was assigned in the constructor, so these calls depend on construction
    // having finished; afterwards the references are dropped too.
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
    view7f0904d6.setOnClickListener(null);
    view7f0904d6 = null;
    view7f09052b.setOnClickListener(null);
    view7f09052b = null;
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
    view7f0904ab.setOnClickListener(null);
    view7f0904ab = null;
  }
}
