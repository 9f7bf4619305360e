/*
 * Looks up the eleven text views of the purchase-order child layout inside a root view, stores
 * them in a RedemptionDetailsTreeAdapter.ChildViewHolder1 and clears them again in unbind.
 * ButterKnife.bind, called from the holder's constructor, finds this class by the holder's binary
 * name plus the _ViewBinding suffix, so the $ in the class name must stay. The constructor has to
 * finish before the adapter writes text into the holder.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class RedemptionDetailsTreeAdapter$ChildViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null also marks the binding as used up.
   */
  private RedemptionDetailsTreeAdapter.ChildViewHolder1 target;

  public RedemptionDetailsTreeAdapter$ChildViewHolder1_ViewBinding(
      RedemptionDetailsTreeAdapter.ChildViewHolder1 target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when source lacks the id or the view
    // found is not of the given class. A layout missing any of these ids therefore fails at bind
    // time rather than at a later setText.
    target.mMTvOrderNo = Utils.findRequiredViewAsType(source, R.id.mTvOrderNo, "field 'mMTvOrderNo'", TextView.class);
    target.mMTvPurchaseAgreementCodeVo = Utils.findRequiredViewAsType(source, R.id.mTvPurchaseAgreementCodeVo, "field 'mMTvPurchaseAgreementCodeVo'", TextView.class);
    target.mMTvFunderName = Utils.findRequiredViewAsType(source, R.id.mTvFunderName, "field 'mMTvFunderName'", TextView.class);
    target.mMTvCompanyName = Utils.findRequiredViewAsType(source, R.id.mTvCompanyName, "field 'mMTvCompanyName'", TextView.class);
    target.mMTvValueCurrencyType = Utils.findRequiredViewAsType(source, R.id.mTvValueCurrencyType, "field 'mMTvValueCurrencyType'", TextView.class);
    target.mMTvValueTotal = Utils.findRequiredViewAsType(source, R.id.mTvValueTotal, "field 'mMTvValueTotal'", TextView.class);
    target.mMTvBindRatio = Utils.findRequiredViewAsType(source, R.id.mTvBindRatio, "field 'mMTvBindRatio'", TextView.class);
    target.mMTvBindPrice = Utils.findRequiredViewAsType(source, R.id.mTvBindPrice, "field 'mMTvBindPrice'", TextView.class);
    target.mMTvBindPriceRMB = Utils.findRequiredViewAsType(source, R.id.mTvBindPriceRMB, "field 'mMTvBindPriceRMB'", TextView.class);
    target.mMEtManagementAmount = Utils.findRequiredViewAsType(source, R.id.mEtManagementAmount, "field 'mMEtManagementAmount'", TextView.class);
    target.mMTvInDate = Utils.findRequiredViewAsType(source, R.id.mTvInDate, "field 'mMTvInDate'", TextView.class);
  }

  @Override
  public void unbind() {
    RedemptionDetailsTreeAdapter.ChildViewHolder1 target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMTvOrderNo = null;
    target.mMTvPurchaseAgreementCodeVo = null;
    target.mMTvFunderName = null;
    target.mMTvCompanyName = null;
    target.mMTvValueCurrencyType = null;
    target.mMTvValueTotal = null;
    target.mMTvBindRatio = null;
    target.mMTvBindPrice = null;
    target.mMTvBindPriceRMB = null;
    target.mMEtManagementAmount = null;
    target.mMTvInDate = null;
  }
}
