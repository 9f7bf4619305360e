/*
 * Connects CustomerContractActivity's annotated fields to views found by id under a root view, and
 * routes clicks on mLLBarRight to the activity's onClick. unbind nulls those fields, removes the
 * listener and can run only once.
 */
package com.raltevex.work.ui.customer.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CustomerContractActivity_ViewBinding implements Unbinder {
  private CustomerContractActivity target;

  private View viewBarRight;

  public CustomerContractActivity_ViewBinding(CustomerContractActivity target) {
    // The window's decor view is used as the root, so ids are looked up across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerContractActivity_ViewBinding(final CustomerContractActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    // A single lookup serves both the mLLBarRight field and the click target. The view is then
    // cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    viewBarRight = view;
    // Rapid repeat taps are dropped by the debouncing listener, so one double tap opens the create
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.mRvCusContractView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvCusContractView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerContractActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtSearch = null;
    target.mLLBarRight = null;
    target.mTvBarRight = null;
    target.mRvCusContractView = null;

    viewBarRight.setOnClickListener(null);
    viewBarRight = null;
  }
}
