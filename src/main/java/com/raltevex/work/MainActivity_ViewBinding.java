/*
 * Binds MainActivity's views under the butterknife Unbinder contract. The constructor looks up
 * each required id in the source view and casts it into the activity's field. It also wires the
 * six clickable LinearLayouts to target.onViewClick through debouncing listeners. unbind later
 * clears those fields and listeners, and it can succeed only once, because target is then null.
 * The six private View fields keep the click sources so unbind can detach the listeners without
 * another lookup.
 */
package com.raltevex.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind checks it to detect a second call.
   */
  private MainActivity target;

  /**
   * Holds one of the views that received a click listener, so that unbind can remove it; each of
   * the six holders is assigned once, in the constructor.
   */
  private View mLLBarRightView;

  private View mLLTaskView;

  private View mLLAddressView;

  private View mLLPlatformView;

  private View mLLMineView;

  private View mLLKCardView;

  /**
   * Uses the window's decor view as the search root, so every bound id must already be in the
   * activity's content when this runs, or the required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step; the quoted text names the field in the
    // error raised when the view is missing or has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvRedPoint = Utils.findRequiredViewAsType(source, R.id.mIvRedPoint, "field 'mIvRedPoint'", ImageView.class);
    // view is reused for each click-bound id: the raw View is found first, cast into the activity
    // field, stored in its private holder, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onViewClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    mLLBarRightView = view;
    // DebouncingOnClickListener forwards clicks to doClick but suppresses rapid repeats, so a
    // quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six layouts share onViewClick, which receives the clicked View, so the activity can
        // tell them apart by id.
        target.onViewClick(p0);
      }
    });
    target.mRlTopContent = Utils.findRequiredViewAsType(source, R.id.mRlTopContent, "field 'mRlTopContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mLLTask, "field 'mLLTask' and method 'onViewClick'");
    target.mLLTask = Utils.castView(view, R.id.mLLTask, "field 'mLLTask'", LinearLayout.class);
    mLLTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIvTask = Utils.findRequiredViewAsType(source, R.id.mIvTask, "field 'mIvTask'", ImageView.class);
    target.mTvTask = Utils.findRequiredViewAsType(source, R.id.mTvTask, "field 'mTvTask'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLAddress, "field 'mLLAddress' and method 'onViewClick'");
    target.mLLAddress = Utils.castView(view, R.id.mLLAddress, "field 'mLLAddress'", LinearLayout.class);
    mLLAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.mIvAddress, "field 'mIvAddress'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.mTvAddress, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLPlatform, "field 'mLLPlatform' and method 'onViewClick'");
    target.mLLPlatform = Utils.castView(view, R.id.mLLPlatform, "field 'mLLPlatform'", LinearLayout.class);
    mLLPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIvPlatform = Utils.findRequiredViewAsType(source, R.id.mIvPlatform, "field 'mIvPlatform'", ImageView.class);
    target.mTvPlatform = Utils.findRequiredViewAsType(source, R.id.mTvPlatform, "field 'mTvPlatform'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLMine, "field 'mLLMine' and method 'onViewClick'");
    target.mLLMine = Utils.castView(view, R.id.mLLMine, "field 'mLLMine'", LinearLayout.class);
    mLLMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.mIvMine, "field 'mIvMine'", ImageView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.mTvMine, "field 'mTvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLKCard, "field 'mLLKCard' and method 'onViewClick'");
    target.mLLKCard = Utils.castView(view, R.id.mLLKCard, "field 'mLLKCard'", LinearLayout.class);
    mLLKCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Reading target into a local and nulling the field first makes any later unbind call hit this
    // guard rather than touch cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the activity reads null, so activity code must not use them
    // once unbind has run.
    target.mTvTitle = null;
    target.mIvRedPoint = null;
    target.mLLBarRight = null;
    target.mRlTopContent = null;
    target.mLLTask = null;
    target.mIvTask = null;
    target.mTvTask = null;
    target.mLLAddress = null;
    target.mIvAddress = null;
    target.mTvAddress = null;
    target.mLLPlatform = null;
    target.mIvPlatform = null;
    target.mTvPlatform = null;
    target.mLLMine = null;
    target.mIvMine = null;
    target.mTvMine = null;
    target.mLLKCard = null;

    // Listeners are removed before the holders are nulled because each anonymous listener captures
    // target and would otherwise keep the activity reachable from its views.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
    mLLTaskView.setOnClickListener(null);
    mLLTaskView = null;
    mLLAddressView.setOnClickListener(null);
    mLLAddressView = null;
    mLLPlatformView.setOnClickListener(null);
    mLLPlatformView = null;
    mLLMineView.setOnClickListener(null);
    mLLMineView = null;
    mLLKCardView.setOnClickListener(null);
    mLLKCardView = null;
  }
}
