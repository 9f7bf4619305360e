/*
 * Binds four views of a contact list fragment from a given root view into the fragment's fields: a
 * swipe list, and a refresh layout with its header and footer. It clears them again on unbind.
 * Each lookup is required, so a missing id or a view of another class fails the constructor.
 * unbind may run only once, since it clears target first and a second call throws.
 */
package com.raltevex.work.ui.customer.contact;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ContactFragment_ViewBinding implements Unbinder {
    private ContactFragment target;

    public ContactFragment_ViewBinding(ContactFragment target, View source) {
        this.target = target;

        target.mRvCusBookView = Utils.findRequiredViewAsType(source, R.id.mRvCusBookView, "field 'mRvCusBookView'", SwipeRecyclerView.class);
        target.ch_header = Utils.findRequiredViewAsType(source, R.id.ch_header, "field 'ch_header'", ClassicsHeader.class);
        target.cf_footer = Utils.findRequiredViewAsType(source, R.id.cf_footer, "field 'cf_footer'", ClassicsFooter.class);
        target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ContactFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvCusBookView = null;
        target.ch_header = null;
        target.cf_footer = null;
        target.srl_layout = null;
    }
}
