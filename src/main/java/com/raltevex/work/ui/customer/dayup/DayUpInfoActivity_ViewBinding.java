/*
 * Links the detail screen's thirteen view fields to views found by id, and clears them again on
 * unbind. It can take an explicit root view, or it uses the window's decor view as the root.
 */
package com.raltevex.work.ui.customer.dayup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class DayUpInfoActivity_ViewBinding implements Unbinder {
    private DayUpInfoActivity target;

    /**
     * Uses the activity's whole window as the search root, so every id below must be present in
     * the content the activity has set.
     */
    public DayUpInfoActivity_ViewBinding(DayUpInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each field is filled from a lookup under source. A lookup fails when the id is missing or
     * the view is not the stated type.
     */
    public DayUpInfoActivity_ViewBinding(DayUpInfoActivity target, View source) {
        this.target = target;

        // The title is bound like any other field; initView later sets its text in code.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvCommitPeople = Utils.findRequiredViewAsType(source, R.id.mTvCommitPeople, "field 'mTvCommitPeople'", TextView.class);
        target.mTvCommitDepartment = Utils.findRequiredViewAsType(source, R.id.mTvCommitDepartment, "field 'mTvCommitDepartment'", TextView.class);
        // mEt1 to mEt8 are bound as TextView, so the layout views only need to be TextView or a
        // subclass of it.
        target.mEt1 = Utils.findRequiredViewAsType(source, R.id.mEt1, "field 'mEt1'", TextView.class);
        target.mEt2 = Utils.findRequiredViewAsType(source, R.id.mEt2, "field 'mEt2'", TextView.class);
        target.mEt3 = Utils.findRequiredViewAsType(source, R.id.mEt3, "field 'mEt3'", TextView.class);
        target.mEt4 = Utils.findRequiredViewAsType(source, R.id.mEt4, "field 'mEt4'", TextView.class);
        target.mEt5 = Utils.findRequiredViewAsType(source, R.id.mEt5, "field 'mEt5'", TextView.class);
        target.mEt6 = Utils.findRequiredViewAsType(source, R.id.mEt6, "field 'mEt6'", TextView.class);
        target.mEt7 = Utils.findRequiredViewAsType(source, R.id.mEt7, "field 'mEt7'", TextView.class);
        target.mEt8 = Utils.findRequiredViewAsType(source, R.id.mEt8, "field 'mEt8'", TextView.class);
        // The container that initView adds the attachments panel to.
        target.mLLFiles = Utils.findRequiredViewAsType(source, R.id.mLLFiles, "field 'mLLFiles'", LinearLayout.class);
        target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.mTvOwner, "field 'mTvOwner'", TextView.class);
    }

    @Override
    public void unbind() {
        DayUpInfoActivity target = this.target;
        // A second unbind call fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is set back to null, so the activity holds no view
        // references after unbind.
        target.mTvTitle = null;
        target.mTvCommitPeople = null;
        target.mTvCommitDepartment = null;
        target.mEt1 = null;
        target.mEt2 = null;
        target.mEt3 = null;
        target.mEt4 = null;
        target.mEt5 = null;
        target.mEt6 = null;
        target.mEt7 = null;
        target.mEt8 = null;
        target.mLLFiles = null;
        target.mTvOwner = null;
    }
}
