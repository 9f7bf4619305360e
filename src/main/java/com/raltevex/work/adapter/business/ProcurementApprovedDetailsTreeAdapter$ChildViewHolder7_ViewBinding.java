/*
 * Attaches seventeen TextView fields of ChildViewHolder7 to widgets in one item view and detaches
 * them on unbind. Twelve of the fields follow the numbered pattern mTvValue1 to mTvValue12. The
 * other five cover a bill of lading file, an invoice amount, an invoice file, a mail date and a
 * sign-for date. Construction must come before unbind, and unbind may run once.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder7_ViewBinding implements Unbinder {
    /**
     * This field is non-null from the constructor until the first unbind and null after that, and
     * unbind relies on that null to reject a repeat call.
     */
    private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder7 target;

    /**
     * Fields are filled in order, and the first id that cannot be found in view aborts
     * construction with an IllegalStateException naming that field. Any fields already assigned
     * stay set on the holder.
     */
    public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder7_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder7 childViewHolder7, View view) {
        this.target = childViewHolder7;
        // Ids mTvValue1 through mTvValue10 are also looked up by ChildViewHolder8 and
        // ChildViewHolder9. Every lookup is confined to the view passed in, so the same id names
        // resolve to separate widgets in each holder's own item layout.
        childViewHolder7.mTvValue1 = Utils.findRequiredViewAsType(view, R.id.mTvValue1, "field 'mTvValue1'", TextView.class);
        childViewHolder7.mTvValue2 = Utils.findRequiredViewAsType(view, R.id.mTvValue2, "field 'mTvValue2'", TextView.class);
        childViewHolder7.mTvValue3 = Utils.findRequiredViewAsType(view, R.id.mTvValue3, "field 'mTvValue3'", TextView.class);
        childViewHolder7.mTvValue4 = Utils.findRequiredViewAsType(view, R.id.mTvValue4, "field 'mTvValue4'", TextView.class);
        childViewHolder7.mTvValue5 = Utils.findRequiredViewAsType(view, R.id.mTvValue5, "field 'mTvValue5'", TextView.class);
        childViewHolder7.mTvValue6 = Utils.findRequiredViewAsType(view, R.id.mTvValue6, "field 'mTvValue6'", TextView.class);
        childViewHolder7.mTvValue7 = Utils.findRequiredViewAsType(view, R.id.mTvValue7, "field 'mTvValue7'", TextView.class);
        childViewHolder7.mTvValue8 = Utils.findRequiredViewAsType(view, R.id.mTvValue8, "field 'mTvValue8'", TextView.class);
        childViewHolder7.mTvValue9 = Utils.findRequiredViewAsType(view, R.id.mTvValue9, "field 'mTvValue9'", TextView.class);
        childViewHolder7.mTvValue10 = Utils.findRequiredViewAsType(view, R.id.mTvValue10, "field 'mTvValue10'", TextView.class);
        childViewHolder7.mTvValue11 = Utils.findRequiredViewAsType(view, R.id.mTvValue11, "field 'mTvValue11'", TextView.class);
        childViewHolder7.mTvValue12 = Utils.findRequiredViewAsType(view, R.id.mTvValue12, "field 'mTvValue12'", TextView.class);
        // These last five lookups use their own ids rather than the numbered pattern, so the
        // layout this holder inflates must contain them as well as mTvValue1 to mTvValue12.
        childViewHolder7.mTvBillLadingFile = Utils.findRequiredViewAsType(view, R.id.mTvBillLadingFile, "field 'mTvBillLadingFile'", TextView.class);
        childViewHolder7.mTvinvoiceAmount = Utils.findRequiredViewAsType(view, R.id.mTvinvoiceAmount, "field 'mTvinvoiceAmount'", TextView.class);
        childViewHolder7.mTvInvoiceFile = Utils.findRequiredViewAsType(view, R.id.mTvInvoiceFile, "field 'mTvInvoiceFile'", TextView.class);
        childViewHolder7.mTvMailDate = Utils.findRequiredViewAsType(view, R.id.mTvMailDate, "field 'mTvMailDate'", TextView.class);
        childViewHolder7.mTvSignForDate = Utils.findRequiredViewAsType(view, R.id.mTvSignForDate, "field 'mTvSignForDate'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first, so it can be checked and then cleared before the
        // fields are nulled.
        ProcurementApprovedDetailsTreeAdapter.ChildViewHolder7 childViewHolder7 = this.target;
        if (childViewHolder7 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields ensures that a second unbind throws instead of
        // silently nulling again.
        this.target = null;
        childViewHolder7.mTvValue1 = null;
        childViewHolder7.mTvValue2 = null;
        childViewHolder7.mTvValue3 = null;
        childViewHolder7.mTvValue4 = null;
        childViewHolder7.mTvValue5 = null;
        childViewHolder7.mTvValue6 = null;
        childViewHolder7.mTvValue7 = null;
        childViewHolder7.mTvValue8 = null;
        childViewHolder7.mTvValue9 = null;
        childViewHolder7.mTvValue10 = null;
        childViewHolder7.mTvValue11 = null;
        childViewHolder7.mTvValue12 = null;
        childViewHolder7.mTvBillLadingFile = null;
        childViewHolder7.mTvinvoiceAmount = null;
        childViewHolder7.mTvInvoiceFile = null;
        childViewHolder7.mTvMailDate = null;
        childViewHolder7.mTvSignForDate = null;
    }
}
