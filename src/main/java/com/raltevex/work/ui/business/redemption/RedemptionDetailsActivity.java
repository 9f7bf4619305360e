/*
 * Shows the details of a redemption order, fetched by the id given to launch, as an expandable
 * list of sections. Each section has one child that carries the whole detail model. The approve
 * and reject bar is shown only when the launch flag isCurRole is true. Both buttons send the
 * adapter's approval text, code and process id, together with redemptionNo from the detail
 * response, and close the screen on success. The adapter's click listener opens the system file
 * picker. onActivityResult uploads the chosen file while the progress dialog shows the percentage.
 */
package com.raltevex.work.ui.business.redemption;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.dialog.DialogManager;
import com.raltevex.lib_base.dialog.DialogView;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.bean.common.UploadFile;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.business.RedemptionDetailsModel;
import com.raltevex.lib_base.utils.FileChooseUtil;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.adapter.business.RedemptionDetailsTreeAdapter;

import java.util.ArrayList;
import java.util.List;

public class RedemptionDetailsActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mELPDView)
    ExpandableListView mELPDView;
    @BindView(R.id.mTvRejected)
    TextView mTvRejected;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    @BindView(R.id.mLlStatus)
    LinearLayout mLlStatus;

    /**
     * Holds one single-element list per section, and every element is the same detail model. It is
     * filled only after the details load, and onClick checks that it is non-empty before it sends
     * an approval.
     */
    private List<List<RedemptionDetailsModel>> mChildList = new ArrayList<>();
    /**
     * Filled from the detail response and sent with each approval.
     */
    private String redemptionNo = "";
    private boolean isCurRole;
    private String id;
    private RedemptionDetailsTreeAdapter mAdapter;
    /**
     * Matches the picker's result in onActivityResult.
     */
    private static final int FILE_REQUEST_CODE = 9999;
    private DialogView mUploadView;

    private TextView mTvProgress;

    public static void launch(Context context, String id, boolean isCurRole) {
        Intent intent = new Intent(context, RedemptionDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isCurRole", isCurRole);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appreovd_details;
    }

    @Override
    protected void initView() {
        // Expects the extras that launch puts in place.
        id = getIntent().getExtras().getString("id");
        isCurRole = getIntent().getExtras().getBoolean("isCurRole");
        mTvTitle.setText("赎单详情");
        queryDetails();
        initUploadView();
    }

    private void queryDetails() {
        HttpManager.getInstance().redemptionDetails(id, new OnOACallBackListener<RedemptionDetailsModel>("erp_boot/app/api/redemptionOrder/detail", this) {
            @Override
            public void onSuccess(String tag, RedemptionDetailsModel data) {
                redemptionNo = data.redemptionNo;
                initListView(data);
                // The approve and reject bar appears only after the details have loaded, and only
                // when the launch flag is true.
                mLlStatus.setVisibility(isCurRole ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initListView(RedemptionDetailsModel data) {
        List<String> parentList = new ArrayList<>();
        // Sections are added in a fixed order, and each appears only if its part says to show it.
        // The audit section is always added last. If only the order info is shown and there are no
        // items, the groups are that section plus the audit section, 2 in all.
        if (data.info.isShow) {
            parentList.add("赎单信息");
        }
        if (data.purchaseInfo.isShow) {
            parentList.add("采购单信息");
        }
        if (data.purchasePrePayInfo.isShow) {
            parentList.add("预付款信息");
        }
        if (data.purchasePayInfo.isShow) {
            parentList.add("尾款信息");
        }
        if (data.purchaseTaxInfo.isShow) {
            parentList.add("缴税信息");
        }
        // The items section depends on the item list being non-empty, not on an isShow flag.
        if (data.redemptionOrderItems.size() > 0) {
            parentList.add("赎单子项");
        }
        if (data.purchaseDiffInfo.isShow) {
            parentList.add("溢短装信息");
        }
        parentList.add("审核操作");

        // Adds one child list per section. With 2 sections, mChildList gets 2 lists, each holding
        // the same data.
        for (String str : parentList) {
            List<RedemptionDetailsModel> list = new ArrayList();
            list.add(data);
            mChildList.add(list);
        }

        //获取适配器
        mAdapter = new RedemptionDetailsTreeAdapter(this, parentList, mChildList);
        mELPDView.setAdapter(mAdapter);
        //默认展开的列表,组标识从0开始
        mELPDView.expandGroup(0);
        //设置孩子列表点击事件
        mAdapter.setOnTreeItemClickListener((positionFather, positionSun) -> {
        });

        // Opens the system picker for any openable file type, and its result comes back under
        // FILE_REQUEST_CODE.
        mAdapter.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(intent, FILE_REQUEST_CODE);
        });
    }

    private void initUploadView() {
        //自定义布局
        mUploadView = DialogManager.getInstance().initView(this, R.layout.layout_upload_progress, Gravity.CENTER);
        mTvProgress = mUploadView.findViewById(R.id.mTvProgress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns no intent, so nothing is uploaded.
        if (data == null) return;
        if (resultCode == RESULT_OK && requestCode == FILE_REQUEST_CODE) {
            Uri uri = data.getData();
            FileChooseUtil fileChooseUtil = FileChooseUtil.getInstance(this);
            String uriAddress = fileChooseUtil.getChooseFileResultPath(uri);
            L.i("上传地址：" + uriAddress);
            // Uploads only when the picked URI resolved to a non-empty path.
            if (!TextUtils.isEmpty(uriAddress)) {
                DialogManager.getInstance().show(mUploadView);
                HttpManager.getInstance().uploadFile(false, uriAddress, new OnOACallBackListener<UploadFile>("oa_boot/app/api/common/upload") {
                    @Override
                    public void onSuccess(String tag, UploadFile data) {
                        DialogManager.getInstance().hide(mUploadView);
                        ToastUtils.showToast(RedemptionDetailsActivity.this, "上传成功", 0);
                    }
                }, (currentLength, totalLength) -> {
                    // The cast to float avoids integer division. Sending 512 of 2048 bytes gives
                    // 0.25 × 100 = 25, while integer division would give 0 until the upload
                    // finished.
                    int percent = (int) (((float) currentLength / totalLength) * 100);
                    L.i("进度：" + percent);
                    mTvProgress.setText(percent + "%");
                });
            }
        }

    }

    @OnClick({R.id.mTvCommit, R.id.mTvRejected})
    public void onClick(View v) {
        // Approval text is required for both buttons, and without it nothing is sent.
        String approvalText = mAdapter.getApprovalText();
        if (TextUtils.isEmpty(approvalText)) {
            ToastUtils.showToast(this, "请输入审批意见");
            return;
        }
        String code = mAdapter.getCode();
        String processId = mAdapter.getProcessId();
        switch (v.getId()) {
            case R.id.mTvRejected:
                // An empty mChildList means the details have not loaded yet, so the button does
                // nothing.
                if (mChildList.size() > 0) {
                    approve(false, approvalText, code, processId);
                }
                break;
            case R.id.mTvCommit:
                if (mChildList.size() > 0) {
                    approve(true, approvalText, code, processId);
                }
                break;
        }
    }

    public void approve(boolean isApproved, String approvalText, String code, String processId) {
        HttpManager.getInstance().redemptionApprove(isApproved, approvalText, redemptionNo, code, processId, new OnOACallBackListener<CommonNullBean>("erp_boot/app/api/redemptionOrder/list", this) {
            @Override
            public void onSuccess(String tag, CommonNullBean data) {
                ToastUtils.showToast(RedemptionDetailsActivity.this, "操作成功", 0);
                // Closes the screen once the approval call succeeds.
                finish();
            }
        });
    }
}
