/*
 * Fills the four view fields of a MuddleheadedHistoryFragment from a given root view and clears
 * them again in unbind, which may run only once per instance.
 */
package com.raltevex.work.ui.office.personnel.muddleheaded;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MuddleheadedHistoryFragment_ViewBinding implements Unbinder {
  private MuddleheadedHistoryFragment target;

  @UiThread
  public MuddleheadedHistoryFragment_ViewBinding(MuddleheadedHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or belongs to
    // another view class, so the fragment's layout must contain all four ids.
    target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MuddleheadedHistoryFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOAView = null;
    target.ch_header = null;
    target.cf_footer = null;
    target.srl_layout = null;
  }
}
