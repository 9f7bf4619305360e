/*
 * Links the fragment's four view fields to views found by id under a root view, and clears those
 * fields again on unbind.
 */
package com.raltevex.work.ui.customer.dayup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DayUpHistoryFragment_ViewBinding implements Unbinder {
    private DayUpHistoryFragment target;

    public DayUpHistoryFragment_ViewBinding(DayUpHistoryFragment target, View source) {
        this.target = target;

        // Each lookup must find a view of the stated type. The quoted text names the field in the
        // error raised when it does not.
        target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
        target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
        target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DayUpHistoryFragment target = this.target;
        // target is set to null before the fields are cleared, so a second unbind call fails here
        // and does not run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOAView = null;
        target.ch_header = null;
        target.cf_footer = null;
        target.srl_layout = null;
    }
}
