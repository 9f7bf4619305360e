/*
 * Connects SignOtherDetailsActivity's annotated fields to views in a view tree and routes taps on
 * five buttons to its onClick. The constructor looks up each view by id through Utils, which fails
 * when a required view is missing or has the wrong type. It keeps the five clickable views in
 * private fields so unbind can detach their listeners. unbind nulls every field the constructor
 * set and may run once; a second call throws IllegalStateException.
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

public class SignOtherDetailsActivity_ViewBinding implements Unbinder {
    private SignOtherDetailsActivity target;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content view
     * must already be set when this runs.
     */
    public SignOtherDetailsActivity_ViewBinding(SignOtherDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns fields in a fixed order; a missing required id fails here, before any later field is
     * bound.
     */
    public SignOtherDetailsActivity_ViewBinding(final SignOtherDetailsActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvApprovalNo = Utils.findRequiredViewAsType(source, R.id.mTvApprovalNo, "field 'mTvApprovalNo'", TextView.class);
        target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.mTvCreateTime, "field 'mTvCreateTime'", TextView.class);
        target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
        View view;
        // Each click target is looked up once as a plain View so one reference serves the typed
        // cast, the listener and the saved field used by unbind.
        view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
        target.mTvFail = Utils.castView(view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
        mTvFailView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so one tap cannot
        // start reject or approve twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onClick'");
        target.mTvSuccess = Utils.castView(view, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);
        mTvSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
        target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
        target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
        target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
        target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
        target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
        target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
        // The mMTv fields bind to ids without the doubled M; the description string names the
        // field so a lookup failure points at it.
        view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
        target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
        mTvCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
        target.mMTvCommitAgin = Utils.castView(view, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
        mTvCommitAginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
        target.mMTvRemindHandle = Utils.castView(view, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
        mTvRemindHandleView = view;
        // The remind tap goes through the same onClick as the other buttons; the view id decides
        // the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SignOtherDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvApprovalNo = null;
        target.mTvCreateTime = null;
        target.mTvPeople = null;
        target.mTvDepartment = null;
        target.mTvReason = null;
        target.mTvType = null;
        target.mTvDate = null;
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

        // Removing the listeners drops their references to the activity held by the anonymous
        // classes.
        mTvFailView.setOnClickListener(null);
        mTvFailView = null;
        mTvSuccessView.setOnClickListener(null);
        mTvSuccessView = null;
        mTvCancleView.setOnClickListener(null);
        mTvCancleView = null;
        mTvCommitAginView.setOnClickListener(null);
        mTvCommitAginView = null;
        mTvRemindHandleView.setOnClickListener(null);
        mTvRemindHandleView = null;
    }

    /**
     * Clickable views kept from the constructor, needed only so unbind can clear their listeners.
     */
    private View mTvFailView;
    private View mTvSuccessView;
    private View mTvCancleView;
    private View mTvCommitAginView;
    private View mTvRemindHandleView;
}
