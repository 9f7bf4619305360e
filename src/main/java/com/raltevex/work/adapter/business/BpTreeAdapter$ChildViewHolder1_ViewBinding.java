/*
 * Fills a ChildViewHolder1's ten text views from the views inside a given root, and clears them on
 * unbind. Each id must be present in the root and must be a TextView, or the lookup fails with a
 * message naming the field. Only a single unbind is allowed: it nulls the stored target first, so
 * a repeat call finds null and throws.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class BpTreeAdapter$ChildViewHolder1_ViewBinding implements Unbinder {
  private BpTreeAdapter.ChildViewHolder1 target;

  public BpTreeAdapter$ChildViewHolder1_ViewBinding(BpTreeAdapter.ChildViewHolder1 target,
      View source) {
    // Stored before the lookups so that unbind can reach the same holder later.
    this.target = target;

    target.mTvM1 = Utils.findRequiredViewAsType(source, R.id.mTvM1, "field 'mTvM1'", TextView.class);
    target.mTvM2 = Utils.findRequiredViewAsType(source, R.id.mTvM2, "field 'mTvM2'", TextView.class);
    target.mTvM3 = Utils.findRequiredViewAsType(source, R.id.mTvM3, "field 'mTvM3'", TextView.class);
    target.mTvM4 = Utils.findRequiredViewAsType(source, R.id.mTvM4, "field 'mTvM4'", TextView.class);
    target.mTvM5 = Utils.findRequiredViewAsType(source, R.id.mTvM5, "field 'mTvM5'", TextView.class);
    target.mTvM6 = Utils.findRequiredViewAsType(source, R.id.mTvM6, "field 'mTvM6'", TextView.class);
    target.mTvM7 = Utils.findRequiredViewAsType(source, R.id.mTvM7, "field 'mTvM7'", TextView.class);
    target.mTvM8 = Utils.findRequiredViewAsType(source, R.id.mTvM8, "field 'mTvM8'", TextView.class);
    target.mTvM9 = Utils.findRequiredViewAsType(source, R.id.mTvM9, "field 'mTvM9'", TextView.class);
    target.mTvM10 = Utils.findRequiredViewAsType(source, R.id.mTvM10, "field 'mTvM10'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is moved to a local and the field is cleared before the views are dropped.
    BpTreeAdapter.ChildViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvM1 = null;
    target.mTvM2 = null;
    target.mTvM3 = null;
    target.mTvM4 = null;
    target.mTvM5 = null;
    target.mTvM6 = null;
    target.mTvM7 = null;
    target.mTvM8 = null;
    target.mTvM9 = null;
    target.mTvM10 = null;
  }
}
