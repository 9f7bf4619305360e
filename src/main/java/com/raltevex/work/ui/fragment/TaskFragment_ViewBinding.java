/*
 * Binds the views of a TaskFragment layout to the fragment's fields with Butterknife and sends
 * clicks on fifteen of them to the fragment's single onClick method. The constructor looks up
 * every required view under the given source view, assigns it to a field on the fragment and, for
 * clickable views, installs a debouncing listener while keeping its own reference to that view.
 * unbind must be called at most once, after binding; it clears the fragment's view fields and
 * detaches the listeners using those kept references.
 */
package com.raltevex.work.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the bound fragment and the clickable views so that unbind can undo exactly what the
 * constructor set up.
 */
public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it to null; the null value is
   * how a second unbind is detected.
   */
  private TaskFragment target;

  /**
   * Each of these fifteen fields keeps one view that received a click listener, so unbind can
   * remove that listener even after the fragment's own field for the view has been cleared.
   */
  private View procurementView;

  private View salesView;

  private View redemptionView;

  private View bpView;

  private View cluesView;

  private View customerView;

  private View contractView;

  private View receivableView;

  private View administrativeView;

  private View personnelView;

  private View financialView;

  private View selectCompanyView;

  private View recordAdministrativeView;

  private View recordPersonnelView;

  private View recordFinancialView;

  /**
   * Performs every lookup in order against source, so any missing id or wrong view type stops
   * construction with an exception and leaves the fragment only partly bound.
   */
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.mIvBanner, "field 'mIvBanner'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvAnnouncement = Utils.findRequiredViewAsType(source, R.id.mTvAnnouncement, "field 'mTvAnnouncement'", TextView.class);
    target.mTvProcurementPoint = Utils.findRequiredViewAsType(source, R.id.mTvProcurementPoint, "field 'mTvProcurementPoint'", TextView.class);
    // A single local is reused for each clickable view: it is found once, cast into the fragment's
    // field, stored in the matching binding field and given its listener.
    View view;
    // The description string only appears in the error raised when the id is absent, naming both
    // the field and the onClick method that depend on the view.
    view = Utils.findRequiredView(source, R.id.mLLProcurement, "field 'mLLProcurement' and method 'onClick'");
    target.mLLProcurement = Utils.castView(view, R.id.mLLProcurement, "field 'mLLProcurement'", LinearLayout.class);
    procurementView = view;
    // The anonymous listener captures the final target, so while it stays attached the view keeps
    // the fragment reachable. Debouncing means a rapid double tap results in one onClick call
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same fragment method with the tapped view, so onClick
        // must tell the views apart itself, for example by their ids.
        target.onClick(p0);
      }
    });
    target.mTvSalesPoint = Utils.findRequiredViewAsType(source, R.id.mTvSalesPoint, "field 'mTvSalesPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLSales, "field 'mLLSales' and method 'onClick'");
    target.mLLSales = Utils.castView(view, R.id.mLLSales, "field 'mLLSales'", LinearLayout.class);
    salesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRedemptionPoint = Utils.findRequiredViewAsType(source, R.id.mTvRedemptionPoint, "field 'mTvRedemptionPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLRedemption, "field 'mLLRedemption' and method 'onClick'");
    target.mLLRedemption = Utils.castView(view, R.id.mLLRedemption, "field 'mLLRedemption'", LinearLayout.class);
    redemptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRedBpPoint = Utils.findRequiredViewAsType(source, R.id.mTvRedBpPoint, "field 'mTvRedBpPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLBP, "field 'mLLBP' and method 'onClick'");
    target.mLLBP = Utils.castView(view, R.id.mLLBP, "field 'mLLBP'", LinearLayout.class);
    bpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCluesPoint = Utils.findRequiredViewAsType(source, R.id.mTvCluesPoint, "field 'mTvCluesPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLClues, "field 'mLLClues' and method 'onClick'");
    target.mLLClues = Utils.castView(view, R.id.mLLClues, "field 'mLLClues'", LinearLayout.class);
    cluesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCustomerPoint = Utils.findRequiredViewAsType(source, R.id.mTvCustomerPoint, "field 'mTvCustomerPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLCustomer, "field 'mLLCustomer' and method 'onClick'");
    target.mLLCustomer = Utils.castView(view, R.id.mLLCustomer, "field 'mLLCustomer'", LinearLayout.class);
    customerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvContractPoint = Utils.findRequiredViewAsType(source, R.id.mTvContractPoint, "field 'mTvContractPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLContract, "field 'mLLContract' and method 'onClick'");
    target.mLLContract = Utils.castView(view, R.id.mLLContract, "field 'mLLContract'", LinearLayout.class);
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvReceivablePoint = Utils.findRequiredViewAsType(source, R.id.mTvReceivablePoint, "field 'mTvReceivablePoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLReceivable, "field 'mLLReceivable' and method 'onClick'");
    target.mLLReceivable = Utils.castView(view, R.id.mLLReceivable, "field 'mLLReceivable'", LinearLayout.class);
    receivableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAdministrativePoint = Utils.findRequiredViewAsType(source, R.id.mTvAdministrativePoint, "field 'mTvAdministrativePoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLAdministrative, "field 'mLLAdministrative' and method 'onClick'");
    target.mLLAdministrative = Utils.castView(view, R.id.mLLAdministrative, "field 'mLLAdministrative'", LinearLayout.class);
    administrativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPersonnelPoint = Utils.findRequiredViewAsType(source, R.id.mTvPersonnelPoint, "field 'mTvPersonnelPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLPersonnel, "field 'mLLPersonnel' and method 'onClick'");
    target.mLLPersonnel = Utils.castView(view, R.id.mLLPersonnel, "field 'mLLPersonnel'", LinearLayout.class);
    personnelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFinancialPoint = Utils.findRequiredViewAsType(source, R.id.mTvFinancialPoint, "field 'mTvFinancialPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLLFinancial, "field 'mLLFinancial' and method 'onClick'");
    target.mLLFinancial = Utils.castView(view, R.id.mLLFinancial, "field 'mLLFinancial'", LinearLayout.class);
    financialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are only assigned to fields and get no listener, so they have no binding
    // field and unbind only nulls them on the fragment.
    target.mTvMyComp = Utils.findRequiredViewAsType(source, R.id.mTvMyComp, "field 'mTvMyComp'", TextView.class);
    target.mLLNotice = Utils.findRequiredViewAsType(source, R.id.mLLNotice, "field 'mLLNotice'", LinearLayout.class);
    // Unlike the other clickable views, which are LinearLayouts, this one is cast to TextView; a
    // layout giving this id another type makes castView fail.
    view = Utils.findRequiredView(source, R.id.mTvSelectCompany, "field 'mTvSelectCompany' and method 'onClick'");
    target.mTvSelectCompany = Utils.castView(view, R.id.mTvSelectCompany, "field 'mTvSelectCompany'", TextView.class);
    selectCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three record rows have no matching text field bound next to them; they are bound only as
    // clickable containers.
    view = Utils.findRequiredView(source, R.id.mLLRecordAdministrative, "field 'mLLRecordAdministrative' and method 'onClick'");
    target.mLLRecordAdministrative = Utils.castView(view, R.id.mLLRecordAdministrative, "field 'mLLRecordAdministrative'", LinearLayout.class);
    recordAdministrativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLRecordPersonnel, "field 'mLLRecordPersonnel' and method 'onClick'");
    target.mLLRecordPersonnel = Utils.castView(view, R.id.mLLRecordPersonnel, "field 'mLLRecordPersonnel'", LinearLayout.class);
    recordPersonnelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLLRecordFinancial, "field 'mLLRecordFinancial' and method 'onClick'");
    target.mLLRecordFinancial = Utils.castView(view, R.id.mLLRecordFinancial, "field 'mLLRecordFinancial'", LinearLayout.class);
    recordFinancialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh header and layout are bound last and only as fields; any refresh behaviour is
    // configured outside this binding.
    target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  /**
   * Releases the fragment's view references so that views are not reached through the fragment
   * after its view is destroyed. The views themselves are not removed or changed beyond losing
   * their click listeners.
   */
  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // A second call, or a call on a binding whose target was never set, fails here before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps so that a repeated call is rejected even if a later step
    // throws.
    this.target = null;

    // All 33 view fields that the constructor assigned on the fragment are set back to null, so
    // the fragment must not read them until it is bound again.
    target.mIvBanner = null;
    target.mTvName = null;
    target.mTvAnnouncement = null;
    target.mTvProcurementPoint = null;
    target.mLLProcurement = null;
    target.mTvSalesPoint = null;
    target.mLLSales = null;
    target.mTvRedemptionPoint = null;
    target.mLLRedemption = null;
    target.mTvRedBpPoint = null;
    target.mLLBP = null;
    target.mTvCluesPoint = null;
    target.mLLClues = null;
    target.mTvCustomerPoint = null;
    target.mLLCustomer = null;
    target.mTvContractPoint = null;
    target.mLLContract = null;
    target.mTvReceivablePoint = null;
    target.mLLReceivable = null;
    target.mTvAdministrativePoint = null;
    target.mLLAdministrative = null;
    target.mTvPersonnelPoint = null;
    target.mLLPersonnel = null;
    target.mTvFinancialPoint = null;
    target.mLLFinancial = null;
    target.mTvMyComp = null;
    target.mLLNotice = null;
    target.mTvSelectCompany = null;
    target.mLLRecordAdministrative = null;
    target.mLLRecordPersonnel = null;
    target.mLLRecordFinancial = null;
    target.ch_header = null;
    target.srl_layout = null;

    // Listeners are removed through the binding's own view references, since the fragment fields
    // were already nulled above. This breaks the link from each view to the captured target.
    procurementView.setOnClickListener(null);
    procurementView = null;
    salesView.setOnClickListener(null);
    salesView = null;
    redemptionView.setOnClickListener(null);
    redemptionView = null;
    bpView.setOnClickListener(null);
    bpView = null;
    cluesView.setOnClickListener(null);
    cluesView = null;
    customerView.setOnClickListener(null);
    customerView = null;
    contractView.setOnClickListener(null);
    contractView = null;
    receivableView.setOnClickListener(null);
    receivableView = null;
    administrativeView.setOnClickListener(null);
    administrativeView = null;
    personnelView.setOnClickListener(null);
    personnelView = null;
    financialView.setOnClickListener(null);
    financialView = null;
    selectCompanyView.setOnClickListener(null);
    selectCompanyView = null;
    recordAdministrativeView.setOnClickListener(null);
    recordAdministrativeView = null;
    recordPersonnelView.setOnClickListener(null);
    recordPersonnelView = null;
    // After this last pair, all fifteen listeners the constructor installed have been detached and
    // the binding holds no views.
    recordFinancialView.setOnClickListener(null);
    recordFinancialView = null;
  }
}
