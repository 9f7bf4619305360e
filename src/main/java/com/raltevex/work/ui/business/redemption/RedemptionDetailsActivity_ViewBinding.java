/*
 * Binds the redemption details activity's views: it looks up the title text, the expandable list,
 * the status container and two text buttons under the given root view, stores them in the
 * activity's fields, and sends clicks on both buttons to the activity's single onClick. unbind
 * undoes all of this and may run only once per binding.
 */
package com.raltevex.work.ui.business.redemption;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class RedemptionDetailsActivity_ViewBinding implements Unbinder {
  private RedemptionDetailsActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's field has already been set to
   * null.
   */
  private View mRejectedView;

  private View mCommitView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity.
   */
  public RedemptionDetailsActivity_ViewBinding(RedemptionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedemptionDetailsActivity_ViewBinding(final RedemptionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mELPDView = Utils.findRequiredViewAsType(source, R.id.mELPDView, "field 'mELPDView'", ExpandableListView.class);
    target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.mLlStatus, "field 'mLlStatus'", LinearLayout.class);
    // Throws if the id is missing; the description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.mTvRejected, "field 'mTvRejected' and method 'onClick'");
    target.mTvRejected = Utils.castView(view, R.id.mTvRejected, "field 'mTvRejected'", TextView.class);
    mRejectedView = view;
    // Both buttons share one onClick, which must tell them apart by the view it receives; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    mCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedemptionDetailsActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mELPDView = null;
    target.mLlStatus = null;
    target.mTvRejected = null;
    target.mTvCommit = null;

    mRejectedView.setOnClickListener(null);
    mRejectedView = null;
    mCommitView.setOnClickListener(null);
    mCommitView = null;
  }
}
