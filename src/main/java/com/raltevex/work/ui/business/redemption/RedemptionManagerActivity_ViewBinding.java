/*
 * Binds the redemption list activity's eight views: the title, the swipe list, the refresh header,
 * footer and layout, the search container and field, and the empty-data tip. It finds each one
 * under the given root view and stores it in the activity's field. There are no click listeners,
 * so unbind only sets the fields to null, and a second call throws.
 */
package com.raltevex.work.ui.business.redemption;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RedemptionManagerActivity_ViewBinding implements Unbinder {
  private RedemptionManagerActivity target;

  public RedemptionManagerActivity_ViewBinding(RedemptionManagerActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RedemptionManagerActivity_ViewBinding(RedemptionManagerActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has a different type; the description string only
    // names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // The list field is named mRvPMView but is looked up by the rvList id.
    target.mRvPMView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvPMView'", SwipeRecyclerView.class);
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    target.mLL_Search = Utils.findRequiredViewAsType(source, R.id.mLL_Search, "field 'mLL_Search'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    target.mLLTips = Utils.findRequiredViewAsType(source, R.id.mLLTips, "field 'mLLTips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RedemptionManagerActivity target = this.target;
    // Guards against unbinding twice by checking whether target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvPMView = null;
    target.ch_header = null;
    target.cf_footer = null;
    target.srl_layout = null;
    target.mLL_Search = null;
    target.mEtSearch = null;
    target.mLLTips = null;
  }
}
