/*
 * Looks up the two TextViews with ids mTvValue1 and mTvValue2 inside a row view for
 * ChildViewHolder10, and clears them again in unbind, which throws if called a second time.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder10_ViewBinding implements Unbinder {
  private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder10 target;

  public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder10_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder10 target,
      View source) {
    this.target = target;

    // The lookup is limited to source and its children, so these generic ids can be reused by
    // other holders' layouts without clashing.
    target.mTvValue1 = Utils.findRequiredViewAsType(source, R.id.mTvValue1, "field 'mTvValue1'", TextView.class);
    target.mTvValue2 = Utils.findRequiredViewAsType(source, R.id.mTvValue2, "field 'mTvValue2'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcurementApprovedDetailsTreeAdapter.ChildViewHolder10 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvValue1 = null;
    target.mTvValue2 = null;
  }
}
