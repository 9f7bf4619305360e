/*
 * Binds the views of the contract form's child row to the fields of its holder, and later releases
 * them. The constructor looks up each of the twenty-two views by resource id in the inflated row
 * and stores it on the target holder. unbind forgets the target and sets every one of those fields
 * back to null. The calls must come in that order, and unbind may run only once for each binding.
 */
package com.raltevex.work.adapter.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ContractDetailsTreeAdapter$ChildViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private ContractDetailsTreeAdapter.ChildViewHolder1 target;

  /**
   * source is the inflated row, and each lookup searches its view tree by id. A lookup fails with
   * an IllegalStateException naming the field if the view is absent or is not of the requested
   * class, so the layout must contain all these ids with matching widget types.
   */
  public ContractDetailsTreeAdapter$ChildViewHolder1_ViewBinding(
      ContractDetailsTreeAdapter.ChildViewHolder1 target, View source) {
    this.target = target;

    // Number, name, amount and remark are bound as EditText. These are the editable fields that
    // submitContract reads back; the others are TextView values or clickable LinearLayout rows.
    target.mTvValueNo = Utils.findRequiredViewAsType(source, R.id.mTvValueNo, "field 'mTvValueNo'", EditText.class);
    target.mTvValueName = Utils.findRequiredViewAsType(source, R.id.mTvValueName, "field 'mTvValueName'", EditText.class);
    target.mTvValueCustomerName = Utils.findRequiredViewAsType(source, R.id.mTvValueCustomerName, "field 'mTvValueCustomerName'", TextView.class);
    target.mTvValueOrderTime = Utils.findRequiredViewAsType(source, R.id.mTvValueOrderTime, "field 'mTvValueOrderTime'", TextView.class);
    target.mTvValueMoney = Utils.findRequiredViewAsType(source, R.id.mTvValueMoney, "field 'mTvValueMoney'", EditText.class);
    target.mTvValueStartTime = Utils.findRequiredViewAsType(source, R.id.mTvValueStartTime, "field 'mTvValueStartTime'", TextView.class);
    target.mTvValueEndTime = Utils.findRequiredViewAsType(source, R.id.mTvValueEndTime, "field 'mTvValueEndTime'", TextView.class);
    target.mTvValueBusinessName = Utils.findRequiredViewAsType(source, R.id.mTvValueBusinessName, "field 'mTvValueBusinessName'", TextView.class);
    target.mTvValueCompanyUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueCompanyUserName, "field 'mTvValueCompanyUserName'", TextView.class);
    target.mTvValueRemark = Utils.findRequiredViewAsType(source, R.id.mTvValueRemark, "field 'mTvValueRemark'", EditText.class);
    target.mTvValueReceivedMoney = Utils.findRequiredViewAsType(source, R.id.mTvValueReceivedMoney, "field 'mTvValueReceivedMoney'", TextView.class);
    target.mTvValueUnreceivedMoney = Utils.findRequiredViewAsType(source, R.id.mTvValueUnreceivedMoney, "field 'mTvValueUnreceivedMoney'", TextView.class);
    target.mTvValueCreateUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueCreateUserName, "field 'mTvValueCreateUserName'", TextView.class);
    target.mTvValueCreatTime = Utils.findRequiredViewAsType(source, R.id.mTvValueCreatTime, "field 'mTvValueCreatTime'", TextView.class);
    target.mTvValueOwnerUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueOwnerUserName, "field 'mTvValueOwnerUserName'", TextView.class);
    target.mTvValueUpdateTime = Utils.findRequiredViewAsType(source, R.id.mTvValueUpdateTime, "field 'mTvValueUpdateTime'", TextView.class);
    target.mLlCustomer = Utils.findRequiredViewAsType(source, R.id.mLlCustomer, "field 'mLlCustomer'", LinearLayout.class);
    target.mLlOrderTime = Utils.findRequiredViewAsType(source, R.id.mLlOrderTime, "field 'mLlOrderTime'", LinearLayout.class);
    target.mLlStartTime = Utils.findRequiredViewAsType(source, R.id.mLlStartTime, "field 'mLlStartTime'", LinearLayout.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.mLlEndTime, "field 'mLlEndTime'", LinearLayout.class);
    target.mLlBusiness = Utils.findRequiredViewAsType(source, R.id.mLlBusiness, "field 'mLlBusiness'", LinearLayout.class);
    target.mLlCompanyUser = Utils.findRequiredViewAsType(source, R.id.mLlCompanyUser, "field 'mLlCompanyUser'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the holder's views can still
    // be nulled after this binding has dropped its reference.
    ContractDetailsTreeAdapter.ChildViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view reference lets the row's views be collected even if the holder itself is
    // kept.
    target.mTvValueNo = null;
    target.mTvValueName = null;
    target.mTvValueCustomerName = null;
    target.mTvValueOrderTime = null;
    target.mTvValueMoney = null;
    target.mTvValueStartTime = null;
    target.mTvValueEndTime = null;
    target.mTvValueBusinessName = null;
    target.mTvValueCompanyUserName = null;
    target.mTvValueRemark = null;
    target.mTvValueReceivedMoney = null;
    target.mTvValueUnreceivedMoney = null;
    target.mTvValueCreateUserName = null;
    target.mTvValueCreatTime = null;
    target.mTvValueOwnerUserName = null;
    target.mTvValueUpdateTime = null;
    target.mLlCustomer = null;
    target.mLlOrderTime = null;
    target.mLlStartTime = null;
    target.mLlEndTime = null;
    target.mLlBusiness = null;
    target.mLlCompanyUser = null;
  }
}
