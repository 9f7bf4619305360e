/*
 * Binds MeetingDetailsActivity's 19 annotated view fields from its layout and sends clicks on the
 * reject, approve, withdraw, resubmit and remind buttons to the activity's onClick. The
 * constructor fills each field, and for those five clickable views it installs a debouncing
 * listener and keeps the view so unbind can detach it later. unbind clears every field and
 * listener and may be called only once per binding.
 */
package com.raltevex.work.ui.office.administrative.meeting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class MeetingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to reject a second call.
   */
  private MeetingDetailsActivity target;

  private View mTvFailView;

  private View mTvSuccessView;

  /**
   * Three ids (mTvCancle, mTvCommitAgin, mTvRemindHandle) bind to fields whose names carry an
   * extra M, so id and field names differ for these views.
   */
  private View mMTvCancleView;

  private View mMTvCommitAginView;

  private View mMTvRemindHandleView;

  public MeetingDetailsActivity_ViewBinding(MeetingDetailsActivity target) {
    // Looking up views in the decor view means the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingDetailsActivity_ViewBinding(final MeetingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // the layout or the view has an incompatible type, so all 19 ids must exist in the layout the
    // activity shows.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.mTvStartDate, "field 'mTvStartDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.mTvEndDate, "field 'mTvEndDate'", TextView.class);
    target.mTvMeetingRoomName = Utils.findRequiredViewAsType(source, R.id.mTvMeetingRoomName, "field 'mTvMeetingRoomName'", TextView.class);
    // mEtNumber and mEtMeetingPeople are cast to TextView, matching their declared type, so any
    // TextView subclass in the layout passes the cast.
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.mEtNumber, "field 'mEtNumber'", TextView.class);
    target.mEtMeetingPeople = Utils.findRequiredViewAsType(source, R.id.mEtMeetingPeople, "field 'mEtMeetingPeople'", TextView.class);
    // For clickable views the view is fetched untyped, cast for the field and stored separately,
    // because unbind needs the same view to remove its listener.
    view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
    target.mTvFail = Utils.castView(view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
    mTvFailView = view;
    // The debouncing listener ignores repeat clicks until the earlier one is handled and passes
    // the clicked view, whose id onClick switches on.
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
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    mMTvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
    target.mMTvCommitAgin = Utils.castView(view, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
    mMTvCommitAginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
    target.mMTvRemindHandle = Utils.castView(view, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
    mMTvRemindHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingDetailsActivity target = this.target;
    // Throwing on a second call keeps unbind from calling setOnClickListener on view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds none of the bound views, and any later code that touches one
    // would throw a NullPointerException.
    target.mTvTitle = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvMeetingRoomName = null;
    target.mEtNumber = null;
    target.mEtMeetingPeople = null;
    target.mTvFail = null;
    target.mTvSuccess = null;
    target.mLLOA = null;
    target.mLlProcess = null;
    target.mEtDescExamine = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // Removing the listeners drops the anonymous objects that capture the activity, so the views
    // no longer reference it.
    mTvFailView.setOnClickListener(null);
    mTvFailView = null;
    mTvSuccessView.setOnClickListener(null);
    mTvSuccessView = null;
    mMTvCancleView.setOnClickListener(null);
    mMTvCancleView = null;
    mMTvCommitAginView.setOnClickListener(null);
    mMTvCommitAginView = null;
    mMTvRemindHandleView.setOnClickListener(null);
    mMTvRemindHandleView = null;
  }
}
