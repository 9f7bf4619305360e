/*
 * Connects the amount section holder to its layout. Three required TextViews are looked up by id
 * in source and stored on target, and unbind clears them, throwing if it runs a second time.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class SellerDetailsTreeAdapter$ChildViewHolder17_ViewBinding implements Unbinder {
  private SellerDetailsTreeAdapter.ChildViewHolder17 target;

  public SellerDetailsTreeAdapter$ChildViewHolder17_ViewBinding(
      SellerDetailsTreeAdapter.ChildViewHolder17 target, View source) {
    this.target = target;

    // The adapter fills these three from the model's balancePayment, prePayAmount and prePayRatio,
    // in that order.
    target.mTvShouldPrice = Utils.findRequiredViewAsType(source, R.id.mTvShouldPrice, "field 'mTvShouldPrice'", TextView.class);
    target.mTvPrePrice = Utils.findRequiredViewAsType(source, R.id.mTvPrePrice, "field 'mTvPrePrice'", TextView.class);
    target.mTvPreRate = Utils.findRequiredViewAsType(source, R.id.mTvPreRate, "field 'mTvPreRate'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerDetailsTreeAdapter.ChildViewHolder17 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShouldPrice = null;
    target.mTvPrePrice = null;
    target.mTvPreRate = null;
  }
}
