/*
 * Shows one seller order's details in an expandable list and lets a user in the current approving
 * role commit or reject it. initView reads the order id and calls queryDetails. On success that
 * stores isCurRole and sellerNo, shows the approval buttons only for the current role and builds
 * the adapter groups in initListView. A button click reads the approval text, code and process id
 * from the adapter, calls sellerApprove, and on success shows a toast and closes the screen.
 */
package com.raltevex.work.ui.business.sales;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.platform.customer.SellerApprove;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.business.SellerDetailsModel;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.adapter.business.SellerDetailsTreeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SellerDetailsActivity extends BaseActivity {
    /**
     * view
     */
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mELPDView)
    ExpandableListView mELPDView;
    @BindView(R.id.mLlStatus)
    LinearLayout mLlStatus;
    @BindView(R.id.mTvRejected)
    TextView mTvRejected;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;

    /**
     * init data
     */
    private String id;
    private boolean isCurRole = false;
    private String sellerNo = "";
    private SellerDetailsTreeAdapter mAdapter;

    /**
     * Stores the id under the "id" key that initView reads back.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, SellerDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appreovd_details;
    }

    @Override
    protected void initView() {
        id = getIntent().getExtras().getString("id");
        mTvTitle.setText("销售订单详情");
        queryDetails();
    }

    private void queryDetails() {
        HttpManager.getInstance().sellerDetails(id, new OnOACallBackListener<SellerDetailsModel>(
                "erp_boot/app/api/sellerOrder/getSellerOrderById", this) {
            @Override
            public void onSuccess(String json, SellerDetailsModel data) {
                // Both values are kept for later: isCurRole decides whether onViewClick demands
                // approval text, and sellerNo goes into the approve request.
                isCurRole = data.isCurRole;
                sellerNo = data.sellerNo;
                mLlStatus.setVisibility(isCurRole ? View.VISIBLE : View.GONE);
                initListView(data);
            }
        });
    }

    /**
     * Builds the group titles, then one child list per title holding the same whole model.
     */
    private void initListView(SellerDetailsModel model) {
        List<String> titleList = new ArrayList<>();
        if (model.orderInfo != null && model.orderInfo.isShow) {
            titleList.add("销售单信息");
        }
        if (model.amountInfo != null && model.amountInfo.isShow) {
            titleList.add("金额信息");
        }
        if (model.sellerOrderItemList != null && model.sellerOrderItemList.size() > 0) {
            titleList.add("销售商品列表");
        }
        if (model.sellerOrderItemChangeList != null && model.sellerOrderItemChangeList.size() > 0) {
            titleList.add("销售商品变更列表");
        }
        // The approval group is always last, so its index is titleList.size() - 1.
        titleList.add("审核操作");
        // Parallel to titleList: with order info shown and a non-empty item list there are three
        // titles and three one-item child lists.
        List<List<SellerDetailsModel>> dataList = new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            List<SellerDetailsModel> childList = new ArrayList<>();
            childList.add(model);
            dataList.add(childList);
        }
        mAdapter = new SellerDetailsTreeAdapter(this, titleList, dataList);
        mELPDView.setAdapter(mAdapter);
        // Opens the approval group for the current role and the first group otherwise; with three
        // titles and isCurRole true this expands group 2.
        mELPDView.expandGroup(isCurRole ? titleList.size() - 1 : 0);
        mAdapter.setOnTreeItemClickListener((groupPosition, childPosition) -> {
        });
    }

    @OnClick({R.id.mTvRejected, R.id.mTvCommit})
    public void onViewClick(View view) {
        // Approval text is required only for the current role, since mLlStatus holding the buttons
        // is hidden otherwise.
        if (isCurRole && TextUtils.isEmpty(mAdapter.getApprovalText())) {
            ToastUtils.showToast(this, "请输入审批意见");
            return;
        }

        String code = mAdapter.getCode();
        String processId = mAdapter.getProcessId();
        switch (view.getId()) {
            case R.id.mTvRejected:
                sellerApprove(false, mAdapter.getApprovalText(), code, processId);
                break;
            case R.id.mTvCommit:
                sellerApprove(true, mAdapter.getApprovalText(), code, processId);
                break;
        }
    }

    private void sellerApprove(boolean isCommit, String approveMsg, String code, String processId) {
        HttpManager.getInstance().sellerApprove(isCommit, approveMsg, sellerNo, code, processId, new OnOACallBackListener<SellerApprove>(
                "erp_boot/app/api/sellerOrder/sellerApprove", this) {
            @Override
            public void onSuccess(String json, SellerApprove data) {
                ToastUtils.showToast(SellerDetailsActivity.this, "操作成功");
                // Closing returns to the list, whose onResume reloads page 1.
                finish();
            }
        });
    }
}
