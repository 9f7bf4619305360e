/*
 * Connects RecruitmentActivity's views for ButterKnife. The constructor finds each bound id in the
 * source view, casts it to its declared type and assigns the activity field. For the six clickable
 * views it also installs a DebouncingOnClickListener that forwards to target.onClick. unbind
 * undoes all of this once: it clears target, nulls every field and detaches each listener, and a
 * second call throws IllegalStateException.
 */
package com.raltevex.work.ui.office.personnel.recruitment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class RecruitmentActivity_ViewBinding implements Unbinder {
  /**
   * Points to the activity being bound; it is set to null in unbind, which marks the bindings as
   * cleared.
   */
  private RecruitmentActivity target;

  /**
   * This field and the five below keep the views that got click listeners, so that unbind can
   * remove those listeners again.
   */
  private View view7f0801f2;

  private View view7f080238;

  private View view7f080232;

  private View view7f080231;

  private View view7f0802db;

  private View view7f080139;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole layout.
   */
  public RecruitmentActivity_ViewBinding(RecruitmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentActivity_ViewBinding(final RecruitmentActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType fails with a message naming the field when the id is absent
    // from source or the view has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    // Clickable views are found and cast in two steps, because the plain view is also kept and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    view7f0801f2 = view;
    // ButterKnife's debouncing listener drops a click that comes in before the previous click's
    // re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, which chooses the action by the view's id.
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
    target.mETrecruitPost = Utils.findRequiredViewAsType(source, R.id.mETrecruitPost, "field 'mETrecruitPost'", EditText.class);
    target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.mEtUnit, "field 'mEtUnit'", EditText.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectDate, "field 'mLLSelectDate' and method 'onClick'");
    target.mLLSelectDate = Utils.castView(view, R.id.mLLSelectDate, "field 'mLLSelectDate'", LinearLayout.class);
    view7f080231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtRecruitDuty = Utils.findRequiredViewAsType(source, R.id.mEtRecruitDuty, "field 'mEtRecruitDuty'", EditText.class);
    target.mEtRecruitRequirement = Utils.findRequiredViewAsType(source, R.id.mEtRecruitRequirement, "field 'mEtRecruitRequirement'", EditText.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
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
    target.mTvJobType = Utils.findRequiredViewAsType(source, R.id.mTvJobType, "field 'mTvJobType'", TextView.class);
    // The job type row is bound last and forwards to onClick like the others.
    view = Utils.findRequiredView(source, R.id.layoutJobType, "field 'layoutJobType' and method 'onClick'");
    target.layoutJobType = Utils.castView(view, R.id.layoutJobType, "field 'layoutJobType'", LinearLayout.class);
    view7f080139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Safe to call only once, since the null check on target throws if the bindings were already
   * cleared.
   */
  @Override
  public void unbind() {
    RecruitmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mTvPeople = null;
    target.mLLSelectPeople = null;
    target.mTvDepartment = null;
    target.mLLSelectDepartment = null;
    target.mETrecruitPost = null;
    target.mEtUnit = null;
    target.mTvDate = null;
    target.mLLSelectDate = null;
    target.mEtRecruitDuty = null;
    target.mEtRecruitRequirement = null;
    target.mLLFiles = null;
    target.mTvCommit = null;
    target.mLlProcess = null;
    target.mTvJobType = null;
    target.layoutJobType = null;

    // Removing each listener breaks the link from the view back to target, and each reference is
    // cleared after its listener.
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f080238.setOnClickListener(null);
    view7f080238 = null;
    view7f080232.setOnClickListener(null);
    view7f080232 = null;
    view7f080231.setOnClickListener(null);
    view7f080231 = null;
    view7f0802db.setOnClickListener(null);
    view7f0802db = null;
    view7f080139.setOnClickListener(null);
    view7f080139 = null;
  }
}
