/*
 * Shows one offer's details, fetched with the id from the launching intent, and lets the user
 * reject or approve it. initView reads the id and calls loadData. On success, the callback stores
 * the record's id and isCurRole, shows the status bar only for the current role, and builds a
 * four-group expandable list in which every group's single child is that same record. The reject
 * and commit clicks read the approval text, code and process id from the adapter, then post the
 * decision with the stored id. The adapter exists only after the details have loaded.
 */
package com.raltevex.work.ui.business.bp;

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
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.bean.platform.customer.QueryById;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.adapter.business.BpTreeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 报盘详情
 */

public class BPDetailsActivity extends BaseActivity {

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
     * Launch id read in initView and sent to the details query.
     */
    private String id;
    private String orderNo = "";
    private BpTreeAdapter mPlatformTreeAdapter;
    /**
     * One inner list per group title, each holding the single loaded record.
     */
    private final List<List<QueryById>> mChildList = new ArrayList<>();

    /**
     * Holds data.id from the details response, not the launch id, and is the id the approval
     * request sends.
     */
    private String officeId;
    private boolean isCurRole = false;

    /**
     * Puts the id under the "id" key that initView reads back.
     */
    public static void launcherActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext, BPDetailsActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bp_details;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("报盘详情");
        id = getIntent().getStringExtra("id");
        loadData();
    }

    private void loadData() {
        HttpManager.getInstance().bpDetails(id, new OnOACallBackListener<QueryById>("erp_boot/app/offer/queryById", this) {
            @Override
            public void onSuccess(String json, QueryById data) {
                officeId = data.id;
                isCurRole = data.isCurRole;
                // isCurRole also decides, in onViewClick, whether an approval comment is required.
                mLlStatus.setVisibility(data.isCurRole ? View.VISIBLE : View.GONE);
                initListView(data);
            }
        });
    }

    private void initListView(QueryById data) {
        List<String> list = new ArrayList<>();
        list.add("报盘信息");
        list.add("进口关税/增值税税率信息");
        list.add("报盘商品");
        list.add("审核操作");
        // The loop variable is unused. Each of the four titles gets its own one-element list
        // holding the same data object.
        for (String s : list) {
            List<QueryById> list1 = new ArrayList<>();
            list1.add(data);
            mChildList.add(list1);
        }
        mPlatformTreeAdapter = new BpTreeAdapter(this, list, mChildList);
        mELPDView.setAdapter(mPlatformTreeAdapter);
        // Only the first group, the offer information, starts expanded.
        mELPDView.expandGroup(0);
    }

    @OnClick({R.id.mTvRejected, R.id.mTvCommit})
    public void onViewClick(View v) {
        // For the current role, empty approval text blocks both actions with a toast. Otherwise
        // the request goes out even with empty text.
        if (isCurRole && TextUtils.isEmpty(mPlatformTreeAdapter.getApprovalText())) {
            ToastUtils.showToast(this, "请输入审批意见");
            return;
        }
        String code = mPlatformTreeAdapter.getCode();
        String processId = mPlatformTreeAdapter.getProcessId();
        // Both buttons share this handler. Only the isOk flag differs: false for reject, true for
        // commit.
        switch (v.getId()) {
            case R.id.mTvRejected:
                sellerApprove(false, mPlatformTreeAdapter.getApprovalText(), code, processId);
                break;
            case R.id.mTvCommit:
                sellerApprove(true, mPlatformTreeAdapter.getApprovalText(), code, processId);
                break;
        }
    }


    private void sellerApprove(boolean isOk, String approvalText, String code, String processId) {
        // Sends isOk, the comment, officeId, and the adapter's code and processId to the approve
        // endpoint.
        HttpManager.getInstance().bpAppRove(isOk, approvalText, officeId, code, processId, new OnOACallBackListener<CommonNullBean>("erp_boot/app/offer/approve", this) {
            @Override
            public void onSuccess(String json, CommonNullBean data) {
                ToastUtils.showToast(BPDetailsActivity.this, "操作成功");
                // Closing the screen returns to the previous one. Nothing here asks the list to
                // refresh.
                finish();
            }
        });
    }
}
