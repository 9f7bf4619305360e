/*
 * Binds SignAddActivity's view fields to views looked up by id, routes clicks on four of them to
 * onViewClick, and undoes all of it in unbind. The lookups need the activity's layout to be set
 * already, because a missing required id throws. unbind clears the activity's fields and the four
 * listeners, and a second call throws.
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

public class SignAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which later calls use to detect that bindings are already cleared.
   */
  private SignAddActivity target;

  /**
   * Kept, like the other three click views, so unbind can detach its listener.
   */
  private View barRightView;

  private View selectPeopleView;

  private View selectDepartmentView;

  private View commitView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public SignAddActivity_ViewBinding(SignAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignAddActivity_ViewBinding(final SignAddActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    // The description string is used only in the error thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onViewClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    barRightView = view;
    // Debouncing ignores a click that arrives while an earlier one is still being handled, which
    // helps stop a quick double tap from calling onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "field 'mLLSelectPeople' and method 'onViewClick'");
    target.mLLSelectPeople = Utils.castView(view, R.id.mLLSelectPeople, "field 'mLLSelectPeople'", LinearLayout.class);
    selectPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment' and method 'onViewClick'");
    target.mLLSelectDepartment = Utils.castView(view, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment'", LinearLayout.class);
    selectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
    target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.mEtCustomerName, "field 'mEtCustomerName'", EditText.class);
    target.mEtOldPayer = Utils.findRequiredViewAsType(source, R.id.mEtOldPayer, "field 'mEtOldPayer'", EditText.class);
    target.mEtNewPayer = Utils.findRequiredViewAsType(source, R.id.mEtNewPayer, "field 'mEtNewPayer'", EditText.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", EditText.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", EditText.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onViewClick'");
    target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    commitView = view;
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
    SignAddActivity target = this.target;
    // Reads target into a local first, so the check and the clearing below work on the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mTvPeople = null;
    target.mLLSelectPeople = null;
    target.mTvDepartment = null;
    target.mLLSelectDepartment = null;
    target.mTvReason = null;
    target.mEtCustomerName = null;
    target.mEtOldPayer = null;
    target.mEtNewPayer = null;
    target.mTvContent = null;
    target.mEtDesc = null;
    target.mLLFiles = null;
    target.mTvCommit = null;
    target.mLlProcess = null;

    // Listeners are removed so the click views no longer hold a reference to the activity.
    barRightView.setOnClickListener(null);
    barRightView = null;
    selectPeopleView.setOnClickListener(null);
    selectPeopleView = null;
    selectDepartmentView.setOnClickListener(null);
    selectDepartmentView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
