/*
 * Connects SignAddDetailsActivity's annotated fields to views in its layout and routes five
 * clickable views to its onClick. The constructor looks up each id under a root view and fails if
 * a view is missing or of the wrong type. It attaches a debouncing click listener to the clickable
 * views and keeps their references. unbind reverses all of this once: it nulls the fields,
 * detaches the listeners and throws if called again.
 */
package com.raltevex.work.ui.office.administrative.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class SignAddDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value marks the bindings as already
     * cleared.
     */
    private SignAddDetailsActivity target;

    /**
     * Kept only so unbind can remove the listeners from these five clickable views.
     */
    private View view7f080313;
    private View view7f0803e8;
    private View view7f0802d0;
    private View view7f0802dc;
    private View view7f0803b6;

    /**
     * Uses the window's decor view as root, so every id is searched across the whole activity
     * window.
     */
    public SignAddDetailsActivity_ViewBinding(SignAddDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignAddDetailsActivity_ViewBinding(final SignAddDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description if the id is absent or the
        // view is not the given type, so a layout mismatch shows up at bind time rather than as a
        // null field later.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvApprovalNo = Utils.findRequiredViewAsType(source, R.id.mTvApprovalNo, "field 'mTvApprovalNo'", TextView.class);
        target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.mTvCreateTime, "field 'mTvCreateTime'", TextView.class);
        target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
        target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.mTvCustomerName, "field 'mTvCustomerName'", TextView.class);
        target.mTvOldPayer = Utils.findRequiredViewAsType(source, R.id.mTvOldPayer, "field 'mTvOldPayer'", TextView.class);
        target.mTvNewPayer = Utils.findRequiredViewAsType(source, R.id.mTvNewPayer, "field 'mTvNewPayer'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
        // Clickable views are looked up and cast in two steps, so the error text names both the
        // field and the onClick method that depend on this id.
        view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
        target.mTvFail = Utils.castView(view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
        view7f080313 = view;
        // The debouncing listener drops a further click that arrives before the main thread has
        // re-enabled clicks, so a quick double tap does not run the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, so the switch on getId in onClick selects the
                // action.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onClick'");
        target.mTvSuccess = Utils.castView(view, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);
        view7f0803e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Containers and the comment field need no listener, so they are bound as plain typed
        // fields.
        target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
        target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
        target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
        target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
        target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
        target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
        target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
        // The field and id names differ here (mMTvCancle vs mTvCancle), and the same holds for the
        // resubmit and remind buttons below; renaming either side must keep each pairing.
        view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
        target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
        view7f0802d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
        target.mMTvCommitAgin = Utils.castView(view, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
        view7f0802dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
        target.mMTvRemindHandle = Utils.castView(view, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
        view7f0803b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SignAddDetailsActivity target = this.target;
        // A second unbind fails at once instead of running on a nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above already holds while the rest of unbind
        // runs.
        this.target = null;

        // Drops every view reference, so the activity no longer holds its views after unbinding.
        target.mTvTitle = null;
        target.mTvApprovalNo = null;
        target.mTvCreateTime = null;
        target.mTvPeople = null;
        target.mTvDepartment = null;
        target.mTvReason = null;
        target.mTvCustomerName = null;
        target.mTvOldPayer = null;
        target.mTvNewPayer = null;
        target.mTvContent = null;
        target.mTvRemark = null;
        target.mTvFail = null;
        target.mTvSuccess = null;
        target.mLLOA = null;
        target.mLlProcess = null;
        target.mLLFiles = null;
        target.mEtDescExamine = null;
        target.mLlDescExamine = null;
        target.mLlRemind = null;
        target.layoutBottomRemind = null;
        target.mMTvCancle = null;
        target.mMTvCommitAgin = null;
        target.mMTvRemindHandle = null;

        // Each listener captures target, so detaching them stops the views from keeping the
        // activity reachable; the stored references are then nulled too.
        view7f080313.setOnClickListener(null);
        view7f080313 = null;
        view7f0803e8.setOnClickListener(null);
        view7f0803e8 = null;
        view7f0802d0.setOnClickListener(null);
        view7f0802d0 = null;
        view7f0802dc.setOnClickListener(null);
        view7f0802dc = null;
        view7f0803b6.setOnClickListener(null);
        view7f0803b6 = null;
    }
}
