/*
 * Binds the fragment's three views under a given root into its fields and clears them on unbind,
 * which can run only once because the first call sets target to null.
 */
package com.raltevex.work.ui.notice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * @function 公告通知
 */
public class NoticeAnnouncementFragement_ViewBinding implements Unbinder {
    private NoticeAnnouncementFragement target;

    public NoticeAnnouncementFragement_ViewBinding(NoticeAnnouncementFragement target, View source) {
        this.target = target;

        // The layout id mTvNoMsg feeds the field mTvTips; each lookup throws if the view is
        // missing or has another type.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.mTvNoMsg, "field 'mTvTips'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
        target.mRvNoticeView = Utils.findRequiredViewAsType(source, R.id.mRvNoticeView, "field 'mRvNoticeView'", SwipeRecyclerView.class);
    }

    @Override
    public void unbind() {
        NoticeAnnouncementFragement target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mEtSearch = null;
        target.mRvNoticeView = null;
    }
}
