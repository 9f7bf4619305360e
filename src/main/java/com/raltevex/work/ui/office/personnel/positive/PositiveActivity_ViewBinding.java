/*
 * Connects PositiveActivity to its layout. The constructor looks up each required view in source
 * and stores it in the activity's matching field. For the six clickable views, it attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind undoes this by nulling those
 * fields and removing the listeners, so it has to follow the constructor and may run only once.
 */
package com.raltevex.work.ui.office.personnel.positive;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class PositiveActivity_ViewBinding implements Unbinder {

  /**
   * unbind sets this to null, which marks the bindings as already released.
   */
  private PositiveActivity target;

  /**
   * These clickable views are kept so that unbind can remove their listeners; of the six, only
   * mLLBarRight also has a field in the activity.
   */
  private View mLLBarRightView;
  private View mLLSelectPeopleView;
  private View mLLSelectDepartmentView;
  private View mLLSelectStartDateView;
  private View mLLSelectEndDateView;
  private View mTvCommitView;

  /**
   * Searches from the window's decor view, so the layout must already be inflated, otherwise the
   * required-view lookups throw.
   */
  public PositiveActivity_ViewBinding(PositiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PositiveActivity_ViewBinding(final PositiveActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    // mLLBarRight is both a field and a click target, so one lookup serves both: castView types it
    // for the field, and the raw view keeps the listener reference.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    mLLBarRightView = view;
    // DebouncingOnClickListener suppresses further clicks until the main thread re-enables it. A
    // quick double tap on commit therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.mTvStartDate, "field 'mTvStartDate'", TextView.class);
    target.mTvPositiveDate = Utils.findRequiredViewAsType(source, R.id.mTvPositiveDate, "field 'mTvPositiveDate'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", EditText.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "method 'onClick'");
    mLLSelectPeopleView = view;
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
    view = Utils.findRequiredView(source, R.id.mLLSelectStartDate, "method 'onClick'");
    mLLSelectStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLSelectEndDate, "method 'onClick'");
    mLLSelectEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommit, "method 'onClick'");
    mTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PositiveActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvStartDate = null;
    target.mTvPositiveDate = null;
    target.mTvRemark = null;
    target.mLlProcess = null;
    target.mLLFiles = null;

    // The listeners are removed so these views no longer call back into the activity.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
    mLLSelectPeopleView.setOnClickListener(null);
    mLLSelectPeopleView = null;
    mLLSelectDepartmentView.setOnClickListener(null);
    mLLSelectDepartmentView = null;
    mLLSelectStartDateView.setOnClickListener(null);
    mLLSelectStartDateView = null;
    mLLSelectEndDateView.setOnClickListener(null);
    mLLSelectEndDateView = null;
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
  }
}
