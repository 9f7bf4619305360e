/*
 * Binds the procurement list screen's fields by looking up each view id in a source view and
 * casting it to the field's type. The one-argument constructor uses the activity window's decor
 * view as that source. unbind clears the stored target first and then sets every bound field to
 * null. A second call to unbind finds no target and throws.
 */
package com.raltevex.work.ui.business.procurement;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ProcurementManagerActivity_ViewBinding implements Unbinder {
    private ProcurementManagerActivity target;

    public ProcurementManagerActivity_ViewBinding(ProcurementManagerActivity target) {
        // Looks the views up in the whole window, so the layout has to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProcurementManagerActivity_ViewBinding(ProcurementManagerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mRvPMView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvPMView'", SwipeRecyclerView.class);
        target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
        target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
        target.mLL_Search = Utils.findRequiredViewAsType(source, R.id.mLL_Search, "field 'mLL_Search'", LinearLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
        target.mLLTips = Utils.findRequiredViewAsType(source, R.id.mLLTips, "field 'mLLTips'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProcurementManagerActivity target = this.target;
        // Clearing the target before the fields makes a repeated unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRvPMView = null;
        target.ch_header = null;
        target.cf_footer = null;
        target.srl_layout = null;
        target.mLL_Search = null;
        target.mEtSearch = null;
        target.mLLTips = null;
    }
}
