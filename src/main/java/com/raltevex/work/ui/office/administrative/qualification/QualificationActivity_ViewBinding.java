/*
 * Connects the @BindView fields and the @OnClick handler of QualificationActivity to the inflated
 * layout, following the Butter Knife binding contract. The constructor looks up each view by id,
 * casts it to the field's type and stores it in the activity. For the six clickable views it also
 * keeps the view in a private field and sets a DebouncingOnClickListener that forwards the click
 * to target.onClick. unbind reverses this: it clears the activity's fields, detaches the listeners
 * through the kept views and drops its own references. It may run only once.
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

public class QualificationActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null and uses that null as the sign of a second
     * call.
     */
    private QualificationActivity target;

    /**
     * The six views that have click handlers, kept only so unbind can remove their listeners.
     */
    private View view7f0801f2;
    private View view7f080238;
    private View view7f080232;
    private View view7f080231;
    private View view7f08023b;
    private View view7f0802db;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set when this constructor runs.
     */
    public QualificationActivity_ViewBinding(QualificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws, with the given description in the message, when the id is
     * missing from source. A layout that lacks one of these views therefore fails here rather than
     * at a later use.
     */
    public QualificationActivity_ViewBinding(final QualificationActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
        // For clickable views the view is found once as a plain View and then cast to the field
        // type with castView. The same instance gets the listener and is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
        target.mLLBarRight = Utils.castView(view, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
        view7f0801f2 = view;
        // The debouncing listener ignores a tap that follows an accepted one before clicks are
        // enabled again. onClick then switches on the view id to choose the action.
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
        target.mEtQualificationName = Utils.findRequiredViewAsType(source, R.id.mEtQualificationName, "field 'mEtQualificationName'", EditText.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectDate, "field 'mLLSelectDate' and method 'onClick'");
        target.mLLSelectDate = Utils.castView(view, R.id.mLLSelectDate, "field 'mLLSelectDate'", LinearLayout.class);
        view7f080231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mEtFileNumber is bound from the id fileNumber, and mEtRemark below from remark, so the
        // field names and the ids differ.
        target.mEtFileNumber = Utils.findRequiredViewAsType(source, R.id.fileNumber, "field 'mEtFileNumber'", EditText.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSelectType, "field 'mLLSelectType' and method 'onClick'");
        target.mLLSelectType = Utils.castView(view, R.id.mLLSelectType, "field 'mLLSelectType'", LinearLayout.class);
        view7f08023b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtQualificationPurpose = Utils.findRequiredViewAsType(source, R.id.mEtqualificationPurpose, "field 'mEtQualificationPurpose'", EditText.class);
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mEtRemark'", EditText.class);
        target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
        // mTvCommit starts the submit path in onClick.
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
        QualificationActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the guard above catches any later call.
        this.target = null;

        target.mTvTitle = null;
        target.mTvBarRight = null;
        target.mLLBarRight = null;
        target.mTvPeople = null;
        target.mLLSelectPeople = null;
        target.mTvDepartment = null;
        target.mLLSelectDepartment = null;
        target.mEtQualificationName = null;
        target.mTvDate = null;
        target.mLLSelectDate = null;
        target.mEtFileNumber = null;
        target.mTvType = null;
        target.mLLSelectType = null;
        target.mEtQualificationPurpose = null;
        target.mEtRemark = null;
        target.mLLFiles = null;
        target.mTvCommit = null;
        target.mLlProcess = null;

        // Listeners are removed through the kept views, because the activity's fields are already
        // null at this point. Each kept view is then released.
        view7f0801f2.setOnClickListener(null);
        view7f0801f2 = null;
        view7f080238.setOnClickListener(null);
        view7f080238 = null;
        view7f080232.setOnClickListener(null);
        view7f080232 = null;
        view7f080231.setOnClickListener(null);
        view7f080231 = null;
        view7f08023b.setOnClickListener(null);
        view7f08023b = null;
        view7f0802db.setOnClickListener(null);
        view7f0802db = null;
    }
}
