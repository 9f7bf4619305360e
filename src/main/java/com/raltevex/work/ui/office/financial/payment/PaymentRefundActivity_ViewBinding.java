/*
 * Binds a PaymentRefundActivity to its layout. The constructor looks up each required view by id,
 * writes it into the activity's fields, and attaches debounced click listeners that all forward to
 * the activity's single onClick(View). The five clickable views are also kept in this object's own
 * fields so that unbind() can detach their listeners later. The constructor must run after the
 * activity's content view is set, and unbind() works only once: a second call throws.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class PaymentRefundActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() treats a null here as "already cleared".
     */
    private PaymentRefundActivity target;

    /**
     * Kept so unbind() can remove the listeners. mLLBarRight, mLLSelectDepartment and
     * mLlPaymentTime have no field in the activity, so these references are the only handle to
     * them.
     */
    private View mLlSalesmanView;
    private View mTvCommitView;
    private View mLLBarRightView;
    private View mLLSelectDepartmentView;
    private View mLlPaymentTimeView;

    /**
     * Searches from the window's decor view, so every id below must exist somewhere in the
     * activity's inflated window.
     */
    public PaymentRefundActivity_ViewBinding(PaymentRefundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentRefundActivity_ViewBinding(final PaymentRefundActivity target, View source) {
        this.target = target;

        // Each lookup throws at once, naming the field, if the id is missing or the view has the
        // wrong type, so the fields never stay silently null.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
        target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
        target.mTvPaymentTime = Utils.findRequiredViewAsType(source, R.id.mTvPaymentTime, "field 'mTvPaymentTime'", TextView.class);
        View view;
        // One lookup serves both the field and the listener, and the description names both uses
        // so an error report covers each.
        view = Utils.findRequiredView(source, R.id.mLlSalesman, "field 'mLlSalesman' and method 'onClick'");
        target.mLlSalesman = Utils.castView(view, R.id.mLlSalesman, "field 'mLlSalesman'", LinearLayout.class);
        mLlSalesmanView = view;
        // Rapid repeat taps are dropped by the debouncing listener. Every listener calls the same
        // target.onClick, so the activity must branch on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvSalesman = Utils.findRequiredViewAsType(source, R.id.mTvSalesman, "field 'mTvSalesman'", TextView.class);
        target.mEtCustomer = Utils.findRequiredViewAsType(source, R.id.mEtCustomer, "field 'mEtCustomer'", EditText.class);
        // Bound as an EditText although the name reads like a TextView, so the activity field must
        // be declared EditText or a supertype for the cast to succeed.
        target.mTvPaymentPrice = Utils.findRequiredViewAsType(source, R.id.mTvPaymentPrice, "field 'mTvPaymentPrice'", EditText.class);
        target.mTvPaymentPriceA = Utils.findRequiredViewAsType(source, R.id.mTvPaymentPriceA, "field 'mTvPaymentPriceA'", TextView.class);
        target.mEtCollection = Utils.findRequiredViewAsType(source, R.id.mEtCollection, "field 'mEtCollection'", EditText.class);
        target.mEtBank = Utils.findRequiredViewAsType(source, R.id.mEtBank, "field 'mEtBank'", EditText.class);
        target.mEtBankAcc = Utils.findRequiredViewAsType(source, R.id.mEtBankAcc, "field 'mEtBankAcc'", EditText.class);
        target.mEtInAcc = Utils.findRequiredViewAsType(source, R.id.mEtInAcc, "field 'mEtInAcc'", EditText.class);
        target.mTvSaleNo = Utils.findRequiredViewAsType(source, R.id.mTvSaleNo, "field 'mTvSaleNo'", TextView.class);
        target.mEtSaleNo = Utils.findRequiredViewAsType(source, R.id.mEtSaleNo, "field 'mEtSaleNo'", EditText.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", EditText.class);
        target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
        target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
        target.mTvSave = Utils.findRequiredViewAsType(source, R.id.mTvSave, "field 'mTvSave'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
        mTvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound only for its click; the activity holds no field for this view.
        view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
        mLLBarRightView = view;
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
        view = Utils.findRequiredView(source, R.id.mLlPaymentTime, "method 'onClick'");
        mLlPaymentTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentRefundActivity target = this.target;
        // A second unbind() finds target already null and fails here instead of touching cleared
        // state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call trips the guard above.
        this.target = null;

        // Nulling the activity's view fields drops its references to the view tree.
        target.mTvTitle = null;
        target.mTvBarRight = null;
        target.mTvPeople = null;
        target.mTvDepartment = null;
        target.mTvType = null;
        target.mTvPaymentTime = null;
        target.mLlSalesman = null;
        target.mTvSalesman = null;
        target.mEtCustomer = null;
        target.mTvPaymentPrice = null;
        target.mTvPaymentPriceA = null;
        target.mEtCollection = null;
        target.mEtBank = null;
        target.mEtBankAcc = null;
        target.mEtInAcc = null;
        target.mTvSaleNo = null;
        target.mEtSaleNo = null;
        target.mEtDesc = null;
        target.mLLFiles = null;
        target.mLlProcess = null;
        target.mTvSave = null;
        target.mTvCommit = null;

        // Each anonymous listener captures target, so removing the listeners stops the views from
        // keeping the activity reachable.
        mLlSalesmanView.setOnClickListener(null);
        mLlSalesmanView = null;
        mTvCommitView.setOnClickListener(null);
        mTvCommitView = null;
        mLLBarRightView.setOnClickListener(null);
        mLLBarRightView = null;
        mLLSelectDepartmentView.setOnClickListener(null);
        mLLSelectDepartmentView = null;
        mLlPaymentTimeView.setOnClickListener(null);
        mLlPaymentTimeView = null;
    }
}
