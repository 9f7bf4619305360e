/*
 * Binds the nineteen views of one contact-form row to the fields of a ChildViewHolder1, and can
 * clear them again. The constructor looks up each id in the source view, casts it and stores it in
 * the holder, so every field is filled before the constructor returns. unbind drops all those
 * references and its own target, and any second call throws.
 */
package com.raltevex.work.adapter.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

/**
 * ButterKnife.bind finds this class by the holder's binary class name plus _ViewBinding and calls
 * the two-argument constructor reflectively, so this name must stay in step with the nested holder
 * class.
 */
public class ContactDetailsTreeAdapter$ChildViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private ContactDetailsTreeAdapter.ChildViewHolder1 target;

  public ContactDetailsTreeAdapter$ChildViewHolder1_ViewBinding(
    ContactDetailsTreeAdapter.ChildViewHolder1 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source or the view is
    // not of the given class; the quoted text names the field in that message, and one missing id
    // fails the whole bind.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.mTvGender, "field 'mTvGender'", TextView.class);
    target.mEtPost = Utils.findRequiredViewAsType(source, R.id.mEtPost, "field 'mEtPost'", EditText.class);
    target.mTvDecisionMaker = Utils.findRequiredViewAsType(source, R.id.mTvDecisionMaker, "field 'mTvDecisionMaker'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.mEtMobile, "field 'mEtMobile'", EditText.class);
    target.mEtTelephone = Utils.findRequiredViewAsType(source, R.id.mEtTelephone, "field 'mEtTelephone'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.mEtEmail, "field 'mEtEmail'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.mEtAddress, "field 'mEtAddress'", EditText.class);
    target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.mCustomerName, "field 'mCustomerName'", TextView.class);
    target.mTvNextConnectTime = Utils.findRequiredViewAsType(source, R.id.mTvNextConnectTime, "field 'mTvNextConnectTime'", TextView.class);
    target.mEtValueRemark = Utils.findRequiredViewAsType(source, R.id.mEtValueRemark, "field 'mEtValueRemark'", EditText.class);
    target.mTvValueCreateUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueCreateUserName, "field 'mTvValueCreateUserName'", TextView.class);
    target.mTvValueCreatTime = Utils.findRequiredViewAsType(source, R.id.mTvValueCreatTime, "field 'mTvValueCreatTime'", TextView.class);
    target.mTvValueOwnerUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueOwnerUserName, "field 'mTvValueOwnerUserName'", TextView.class);
    target.mTvValueUpdateTime = Utils.findRequiredViewAsType(source, R.id.mTvValueUpdateTime, "field 'mTvValueUpdateTime'", TextView.class);
    target.mLlSex = Utils.findRequiredViewAsType(source, R.id.mLlSex, "field 'mLlSex'", LinearLayout.class);
    target.mLlDecision = Utils.findRequiredViewAsType(source, R.id.mLlDecision, "field 'mLlDecision'", LinearLayout.class);
    target.mLlCustomer = Utils.findRequiredViewAsType(source, R.id.mLlCustomer, "field 'mLlCustomer'", LinearLayout.class);
    target.mLlNextTime = Utils.findRequiredViewAsType(source, R.id.mLlNextTime, "field 'mLlNextTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before the views are nulled, so any later call finds null and throws
    // instead of clearing twice.
    ContactDetailsTreeAdapter.ChildViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mTvGender = null;
    target.mEtPost = null;
    target.mTvDecisionMaker = null;
    target.mEtMobile = null;
    target.mEtTelephone = null;
    target.mEtEmail = null;
    target.mEtAddress = null;
    target.mCustomerName = null;
    target.mTvNextConnectTime = null;
    target.mEtValueRemark = null;
    target.mTvValueCreateUserName = null;
    target.mTvValueCreatTime = null;
    target.mTvValueOwnerUserName = null;
    target.mTvValueUpdateTime = null;
    target.mLlSex = null;
    target.mLlDecision = null;
    target.mLlCustomer = null;
    target.mLlNextTime = null;
  }
}
