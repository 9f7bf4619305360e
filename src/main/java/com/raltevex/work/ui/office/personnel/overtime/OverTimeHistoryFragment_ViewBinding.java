/*
 * Looks up the four views that OverTimeHistoryFragment uses for its list and refresh layout and
 * stores them in the fragment's fields; unbind later sets those fields back to null.
 */
package com.raltevex.work.ui.office.personnel.overtime;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class OverTimeHistoryFragment_ViewBinding implements Unbinder {
    private OverTimeHistoryFragment target;

    public OverTimeHistoryFragment_ViewBinding(OverTimeHistoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when a view with this id is missing or has another type,
        // and its message names the field that could not be bound.
        target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
        target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
        target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OverTimeHistoryFragment target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated call fail at the check above.
        this.target = null;

        target.mOAView = null;
        target.ch_header = null;
        target.cf_footer = null;
        target.srl_layout = null;
    }
}
