/*
 * Fills ChildViewHolder11's two TextView fields from a row view in the constructor and nulls them
 * in unbind; the holder's fields are only non-null between those two calls.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder11_ViewBinding implements Unbinder {
  private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder11 target;

  public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder11_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder11 target,
      View source) {
    this.target = target;

    // Throws at construction if the row layout lacks either id, or holds a non-TextView under it.
    target.mTvValueTaxType = Utils.findRequiredViewAsType(source, R.id.mTvValueTaxType, "field 'mTvValueTaxType'", TextView.class);
    target.mTvValueFunderNo = Utils.findRequiredViewAsType(source, R.id.mTvValueFunderNo, "field 'mTvValueFunderNo'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcurementApprovedDetailsTreeAdapter.ChildViewHolder11 target = this.target;
    // Guards against a repeated unbind, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvValueTaxType = null;
    target.mTvValueFunderNo = null;
  }
}
