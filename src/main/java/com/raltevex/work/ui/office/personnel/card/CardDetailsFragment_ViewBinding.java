/*
 * Binds views for CardDetailsFragment. The constructor finds four views in source by id and
 * assigns them to the fragment's fields, and Utils raises an error if one is missing or of the
 * wrong type. unbind clears those fields and drops target, so a second unbind throws
 * IllegalStateException.
 */
package com.raltevex.work.ui.office.personnel.card;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CardDetailsFragment_ViewBinding implements Unbinder {
  private CardDetailsFragment target;

  public CardDetailsFragment_ViewBinding(CardDetailsFragment target, View source) {
    this.target = target;

    // The quoted field description is used only in the error message raised when the view cannot
    // be found.
    target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CardDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOAView = null;
    target.ch_header = null;
    target.cf_footer = null;
    target.srl_layout = null;
  }
}
