/*
 * Connects a LoginActivity to its layout. The constructor looks up thirteen views under a source
 * view and stores each in a field of the activity. Eight of them also get a ButterKnife
 * DebouncingOnClickListener, which filters rapid repeat clicks and forwards the click to the
 * activity's onViewClick. Each of those eight views is also kept in a private field, so unbind can
 * later detach its listener. The constructor must run first, then unbind once; a second unbind
 * throws IllegalStateException because target is null by then.
 */
package com.raltevex.work.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind and null afterwards, which is how unbind detects a
     * repeat call.
     */
    private LoginActivity target;

    /**
     * This field and the seven like it each keep one clickable view, so unbind can clear its
     * listener; only the two-argument constructor sets them.
     */
    private View view2131296692;

    private View view2131296699;

    private View view2131296481;

    private View view2131296888;

    private View view2131296432;

    private View view2131296907;

    private View view2131296897;

    private View view2131296815;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set before this runs, or the required lookups throw.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the
        // quoted string names the field in that error message.
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.mEtUserName, "field 'mEtUserName'", EditText.class);
        // For clickable views the lookup and the cast are split, so the same View reference can be
        // assigned to the field and also stored for unbind.
        view = Utils.findRequiredView(source, R.id.mIvUserClear, "field 'mIvUserClear' and method 'onViewClick'");
        target.mIvUserClear = Utils.castView(view, R.id.mIvUserClear, "field 'mIvUserClear'", ImageView.class);
        view2131296692 = view;
        // All eight listeners route to the single onViewClick and pass the clicked view as its
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.mEtPassword, "field 'mEtPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mIvPasswordEye, "field 'mIvPasswordEye' and method 'onViewClick'");
        target.mIvPasswordEye = Utils.castView(view, R.id.mIvPasswordEye, "field 'mIvPasswordEye'", ImageView.class);
        view2131296699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mBtnLogin, "field 'mBtnLogin' and method 'onViewClick'");
        target.mBtnLogin = Utils.castView(view, R.id.mBtnLogin, "field 'mBtnLogin'", Button.class);
        view2131296481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvRefresh, "field 'mTvRefresh' and method 'onViewClick'");
        target.mTvRefresh = Utils.castView(view, R.id.mTvRefresh, "field 'mTvRefresh'", TextView.class);
        view2131296888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // mIvImgCode and mEtCode are bound without listeners, so they get no click handling from
        // here.
        target.mIvImgCode = Utils.findRequiredViewAsType(source, R.id.mIvImgCode, "field 'mIvImgCode'", ImageView.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.mEtCode, "field 'mEtCode'", EditText.class);
        // The CheckBox still toggles its own checked state when clicked; the listener adds the
        // onViewClick call on top of that.
        view = Utils.findRequiredView(source, R.id.mChecckAgreement, "field 'mChecckAgreement' and method 'onViewClick'");
        target.mChecckAgreement = Utils.castView(view, R.id.mChecckAgreement, "field 'mChecckAgreement'", CheckBox.class);
        view2131296432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvPrivacy, "field 'mTvPrivacy' and method 'onViewClick'");
        target.mTvPrivacy = Utils.castView(view, R.id.mTvPrivacy, "field 'mTvPrivacy'", TextView.class);
        view2131296907 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvUser, "field 'mTvUser' and method 'onViewClick'");
        target.mTvUser = Utils.castView(view, R.id.mTvUser, "field 'mTvUser'", TextView.class);
        view2131296897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlSelectCompany, "field 'mRlSelectCompany' and method 'onViewClick'");
        // The cast requires the view with this id to be a LinearLayout, or construction throws.
        target.mRlSelectCompany = Utils.castView(view, R.id.mRlSelectCompany, "field 'mRlSelectCompany'", LinearLayout.class);
        view2131296815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Bound as a TextView, so any TextView subclass, EditText included, satisfies the cast.
        target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.mEtCompany, "field 'mEtCompany'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before clearing anything, so a second call
        // hits the null check and throws instead of repeating the work.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the activity's view references; the activity must not use
        // them after unbind.
        target.mEtUserName = null;
        target.mIvUserClear = null;
        target.mEtPassword = null;
        target.mIvPasswordEye = null;
        target.mBtnLogin = null;
        target.mTvRefresh = null;
        target.mIvImgCode = null;
        target.mEtCode = null;
        target.mChecckAgreement = null;
        target.mTvPrivacy = null;
        target.mTvUser = null;
        target.mRlSelectCompany = null;
        target.mEtCompany = null;

        // Detaching each listener drops the anonymous class's captured reference to target, so the
        // views no longer hold the activity.
        view2131296692.setOnClickListener(null);
        view2131296692 = null;
        view2131296699.setOnClickListener(null);
        view2131296699 = null;
        view2131296481.setOnClickListener(null);
        view2131296481 = null;
        view2131296888.setOnClickListener(null);
        view2131296888 = null;
        view2131296432.setOnClickListener(null);
        view2131296432 = null;
        view2131296907.setOnClickListener(null);
        view2131296907 = null;
        view2131296897.setOnClickListener(null);
        view2131296897 = null;
        view2131296815.setOnClickListener(null);
        view2131296815 = null;
    }
}
