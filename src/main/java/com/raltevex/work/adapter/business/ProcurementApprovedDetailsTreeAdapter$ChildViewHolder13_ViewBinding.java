/*
 * Attaches eleven numbered TextViews, ids mTvValue1 through mTvValue11, to ChildViewHolder13 and
 * detaches them in unbind. The constructor resolves every id against the given row view, so the
 * holder must be built from a layout containing all eleven. unbind nulls the same eleven fields
 * and may run once. In this code the numbering only matches each field to the id of the same name.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder13_ViewBinding implements Unbinder {
  private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder13 target;

  public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder13_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder13 target,
      View source) {
    this.target = target;

    // Ids shared with ChildViewHolder10 and ChildViewHolder14 resolve independently, because each
    // search starts at this holder's own source view.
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
  }

  @Override
  public void unbind() {
    // Copied to a local so the holder stays reachable for the clearing below after the field is
    // nulled.
    ProcurementApprovedDetailsTreeAdapter.ChildViewHolder13 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared fields mirror the bound ones one for one; a field added to the constructor but
    // not here would keep its view alive after unbind.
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
  }
}
