/*
 * Binds ContractFileActivity's title, right-bar text, swipe list and pull-to-refresh header,
 * footer and layout to views found by id, and sends clicks on the right-bar container to the
 * activity's onClick. unbind undoes all of it, and it can run only once.
 */
package com.raltevex.work.ui.customer.contract;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ContractFileActivity_ViewBinding implements Unbinder {
  private ContractFileActivity target;

  private View mLLBarRightView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ContractFileActivity_ViewBinding(ContractFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractFileActivity_ViewBinding(final ContractFileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these ids stops binding here; note that rvList lands in mRvContractFileView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.mRvContractFileView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvContractFileView'", SwipeRecyclerView.class);
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    // The container is kept in a field only so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
    mLLBarRightView = view;
    // The debouncing listener drops a repeat click that arrives before it has re-enabled itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractFileActivity target = this.target;
    // The first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mRvContractFileView = null;
    target.ch_header = null;
    target.cf_footer = null;
    target.srl_layout = null;

    // The anonymous listener captures the activity, so removing it stops the view from referring
    // to it.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
  }
}
