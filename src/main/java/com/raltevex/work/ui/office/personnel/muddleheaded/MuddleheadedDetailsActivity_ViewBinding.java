/*
 * Connects a MuddleheadedDetailsActivity to the views of its layout and later disconnects it. The
 * constructor looks up each required view by id and stores it in the activity's fields. For five
 * clickable views it also installs a listener that forwards the click to target.onClick, and it
 * keeps its own reference to those five views. unbind reverses all of this by nulling the
 * activity's fields and detaching the listeners. unbind may run only once per instance, after the
 * constructor has finished.
 */
package com.raltevex.work.ui.office.personnel.muddleheaded;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class MuddleheadedDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MuddleheadedDetailsActivity target;

  /**
   * These five views are held here only so that unbind can detach their click listeners. The last
   * two of them are not stored on the activity at all.
   */
  private View cancleView;

  private View commitAginView;

  private View remindHandleView;

  private View cancelView;

  private View submitView;

  @UiThread
  public MuddleheadedDetailsActivity_ViewBinding(MuddleheadedDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MuddleheadedDetailsActivity_ViewBinding(final MuddleheadedDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field from the quoted text, if the id
    // is missing from source or the view is not of the given class. A layout change that drops one
    // of these ids therefore fails here, at binding time, rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvApproveName = Utils.findRequiredViewAsType(source, R.id.mTvApproveName, "field 'mTvApproveName'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvMuddleName = Utils.findRequiredViewAsType(source, R.id.mTvMuddleName, "field 'mTvMuddleName'", TextView.class);
    target.mTvOnboarding = Utils.findRequiredViewAsType(source, R.id.mTvOnboarding, "field 'mTvOnboarding'", TextView.class);
    target.mTvOriginalDepartment = Utils.findRequiredViewAsType(source, R.id.mTvOriginalDepartment, "field 'mTvOriginalDepartment'", TextView.class);
    target.mTvOriginalPostion = Utils.findRequiredViewAsType(source, R.id.mTvOriginalPostion, "field 'mTvOriginalPostion'", TextView.class);
    target.mEtOriginalSalary = Utils.findRequiredViewAsType(source, R.id.mEtOriginalSalary, "field 'mEtOriginalSalary'", TextView.class);
    target.mTvNewDepartment = Utils.findRequiredViewAsType(source, R.id.mTvNewDepartment, "field 'mTvNewDepartment'", TextView.class);
    target.mTvNewPostion = Utils.findRequiredViewAsType(source, R.id.mTvNewPostion, "field 'mTvNewPostion'", TextView.class);
    target.mEtNewSalary = Utils.findRequiredViewAsType(source, R.id.mEtNewSalary, "field 'mEtNewSalary'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", TextView.class);
    target.mLLCommit = Utils.findRequiredViewAsType(source, R.id.mLLCommit, "field 'mLLCommit'", LinearLayout.class);
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    // The same view serves as both field and click target. It is found once without a type, cast
    // for the field, remembered for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    cancleView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after a previous one and
    // otherwise calls doClick. All five views share the single handler target.onClick, which
    // receives the clicked view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
    target.mMTvCommitAgin = Utils.castView(view, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
    commitAginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
    target.mMTvRemindHandle = Utils.castView(view, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
    remindHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvCancel and mTvSubmit only get the click handler; the activity has no field for either of
    // them.
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MuddleheadedDetailsActivity target = this.target;
    // A second call fails here instead of working on bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as unbound even if a later step throws.
    this.target = null;

    // After this the activity no longer holds these views, and any of its code that reads them
    // afterwards gets null.
    target.mTvTitle = null;
    target.mTvApproveName = null;
    target.mTvDepartment = null;
    target.mTvMuddleName = null;
    target.mTvOnboarding = null;
    target.mTvOriginalDepartment = null;
    target.mTvOriginalPostion = null;
    target.mEtOriginalSalary = null;
    target.mTvNewDepartment = null;
    target.mTvNewPostion = null;
    target.mEtNewSalary = null;
    target.mTvReason = null;
    target.mEtRemark = null;
    target.mLLCommit = null;
    target.mEtDescExamine = null;
    target.mLlProcess = null;
    target.mLLFiles = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views can no
    // longer reach the activity through them.
    cancleView.setOnClickListener(null);
    cancleView = null;
    commitAginView.setOnClickListener(null);
    commitAginView = null;
    remindHandleView.setOnClickListener(null);
    remindHandleView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
