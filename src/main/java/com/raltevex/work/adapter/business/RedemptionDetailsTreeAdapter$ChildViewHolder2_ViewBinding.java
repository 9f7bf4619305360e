/*
 * Finds the five text views of the child layout that shows purchasePrePayInfo, assigns them to a
 * RedemptionDetailsTreeAdapter.ChildViewHolder2 and nulls them out in unbind. The holder's
 * constructor reaches this class through ButterKnife.bind by name, so the class name must keep
 * matching the holder's binary name.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class RedemptionDetailsTreeAdapter$ChildViewHolder2_ViewBinding implements Unbinder {
  private RedemptionDetailsTreeAdapter.ChildViewHolder2 target;

  public RedemptionDetailsTreeAdapter$ChildViewHolder2_ViewBinding(
      RedemptionDetailsTreeAdapter.ChildViewHolder2 target, View source) {
    this.target = target;

    // A missing id, or a view of another class, raises an exception that names the quoted field.
    target.mMTvPrepaymentsRatio = Utils.findRequiredViewAsType(source, R.id.mTvPrepaymentsRatio, "field 'mMTvPrepaymentsRatio'", TextView.class);
    target.mMTvPrepaymentsPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrepaymentsPrice, "field 'mMTvPrepaymentsPrice'", TextView.class);
    target.mMTvPrepaymentsRate = Utils.findRequiredViewAsType(source, R.id.mTvPrepaymentsRate, "field 'mMTvPrepaymentsRate'", TextView.class);
    target.mMTvRealPrepaymentDate = Utils.findRequiredViewAsType(source, R.id.mTvRealPrepaymentDate, "field 'mMTvRealPrepaymentDate'", TextView.class);
    target.mMTvRealPrepaymentDays = Utils.findRequiredViewAsType(source, R.id.mTvRealPrepaymentDays, "field 'mMTvRealPrepaymentDays'", TextView.class);
  }

  @Override
  public void unbind() {
    RedemptionDetailsTreeAdapter.ChildViewHolder2 target = this.target;
    // Only one unbind is allowed: the second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMTvPrepaymentsRatio = null;
    target.mMTvPrepaymentsPrice = null;
    target.mMTvPrepaymentsRate = null;
    target.mMTvRealPrepaymentDate = null;
    target.mMTvRealPrepaymentDays = null;
  }
}
