/*
 * Connects the view fields of ProcurementApprovedDetailsTreeAdapter.ChildViewHolder4 to widgets
 * inside one item view, and later disconnects them. The constructor looks up ten views by resource
 * id and stores each one in the matching holder field. The unbind method, from ButterKnife's
 * Unbinder interface, sets those same fields back to null. The constructor has to run first, and
 * unbind succeeds only once for each instance.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder4_ViewBinding implements Unbinder {
    /**
     * This is the holder whose fields get filled. It is set in the constructor and cleared by
     * unbind, so a null value here means the bindings are already gone.
     */
    private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder4 target;

    /**
     * Ids are searched only under view, so view must be the root of this holder's item layout.
     * When an id is absent, findRequiredViewAsType throws an IllegalStateException that quotes the
     * field description, and any fields assigned before that point stay set.
     */
    public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder4_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder4 childViewHolder4, View view) {
        this.target = childViewHolder4;
        childViewHolder4.mTvValueBondRate = Utils.findRequiredViewAsType(view, R.id.mTvValueBondRate, "field 'mTvValueBondRate'", TextView.class);
        childViewHolder4.mTvValueBondPrice = Utils.findRequiredViewAsType(view, R.id.mTvValueBondPrice, "field 'mTvValueBondPrice'", TextView.class);
        childViewHolder4.mTvBondDeductPrice = Utils.findRequiredViewAsType(view, R.id.mTvBondDeductPrice, "field 'mTvBondDeductPrice'", TextView.class);
        childViewHolder4.mTvEndBondDeductPrice = Utils.findRequiredViewAsType(view, R.id.mTvEndBondDeductPrice, "field 'mTvEndBondDeductPrice'", TextView.class);
        childViewHolder4.mTvEndBondDeductPriceRmb = Utils.findRequiredViewAsType(view, R.id.mTvEndBondDeductPriceRmb, "field 'mTvEndBondDeductPriceRmb'", TextView.class);
        childViewHolder4.mTvfunderSalesContract = Utils.findRequiredViewAsType(view, R.id.mTvfunderSalesContract, "field 'mTvfunderSalesContract'", TextView.class);
        // This is the only lookup in this holder cast to LinearLayout rather than TextView. If the
        // widget with this id becomes a different type, the cast fails at bind time.
        childViewHolder4.layoutFunderSalesContract = Utils.findRequiredViewAsType(view, R.id.layoutFunderSalesContract, "field 'layoutFunderSalesContract'", LinearLayout.class);
        childViewHolder4.mTvIntoBank = Utils.findRequiredViewAsType(view, R.id.mTvIntoBank, "field 'mTvIntoBank'", TextView.class);
        childViewHolder4.mTvIntoBankAcc = Utils.findRequiredViewAsType(view, R.id.mTvIntoBankAcc, "field 'mTvIntoBankAcc'", TextView.class);
        childViewHolder4.mTvNoBondDeductPriceRmb = Utils.findRequiredViewAsType(view, R.id.mTvNoBondDeductPriceRmb, "field 'mTvNoBondDeductPriceRmb'", TextView.class);
    }

    @Override
    public void unbind() {
        ProcurementApprovedDetailsTreeAdapter.ChildViewHolder4 childViewHolder4 = this.target;
        if (childViewHolder4 == null) {
            // A second call to unbind ends up here, because the first call already set target to
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        childViewHolder4.mTvValueBondRate = null;
        childViewHolder4.mTvValueBondPrice = null;
        childViewHolder4.mTvBondDeductPrice = null;
        childViewHolder4.mTvEndBondDeductPrice = null;
        childViewHolder4.mTvEndBondDeductPriceRmb = null;
        childViewHolder4.mTvfunderSalesContract = null;
        childViewHolder4.layoutFunderSalesContract = null;
        childViewHolder4.mTvIntoBank = null;
        childViewHolder4.mTvIntoBankAcc = null;
        childViewHolder4.mTvNoBondDeductPriceRmb = null;
    }
}
