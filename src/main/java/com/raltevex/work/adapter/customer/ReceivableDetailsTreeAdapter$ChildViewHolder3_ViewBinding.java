/*
 * Same binding pattern for ChildViewHolder3, which holds only the contacts text and its clickable
 * row: the constructor looks both views up under the source view and unbind clears them once.
 */
package com.raltevex.work.adapter.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ReceivableDetailsTreeAdapter$ChildViewHolder3_ViewBinding implements Unbinder {
  private ReceivableDetailsTreeAdapter.ChildViewHolder3 target;

  public ReceivableDetailsTreeAdapter$ChildViewHolder3_ViewBinding(ReceivableDetailsTreeAdapter.ChildViewHolder3 target,
      View source) {
    this.target = target;

    target.mTvContacts = Utils.findRequiredViewAsType(source, R.id.mTvContacts, "field 'mTvContacts'", TextView.class);
    // The row is found by the id ll_contacts although the field is named mLlContacts, so renaming
    // either side must keep the @BindView id and this lookup in step.
    target.mLlContacts = Utils.findRequiredViewAsType(source, R.id.ll_contacts, "field 'mLlContacts'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceivableDetailsTreeAdapter.ChildViewHolder3 target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContacts = null;
    target.mLlContacts = null;
  }
}
