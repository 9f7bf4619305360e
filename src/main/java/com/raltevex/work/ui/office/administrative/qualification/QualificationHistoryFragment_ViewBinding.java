/*
 * Fills the four view fields of QualificationHistoryFragment from an inflated layout, and later
 * sets them back to null. Each lookup checks the view id and its type. unbind works once per
 * binding.
 */
package com.raltevex.work.ui.office.administrative.qualification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class QualificationHistoryFragment_ViewBinding implements Unbinder {
  private QualificationHistoryFragment target;

  public QualificationHistoryFragment_ViewBinding(QualificationHistoryFragment target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or the view has another type, so the fragment
    // never receives a null field here.
    target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QualificationHistoryFragment target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so no later call can reach the fragment through this
    // binding.
    this.target = null;

    target.mOAView = null;
    target.ch_header = null;
    target.cf_footer = null;
    target.srl_layout = null;
  }
}
