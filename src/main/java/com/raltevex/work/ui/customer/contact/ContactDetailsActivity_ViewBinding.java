/*
 * Connects ContactDetailsActivity to its layout. The constructor looks up each bound view and
 * stores it in the activity's fields. For 11 views it also installs a click listener that forwards
 * to the activity's onClick, and keeps those views here so unbind can detach them. unbind then
 * clears the activity's view fields and these references, and it may run only once.
 */
package com.raltevex.work.ui.customer.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ContactDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private ContactDetailsActivity target;

  /**
   * Held only so unbind can remove its listener. The same holds for the ten view fields that
   * follow.
   */
  private View mTvCancelView;

  private View mTvSubmitView;

  private View mLLBarRightView;

  private View mTvDetailsView;

  private View mLlSexView;

  private View mLlDecisionView;

  private View mLlCustomerView;

  private View mLlNextTimeView;

  private View mIvFollowUpRecordView;

  private View mTvFileView;

  private View mTvOperatioRrecordView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public ContactDetailsActivity_ViewBinding(ContactDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is missing
   * or has the wrong type. The quoted text names the field or method in that message, so binding
   * fails at once if the layout lacks any of these ids.
   */
  public ContactDetailsActivity_ViewBinding(final ContactDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    // mTvCancel and mTvSubmit are both fields and click targets. Each is looked up once and cast
    // to TextView for the field, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.mTvCancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.mTvCancel, "field 'mTvCancel'", TextView.class);
    mTvCancelView = view;
    // All DebouncingOnClickListener instances share one enabled flag, so a second click on any of
    // these views is dropped until the main thread runs the posted re-enable. doClick passes the
    // tapped view so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", TextView.class);
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields are only looked up and cast; they get no listener.
    target.mLLDetails = Utils.findRequiredViewAsType(source, R.id.mLLDetails, "field 'mLLDetails'", LinearLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.mTvGender, "field 'mTvGender'", TextView.class);
    target.mEtPost = Utils.findRequiredViewAsType(source, R.id.mEtPost, "field 'mEtPost'", EditText.class);
    target.mTvDecisionMaker = Utils.findRequiredViewAsType(source, R.id.mTvDecisionMaker, "field 'mTvDecisionMaker'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.mEtMobile, "field 'mEtMobile'", EditText.class);
    target.mEtTelephone = Utils.findRequiredViewAsType(source, R.id.mEtTelephone, "field 'mEtTelephone'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.mEtEmail, "field 'mEtEmail'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.mEtAddress, "field 'mEtAddress'", EditText.class);
    target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.mCustomerName, "field 'mCustomerName'", TextView.class);
    target.mTvNextConnectTime = Utils.findRequiredViewAsType(source, R.id.mTvNextConnectTime, "field 'mTvNextConnectTime'", TextView.class);
    target.mEtValueRemark = Utils.findRequiredViewAsType(source, R.id.mEtValueRemark, "field 'mEtValueRemark'", EditText.class);
    target.mTvValueCreateUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueCreateUserName, "field 'mTvValueCreateUserName'", TextView.class);
    target.mTvValueCreatTime = Utils.findRequiredViewAsType(source, R.id.mTvValueCreatTime, "field 'mTvValueCreatTime'", TextView.class);
    target.mTvValueOwnerUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueOwnerUserName, "field 'mTvValueOwnerUserName'", TextView.class);
    target.mTvValueUpdateTime = Utils.findRequiredViewAsType(source, R.id.mTvValueUpdateTime, "field 'mTvValueUpdateTime'", TextView.class);
    // From here on the views have no field in the activity. They are only click targets, so
    // findRequiredView is used without a cast.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
    mLLBarRightView = view;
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
    view = Utils.findRequiredView(source, R.id.mLlSex, "method 'onClick'");
    mLlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlDecision, "method 'onClick'");
    mLlDecisionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlCustomer, "method 'onClick'");
    mLlCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlNextTime, "method 'onClick'");
    mLlNextTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvFollowUpRecord, "method 'onClick'");
    mIvFollowUpRecordView = view;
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
    view = Utils.findRequiredView(source, R.id.mTvOperatioRrecord, "method 'onClick'");
    mTvOperatioRrecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 20 view fields of the activity, so the activity no longer holds its views.
    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mTvCancel = null;
    target.mTvSubmit = null;
    target.mLLDetails = null;
    target.mEtName = null;
    target.mTvGender = null;
    target.mEtPost = null;
    target.mTvDecisionMaker = null;
    target.mEtMobile = null;
    target.mEtTelephone = null;
    target.mEtEmail = null;
    target.mEtAddress = null;
    target.mCustomerName = null;
    target.mTvNextConnectTime = null;
    target.mEtValueRemark = null;
    target.mTvValueCreateUserName = null;
    target.mTvValueCreatTime = null;
    target.mTvValueOwnerUserName = null;
    target.mTvValueUpdateTime = null;

    // Each listener is removed before its view reference is dropped. The listener refers to the
    // activity, so without this the view would keep the activity reachable.
    mTvCancelView.setOnClickListener(null);
    mTvCancelView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
    mTvDetailsView.setOnClickListener(null);
    mTvDetailsView = null;
    mLlSexView.setOnClickListener(null);
    mLlSexView = null;
    mLlDecisionView.setOnClickListener(null);
    mLlDecisionView = null;
    mLlCustomerView.setOnClickListener(null);
    mLlCustomerView = null;
    mLlNextTimeView.setOnClickListener(null);
    mLlNextTimeView = null;
    mIvFollowUpRecordView.setOnClickListener(null);
    mIvFollowUpRecordView = null;
    mTvFileView.setOnClickListener(null);
    mTvFileView = null;
    mTvOperatioRrecordView.setOnClickListener(null);
    mTvOperatioRrecordView = null;
  }
}
