/*
 * Binds the views of one code-layout payment row to the fields of
 * PaymentCodeAdapter.CodeViewHolder and later releases them. ButterKnife.bind in the holder's
 * constructor reaches this class: the constructor fills every field, and unbind empties them
 * again. Unbind is allowed once per binding, after construction.
 */
package com.raltevex.work.adapter.office;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class PaymentCodeAdapter$CodeViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; set to null by unbind, which marks the binding as
   * released.
   */
  private PaymentCodeAdapter.CodeViewHolder target;

  /**
   * Looks up each of the eleven views by its id inside the row view and checks its type. If a view
   * is missing or of another type, ButterKnife fails with an exception that names the field, so
   * the layout and these ids must stay in step.
   */
  @UiThread
  public PaymentCodeAdapter$CodeViewHolder_ViewBinding(PaymentCodeAdapter.CodeViewHolder target,
      View source) {
    this.target = target;

    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTvNum, "field 'mTvNum'", TextView.class);
    target.mTvSalesman = Utils.findRequiredViewAsType(source, R.id.mTvSalesman, "field 'mTvSalesman'", TextView.class);
    target.mLlSalesman = Utils.findRequiredViewAsType(source, R.id.mLlSalesman, "field 'mLlSalesman'", LinearLayout.class);
    target.mEtCustomer = Utils.findRequiredViewAsType(source, R.id.mEtCustomer, "field 'mEtCustomer'", EditText.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.mEtPrice, "field 'mEtPrice'", EditText.class);
    target.mEtCollection = Utils.findRequiredViewAsType(source, R.id.mEtCollection, "field 'mEtCollection'", EditText.class);
    target.mEtBank = Utils.findRequiredViewAsType(source, R.id.mEtBank, "field 'mEtBank'", EditText.class);
    target.mEtBankAcc = Utils.findRequiredViewAsType(source, R.id.mEtBankAcc, "field 'mEtBankAcc'", EditText.class);
    target.mEtInAcc = Utils.findRequiredViewAsType(source, R.id.mEtInAcc, "field 'mEtInAcc'", EditText.class);
    target.mEtSaleNo = Utils.findRequiredViewAsType(source, R.id.mEtSaleNo, "field 'mEtSaleNo'", EditText.class);
    target.mLLDelete = Utils.findRequiredViewAsType(source, R.id.mLLDelete, "field 'mLLDelete'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCodeAdapter.CodeViewHolder target = this.target;
    // A second call finds target already null and fails here rather than clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
    target.mTvNum = null;
    target.mTvSalesman = null;
    target.mLlSalesman = null;
    target.mEtCustomer = null;
    target.mEtPrice = null;
    target.mEtCollection = null;
    target.mEtBank = null;
    target.mEtBankAcc = null;
    target.mEtInAcc = null;
    target.mEtSaleNo = null;
    target.mLLDelete = null;
  }
}
