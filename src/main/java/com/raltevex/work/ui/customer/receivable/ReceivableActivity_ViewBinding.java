/*
 * Connects ReceivableActivity's six view fields to the views in its window and routes clicks on
 * the bar-right layout to the activity's onClick. unbind reverses both steps. The one-argument
 * constructor searches the window's decor view, so the content view must already be set.
 */
package com.raltevex.work.ui.customer.receivable;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ReceivableActivity_ViewBinding implements Unbinder {
    private ReceivableActivity target;

    private View mLLBarRightView;

    public ReceivableActivity_ViewBinding(ReceivableActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceivableActivity_ViewBinding(final ReceivableActivity target, View source) {
        this.target = target;

        // Each lookup throws with the field named in the message if the id is missing or the view
        // has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.slTabLayout = Utils.findRequiredViewAsType(source, R.id.slTabLayout, "field 'slTabLayout'", SlidingTabLayout.class);
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
        View view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
        target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
        mLLBarRightView = view;
        // A click is dropped if it arrives before clicks are re-enabled on the main thread after
        // the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        ReceivableActivity target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.slTabLayout = null;
        target.vpPager = null;
        target.mLLBarRight = null;
        target.mTvBarRight = null;
        target.mEtSearch = null;

        // Uses the kept view because target.mLLBarRight has just been nulled.
        mLLBarRightView.setOnClickListener(null);
        mLLBarRightView = null;
    }
}
