package com.raltevex.work.ui.office.personnel.overtime;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the title, tab strip and pager of OverTimeHistoryActivity. A missing id or a view of
 * another type throws during binding. It sets no click handlers.
 */
public class OverTimeHistoryActivity_ViewBinding implements Unbinder {
    private OverTimeHistoryActivity target;

    public OverTimeHistoryActivity_ViewBinding(OverTimeHistoryActivity target) {
        // Views are looked up under the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OverTimeHistoryActivity_ViewBinding(OverTimeHistoryActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.slTabLayout = Utils.findRequiredViewAsType(source, R.id.slTabLayout, "field 'slTabLayout'", SlidingTabLayout.class);
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OverTimeHistoryActivity target = this.target;
        // A second unbind throws because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.slTabLayout = null;
        target.vpPager = null;
    }
}
