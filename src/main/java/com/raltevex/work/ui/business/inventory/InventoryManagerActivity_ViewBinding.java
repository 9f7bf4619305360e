/*
 * Binds InventoryManagerActivity's annotated fields to views found by id and routes clicks on the
 * query view and the date row to its onClick; unbind undoes both. The binder keeps the two
 * clickable views so unbind can detach their listeners after the activity's fields are cleared.
 */
package com.raltevex.work.ui.business.inventory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class InventoryManagerActivity_ViewBinding implements Unbinder {
    private InventoryManagerActivity target;

    private View viewTvQuery;

    private View viewLlSelectTime;

    public InventoryManagerActivity_ViewBinding(InventoryManagerActivity target) {
        // With only the activity given, ids are looked up under the window's decor view, so the
        // whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public InventoryManagerActivity_ViewBinding(final InventoryManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another type, so a layout missing any of these ids fails at bind
        // time.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvQuery, "field 'mTvQuery' and method 'onClick'");
        target.mTvQuery = Utils.castView(view, R.id.mTvQuery, "field 'mTvQuery'", TextView.class);
        viewTvQuery = view;
        // DebouncingOnClickListener drops a click that arrives before its posted reset has run, so
        // a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mInventoryView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mInventoryView'", SwipeRecyclerView.class);
        target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
        target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.mTvTips, "field 'mTvTips'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
        // The date row has no field in the activity, only the click method, so it is found but
        // neither cast nor stored on the target.
        view = Utils.findRequiredView(source, R.id.mLLselectTime, "method 'onClick'");
        viewLlSelectTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        InventoryManagerActivity target = this.target;
        // target is set to null right after this check, so a second unbind throws here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvQuery = null;
        target.mInventoryView = null;
        target.ch_header = null;
        target.cf_footer = null;
        target.srl_layout = null;
        target.mTvTips = null;
        target.mTvTime = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        viewTvQuery.setOnClickListener(null);
        viewTvQuery = null;
        viewLlSelectTime.setOnClickListener(null);
        viewLlSelectTime = null;
    }
}
