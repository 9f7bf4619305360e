/*
 * Binds ProcurementApprovedDetailsActivity's title, expandable list, decision bar and two decision
 * buttons by id, and routes clicks on the reject and commit views to its onClick. unbind clears
 * the fields and detaches both listeners; the two views are kept only for that.
 */
package com.raltevex.work.ui.business.procurement;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProcurementApprovedDetailsActivity_ViewBinding implements Unbinder {
    private ProcurementApprovedDetailsActivity target;

    private View viewTvRejected;

    private View viewTvCommit;

    public ProcurementApprovedDetailsActivity_ViewBinding(ProcurementApprovedDetailsActivity target) {
        // When only the activity is passed, the ids are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ProcurementApprovedDetailsActivity_ViewBinding(final ProcurementApprovedDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mELPDView = Utils.findRequiredViewAsType(source, R.id.mELPDView, "field 'mELPDView'", ExpandableListView.class);
        target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.mLlStatus, "field 'mLlStatus'", LinearLayout.class);
        // This id backs both a field and the click method, so the view is found once, cast into
        // the field and given the debouncing listener; the description names both in the
        // IllegalStateException raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.mTvRejected, "field 'mTvRejected' and method 'onClick'");
        target.mTvRejected = Utils.castView(view, R.id.mTvRejected, "field 'mTvRejected'", TextView.class);
        viewTvRejected = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProcurementApprovedDetailsActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mELPDView = null;
        target.mLlStatus = null;
        target.mTvRejected = null;
        target.mTvCommit = null;

        // Detaching the listeners stops later clicks from reaching the activity after unbinding.
        viewTvRejected.setOnClickListener(null);
        viewTvRejected = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
    }
}
