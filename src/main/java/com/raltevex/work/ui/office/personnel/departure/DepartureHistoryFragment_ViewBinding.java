/*
 * Binds the four views of DepartureHistoryFragment by id from the given root view and clears them
 * again in unbind. findRequiredViewAsType fails when an id is absent or of another type, so the
 * layout must contain all four.
 */
package com.raltevex.work.ui.office.personnel.departure;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DepartureHistoryFragment_ViewBinding implements Unbinder {
  private DepartureHistoryFragment target;

  public DepartureHistoryFragment_ViewBinding(DepartureHistoryFragment target, View source) {
    this.target = target;

    target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DepartureHistoryFragment target = this.target;
    // unbind may run only once: the target reference is dropped first, so a second call ends here
    // with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds these views after unbinding.
    target.mOAView = null;
    target.ch_header = null;
    target.cf_footer = null;
    target.srl_layout = null;
  }
}
