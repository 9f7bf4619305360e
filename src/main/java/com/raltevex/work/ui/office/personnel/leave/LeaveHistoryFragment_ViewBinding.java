/*
 * Connects a LeaveHistoryFragment to its four views: the constructor finds each by id in the given
 * root view and stores it in the matching field, and unbind clears them again. Unbind can run
 * once; a second call throws.
 */
package com.raltevex.work.ui.office.personnel.leave;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LeaveHistoryFragment_ViewBinding implements Unbinder {
    private LeaveHistoryFragment target;

    public LeaveHistoryFragment_ViewBinding(LeaveHistoryFragment target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing view or one of the wrong class fails
        // here, named by its field.
        target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
        target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
        target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LeaveHistoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, which makes any later unbind call hit the check
        // above.
        this.target = null;

        target.mOAView = null;
        target.ch_header = null;
        target.cf_footer = null;
        target.srl_layout = null;
    }
}
