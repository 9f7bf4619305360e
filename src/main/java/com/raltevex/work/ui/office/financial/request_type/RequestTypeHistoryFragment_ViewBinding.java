/*
 * Binds the fragment's list, refresh header, footer and refresh layout fields by id from the
 * fragment's root view and clears them in unbind; no click listeners are set, so no views are kept
 * beyond the target.
 */
package com.raltevex.work.ui.office.financial.request_type;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RequestTypeHistoryFragment_ViewBinding implements Unbinder {
  private RequestTypeHistoryFragment target;

  /**
   * Each lookup throws naming the field when its id is missing from source or its view has another
   * type.
   */
  public RequestTypeHistoryFragment_ViewBinding(RequestTypeHistoryFragment target, View source) {
    this.target = target;

    target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RequestTypeHistoryFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOAView = null;
    target.ch_header = null;
    target.cf_footer = null;
    target.srl_layout = null;
  }
}
