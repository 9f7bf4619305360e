/*
 * Binds the title, bar-right text and list of TrackingRecordActivity by id and routes taps on the
 * mLLBarRight view to its onClick. It keeps that view so unbind can detach the listener; unbind
 * clears everything once and throws if called again.
 */
package com.raltevex.work.ui.customer.clues;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TrackingRecordActivity_ViewBinding implements Unbinder {
  private TrackingRecordActivity target;

  /**
   * Held only for unbind, because mLLBarRight has no matching field in the activity and this is
   * its sole reference here.
   */
  private View mLLBarRightView;

  public TrackingRecordActivity_ViewBinding(TrackingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackingRecordActivity_ViewBinding(final TrackingRecordActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.mRvContractFollowView = Utils.findRequiredViewAsType(source, R.id.mRvContractFollowView, "field 'mRvContractFollowView'", SwipeRecyclerView.class);
    // The lookup throws if mLLBarRight is absent; the debouncing listener filters rapid repeat
    // taps before calling onClick.
    View view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
    mLLBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrackingRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mRvContractFollowView = null;

    // Detaching the listener stops the retained view from calling into the unbound activity.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
  }
}
