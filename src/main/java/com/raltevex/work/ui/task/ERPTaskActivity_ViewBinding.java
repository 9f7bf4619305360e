/*
 * Binds mTvTitle and mERPView of ERPTaskActivity by id, using the window's decor view as the
 * default search root, and sets both back to null in unbind. A missing id or a wrong view type
 * makes the lookup throw. unbind clears the stored target first, so a repeated call throws instead
 * of running twice.
 */
package com.raltevex.work.ui.task;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * ERP 待办列表-Activity-ViewBinding
 */
public class ERPTaskActivity_ViewBinding implements Unbinder {

    private ERPTaskActivity target;

    public ERPTaskActivity_ViewBinding(ERPTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ERPTaskActivity_ViewBinding(ERPTaskActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mERPView = Utils.findRequiredViewAsType(source, R.id.mERPView, "field 'mERPView'", SwipeRecyclerView.class);
    }

    @Override
    public void unbind() {
        ERPTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mERPView = null;
    }
}
