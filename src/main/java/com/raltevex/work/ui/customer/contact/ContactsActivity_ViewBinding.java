/*
 * Binds ContactsActivity's title, tab strip, pager, right-hand bar label, bar button and search
 * box from the window's decor view. It routes clicks on the bar button to the activity's onClick
 * through a debouncing listener. unbind nulls every bound field and detaches that one listener. It
 * may run only once, since it clears target first and a repeat call throws.
 */
package com.raltevex.work.ui.customer.contact;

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

public class ContactsActivity_ViewBinding implements Unbinder {
    private ContactsActivity target;

    /**
     * Only the bar button gets a listener, so it is the only view kept for unbind to detach.
     */
    private View mLLBarRightView;

    /**
     * The decor view is the root, so the layout must be set first. Each required lookup throws if
     * its id is absent or its class does not match.
     */
    public ContactsActivity_ViewBinding(ContactsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.slTabLayout = Utils.findRequiredViewAsType(source, R.id.slTabLayout, "field 'slTabLayout'", SlidingTabLayout.class);
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
        target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
        target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
        mLLBarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        ContactsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.slTabLayout = null;
        target.vpPager = null;
        target.mTvBarRight = null;
        target.mLLBarRight = null;
        target.mEtSearch = null;

        // Detaching the listener drops the anonymous class that holds the activity.
        mLLBarRightView.setOnClickListener(null);
        mLLBarRightView = null;
    }
}
