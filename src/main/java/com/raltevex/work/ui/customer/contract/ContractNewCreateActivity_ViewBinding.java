/*
 * Connects ContractNewCreateActivity's view fields to the widgets of its layout with ButterKnife,
 * and routes clicks on ten views to the activity's single onClick(View) handler. The constructor
 * looks up each id under a source view, casts it and stores it in the activity's field. Each
 * clickable view also gets a debouncing listener that forwards the clicked view. Those views are
 * kept in this object's own fields so that unbind() can detach their listeners. Create the binding
 * once the layout is attached and call unbind() exactly once, because a second call throws.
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

public class ContractNewCreateActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, and that null is how a repeated unbind() is
   * detected.
   */
  private ContractNewCreateActivity target;

  /**
   * Clickable views kept only so unbind() can remove their listeners; cancel and save have no
   * matching activity field, so these are the only references held to them.
   */
  private View customerClickView;
  private View orderTimeClickView;
  private View startTimeClickView;
  private View endTimeClickView;
  private View businessClickView;
  private View companyUserClickView;
  private View productClickView;
  private View contactsClickView;
  private View cancelClickView;
  private View saveClickView;

  /**
   * Searches the whole window through the decor view, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public ContractNewCreateActivity_ViewBinding(ContractNewCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any view tree; target is final because each anonymous listener below captures it
   * and calls back into it.
   */
  public ContractNewCreateActivity_ViewBinding(final ContractNewCreateActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the widget is of another type, and the
    // quoted description goes into the message; these twelve text widgets get fields only and no
    // listener.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvValueNo = Utils.findRequiredViewAsType(source, R.id.mTvValueNo, "field 'mTvValueNo'", EditText.class);
    target.mTvValueName = Utils.findRequiredViewAsType(source, R.id.mTvValueName, "field 'mTvValueName'", EditText.class);
    target.mTvValueCustomerName = Utils.findRequiredViewAsType(source, R.id.mTvValueCustomerName, "field 'mTvValueCustomerName'", TextView.class);
    target.mTvValueOrderTime = Utils.findRequiredViewAsType(source, R.id.mTvValueOrderTime, "field 'mTvValueOrderTime'", TextView.class);
    target.mTvValueMoney = Utils.findRequiredViewAsType(source, R.id.mTvValueMoney, "field 'mTvValueMoney'", EditText.class);
    target.mTvValueStartTime = Utils.findRequiredViewAsType(source, R.id.mTvValueStartTime, "field 'mTvValueStartTime'", TextView.class);
    target.mTvValueEndTime = Utils.findRequiredViewAsType(source, R.id.mTvValueEndTime, "field 'mTvValueEndTime'", TextView.class);
    target.mTvValueBusinessName = Utils.findRequiredViewAsType(source, R.id.mTvValueBusinessName, "field 'mTvValueBusinessName'", TextView.class);
    target.mTvValueCompanyUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueCompanyUserName, "field 'mTvValueCompanyUserName'", TextView.class);
    target.mTvValueRemark = Utils.findRequiredViewAsType(source, R.id.mTvValueRemark, "field 'mTvValueRemark'", EditText.class);
    target.mTvCheckUser = Utils.findRequiredViewAsType(source, R.id.mTvCheckUser, "field 'mTvCheckUser'", TextView.class);
    // One local is reused for each clickable view: it is looked up once, cast into the activity
    // field, remembered for unbind(), then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.mLlCustomer, "field 'mLlCustomer' and method 'onClick'");
    target.mLlCustomer = Utils.castView(view, R.id.mLlCustomer, "field 'mLlCustomer'", LinearLayout.class);
    customerClickView = view;
    // Every listener forwards the clicked view itself, so onClick(View) has to tell the rows apart
    // by id; the debouncing base class drops further clicks until it re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlOrderTime, "field 'mLlOrderTime' and method 'onClick'");
    target.mLlOrderTime = Utils.castView(view, R.id.mLlOrderTime, "field 'mLlOrderTime'", LinearLayout.class);
    orderTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlStartTime, "field 'mLlStartTime' and method 'onClick'");
    target.mLlStartTime = Utils.castView(view, R.id.mLlStartTime, "field 'mLlStartTime'", LinearLayout.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlEndTime, "field 'mLlEndTime' and method 'onClick'");
    target.mLlEndTime = Utils.castView(view, R.id.mLlEndTime, "field 'mLlEndTime'", LinearLayout.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlBusiness, "field 'mLlBusiness' and method 'onClick'");
    target.mLlBusiness = Utils.castView(view, R.id.mLlBusiness, "field 'mLlBusiness'", LinearLayout.class);
    businessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlCompanyUser, "field 'mLlCompanyUser' and method 'onClick'");
    target.mLlCompanyUser = Utils.castView(view, R.id.mLlCompanyUser, "field 'mLlCompanyUser'", LinearLayout.class);
    companyUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlProduct, "field 'mLlProduct' and method 'onClick'");
    target.mLlProduct = Utils.castView(view, R.id.mLlProduct, "field 'mLlProduct'", LinearLayout.class);
    productClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id ll_contacts is bound to the field mLlContacts, and the quoted description names the
    // field rather than the id.
    view = Utils.findRequiredView(source, R.id.ll_contacts, "field 'mLlContacts' and method 'onClick'");
    target.mLlContacts = Utils.castView(view, R.id.ll_contacts, "field 'mLlContacts'", LinearLayout.class);
    contactsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cancel and save are looked up only to attach a click listener; no activity field receives
    // them.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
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
    // Reads the target into a local before clearing the field, so this call can still reach the
    // activity while any later call sees null and throws.
    ContractNewCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the widget references means the activity no longer holds these views, and any
    // activity code that reads the fields afterwards gets null.
    target.mTvTitle = null;
    target.mTvValueNo = null;
    target.mTvValueName = null;
    target.mTvValueCustomerName = null;
    target.mTvValueOrderTime = null;
    target.mTvValueMoney = null;
    target.mTvValueStartTime = null;
    target.mTvValueEndTime = null;
    target.mTvValueBusinessName = null;
    target.mTvValueCompanyUserName = null;
    target.mTvValueRemark = null;
    target.mTvCheckUser = null;
    target.mLlCustomer = null;
    target.mLlOrderTime = null;
    target.mLlStartTime = null;
    target.mLlEndTime = null;
    target.mLlBusiness = null;
    target.mLlCompanyUser = null;
    target.mLlProduct = null;
    target.mLlContacts = null;

    // Each view's listener is removed before its reference is dropped, because the listener
    // captures the activity and would otherwise keep it reachable from the view.
    customerClickView.setOnClickListener(null);
    customerClickView = null;
    orderTimeClickView.setOnClickListener(null);
    orderTimeClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    businessClickView.setOnClickListener(null);
    businessClickView = null;
    companyUserClickView.setOnClickListener(null);
    companyUserClickView = null;
    productClickView.setOnClickListener(null);
    productClickView = null;
    contactsClickView.setOnClickListener(null);
    contactsClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
