/*
 * Attaches a NoticeDetailsActivity's nine TextViews by id and detaches them on unbind. The
 * one-argument constructor searches the window's decor view, so the content view has to be in
 * place first. unbind nulls target before clearing the fields, so a repeat call throws
 * IllegalStateException instead of clearing twice.
 */
package com.raltevex.work.ui.notice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevex.work.R;

public class NoticeDetailsActivity_ViewBinding implements Unbinder {
    private NoticeDetailsActivity target;

    public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from the source tree or the view is not a
        // TextView, and names the field in the message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvNoticeType = Utils.findRequiredViewAsType(source, R.id.mTvNoticeType, "field 'mTvNoticeType'", TextView.class);
        target.mTvNoticeStatus = Utils.findRequiredViewAsType(source, R.id.mTvNoticeStatus, "field 'mTvNoticeStatus'", TextView.class);
        target.mTvPushPeople = Utils.findRequiredViewAsType(source, R.id.mTvPushPeople, "field 'mTvPushPeople'", TextView.class);
        target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.mTvDepartment, "field 'mTvDepartment'", TextView.class);
        target.mTvPushTime = Utils.findRequiredViewAsType(source, R.id.mTvPushTime, "field 'mTvPushTime'", TextView.class);
        target.mTvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.mTvNoticeTitle, "field 'mTvNoticeTitle'", TextView.class);
        target.mTvNoticeContent = Utils.findRequiredViewAsType(source, R.id.mTvNoticeContent, "field 'mTvNoticeContent'", TextView.class);
        // The id tv_look_file is stored in the field mTvLoOkFile, so renaming either one requires
        // updating this line.
        target.mTvLoOkFile = Utils.findRequiredViewAsType(source, R.id.tv_look_file, "field 'mTvLoOkFile'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that touches them after unbind
        // would fail.
        target.mTvTitle = null;
        target.mTvNoticeType = null;
        target.mTvNoticeStatus = null;
        target.mTvPushPeople = null;
        target.mTvDepartment = null;
        target.mTvPushTime = null;
        target.mTvNoticeTitle = null;
        target.mTvNoticeContent = null;
        target.mTvLoOkFile = null;
    }
}
