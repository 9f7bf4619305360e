/*
 * Assigns BPDetailsActivity's bound view fields from views found under a root view, and routes
 * both action buttons to onViewClick through debouncing listeners. unbind reverses all of this.
 * The one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set. The button views are kept in fields so unbind can detach their listeners.
 */
package com.raltevex.work.ui.business.bp;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

/**
 * 报盘详情
 */

public class BPDetailsActivity_ViewBinding implements Unbinder {
    private BPDetailsActivity target;

    private View rejectedView;
    private View commitView;

    public BPDetailsActivity_ViewBinding(BPDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BPDetailsActivity_ViewBinding(final BPDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // description string names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mELPDView = Utils.findRequiredViewAsType(source, R.id.mELPDView, "field 'mELPDView'", ExpandableListView.class);
        target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.mLlStatus, "field 'mLlStatus'", LinearLayout.class);

        View view = Utils.findRequiredView(source, R.id.mTvRejected, "field 'mTvRejected' and method 'onViewClick'");
        target.mTvRejected = Utils.castView(view, R.id.mTvRejected, "field 'mTvRejected'", TextView.class);
        rejectedView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so rapid
        // taps are less likely to send duplicate approval requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onViewClick'");
        target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BPDetailsActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mELPDView = null;
        target.mLlStatus = null;
        target.mTvRejected = null;
        target.mTvCommit = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        rejectedView.setOnClickListener(null);
        rejectedView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
