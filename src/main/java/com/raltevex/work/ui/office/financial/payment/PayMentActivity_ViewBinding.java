/*
 * Wires PayMentActivity to its layout: the constructor finds each required view by id, stores it
 * in the activity's fields, and sends clicks on five views to the activity's single onClick.
 * unbind undoes this by clearing those fields, removing the click listeners and dropping the
 * references. Construction must come first and unbind may run only once, because the cleared
 * target is what marks the bindings as gone.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class PayMentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; once it is null, any further unbind call throws instead of
   * clearing twice.
   */
  private PayMentActivity target;

  /**
   * Views that carry a click listener are kept here so unbind can detach them. mLLBarRight,
   * mLLSelectDepartment, mLlPaymentType and mLlPaymentTime have no field on the activity, so these
   * are the only references to them.
   */
  private View mTvCommitView;
  private View mLLBarRightView;
  private View mLLSelectDepartmentView;
  private View mLlPaymentTypeView;
  private View mLlPaymentTimeView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * The activity's content must already be set, or the required lookups fail.
   */
  public PayMentActivity_ViewBinding(PayMentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife's Utils throws IllegalStateException, naming the
   * field or method in the description string, when the id is missing or the view has the wrong
   * type.
   */
  public PayMentActivity_ViewBinding(final PayMentActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mEtPaymentReason = Utils.findRequiredViewAsType(source, R.id.mEtPaymentReason, "field 'mEtPaymentReason'", EditText.class);
    target.mTvPaymentPrice = Utils.findRequiredViewAsType(source, R.id.mTvPaymentPrice, "field 'mTvPaymentPrice'", EditText.class);
    target.mTvPaymentPriceA = Utils.findRequiredViewAsType(source, R.id.mTvPaymentPriceA, "field 'mTvPaymentPriceA'", EditText.class);
    target.mTvPaymentType = Utils.findRequiredViewAsType(source, R.id.mTvPaymentType, "field 'mTvPaymentType'", TextView.class);
    target.mTvPaymentTime = Utils.findRequiredViewAsType(source, R.id.mTvPaymentTime, "field 'mTvPaymentTime'", TextView.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mEtCollection = Utils.findRequiredViewAsType(source, R.id.mEtCollection, "field 'mEtCollection'", EditText.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", EditText.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.mTvSave, "field 'mTvSave'", TextView.class);
    // mTvCommit is both a field and a click source, so it is found once as a plain View, then cast
    // for the field and kept untyped for the listener.
    View view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    mTvCommitView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled on the main thread, which stops a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    // This view only needs a click handler, so it is kept here and never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
    mLLBarRightView = view;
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
    view = Utils.findRequiredView(source, R.id.mLlPaymentType, "method 'onClick'");
    mLlPaymentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlPaymentTime, "method 'onClick'");
    mLlPaymentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayMentActivity target = this.target;
    // A second unbind fails here, before it can touch any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mEtPaymentReason = null;
    target.mTvPaymentPrice = null;
    target.mTvPaymentPriceA = null;
    target.mTvPaymentType = null;
    target.mTvPaymentTime = null;
    target.mLLFiles = null;
    target.mEtCollection = null;
    target.mEtDesc = null;
    target.mTvSave = null;
    target.mTvCommit = null;
    target.mLlProcess = null;

    // Listeners are removed so the detached views stop pointing back at the activity through the
    // anonymous listeners.
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
    mLLSelectDepartmentView.setOnClickListener(null);
    mLLSelectDepartmentView = null;
    mLlPaymentTypeView.setOnClickListener(null);
    mLlPaymentTypeView = null;
    mLlPaymentTimeView.setOnClickListener(null);
    mLlPaymentTimeView = null;
  }
}
