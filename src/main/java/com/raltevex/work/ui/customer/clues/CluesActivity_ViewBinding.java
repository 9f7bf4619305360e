/*
 * Binds CluesActivity's title, tabs, pager, bar views and search box, and routes clicks on the
 * right bar area to the activity's onClick. The clicked view is held in view7f0801f2 so that
 * unbind can remove its listener.
 */
package com.raltevex.work.ui.customer.clues;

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

public class CluesActivity_ViewBinding implements Unbinder {
  private CluesActivity target;

  private View view7f0801f2;

  public CluesActivity_ViewBinding(CluesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CluesActivity_ViewBinding(final CluesActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.slTabLayout = Utils.findRequiredViewAsType(source, R.id.slTabLayout, "field 'slTabLayout'", SlidingTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    // The bar area is fetched untyped first because the same view is both stored in a field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    view7f0801f2 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one and
    // forwards the rest to target.onClick.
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
    CluesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.slTabLayout = null;
    target.vpPager = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mEtSearch = null;

    // Detaching the listener stops the view from calling back into an activity whose fields are
    // already null.
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
  }
}
