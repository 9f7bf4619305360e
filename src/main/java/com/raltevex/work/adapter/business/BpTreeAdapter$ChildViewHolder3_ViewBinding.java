/*
 * Looks up the six views a ChildViewHolder3 uses: two text views, an edit field, two containers
 * and a list. It clears them all on unbind. Each lookup demands that the id exists and that the
 * view has the expected type. A repeat unbind throws, because the first one nulls the target.
 */
package com.raltevex.work.adapter.business;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BpTreeAdapter$ChildViewHolder3_ViewBinding implements Unbinder {
    private BpTreeAdapter.ChildViewHolder3 target;

    public BpTreeAdapter$ChildViewHolder3_ViewBinding(BpTreeAdapter.ChildViewHolder3 target, View source) {
        this.target = target;

        target.mTvValueDetails = Utils.findRequiredViewAsType(source, R.id.mTvValueDetails, "field 'mTvValueDetails'", TextView.class);
        target.mTvValueTheme = Utils.findRequiredViewAsType(source, R.id.mTvValueTheme, "field 'mTvValueTheme'", TextView.class);
        target.mEtOption = Utils.findRequiredViewAsType(source, R.id.mEtOption, "field 'mEtOption'", EditText.class);
        target.mLLEtOption = Utils.findRequiredViewAsType(source, R.id.mLLEtOption, "field 'mLLEtOption'", LinearLayout.class);
        target.mLLPprocess = Utils.findRequiredViewAsType(source, R.id.mLLPprocess, "field 'mLLPprocess'", LinearLayout.class);
        // The list field is filled from the id rv_process, not from an id matching its field name,
        // so renaming only one side breaks the lookup.
        target.mRvProcess = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'mRvProcess'", SwipeRecyclerView.class);
    }

    @Override
    public void unbind() {
        BpTreeAdapter.ChildViewHolder3 target = this.target;
        // Guards against a second unbind, since the field is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvValueDetails = null;
        target.mTvValueTheme = null;
        target.mEtOption = null;
        target.mLLEtOption = null;
        target.mLLPprocess = null;
        target.mRvProcess = null;
    }
}
