/*
 * Connects the payment code screen's layout to PaymentCodeActivity through ButterKnife. The
 * constructor looks up each required view in the given root, stores it in the activity's fields,
 * and routes clicks from five views to the activity's single onClick. unbind reverses this: it
 * nulls the activity's view fields and detaches every listener that was attached. The constructor
 * must run once the activity's content view exists, and unbind may be called only once per
 * binding.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PaymentCodeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private PaymentCodeActivity target;

    /**
     * These five fields keep each view that got a click listener so unbind can detach it. Two of
     * them are also stored on the activity as mTvAddDetails and mTvCommit; the views for
     * mLLBarRight, mLLSelectDepartment and mLlPaymentTime are kept only here.
     */
    private View view7f0802ad;
    private View view7f0802db;
    private View view7f0801f2;
    private View view7f080232;
    private View view7f080265;

    /**
     * Binds against the window's decor view, so any view in the activity's content can be found by
     * id.
     */
    public PaymentCodeActivity_ViewBinding(PaymentCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws an exception quoting its description string when the id is not
     * in source, so a layout missing any of these views stops binding instead of leaving a null
     * field.
     */
    public PaymentCodeActivity_ViewBinding(final PaymentCodeActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
        target.mTvPeople = Utils.findRequiredViewAsType(source, R.id.mTvPeople, "field 'mTvPeople'", TextView.class);
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
        target.mTvPaymentTime = Utils.findRequiredViewAsType(source, R.id.mTvPaymentTime, "field 'mTvPaymentTime'", TextView.class);
        target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.mTvReturn, "field 'mTvReturn'", TextView.class);
        // A view with both a field and a click handler is looked up once as a plain View and then
        // cast for the field. The same reference is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.mTvAddDetails, "field 'mTvAddDetails' and method 'onClick'");
        target.mTvAddDetails = Utils.castView(view, R.id.mTvAddDetails, "field 'mTvAddDetails'", TextView.class);
        view7f0802ad = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap reaches onClick once. All five listeners forward the clicked view,
        // and the activity tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mItemRv = Utils.findRequiredViewAsType(source, R.id.mItemRv, "field 'mItemRv'", SwipeRecyclerView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.mTvTotal, "field 'mTvTotal'", TextView.class);
        target.mTvTotalA = Utils.findRequiredViewAsType(source, R.id.mTvTotalA, "field 'mTvTotalA'", TextView.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.mEtDesc, "field 'mEtDesc'", EditText.class);
        target.mLlProcess = Utils.findRequiredViewAsType(source, R.id.mLlProcess, "field 'mLlProcess'", LinearLayout.class);
        target.mTvSave = Utils.findRequiredViewAsType(source, R.id.mTvSave, "field 'mTvSave'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvCommit, "field 'mTvCommit' and method 'onClick'");
        target.mTvCommit = Utils.castView(view, R.id.mTvCommit, "field 'mTvCommit'", TextView.class);
        view7f0802db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These last three views only carry click handling, so nothing is assigned to the activity
        // for them.
        view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
        view7f0801f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLSelectDepartment, "method 'onClick'");
        view7f080232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlPaymentTime, "method 'onClick'");
        view7f080265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentCodeActivity target = this.target;
        // A second call finds target already null and throws rather than touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvBarRight = null;
        target.mTvPeople = null;
        target.mTvDepartment = null;
        target.mTvType = null;
        target.mTvPaymentTime = null;
        target.mTvReturn = null;
        target.mTvAddDetails = null;
        target.mItemRv = null;
        target.mTvTotal = null;
        target.mTvTotalA = null;
        target.mEtDesc = null;
        target.mLlProcess = null;
        target.mTvSave = null;
        target.mTvCommit = null;

        // Each listener is cleared before its reference is dropped, because the anonymous
        // listeners hold the activity and would otherwise stay attached to the views.
        view7f0802ad.setOnClickListener(null);
        view7f0802ad = null;
        view7f0802db.setOnClickListener(null);
        view7f0802db = null;
        view7f0801f2.setOnClickListener(null);
        view7f0801f2 = null;
        view7f080232.setOnClickListener(null);
        view7f080232 = null;
        view7f080265.setOnClickListener(null);
        view7f080265 = null;
    }
}
