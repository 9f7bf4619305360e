/*
 * Binds fourteen numbered TextViews, ids mTvValue1 to mTvValue14, into ChildViewHolder14 and
 * clears them in unbind. Lookups run in id order on the row view passed to the constructor. They
 * fail fast with an exception on the first id that is absent or not a TextView. After unbind, the
 * holder's fields are null and this binding refers to nothing, so a second unbind throws
 * IllegalStateException.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder14_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards.
   */
  private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder14 target;

  public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder14_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder14 target,
      View source) {
    this.target = target;

    // Given a row with mTvValue1 to mTvValue13 but no mTvValue14, the first thirteen assignments
    // succeed and the last throws, so the constructor never completes.
    target.mTvValue1 = Utils.findRequiredViewAsType(source, R.id.mTvValue1, "field 'mTvValue1'", TextView.class);
    target.mTvValue2 = Utils.findRequiredViewAsType(source, R.id.mTvValue2, "field 'mTvValue2'", TextView.class);
    target.mTvValue3 = Utils.findRequiredViewAsType(source, R.id.mTvValue3, "field 'mTvValue3'", TextView.class);
    target.mTvValue4 = Utils.findRequiredViewAsType(source, R.id.mTvValue4, "field 'mTvValue4'", TextView.class);
    target.mTvValue5 = Utils.findRequiredViewAsType(source, R.id.mTvValue5, "field 'mTvValue5'", TextView.class);
    target.mTvValue6 = Utils.findRequiredViewAsType(source, R.id.mTvValue6, "field 'mTvValue6'", TextView.class);
    target.mTvValue7 = Utils.findRequiredViewAsType(source, R.id.mTvValue7, "field 'mTvValue7'", TextView.class);
    target.mTvValue8 = Utils.findRequiredViewAsType(source, R.id.mTvValue8, "field 'mTvValue8'", TextView.class);
    target.mTvValue9 = Utils.findRequiredViewAsType(source, R.id.mTvValue9, "field 'mTvValue9'", TextView.class);
    target.mTvValue10 = Utils.findRequiredViewAsType(source, R.id.mTvValue10, "field 'mTvValue10'", TextView.class);
    target.mTvValue11 = Utils.findRequiredViewAsType(source, R.id.mTvValue11, "field 'mTvValue11'", TextView.class);
    target.mTvValue12 = Utils.findRequiredViewAsType(source, R.id.mTvValue12, "field 'mTvValue12'", TextView.class);
    target.mTvValue13 = Utils.findRequiredViewAsType(source, R.id.mTvValue13, "field 'mTvValue13'", TextView.class);
    target.mTvValue14 = Utils.findRequiredViewAsType(source, R.id.mTvValue14, "field 'mTvValue14'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before this.target is cleared, so the fourteen fields below can still be
    // reached.
    ProcurementApprovedDetailsTreeAdapter.ChildViewHolder14 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fourteen assignments, matching the fourteen lookups in the constructor.
    target.mTvValue1 = null;
    target.mTvValue2 = null;
    target.mTvValue3 = null;
    target.mTvValue4 = null;
    target.mTvValue5 = null;
    target.mTvValue6 = null;
    target.mTvValue7 = null;
    target.mTvValue8 = null;
    target.mTvValue9 = null;
    target.mTvValue10 = null;
    target.mTvValue11 = null;
    target.mTvValue12 = null;
    target.mTvValue13 = null;
    target.mTvValue14 = null;
  }
}
