/*
 * Binds ContractFragment's list, refresh header, footer, refresh layout and empty-tips container
 * to views found by id under the given root, and unbind clears those fields again. It has no
 * listener to detach and no constructor that picks the root itself, so the caller must supply the
 * fragment's view.
 */
package com.raltevex.work.ui.customer.contract;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ContractFragment_ViewBinding implements Unbinder {
  private ContractFragment target;

  public ContractFragment_ViewBinding(ContractFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here; rvList is stored in mRvCusContractView.
    target.mRvCusContractView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvCusContractView'", SwipeRecyclerView.class);
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    target.mLLTips = Utils.findRequiredViewAsType(source, R.id.mLLTips, "field 'mLLTips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContractFragment target = this.target;
    // The first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCusContractView = null;
    target.ch_header = null;
    target.cf_footer = null;
    target.srl_layout = null;
    target.mLLTips = null;
  }
}
