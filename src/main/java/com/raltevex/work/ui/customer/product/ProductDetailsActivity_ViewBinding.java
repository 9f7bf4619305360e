/*
 * Wires a product details screen's views to the activity's fields and sends clicks on nine
 * controls to its single onClick method. The constructor looks up every view under one root,
 * stores it in the activity or in a private field, and attaches a listener; unbind reverses this.
 * Callers must bind once and call unbind at most once, since a second unbind throws.
 */
package com.raltevex.work.ui.customer.product;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  private ProductDetailsActivity target;

  /**
   * Each of these nine view fields keeps a clickable view only so that unbind can detach its
   * listener; none of them is handed to the activity.
   */
  private View mLLBarRightView;

  private View mTvSubmitView;

  private View mTvOperatioRrecordView;

  private View mTvDetailsView;

  private View mTvFileView;

  private View mLlSelTypeView;

  private View mLlSelStatusView;

  private View mLlSelUnitView;

  private View mTvCancelView;

  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // With no root given, lookups search the whole window through its decor view, so the
    // activity's layout must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // from the layout or the view has another type, so a layout edit that drops or retypes one of
    // these views fails here at bind time rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mTvProductType = Utils.findRequiredViewAsType(source, R.id.mTvProductType, "field 'mTvProductType'", TextView.class);
    target.mEtProductNum = Utils.findRequiredViewAsType(source, R.id.mEtProductNum, "field 'mEtProductNum'", EditText.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.mEtPrice, "field 'mEtPrice'", EditText.class);
    target.mEtDescription = Utils.findRequiredViewAsType(source, R.id.mEtDescription, "field 'mEtDescription'", EditText.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.mTvUnit, "field 'mTvUnit'", TextView.class);
    target.mTvValueCreatUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueCreatUserName, "field 'mTvValueCreatUserName'", TextView.class);
    target.mTvValueCreatTime = Utils.findRequiredViewAsType(source, R.id.mTvValueCreatTime, "field 'mTvValueCreatTime'", TextView.class);
    target.mTvValueOwnerUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueOwnerUserName, "field 'mTvValueOwnerUserName'", TextView.class);
    target.mTvValueUpdateTime = Utils.findRequiredViewAsType(source, R.id.mTvValueUpdateTime, "field 'mTvValueUpdateTime'", TextView.class);
    target.mLLDetails = Utils.findRequiredViewAsType(source, R.id.mLLDetails, "field 'mLLDetails'", LinearLayout.class);
    // One local is reused for each clickable view: the view is found, kept in its field for
    // unbind, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
    mLLBarRightView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread runs the reset
    // posted by the previous click, so a quick double tap on mTvSubmit calls onClick once; every
    // listener passes the tapped view on, so onClick tells the controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'onClick'");
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvOperatioRrecord, "method 'onClick'");
    mTvOperatioRrecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvDetails, "method 'onClick'");
    mTvDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFile, "method 'onClick'");
    mTvFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlSelType, "method 'onClick'");
    mLlSelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlSelStatus, "method 'onClick'");
    mLlSelStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlSelUnit, "method 'onClick'");
    mLlSelUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvCancel is bound last; adding a control means adding a field, a block like this one, and a
    // matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onClick'");
    mTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // A second unbind fails fast here instead of nulling fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call sees null and throws.
    this.target = null;

    // Nulling the activity's view fields lets the old view tree be collected even while the
    // activity object is still reachable.
    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mEtName = null;
    target.mTvProductType = null;
    target.mEtProductNum = null;
    target.mEtPrice = null;
    target.mEtDescription = null;
    target.mTvStatus = null;
    target.mTvUnit = null;
    target.mTvValueCreatUserName = null;
    target.mTvValueCreatTime = null;
    target.mTvValueOwnerUserName = null;
    target.mTvValueUpdateTime = null;
    target.mLLDetails = null;

    // Listeners are removed before their references are dropped, because each anonymous listener
    // holds the activity and the view would otherwise keep it reachable.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    mTvOperatioRrecordView.setOnClickListener(null);
    mTvOperatioRrecordView = null;
    mTvDetailsView.setOnClickListener(null);
    mTvDetailsView = null;
    mTvFileView.setOnClickListener(null);
    mTvFileView = null;
    mLlSelTypeView.setOnClickListener(null);
    mLlSelTypeView = null;
    mLlSelStatusView.setOnClickListener(null);
    mLlSelStatusView = null;
    mLlSelUnitView.setOnClickListener(null);
    mLlSelUnitView = null;
    mTvCancelView.setOnClickListener(null);
    mTvCancelView = null;
  }
}
