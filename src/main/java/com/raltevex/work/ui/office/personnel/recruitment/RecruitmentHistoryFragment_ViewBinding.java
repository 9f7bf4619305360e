/*
 * Wires the four view fields of a RecruitmentHistoryFragment to views in its layout and later sets
 * them back to null. The constructor looks up each id in the given root view and casts it to the
 * field's type. A second unbind call throws.
 */
package com.raltevex.work.ui.office.personnel.recruitment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RecruitmentHistoryFragment_ViewBinding implements Unbinder {
  private RecruitmentHistoryFragment target;

  /**
   * findRequiredViewAsType fails with an exception naming the field when the id is absent from
   * source, so all four views must exist in the layout.
   */
  public RecruitmentHistoryFragment_ViewBinding(RecruitmentHistoryFragment target, View source) {
    this.target = target;

    target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecruitmentHistoryFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first lets the fragment be collected and makes any later unbind call
    // hit the check above.
    this.target = null;

    target.mOAView = null;
    target.ch_header = null;
    target.cf_footer = null;
    target.srl_layout = null;
  }
}
