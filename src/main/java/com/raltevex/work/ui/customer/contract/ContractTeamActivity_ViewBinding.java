/*
 * Binds ContractTeamActivity's title and team list views by id into its fields, searching from the
 * window's decor view in the one-argument form, and unbind sets both fields back to null.
 */
package com.raltevex.work.ui.customer.contract;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ContractTeamActivity_ViewBinding implements Unbinder {
  private ContractTeamActivity target;

  public ContractTeamActivity_ViewBinding(ContractTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractTeamActivity_ViewBinding(ContractTeamActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRvContractTeamView = Utils.findRequiredViewAsType(source, R.id.mRvContractTeamView, "field 'mRvContractTeamView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    ContractTeamActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvContractTeamView = null;
  }
}
