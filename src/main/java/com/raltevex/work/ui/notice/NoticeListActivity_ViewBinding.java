/*
 * Fills and clears the four view fields of NoticeListActivity with Butter Knife's required-view
 * lookups. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. unbind nulls the fields and can succeed only once.
 */
package com.raltevex.work.ui.notice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view has another type, so
    // the layout must hold all four ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.slTabLayout = Utils.findRequiredViewAsType(source, R.id.slTabLayout, "field 'slTabLayout'", SlidingTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.slTabLayout = null;
    target.vpPager = null;
  }
}
