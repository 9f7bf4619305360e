/*
 * Binds the three tax-section text views (total, date, days) of a child layout to a
 * RedemptionDetailsTreeAdapter.ChildViewHolder4 and clears them in unbind. ButterKnife.bind finds
 * this class by the holder's binary name.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class RedemptionDetailsTreeAdapter$ChildViewHolder4_ViewBinding implements Unbinder {
  private RedemptionDetailsTreeAdapter.ChildViewHolder4 target;

  public RedemptionDetailsTreeAdapter$ChildViewHolder4_ViewBinding(
      RedemptionDetailsTreeAdapter.ChildViewHolder4 target, View source) {
    this.target = target;

    // Some of these ids also appear in other section layouts. The lookup searches only under the
    // source view passed in, so it returns this layout's views.
    target.mTvValueTotal = Utils.findRequiredViewAsType(source, R.id.mTvValueTotal, "field 'mTvValueTotal'", TextView.class);
    target.mTvValueDate = Utils.findRequiredViewAsType(source, R.id.mTvValueDate, "field 'mTvValueDate'", TextView.class);
    target.mTvPayDay = Utils.findRequiredViewAsType(source, R.id.mTvPayDay, "field 'mTvPayDay'", TextView.class);
  }

  @Override
  public void unbind() {
    RedemptionDetailsTreeAdapter.ChildViewHolder4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvValueTotal = null;
    target.mTvValueDate = null;
    target.mTvPayDay = null;
  }
}
