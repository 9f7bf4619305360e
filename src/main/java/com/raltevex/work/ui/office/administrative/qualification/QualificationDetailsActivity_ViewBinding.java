/*
 * Connects QualificationDetailsActivity's annotated fields and its onClick handler to views in a
 * layout. The constructor looks up each required view by id, casts it and assigns it to the
 * matching field of the target. For the five tappable views, it also installs a listener that
 * forwards to target.onClick and keeps the view in one of the view7f… fields. unbind reverses this
 * by clearing the target's fields and those listeners, and it may run only once.
 */
package com.raltevex.work.ui.office.administrative.qualification;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class QualificationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null in unbind, which is how a second
     * unbind is detected.
     */
    private QualificationDetailsActivity target;
    /**
     * These view references are kept only so that unbind can remove their click listeners.
     */
    private View view7f080313;
    private View view7f0803e8;
    private View view7f0802d0;
    private View view7f0802dc;
    private View view7f0803b6;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public QualificationDetailsActivity_ViewBinding(QualificationDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws IllegalStateException, using the quoted field description,
     * when the id is absent or the view has another type. A layout missing any of these ids
     * therefore fails at binding time rather than on first use.
     */
    public QualificationDetailsActivity_ViewBinding(final QualificationDetailsActivity target, View source) {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
        target.qualificationName = Utils.findRequiredViewAsType(source, R.id.qualificationName, "field 'qualificationName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
        target.fileNumber = Utils.findRequiredViewAsType(source, R.id.fileNumber, "field 'fileNumber'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
        target.qualificationPurpose = Utils.findRequiredViewAsType(source, R.id.qualificationPurpose, "field 'qualificationPurpose'", TextView.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", TextView.class);
        // Tappable views are first found as plain View, so the same reference can be cast into the
        // field, kept for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
        target.mTvFail = Utils.castView(view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
        this.view7f080313 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has processed the
        // current one, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onClick'");
        target.mTvSuccess = Utils.castView(view2, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);
        this.view7f0803e8 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
        target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
        target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
        target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
        target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
        target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
        target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
        // The field is mMTvCancle while the id is mTvCancle. The description uses the field name,
        // so any error points at the Java field.
        View view3 = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
        target.mMTvCancle = Utils.castView(view3, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
        this.view7f0802d0 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
        target.mMTvCommitAgin = Utils.castView(view4, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
        this.view7f0802dc = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
        target.mMTvRemindHandle = Utils.castView(view5, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
        this.view7f0803b6 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clearing target before anything else makes a repeated unbind throw rather than touch an
     * activity whose fields are already cleared.
     */
    @Override
    public void unbind() {
        QualificationDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvTitle = null;
        target.mTvPeople = null;
        target.mTvDepartment = null;
        target.qualificationName = null;
        target.mTvDate = null;
        target.fileNumber = null;
        target.mTvType = null;
        target.qualificationPurpose = null;
        target.mEtDesc = null;
        target.mTvFail = null;
        target.mTvSuccess = null;
        target.mLLOA = null;
        target.mEtDescExamine = null;
        target.mLlProcess = null;
        target.mLLFiles = null;
        target.mLlDescExamine = null;
        target.mLlRemind = null;
        target.layoutBottomRemind = null;
        target.mMTvCancle = null;
        target.mMTvCommitAgin = null;
        target.mMTvRemindHandle = null;
        // Each listener captured the activity. Removing the listeners stops these views from
        // keeping it reachable after unbind.
        this.view7f080313.setOnClickListener(null);
        this.view7f080313 = null;
        this.view7f0803e8.setOnClickListener(null);
        this.view7f0803e8 = null;
        this.view7f0802d0.setOnClickListener(null);
        this.view7f0802d0 = null;
        this.view7f0802dc.setOnClickListener(null);
        this.view7f0802dc = null;
        this.view7f0803b6.setOnClickListener(null);
        this.view7f0803b6 = null;
    }
}
