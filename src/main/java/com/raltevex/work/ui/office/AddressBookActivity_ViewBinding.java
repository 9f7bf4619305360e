/*
 * Connects AddressBookActivity's view fields to the views in its layout and routes taps on the
 * cancel and save texts to its onClick. The constructor looks up each required view by id and type
 * and stores it on the activity. unbind reverses this, nulling the fields and detaching the two
 * click listeners. Binding must happen after the layout is set, and unbind may run only once.
 */
package com.raltevex.work.ui.office;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.lib_base.view.LetterView;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AddressBookActivity_ViewBinding implements Unbinder {
  private AddressBookActivity target;

  private View view7f0802cd;

  private View view7f0803cb;

  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or has another type fails here at bind time, not later when
    // the field is used.
    target.mRvBookView = Utils.findRequiredViewAsType(source, R.id.mRvBookView, "field 'mRvBookView'", SwipeRecyclerView.class);
    target.mLetterView = Utils.findRequiredViewAsType(source, R.id.mLetterView, "field 'mLetterView'", LetterView.class);
    target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.mTvDialog, "field 'mTvDialog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvCanal, "field 'mTvCanal' and method 'onClick'");
    target.mTvCanal = Utils.castView(view, R.id.mTvCanal, "field 'mTvCanal'", TextView.class);
    // Kept so that unbind can detach this listener.
    view7f0802cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both texts share target.onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSave, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.mTvSave, "field 'mTvSave'", TextView.class);
    view7f0803cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressBookActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBookView = null;
    target.mLetterView = null;
    target.mTvDialog = null;
    target.mTvCanal = null;
    target.mTvSave = null;
    target.mTvTitle = null;

    // The listeners are removed so that the views no longer hold the activity.
    view7f0802cd.setOnClickListener(null);
    view7f0802cd = null;
    view7f0803cb.setOnClickListener(null);
    view7f0803cb = null;
  }
}
