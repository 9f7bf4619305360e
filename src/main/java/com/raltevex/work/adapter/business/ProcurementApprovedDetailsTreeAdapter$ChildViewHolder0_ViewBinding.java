/*
 * Connects the sixteen TextView fields of ProcurementApprovedDetailsTreeAdapter.ChildViewHolder0
 * to views found inside one row view, and later detaches them. The constructor does every lookup
 * at once, so the holder's fields are usable as soon as it returns. unbind clears them so the
 * holder no longer references that row's views. The two calls form a one-time pair: construct once
 * for a holder and row view, then unbind at most once.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

/**
 * Unbinder lets whoever created this binding release the views through one unbind call, without
 * knowing the holder's field list.
 */
public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder0_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set in the constructor and set to null by unbind, which is how a
   * second unbind is detected.
   */
  private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder0 target;

  public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder0_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder0 target,
      View source) {
    this.target = target;

    // Each lookup searches source and its descendants for the id, casts the view to TextView, and
    // throws if the view is missing or of another type. The quoted field name goes into that error
    // message, so a layout lacking any of these ids fails here rather than with a null later, when
    // the holder sets text.
    target.mTvValueCode = Utils.findRequiredViewAsType(source, R.id.mTvValueCode, "field 'mTvValueCode'", TextView.class);
    target.mTvValueNo = Utils.findRequiredViewAsType(source, R.id.mTvValueNo, "field 'mTvValueNo'", TextView.class);
    target.mTvValueFactory = Utils.findRequiredViewAsType(source, R.id.mTvValueFactory, "field 'mTvValueFactory'", TextView.class);
    target.mTvValueSupplier = Utils.findRequiredViewAsType(source, R.id.mTvValueSupplier, "field 'mTvValueSupplier'", TextView.class);
    target.mTvValueCompany = Utils.findRequiredViewAsType(source, R.id.mTvValueCompany, "field 'mTvValueCompany'", TextView.class);
    target.mTvValueCountries = Utils.findRequiredViewAsType(source, R.id.mTvValueCountries, "field 'mTvValueCountries'", TextView.class);
    target.mTvValueTradeType = Utils.findRequiredViewAsType(source, R.id.mTvValueTradeType, "field 'mTvValueTradeType'", TextView.class);
    target.mTvValueCurrencyType = Utils.findRequiredViewAsType(source, R.id.mTvValueCurrencyType, "field 'mTvValueCurrencyType'", TextView.class);
    target.mTvValueMethod = Utils.findRequiredViewAsType(source, R.id.mTvValueMethod, "field 'mTvValueMethod'", TextView.class);
    target.mTvValuePreRatio = Utils.findRequiredViewAsType(source, R.id.mTvValuePreRatio, "field 'mTvValuePreRatio'", TextView.class);
    target.mTvValueContractFile = Utils.findRequiredViewAsType(source, R.id.mTvValueContractFile, "field 'mTvValueContractFile'", TextView.class);
    target.mTvValueInvoiceFile = Utils.findRequiredViewAsType(source, R.id.mTvValueInvoiceFile, "field 'mTvValueInvoiceFile'", TextView.class);
    target.mTvValuePort = Utils.findRequiredViewAsType(source, R.id.mTvValuePort, "field 'mTvValuePort'", TextView.class);
    target.mTvValuePreDate = Utils.findRequiredViewAsType(source, R.id.mTvValuePreDate, "field 'mTvValuePreDate'", TextView.class);
    target.mTvValuePreShipDate = Utils.findRequiredViewAsType(source, R.id.mTvValuePreShipDate, "field 'mTvValuePreShipDate'", TextView.class);
    target.mTvValueInvoicePrice = Utils.findRequiredViewAsType(source, R.id.mTvValueInvoicePrice, "field 'mTvValueInvoicePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcurementApprovedDetailsTreeAdapter.ChildViewHolder0 target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields so that this binding keeps no reference to the holder
    // once unbind has run.
    this.target = null;

    // Nulling each view field lets the row's views be reclaimed while the holder object lives on;
    // any later use of these fields by the holder would hit a NullPointerException.
    target.mTvValueCode = null;
    target.mTvValueNo = null;
    target.mTvValueFactory = null;
    target.mTvValueSupplier = null;
    target.mTvValueCompany = null;
    target.mTvValueCountries = null;
    target.mTvValueTradeType = null;
    target.mTvValueCurrencyType = null;
    target.mTvValueMethod = null;
    target.mTvValuePreRatio = null;
    target.mTvValueContractFile = null;
    target.mTvValueInvoiceFile = null;
    target.mTvValuePort = null;
    target.mTvValuePreDate = null;
    target.mTvValuePreShipDate = null;
    target.mTvValueInvoicePrice = null;
  }
}
