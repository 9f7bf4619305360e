/*
 * Connects ReceivableCreateActivity's seventeen view fields to the views in its window and routes
 * clicks on its seven clickable views to the activity's single onClick, which tells them apart by
 * view id. This object also keeps its own reference to each clickable view, so unbind can detach
 * the listeners after nulling the activity's fields. Construct it only after the content view is
 * set, because lookups go through the window. unbind may run only once.
 */
package com.raltevex.work.ui.customer.receivable;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class ReceivableCreateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the binding as released.
     */
    private ReceivableCreateActivity target;

    /**
     * These references outlive the nulling of the activity's fields so the listeners can still be
     * removed.
     */
    private View mLlContactsView;
    private View saveView;
    private View cancelView;
    private View mLlSelContractView;
    private View mLlSelCustomerView;
    private View mLlSelDateView;
    private View mLlSelTypeView;

    public ReceivableCreateActivity_ViewBinding(ReceivableCreateActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ReceivableCreateActivity_ViewBinding(final ReceivableCreateActivity target, View source) {
        this.target = target;

        // Plain fields come first. Each lookup throws IllegalStateException naming the field if
        // the id is absent or the view has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mEtReceivableNum = Utils.findRequiredViewAsType(source, R.id.mEtReceivableNum, "field 'mEtReceivableNum'", EditText.class);
        target.mTvContractNum = Utils.findRequiredViewAsType(source, R.id.mTvContractNum, "field 'mTvContractNum'", TextView.class);
        target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.mTvCustomerName, "field 'mTvCustomerName'", TextView.class);
        target.mTvReturnTime = Utils.findRequiredViewAsType(source, R.id.mTvReturnTime, "field 'mTvReturnTime'", TextView.class);
        target.mEtReturnMoney = Utils.findRequiredViewAsType(source, R.id.mEtReturnMoney, "field 'mEtReturnMoney'", EditText.class);
        target.mEtStages = Utils.findRequiredViewAsType(source, R.id.mEtStages, "field 'mEtStages'", EditText.class);
        target.mTvReturnType = Utils.findRequiredViewAsType(source, R.id.mTvReturnType, "field 'mTvReturnType'", TextView.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", EditText.class);
        target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.mTvOwner, "field 'mTvOwner'", TextView.class);
        // One local variable is reused for every clickable view. Each view is found, cast into the
        // activity's field, kept here, and then given a listener.
        View view = Utils.findRequiredView(source, R.id.mLlContacts, "field 'mLlContacts' and method 'onClick'");
        target.mLlContacts = Utils.castView(view, R.id.mLlContacts, "field 'mLlContacts'", LinearLayout.class);
        mLlContactsView = view;
        // A tap landing before clicks are re-enabled on the main thread after the previous one is
        // dropped, so a quick double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Forwarding a click here makes onClick validate the form and post the request.
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Forwarding a click here makes onClick finish the activity.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // onClick opens the contract picker here only once a customer id is set.
        view = Utils.findRequiredView(source, R.id.mLlSelContract, "field 'mLlSelContract' and method 'onClick'");
        target.mLlSelContract = Utils.castView(view, R.id.mLlSelContract, "field 'mLlSelContract'", LinearLayout.class);
        mLlSelContractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A pick made through this view resets the contract and reloads contracts.
        view = Utils.findRequiredView(source, R.id.mLlSelCustomer, "field 'mLlSelCustomer' and method 'onClick'");
        target.mLlSelCustomer = Utils.castView(view, R.id.mLlSelCustomer, "field 'mLlSelCustomer'", LinearLayout.class);
        mLlSelCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Forwarding a click here opens the date picker, whose result fills the return-time view.
        view = Utils.findRequiredView(source, R.id.mLlSelDate, "field 'mLlSelDate' and method 'onClick'");
        target.mLlSelDate = Utils.castView(view, R.id.mLlSelDate, "field 'mLlSelDate'", LinearLayout.class);
        mLlSelDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Forwarding a click here opens the type picker.
        view = Utils.findRequiredView(source, R.id.mLlSelType, "field 'mLlSelType' and method 'onClick'");
        target.mLlSelType = Utils.castView(view, R.id.mLlSelType, "field 'mLlSelType'", LinearLayout.class);
        mLlSelTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReceivableCreateActivity target = this.target;
        // Throws on a second call instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field leaves the activity with no view references after unbind.
        target.mTvTitle = null;
        target.mEtReceivableNum = null;
        target.mTvContractNum = null;
        target.mTvCustomerName = null;
        target.mTvReturnTime = null;
        target.mEtReturnMoney = null;
        target.mEtStages = null;
        target.mTvReturnType = null;
        target.mEtRemark = null;
        target.mTvOwner = null;
        target.mLlContacts = null;
        target.save = null;
        target.cancel = null;
        target.mLlSelContract = null;
        target.mLlSelCustomer = null;
        target.mLlSelDate = null;
        target.mLlSelType = null;

        // Listeners are detached through the kept references, because the activity's fields are
        // already null.
        mLlContactsView.setOnClickListener(null);
        mLlContactsView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        mLlSelContractView.setOnClickListener(null);
        mLlSelContractView = null;
        mLlSelCustomerView.setOnClickListener(null);
        mLlSelCustomerView = null;
        mLlSelDateView.setOnClickListener(null);
        mLlSelDateView = null;
        mLlSelTypeView.setOnClickListener(null);
        mLlSelTypeView = null;
    }
}
