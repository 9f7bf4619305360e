/*
 * Finds the fragment's list, refresh header, footer and refresh layout by id in its root view and
 * assigns them to its fields. unbind clears those four fields, and a second call throws.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PayMentHistoryFragment_ViewBinding implements Unbinder {
  private PayMentHistoryFragment target;

  /**
   * source is the fragment's inflated root. Each lookup throws IllegalStateException, naming the
   * field, when the id is missing or the view is of another type.
   */
  public PayMentHistoryFragment_ViewBinding(PayMentHistoryFragment target, View source) {
    this.target = target;

    target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PayMentHistoryFragment target = this.target;
    // The null target marks bindings that are already cleared, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOAView = null;
    target.ch_header = null;
    target.cf_footer = null;
    target.srl_layout = null;
  }
}
