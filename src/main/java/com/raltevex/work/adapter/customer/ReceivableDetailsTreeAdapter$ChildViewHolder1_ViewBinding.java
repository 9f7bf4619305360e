/*
 * Fills the seventeen view fields of a ChildViewHolder1 from an inflated receivable-details layout
 * and can clear them again. The constructor looks up each view by resource id under the source
 * view and assigns it straight into the holder's package-private fields.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has another type, so a
 * layout without one of these ids fails at bind time. unbind then nulls the same fields.
 */
package com.raltevex.work.adapter.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ReceivableDetailsTreeAdapter$ChildViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set in the constructor and nulled by unbind, so null here means the
   * bindings were already cleared.
   */
  private ReceivableDetailsTreeAdapter.ChildViewHolder1 target;

  /**
   * Reached through ButterKnife.bind(this, view) in the holder's constructor, which instantiates
   * this class for the holder type; source is the inflated item view that owns every looked-up id.
   */
  public ReceivableDetailsTreeAdapter$ChildViewHolder1_ViewBinding(ReceivableDetailsTreeAdapter.ChildViewHolder1 target,
      View source) {
    this.target = target;

    // The quoted strings only name the field in the exception message when a lookup fails; the
    // lookup itself uses the R.id value.
    target.mEtReceivableNum = Utils.findRequiredViewAsType(source, R.id.mEtReceivableNum, "field 'mEtReceivableNum'", EditText.class);
    target.mEtContractNum = Utils.findRequiredViewAsType(source, R.id.mEtContractNum, "field 'mEtContractNum'", EditText.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.mTvCustomerName, "field 'mTvCustomerName'", TextView.class);
    target.mTvReturnTime = Utils.findRequiredViewAsType(source, R.id.mTvReturnTime, "field 'mTvReturnTime'", TextView.class);
    target.mEtReturnMoney = Utils.findRequiredViewAsType(source, R.id.mEtReturnMoney, "field 'mEtReturnMoney'", EditText.class);
    target.mEtStages = Utils.findRequiredViewAsType(source, R.id.mEtStages, "field 'mEtStages'", EditText.class);
    target.mTvReturnType = Utils.findRequiredViewAsType(source, R.id.mTvReturnType, "field 'mTvReturnType'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", EditText.class);
    target.mTvContractName = Utils.findRequiredViewAsType(source, R.id.mTvContractName, "field 'mTvContractName'", TextView.class);
    target.mTvContractMoney = Utils.findRequiredViewAsType(source, R.id.mTvContractMoney, "field 'mTvContractMoney'", TextView.class);
    target.mTvCreateUserName = Utils.findRequiredViewAsType(source, R.id.mTvCreateUserName, "field 'mTvCreateUserName'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.mTvCreateTime, "field 'mTvCreateTime'", TextView.class);
    target.mTvOwnerUserName = Utils.findRequiredViewAsType(source, R.id.mTvOwnerUserName, "field 'mTvOwnerUserName'", TextView.class);
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.mTvUpdateTime, "field 'mTvUpdateTime'", TextView.class);
    target.mLlSelCustomer = Utils.findRequiredViewAsType(source, R.id.mLlSelCustomer, "field 'mLlSelCustomer'", LinearLayout.class);
    target.mLlSelDate = Utils.findRequiredViewAsType(source, R.id.mLlSelDate, "field 'mLlSelDate'", LinearLayout.class);
    target.mLlSelType = Utils.findRequiredViewAsType(source, R.id.mLlSelType, "field 'mLlSelType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target before nulling fields makes a second unbind hit
    // the null check and throw instead of silently repeating.
    ReceivableDetailsTreeAdapter.ChildViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the holder stops referencing views
    // after unbinding; a new @BindView field needs a line both here and in the constructor.
    target.mEtReceivableNum = null;
    target.mEtContractNum = null;
    target.mTvCustomerName = null;
    target.mTvReturnTime = null;
    target.mEtReturnMoney = null;
    target.mEtStages = null;
    target.mTvReturnType = null;
    target.mEtRemark = null;
    target.mTvContractName = null;
    target.mTvContractMoney = null;
    target.mTvCreateUserName = null;
    target.mTvCreateTime = null;
    target.mTvOwnerUserName = null;
    target.mTvUpdateTime = null;
    target.mLlSelCustomer = null;
    target.mLlSelDate = null;
    target.mLlSelType = null;
  }
}
