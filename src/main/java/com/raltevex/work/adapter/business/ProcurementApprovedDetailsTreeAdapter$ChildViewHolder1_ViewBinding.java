/*
 * Binds four TextViews of ChildViewHolder1, two value fields and two tip fields, to views in a row
 * view. unbind nulls them and may run only once per binding.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder1_ViewBinding implements Unbinder {
  private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder1 target;

  public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder1_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder1 target,
      View source) {
    this.target = target;

    // All four ids must be in the row layout; any missing one throws before the holder is usable.
    target.mTvValueFunder = Utils.findRequiredViewAsType(source, R.id.mTvValueFunder, "field 'mTvValueFunder'", TextView.class);
    target.mTvTipsFunders = Utils.findRequiredViewAsType(source, R.id.mTvTipsFunders, "field 'mTvTipsFunders'", TextView.class);
    target.mTvTipsSelf = Utils.findRequiredViewAsType(source, R.id.mTvTipsSelf, "field 'mTvTipsSelf'", TextView.class);
    target.mTvValueIsHaveBond = Utils.findRequiredViewAsType(source, R.id.mTvValueIsHaveBond, "field 'mTvValueIsHaveBond'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcurementApprovedDetailsTreeAdapter.ChildViewHolder1 target = this.target;
    // Throws on a repeated unbind, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvValueFunder = null;
    target.mTvTipsFunders = null;
    target.mTvTipsSelf = null;
    target.mTvValueIsHaveBond = null;
  }
}
