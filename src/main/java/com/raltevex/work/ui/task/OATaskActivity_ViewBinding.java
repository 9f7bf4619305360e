/*
 * Connects six view fields of OATaskActivity (title, list, refresh header and footer, refresh
 * layout and tips block) to views found by id, and sets them back to null on unbind. The
 * one-argument constructor searches from the window's decor view, so the content view must already
 * be set. Each lookup throws if the view is absent or of another type.
 */
package com.raltevex.work.ui.task;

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
 * OA 待办列表-Activity-ViewBinding
 */
public class OATaskActivity_ViewBinding implements Unbinder {

    private OATaskActivity target;

    public OATaskActivity_ViewBinding(OATaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OATaskActivity_ViewBinding(OATaskActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        // The field is mOAView, but the id looked up is rvList, so the layout must contain an
        // rvList view.
        target.mOAView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mOAView'", SwipeRecyclerView.class);
        target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
        target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
        target.mLLTips = Utils.findRequiredViewAsType(source, R.id.mLLTips, "field 'mLLTips'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OATaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the fields makes unbind one-shot; a second call fails the
        // check above.
        this.target = null;

        target.mTvTitle = null;
        target.mOAView = null;
        target.ch_header = null;
        target.cf_footer = null;
        target.srl_layout = null;
        target.mLLTips = null;
    }
}
