/*
 * Connects DepartureDetailsActivity fields to the views under a root view and routes taps on five
 * of them to its onClick. The constructor resolves every field by id, failing when a view is
 * missing or of the wrong type, and keeps the clickable views so unbind can detach their
 * listeners. unbind may run once: it clears the target's view fields and those listeners, and a
 * second call throws.
 */
package com.raltevex.work.ui.office.personnel.departure;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class DepartureDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private DepartureDetailsActivity target;

  /**
   * This and the next four fields keep the clickable views (fail, success, cancel, commit again,
   * remind) so unbind can remove the listeners added here.
   */
  private View view7f080313;

  private View view7f0803e8;

  private View view7f0802d0;

  private View view7f0802dc;

  private View view7f0803b6;

  /**
   * Uses the activity window's decor view as the root, so the content view must already be set
   * before binding.
   */
  public DepartureDetailsActivity_ViewBinding(DepartureDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepartureDetailsActivity_ViewBinding(final DepartureDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so layout and field declarations must match.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.mLLBarRight = Utils.findRequiredViewAsType(source, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvJoinDate = Utils.findRequiredViewAsType(source, R.id.mTvJoinDate, "field 'mTvJoinDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.mTvEndDate, "field 'mTvEndDate'", TextView.class);
    target.mEtQuitType = Utils.findRequiredViewAsType(source, R.id.mEtQuitType, "field 'mEtQuitType'", TextView.class);
    target.mEtHandoverPeoples = Utils.findRequiredViewAsType(source, R.id.mEtHandoverPeoples, "field 'mEtHandoverPeoples'", TextView.class);
    target.mEtNotWorkContent = Utils.findRequiredViewAsType(source, R.id.mEtNotWorkContent, "field 'mEtNotWorkContent'", TextView.class);
    // Clickable views use findRequiredView then castView, so one lookup serves both the field and
    // the listener; the description also names the method for the error text.
    view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
    target.mTvFail = Utils.castView(view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
    view7f080313 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before its reset runs, so a double
    // tap sends one request; every button forwards to the same onClick, which switches on the view
    // id.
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
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    // The field name mMTvCancle differs from the id mTvCancle; the quoted strings only feed error
    // messages, and the lookup goes by id.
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
    DepartureDetailsActivity target = this.target;
    // A second unbind throws, so each binding must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views so they can be collected
    // after it is destroyed.
    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mLLBarRight = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvJoinDate = null;
    target.mTvEndDate = null;
    target.mEtQuitType = null;
    target.mEtHandoverPeoples = null;
    target.mEtNotWorkContent = null;
    target.mTvFail = null;
    target.mTvSuccess = null;
    target.mLLOA = null;
    target.mLlProcess = null;
    target.mLLFiles = null;
    target.mEtDescExamine = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // The anonymous listeners hold the target, so removing them from the stored views keeps the
    // activity from staying reachable through those views.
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
