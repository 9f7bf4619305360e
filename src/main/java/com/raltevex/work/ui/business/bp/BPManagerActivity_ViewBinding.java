/*
 * Finds each of BPManagerActivity's eight bound views under a root view, assigns them to its
 * fields, and clears them again in unbind. No listeners are set here. The activity attaches its
 * own refresh, search and row listeners in initView. The one-argument constructor searches the
 * window's decor view, so the activity's content must already be inflated when it runs.
 */
package com.raltevex.work.ui.business.bp;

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

/**
 * 报盘管理/报盘审核
 */

public class BPManagerActivity_ViewBinding implements Unbinder {
    private BPManagerActivity target;

    public BPManagerActivity_ViewBinding(BPManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BPManagerActivity_ViewBinding(BPManagerActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        // The field name differs from its id. mRvPMView comes from R.id.rvList, and the layout
        // must hold a SwipeRecyclerView there or binding throws.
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
        BPManagerActivity target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the activity's bound fields are null, so code that runs later must not touch
        // them.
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
