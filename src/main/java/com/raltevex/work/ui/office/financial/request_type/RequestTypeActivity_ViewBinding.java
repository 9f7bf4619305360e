/*
 * Wires RequestTypeActivity's view fields and click handling to a view hierarchy through
 * ButterKnife's helpers, and undoes that wiring on unbind. The constructor looks up twenty views
 * by resource id and stores them straight into the activity's fields. It then finds eleven
 * clickable views and gives each a debouncing listener that forwards to the activity's single
 * onClick method. Each clickable view is also kept in a field here, because unbind needs it to
 * detach the listener. After unbind clears everything, a second unbind throws.
 */
package com.raltevex.work.ui.office.financial.request_type;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class RequestTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private RequestTypeActivity target;

  /**
   * The clickable views below are held only so unbind can remove their listeners; the activity
   * itself gets no field for them.
   */
  private View mLLBarRightView;

  private View mLlWithInvoiceView;

  private View mLlNoInvoiceView;

  private View mLLSelectDepartmentView;

  private View mLlCostBumView;

  private View mLlReturnTypeView;

  private View mLlCostTimeView;

  private View mLlInvoiceBelongView;

  private View mTvCommitView;

  private View mEtAgentPeoplesLLView;

  private View mLLInvoiceView;

  /**
   * Searches the activity's whole window from its decor view, so every id below must exist in the
   * content already set on that window before this runs.
   */
  public RequestTypeActivity_ViewBinding(RequestTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestTypeActivity_ViewBinding(final RequestTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws with a message naming the field when the id is absent or
    // the view has a different type. A layout change that drops or retypes one of these views
    // therefore fails at bind time instead of leaving a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
    target.mTvInvoice = Utils.findRequiredViewAsType(source, R.id.mTvInvoice, "field 'mTvInvoice'", TextView.class);
    target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
    target.mEtAgentPeoples = Utils.findRequiredViewAsType(source, R.id.mEtAgentPeoples, "field 'mEtAgentPeoples'", TextView.class);
    target.mTvCostBum = Utils.findRequiredViewAsType(source, R.id.mTvCostBum, "field 'mTvCostBum'", TextView.class);
    target.mTvReturnType = Utils.findRequiredViewAsType(source, R.id.mTvReturnType, "field 'mTvReturnType'", TextView.class);
    target.mTvReturnPrice = Utils.findRequiredViewAsType(source, R.id.mTvReturnPrice, "field 'mTvReturnPrice'", EditText.class);
    target.mTvReturnPriceA = Utils.findRequiredViewAsType(source, R.id.mTvReturnPriceA, "field 'mTvReturnPriceA'", TextView.class);
    target.mTvCostTime = Utils.findRequiredViewAsType(source, R.id.mTvCostTime, "field 'mTvCostTime'", TextView.class);
    target.mEtCostReason = Utils.findRequiredViewAsType(source, R.id.mEtCostReason, "field 'mEtCostReason'", EditText.class);
    target.mTvInvoiceBelong = Utils.findRequiredViewAsType(source, R.id.mTvInvoiceBelong, "field 'mTvInvoiceBelong'", TextView.class);
    target.mTvBillNumber = Utils.findRequiredViewAsType(source, R.id.mTvBillNumber, "field 'mTvBillNumber'", EditText.class);
    target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    target.mEtCollection = Utils.findRequiredViewAsType(source, R.id.mEtCollection, "field 'mEtCollection'", EditText.class);
    // The field mTvBank is looked up by the id bank, not by an id matching its own name, so
    // renaming either side means changing this line.
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'mTvBank'", EditText.class);
    target.mTvBankAccount = Utils.findRequiredViewAsType(source, R.id.mTvBankAccount, "field 'mTvBankAccount'", EditText.class);
    target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", EditText.class);
    // All eleven click targets follow one pattern: look up the view, remember it for unbind, and
    // attach a listener whose doClick calls target.onClick with the clicked view. The activity's
    // onClick must therefore tell the sources apart by view id.
    view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
    mLLBarRightView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click from any such
    // listener is still being handled, so rapid repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlWithInvoice, "method 'onClick'");
    mLlWithInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlNoInvoice, "method 'onClick'");
    mLlNoInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "method 'onClick'");
    mLLSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlCostBum, "method 'onClick'");
    mLlCostBumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlReturnType, "method 'onClick'");
    mLlReturnTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlCostTime, "method 'onClick'");
    mLlCostTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlInvoiceBelong, "method 'onClick'");
    mLlInvoiceBelongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCommit, "method 'onClick'");
    mTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEtAgentPeoplesLL, "method 'onClick'");
    mEtAgentPeoplesLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLInvoice, "method 'onClick'");
    mLLInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears this.target before touching any field, so a second call finds null and throws instead
   * of running against a released activity.
   */
  @Override
  public void unbind() {
    RequestTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views; activity code that
    // touches them after unbind will meet null.
    target.mTvTitle = null;
    target.mTvBarRight = null;
    target.mTvInvoice = null;
    target.mTvPeople = null;
    target.mTvDepartment = null;
    target.mEtAgentPeoples = null;
    target.mTvCostBum = null;
    target.mTvReturnType = null;
    target.mTvReturnPrice = null;
    target.mTvReturnPriceA = null;
    target.mTvCostTime = null;
    target.mEtCostReason = null;
    target.mTvInvoiceBelong = null;
    target.mTvBillNumber = null;
    target.mLLFiles = null;
    target.mEtCollection = null;
    target.mTvBank = null;
    target.mTvBankAccount = null;
    target.mLlProcess = null;
    target.mEtDesc = null;

    // The anonymous listeners capture target, so removing each one cuts the path from the view
    // back to the activity. The stored view is then dropped as well.
    mLLBarRightView.setOnClickListener(null);
    mLLBarRightView = null;
    mLlWithInvoiceView.setOnClickListener(null);
    mLlWithInvoiceView = null;
    mLlNoInvoiceView.setOnClickListener(null);
    mLlNoInvoiceView = null;
    mLLSelectDepartmentView.setOnClickListener(null);
    mLLSelectDepartmentView = null;
    mLlCostBumView.setOnClickListener(null);
    mLlCostBumView = null;
    mLlReturnTypeView.setOnClickListener(null);
    mLlReturnTypeView = null;
    mLlCostTimeView.setOnClickListener(null);
    mLlCostTimeView = null;
    mLlInvoiceBelongView.setOnClickListener(null);
    mLlInvoiceBelongView = null;
    mTvCommitView.setOnClickListener(null);
    mTvCommitView = null;
    mEtAgentPeoplesLLView.setOnClickListener(null);
    mEtAgentPeoplesLLView = null;
    mLLInvoiceView.setOnClickListener(null);
    mLLInvoiceView = null;
  }
}
