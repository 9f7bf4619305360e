/*
 * Detail screen for a single daily report. launcherActivity passes the report id as the "dailyId"
 * extra. initView reads that id, adds an attachments panel, then calls loadData. loadData fetches
 * the report and fills the text fields, the attachment list and the comma-separated list of
 * superiors from the response.
 */
package com.raltevex.work.ui.customer.dayup;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.DailyInfoBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 日报详情
 */
public class DayUpInfoActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvCommitPeople)
    TextView mTvCommitPeople;
    @BindView(R.id.mTvCommitDepartment)
    TextView mTvCommitDepartment;
    @BindView(R.id.mEt1)
    TextView mEt1;
    @BindView(R.id.mEt2)
    TextView mEt2;
    @BindView(R.id.mEt3)
    TextView mEt3;
    @BindView(R.id.mEt4)
    TextView mEt4;
    @BindView(R.id.mEt5)
    TextView mEt5;
    @BindView(R.id.mEt6)
    TextView mEt6;
    @BindView(R.id.mEt7)
    TextView mEt7;
    @BindView(R.id.mEt8)
    TextView mEt8;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mTvOwner)
    TextView mTvOwner;

    private FilesShowLayout filesShowLayout;

    private String dailyId;

    /**
     * Starts the detail screen for one report. The id travels in the Intent, so the screen can
     * read it again from getIntent.
     */
    public static void launcherActivity(Context mContext, String dailyId) {

        Intent intent = new Intent(mContext, DayUpInfoActivity.class);
        intent.putExtra("dailyId", dailyId);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("日报详情");
        // If the screen is started without the extra, this is null and that null is what loadData
        // sends.
        dailyId = getIntent().getStringExtra("dailyId");
        filesShowLayout = new FilesShowLayout(this, false);
        filesShowLayout.setActivity(this);
        filesShowLayout.uploadHide(true);
        filesShowLayout.setTitle("附件");
        // The panel is placed in the layout before loadData runs, so a later updateList call fills
        // a view that is already on screen.
        mLLFiles.addView(filesShowLayout);
        loadData();
    }

    private void loadData() {
        HttpManager.getInstance().dailyInfo(dailyId, new OnOACallBackListener<DailyInfoBean>("crm/app/CrmDaily/queryById",this) {
            @Override
            public void onSuccess(String trackingNumber, DailyInfoBean data) {
                // Each field shows the matching response value as it comes. The eight mEt fields
                // are filled in the same order as the ids in the layout.
                mTvCommitPeople.setText(data.createUserName);
                mTvCommitDepartment.setText(data.deptName);
                mEt1.setText(data.dealToday);
                mEt2.setText(data.shipsentToday);
                mEt3.setText(data.customersToday);
                mEt4.setText(data.customersTomorrow);
                mEt5.setText(data.streamTomorrow);
                mEt6.setText(data.collectionTomorrow);
                mEt7.setText(data.travelToday);
                mEt8.setText(data.travelTomorrow);
                List<String> list = new ArrayList<>();
                // A response with no files, or a null file list, skips updateList, so the panel
                // keeps whatever it showed before.
                if (data.fileList != null && data.fileList.size() > 0) {
                    for (int i = 0; i < data.fileList.size(); i++) {
                        list.add(data.fileList.get(i).filePath);
                    }
                    filesShowLayout.updateList(list);
                }

                // Names are joined with a comma only between entries. Example: two superiors named
                // A and B give "A,B".
                StringBuilder sb = new StringBuilder();
                if (data.superiorUserList != null && data.superiorUserList.size() > 0) {
                    for (int i = 0; i < data.superiorUserList.size(); i++) {
                        if (sb.length() > 0) sb.append(",");
                        sb.append(data.superiorUserList.get(i).realname);
                    }
                    // Set only when at least one superior exists; otherwise mTvOwner keeps its
                    // layout text.
                    mTvOwner.setText(sb);
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_up_info;
    }


}
