/*
 * Binds the views of MuddleheadedActivity's layout onto the activity's fields and attaches click
 * handlers, then undoes all of it in unbind. The constructor looks up each required view under a
 * root view and casts it into the matching field. For clickable views it also installs a
 * debouncing listener that forwards to the activity's single onClick(View). Each clickable view is
 * kept in one of this object's private view fields so unbind can remove its listener later. unbind
 * must run at most once, after the constructor; a second call throws.
 */
package com.raltevex.work.ui.office.personnel.muddleheaded;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class MuddleheadedActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind clears it, and a null value marks the bindings as already
     * released.
     */
    private MuddleheadedActivity target;
    /**
     * Each view field holds one clickable view only so unbind can detach its listener. Three of
     * them (view7f080238, view7f080215, view7f08021c) have no matching field on the activity and
     * are reachable only through here.
     */
    private View view7f0801f2;
    private View view7f080219;
    private View view7f08021b;
    private View view7f080216;
    private View view7f080224;
    private View view7f0802db;
    private View view7f080238;
    private View view7f080215;
    private View view7f08021c;

    /**
     * Searches the whole window through its decor view, so the activity's content view must
     * already be set, or the required lookups below throw.
     */
    public MuddleheadedActivity_ViewBinding(MuddleheadedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MuddleheadedActivity_ViewBinding(final MuddleheadedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not a TextView; the quoted text only feeds that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
        // Clickable views are fetched once with findRequiredView and cast separately, because the
        // same View object is needed both for the field and for the listener.
        view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
        target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
        view7f0801f2 = view;
        // DebouncingOnClickListener drops a second tap that arrives before the first one's
        // dispatch has finished, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here forwards to the same target.onClick, which therefore has to
                // tell the views apart by their id.
                target.onClick(p0);
            }
        });
        target.mTvApproveName = Utils.findRequiredViewAsType(source, R.id.mTvApproveName, "field 'mTvApproveName'", TextView.class);
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
        target.mTvMuddleName = Utils.findRequiredViewAsType(source, R.id.mTvMuddleName, "field 'mTvMuddleName'", TextView.class);
        target.mTvOnboarding = Utils.findRequiredViewAsType(source, R.id.mTvOnboarding, "field 'mTvOnboarding'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLOnboarding, "field 'mLLOnboarding' and method 'onClick'");
        target.mLLOnboarding = Utils.castView(view, R.id.mLLOnboarding, "field 'mLLOnboarding'", LinearLayout.class);
        view7f080219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvOriginalDepartment = Utils.findRequiredViewAsType(source, R.id.mTvOriginalDepartment, "field 'mTvOriginalDepartment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLOriginalDepartment, "field 'mLLOriginalDepartment' and method 'onClick'");
        target.mLLOriginalDepartment = Utils.castView(view, R.id.mLLOriginalDepartment, "field 'mLLOriginalDepartment'", LinearLayout.class);
        view7f08021b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvOriginalPostion = Utils.findRequiredViewAsType(source, R.id.mTvOriginalPostion, "field 'mTvOriginalPostion'", TextView.class);
        target.mEtOriginalSalary = Utils.findRequiredViewAsType(source, R.id.mEtOriginalSalary, "field 'mEtOriginalSalary'", EditText.class);
        target.mTvNewDepartment = Utils.findRequiredViewAsType(source, R.id.mTvNewDepartment, "field 'mTvNewDepartment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLNewDepartment, "field 'mLLNewDepartment' and method 'onClick'");
        target.mLLNewDepartment = Utils.castView(view, R.id.mLLNewDepartment, "field 'mLLNewDepartment'", LinearLayout.class);
        view7f080216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvNewPostion = Utils.findRequiredViewAsType(source, R.id.mTvNewPostion, "field 'mTvNewPostion'", TextView.class);
        target.mEtNewSalary = Utils.findRequiredViewAsType(source, R.id.mEtNewSalary, "field 'mEtNewSalary'", EditText.class);
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLReason, "field 'mLLReason' and method 'onClick'");
        target.mLLReason = Utils.castView(view, R.id.mLLReason, "field 'mLLReason'", LinearLayout.class);
        view7f080224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", EditText.class);
        target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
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
        // Bound for its click only: no activity field receives this view, and the description
        // string mentions only the method.
        view = Utils.findRequiredView(source, R.id.mLLSelectPeople, "method 'onClick'");
        view7f080238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLMuddleName, "method 'onClick'");
        view7f080215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLOriginalPostion, "method 'onClick'");
        view7f08021c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled so the activity's fields can still be
        // cleared below.
        MuddleheadedActivity target = this.target;
        // A null target means unbind already ran; a second call throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvTitle = null;
        target.mTvBarRight = null;
        target.mLLBarRight = null;
        target.mTvApproveName = null;
        target.mTvDepartment = null;
        target.mTvMuddleName = null;
        target.mTvOnboarding = null;
        target.mLLOnboarding = null;
        target.mTvOriginalDepartment = null;
        target.mLLOriginalDepartment = null;
        target.mTvOriginalPostion = null;
        target.mEtOriginalSalary = null;
        target.mTvNewDepartment = null;
        target.mLLNewDepartment = null;
        target.mTvNewPostion = null;
        target.mEtNewSalary = null;
        target.mTvReason = null;
        target.mLLReason = null;
        target.mEtRemark = null;
        target.mLLFiles = null;
        target.mTvCommit = null;
        target.mLlProcess = null;

        // Detaching each listener drops the anonymous classes that capture target, so a view that
        // outlives the activity no longer keeps it reachable.
        view7f0801f2.setOnClickListener(null);
        view7f0801f2 = null;
        view7f080219.setOnClickListener(null);
        view7f080219 = null;
        view7f08021b.setOnClickListener(null);
        view7f08021b = null;
        view7f080216.setOnClickListener(null);
        view7f080216 = null;
        view7f080224.setOnClickListener(null);
        view7f080224 = null;
        view7f0802db.setOnClickListener(null);
        view7f0802db = null;
        view7f080238.setOnClickListener(null);
        view7f080238 = null;
        view7f080215.setOnClickListener(null);
        view7f080215 = null;
        view7f08021c.setOnClickListener(null);
        view7f08021c = null;
    }
}
