/*
 * Binds the payment section holder, which inflates the same layout as the goods-detail section.
 * The required mGoodsView list is looked up in source and stored on target. unbind nulls it and
 * refuses a second call with an exception.
 */
package com.raltevex.work.adapter.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SellerDetailsTreeAdapter$ChildViewHolder3_ViewBinding implements Unbinder {
  private SellerDetailsTreeAdapter.ChildViewHolder3 target;

  public SellerDetailsTreeAdapter$ChildViewHolder3_ViewBinding(
      SellerDetailsTreeAdapter.ChildViewHolder3 target, View source) {
    this.target = target;

    target.mGoodsView = Utils.findRequiredViewAsType(source, R.id.mGoodsView, "field 'mGoodsView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    SellerDetailsTreeAdapter.ChildViewHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsView = null;
  }
}
