/*
 * Binds mTvTitle and mCluesView of CRMTaskActivity by id and sets both back to null in unbind. The
 * one-argument constructor searches the window's decor view. Each lookup throws on a missing id or
 * a wrong view type. unbind clears the target first, so calling it a second time throws.
 */
package com.raltevex.work.ui.task;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * CRM 待办列表-Activity-ViewBinding
 */
public class CRMTaskActivity_ViewBinding implements Unbinder {

    private CRMTaskActivity target;

    public CRMTaskActivity_ViewBinding(CRMTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CRMTaskActivity_ViewBinding(CRMTaskActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mCluesView = Utils.findRequiredViewAsType(source, R.id.mCluesView, "field 'mCluesView'", SwipeRecyclerView.class);
    }

    @Override
    public void unbind() {
        CRMTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mCluesView = null;
    }
}
