/*
 * Connects a SignColdActivity to its layout. The constructor looks up each view field by resource
 * id, casts it to its declared type and stores it on the activity. Five of those views get a click
 * listener that forwards to the activity's onViewClick, and they are also kept here so unbind can
 * later detach those listeners. The lookups need the content view to be in place already, because
 * a missing id throws. unbind may run only once; a second call throws.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SignColdActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private SignColdActivity target;

  /**
   * Kept apart from the activity's own field so unbind can still clear the listener after it has
   * nulled that field.
   */
  private View barRightView;

  private View selectPeopleView;

  private View selectDepartmentView;

  private View addDetailsView;

  private View commitView;

  public SignColdActivity_ViewBinding(SignColdActivity target) {
    // Searches from the window's decor view, so a view with any of these ids anywhere in the
    // activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SignColdActivity_ViewBinding(final SignColdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // another type. A layout that drops one of these ids therefore fails here at bind time rather
    // than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    // Clickable views are fetched untyped first, so the same reference can be cast into the typed
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onViewClick'");
    target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    barRightView = view;
    // The debouncing listener ignores a click that arrives before an earlier debounced click has
    // been handled on the main thread. It then passes the clicked view to onViewClick, where the
    // activity can tell the five views apart by id.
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
    target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.mTvReturn, "field 'mTvReturn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvAddDetails, "field 'mTvAddDetails' and method 'onViewClick'");
    target.mTvAddDetails = Utils.castView(view, R.id.mTvAddDetails, "field 'mTvAddDetails'", TextView.class);
    addDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mItemRv = Utils.findRequiredViewAsType(source, R.id.mItemRv, "field 'mItemRv'", SwipeRecyclerView.class);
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
    SignColdActivity target = this.target;
    // Only the first call finds a target; it nulls the reference right after, so a second call
    // stops here with an exception.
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
    target.mTvReturn = null;
    target.mTvAddDetails = null;
    target.mItemRv = null;
    target.mEtDesc = null;
    target.mLLFiles = null;
    target.mTvCommit = null;
    target.mLlProcess = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // captured, so these views no longer keep it reachable.
    barRightView.setOnClickListener(null);
    barRightView = null;
    selectPeopleView.setOnClickListener(null);
    selectPeopleView = null;
    selectDepartmentView.setOnClickListener(null);
    selectDepartmentView = null;
    addDetailsView.setOnClickListener(null);
    addDetailsView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
