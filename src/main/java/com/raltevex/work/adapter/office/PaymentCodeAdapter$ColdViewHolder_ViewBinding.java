/*
 * Binds the views of one cold-layout payment row to the fields of
 * PaymentCodeAdapter.ColdViewHolder and later releases them. The constructor fills the fields when
 * the holder calls ButterKnife.bind, and unbind clears them, once only.
 */
package com.raltevex.work.adapter.office;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class PaymentCodeAdapter$ColdViewHolder_ViewBinding implements Unbinder {
  private PaymentCodeAdapter.ColdViewHolder target;

  /**
   * Finds the eight views by id in the row view and checks their types. A missing or wrongly typed
   * view makes ButterKnife throw with the field named, so layout_payment_cold must keep all these
   * ids.
   */
  @UiThread
  public PaymentCodeAdapter$ColdViewHolder_ViewBinding(PaymentCodeAdapter.ColdViewHolder target,
      View source) {
    this.target = target;

    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTvNum, "field 'mTvNum'", TextView.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.mEtPrice, "field 'mEtPrice'", EditText.class);
    target.mEtCold = Utils.findRequiredViewAsType(source, R.id.mEtCold, "field 'mEtCold'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", EditText.class);
    target.mEtCollection = Utils.findRequiredViewAsType(source, R.id.mEtCollection, "field 'mEtCollection'", EditText.class);
    target.mEtBank = Utils.findRequiredViewAsType(source, R.id.mEtBank, "field 'mEtBank'", EditText.class);
    target.mEtBankAcc = Utils.findRequiredViewAsType(source, R.id.mEtBankAcc, "field 'mEtBankAcc'", EditText.class);
    target.mLLDelete = Utils.findRequiredViewAsType(source, R.id.mLLDelete, "field 'mLLDelete'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCodeAdapter.ColdViewHolder target = this.target;
    // Guards against a second unbind, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping the row's views.
    target.mTvNum = null;
    target.mEtPrice = null;
    target.mEtCold = null;
    target.mEtContent = null;
    target.mEtCollection = null;
    target.mEtBank = null;
    target.mEtBankAcc = null;
    target.mLLDelete = null;
  }
}
