/*
 * Shows one clue fetched by its leadsId, lets the user edit it, and sends it back. initView reads
 * the id and requests the details. initListView copies the response into the edit fields and
 * picker labels and keeps batchId. Each picker writes its choice into a label, and saveClues reads
 * every field back for the addOrUpdate request. Other buttons open the transfer, follow-up, file
 * and operation-record screens for the same id, or convert the clue to a customer and close the
 * screen.
 */
package com.raltevex.work.ui.customer.clues;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.platform.customer.AddClues;
import com.raltevex.lib_base.http.bean.platform.customer.CluesDetails;
import com.raltevex.lib_base.http.bean.platform.customer.CluesToCustomer;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.contract.ContractFileActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CluesDetailsActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvSource)
    TextView mTvSource;
    @BindView(R.id.mTvIndustry)
    TextView mTvIndustry;
    @BindView(R.id.mTvLevel)
    TextView mTvLevel;
    @BindView(R.id.mTvDate)
    TextView mTvDate;
    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mEtMobile)
    EditText mEtMobile;
    @BindView(R.id.mEtPhone)
    EditText mEtPhone;
    @BindView(R.id.mEtAddress)
    EditText mEtAddress;
    @BindView(R.id.mEtDesc)
    EditText mEtDesc;

    /**
     * batchId comes from the loaded details and is set only once that request succeeds; it is sent
     * with saves and used to open the file screen.
     */
    private String batchId;
    private int leadsId;
    @BindView(R.id.mLLDetails)
    LinearLayout mLLDetails;
    @BindView(R.id.mTvToCustomer)
    TextView mTvToCustomer;
    @BindView(R.id.mTvSave)
    TextView mTvSave;

    public static void launcherActivity(Context mContext, int leadsId) {
        Intent intent = new Intent(mContext, CluesDetailsActivity.class);
        intent.putExtra("leadsId", leadsId);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clues_details_scrollview;
    }

    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;

    @Override
    protected void initView() {
        // Without a leadsId extra the screen stops here, so no title is set and nothing is
        // fetched.
        leadsId = getIntent().getIntExtra("leadsId", -1);
        if (leadsId == -1) return;
        mTvTitle.setText("线索详情");
        mTvBarRight.setText("转移");
        cluesDetails();
    }

    private void cluesDetails() {
        HttpManager.getInstance().cluesDetails(leadsId,
                new OnOACallBackListener<CluesDetails>("crm/app/CrmLeads/queryById", this) {
                    @Override
                    public void onSuccess(String content, CluesDetails data) {
                        initListView(data);
                    }
                });
    }

    private void initListView(CluesDetails data) {
        batchId = data.batchId;
        mEtName.setText(data.name);
        mEtMobile.setText(data.mobile);
        mEtPhone.setText(data.telephone);
        mEtAddress.setText(data.address);
        mEtDesc.setText(data.remark);

        // The picker labels are filled from the response as well, so a save made without touching
        // the pickers resends the loaded values.
        mTvSource.setText(data.laiyuan);
        mTvIndustry.setText(data.customerIndustry);
        mTvLevel.setText(data.customerRank);
        mTvDate.setText(data.nextTime);
    }

    @OnClick({R.id.mLLBarRight, R.id.mIvFollowUpRecord, R.id.mLLSelectSource, R.id.mLLSelectIndustry,
            R.id.mLLSelectDate, R.id.mLLSelectLevel, R.id.mTvToCustomer, R.id.mTvFile, R.id.mTvSave, R.id.mTvDetails,R.id.mTvOperatioRrecord})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                // The transfer, follow-up and operation-record screens all receive this clue's
                // leadsId; the follow-up launch passes it twice.
                TransferActivity.launch(this, leadsId, 1);
                break;
            case R.id.mIvFollowUpRecord:
                TrackingRecordActivity.launcherActivity(this, leadsId, 1, leadsId);
                break;
            case R.id.mLLSelectSource:
            case R.id.mLLSelectIndustry:
            case R.id.mLLSelectDate:
            case R.id.mLLSelectLevel:
                // The outer cases group the four pickers, and this inner switch chooses which one
                // opens; each writes its choice into its own label for saveClues to read.
                switch (view.getId()) {
                    case R.id.mLLSelectSource:
                        // The leading number and the shared BaseConstants.mCrmCluesList are passed
                        // straight to SelectDialog; only the label that receives the result
                        // differs between source, industry and level.
                        new SelectDialog().selectCRMList(1, this, BaseConstants.mCrmCluesList, text -> {
                            mTvSource.setText(text);
                        });
                        break;
                    case R.id.mLLSelectIndustry:
                        new SelectDialog().selectCRMList(4, this, BaseConstants.mCrmCluesList, text -> {
                            mTvIndustry.setText(text);
                        });
                        break;
                    case R.id.mLLSelectDate:
                        new SelectDialog().selectDate(this, (date, v) -> {
                            // The picked date is shown as year-month-day with a 24-hour time and
                            // seconds, and this text is what saveClues sends as mNextTime.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                            mTvDate.setText(formatter.format(date));
                        });
                        break;
                    case R.id.mLLSelectLevel:
                        new SelectDialog().selectCRMList(5, this, BaseConstants.mCrmCluesList, text -> {
                            mTvLevel.setText(text);
                        });
                        break;
                }
                break;
            case R.id.mTvDetails:
                // Toggles the panel between shown and GONE, so the collapsed panel takes no layout
                // space; a hidden or invisible panel becomes visible.
                mLLDetails.setVisibility(mLLDetails.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.mTvSave:
                saveClues(leadsId);
                break;
            case R.id.mTvToCustomer:
                // Converts this clue by its id; on success it shows a toast and closes the screen.
                HttpManager.getInstance().cluesToCustomer(leadsId,
                        new OnOACallBackListener<CluesToCustomer>("crm/app/CrmLeads/transfer", this) {
                            @Override
                            public void onSuccess(String content, CluesToCustomer data) {
                                ToastUtils.showToast(CluesDetailsActivity.this, "转化成功", 0);
                                finish();
                            }
                        });
                break;
            case R.id.mTvFile:
                // If this is tapped before the details load, batchId is still null when it is
                // passed on.
                ContractFileActivity.launch(this, batchId);
                break;
            case R.id.mTvOperatioRrecord:
                OperationRecordActivity.launch(this,1,leadsId);
                break;
        }
    }

    public void saveClues(int leadsId) {
        String mClueName = mEtName.getText().toString();
        String mPhone = mEtMobile.getText().toString();
        String mTel = mEtPhone.getText().toString();
        String mAddress = mEtAddress.getText().toString();
        String mNextTime = mTvDate.getText().toString();
        String mRemark = mEtDesc.getText().toString();
        String laiYuan = mTvSource.getText().toString();
        String mIndustry = mTvIndustry.getText().toString();
        String mLevel = mTvLevel.getText().toString();
        // Only the name is required; every other field may go out empty.
        if (TextUtils.isEmpty(mClueName)) {
            ToastUtils.showToast(this, "请完善信息", 0);
            return;
        }

        // Sends the current leadsId and batchId with the form values to the addOrUpdate endpoint;
        // the screen closes only after the success callback runs.
        HttpManager.getInstance().addClues(batchId, mClueName, mPhone, mTel, mAddress, mNextTime, mRemark,
                leadsId, laiYuan, mIndustry, mLevel,
                new OnOACallBackListener<AddClues>("crm/app/CrmLeads/addOrUpdate", this) {
                    @Override
                    public void onSuccess(String content, AddClues data) {
                        ToastUtils.showToast(CluesDetailsActivity.this, "保存成功", 0);
                        finish();
                    }
                });

    }
}
