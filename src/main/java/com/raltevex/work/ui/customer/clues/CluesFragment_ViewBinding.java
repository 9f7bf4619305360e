/*
 * Binds CluesFragment's list, refresh header, footer, refresh layout and empty-tips view from a
 * given root view; it sets up no click handlers. unbind nulls those five fields and throws if it
 * is called a second time.
 */
package com.raltevex.work.ui.customer.clues;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CluesFragment_ViewBinding implements Unbinder {
  private CluesFragment target;

  /**
   * source is the fragment's inflated root; each lookup throws, naming the field, if the id is
   * missing or the view type differs.
   */
  public CluesFragment_ViewBinding(CluesFragment target, View source) {
    this.target = target;

    target.mCluesView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mCluesView'", SwipeRecyclerView.class);
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    target.mLLTips = Utils.findRequiredViewAsType(source, R.id.mLLTips, "field 'mLLTips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CluesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated unbind is caught by the check above.
    this.target = null;

    target.mCluesView = null;
    target.ch_header = null;
    target.cf_footer = null;
    target.srl_layout = null;
    target.mLLTips = null;
  }
}
