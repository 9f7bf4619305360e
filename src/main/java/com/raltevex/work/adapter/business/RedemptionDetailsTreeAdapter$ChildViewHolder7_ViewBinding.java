/*
 * Binds the offset ratio and amount text views of the layout filled from purchaseDiffInfo to
 * RedemptionDetailsTreeAdapter.ChildViewHolder7, and nulls them again in unbind.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class RedemptionDetailsTreeAdapter$ChildViewHolder7_ViewBinding implements Unbinder {
  private RedemptionDetailsTreeAdapter.ChildViewHolder7 target;

  public RedemptionDetailsTreeAdapter$ChildViewHolder7_ViewBinding(
      RedemptionDetailsTreeAdapter.ChildViewHolder7 target, View source) {
    this.target = target;

    // If either id is missing from source, the constructor throws an exception naming the quoted
    // field.
    target.mTvOffsetRatio = Utils.findRequiredViewAsType(source, R.id.mTvOffsetRatio, "field 'mTvOffsetRatio'", TextView.class);
    target.mTvOffsetAmount = Utils.findRequiredViewAsType(source, R.id.mTvOffsetAmount, "field 'mTvOffsetAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    RedemptionDetailsTreeAdapter.ChildViewHolder7 target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOffsetRatio = null;
    target.mTvOffsetAmount = null;
  }
}
