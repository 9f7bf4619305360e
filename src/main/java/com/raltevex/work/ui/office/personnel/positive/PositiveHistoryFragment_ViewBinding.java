/*
 * Connects the fragment's four view fields to views looked up by id in the given source view. Each
 * view must exist and have the declared type, or the lookup throws. unbind sets those fields back
 * to null and drops the target, so a second call throws IllegalStateException.
 */
package com.raltevex.work.ui.office.personnel.positive;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PositiveHistoryFragment_ViewBinding implements Unbinder {
	private PositiveHistoryFragment target;

	public PositiveHistoryFragment_ViewBinding(PositiveHistoryFragment target, View source) {
		this.target = target;

		target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
		target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
		target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
		target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		PositiveHistoryFragment target = this.target;
		// A null target marks bindings that were already cleared by an earlier call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mOAView = null;
		target.ch_header = null;
		target.cf_footer = null;
		target.srl_layout = null;
	}
}
