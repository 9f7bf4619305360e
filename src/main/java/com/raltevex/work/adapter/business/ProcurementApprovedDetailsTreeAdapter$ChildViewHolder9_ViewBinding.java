/*
 * Connects twenty-one numbered TextView fields of ChildViewHolder9, mTvValue1 through mTvValue21,
 * to widgets in one item view, and disconnects them on unbind. The constructor searches view for
 * each id and casts the match to TextView. unbind nulls the same twenty-one fields together with
 * the held reference. That makes one bind followed by at most one successful unbind the only valid
 * order.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder9_ViewBinding implements Unbinder {
    /**
     * This reference is what unbind tests for null to tell whether the bindings are still live. It
     * is set once in the constructor and cleared in unbind.
     */
    private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder9 target;

    /**
     * Lookups happen one at a time in numeric order. If, say, mTvValue15 is absent from view, the
     * exception names that field, and mTvValue1 to mTvValue14 stay assigned on the holder.
     */
    public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder9_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder9 childViewHolder9, View view) {
        this.target = childViewHolder9;
        // The first ten ids are also used by ChildViewHolder7 and ChildViewHolder8. Because the
        // search covers only this view, each holder still gets widgets from its own layout.
        childViewHolder9.mTvValue1 = Utils.findRequiredViewAsType(view, R.id.mTvValue1, "field 'mTvValue1'", TextView.class);
        childViewHolder9.mTvValue2 = Utils.findRequiredViewAsType(view, R.id.mTvValue2, "field 'mTvValue2'", TextView.class);
        childViewHolder9.mTvValue3 = Utils.findRequiredViewAsType(view, R.id.mTvValue3, "field 'mTvValue3'", TextView.class);
        childViewHolder9.mTvValue4 = Utils.findRequiredViewAsType(view, R.id.mTvValue4, "field 'mTvValue4'", TextView.class);
        childViewHolder9.mTvValue5 = Utils.findRequiredViewAsType(view, R.id.mTvValue5, "field 'mTvValue5'", TextView.class);
        childViewHolder9.mTvValue6 = Utils.findRequiredViewAsType(view, R.id.mTvValue6, "field 'mTvValue6'", TextView.class);
        childViewHolder9.mTvValue7 = Utils.findRequiredViewAsType(view, R.id.mTvValue7, "field 'mTvValue7'", TextView.class);
        childViewHolder9.mTvValue8 = Utils.findRequiredViewAsType(view, R.id.mTvValue8, "field 'mTvValue8'", TextView.class);
        childViewHolder9.mTvValue9 = Utils.findRequiredViewAsType(view, R.id.mTvValue9, "field 'mTvValue9'", TextView.class);
        childViewHolder9.mTvValue10 = Utils.findRequiredViewAsType(view, R.id.mTvValue10, "field 'mTvValue10'", TextView.class);
        // mTvValue11 and mTvValue12 also appear in ChildViewHolder7, while mTvValue13 to
        // mTvValue21 are looked up only by this holder.
        childViewHolder9.mTvValue11 = Utils.findRequiredViewAsType(view, R.id.mTvValue11, "field 'mTvValue11'", TextView.class);
        childViewHolder9.mTvValue12 = Utils.findRequiredViewAsType(view, R.id.mTvValue12, "field 'mTvValue12'", TextView.class);
        childViewHolder9.mTvValue13 = Utils.findRequiredViewAsType(view, R.id.mTvValue13, "field 'mTvValue13'", TextView.class);
        childViewHolder9.mTvValue14 = Utils.findRequiredViewAsType(view, R.id.mTvValue14, "field 'mTvValue14'", TextView.class);
        childViewHolder9.mTvValue15 = Utils.findRequiredViewAsType(view, R.id.mTvValue15, "field 'mTvValue15'", TextView.class);
        childViewHolder9.mTvValue16 = Utils.findRequiredViewAsType(view, R.id.mTvValue16, "field 'mTvValue16'", TextView.class);
        childViewHolder9.mTvValue17 = Utils.findRequiredViewAsType(view, R.id.mTvValue17, "field 'mTvValue17'", TextView.class);
        childViewHolder9.mTvValue18 = Utils.findRequiredViewAsType(view, R.id.mTvValue18, "field 'mTvValue18'", TextView.class);
        childViewHolder9.mTvValue19 = Utils.findRequiredViewAsType(view, R.id.mTvValue19, "field 'mTvValue19'", TextView.class);
        childViewHolder9.mTvValue20 = Utils.findRequiredViewAsType(view, R.id.mTvValue20, "field 'mTvValue20'", TextView.class);
        childViewHolder9.mTvValue21 = Utils.findRequiredViewAsType(view, R.id.mTvValue21, "field 'mTvValue21'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the method clear target and still reach the holder's fields.
        ProcurementApprovedDetailsTreeAdapter.ChildViewHolder9 childViewHolder9 = this.target;
        if (childViewHolder9 == null) {
            // A second unbind reaches this exception because the first call left target null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so an unbind that goes on to reset the fields can
        // happen only once per binding object.
        this.target = null;
        // All twenty-one fields set in the constructor are reset in the same order, leaving the
        // holder with no references to views after unbind.
        childViewHolder9.mTvValue1 = null;
        childViewHolder9.mTvValue2 = null;
        childViewHolder9.mTvValue3 = null;
        childViewHolder9.mTvValue4 = null;
        childViewHolder9.mTvValue5 = null;
        childViewHolder9.mTvValue6 = null;
        childViewHolder9.mTvValue7 = null;
        childViewHolder9.mTvValue8 = null;
        childViewHolder9.mTvValue9 = null;
        childViewHolder9.mTvValue10 = null;
        childViewHolder9.mTvValue11 = null;
        childViewHolder9.mTvValue12 = null;
        childViewHolder9.mTvValue13 = null;
        childViewHolder9.mTvValue14 = null;
        childViewHolder9.mTvValue15 = null;
        childViewHolder9.mTvValue16 = null;
        childViewHolder9.mTvValue17 = null;
        childViewHolder9.mTvValue18 = null;
        childViewHolder9.mTvValue19 = null;
        childViewHolder9.mTvValue20 = null;
        childViewHolder9.mTvValue21 = null;
    }
}
