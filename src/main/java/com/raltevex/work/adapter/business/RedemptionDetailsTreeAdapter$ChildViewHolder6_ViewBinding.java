/*
 * Binds the approval section's views to RedemptionDetailsTreeAdapter.ChildViewHolder6: two text
 * views, the opinion EditText, the two containers the adapter shows or hides, and the step list.
 * unbind clears all six fields and may be called only once. ButterKnife.bind reaches this class
 * through the holder's binary name.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RedemptionDetailsTreeAdapter$ChildViewHolder6_ViewBinding implements Unbinder {
  private RedemptionDetailsTreeAdapter.ChildViewHolder6 target;

  public RedemptionDetailsTreeAdapter$ChildViewHolder6_ViewBinding(
      RedemptionDetailsTreeAdapter.ChildViewHolder6 target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when an id is absent or the view has another
    // class.
    target.mTvValueDetails = Utils.findRequiredViewAsType(source, R.id.mTvValueDetails, "field 'mTvValueDetails'", TextView.class);
    target.mTvValueTheme = Utils.findRequiredViewAsType(source, R.id.mTvValueTheme, "field 'mTvValueTheme'", TextView.class);
    target.mEtOption = Utils.findRequiredViewAsType(source, R.id.mEtOption, "field 'mEtOption'", EditText.class);
    target.mLLEtOption = Utils.findRequiredViewAsType(source, R.id.mLLEtOption, "field 'mLLEtOption'", LinearLayout.class);
    target.mLLPprocess = Utils.findRequiredViewAsType(source, R.id.mLLPprocess, "field 'mLLPprocess'", LinearLayout.class);
    // The field is mRvProcess but the layout id is rv_process. Only the id decides which view is
    // found.
    target.mRvProcess = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'mRvProcess'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    RedemptionDetailsTreeAdapter.ChildViewHolder6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvValueDetails = null;
    target.mTvValueTheme = null;
    target.mEtOption = null;
    target.mLLEtOption = null;
    target.mLLPprocess = null;
    target.mRvProcess = null;
  }
}
