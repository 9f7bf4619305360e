/*
 * Binds the four views of an address-book row holder by id when constructed and clears them on
 * unbind, so the holder's fields are set only between these two calls. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with the quoted field name when the id is missing from
 * the inflated layout or has another view type.
 */
package com.raltevex.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcessAddressBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProcessAddressBookAdapter.ViewHolder target;

  public ProcessAddressBookAdapter$ViewHolder_ViewBinding(ProcessAddressBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.letter = Utils.findRequiredViewAsType(source, R.id.letter, "field 'letter'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProcessAddressBookAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letter = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mIvSelected = null;
  }
}
