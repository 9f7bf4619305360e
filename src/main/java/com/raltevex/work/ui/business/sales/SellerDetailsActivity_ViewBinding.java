/*
 * Connects SellerDetailsActivity's view fields to views found by id under a root view, and sends
 * taps on the reject and commit buttons to onViewClick. The one-argument constructor uses the
 * window's decor view as that root. Each lookup is required, so a missing or wrongly typed view
 * makes binding throw.
 */
package com.raltevex.work.ui.business.sales;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class SellerDetailsActivity_ViewBinding implements Unbinder {
    private SellerDetailsActivity target;

    /**
     * Kept so unbind can remove the click listeners it set on these two views.
     */
    private View mTvRejectedView;
    private View mTvCommitView;

    public SellerDetailsActivity_ViewBinding(SellerDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SellerDetailsActivity_ViewBinding(final SellerDetailsActivity target, View source) {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mELPDView = Utils.findRequiredViewAsType(source, R.id.mELPDView, "field 'mELPDView'", ExpandableListView.class);
        target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.mLlStatus, "field 'mLlStatus'", LinearLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.mTvRejected, "field 'mTvRejected' and method 'onViewClick'");
        target.mTvRejected = Utils.castView(view, R.id.mTvRejected, "field 'mTvRejected'", TextView.class);
        mTvRejectedView = view;
        // A debouncing listener ignores a tap that comes too soon after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onViewClick'");
        target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
        mTvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Throws on a second call because target is cleared first. It then nulls the bound fields and
     * removes both click listeners.
     */
    @Override
    public void unbind() {
        SellerDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvTitle = null;
        target.mELPDView = null;
        target.mLlStatus = null;
        target.mTvRejected = null;
        target.mTvCommit = null;

        mTvRejectedView.setOnClickListener(null);
        mTvRejectedView = null;
        mTvCommitView.setOnClickListener(null);
        mTvCommitView = null;
    }
}
