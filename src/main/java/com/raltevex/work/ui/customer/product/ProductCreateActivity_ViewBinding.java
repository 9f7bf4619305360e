/*
 * Connects ProductCreateActivity's annotated fields and its click handler to the views in a
 * layout. The constructor looks up each view by id, assigns it to the activity's field and gives
 * the five clickable views a listener that forwards to onClick. It also keeps those five views so
 * that unbind can detach them. unbind reverses the work: it clears the activity's fields and
 * listeners, and it can run only once per binding.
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

public class ProductCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; while it is null, a later unbind call fails.
   */
  private ProductCreateActivity target;

  /**
   * These five views are kept only so that unbind can remove the listeners that point back at the
   * activity.
   */
  private View mLlSelTypeView;

  private View mLlSelStatusView;

  private View saveView;

  private View cancelView;

  private View mLlSelUnitView;

  /**
   * This constructor searches the window's decor view, so the activity's layout must already be
   * set when it runs.
   */
  public ProductCreateActivity_ViewBinding(ProductCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductCreateActivity_ViewBinding(final ProductCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, so a
    // layout change shows up here at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mTvProductType = Utils.findRequiredViewAsType(source, R.id.mTvProductType, "field 'mTvProductType'", TextView.class);
    // The message names both the field and the method, so a failed lookup reports which binding
    // needed this view.
    view = Utils.findRequiredView(source, R.id.mLlSelType, "field 'mLlSelType' and method 'onClick'");
    target.mLlSelType = Utils.castView(view, R.id.mLlSelType, "field 'mLlSelType'", LinearLayout.class);
    mLlSelTypeView = view;
    // ButterKnife's DebouncingOnClickListener drops repeated clicks that arrive in quick
    // succession, so a double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtProductNum = Utils.findRequiredViewAsType(source, R.id.mEtProductNum, "field 'mEtProductNum'", EditText.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.mEtPrice, "field 'mEtPrice'", EditText.class);
    target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.mEtUnit, "field 'mEtUnit'", TextView.class);
    target.mEtDescription = Utils.findRequiredViewAsType(source, R.id.mEtDescription, "field 'mEtDescription'", EditText.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLlSelStatus, "field 'mLlSelStatus' and method 'onClick'");
    target.mLlSelStatus = Utils.castView(view, R.id.mLlSelStatus, "field 'mLlSelStatus'", LinearLayout.class);
    mLlSelStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity declares no field for mLlSelUnit, only a click case, so this reference exists
    // only here.
    view = Utils.findRequiredView(source, R.id.mLlSelUnit, "method 'onClick'");
    mLlSelUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductCreateActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtName = null;
    target.mTvProductType = null;
    target.mLlSelType = null;
    target.mEtProductNum = null;
    target.mEtPrice = null;
    target.mEtUnit = null;
    target.mEtDescription = null;
    target.mTvStatus = null;
    target.mLlSelStatus = null;
    target.save = null;
    target.cancel = null;

    // Removing each listener stops the views from holding the activity through the forwarding
    // listeners after unbind.
    mLlSelTypeView.setOnClickListener(null);
    mLlSelTypeView = null;
    mLlSelStatusView.setOnClickListener(null);
    mLlSelStatusView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    mLlSelUnitView.setOnClickListener(null);
    mLlSelUnitView = null;
  }
}
