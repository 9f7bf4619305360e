/*
 * Connects CarHistoryFragment's four view fields to the views with matching ids under the given
 * root view, and sets them back to null on unbind. Each lookup fails if its view is missing or is
 * of another type, and the message names the field. Only the first unbind call works, because a
 * second one finds target already null and throws.
 */
package com.raltevex.work.ui.office.administrative.car;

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

public class CarHistoryFragment_ViewBinding implements Unbinder {
    private CarHistoryFragment target;

    @UiThread
    public CarHistoryFragment_ViewBinding(CarHistoryFragment target, View source) {
        this.target = target;

        target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
        target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
        target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CarHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated unbind fail at the check above.
        this.target = null;

        target.mOAView = null;
        target.ch_header = null;
        target.cf_footer = null;
        target.srl_layout = null;
    }
}
