/*
 * Shows one announcement that NoticeAnnouncementFragement passes in under the noticemodel extra.
 * initView fills the header and detail views from that record, styles the priority badge, and
 * shows the attachment link only when the record has a file URL, opening PreviewFileActivity when
 * it is tapped.
 */
package com.raltevex.work.ui.notice;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.http.bean.notice.GetNotice;
import com.raltevex.work.R;
import com.raltevex.work.ui.common.PreviewFileActivity;

/**
 * 公告详情
 */
public class NoticeDetailsActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvNoticeType)
    TextView mTvNoticeType;
    @BindView(R.id.mTvNoticeStatus)
    TextView mTvNoticeStatus;
    @BindView(R.id.mTvPushPeople)
    TextView mTvPushPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;

    @BindView(R.id.mTvPushTime)
    TextView mTvPushTime;
    @BindView(R.id.mTvNoticeTitle)
    TextView mTvNoticeTitle;
    @BindView(R.id.mTvNoticeContent)
    TextView mTvNoticeContent;
    @BindView(R.id.tv_look_file)
    TextView mTvLoOkFile;
    private GetNotice.RecordsBean mGetNotice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_details;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("公告详情");
        // Without the extra the record is null, and every view except the title keeps its layout
        // default.
        mGetNotice = this.getIntent().getParcelableExtra("noticemodel");
        if (mGetNotice != null) {
            mTvNoticeType.setText(mGetNotice.noticeType_dictText);
            setTextStatus(mGetNotice.priority);
            mTvNoticeStatus.setText(mGetNotice.priority_dictText);
            mTvPushPeople.setText(mGetNotice.sender);
            mTvDepartment.setText(mGetNotice.departName);
            mTvPushTime.setText(mGetNotice.sendTime);
            mTvNoticeTitle.setText(mGetNotice.titile);
            // Content gets four leading spaces as an indent; empty content leaves the view's
            // layout text in place.
            if(!TextUtils.isEmpty(mGetNotice.msgContent))
                mTvNoticeContent.setText("    "+mGetNotice.msgContent);

            // Visibility follows fileUrl, while the click listener is set in both cases; a view
            // with GONE visibility receives no clicks.
            if(!TextUtils.isEmpty(mGetNotice.fileUrl))
                mTvLoOkFile.setVisibility(View.VISIBLE);
            else
                mTvLoOkFile.setVisibility(View.GONE);
            mTvLoOkFile.setOnClickListener(view -> {
                PreviewFileActivity.launcherActivity(NoticeDetailsActivity.this,mGetNotice.fileUrl,1);
            });
        }

    }


    /**
     * Same mapping as the list badge, applied to mTvNoticeStatus: L grey, M orange, and empty or
     * any other code red.
     */
    private void setTextStatus(String priority) {

        if (TextUtils.isEmpty(priority)) {
            mTvNoticeStatus.setBackgroundResource(R.drawable.img_icon_emergency);
            mTvNoticeStatus.setTextColor(getResources().getColor(R.color.color_ff2400));
        } else if (priority.equals("L")) { //低
            mTvNoticeStatus.setBackgroundResource(R.drawable.img_icon_general);
            mTvNoticeStatus.setTextColor(getResources().getColor(R.color.color_999999));
        } else if (priority.equals("M")) {
            mTvNoticeStatus.setBackgroundResource(R.drawable.img_icon_important);
            mTvNoticeStatus.setTextColor(getResources().getColor(R.color.color_ff6600));
        } else {
            mTvNoticeStatus.setBackgroundResource(R.drawable.img_icon_emergency);
            mTvNoticeStatus.setTextColor(getResources().getColor(R.color.color_ff2400));
        }

    }

}
