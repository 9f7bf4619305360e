/*
 * Connects the order-info section holder to its layout. The constructor finds each required
 * TextView by id in source and assigns it to the target field of the same name, failing if a view
 * is missing or is not a TextView. unbind clears the target and every field.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class SellerDetailsTreeAdapter$ChildViewHolder1_ViewBinding implements Unbinder {
  private SellerDetailsTreeAdapter.ChildViewHolder1 target;

  public SellerDetailsTreeAdapter$ChildViewHolder1_ViewBinding(
      SellerDetailsTreeAdapter.ChildViewHolder1 target, View source) {
    this.target = target;

    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.mTvBusinessName, "field 'mTvBusinessName'", TextView.class);
    // The adapter fills this field from the model's own createBy and fills the other six from
    // orderInfo.
    target.mTvCreateByDicText = Utils.findRequiredViewAsType(source, R.id.mTvCreateByDicText, "field 'mTvCreateByDicText'", TextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.mTvCustomerName, "field 'mTvCustomerName'", TextView.class);
    target.mTvDepartIdDicText = Utils.findRequiredViewAsType(source, R.id.mTvDepartIdDicText, "field 'mTvDepartIdDicText'", TextView.class);
    target.mTvSellerAgreementCode = Utils.findRequiredViewAsType(source, R.id.mTvSellerAgreementCode, "field 'mTvSellerAgreementCode'", TextView.class);
    target.mTvSellerType = Utils.findRequiredViewAsType(source, R.id.mTvSellerType, "field 'mTvSellerType'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerDetailsTreeAdapter.ChildViewHolder1 target = this.target;
    // Copying target into a local before nulling the field lets the clearing below proceed, while
    // any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBusinessName = null;
    target.mTvCreateByDicText = null;
    target.mTvCustomerName = null;
    target.mTvDepartIdDicText = null;
    target.mTvSellerAgreementCode = null;
    target.mTvSellerType = null;
    target.mTvRemark = null;
  }
}
