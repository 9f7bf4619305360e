/*
 * ButterKnife binding for TripHistoryFragment. The constructor finds each of the four views by id
 * in the given root and stores it in the fragment's field; a missing or wrongly typed view makes
 * it throw. unbind clears those fields.
 */
package com.raltevex.work.ui.office.personnel.trip;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TripHistoryFragment_ViewBinding implements Unbinder {
    private TripHistoryFragment target;

    @UiThread
    public TripHistoryFragment_ViewBinding(TripHistoryFragment target, View source) {
        this.target = target;

        target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
        target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
        target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TripHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind call fails the null check above instead of
        // clearing the fields again.
        this.target = null;

        target.mOAView = null;
        target.ch_header = null;
        target.cf_footer = null;
        target.srl_layout = null;
    }
}
