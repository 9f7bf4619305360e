/*
 * Binds the single SwipeRecyclerView field mGoodsView of ChildViewHolder2 from a row view and
 * clears it in unbind, which throws if repeated.
 */
package com.raltevex.work.adapter.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder2_ViewBinding implements Unbinder {
  private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder2 target;

  public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder2_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder2 target,
      View source) {
    this.target = target;

    // The view found must be a SwipeRecyclerView; a plain RecyclerView under this id would fail
    // the type check at construction.
    target.mGoodsView = Utils.findRequiredViewAsType(source, R.id.mGoodsView, "field 'mGoodsView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProcurementApprovedDetailsTreeAdapter.ChildViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsView = null;
  }
}
