/*
 * Wires SignOtherActivity's annotated fields and its click handler. The constructor looks up each
 * view by id in the source view, assigns it to the activity field, and gives the six clickable
 * views a debouncing listener that calls onViewClick. The one-argument constructor uses the
 * window's decor view as the source. unbind clears the activity fields and those listeners, and it
 * can succeed only once per binding.
 */
package com.raltevex.work.ui.office.administrative.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class SignOtherActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null in unbind, which is how a second unbind is detected.
   */
  private SignOtherActivity target;

  /**
   * Clickable views are kept here as well, so unbind can still detach their listeners after the
   * activity fields are nulled.
   */
  private View mLLBarRightView;

  private View mLLSelectPeopleView;

  private View mLLSelectDepartmentView;

  private View mLLSelectDateView;

  private View mLLOutTypeView;

  private View mTvCommitView;

  public SignOtherActivity_ViewBinding(SignOtherActivity target) {
    // Uses the decor view, so every id is searched for across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public SignOtherActivity_ViewBinding(final SignOtherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has another type, so a layout mismatch shows up at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    // For clickable views the view is found once, cast for the field and reused for the listener.
    // The description names both the field and the method so a failure points at both.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onViewClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    mLLBarRightView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // runs its queued re-enable, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "field 'mLLSelectPeople' and method 'onViewClick'");
    target.mLLSelectPeople = Utils.castView(view, R.id.mLLSelectPeople, "field 'mLLSelectPeople'", LinearLayout.class);
    mLLSelectPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment' and method 'onViewClick'");
    target.mLLSelectDepartment = Utils.castView(view, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment'", LinearLayout.class);
    mLLSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectDate, "field 'mLLSelectDate' and method 'onViewClick'");
    target.mLLSelectDate = Utils.castView(view, R.id.mLLSelectDate, "field 'mLLSelectDate'", LinearLayout.class);
    mLLSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mLLOutType, "field 'mLLOutType' and method 'onViewClick'");
    target.mLLOutType = Utils.castView(view, R.id.mLLOutType, "field 'mLLOutType'", LinearLayout.class);
    mLLOutTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", EditText.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onViewClick'");
    target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    mTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignOtherActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity no longer holds these
    // views after unbind.
    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mTvPeople = null;
    target.mLLSelectPeople = null;
    target.mTvDepartment = null;
    target.mLLSelectDepartment = null;
    target.mTvReason = null;
    target.mTvType = null;
    target.mTvDate = null;
    target.mLLSelectDate = null;
    target.mTvContent = null;
    target.mLLOutType = null;
    target.mEtDesc = null;
    target.mLLFiles = null;
    target.mTvCommit = null;
    target.mLlProcess = null;

    // Listeners are removed through the stored views, since the activity fields that pointed at
    // them are already cleared.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
    mLLSelectPeopleView.setOnClickListener(null);
    mLLSelectPeopleView = null;
    mLLSelectDepartmentView.setOnClickListener(null);
    mLLSelectDepartmentView = null;
    mLLSelectDateView.setOnClickListener(null);
    mLLSelectDateView = null;
    mLLOutTypeView.setOnClickListener(null);
    mLLOutTypeView = null;
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
  }
}
