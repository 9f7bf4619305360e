/*
 * Binds ChildViewHolder15's mixed views from a row view: two TextViews, an EditText, two
 * LinearLayouts and a SwipeRecyclerView, then nulls all six in unbind. Each lookup checks the
 * view's type as well as its presence, so changing one widget type to another in the layout fails
 * in the constructor.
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

public class ProcurementApprovedDetailsTreeAdapter$ChildViewHolder15_ViewBinding implements Unbinder {
  private ProcurementApprovedDetailsTreeAdapter.ChildViewHolder15 target;

  public ProcurementApprovedDetailsTreeAdapter$ChildViewHolder15_ViewBinding(ProcurementApprovedDetailsTreeAdapter.ChildViewHolder15 target,
      View source) {
    this.target = target;

    target.mTvValueDetails = Utils.findRequiredViewAsType(source, R.id.mTvValueDetails, "field 'mTvValueDetails'", TextView.class);
    target.mTvValueTheme = Utils.findRequiredViewAsType(source, R.id.mTvValueTheme, "field 'mTvValueTheme'", TextView.class);
    // The cast target here is EditText, so a plain TextView under mEtOption would fail the type
    // check.
    target.mEtOption = Utils.findRequiredViewAsType(source, R.id.mEtOption, "field 'mEtOption'", EditText.class);
    target.mLLEtOption = Utils.findRequiredViewAsType(source, R.id.mLLEtOption, "field 'mLLEtOption'", LinearLayout.class);
    target.mLLPprocess = Utils.findRequiredViewAsType(source, R.id.mLLPprocess, "field 'mLLPprocess'", LinearLayout.class);
    // Here the id rv_process differs from the field name. The lookup uses R.id.rv_process, while
    // the quoted string names mRvProcess so that an error points at the holder field.
    target.mRvProcess = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'mRvProcess'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProcurementApprovedDetailsTreeAdapter.ChildViewHolder15 target = this.target;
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
