/*
 * Connects an ItemsDetailsActivity to its layout: each view is looked up by id in a root view and
 * stored in the activity's field. Clicks on withdraw, resubmit, reminder, reject and approve are
 * routed to the activity's single onClick, which switches on the view id. Views with listeners are
 * also kept here, so unbind can remove the listeners after clearing the activity fields. unbind
 * may run only once; the first call nulls target and a second call throws.
 */
package com.raltevex.work.ui.office.administrative.items;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ItemsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ItemsDetailsActivity target;

  /**
   * Clickable views are held here apart from the activity's fields, so unbind can still reach them
   * to detach their listeners.
   */
  private View mMTvCancleView;

  private View mMTvCommitAginView;

  private View mMTvRemindHandleView;

  private View mTvFailView;

  private View mTvSuccessView;

  public ItemsDetailsActivity_ViewBinding(ItemsDetailsActivity target) {
    // Defaults the search root to the window's decor view, which covers every view the activity
    // has set as its content.
    this(target, target.getWindow().getDecorView());
  }

  public ItemsDetailsActivity_ViewBinding(final ItemsDetailsActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view is not of the stated
    // class, so a layout change surfaces here rather than as a later null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mItemRv = Utils.findRequiredViewAsType(source, R.id.mItemRv, "field 'mItemRv'", SwipeRecyclerView.class);
    // Purpose and remark are bound as TextView to match this activity's field types, since the
    // details screen only displays them.
    target.mTvPurpose = Utils.findRequiredViewAsType(source, R.id.mTvPurpose, "field 'mTvPurpose'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    View view;
    // Fetched once as a View so the same instance is both cast into the activity field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    mMTvCancleView = view;
    // The debouncing listener lets through only the first of several clicks delivered in quick
    // succession, so a double tap does not send the same withdraw or reminder request twice.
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
    // Reject and approve have no activity fields; only their clicks are bound, so this object
    // alone holds these view references.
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
    ItemsDetailsActivity target = this.target;
    // Stops a second unbind from dereferencing the view fields, which the first call has already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mItemRv = null;
    target.mTvPurpose = null;
    target.mTvRemark = null;
    target.mLLFiles = null;
    target.mLlProcess = null;
    target.mLLOA = null;
    target.mEtDescExamine = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.layoutBottomRemind = null;
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // Detaching each listener matters as well as dropping the reference, because every anonymous
    // listener captures the activity and would keep it reachable through its view.
    mMTvCancleView.setOnClickListener(null);
    mMTvCancleView = null;
    mMTvCommitAginView.setOnClickListener(null);
    mMTvCommitAginView = null;
    mMTvRemindHandleView.setOnClickListener(null);
    mMTvRemindHandleView = null;
    mTvFailView.setOnClickListener(null);
    mTvFailView = null;
    mTvSuccessView.setOnClickListener(null);
    mTvSuccessView = null;
  }
}
