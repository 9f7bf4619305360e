/*
 * Connects ContractActivity's annotated fields to views found under a root view, wires the right
 * bar button to the activity's onClick, and undoes both in unbind. The one-argument constructor
 * uses the activity window's decor view as that root. Every lookup is required, so a layout
 * missing any of these ids fails while the binding is constructed. unbind works once; a second
 * call throws IllegalStateException because target is already null.
 */
package com.raltevex.work.ui.customer.contract;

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

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  /**
   * Kept apart from target.mLLBarRight so unbind can still detach the listener after the
   * activity's field has been cleared.
   */
  private View mLLBarRightView;

  public ContractActivity_ViewBinding(ContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractActivity_ViewBinding(final ContractActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.slTabLayout = Utils.findRequiredViewAsType(source, R.id.slTabLayout, "field 'slTabLayout'", SlidingTabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
    View view;
    // A single lookup serves both the field cast and the click listener, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    mLLBarRightView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // been handled, then forwards to onClick.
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
    ContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.slTabLayout = null;
    target.vpPager = null;
    target.mLLBarRight = null;
    target.mTvBarRight = null;
    target.mEtSearch = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
  }
}
