/*
 * Generated ButterKnife binding for TransferActivity that looks up each view by id on the given
 * root, assigns it to the activity's field, and routes Cancel and Save clicks through debouncing
 * listeners to onClick. unbind clears those fields and listeners and may be called only once.
 */
package com.raltevex.work.ui.customer.clues;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevex.lib_base.view.LetterView;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TransferActivity_ViewBinding implements Unbinder {
    private TransferActivity target;

    private View mCancelView;
    private View mSaveView;

    public TransferActivity_ViewBinding(TransferActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public TransferActivity_ViewBinding(final TransferActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
        target.mRvBookView = Utils.findRequiredViewAsType(source, R.id.mRvBookView, "field 'mRvBookView'", SwipeRecyclerView.class);
        // A required lookup fails when the view is missing, naming the field and method in its
        // message.
        View view = Utils.findRequiredView(source, R.id.mTvCancel, "field 'mTvCancel' and method 'onClick'");
        target.mTvCancel = Utils.castView(view, R.id.mTvCancel, "field 'mTvCancel'", TextView.class);
        // The clickable views are kept so that unbind can detach their listeners.
        mCancelView = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, which keeps a
        // double tap on Save from sending twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvSave, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = Utils.castView(view, R.id.mTvSave, "field 'mTvSave'", TextView.class);
        mSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLetterView = Utils.findRequiredViewAsType(source, R.id.mLetterView, "field 'mLetterView'", LetterView.class);
        target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.mTvDialog, "field 'mTvDialog'", TextView.class);
    }

    @Override
    public void unbind() {
        TransferActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mEtSearch = null;
        target.mRvBookView = null;
        target.mTvCancel = null;
        target.mTvSave = null;
        target.mLetterView = null;
        target.mTvDialog = null;

        mCancelView.setOnClickListener(null);
        mCancelView = null;
        mSaveView.setOnClickListener(null);
        mSaveView = null;
    }
}
