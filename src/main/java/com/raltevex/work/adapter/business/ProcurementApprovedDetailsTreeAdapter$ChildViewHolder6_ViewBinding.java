/*
 * Binds nine TextView fields of ChildViewHolder6 to widgets looked up by id within a single item
 * view, and releases them on unbind. The constructor is where every field gets its value. unbind
 * then nulls the same nine fields and the stored holder, and it refuses to run a second time.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder6_ViewBinding implements Unbinder {
    private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder6 target;

    /**
     * Each findRequiredViewAsType call looks only inside view and casts the result to TextView. A
     * missing id or a widget of another type throws at construction, naming the field in the
     * message.
     */
    public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder6_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder6 childViewHolder6, View view) {
        this.target = childViewHolder6;
        // The order of these assignments does not affect the result, because each one reads a
        // different id into a different field.
        childViewHolder6.mTvValuePreRate = Utils.findRequiredViewAsType(view, R.id.mTvValuePreRate, "field 'mTvValuePreRate'", TextView.class);
        childViewHolder6.mTvValuePrePrice = Utils.findRequiredViewAsType(view, R.id.mTvValuePrePrice, "field 'mTvValuePrePrice'", TextView.class);
        childViewHolder6.mTvValuePreComm = Utils.findRequiredViewAsType(view, R.id.mTvValuePreComm, "field 'mTvValuePreComm'", TextView.class);
        childViewHolder6.mTvValuePreVoucher = Utils.findRequiredViewAsType(view, R.id.mTvValuePreVoucher, "field 'mTvValuePreVoucher'", TextView.class);
        childViewHolder6.mTvValuePreDate = Utils.findRequiredViewAsType(view, R.id.mTvValuePreDate, "field 'mTvValuePreDate'", TextView.class);
        childViewHolder6.mTvEndPrepaymentsDeductPrice = Utils.findRequiredViewAsType(view, R.id.mTvEndPrepaymentsDeductPrice, "field 'mTvEndPrepaymentsDeductPrice'", TextView.class);
        childViewHolder6.mTvEndPrepaymentsDeductPriceRmb = Utils.findRequiredViewAsType(view, R.id.mTvEndPrepaymentsDeductPriceRmb, "field 'mTvEndPrepaymentsDeductPriceRmb'", TextView.class);
        childViewHolder6.mTvPrepaymentsDeductPrice = Utils.findRequiredViewAsType(view, R.id.mTvPrepaymentsDeductPrice, "field 'mTvPrepaymentsDeductPrice'", TextView.class);
        childViewHolder6.mTvPrepaymentsPrice = Utils.findRequiredViewAsType(view, R.id.mTvPrepaymentsPrice, "field 'mTvPrepaymentsPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind works on a local copy of target, so the stored reference can be cleared before
        // the holder's own fields are.
        ProcurementApprovedDetailsTreeAdapter.ChildViewHolder6 childViewHolder6 = this.target;
        if (childViewHolder6 == null) {
            // Seeing this exception means unbind was called twice on the same binding object.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the holder reference first is what makes the null check above catch a repeated
        // call.
        this.target = null;
        childViewHolder6.mTvValuePreRate = null;
        childViewHolder6.mTvValuePrePrice = null;
        childViewHolder6.mTvValuePreComm = null;
        childViewHolder6.mTvValuePreVoucher = null;
        childViewHolder6.mTvValuePreDate = null;
        childViewHolder6.mTvEndPrepaymentsDeductPrice = null;
        childViewHolder6.mTvEndPrepaymentsDeductPriceRmb = null;
        childViewHolder6.mTvPrepaymentsDeductPrice = null;
        childViewHolder6.mTvPrepaymentsPrice = null;
    }
}
