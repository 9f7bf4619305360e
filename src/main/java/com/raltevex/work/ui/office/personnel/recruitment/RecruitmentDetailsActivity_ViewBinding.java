/*
 * Connects the recruitment details screen's views to its fields, and sends five clickable views to
 * its single onClick method. It undoes all of this in unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root view. Each
 * lookup is required, and the description string names the field, and for clickable views the
 * method, for the error raised when the id is missing. Each clickable view is also kept in a field
 * of this class, because unbind nulls the activity's fields before it removes the listeners.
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

public class RecruitmentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call detectable.
   */
  private RecruitmentDetailsActivity target;

  /**
   * References to the five clickable views, kept only so unbind can remove their listeners after
   * the target's fields are cleared.
   */
  private View mTvFailView;

  private View mTvSuccessView;

  private View mTvCancleView;

  private View mTvCommitAginView;

  private View mTvRemindHandleView;

  public RecruitmentDetailsActivity_ViewBinding(RecruitmentDetailsActivity target) {
    // The decor view is the window's root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentDetailsActivity_ViewBinding(final RecruitmentDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the target field, stored in
    // its own field and given a listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mIVRecruitmentType = Utils.findRequiredViewAsType(source, R.id.mIVRecruitmentType, "field 'mIVRecruitmentType'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.mEtUnit, "field 'mEtUnit'", TextView.class);
    target.mEtRecruitDuty = Utils.findRequiredViewAsType(source, R.id.mEtRecruitDuty, "field 'mEtRecruitDuty'", TextView.class);
    target.mEtRecruitRequirement = Utils.findRequiredViewAsType(source, R.id.mEtRecruitRequirement, "field 'mEtRecruitRequirement'", TextView.class);
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
    target.mTvFail = Utils.castView(view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
    mTvFailView = view;
    // DebouncingOnClickListener skips a click that arrives before the reset posted by an earlier
    // click has run. Accepted clicks go to target.onClick with the clicked view, whose id onClick
    // switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onClick'");
    target.mTvSuccess = Utils.castView(view, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);
    mTvSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.mTvJobType = Utils.findRequiredViewAsType(source, R.id.mTvJobType, "field 'mTvJobType'", TextView.class);
    target.layoutJobType = Utils.findRequiredViewAsType(source, R.id.layoutJobType, "field 'layoutJobType'", LinearLayout.class);
    // The field name differs from the id layout_bottom_remind, and the lookup goes by the id.
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    // The field mMTvCancle is bound to the id mTvCancle. The same holds for mMTvCommitAgin and
    // mMTvRemindHandle below.
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    mTvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
    target.mMTvCommitAgin = Utils.castView(view, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
    mTvCommitAginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
    target.mMTvRemindHandle = Utils.castView(view, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
    mTvRemindHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitmentDetailsActivity target = this.target;
    // A second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips even if a later step fails.
    this.target = null;

    target.mTvTitle = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mIVRecruitmentType = null;
    target.mTvDate = null;
    target.mEtUnit = null;
    target.mEtRecruitDuty = null;
    target.mEtRecruitRequirement = null;
    target.mEtDescExamine = null;
    target.mTvFail = null;
    target.mTvSuccess = null;
    target.mLLOA = null;
    target.mLlProcess = null;
    target.mLLFiles = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.mTvJobType = null;
    target.layoutJobType = null;
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // Listeners are removed through the views kept here, since the target's fields were nulled
    // above.
    mTvFailView.setOnClickListener(null);
    mTvFailView = null;
    mTvSuccessView.setOnClickListener(null);
    mTvSuccessView = null;
    mTvCancleView.setOnClickListener(null);
    mTvCancleView = null;
    mTvCommitAginView.setOnClickListener(null);
    mTvCommitAginView = null;
    mTvRemindHandleView.setOnClickListener(null);
    mTvRemindHandleView = null;
  }
}
