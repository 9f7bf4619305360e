/*
 * Fills the seven view fields of ChildViewHolder5 from widgets found by id in one item view, and
 * empties them again on unbind. Six of the fields are TextViews and one is a LinearLayout. A
 * single unbind call after construction clears the fields and drops the holder reference.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder5_ViewBinding implements Unbinder {
    private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder5 target;

    /**
     * The lookups run in order and stop at the first id that is missing from view. When that
     * happens the IllegalStateException names the field, and the holder is left with only the
     * earlier fields assigned.
     */
    public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder5_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder5 childViewHolder5, View view) {
        this.target = childViewHolder5;
        childViewHolder5.mTvValueBondVoucher = Utils.findRequiredViewAsType(view, R.id.mTvValueBondVoucher, "field 'mTvValueBondVoucher'", TextView.class);
        childViewHolder5.mTvValueBondDate = Utils.findRequiredViewAsType(view, R.id.mTvValueBondDate, "field 'mTvValueBondDate'", TextView.class);
        childViewHolder5.mTvBankAddress = Utils.findRequiredViewAsType(view, R.id.mTvBankAddress, "field 'mTvBankAddress'", TextView.class);
        childViewHolder5.mTvBankCard = Utils.findRequiredViewAsType(view, R.id.mTvBankCard, "field 'mTvBankCard'", TextView.class);
        childViewHolder5.mTvBankName = Utils.findRequiredViewAsType(view, R.id.mTvBankName, "field 'mTvBankName'", TextView.class);
        childViewHolder5.mTvBankNo = Utils.findRequiredViewAsType(view, R.id.mTvBankNo, "field 'mTvBankNo'", TextView.class);
        // The cast here is to LinearLayout, unlike the TextView lookups above, so the layout must
        // declare this id on a LinearLayout or one of its subclasses.
        childViewHolder5.layoutValueBondVoucher = Utils.findRequiredViewAsType(view, R.id.layoutValueBondVoucher, "field 'layoutValueBondVoucher'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProcurementApprovedDetailsTreeAdapter.ChildViewHolder5 childViewHolder5 = this.target;
        if (childViewHolder5 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind call fails at the check above
        // instead of running the nulling again.
        this.target = null;
        childViewHolder5.mTvValueBondVoucher = null;
        childViewHolder5.mTvValueBondDate = null;
        childViewHolder5.mTvBankAddress = null;
        childViewHolder5.mTvBankCard = null;
        childViewHolder5.mTvBankName = null;
        childViewHolder5.mTvBankNo = null;
        childViewHolder5.layoutValueBondVoucher = null;
    }
}
