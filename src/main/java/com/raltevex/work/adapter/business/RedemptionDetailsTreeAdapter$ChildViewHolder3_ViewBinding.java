/*
 * Binds by id the five views of the child layout that shows purchasePayInfo to a
 * RedemptionDetailsTreeAdapter.ChildViewHolder3, and releases them in unbind. ButterKnife.bind in
 * the holder's constructor locates this class from the holder's binary name, so renaming either
 * one breaks the lookup.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class RedemptionDetailsTreeAdapter$ChildViewHolder3_ViewBinding implements Unbinder {
  private RedemptionDetailsTreeAdapter.ChildViewHolder3 target;

  public RedemptionDetailsTreeAdapter$ChildViewHolder3_ViewBinding(
      RedemptionDetailsTreeAdapter.ChildViewHolder3 target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if source lacks the id or holds a
    // different view type.
    target.mTvValueRatio = Utils.findRequiredViewAsType(source, R.id.mTvValueRatio, "field 'mTvValueRatio'", TextView.class);
    target.mTvValuePrice = Utils.findRequiredViewAsType(source, R.id.mTvValuePrice, "field 'mTvValuePrice'", TextView.class);
    target.mTvValueRate = Utils.findRequiredViewAsType(source, R.id.mTvValueRate, "field 'mTvValueRate'", TextView.class);
    target.mTvValueDate = Utils.findRequiredViewAsType(source, R.id.mTvValueDate, "field 'mTvValueDate'", TextView.class);
    target.mTvPayDay = Utils.findRequiredViewAsType(source, R.id.mTvPayDay, "field 'mTvPayDay'", TextView.class);
  }

  @Override
  public void unbind() {
    RedemptionDetailsTreeAdapter.ChildViewHolder3 target = this.target;
    // Throws on a repeated unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvValueRatio = null;
    target.mTvValuePrice = null;
    target.mTvValueRate = null;
    target.mTvValueDate = null;
    target.mTvPayDay = null;
  }
}
