/*
 * Fills the fragment's list view and empty-state text view from a given root, and clears them in
 * unbind, which throws if it is called twice. The field mTvTips is looked up by the id mTvNoMsg,
 * so the field name and the layout id differ.
 */
package com.raltevex.work.ui.notice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NoticeMsgFragement_ViewBinding implements Unbinder {
  private NoticeMsgFragement target;

  @UiThread
  public NoticeMsgFragement_ViewBinding(NoticeMsgFragement target, View source) {
    this.target = target;

    target.mRvNoticeView = Utils.findRequiredViewAsType(source, R.id.mRvNoticeView, "field 'mRvNoticeView'", SwipeRecyclerView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.mTvNoMsg, "field 'mTvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeMsgFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNoticeView = null;
    target.mTvTips = null;
  }
}
