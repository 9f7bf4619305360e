/*
 * Connects the product list screen's title, tabs, pager, bar button and search box to its fields,
 * and sends clicks on the bar button to its onClick. The bar button is both a field and a click
 * source, so it is found once, checked as a LinearLayout, and also kept privately for unbind.
 * Unbind nulls the fields and detaches the listener, and it throws if it runs twice.
 */
package com.raltevex.work.ui.customer.product;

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

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  private View mLLBarRightView;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // When only the activity is given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.slTabLayout = Utils.findRequiredViewAsType(source, R.id.slTabLayout, "field 'slTabLayout'", SlidingTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout and names the field in its message.
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    mLLBarRightView = view;
    // The debouncing listener drops a repeat tap that comes before the main thread re-enables
    // clicks, so a double tap does not open the creation screen twice.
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
    ProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.slTabLayout = null;
    target.vpPager = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mEtSearch = null;

    // Removing the listener drops the view's reference to the activity.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
  }
}
