/*
 * Connects ContractNewFollowUpActivity's annotated fields to its layout with ButterKnife, and
 * routes clicks on the five clickable views to the activity's onClick(View). The constructor fills
 * each field in declaration order. For clickable views it also keeps the view and attaches a
 * debouncing listener that forwards the click. unbind() clears the fields, detaches those
 * listeners and may be called only once.
 */
package com.raltevex.work.ui.customer.contract;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ContractNewFollowUpActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here is how a second unbind() call is rejected.
   */
  private ContractNewFollowUpActivity target;

  /**
   * Kept only so unbind() can remove the listeners attached in the constructor.
   */
  private View categoryClickView;
  private View dateClickView;
  private View contactsClickView;
  private View cancelClickView;
  private View saveClickView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set when this
   * runs.
   */
  public ContractNewFollowUpActivity_ViewBinding(ContractNewFollowUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it.
   */
  public ContractNewFollowUpActivity_ViewBinding(final ContractNewFollowUpActivity target, View source) {
    this.target = target;

    // Required lookups throw if an id from the activity's @BindView annotations is missing or
    // belongs to another widget type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    View view;
    // Each clickable view is cast into the activity field and also kept here for unbind(); its
    // listener passes the view so onClick(View) can switch on its id.
    view = Utils.findRequiredView(source, R.id.ll_sel_category, "field 'mLlSelCategory' and method 'onClick'");
    target.mLlSelCategory = Utils.castView(view, R.id.ll_sel_category, "field 'mLlSelCategory'", LinearLayout.class);
    categoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sel_date, "field 'mLlSelDate' and method 'onClick'");
    target.mLlSelDate = Utils.castView(view, R.id.ll_sel_date, "field 'mLlSelDate'", LinearLayout.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The contacts row is bound even though initView() may hide it, so the layout must still
    // contain it.
    target.mLlContacts = Utils.findRequiredViewAsType(source, R.id.ll_contacts, "field 'mLlContacts'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sel_contacts, "field 'mLlSelContacts' and method 'onClick'");
    target.mLlSelContacts = Utils.castView(view, R.id.ll_sel_contacts, "field 'mLlSelContacts'", LinearLayout.class);
    contactsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'mTvContacts'", TextView.class);
    // Unlike the create screen's binding, cancel and save here also fill activity fields,
    // mTvCancel and mTvSave.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.cancel, "field 'mTvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.save, "field 'mTvSave'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContractNewFollowUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() throw, while the local copy lets this call
    // finish.
    this.target = null;

    target.mTvTitle = null;
    target.mTvCategory = null;
    target.mLlSelCategory = null;
    target.mTvDate = null;
    target.mLlSelDate = null;
    target.mLLFiles = null;
    target.mEtContent = null;
    target.mLlContacts = null;
    target.mLlSelContacts = null;
    target.mTvContacts = null;
    target.mTvCancel = null;
    target.mTvSave = null;

    // Removing the listeners drops the captured activity reference from each view.
    categoryClickView.setOnClickListener(null);
    categoryClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    contactsClickView.setOnClickListener(null);
    contactsClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
