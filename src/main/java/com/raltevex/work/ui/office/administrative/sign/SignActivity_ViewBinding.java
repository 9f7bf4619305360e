/*
 * Connects `SignActivity`'s fields to its layout in the ButterKnife style. The constructor looks
 * up each required view by id, casts it into the matching activity field, and attaches a
 * debouncing click listener to the five clickable views; each listener calls `onViewClick`. It
 * keeps its own references to those five views so `unbind` can detach their listeners after the
 * activity's fields are cleared. `unbind` may run once; a second call throws.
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

public class SignActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by `unbind`; that null is how a second `unbind` is detected.
     */
    private SignActivity target;

    private View mLLBarRightView;
    private View mLLSelectPeopleView;
    private View mLLSelectDepartmentView;
    private View mLLSelectDateView;
    private View mTvCommitView;

    /**
     * Uses the window's decor view as the search root, so lookups cover the activity's whole view
     * tree.
     */
    public SignActivity_ViewBinding(SignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignActivity_ViewBinding(final SignActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
        // Fails with an error naming this field and method when the id is missing from the layout,
        // instead of leaving a null field.
        View view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onViewClick'");
        target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
        mLLBarRightView = view;
        // The debouncing listener drops a click that arrives before an earlier one has been
        // released, which limits double-tap submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "field 'mLLSelectPeople' and method 'onViewClick'");
        target.mLLSelectPeople = Utils.castView(view, R.id.mLLSelectPeople, "field 'mLLSelectPeople'", LinearLayout.class);
        mLLSelectPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment' and method 'onViewClick'");
        target.mLLSelectDepartment = Utils.castView(view, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment'", LinearLayout.class);
        mLLSelectDepartmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Bound as a plain field; it gets no click listener and no stored view reference.
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
        target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.mEtCustomerName, "field 'mEtCustomerName'", EditText.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectDate, "field 'mLLSelectDate' and method 'onViewClick'");
        target.mLLSelectDate = Utils.castView(view, R.id.mLLSelectDate, "field 'mLLSelectDate'", LinearLayout.class);
        mLLSelectDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.mEtPrice, "field 'mEtPrice'", EditText.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", EditText.class);
        target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onViewClick'");
        target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
        mTvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    }

    /**
     * Clears every activity field first, then uses the stored view references, which are still
     * valid here, to remove each click listener.
     */
    @Override
    public void unbind() {
        SignActivity target = this.target;
        // Reached on a second call, after the first has already cleared `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvBarRight = null;
        target.mLLBarRight = null;
        target.mTvPeople = null;
        target.mLLSelectPeople = null;
        target.mTvDepartment = null;
        target.mLLSelectDepartment = null;
        target.mTvReason = null;
        target.mEtCustomerName = null;
        target.mTvDate = null;
        target.mLLSelectDate = null;
        target.mEtPrice = null;
        target.mTvContent = null;
        target.mLLFiles = null;
        target.mTvCommit = null;
        target.mLlProcess = null;

        mLLBarRightView.setOnClickListener(null);
        mLLBarRightView = null;
        mLLSelectPeopleView.setOnClickListener(null);
        mLLSelectPeopleView = null;
        mLLSelectDepartmentView.setOnClickListener(null);
        mLLSelectDepartmentView = null;
        mLLSelectDateView.setOnClickListener(null);
        mLLSelectDateView = null;
        mTvCommitView.setOnClickListener(null);
        mTvCommitView = null;
    }
}
