/*
 * Fills ChildViewHolder3's two TextViews, ids mTvValueBondRatio and mTvValueBondPrice, from a row
 * view and nulls them in unbind. The fields are only set between construction and the single
 * allowed unbind.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder3_ViewBinding implements Unbinder {
  private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder3 target;

  public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder3_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder3 target,
      View source) {
    this.target = target;

    // A missing view, or a non-TextView, under either id makes the constructor throw.
    target.mTvValueBondRatio = Utils.findRequiredViewAsType(source, R.id.mTvValueBondRatio, "field 'mTvValueBondRatio'", TextView.class);
    target.mTvValueBondPrice = Utils.findRequiredViewAsType(source, R.id.mTvValueBondPrice, "field 'mTvValueBondPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable for clearing after this.target is nulled.
    ProcurementApprovedDetailsTreeAdapter.ChildViewHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvValueBondRatio = null;
    target.mTvValueBondPrice = null;
  }
}
