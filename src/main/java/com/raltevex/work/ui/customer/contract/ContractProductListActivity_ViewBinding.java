/*
 * Connects ContractProductListActivity to its layout. It looks up the title, list and
 * operation-bar views by id and stores them in the activity's fields. It also wires the submit and
 * cancel buttons to the activity's onClick through debouncing listeners. The one-argument
 * constructor searches from the window's decor view. unbind undoes every step, clearing the fields
 * and both listeners, and may run only once per binding.
 */
package com.raltevex.work.ui.customer.contract;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ContractProductListActivity_ViewBinding implements Unbinder {
  private ContractProductListActivity target;

  private View mTvSubmitView;
  private View mTvCancelView;

  public ContractProductListActivity_ViewBinding(ContractProductListActivity target) {
    // Uses the whole window content as the search root, so the activity's layout has to be in
    // place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ContractProductListActivity_ViewBinding(final ContractProductListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", SwipeRecyclerView.class);
    target.mLLProductOp = Utils.findRequiredViewAsType(source, R.id.mLLProductOp, "field 'mLLProductOp'", LinearLayout.class);
    // The two button views are kept in fields only so that unbind can detach their click listeners
    // later.
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'onClick'");
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onClick'");
    mTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractProductListActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvList = null;
    target.mLLProductOp = null;

    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    mTvCancelView.setOnClickListener(null);
    mTvCancelView = null;
  }
}
