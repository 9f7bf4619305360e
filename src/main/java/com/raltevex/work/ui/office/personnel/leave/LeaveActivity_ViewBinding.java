/*
 * Binds the leave form's views into a LeaveActivity and sends clicks on its bar button, selection
 * rows and commit button to that activity's onClick. The constructor looks up each view in the
 * source tree and assigns it to the activity's field. For each clickable control it also keeps the
 * raw View in a private field, so unbind can detach the listener later. unbind nulls every
 * activity field, clears each stored listener, and refuses to run a second time.
 */
package com.raltevex.work.ui.office.personnel.leave;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class LeaveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mean the bindings were
   * already cleared.
   */
  private LeaveActivity target;

  /**
   * Each View field like this holds one click-wired control, so unbind can still reach it after
   * the activity's own field has been nulled.
   */
  private View view7f0801f2;

  private View view7f080238;

  private View view7f080232;

  private View view7f08023a;

  private View view7f080233;

  private View view7f08023b;

  private View view7f0802db;

  public LeaveActivity_ViewBinding(LeaveActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveActivity_ViewBinding(final LeaveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, and the quoted text names the field in that error. A layout that no longer
    // matches therefore fails when binding, not on first use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    // Clickable views are looked up and cast in two steps because the same raw View is also stored
    // and given a listener. The message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    view7f0801f2 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled. All
    // seven clickable controls forward to the one onClick, so the clicked view is passed on and
    // the handler can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "field 'mLLSelectPeople' and method 'onClick'");
    target.mLLSelectPeople = Utils.castView(view, R.id.mLLSelectPeople, "field 'mLLSelectPeople'", LinearLayout.class);
    view7f080238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment' and method 'onClick'");
    target.mLLSelectDepartment = Utils.castView(view, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment'", LinearLayout.class);
    view7f080232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.mTvStartDate, "field 'mTvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectStartDate, "field 'mLLSelectStartDate' and method 'onClick'");
    target.mLLSelectStartDate = Utils.castView(view, R.id.mLLSelectStartDate, "field 'mLLSelectStartDate'", LinearLayout.class);
    view7f08023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.mTvEndDate, "field 'mTvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectEndDate, "field 'mLLSelectEndDate' and method 'onClick'");
    target.mLLSelectEndDate = Utils.castView(view, R.id.mLLSelectEndDate, "field 'mLLSelectEndDate'", LinearLayout.class);
    view7f080233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIVLeaveType = Utils.findRequiredViewAsType(source, R.id.mIVLeaveType, "field 'mIVLeaveType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectType, "field 'mLLSelectType' and method 'onClick'");
    target.mLLSelectType = Utils.castView(view, R.id.mLLSelectType, "field 'mLLSelectType'", LinearLayout.class);
    view7f08023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both free-text inputs are bound as EditText here, while the details screen binds the same
    // ids as TextView.
    target.mEtLeaveLong = Utils.findRequiredViewAsType(source, R.id.mEtLeaveLong, "field 'mEtLeaveLong'", EditText.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.mEtReason, "field 'mEtReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    view7f0802db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    // The field name and the layout id differ here, and only the id tv_year_day is used for the
    // lookup.
    target.mTvYearDay = Utils.findRequiredViewAsType(source, R.id.tv_year_day, "field 'mTvYearDay'", TextView.class);
    target.mMLLSelectYear = Utils.findRequiredViewAsType(source, R.id.mLLSelectYear, "field 'mMLLSelectYear'", LinearLayout.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaveActivity target = this.target;
    // A second call lands here, because the first call nulled target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so if a later step throws, the binding still counts as
    // released.
    this.target = null;

    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mTvPeople = null;
    target.mLLSelectPeople = null;
    target.mTvDepartment = null;
    target.mLLSelectDepartment = null;
    target.mTvStartDate = null;
    target.mLLSelectStartDate = null;
    target.mTvEndDate = null;
    target.mLLSelectEndDate = null;
    target.mIVLeaveType = null;
    target.mLLSelectType = null;
    target.mEtLeaveLong = null;
    target.mEtReason = null;
    target.mTvCommit = null;
    target.mLlProcess = null;
    target.mTvYearDay = null;
    target.mMLLSelectYear = null;
    target.mLLFiles = null;

    // Removing each listener lets go of the anonymous instance that captures target, so the views
    // no longer keep the activity reachable through it.
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f080238.setOnClickListener(null);
    view7f080238 = null;
    view7f080232.setOnClickListener(null);
    view7f080232 = null;
    view7f08023a.setOnClickListener(null);
    view7f08023a = null;
    view7f080233.setOnClickListener(null);
    view7f080233 = null;
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
    view7f0802db.setOnClickListener(null);
    view7f0802db = null;
  }
}
