/*
 * Connects the six view fields of OAReviewRecordActivity (header, list, footer, refresh layout,
 * title and tips block) to views looked up by id, and sets them back to null in unbind. Each
 * lookup goes through Utils.findRequiredViewAsType, which throws if the id is absent or the view
 * has a different type.
 */
package com.raltevex.work.ui.record;

import android.view.View;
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
 * OA 回顾记录-Activity-ViewBinding
 */
public class OAReviewRecordActivity_ViewBinding implements Unbinder {

    private OAReviewRecordActivity target;

    public OAReviewRecordActivity_ViewBinding(OAReviewRecordActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public OAReviewRecordActivity_ViewBinding(OAReviewRecordActivity target, View source) {
        this.target = target;

        target.chHeader = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'chHeader'", ClassicsHeader.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", SwipeRecyclerView.class);
        target.cfFooter = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cfFooter'", ClassicsFooter.class);
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mLLTips = Utils.findRequiredViewAsType(source, R.id.mLLTips, "field 'mLLTips'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OAReviewRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so this binding works once: a second unbind
        // fails the null check above and never clears the fields twice.
        this.target = null;

        target.chHeader = null;
        target.rvList = null;
        target.cfFooter = null;
        target.srl_layout = null;
        target.mTvTitle = null;
        target.mLLTips = null;
    }
}
