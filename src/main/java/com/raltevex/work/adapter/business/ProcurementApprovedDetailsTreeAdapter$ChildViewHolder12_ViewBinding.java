/*
 * Binds seven TextView fields of ChildViewHolder12 to views in one row view and releases them in
 * unbind. The constructor stores the holder, then performs the lookups in order. The first missing
 * id stops it with an exception, leaving earlier fields set and later ones untouched. unbind
 * reverses the work once and rejects a second call.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder12_ViewBinding implements Unbinder {
  private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder12 target;

  public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder12_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder12 target,
      View source) {
    this.target = target;

    target.mTvValueRate = Utils.findRequiredViewAsType(source, R.id.mTvValueRate, "field 'mTvValueRate'", TextView.class);
    target.mTvValueVatRate = Utils.findRequiredViewAsType(source, R.id.mTvValueVatRate, "field 'mTvValueVatRate'", TextView.class);
    target.mTvValueInsurance = Utils.findRequiredViewAsType(source, R.id.mTvValueInsurance, "field 'mTvValueInsurance'", TextView.class);
    target.mTvValueDate = Utils.findRequiredViewAsType(source, R.id.mTvValueDate, "field 'mTvValueDate'", TextView.class);
    target.mTvValueFile = Utils.findRequiredViewAsType(source, R.id.mTvValueFile, "field 'mTvValueFile'", TextView.class);
    // Fields without the mTvValue prefix are looked up the same way: the id matches the field
    // name, and the quoted string only names the field in errors.
    target.mTvCustomsTariffRate = Utils.findRequiredViewAsType(source, R.id.mTvCustomsTariffRate, "field 'mTvCustomsTariffRate'", TextView.class);
    target.mTvDelayedPayment = Utils.findRequiredViewAsType(source, R.id.mTvDelayedPayment, "field 'mTvDelayedPayment'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcurementApprovedDetailsTreeAdapter.ChildViewHolder12 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a further unbind reaches the null check above and throws.
    this.target = null;

    target.mTvValueRate = null;
    target.mTvValueVatRate = null;
    target.mTvValueInsurance = null;
    target.mTvValueDate = null;
    target.mTvValueFile = null;
    target.mTvCustomsTariffRate = null;
    target.mTvDelayedPayment = null;
  }
}
