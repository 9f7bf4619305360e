/*
 * Connects the invoice section holder to its layout. The constructor pulls ten required TextViews
 * out of source by id and assigns them to target. unbind nulls the same ten fields after checking
 * that it has not already run. A missing id, or a view of another class, makes the constructor
 * fail.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class SellerDetailsTreeAdapter$ChildViewHolder5_ViewBinding implements Unbinder {
  private SellerDetailsTreeAdapter.ChildViewHolder5 target;

  public SellerDetailsTreeAdapter$ChildViewHolder5_ViewBinding(
      SellerDetailsTreeAdapter.ChildViewHolder5 target, View source) {
    this.target = target;

    // Several of these ids also appear in other section layouts; because lookup is limited to
    // source, each holder gets only the views of its own layout.
    target.mTvValueName = Utils.findRequiredViewAsType(source, R.id.mTvValueName, "field 'mTvValueName'", TextView.class);
    target.mTvValueAddress = Utils.findRequiredViewAsType(source, R.id.mTvValueAddress, "field 'mTvValueAddress'", TextView.class);
    target.mTvValueBankName = Utils.findRequiredViewAsType(source, R.id.mTvValueBankName, "field 'mTvValueBankName'", TextView.class);
    target.mTvValueBankCard = Utils.findRequiredViewAsType(source, R.id.mTvValueBankCard, "field 'mTvValueBankCard'", TextView.class);
    target.mTvValueParagraph = Utils.findRequiredViewAsType(source, R.id.mTvValueParagraph, "field 'mTvValueParagraph'", TextView.class);
    target.mTvValueDate = Utils.findRequiredViewAsType(source, R.id.mTvValueDate, "field 'mTvValueDate'", TextView.class);
    target.mTvValuePhone = Utils.findRequiredViewAsType(source, R.id.mTvValuePhone, "field 'mTvValuePhone'", TextView.class);
    target.mTvValueType = Utils.findRequiredViewAsType(source, R.id.mTvValueType, "field 'mTvValueType'", TextView.class);
    target.mTvValueRemark = Utils.findRequiredViewAsType(source, R.id.mTvValueRemark, "field 'mTvValueRemark'", TextView.class);
    // In the adapter this field shows the invoice's realPayAmount.
    target.mTvValueTotal = Utils.findRequiredViewAsType(source, R.id.mTvValueTotal, "field 'mTvValueTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerDetailsTreeAdapter.ChildViewHolder5 target = this.target;
    // A null target means unbind already ran, so it throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvValueName = null;
    target.mTvValueAddress = null;
    target.mTvValueBankName = null;
    target.mTvValueBankCard = null;
    target.mTvValueParagraph = null;
    target.mTvValueDate = null;
    target.mTvValuePhone = null;
    target.mTvValueType = null;
    target.mTvValueRemark = null;
    target.mTvValueTotal = null;
  }
}
