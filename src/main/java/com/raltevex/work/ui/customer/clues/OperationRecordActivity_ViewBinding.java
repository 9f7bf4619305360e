/*
 * Binds the title text and the swipe-capable list of OperationRecordActivity by id under a root
 * view, which defaults to the window's decor view. unbind clears both fields once and throws on a
 * second call.
 */
package com.raltevex.work.ui.customer.clues;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class OperationRecordActivity_ViewBinding implements Unbinder {
  private OperationRecordActivity target;

  public OperationRecordActivity_ViewBinding(OperationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationRecordActivity_ViewBinding(OperationRecordActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or holds a different view type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRvOperationView = Utils.findRequiredViewAsType(source, R.id.mRvOperationView, "field 'mRvOperationView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    OperationRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvOperationView = null;
  }
}
