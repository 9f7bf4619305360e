/*
 * Binds the single nested list view of the redemption-items layout to
 * RedemptionDetailsTreeAdapter.ChildViewHolder5 and nulls it in unbind. The adapter later sets a
 * layout manager and an item adapter on this view.
 */
package com.raltevex.work.adapter.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RedemptionDetailsTreeAdapter$ChildViewHolder5_ViewBinding implements Unbinder {
  private RedemptionDetailsTreeAdapter.ChildViewHolder5 target;

  public RedemptionDetailsTreeAdapter$ChildViewHolder5_ViewBinding(
      RedemptionDetailsTreeAdapter.ChildViewHolder5 target, View source) {
    this.target = target;

    target.mGoodsView = Utils.findRequiredViewAsType(source, R.id.mGoodsView, "field 'mGoodsView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    RedemptionDetailsTreeAdapter.ChildViewHolder5 target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsView = null;
  }
}
