/*
 * Shows one purchase order as an expandable list of sections and sends an approve or reject
 * decision for it. launch puts the order id in the intent; initView reads it and calls
 * queryDetails. The details reply sets orderNo, shows the decision bar only for the current role,
 * and builds the sections in initListView. A decision click reads the remark, code and process id
 * from the tree adapter and passes them to examination, which posts them with orderNo and closes
 * the screen on success. The buttons rely on mPlatformTreeAdapter, which exists only after the
 * details reply has been handled.
 */
package com.raltevex.work.ui.business.procurement;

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
import com.raltevex.lib_base.http.bean.common.CommonExamination;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.business.PurchaseDetailsModel;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.adapter.business.ProcurementApprovedDetailsTreeAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ProcurementApprovedDetailsActivity extends BaseActivity {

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

    private String id;//采购订单id
    /**
     * Set from the details reply and sent as the order key in examination.
     */
    private String orderNo = "";//采购订单编号
    private ProcurementApprovedDetailsTreeAdapter mPlatformTreeAdapter;//多级列表：树适配器
    private final List<List<PurchaseDetailsModel>> mChildList = new ArrayList<>();
    private boolean isCurRole;//是否是当前角色

    /**
     * Sets the "id" extra that initView reads through getExtras(), so this screen expects to be
     * started through this method.
     */
    public static void launch(Context mContext, String id) {
        Intent mIntent = new Intent(mContext, ProcurementApprovedDetailsActivity.class);
        mIntent.putExtra("id", id);
        mContext.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appreovd_details;
    }

    @Override
    protected void initView() {
        id = getIntent().getExtras().getString("id");
        mTvTitle.setText("采购订单详情");
        initSystemBar();
        queryDetails();
    }

    //沉浸式
    private void initSystemBar() {
        ImmersionBar.with(this).fullScreen(true).keyboardEnable(true).statusBarDarkFont(true).init();
    }

    //查询单据详情
    private void queryDetails() {
        HttpManager.getInstance().purchaseDetails(id, new OnOACallBackListener<PurchaseDetailsModel>("erp_boot/app/api/purchaseOrder/getPurchaseOrderById", this) {
            @Override
            public void onSuccess(String httpCode, PurchaseDetailsModel model) {
                L.i("isCurRole:" + model.isCurRole);
                // The approve and reject bar is shown only when the reply marks the user as the
                // current role in the flow.
                mLlStatus.setVisibility(model.isCurRole ? View.VISIBLE : View.GONE);
                orderNo = model.orderNo;
                initListView(model);
            }
        });
    }

    /**
     * Group titles are added in a fixed order, one for each section whose isShow flag is set. The
     * goods section instead needs a non-empty item list, bondInfo adds two groups, and the
     * approval group is always last. Each group gets a one-item child list holding the same model.
     * Example: only orderInfo and bondInfo shown and no items gives four groups (order info, bond
     * confirmation, bond entry, approval) and four child lists.
     */
    private void initListView(PurchaseDetailsModel model) {
        List<String> list_parent = new ArrayList<>();
        if (model.orderInfo.isShow) {//采购单信息
            list_parent.add("采购单信息");
        }
        if (model.funderInfo.isShow) {//资金方信息
            list_parent.add("资金方信息");
        }
        if (model.purchaseOrderItems.size() > 0) {//采购单商品项
            list_parent.add("采购单商品项");
        }
        if (model.bondInfo.isShow) {//保证金确认
            list_parent.add("保证金确认");
        }
        if (model.bondInfo.isShow) {//填写保证金信息
            list_parent.add("填写保证金信息");
        }
        if (model.payBondInfo.isShow) {//支付保证金
            list_parent.add("支付保证金");
        }
        if (model.prePaymentInfo.isShow) {//录入预付款支付信息
            list_parent.add("录入预付款支付信息");
        }
        if (model.shippingInfo.isShow) {//填写船运信息
            list_parent.add("填写船运信息");
        }
        if (model.etaInfo.isShow) { //预计到港日期
            list_parent.add("预计到港日期");
        }
        if (model.finalPaymentInfo.isShow) {//尾款支付信息
            list_parent.add("尾款支付信息");
        }
        if (model.confirmRealETAInfo.isShow) {//确认实际到港日期
            list_parent.add("确认实际到港日期");
        }
        if (model.selectPayTaxes.isShow) {//选择缴税方式
            list_parent.add("选择缴税方式");
        }
        if (model.payTaxInfo.isShow) {//录入缴税信息
            list_parent.add("录入缴税信息");
        }
        if (model.incidentalFeesInfo.isShow) {//确定各项杂费
            list_parent.add("确定各项杂费");
        }
        if (model.warehousingInfo.isShow) {//入库信息
            list_parent.add("入库信息");
        }
        // Added unconditionally, so there is always at least one group and expandGroup(0) below
        // always has a group to open.
        list_parent.add("审核操作");
        for (String s : list_parent) {
            List<PurchaseDetailsModel> listChild = new ArrayList<>();
            listChild.add(model);
            mChildList.add(listChild);
        }
        //初始化
        mPlatformTreeAdapter = new ProcurementApprovedDetailsTreeAdapter(this, list_parent, mChildList);
        mELPDView.setAdapter(mPlatformTreeAdapter);
        mELPDView.expandGroup(0);
        mPlatformTreeAdapter.setOnTreeItemClickListener((groupPosition, childPosition) -> {

        });
    }

    @OnClick({R.id.mTvRejected, R.id.mTvCommit})
    public void onClick(View v) {
        // The remark is checked before the button is, so an empty remark blocks both approve and
        // reject with a toast.
        String remark = mPlatformTreeAdapter.getApprovalText();
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showToast(this, "请输入审批意见");
            return;
        }
        String code = mPlatformTreeAdapter.getCode();
        String flowInstanceId = mPlatformTreeAdapter.getProcessId();
        switch (v.getId()) {
            case R.id.mTvCommit:
                // initListView adds one entry per group to mChildList, so it is non-empty once the
                // details reply has been shown.
                if (mChildList.size() > 0) {
                    examination(true, remark, code, flowInstanceId);//审批通过
                }
                break;
            case R.id.mTvRejected:
                if (mChildList.size() > 0) {
                    examination(false, remark, code, flowInstanceId);//审批不通过
                }
                break;
        }
    }

    public void examination(boolean isConfirm, String remark, String code, String flowInstanceId) {
        // The order is sent by orderNo from the details reply rather than the launch id; isConfirm
        // is true for approve and false for reject.
        HttpManager.getInstance().purchaseApprove(orderNo, isConfirm, remark, code, flowInstanceId, new OnOACallBackListener<CommonExamination>("erp_boot/app/api/purchaseOrder/purchaseApprove", this) {
            @Override
            public void onSuccess(String httpCode, CommonExamination data) {
                ToastUtils.showToast(ProcurementApprovedDetailsActivity.this, "操作成功", 0);
                // Closing on success returns to the screen that launched this one.
                finish();
            }
        });
    }
}
