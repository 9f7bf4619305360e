/*
 * Binds TripActivity's layout views into the activity's fields and connects their click handling,
 * then clears all of it on unbind. The constructor looks up each id under one root view, and the
 * required lookups fail at bind time if a view is missing or has the wrong type. Seven clickable
 * views get a debounced listener that forwards to TripActivity.onClick, so that method has to tell
 * them apart by view id. Those seven views are also kept in private fields so unbind can detach
 * their listeners. unbind may run only once; a second call throws.
 */
package com.raltevex.work.ui.office.personnel.trip;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class TripActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is what marks the binding as
     * already cleared.
     */
    private TripActivity target;

    /**
     * Each view7f… field keeps one clickable view after binding, so unbind can remove the listener
     * attached to it.
     */
    private View view7f0801f2;

    private View view7f080238;

    private View view7f080232;

    private View view7f08023a;

    private View view7f080233;

    private View view7f08023b;

    private View view7f0802db;

    /**
     * Searches the window's decor view, so the activity's content layout must already be set or
     * every required lookup fails.
     */
    public TripActivity_ViewBinding(TripActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener captures it and calls onClick on it.
     */
    public TripActivity_ViewBinding(final TripActivity target, View source) {
        this.target = target;

        // Scratch variable for the clickable views: the raw View is found once, cast into the
        // typed field, stored for unbind and given a listener.
        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
        // The description names both the field and onClick, so an error from a missing view says
        // what depended on it.
        view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
        target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
        view7f0801f2 = view;
        // The debouncing listener drops rapid repeat clicks and passes the clicked view to
        // doClick, which lets onClick switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "field 'mLLSelectPeople' and method 'onClick'");
        target.mLLSelectPeople = Utils.castView(view, R.id.mLLSelectPeople, "field 'mLLSelectPeople'", LinearLayout.class);
        view7f080238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment' and method 'onClick'");
        target.mLLSelectDepartment = Utils.castView(view, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment'", LinearLayout.class);
        view7f080232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.mTvStartDate, "field 'mTvStartDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectStartDate, "field 'mLLSelectStartDate' and method 'onClick'");
        target.mLLSelectStartDate = Utils.castView(view, R.id.mLLSelectStartDate, "field 'mLLSelectStartDate'", LinearLayout.class);
        view7f08023a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.mTvEndDate, "field 'mTvEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectEndDate, "field 'mLLSelectEndDate' and method 'onClick'");
        target.mLLSelectEndDate = Utils.castView(view, R.id.mLLSelectEndDate, "field 'mLLSelectEndDate'", LinearLayout.class);
        view7f080233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a TextView, so the cast fails at bind time if the layout's view with this id is
        // not a TextView.
        target.mIVTripType = Utils.findRequiredViewAsType(source, R.id.mIVTripType, "field 'mIVTripType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectType, "field 'mLLSelectType' and method 'onClick'");
        target.mLLSelectType = Utils.castView(view, R.id.mLLSelectType, "field 'mLLSelectType'", LinearLayout.class);
        view7f08023b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which finds and casts in one
        // step and stores nothing for unbind.
        target.mEtTripLong = Utils.findRequiredViewAsType(source, R.id.mEtTripLong, "field 'mEtTripLong'", EditText.class);
        target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
        target.mEtReason = Utils.findRequiredViewAsType(source, R.id.mEtReason, "field 'mEtReason'", EditText.class);
        // The commit view is the seventh and last one routed to onClick.
        view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
        view7f0802db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled before anything else, so a repeated
        // unbind hits the guard instead of clearing again.
        TripActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field in the activity so the views cannot be reached through it after
        // unbind.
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
        target.mIVTripType = null;
        target.mLLSelectType = null;
        target.mEtTripLong = null;
        target.mLLFiles = null;
        target.mEtReason = null;
        target.mTvCommit = null;
        target.mLlProcess = null;

        // Removing each listener drops the target captured by the anonymous class; the stored view
        // is then released.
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
