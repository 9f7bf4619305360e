/*
 * Connects OverTimeActivity's annotated view fields to views found by id under a source view, and
 * forwards clicks on six of them to the activity's onClick. unbind reverses this: it nulls every
 * field, removes the six listeners and marks the binding as spent, so a second unbind throws.
 */
package com.raltevex.work.ui.office.personnel.overtime;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class OverTimeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses that to detect a second call.
     */
    private OverTimeActivity target;

    /**
     * Clickable views kept here only so that unbind can remove their listeners.
     */
    private View mLLBarRightView;
    private View mLLSelectPeopleView;
    private View mLLSelectDepartmentView;
    private View mLLSelectStartDateView;
    private View mLLSelectEndDateView;
    private View mTvCommitView;

    /**
     * Searches the activity's whole window, starting from its decor view.
     */
    public OverTimeActivity_ViewBinding(OverTimeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are bound in order, so a failed lookup throws before any later field is set.
     */
    public OverTimeActivity_ViewBinding(final OverTimeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing under source or the view has an
        // incompatible type; the quoted text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
        // Each clickable view is found once, cast for its field, kept for unbind and given a
        // listener; the same pattern repeats for all six ids.
        View view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
        target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
        mLLBarRightView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and drops
        // clicks that come too close together; otherwise it passes the clicked view to onClick,
        // which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "field 'mLLSelectPeople' and method 'onClick'");
        target.mLLSelectPeople = Utils.castView(view, R.id.mLLSelectPeople, "field 'mLLSelectPeople'", LinearLayout.class);
        mLLSelectPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment' and method 'onClick'");
        target.mLLSelectDepartment = Utils.castView(view, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment'", LinearLayout.class);
        mLLSelectDepartmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.mTvStartDate, "field 'mTvStartDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectStartDate, "field 'mLLSelectStartDate' and method 'onClick'");
        target.mLLSelectStartDate = Utils.castView(view, R.id.mLLSelectStartDate, "field 'mLLSelectStartDate'", LinearLayout.class);
        mLLSelectStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.mTvEndDate, "field 'mTvEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectEndDate, "field 'mLLSelectEndDate' and method 'onClick'");
        target.mLLSelectEndDate = Utils.castView(view, R.id.mLLSelectEndDate, "field 'mLLSelectEndDate'", LinearLayout.class);
        mLLSelectEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as TextView to match the declared field type; any layout view that extends
        // TextView passes the cast.
        target.mEtOverTimeLong = Utils.findRequiredViewAsType(source, R.id.mEtOverTimeLong, "field 'mEtOverTimeLong'", TextView.class);
        target.mEtReason = Utils.findRequiredViewAsType(source, R.id.mEtReason, "field 'mEtReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
        mTvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Containers that initListView fills with the step and attachment layouts.
        target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
        target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OverTimeActivity target = this.target;
        // The saved local copy still points at the activity, so its fields can be nulled after
        // this.target is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity must not touch them after unbind.
        target.mTvTitle = null;
        target.mTvBarRight = null;
        target.mLLBarRight = null;
        target.mTvPeople = null;
        target.mLLSelectPeople = null;
        target.mTvDepartment = null;
        target.mLLSelectDepartment = null;
        target.mTvStartDate = null;
        target.mLLSelectStartDate = null;
        target.mTvEndDate = null;
        target.mLLSelectEndDate = null;
        target.mEtOverTimeLong = null;
        target.mEtReason = null;
        target.mTvCommit = null;
        target.mLlProcess = null;
        target.mLLFiles = null;

        // Removing the listeners stops these views from calling back into the activity.
        mLLBarRightView.setOnClickListener(null);
        mLLBarRightView = null;
        mLLSelectPeopleView.setOnClickListener(null);
        mLLSelectPeopleView = null;
        mLLSelectDepartmentView.setOnClickListener(null);
        mLLSelectDepartmentView = null;
        mLLSelectStartDateView.setOnClickListener(null);
        mLLSelectStartDateView = null;
        mLLSelectEndDateView.setOnClickListener(null);
        mLLSelectEndDateView = null;
        mTvCommitView.setOnClickListener(null);
        mTvCommitView = null;
    }
}
