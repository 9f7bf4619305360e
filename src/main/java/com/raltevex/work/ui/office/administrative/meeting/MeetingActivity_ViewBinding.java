/*
 * Connects MeetingActivity's annotated view fields to the views of its inflated layout and sends
 * clicks on seven of those views to the activity's single onClick method. The constructor looks up
 * each view by id and casts it to the field's declared type. For clickable views it also installs
 * a debouncing listener and keeps the view in a private field. unbind reverses this by clearing
 * the activity's fields and then detaching each stored listener, so it must run after the
 * constructor and only once.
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

public class MeetingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MeetingActivity target;

  /**
   * Each View field below holds a view that was given a click listener, so unbind can remove that
   * listener; without it the listener, which captures the activity, would stay attached to the
   * view.
   */
  private View mLLBarRightView;

  private View mLLSelectPeopleView;

  private View mLLSelectDepartmentView;

  private View mLLSelectStartDateView;

  private View mLLSelectEndDateView;

  private View mLLSelectTypeView;

  private View mTvCommitView;

  public MeetingActivity_ViewBinding(MeetingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingActivity_ViewBinding(final MeetingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the quoted field when the id is missing
    // from the layout or the view has an incompatible type, so a layout that drops one of these
    // ids fails here at bind time rather than later with a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    // For clickable views the view is found untyped first and cast separately, because the untyped
    // reference is also needed for the listener and for the stored field used by unbind.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    mLLBarRightView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, then forwards the clicked view itself, which is the only thing onClick gets to tell
    // the seven clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "field 'mLLSelectPeople' and method 'onClick'");
    target.mLLSelectPeople = Utils.castView(view, R.id.mLLSelectPeople, "field 'mLLSelectPeople'", LinearLayout.class);
    mLLSelectPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment' and method 'onClick'");
    target.mLLSelectDepartment = Utils.castView(view, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment'", LinearLayout.class);
    mLLSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.mTvStartDate, "field 'mTvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectStartDate, "field 'mLLSelectStartDate' and method 'onClick'");
    target.mLLSelectStartDate = Utils.castView(view, R.id.mLLSelectStartDate, "field 'mLLSelectStartDate'", LinearLayout.class);
    mLLSelectStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.mTvEndDate, "field 'mTvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectEndDate, "field 'mLLSelectEndDate' and method 'onClick'");
    target.mLLSelectEndDate = Utils.castView(view, R.id.mLLSelectEndDate, "field 'mLLSelectEndDate'", LinearLayout.class);
    mLLSelectEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMeetingRoomName = Utils.findRequiredViewAsType(source, R.id.mTvMeetingRoomName, "field 'mTvMeetingRoomName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSelectType, "field 'mLLSelectType' and method 'onClick'");
    target.mLLSelectType = Utils.castView(view, R.id.mLLSelectType, "field 'mLLSelectType'", LinearLayout.class);
    mLLSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both inputs are bound as EditText, so the layout views with these ids must be EditText or a
    // subclass of it.
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.mEtNumber, "field 'mEtNumber'", EditText.class);
    target.mEtMeetingPeople = Utils.findRequiredViewAsType(source, R.id.mEtMeetingPeople, "field 'mEtMeetingPeople'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
    mTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeetingActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all 17 bound views before the listeners are detached.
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
    target.mTvMeetingRoomName = null;
    target.mLLSelectType = null;
    target.mEtNumber = null;
    target.mEtMeetingPeople = null;
    target.mTvCommit = null;
    target.mLlProcess = null;

    // Setting each listener to null removes the anonymous listener that holds the activity, and
    // then the stored reference is dropped too.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
    mLLSelectPeopleView.setOnClickListener(null);
    mLLSelectPeopleView = null;
    mLLSelectDepartmentView.setOnClickListener(null);
    mLLSelectDepartmentView = null;
    mLLSelectStartDateView.setOnClickListener(null);
    mLLSelectStartDateView = null;
    mLLSelectEndDateView.setOnClickListener(null);
    mLLSelectEndDateView = null;
    mLLSelectTypeView.setOnClickListener(null);
    mLLSelectTypeView = null;
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
  }
}
