/*
 * Binds the four view fields of AddressBookFragment from the inflated layout and clears them on
 * unbind; ButterKnife's Utils throws if a required id is missing or has the wrong view type.
 */
package com.raltevex.work.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.lib_base.view.LetterView;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AddressBookFragment_ViewBinding implements Unbinder {
  private AddressBookFragment target;

  public AddressBookFragment_ViewBinding(AddressBookFragment target, View source) {
    this.target = target;

    // Each lookup goes by layout id and casts the view to the declared field type.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    target.mRvBookView = Utils.findRequiredViewAsType(source, R.id.mRvBookView, "field 'mRvBookView'", SwipeRecyclerView.class);
    target.mLetterView = Utils.findRequiredViewAsType(source, R.id.mLetterView, "field 'mLetterView'", LetterView.class);
    target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.mTvDialog, "field 'mTvDialog'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressBookFragment target = this.target;
    // A second unbind fails here because the first one set target to null; target is dropped
    // before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRvBookView = null;
    target.mLetterView = null;
    target.mTvDialog = null;
  }
}
