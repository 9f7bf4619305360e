/*
 * Binds PurchaseActivity's views to its fields and sends clicks on five views to its onClick
 * method. The constructor finds each required view under source, checks its type, and stores it on
 * the activity. For clickable views it attaches a debouncing listener and keeps its own reference
 * to the view, so unbind can detach that listener later. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. unbind clears the activity's
 * fields and the listeners, and can succeed only once.
 */
package com.raltevex.work.ui.office.administrative.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PurchaseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that null to detect a second unbind.
   */
  private PurchaseActivity target;

  /**
   * This and the following View fields hold every view that got a click listener, so unbind can
   * remove the listener even when the activity has no field for that view.
   */
  private View mLLBarRightView;

  private View mTvCommitView;

  private View mTvAddGoodView;

  private View mLLSelectDepartmentView;

  private View mLLSelectPeopleView;

  /**
   * Uses the window's decor view as the search root, which covers the whole activity layout.
   */
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that is both stored on a field and given a click
    // listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    // The description string only goes into the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    mLLBarRightView = view;
    // The debouncing listener drops rapid repeated taps, so one tap cannot trigger onClick twice
    // in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mItemRv = Utils.findRequiredViewAsType(source, R.id.mItemRv, "field 'mItemRv'", SwipeRecyclerView.class);
    target.mTvPurpose = Utils.findRequiredViewAsType(source, R.id.mTvPurpose, "field 'mTvPurpose'", EditText.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", EditText.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    mTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    // mTvAddGood, like the two select views below, has no field on the activity; only its click
    // listener is bound, so this class holds the only reference.
    view = Utils.findRequiredView(source, R.id.mTvAddGood, "method 'onClick'");
    mTvAddGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "method 'onClick'");
    mLLSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "method 'onClick'");
    mLLSelectPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mItemRv = null;
    target.mTvPurpose = null;
    target.mTvRemark = null;
    target.mLLFiles = null;
    target.mTvCommit = null;
    target.mLlProcess = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which hold
    // target, after unbinding.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
    mTvAddGoodView.setOnClickListener(null);
    mTvAddGoodView = null;
    mLLSelectDepartmentView.setOnClickListener(null);
    mLLSelectDepartmentView = null;
    mLLSelectPeopleView.setOnClickListener(null);
    mLLSelectPeopleView = null;
  }
}
