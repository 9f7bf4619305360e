/*
 * Binds the leave details screen's views into a LeaveDetailsActivity and sends clicks on the
 * reject, approve, withdraw, resubmit and remind buttons to its onClick. The constructor finds
 * each view in the source tree and assigns it to the activity's field. For the five clickable
 * controls it also keeps the raw View privately, so unbind can remove their listeners. unbind
 * nulls every field, detaches each stored listener, and throws if called again.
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

public class LeaveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value here is how a repeated unbind is
   * detected.
   */
  private LeaveDetailsActivity target;

  /**
   * This View field and the ones below each keep one click-wired control, so its listener can be
   * removed after the activity field is nulled.
   */
  private View view7f080313;

  private View view7f0803e8;

  private View view7f0802d0;

  private View view7f0802dc;

  private View view7f0803b6;

  public LeaveDetailsActivity_ViewBinding(LeaveDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveDetailsActivity_ViewBinding(final LeaveDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException naming the field, so a
    // layout that no longer matches fails at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.mLLBarRight = Utils.findRequiredViewAsType(source, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.mTvStartDate, "field 'mTvStartDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.mTvEndDate, "field 'mTvEndDate'", TextView.class);
    target.mIVLeaveType = Utils.findRequiredViewAsType(source, R.id.mIVLeaveType, "field 'mIVLeaveType'", TextView.class);
    // The duration and reason views are bound as TextView here, so this screen needs no EditText
    // at these ids.
    target.mEtLeaveLong = Utils.findRequiredViewAsType(source, R.id.mEtLeaveLong, "field 'mEtLeaveLong'", TextView.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.mEtReason, "field 'mEtReason'", TextView.class);
    // Clickable controls are found and cast in two steps, because the raw View is also stored and
    // given a listener. The message names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
    target.mTvFail = Utils.castView(view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
    view7f080313 = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled. Every
    // button passes the clicked view so the single onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onClick'");
    target.mTvSuccess = Utils.castView(view, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);
    view7f0803e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    // The opinion box is the only view bound as EditText on this screen, because its text is read
    // when approving or rejecting.
    target.mTvOpinion = Utils.findRequiredViewAsType(source, R.id.mTvOpinion, "field 'mTvOpinion'", EditText.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    // The field mMTvCancle is bound from the id mTvCancle, and the same pattern applies to the
    // resubmit and remind buttons below.
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    view7f0802d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
    target.mMTvCommitAgin = Utils.castView(view, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
    view7f0802dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
    target.mMTvRemindHandle = Utils.castView(view, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveDetailsActivity target = this.target;
    // A second call fails here, since the first call cleared target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked as released before the fields are nulled, so a failure further on still blocks a
    // repeat call.
    this.target = null;

    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mIVLeaveType = null;
    target.mEtLeaveLong = null;
    target.mEtReason = null;
    target.mTvFail = null;
    target.mTvSuccess = null;
    target.mLLOA = null;
    target.mLlProcess = null;
    target.mLLFiles = null;
    target.mTvOpinion = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // Detaching each listener drops the anonymous instance that captures target, so the views no
    // longer keep the activity reachable.
    view7f080313.setOnClickListener(null);
    view7f080313 = null;
    view7f0803e8.setOnClickListener(null);
    view7f0803e8 = null;
    view7f0802d0.setOnClickListener(null);
    view7f0802d0 = null;
    view7f0802dc.setOnClickListener(null);
    view7f0802dc = null;
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
  }
}
