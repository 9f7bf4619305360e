/*
 * Binds the product list fragment's recycler view, refresh header, footer and refresh layout to
 * its fields from the fragment's root view, and clears them on unbind. Each lookup throws if its
 * id is missing or the view has another type, and unbind throws on a second call because target is
 * already null.
 */
package com.raltevex.work.ui.customer.product;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", SwipeRecyclerView.class);
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds its old views once they are destroyed.
    target.mRvList = null;
    target.ch_header = null;
    target.cf_footer = null;
    target.srl_layout = null;
  }
}
