/*
 * Looks up the four views by id in the given root view and assigns them to the fragment's bound
 * fields, failing if any is missing or of the wrong type. unbind clears those fields again and
 * works only once.
 */
package com.raltevex.work.ui.office.administrative.purchase;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PurchaseHistoryFragment_ViewBinding implements Unbinder {
  private PurchaseHistoryFragment target;

  public PurchaseHistoryFragment_ViewBinding(PurchaseHistoryFragment target, View source) {
    this.target = target;

    target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseHistoryFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOAView = null;
    target.ch_header = null;
    target.cf_footer = null;
    target.srl_layout = null;
  }
}
