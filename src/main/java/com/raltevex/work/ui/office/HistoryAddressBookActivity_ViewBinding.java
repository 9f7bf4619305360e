/*
 * Connects HistoryAddressBookActivity to its layout. The constructor finds each view by id and
 * stores it in the activity's fields. The cancel, save and all-users views also get a click
 * listener that forwards to the activity's onClick. unbind clears those fields and listeners, and
 * it may run only once per binding.
 */
package com.raltevex.work.ui.office;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.lib_base.view.LetterView;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HistoryAddressBookActivity_ViewBinding implements Unbinder {
  private HistoryAddressBookActivity target;

  private View canalClickView;

  private View saveClickView;

  private View layoutAllUserClickView;

  public HistoryAddressBookActivity_ViewBinding(HistoryAddressBookActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryAddressBookActivity_ViewBinding(final HistoryAddressBookActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type.
    target.mRvBookView = Utils.findRequiredViewAsType(source, R.id.mRvBookView, "field 'mRvBookView'", SwipeRecyclerView.class);
    target.mLetterView = Utils.findRequiredViewAsType(source, R.id.mLetterView, "field 'mLetterView'", LetterView.class);
    target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.mTvDialog, "field 'mTvDialog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvCanal, "field 'mTvCanal' and method 'onClick'");
    target.mTvCanal = Utils.castView(view, R.id.mTvCanal, "field 'mTvCanal'", TextView.class);
    // The clickable views are kept so that unbind can detach their listeners later.
    canalClickView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSave, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.mTvSave, "field 'mTvSave'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_all_user, "field 'layoutAllUser' and method 'onClick'");
    target.layoutAllUser = Utils.castView(view, R.id.layout_all_user, "field 'layoutAllUser'", RelativeLayout.class);
    layoutAllUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryAddressBookActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBookView = null;
    target.mLetterView = null;
    target.mTvDialog = null;
    target.mTvCanal = null;
    target.mTvSave = null;
    target.mTvTitle = null;
    target.layoutAllUser = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    canalClickView.setOnClickListener(null);
    canalClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    layoutAllUserClickView.setOnClickListener(null);
    layoutAllUserClickView = null;
  }
}
