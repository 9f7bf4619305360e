/*
 * Binds ChildViewHolder8's ten numbered TextView fields, mTvValue1 through mTvValue10, to widgets
 * with the same id names inside one item view. unbind later sets each field and the stored holder
 * to null, and it allows only one call.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder8_ViewBinding implements Unbinder {
    /**
     * The binding keeps this reference only between construction and unbind. A null value means
     * the bindings were already cleared.
     */
    private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder8 target;

    /**
     * view has to contain all ten ids. The first one that is missing throws an
     * IllegalStateException naming the field, leaving the earlier fields assigned. Because the
     * search is scoped to view, sharing id names with other holders' layouts does not mix widgets
     * between holders.
     */
    public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder8_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder8 childViewHolder8, View view) {
        this.target = childViewHolder8;
        childViewHolder8.mTvValue1 = Utils.findRequiredViewAsType(view, R.id.mTvValue1, "field 'mTvValue1'", TextView.class);
        childViewHolder8.mTvValue2 = Utils.findRequiredViewAsType(view, R.id.mTvValue2, "field 'mTvValue2'", TextView.class);
        childViewHolder8.mTvValue3 = Utils.findRequiredViewAsType(view, R.id.mTvValue3, "field 'mTvValue3'", TextView.class);
        childViewHolder8.mTvValue4 = Utils.findRequiredViewAsType(view, R.id.mTvValue4, "field 'mTvValue4'", TextView.class);
        childViewHolder8.mTvValue5 = Utils.findRequiredViewAsType(view, R.id.mTvValue5, "field 'mTvValue5'", TextView.class);
        childViewHolder8.mTvValue6 = Utils.findRequiredViewAsType(view, R.id.mTvValue6, "field 'mTvValue6'", TextView.class);
        childViewHolder8.mTvValue7 = Utils.findRequiredViewAsType(view, R.id.mTvValue7, "field 'mTvValue7'", TextView.class);
        childViewHolder8.mTvValue8 = Utils.findRequiredViewAsType(view, R.id.mTvValue8, "field 'mTvValue8'", TextView.class);
        childViewHolder8.mTvValue9 = Utils.findRequiredViewAsType(view, R.id.mTvValue9, "field 'mTvValue9'", TextView.class);
        childViewHolder8.mTvValue10 = Utils.findRequiredViewAsType(view, R.id.mTvValue10, "field 'mTvValue10'", TextView.class);
    }

    @Override
    public void unbind() {
        ProcurementApprovedDetailsTreeAdapter.ChildViewHolder8 childViewHolder8 = this.target;
        if (childViewHolder8 == null) {
            // This exception is reached only when unbind is called on a binding whose target was
            // already nulled by an earlier unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what lets the check above detect a repeated call.
        this.target = null;
        // Each of the ten fields assigned in the constructor is reset here, so the holder keeps no
        // references to views after unbind.
        childViewHolder8.mTvValue1 = null;
        childViewHolder8.mTvValue2 = null;
        childViewHolder8.mTvValue3 = null;
        childViewHolder8.mTvValue4 = null;
        childViewHolder8.mTvValue5 = null;
        childViewHolder8.mTvValue6 = null;
        childViewHolder8.mTvValue7 = null;
        childViewHolder8.mTvValue8 = null;
        childViewHolder8.mTvValue9 = null;
        childViewHolder8.mTvValue10 = null;
    }
}
