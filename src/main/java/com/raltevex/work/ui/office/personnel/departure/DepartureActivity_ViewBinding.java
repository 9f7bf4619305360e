/*
 * Connects DepartureActivity's annotated fields to the views of its layout and forwards clicks on
 * seven of those views to the activity's onClick. Each lookup goes by resource id, and a missing
 * view or a view of the wrong class throws with the quoted field name. The clickable views are
 * also kept in this binder's own fields, so unbind can still detach their listeners after nulling
 * the activity's fields. A binder can be unbound once; a second call throws.
 */
package com.raltevex.work.ui.office.personnel.departure;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class DepartureActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks a binder that has already been unbound.
     */
    private DepartureActivity target;

    /**
     * Kept only so unbind can detach listeners, because the activity's matching fields are nulled
     * before that step.
     */
    private View barRightView;
    private View selectPeopleView;
    private View selectDepartmentView;
    private View selectJoinDateView;
    private View selectEndDateView;
    private View handoverPeoplesView;
    private View commitView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set when this runs.
     */
    public DepartureActivity_ViewBinding(DepartureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DepartureActivity_ViewBinding(final DepartureActivity target, View source) {
        this.target = target;

        // Finds and casts in one call; the quoted text names the field in the exception if the
        // view is absent or of another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
        // Each clickable view is found once, cast into the activity field, and stored here for
        // unbind.
        View barRightView = Utils.findRequiredView(source, R.id.mLLBarRight, "field 'mLLBarRight' and method 'onClick'");
        target.mLLBarRight = Utils.castView(barRightView, R.id.mLLBarRight, "field 'mLLBarRight'", LinearLayout.class);
        this.barRightView = barRightView;
        // The debouncing listener ignores clicks that arrive before the current click has been
        // handled. All seven listeners call the same onClick, which switches on the view id.
        barRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
        View selectPeopleView = Utils.findRequiredView(source, R.id.mLLSelectPeople, "field 'mLLSelectPeople' and method 'onClick'");
        target.mLLSelectPeople = Utils.castView(selectPeopleView, R.id.mLLSelectPeople, "field 'mLLSelectPeople'", LinearLayout.class);
        this.selectPeopleView = selectPeopleView;
        selectPeopleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
        View selectDepartmentView = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment' and method 'onClick'");
        target.mLLSelectDepartment = Utils.castView(selectDepartmentView, R.id.mLLSelectDepartment, "field 'mLLSelectDepartment'", LinearLayout.class);
        this.selectDepartmentView = selectDepartmentView;
        selectDepartmentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvJoinDate = Utils.findRequiredViewAsType(source, R.id.mTvJoinDate, "field 'mTvJoinDate'", TextView.class);
        View selectJoinDateView = Utils.findRequiredView(source, R.id.mLLSelectJoinDate, "field 'mLLSelectJoinDate' and method 'onClick'");
        target.mLLSelectJoinDate = Utils.castView(selectJoinDateView, R.id.mLLSelectJoinDate, "field 'mLLSelectJoinDate'", LinearLayout.class);
        this.selectJoinDateView = selectJoinDateView;
        selectJoinDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.mTvEndDate, "field 'mTvEndDate'", TextView.class);
        View selectEndDateView = Utils.findRequiredView(source, R.id.mLLSelectEndDate, "field 'mLLSelectEndDate' and method 'onClick'");
        target.mLLSelectEndDate = Utils.castView(selectEndDateView, R.id.mLLSelectEndDate, "field 'mLLSelectEndDate'", LinearLayout.class);
        this.selectEndDateView = selectEndDateView;
        selectEndDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtQuitType = Utils.findRequiredViewAsType(source, R.id.mEtQuitType, "field 'mEtQuitType'", EditText.class);
        target.mTvHandoverPeoples = Utils.findRequiredViewAsType(source, R.id.mTvHandoverPeoples, "field 'mTvHandoverPeoples'", TextView.class);
        View handoverPeoplesView = Utils.findRequiredView(source, R.id.mLLHandoverPeoples, "field 'mLLHandoverPeoples' and method 'onClick'");
        target.mLLHandoverPeoples = Utils.castView(handoverPeoplesView, R.id.mLLHandoverPeoples, "field 'mLLHandoverPeoples'", LinearLayout.class);
        this.handoverPeoplesView = handoverPeoplesView;
        handoverPeoplesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtNotWorkContent = Utils.findRequiredViewAsType(source, R.id.mEtNotWorkContent, "field 'mEtNotWorkContent'", EditText.class);
        target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
        View commitView = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = Utils.castView(commitView, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
        this.commitView = commitView;
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The process container gets no listener; the activity adds its step layout into it.
        target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DepartureActivity target = this.target;
        // Guards against a second unbind, which would otherwise try to clear listeners on views
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views, so using them after
        // unbind fails.
        target.mTvTitle = null;
        target.mTvBarRight = null;
        target.mLLBarRight = null;
        target.mTvPeople = null;
        target.mLLSelectPeople = null;
        target.mTvDepartment = null;
        target.mLLSelectDepartment = null;
        target.mTvJoinDate = null;
        target.mLLSelectJoinDate = null;
        target.mTvEndDate = null;
        target.mLLSelectEndDate = null;
        target.mEtQuitType = null;
        target.mTvHandoverPeoples = null;
        target.mLLHandoverPeoples = null;
        target.mEtNotWorkContent = null;
        target.mLLFiles = null;
        target.mTvCommit = null;
        target.mLlProcess = null;

        // Listeners are removed through the binder's own references, since the activity's fields
        // are already null at this point.
        barRightView.setOnClickListener(null);
        barRightView = null;
        selectPeopleView.setOnClickListener(null);
        selectPeopleView = null;
        selectDepartmentView.setOnClickListener(null);
        selectDepartmentView = null;
        selectJoinDateView.setOnClickListener(null);
        selectJoinDateView = null;
        selectEndDateView.setOnClickListener(null);
        selectEndDateView = null;
        handoverPeoplesView.setOnClickListener(null);
        handoverPeoplesView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
