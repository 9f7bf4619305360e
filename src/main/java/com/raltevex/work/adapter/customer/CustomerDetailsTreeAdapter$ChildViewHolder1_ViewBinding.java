/*
 * Fills the view fields of the adapter's customer-form holder from one inflated layout and empties
 * them again on unbind. Butter Knife finds this class by its name when ButterKnife.bind runs in
 * the holder's constructor. The constructor looks up all nineteen views by id in one pass.
 * Utils.findRequiredViewAsType fails if an id is absent or has the wrong type, and the quoted
 * field name appears in that error. unbind may run only once per binding.
 */
package com.raltevex.work.adapter.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class CustomerDetailsTreeAdapter$ChildViewHolder1_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    private CustomerDetailsTreeAdapter.ChildViewHolder1 target;

    /**
     * source must contain every id below, as the root of layout_customer_details_item does. The
     * assignments go straight into the holder's package-private fields, so this class must stay in
     * the holder's package.
     */
    public CustomerDetailsTreeAdapter$ChildViewHolder1_ViewBinding(CustomerDetailsTreeAdapter.ChildViewHolder1 target, View source) {
        this.target = target;

        target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
        target.mTvSource = Utils.findRequiredViewAsType(source, R.id.mTvSource, "field 'mTvSource'", TextView.class);
        // The ll_ ids feed fields with different names; the quoted string always names the field,
        // not the id, so the error message points at the Java member.
        target.mLlSource = Utils.findRequiredViewAsType(source, R.id.ll_source, "field 'mLlSource'", LinearLayout.class);
        target.mEtTelephoneNum = Utils.findRequiredViewAsType(source, R.id.mEtTelephoneNum, "field 'mEtTelephoneNum'", EditText.class);
        target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.mEtPhoneNum, "field 'mEtPhoneNum'", EditText.class);
        target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.mTvIndustry, "field 'mTvIndustry'", TextView.class);
        target.mLlIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'mLlIndustry'", LinearLayout.class);
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
        target.mLlLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'mLlLevel'", LinearLayout.class);
        target.mTvCusArea = Utils.findRequiredViewAsType(source, R.id.mTvCusArea, "field 'mTvCusArea'", TextView.class);
        target.mEtCusDeAddress = Utils.findRequiredViewAsType(source, R.id.mEtCusDeAddress, "field 'mEtCusDeAddress'", EditText.class);
        target.mEtWedAddress = Utils.findRequiredViewAsType(source, R.id.mEtWedAddress, "field 'mEtWedAddress'", EditText.class);
        target.mTvNextConnectTime = Utils.findRequiredViewAsType(source, R.id.mTvNextConnectTime, "field 'mTvNextConnectTime'", TextView.class);
        target.mLlNextTime = Utils.findRequiredViewAsType(source, R.id.ll_next_time, "field 'mLlNextTime'", LinearLayout.class);
        target.mEtValueRemark = Utils.findRequiredViewAsType(source, R.id.mEtValueRemark, "field 'mEtValueRemark'", EditText.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.mTvStatus, "field 'mTvStatus'", TextView.class);
        target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
        target.mTvValueOwnerUserName = Utils.findRequiredViewAsType(source, R.id.mTvValueOwnerUserName, "field 'mTvValueOwnerUserName'", TextView.class);
        target.mTvValueUpdateTime = Utils.findRequiredViewAsType(source, R.id.mTvValueUpdateTime, "field 'mTvValueUpdateTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomerDetailsTreeAdapter.ChildViewHolder1 target = this.target;
        // A second unbind has nothing left to clear, so it fails loudly instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so even a call made while unbinding is under way
        // will see the cleared state and throw.
        this.target = null;

        // Dropping every view reference means the holder no longer keeps the inflated layout
        // reachable once unbound.
        target.mEtName = null;
        target.mTvSource = null;
        target.mLlSource = null;
        target.mEtTelephoneNum = null;
        target.mEtPhoneNum = null;
        target.mTvIndustry = null;
        target.mLlIndustry = null;
        target.mTvLevel = null;
        target.mLlLevel = null;
        target.mTvCusArea = null;
        target.mEtCusDeAddress = null;
        target.mEtWedAddress = null;
        target.mTvNextConnectTime = null;
        target.mLlNextTime = null;
        target.mEtValueRemark = null;
        target.mTvStatus = null;
        target.mLlStatus = null;
        target.mTvValueOwnerUserName = null;
        target.mTvValueUpdateTime = null;
    }
}
