/*
 * Binds the approval detail screen's views to the fields of a HotelDetailsActivity and routes five
 * click views to its onClick method. The constructor assigns thirteen plain views. It then binds
 * three views as both fields and click targets: cancel, commit-again and remind. The approve and
 * fail views are only click targets. unbind clears every field and detaches each stored listener,
 * and it may run only once.
 */
package com.raltevex.work.ui.office.administrative.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds a reference to each click view so that unbind can remove its listener; the approve and
 * fail views have no field in the activity.
 */
public class HotelDetailsActivity_ViewBinding implements Unbinder {
  private HotelDetailsActivity target;

  private View mTvCancleView;

  private View mTvCommitAginView;

  private View mTvRemindHandleView;

  private View mTvFailView;

  private View mTvSuccessView;

  public HotelDetailsActivity_ViewBinding(HotelDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity's layout can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  public HotelDetailsActivity_ViewBinding(final HotelDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent or has a different type. The layout must
    // therefore contain all of these ids, including mLLOA, mLlRemind and layout_bottom_remind.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mTvHotel = Utils.findRequiredViewAsType(source, R.id.mTvHotel, "field 'mTvHotel'", TextView.class);
    // Bound as a TextView here, matching the field type in HotelDetailsActivity.
    target.mTvCustomerContact = Utils.findRequiredViewAsType(source, R.id.mTvCustomerContact, "field 'mTvCustomerContact'", TextView.class);
    target.mItemRv = Utils.findRequiredViewAsType(source, R.id.mItemRv, "field 'mItemRv'", SwipeRecyclerView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.mTvTotal, "field 'mTvTotal'", TextView.class);
    target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
    target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
    target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
    target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
    // The view is found once and then cast to TextView. The same instance fills the field and gets
    // the listener, so a wrong type fails here and is reported with the field name.
    view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
    target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
    mTvCancleView = view;
    // The debouncing listener drops a second click before its reset, so a double tap does not send
    // two withdraw requests.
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
    // Found only as a click target because the activity keeps no field for it.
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
    HotelDetailsActivity target = this.target;
    // A second unbind throws, because target is nulled at the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mTvHotel = null;
    target.mTvCustomerContact = null;
    target.mItemRv = null;
    target.mTvTotal = null;
    target.mLLOA = null;
    target.mEtDescExamine = null;
    target.mLlProcess = null;
    target.mLlDescExamine = null;
    target.mLlRemind = null;
    target.layoutBottomRemind = null;
    // These three fields are cleared like the others even though their views also carry listeners.
    // The listeners are removed separately below.
    target.mMTvCancle = null;
    target.mMTvCommitAgin = null;
    target.mMTvRemindHandle = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null at this point.
    mTvCancleView.setOnClickListener(null);
    mTvCancleView = null;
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
