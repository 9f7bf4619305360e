/*
 * Connects the approval-section holder to its inflated layout. The constructor looks up each
 * required view by id in source, checks it against the field's declared class, and stores it on
 * target; it fails when a view is absent or of another class. unbind clears the same fields and
 * drops the target.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SellerDetailsTreeAdapter$ChildViewHolder14_ViewBinding implements Unbinder {
  private SellerDetailsTreeAdapter.ChildViewHolder14 target;

  public SellerDetailsTreeAdapter$ChildViewHolder14_ViewBinding(
      SellerDetailsTreeAdapter.ChildViewHolder14 target, View source) {
    this.target = target;

    target.mTvValueDetails = Utils.findRequiredViewAsType(source, R.id.mTvValueDetails, "field 'mTvValueDetails'", TextView.class);
    target.mTvValueTheme = Utils.findRequiredViewAsType(source, R.id.mTvValueTheme, "field 'mTvValueTheme'", TextView.class);
    target.mEtOption = Utils.findRequiredViewAsType(source, R.id.mEtOption, "field 'mEtOption'", EditText.class);
    target.mLLEtOption = Utils.findRequiredViewAsType(source, R.id.mLLEtOption, "field 'mLLEtOption'", LinearLayout.class);
    target.mLLPprocess = Utils.findRequiredViewAsType(source, R.id.mLLPprocess, "field 'mLLPprocess'", LinearLayout.class);
    // The process list field is bound from the id rv_process, not from an id that matches its
    // field name.
    target.mRvProcess = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'mRvProcess'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    SellerDetailsTreeAdapter.ChildViewHolder14 target = this.target;
    // Once the first unbind has run, target is null, so a second call throws rather than clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvValueDetails = null;
    target.mTvValueTheme = null;
    target.mEtOption = null;
    target.mLLEtOption = null;
    target.mLLPprocess = null;
    target.mRvProcess = null;
  }
}
