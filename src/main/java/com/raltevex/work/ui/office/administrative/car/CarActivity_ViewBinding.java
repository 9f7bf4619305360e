/*
 * Binds the car request screen's views into the matching CarActivity fields and routes clicks on
 * seven of them to CarActivity.onClick, then undoes both in unbind. The constructor must finish
 * before the activity uses its bound fields. unbind is valid once per binding. Each clickable view
 * is also kept in its own field here, so unbind can still detach its listener after the target's
 * fields are nulled.
 */
package com.raltevex.work.ui.office.administrative.car;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

/**
 * Holds the state needed to reverse the bindings it made on one CarActivity.
 */
public class CarActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect and reject a second
     * call.
     */
    private CarActivity target;

    /**
     * These fields keep the seven clickable views, in constructor order: mLLBarRight,
     * mLLSelectPeople, mLLSelectDepartment, mLLSelectStartDate, mLLSelectEndDate, mLLSelectType
     * and mTvCommit, so unbind can clear their listeners.
     */
    private View view7f0801f2;
    private View view7f080238;
    private View view7f080232;
    private View view7f08023a;
    private View view7f080233;
    private View view7f08023b;
    private View view7f0802db;

    /**
     * Searches the window's decor view, so the activity's layout must already be set. Each
     * required lookup below throws when its id is missing.
     */
    public CarActivity_ViewBinding(CarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All seventeen lookups are required: a missing id or a view of the wrong class makes Utils
     * throw, with the quoted field text in the message. The layout therefore has to contain every
     * one of them.
     */
    public CarActivity_ViewBinding(final CarActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
        // Clickable views are found untyped first, so the plain View can be stored for the
        // listener, and then castView checks the class before assigning the typed field.
        view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
        target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
        view7f0801f2 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Every listener in this constructor forwards to the same target.onClick, which
                // has to tell them apart by the clicked view's id.
                target.onClick(p0);
            }
        });
        target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "field 'mLLSelectPeople' and method 'onClick'");
        target.mLLSelectPeople = Utils.castView(view, R.id.mLLSelectPeople, "field 'mLLSelectPeople'", LinearLayout.class);
        view7f080238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment' and method 'onClick'");
        target.mLLSelectDepartment = Utils.castView(view, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment'", LinearLayout.class);
        view7f080232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.mTvStartDate, "field 'mTvStartDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectStartDate, "field 'mLLSelectStartDate' and method 'onClick'");
        target.mLLSelectStartDate = Utils.castView(view, R.id.mLLSelectStartDate, "field 'mLLSelectStartDate'", LinearLayout.class);
        view7f08023a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.mTvEndDate, "field 'mTvEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectEndDate, "field 'mLLSelectEndDate' and method 'onClick'");
        target.mLLSelectEndDate = Utils.castView(view, R.id.mLLSelectEndDate, "field 'mLLSelectEndDate'", LinearLayout.class);
        view7f080233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.mTvCarType, "field 'mTvCarType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectType, "field 'mLLSelectType' and method 'onClick'");
        target.mLLSelectType = Utils.castView(view, R.id.mLLSelectType, "field 'mLLSelectType'", LinearLayout.class);
        view7f08023b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two edit fields get no listener; they are only made available to the activity for
        // reading and setting text.
        target.mEtCarLong = Utils.findRequiredViewAsType(source, R.id.mEtCarLong, "field 'mEtCarLong'", EditText.class);
        target.mEtCarInfo = Utils.findRequiredViewAsType(source, R.id.mEtCarInfo, "field 'mEtCarInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
        view7f0802db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound last and with no click handler; it only needs to exist in the layout.
        target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    }

    /**
     * Throws IllegalStateException on a second call instead of clearing twice.
     */
    @Override
    public void unbind() {
        // Copies target to a local before nulling the field, so the activity's fields can still be
        // cleared after the binding is marked released.
        CarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all seventeen fields set by the constructor, so the activity stops referencing
        // views after this point.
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
        target.mTvCarType = null;
        target.mLLSelectType = null;
        target.mEtCarLong = null;
        target.mEtCarInfo = null;
        target.mTvCommit = null;
        target.mLlProcess = null;

        // Removing the listeners drops each anonymous listener's reference to the activity. These
        // fields are not null-checked, so this relies on the constructor having completed.
        view7f0801f2.setOnClickListener(null);
        view7f0801f2 = null;
        view7f080238.setOnClickListener(null);
        view7f080238 = null;
        view7f080232.setOnClickListener(null);
        view7f080232 = null;
        view7f08023a.setOnClickListener(null);
        view7f08023a = null;
        view7f080233.setOnClickListener(null);
        view7f080233 = null;
        view7f08023b.setOnClickListener(null);
        view7f08023b = null;
        view7f0802db.setOnClickListener(null);
        view7f0802db = null;
    }
}
