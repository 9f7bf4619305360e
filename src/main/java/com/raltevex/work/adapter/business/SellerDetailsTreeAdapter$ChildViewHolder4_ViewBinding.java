/*
 * Connects the stock-out section holder to its layout. The constructor resolves each required view
 * by id in source, checks that it is the TextView or LinearLayout its field declares, and stores
 * it on target; unbind releases them all. Each id must exist in the inflated layout even when the
 * adapter later hides its block, or construction fails.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class SellerDetailsTreeAdapter$ChildViewHolder4_ViewBinding implements Unbinder {
  private SellerDetailsTreeAdapter.ChildViewHolder4 target;

  public SellerDetailsTreeAdapter$ChildViewHolder4_ViewBinding(
      SellerDetailsTreeAdapter.ChildViewHolder4 target, View source) {
    this.target = target;

    // Lookups are scoped to source, so ids shared with other section layouts, such as mTvValueName
    // or mTvValueTotal, resolve to this layout's own views.
    target.mTvValueNo = Utils.findRequiredViewAsType(source, R.id.mTvValueNo, "field 'mTvValueNo'", TextView.class);
    target.mTvValueName = Utils.findRequiredViewAsType(source, R.id.mTvValueName, "field 'mTvValueName'", TextView.class);
    target.mTvValueInDate = Utils.findRequiredViewAsType(source, R.id.mTvValueInDate, "field 'mTvValueInDate'", TextView.class);
    target.mTvValueOutDate = Utils.findRequiredViewAsType(source, R.id.mTvValueOutDate, "field 'mTvValueOutDate'", TextView.class);
    target.mTvValueDay = Utils.findRequiredViewAsType(source, R.id.mTvValueDay, "field 'mTvValueDay'", TextView.class);
    target.mTvValueWarehouse = Utils.findRequiredViewAsType(source, R.id.mTvValueWarehouse, "field 'mTvValueWarehouse'", TextView.class);
    target.mTvValueNum = Utils.findRequiredViewAsType(source, R.id.mTvValueNum, "field 'mTvValueNum'", TextView.class);
    target.mTvValueWeight = Utils.findRequiredViewAsType(source, R.id.mTvValueWeight, "field 'mTvValueWeight'", TextView.class);
    target.mTvValueSpec = Utils.findRequiredViewAsType(source, R.id.mTvValueSpec, "field 'mTvValueSpec'", TextView.class);
    target.mTvValueTotal = Utils.findRequiredViewAsType(source, R.id.mTvValueTotal, "field 'mTvValueTotal'", TextView.class);
    target.mTvValuePickTime = Utils.findRequiredViewAsType(source, R.id.mTvValuePickTime, "field 'mTvValuePickTime'", TextView.class);
    target.mTvValuePickName = Utils.findRequiredViewAsType(source, R.id.mTvValuePickName, "field 'mTvValuePickName'", TextView.class);
    target.mTvValuePickLicense = Utils.findRequiredViewAsType(source, R.id.mTvValuePickLicense, "field 'mTvValuePickLicense'", TextView.class);
    target.mTvValuePickPhone = Utils.findRequiredViewAsType(source, R.id.mTvValuePickPhone, "field 'mTvValuePickPhone'", TextView.class);
    target.mTvValuePickCard = Utils.findRequiredViewAsType(source, R.id.mTvValuePickCard, "field 'mTvValuePickCard'", TextView.class);
    target.mTvValueVoucher = Utils.findRequiredViewAsType(source, R.id.mTvValueVoucher, "field 'mTvValueVoucher'", TextView.class);
    // These two containers wrap the stock-out details and the voucher row; the adapter shows or
    // hides them as whole blocks.
    target.mLLmaterialStockOutList = Utils.findRequiredViewAsType(source, R.id.mLLmaterialStockOutList, "field 'mLLmaterialStockOutList'", LinearLayout.class);
    target.mLLValueVoucher = Utils.findRequiredViewAsType(source, R.id.mLLValueVoucher, "field 'mLLValueVoucher'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellerDetailsTreeAdapter.ChildViewHolder4 target = this.target;
    // Guards against a double release: after the first unbind target is null, so a repeat call
    // throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so afterwards the holder keeps no
    // reference to the layout's views.
    target.mTvValueNo = null;
    target.mTvValueName = null;
    target.mTvValueInDate = null;
    target.mTvValueOutDate = null;
    target.mTvValueDay = null;
    target.mTvValueWarehouse = null;
    target.mTvValueNum = null;
    target.mTvValueWeight = null;
    target.mTvValueSpec = null;
    target.mTvValueTotal = null;
    target.mTvValuePickTime = null;
    target.mTvValuePickName = null;
    target.mTvValuePickLicense = null;
    target.mTvValuePickPhone = null;
    target.mTvValuePickCard = null;
    target.mTvValueVoucher = null;
    target.mLLmaterialStockOutList = null;
    target.mLLValueVoucher = null;
  }
}
