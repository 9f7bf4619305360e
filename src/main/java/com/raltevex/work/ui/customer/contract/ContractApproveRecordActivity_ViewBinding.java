/*
 * Fills ContractApproveRecordActivity's title and list fields from a root view and clears them in
 * unbind. The one-argument constructor uses the window's decor view as that root. A missing id
 * fails during construction, and a second unbind throws IllegalStateException.
 */
package com.raltevex.work.ui.customer.contract;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ContractApproveRecordActivity_ViewBinding implements Unbinder {
  private ContractApproveRecordActivity target;

  public ContractApproveRecordActivity_ViewBinding(ContractApproveRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractApproveRecordActivity_ViewBinding(ContractApproveRecordActivity target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRvApproveView = Utils.findRequiredViewAsType(source, R.id.mRvApproveView, "field 'mRvApproveView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    ContractApproveRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are, so a repeat call hits the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mRvApproveView = null;
  }
}
