/*
 * Binds ReceivableFragment's list, refresh layout, header, footer and tip views by id from the
 * fragment's root view. Each of the five lookups is required, so a missing id or wrong view type
 * throws during construction. unbind nulls the same five fields and may run only once.
 */
package com.raltevex.work.ui.customer.receivable;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ReceivableFragment_ViewBinding implements Unbinder {
  private ReceivableFragment target;

  public ReceivableFragment_ViewBinding(ReceivableFragment target, View source) {
    this.target = target;

    // The id rvList fills mRvReceivableView; the quoted field name only appears in the error
    // message.
    target.mRvReceivableView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvReceivableView'", SwipeRecyclerView.class);
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    target.mLLTips = Utils.findRequiredViewAsType(source, R.id.mLLTips, "field 'mLLTips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceivableFragment target = this.target;
    // target doubles as the bound flag: once it is null, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReceivableView = null;
    target.ch_header = null;
    target.cf_footer = null;
    target.srl_layout = null;
    target.mLLTips = null;
  }
}
