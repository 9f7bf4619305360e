/*
 * Collects the thirty-nine text views of the redemption-info child layout into
 * RedemptionDetailsTreeAdapter.ChildViewHolder, the largest holder the adapter uses, and clears
 * them in unbind. ButterKnife.bind in the holder's constructor finds this class from the holder's
 * binary name plus the _ViewBinding suffix, so the two names must change together. Every setText
 * in the adapter's redemption branch needs these fields to be non-null. The constructor must
 * therefore finish first, and unbind must not run while that branch can still draw.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class RedemptionDetailsTreeAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. That null also serves as the already-unbound flag.
   */
  private RedemptionDetailsTreeAdapter.ChildViewHolder target;

  /**
   * source is the root inflated from the adapter's redemption layout. All lookups search only
   * beneath it.
   */
  public RedemptionDetailsTreeAdapter$ChildViewHolder_ViewBinding(
      RedemptionDetailsTreeAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing or the view
    // found is not a TextView. Removing any of these views from the layout therefore fails here,
    // when the adapter builds the holder, rather than later at setText.
    target.mMTvValueOrderNo = Utils.findRequiredViewAsType(source, R.id.mTvValueOrderNo, "field 'mMTvValueOrderNo'", TextView.class);
    // ChildViewHolder1 binds the same id. The lookup is scoped to source, so each holder gets the
    // view from its own layout.
    target.mMTvPurchaseAgreementCodeVo = Utils.findRequiredViewAsType(source, R.id.mTvPurchaseAgreementCodeVo, "field 'mMTvPurchaseAgreementCodeVo'", TextView.class);
    target.mMTvValueRedNo = Utils.findRequiredViewAsType(source, R.id.mTvValueRedNo, "field 'mMTvValueRedNo'", TextView.class);
    target.mMTvPrePayDays = Utils.findRequiredViewAsType(source, R.id.mTvPrePayDays, "field 'mMTvPrePayDays'", TextView.class);
    target.mMTvPrePayOverDays = Utils.findRequiredViewAsType(source, R.id.mTvPrePayOverDays, "field 'mMTvPrePayOverDays'", TextView.class);
    // The ids ending in 1 are separate views from their unsuffixed partners. Each is looked up on
    // its own, so both must exist in the layout.
    target.mMTvPrePayOverDays1 = Utils.findRequiredViewAsType(source, R.id.mTvPrePayOverDays1, "field 'mMTvPrePayOverDays1'", TextView.class);
    target.mMTvPayDays = Utils.findRequiredViewAsType(source, R.id.mTvPayDays, "field 'mMTvPayDays'", TextView.class);
    target.mMTvPayOverDays = Utils.findRequiredViewAsType(source, R.id.mTvPayOverDays, "field 'mMTvPayOverDays'", TextView.class);
    target.mMTvPayOverDays1 = Utils.findRequiredViewAsType(source, R.id.mTvPayOverDays1, "field 'mMTvPayOverDays1'", TextView.class);
    target.mMTvPayTaxDays = Utils.findRequiredViewAsType(source, R.id.mTvPayTaxDays, "field 'mMTvPayTaxDays'", TextView.class);
    target.mMTvPayTaxOverDays = Utils.findRequiredViewAsType(source, R.id.mTvPayTaxOverDays, "field 'mMTvPayTaxOverDays'", TextView.class);
    target.mMTvPayTaxOverDays1 = Utils.findRequiredViewAsType(source, R.id.mTvPayTaxOverDays1, "field 'mMTvPayTaxOverDays1'", TextView.class);
    target.mMTvPayPreDays = Utils.findRequiredViewAsType(source, R.id.mTvPayPreDays, "field 'mMTvPayPreDays'", TextView.class);
    target.mMTvTaxPayDays = Utils.findRequiredViewAsType(source, R.id.mTvTaxPayDays, "field 'mMTvTaxPayDays'", TextView.class);
    target.mMTvRedeLastDays = Utils.findRequiredViewAsType(source, R.id.mTvRedeLastDays, "field 'mMTvRedeLastDays'", TextView.class);
    target.mMTvTariffRate = Utils.findRequiredViewAsType(source, R.id.mTvTariffRate, "field 'mMTvTariffRate'", TextView.class);
    target.mMTvRedemptionDate = Utils.findRequiredViewAsType(source, R.id.mTvRedemptionDate, "field 'mMTvRedemptionDate'", TextView.class);
    target.mMTvRedemptionCount = Utils.findRequiredViewAsType(source, R.id.mTvRedemptionCount, "field 'mMTvRedemptionCount'", TextView.class);
    target.mMTvRedemptionLastDate = Utils.findRequiredViewAsType(source, R.id.mTvRedemptionLastDate, "field 'mMTvRedemptionLastDate'", TextView.class);
    target.mMTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.mTvServiceCharge, "field 'mMTvServiceCharge'", TextView.class);
    target.mMTvServiceCharge1 = Utils.findRequiredViewAsType(source, R.id.mTvServiceCharge1, "field 'mMTvServiceCharge1'", TextView.class);
    target.mMTvOtherAmount = Utils.findRequiredViewAsType(source, R.id.mTvOtherAmount, "field 'mMTvOtherAmount'", TextView.class);
    target.mMTvOtherAmount1 = Utils.findRequiredViewAsType(source, R.id.mTvOtherAmount1, "field 'mMTvOtherAmount1'", TextView.class);
    target.mMTvOtherSubAmount = Utils.findRequiredViewAsType(source, R.id.mTvOtherSubAmount, "field 'mMTvOtherSubAmount'", TextView.class);
    target.mMTvOtherSubAmount1 = Utils.findRequiredViewAsType(source, R.id.mTvOtherSubAmount1, "field 'mMTvOtherSubAmount1'", TextView.class);
    target.mMTvAgencyFee = Utils.findRequiredViewAsType(source, R.id.mTvAgencyFee, "field 'mMTvAgencyFee'", TextView.class);
    target.mMTvRedemptionAmount = Utils.findRequiredViewAsType(source, R.id.mTvRedemptionAmount, "field 'mMTvRedemptionAmount'", TextView.class);
    target.mMTvDayRate = Utils.findRequiredViewAsType(source, R.id.mTvDayRate, "field 'mMTvDayRate'", TextView.class);
    target.mMTvRedemptionTypeText = Utils.findRequiredViewAsType(source, R.id.mTvRedemptionTypeText, "field 'mMTvRedemptionTypeText'", TextView.class);
    target.mMTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.mTvTotalAmount, "field 'mMTvTotalAmount'", TextView.class);
    target.mMTvCleanAmount = Utils.findRequiredViewAsType(source, R.id.mTvCleanAmount, "field 'mMTvCleanAmount'", TextView.class);
    // From here the field names drop the mM prefix. The lookup still keys on the id, not on the
    // field name.
    target.mTvTradingBankInfoId = Utils.findRequiredViewAsType(source, R.id.mTvTradingBankInfoId, "field 'mTvTradingBankInfoId'", TextView.class);
    target.mTvBnkAddress = Utils.findRequiredViewAsType(source, R.id.mTvBnkAddress, "field 'mTvBnkAddress'", TextView.class);
    target.mTvBankCard = Utils.findRequiredViewAsType(source, R.id.mTvBankCard, "field 'mTvBankCard'", TextView.class);
    target.mTvBankNo = Utils.findRequiredViewAsType(source, R.id.mTvBankNo, "field 'mTvBankNo'", TextView.class);
    // The adapter later attaches click listeners to tvPayVoucher and tvWaterBill. They are found
    // here in the same way as the plain text fields.
    target.tvPayVoucher = Utils.findRequiredViewAsType(source, R.id.tvPayVoucher, "field 'tvPayVoucher'", TextView.class);
    target.tvDealStatusText = Utils.findRequiredViewAsType(source, R.id.tvDealStatusText, "field 'tvDealStatusText'", TextView.class);
    target.tvWaterBill = Utils.findRequiredViewAsType(source, R.id.tvWaterBill, "field 'tvWaterBill'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the method clear this.target first and still reach the holder to
    // null its views.
    RedemptionDetailsTreeAdapter.ChildViewHolder target = this.target;
    // A repeated unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-nine view fields, so the holder stops referencing the layout's views.
    target.mMTvValueOrderNo = null;
    target.mMTvPurchaseAgreementCodeVo = null;
    target.mMTvValueRedNo = null;
    target.mMTvPrePayDays = null;
    target.mMTvPrePayOverDays = null;
    target.mMTvPrePayOverDays1 = null;
    target.mMTvPayDays = null;
    target.mMTvPayOverDays = null;
    target.mMTvPayOverDays1 = null;
    target.mMTvPayTaxDays = null;
    target.mMTvPayTaxOverDays = null;
    target.mMTvPayTaxOverDays1 = null;
    target.mMTvPayPreDays = null;
    target.mMTvTaxPayDays = null;
    target.mMTvRedeLastDays = null;
    target.mMTvTariffRate = null;
    target.mMTvRedemptionDate = null;
    target.mMTvRedemptionCount = null;
    target.mMTvRedemptionLastDate = null;
    target.mMTvServiceCharge = null;
    target.mMTvServiceCharge1 = null;
    target.mMTvOtherAmount = null;
    target.mMTvOtherAmount1 = null;
    target.mMTvOtherSubAmount = null;
    target.mMTvOtherSubAmount1 = null;
    target.mMTvAgencyFee = null;
    target.mMTvRedemptionAmount = null;
    target.mMTvDayRate = null;
    target.mMTvRedemptionTypeText = null;
    target.mMTvTotalAmount = null;
    target.mMTvCleanAmount = null;
    target.mTvTradingBankInfoId = null;
    target.mTvBnkAddress = null;
    target.mTvBankCard = null;
    target.mTvBankNo = null;
    target.tvPayVoucher = null;
    target.tvDealStatusText = null;
    target.tvWaterBill = null;
    target.mTvReason = null;
  }
}
