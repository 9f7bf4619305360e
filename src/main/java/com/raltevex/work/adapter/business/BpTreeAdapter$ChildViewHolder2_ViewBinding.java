/*
 * Binds the single scrolling list of a ChildViewHolder2 from its root view and releases it on
 * unbind. The view must exist under mListView and be a SwipeRecyclerView, and unbinding twice
 * throws.
 */
package com.raltevex.work.adapter.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BpTreeAdapter$ChildViewHolder2_ViewBinding implements Unbinder {
  private BpTreeAdapter.ChildViewHolder2 target;

  public BpTreeAdapter$ChildViewHolder2_ViewBinding(BpTreeAdapter.ChildViewHolder2 target,
      View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    BpTreeAdapter.ChildViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
