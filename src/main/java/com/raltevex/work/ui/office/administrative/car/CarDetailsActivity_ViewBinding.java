/*
 * Binds nineteen CarDetailsActivity fields from the window or a given root and routes clicks on
 * five of them (mTvFail, mTvSuccess, mTvCancle, mTvCommitAgin, mTvRemindHandle) to the activity's
 * onClick. unbind reverses this once. A second call throws because target is already null.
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

public class CarDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind, which uses it to reject repeat calls.
     */
    private CarDetailsActivity target;

    /**
     * One field per clickable view, so its listener can be removed in unbind.
     */
    private View view7f080313;
    private View view7f0803e8;
    private View view7f0802d0;
    private View view7f0802dc;
    private View view7f0803b6;

    /**
     * Uses the decor view, so the activity's content must already be set, or the required lookups
     * below throw.
     */
    public CarDetailsActivity_ViewBinding(CarDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or has the wrong class, so the details layout must
     * contain all nineteen views.
     */
    public CarDetailsActivity_ViewBinding(final CarDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
        target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.mTvStartDate, "field 'mTvStartDate'", TextView.class);
        target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.mTvEndDate, "field 'mTvEndDate'", TextView.class);
        // Looked up as TextView, matching the field types declared in CarDetailsActivity.
        target.mEtCarLong = Utils.findRequiredViewAsType(source, R.id.mEtCarLong, "field 'mEtCarLong'", TextView.class);
        target.mEtCarInfo = Utils.findRequiredViewAsType(source, R.id.mEtCarInfo, "field 'mEtCarInfo'", TextView.class);
        target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.mTvCarType, "field 'mTvCarType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvFail, "field 'mTvFail' and method 'onClick'");
        target.mTvFail = Utils.castView(view, R.id.mTvFail, "field 'mTvFail'", TextView.class);
        view7f080313 = view;
        // Debounced, so a rapid double tap on reject calls onClick only once. The same holds for
        // the four listeners after it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvSuccess, "field 'mTvSuccess' and method 'onClick'");
        target.mTvSuccess = Utils.castView(view, R.id.mTvSuccess, "field 'mTvSuccess'", TextView.class);
        view7f0803e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLLOA = Utils.findRequiredViewAsType(source, R.id.mLLOA, "field 'mLLOA'", LinearLayout.class);
        target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
        target.mEtDescExamine = Utils.findRequiredViewAsType(source, R.id.mEtDescExamine, "field 'mEtDescExamine'", EditText.class);
        target.mLlDescExamine = Utils.findRequiredViewAsType(source, R.id.mLlDescExamine, "field 'mLlDescExamine'", LinearLayout.class);
        target.mLlRemind = Utils.findRequiredViewAsType(source, R.id.mLlRemind, "field 'mLlRemind'", LinearLayout.class);
        // The id layout_bottom_remind and the field name layoutBottomRemind differ, so renaming
        // one does not rename the other.
        target.layoutBottomRemind = Utils.findRequiredViewAsType(source, R.id.layout_bottom_remind, "field 'layoutBottomRemind'", LinearLayout.class);
        // The message text names the field mMTvCancle while the lookup uses id mTvCancle, so a
        // failure message reports the Java field rather than the id.
        view = Utils.findRequiredView(source, R.id.mTvCancle, "field 'mMTvCancle' and method 'onClick'");
        target.mMTvCancle = Utils.castView(view, R.id.mTvCancle, "field 'mMTvCancle'", TextView.class);
        view7f0802d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvCommitAgin, "field 'mMTvCommitAgin' and method 'onClick'");
        target.mMTvCommitAgin = Utils.castView(view, R.id.mTvCommitAgin, "field 'mMTvCommitAgin'", TextView.class);
        view7f0802dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvRemindHandle, "field 'mMTvRemindHandle' and method 'onClick'");
        target.mMTvRemindHandle = Utils.castView(view, R.id.mTvRemindHandle, "field 'mMTvRemindHandle'", TextView.class);
        view7f0803b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call.
     */
    @Override
    public void unbind() {
        // The local copy keeps the activity reachable while its fields are cleared, after the
        // binding has already been marked released.
        CarDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvPeople = null;
        target.mTvDepartment = null;
        target.mTvStartDate = null;
        target.mTvEndDate = null;
        target.mEtCarLong = null;
        target.mEtCarInfo = null;
        target.mTvCarType = null;
        target.mTvFail = null;
        target.mTvSuccess = null;
        target.mLLOA = null;
        target.mLlProcess = null;
        target.mEtDescExamine = null;
        target.mLlDescExamine = null;
        target.mLlRemind = null;
        target.layoutBottomRemind = null;
        target.mMTvCancle = null;
        target.mMTvCommitAgin = null;
        target.mMTvRemindHandle = null;

        // Clears the five listeners so they no longer hold the activity. These fields are not
        // null-checked, so a completed constructor is required.
        view7f080313.setOnClickListener(null);
        view7f080313 = null;
        view7f0803e8.setOnClickListener(null);
        view7f0803e8 = null;
        view7f0802d0.setOnClickListener(null);
        view7f0802d0 = null;
        view7f0802dc.setOnClickListener(null);
        view7f0802dc = null;
        view7f0803b6.setOnClickListener(null);
        view7f0803b6 = null;
    }
}
