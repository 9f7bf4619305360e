/*
 * Connects ContractProductActivity's annotated fields to views found under a root view, and sends
 * clicks on submit, cancel and the bar-right container to the activity's onClick through
 * debouncing listeners. The one-argument constructor uses the window's decor view as the root.
 * unbind clears the fields and removes the listeners, and it can run only once per binding.
 */
package com.raltevex.work.ui.customer.contract;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ContractProductActivity_ViewBinding implements Unbinder {
    private ContractProductActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View viewSubmit;
    private View viewCancel;
    private View viewBarRight;

    public ContractProductActivity_ViewBinding(ContractProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContractProductActivity_ViewBinding(final ContractProductActivity target, View source) {
        this.target = target;

        // A view with a missing id or of the wrong type makes binding throw at once, rather than
        // leaving a null field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvBarRight = Utils.findRequiredViewAsType(source, R.id.mTvBarRight, "field 'mTvBarRight'", TextView.class);
        target.mRvContractProductView = Utils.findRequiredViewAsType(source, R.id.mRvContractProductView, "field 'mRvContractProductView'", SwipeRecyclerView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.mLlEmpty, "field 'mLlEmpty'", LinearLayout.class);
        target.mLlNum = Utils.findRequiredViewAsType(source, R.id.mLlNum, "field 'mLlNum'", LinearLayout.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTvNum, "field 'mTvNum'", TextView.class);
        target.mLlDiscountRate = Utils.findRequiredViewAsType(source, R.id.mLlDiscountRate, "field 'mLlDiscountRate'", LinearLayout.class);
        target.mTvDiscountRate = Utils.findRequiredViewAsType(source, R.id.mTvDiscountRate, "field 'mTvDiscountRate'", EditText.class);
        target.mLlMoney = Utils.findRequiredViewAsType(source, R.id.mLlMoney, "field 'mLlMoney'", LinearLayout.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
        // The submit view is looked up once, then used both for the field, after a type check, and
        // for the click listener.
        View view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'onClick'");
        target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", TextView.class);
        viewSubmit = view;
        // DebouncingOnClickListener ignores clicks that follow too soon after the last one, so a
        // fast double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvCancel, "field 'mTvCancel' and method 'onClick'");
        target.mTvCancel = Utils.castView(view, R.id.mTvCancel, "field 'mTvCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The bar-right container has no field, so only its click listener is set.
        view = Utils.findRequiredView(source, R.id.mLLBarRight, "method 'onClick'");
        viewBarRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContractProductActivity target = this.target;
        // A second call finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvBarRight = null;
        target.mRvContractProductView = null;
        target.mLlEmpty = null;
        target.mLlNum = null;
        target.mTvNum = null;
        target.mLlDiscountRate = null;
        target.mTvDiscountRate = null;
        target.mLlMoney = null;
        target.mTvMoney = null;
        target.mTvSubmit = null;
        target.mTvCancel = null;

        // Removing the listeners stops them from reaching the activity after unbinding.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewBarRight.setOnClickListener(null);
        viewBarRight = null;
    }
}
