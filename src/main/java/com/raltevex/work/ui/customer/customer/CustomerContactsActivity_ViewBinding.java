/*
 * Connects CustomerContactsActivity's annotated fields to views found by id under a root view, and
 * routes clicks on mLLBarRight to the activity's onClick. unbind reverses this by nulling each
 * field and removing the click listener, and it can run only once.
 */
package com.raltevex.work.ui.customer.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.lib_base.view.LetterView;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CustomerContactsActivity_ViewBinding implements Unbinder {
  private CustomerContactsActivity target;

  private View viewBarRight;

  public CustomerContactsActivity_ViewBinding(CustomerContactsActivity target) {
    // The window's decor view is used as the root, so ids are looked up across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerContactsActivity_ViewBinding(final CustomerContactsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.mRvBookView = Utils.findRequiredViewAsType(source, R.id.mRvBookView, "field 'mRvBookView'", SwipeRecyclerView.class);
    target.mLetterView = Utils.findRequiredViewAsType(source, R.id.mLetterView, "field 'mLetterView'", LetterView.class);
    target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.mTvDialog, "field 'mTvDialog'", TextView.class);
    // The activity has no field for mLLBarRight. The view is kept here only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
    viewBarRight = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the create
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerContactsActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtSearch = null;
    target.mTvBarRight = null;
    target.mRvBookView = null;
    target.mLetterView = null;
    target.mTvDialog = null;

    viewBarRight.setOnClickListener(null);
    viewBarRight = null;
  }
}
