/*
 * Copies the child form's views into the fields of a ChildViewHolder1 and later clears them. The
 * constructor looks up each view by id inside the given source view and stores it in the matching
 * holder field. unbind then nulls every field and the stored target, and it can run only once per
 * binding.
 */
package com.raltevex.work.adapter.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProductDetailsTreeAdapter$ChildViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays set until unbind, and null here marks the binding as already
   * cleared.
   */
  private ProductDetailsTreeAdapter.ChildViewHolder1 target;

  public ProductDetailsTreeAdapter$ChildViewHolder1_ViewBinding(
      ProductDetailsTreeAdapter.ChildViewHolder1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the source view or the view is not
    // of the given class, and the quoted field name goes into that error message.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mTvProductType = Utils.findRequiredViewAsType(source, R.id.mTvProductType, "field 'mTvProductType'", TextView.class);
    target.mEtProductNum = Utils.findRequiredViewAsType(source, R.id.mEtProductNum, "field 'mEtProductNum'", EditText.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.mEtPrice, "field 'mEtPrice'", EditText.class);
    target.mEtDescription = Utils.findRequiredViewAsType(source, R.id.mEtDescription, "field 'mEtDescription'", EditText.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.mTvUnit, "field 'mTvUnit'", TextView.class);
    target.mTvValueCreatUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueCreatUserName, "field 'mTvValueCreatUserName'", TextView.class);
    target.mTvValueCreatTime = Utils.findRequiredViewAsType(source, R.id.mTvValueCreatTime, "field 'mTvValueCreatTime'", TextView.class);
    target.mTvValueOwnerUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueOwnerUserName, "field 'mTvValueOwnerUserName'", TextView.class);
    target.mTvValueUpdateTime = Utils.findRequiredViewAsType(source, R.id.mTvValueUpdateTime, "field 'mTvValueUpdateTime'", TextView.class);
    target.mLlSelType = Utils.findRequiredViewAsType(source, R.id.mLlSelType, "field 'mLlSelType'", LinearLayout.class);
    target.mLlSelStatus = Utils.findRequiredViewAsType(source, R.id.mLlSelStatus, "field 'mLlSelStatus'", LinearLayout.class);
    target.mLlSelUnit = Utils.findRequiredViewAsType(source, R.id.mLlSelUnit, "field 'mLlSelUnit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailsTreeAdapter.ChildViewHolder1 target = this.target;
    // A second call throws instead of doing nothing, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so they are no longer
    // reachable through it.
    target.mEtName = null;
    target.mTvProductType = null;
    target.mEtProductNum = null;
    target.mEtPrice = null;
    target.mEtDescription = null;
    target.mTvStatus = null;
    target.mTvUnit = null;
    target.mTvValueCreatUserName = null;
    target.mTvValueCreatTime = null;
    target.mTvValueOwnerUserName = null;
    target.mTvValueUpdateTime = null;
    target.mLlSelType = null;
    target.mLlSelStatus = null;
    target.mLlSelUnit = null;
  }
}
