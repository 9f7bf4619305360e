/*
 * Binds the hotel booking form's views to the fields of a HotelActivity and routes clicks from
 * five views to its onClick method. The constructor looks up nine views and assigns them to the
 * activity's fields. It then finds the five clickable views, keeps a reference to each, and sets a
 * debouncing listener that forwards the click to target.onClick. unbind reverses this: it clears
 * the activity's fields and removes each stored listener. It may run only once per binding.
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
 * Holds a reference to each click view so that unbind can detach its listener after the activity's
 * fields have been cleared.
 */
public class HotelActivity_ViewBinding implements Unbinder {
  private HotelActivity target;

  private View mLLBarRightView;

  private View mTvAddDetailsView;

  private View mTvCommitView;

  private View mLLSelectPeopleView;

  private View mLLSelectDepartmentView;

  public HotelActivity_ViewBinding(HotelActivity target) {
    // Uses the window's decor view as the root, so any view id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public HotelActivity_ViewBinding(final HotelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is absent or has a different type. A layout
    // change that removes or retypes one of these views breaks binding here, not later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mEtHotel = Utils.findRequiredViewAsType(source, R.id.mEtHotel, "field 'mEtHotel'", EditText.class);
    target.mTvCustomerContact = Utils.findRequiredViewAsType(source, R.id.mTvCustomerContact, "field 'mTvCustomerContact'", EditText.class);
    target.mItemRv = Utils.findRequiredViewAsType(source, R.id.mItemRv, "field 'mItemRv'", SwipeRecyclerView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.mTvTotal, "field 'mTvTotal'", TextView.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    // All five click views share one handler, so target.onClick must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
    mLLBarRightView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before its reset runs,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAddDetails, "method 'onClick'");
    mTvAddDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommit, "method 'onClick'");
    mTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "method 'onClick'");
    mLLSelectPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "method 'onClick'");
    mLLSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelActivity target = this.target;
    // A second call to unbind throws, because target is set to null at the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mEtHotel = null;
    target.mTvCustomerContact = null;
    target.mItemRv = null;
    target.mTvTotal = null;
    target.mLlProcess = null;

    // Listeners are detached before the references are dropped, so a click after unbind no longer
    // calls into the activity.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
    mTvAddDetailsView.setOnClickListener(null);
    mTvAddDetailsView = null;
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
    mLLSelectPeopleView.setOnClickListener(null);
    mLLSelectPeopleView = null;
    mLLSelectDepartmentView.setOnClickListener(null);
    mLLSelectDepartmentView = null;
  }
}
