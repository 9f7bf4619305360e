/*
 * Connects a ChapterDetailsActivity to its layout views. Each bound field of the activity is
 * looked up by id under a root view and cast to its declared type. Five text views also get
 * debounced click listeners that forward to the activity's onClick. The views that carry listeners
 * are kept in this object's own fields so that unbind can detach the listeners later. unbind
 * clears every field and can succeed only once.
 */
package com.raltevex.work.ui.office.administrative.chapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ChapterDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; the constructor sets it and unbind nulls it, which is how a repeated
   * unbind is detected.
   */
  private ChapterDetailsActivity target;


  /**
   * Clickable views kept only so unbind can remove their listeners after the activity's own fields
   * have been cleared.
   */
  private View mTvFailView;
  private View mTvSuccessView;

    private View mTvCancleView;
    private View mTvCommitAginView;
    private View mTvRemindHandleView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's window; construct it after the content view is set, or the required lookups throw.
   */
  public ChapterDetailsActivity_ViewBinding(ChapterDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChapterDetailsActivity_ViewBinding(final ChapterDetailsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted string names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvMain = Utils.findRequiredViewAsType(source, R.id.mTvMain, "field 'mTvMain'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.mTvUnit, "field 'mTvUnit'", TextView.class);
    target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.mTvFileName, "field 'mTvFileName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.mTvCount, "field 'mTvCount'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", TextView.class);

    // The fail and success views are found once, cast into the activity field, remembered here and
    // wired to onClick. All five listeners call the same onClick with the clicked view, so any
    // distinction between buttons rests on that view argument.
    View fail_view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
    target.mTvFail = Utils.castView(fail_view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
    mTvFailView = fail_view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a quick double tap reaches onClick once.
    fail_view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View success_view = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onClick'");
    target.mTvSuccess = Utils.castView(success_view, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);

    mTvSuccessView = success_view;

    success_view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Layout containers and the examine text field get no listeners, so they need no saved
    // reference for unbind.
    target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source,R.id.mLlRemind,"field 'mLlRemind'",LinearLayout.class);
    target.mTvNo = Utils.findRequiredViewAsType(source,R.id.mTvNo,"field 'mTvNo'",TextView.class);
    target.layoutBottomRemind =Utils.findRequiredViewAsType(source,R.id.layout_bottom_remind,"field 'layoutBottomRemind'",LinearLayout.class);

    // Cancel, commit-again and remind-handle views follow the same pattern as fail and success;
    // their activity fields carry an extra M prefix (mMTvCancle and so on) while the ids do not.
    View mTvCancle = Utils.findRequiredView(source,R.id.mTvCancle,"field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle= Utils.castView(mTvCancle, R.id.mTvCancle,"field 'mMTvCancle'",TextView.class);

    mTvCancleView = mTvCancle;

    mTvCancle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View mTvCommitAgin = Utils.findRequiredView(source,R.id.mTvCommitAgin,"field 'mMTvCommitAgin' and method 'onClick'");
    target.mMTvCommitAgin= Utils.castView(mTvCommitAgin, R.id.mTvCommitAgin,"field 'mMTvCommitAgin'",TextView.class);

    mTvCommitAginView =  mTvCommitAgin;

    mTvCommitAgin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    View mTvRemindHandle = Utils.findRequiredView(source,R.id.mTvRemindHandle,"field 'mMTvRemindHandle' and method 'onClick'");
    target.mMTvRemindHandle= Utils.castView(mTvRemindHandle, R.id.mTvRemindHandle,"field 'mMTvRemindHandle'",TextView.class);

    mTvRemindHandleView =  mTvRemindHandle;

    mTvRemindHandle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the activity's view fields can
    // still be cleared through it.
    ChapterDetailsActivity target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvMain = null;
    target.mTvDate = null;
    target.mTvType = null;
    target.mTvUnit = null;
    target.mTvFileName = null;
    target.mTvCount = null;
    target.mTvReason = null;
    target.mEtDesc = null;
    target.mTvFail = null;
    target.mTvSuccess = null;
    target.mLLOA = null;
    target.mLlProcess = null;
    target.mLLFiles = null;
    target.mEtDescExamine = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.mTvNo = null;
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle= null;
    // The saved views stay reachable through this object's fields after the activity's fields are
    // nulled, so their listeners can still be removed here before those fields are nulled too.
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
