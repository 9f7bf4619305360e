/*
 * Wires ContactNewCreateActivity to its layout. It finds twelve views by id and stores them in the
 * activity's fields. For the four selectable rows and the cancel and save buttons, it installs
 * click listeners that forward to the activity's onClick. Each view that gets a listener is also
 * kept here, so that unbind can detach it. unbind reverses both steps and may run only once.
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

public class ContactNewCreateActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. unbind sets this to null, and that is how a second unbind
     * is detected.
     */
    private ContactNewCreateActivity target;

    /**
     * Views holding a listener, kept so unbind can remove it. Cancel and save have no field in the
     * activity and are held only here.
     */
    private View mLlSexView;
    private View mLlDecisionView;
    private View mLlCustomerView;
    private View mLlNextTimeView;
    private View cancelView;
    private View saveView;

    /**
     * Uses the window's decor view as root, so the layout must already be set on the activity, or
     * the required lookups fail.
     */
    public ContactNewCreateActivity_ViewBinding(ContactNewCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactNewCreateActivity_ViewBinding(final ContactNewCreateActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent under source or the view is not of the
        // given class; the string only names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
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
        // A row that is both a field and a click target is found once, cast into the field, kept
        // for unbind, and then given its listener.
        View view = Utils.findRequiredView(source, R.id.mLlSex, "field 'mLlSex' and method 'onClick'");
        target.mLlSex = Utils.castView(view, R.id.mLlSex, "field 'mLlSex'", LinearLayout.class);
        mLlSexView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap opens one picker or
        // sends one save. Every listener calls the same onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlDecision, "field 'mLlDecision' and method 'onClick'");
        target.mLlDecision = Utils.castView(view, R.id.mLlDecision, "field 'mLlDecision'", LinearLayout.class);
        mLlDecisionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlCustomer, "field 'mLlCustomer' and method 'onClick'");
        target.mLlCustomer = Utils.castView(view, R.id.mLlCustomer, "field 'mLlCustomer'", LinearLayout.class);
        mLlCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlNextTime, "field 'mLlNextTime' and method 'onClick'");
        target.mLlNextTime = Utils.castView(view, R.id.mLlNextTime, "field 'mLlNextTime'", LinearLayout.class);
        mLlNextTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Cancel and save are looked up only for their clicks; the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContactNewCreateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a later call sees null and throws instead of touching the
        // views again.
        this.target = null;

        target.mTvTitle = null;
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
        target.mLlSex = null;
        target.mLlDecision = null;
        target.mLlCustomer = null;
        target.mLlNextTime = null;

        // Removing each listener drops the anonymous class that holds the activity, so the views
        // no longer reach it.
        mLlSexView.setOnClickListener(null);
        mLlSexView = null;
        mLlDecisionView.setOnClickListener(null);
        mLlDecisionView = null;
        mLlCustomerView.setOnClickListener(null);
        mLlCustomerView = null;
        mLlNextTimeView.setOnClickListener(null);
        mLlNextTimeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
