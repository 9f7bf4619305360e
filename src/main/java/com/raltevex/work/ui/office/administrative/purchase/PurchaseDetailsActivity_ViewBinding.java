/*
 * Binds PurchaseDetailsActivity's view fields and sends clicks from five views to its onClick
 * method. The constructor finds each required view under source, checks its type, and stores it on
 * the activity. The cancel, resubmit and remind buttons get both a field and a debouncing
 * listener, while the reject and approve buttons get only a listener. Every clickable view is also
 * kept here, so unbind can detach its listener. unbind clears all fields and listeners and throws
 * if it is called again.
 */
package com.raltevex.work.ui.office.administrative.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PurchaseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which then refuses a second call.
   */
  private PurchaseDetailsActivity target;

  /**
   * Holds the view with id mTvCancle; the field name is spelled differently from the id.
   */
  private View mTvCancelView;

  private View mTvCommitAginView;

  private View mTvRemindHandleView;

  private View mTvFailView;

  private View mTvSuccessView;

  /**
   * Searches the window's decor view, so the activity must have set its content view first.
   */
  public PurchaseDetailsActivity_ViewBinding(PurchaseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseDetailsActivity_ViewBinding(final PurchaseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mItemRv = Utils.findRequiredViewAsType(source, R.id.mItemRv, "field 'mItemRv'", SwipeRecyclerView.class);
    // Bound as a TextView to match the activity's field, not as an editable field.
    target.mTvPurpose = Utils.findRequiredViewAsType(source, R.id.mTvPurpose, "field 'mTvPurpose'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    // The field name mMTvCancle differs from the id mTvCancle; the string names the field so a
    // missing view is reported against it.
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    mTvCancelView = view;
    // Debouncing drops rapid repeat taps, so one burst cannot send the same withdraw request
    // twice.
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
    // Reject and approve have no fields on the activity; only their listeners are bound and
    // referenced here.
    view = Utils.findRequiredView(source, R.id.mTvFail, "method 'onClick'");
    mTvFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSuccess, "method 'onClick'");
    mTvSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseDetailsActivity target = this.target;
    // A second unbind fails here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field set in the constructor, so the activity no longer holds its views.
    target.mTvTitle = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mItemRv = null;
    target.mTvPurpose = null;
    target.mTvRemark = null;
    target.mLLFiles = null;
    target.mLLOA = null;
    target.mEtDescExamine = null;
    target.mLlProcess = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // Detaches each listener, since each one holds a reference to the activity.
    mTvCancelView.setOnClickListener(null);
    mTvCancelView = null;
    mTvCommitAginView.setOnClickListener(null);
    mTvCommitAginView = null;
    mTvRemindHandleView.setOnClickListener(null);
    mTvRemindHandleView = null;
    mTvFailView.setOnClickListener(null);
    mTvFailView = null;
    mTvSuccessView.setOnClickListener(null);
    mTvSuccessView = null;
  }
}
