/*
 * Binds the approval history screen's title and list fields by looking up their ids in a source
 * view, which by default is the window's decor view. unbind drops the target and then sets both
 * fields to null. Calling unbind a second time throws.
 */
package com.raltevex.work.ui.business.redemption;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ApproveDetailsActivity_ViewBinding implements Unbinder {
    private ApproveDetailsActivity target;

    public ApproveDetailsActivity_ViewBinding(ApproveDetailsActivity target) {
        // Looks the views up in the whole window, so the layout has to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ApproveDetailsActivity_ViewBinding(ApproveDetailsActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mRvApproveView = Utils.findRequiredViewAsType(source, R.id.mRvApproveView, "field 'mRvApproveView'", SwipeRecyclerView.class);
    }

    @Override
    public void unbind() {
        ApproveDetailsActivity target = this.target;
        // The target is cleared first, so a second unbind throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRvApproveView = null;
    }
}
