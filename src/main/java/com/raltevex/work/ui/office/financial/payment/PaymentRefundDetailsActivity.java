/*
 * Shows one submitted payment-refund approval record and lets the viewer act on it. The intent
 * extra "id" chooses between two request kinds: it picks the labels in initView, the detail
 * endpoint in queryData and the price field in setUiText. queryData fills the text fields from the
 * server. getProcess loads the approval steps, builds the step and remind layouts, and uses
 * isApplyUser to choose which bottom controls show. onClick sends reminders, withdraws, reopens
 * the form, or approves and rejects through the inherited examination(). parseResult feeds
 * user-picker results back into the step list or the remind dialog.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.base.BaseOaDetailsActivity;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.base.BaseData;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.PaymentDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class PaymentRefundDetailsActivity extends BaseOaDetailsActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvApprovalNo)
    TextView mTvApprovalNo;
    @BindView(R.id.mTvTime)
    TextView mTvTime;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvReturnPrice)
    TextView mTvReturnPrice;
    @BindView(R.id.mTvCostTime)
    TextView mTvCostTime;
    @BindView(R.id.mTvSalesman)
    TextView mTvSalesman;
    @BindView(R.id.mTvCustomer)
    TextView mTvCustomer;
    @BindView(R.id.mTvCollection)
    TextView mTvCollection;
    @BindView(R.id.mTvBank)
    TextView mTvBank;
    @BindView(R.id.mTvBankAcc)
    TextView mTvBankAcc;
    @BindView(R.id.mTvInAcc)
    TextView mTvInAcc;
    @BindView(R.id.mTvSaleNo)
    TextView mTvSaleNo;
    @BindView(R.id.mTvRemark)
    TextView mTvRemark;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;
    @BindView(R.id.mTvSuccess)
    TextView mTvSuccess;
    @BindView(R.id.mTvFail)
    TextView mTvFail;
    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvType)
    TextView mTvType;
    @BindView(R.id.mLLOA)
    LinearLayout mLLOA;
    @BindView(R.id.mTvSaleNoTitle)
    TextView mTvSaleNoTitle;

    private ProcessDetailsLayout processDetailsLayout;
    RemindLayout remindLayout;
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";
    private FilesShowLayout filesShowLayout;
    /**
     * Set only when the fetched step list is non-empty. parseResult's transfer branch dereferences
     * it, so that branch relies on getProcess having succeeded first.
     */
    private GetProgress mGetProgress;
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;
    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;

    /**
     * Stays 1 until initView reads the extra. Any value other than 2 is handled the same way as 1
     * everywhere below.
     */
    private int id = 1;//1定金返还2退货退款

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_refund_details;
    }

    @Override
    public void viewStatus() {

    }

    @Override
    protected void initView() {
        // getExtras() is used without a null check, so a launch with no extras bundle throws here.
        // A bundle that lacks "id" falls back to 1.
        id = getIntent().getExtras().getInt("id", 1);
        // Example: id 2 picks the first label pair; 1, 0 or 3 all take the else branch.
        if (id == 2) {
            mTvType.setText("退货退款申请");
            mTvSaleNoTitle.setText("销货单据编号");
        } else {
            mTvType.setText("定金返还申请");
            mTvSaleNoTitle.setText("销售订单编号");
        }
        mTvTitle.setText("付款申请");
        // Created here with no files; setUiText fills it later, so it must exist before
        // queryData's callback arrives.
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.showSymbol(true);
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);
        // Lays the content under the status bar with dark status icons, and keyboardEnable lets
        // the layout adjust when the soft keyboard opens.
        initSystemBar();
    }

    private void initSystemBar() {
        ImmersionBar.with(this)
                .fullScreen(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String url, GetProgress data) {
                // A null or empty step list is ignored, so no process or remind layout is added
                // and mGetProgress and remindLayout stay unset.
                if (data.taskStepList != null && data.taskStepList.size() > 0) {
                    mGetProgress = data;
                    initListView(data);
                }
            }
        });
    }

    private void initListView(GetProgress data) {
        // Adds fresh layouts to mLlProcess and mLlRemind on each call and removes none.
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(data);
        mLlProcess.addView(processDetailsLayout);
        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(data.copyUserTwoDtoList);
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        // true shows mLLOA and the examine-comment box and hides layoutBottomRemind; false does
        // the reverse.
        mLLOA.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(data.isApplyUser ? View.GONE : View.VISIBLE);
    }

    @Override
    public void queryData(String examineId) {
        final String url;
        // Example: id 2 queries the _028 endpoint and any other id the _027 one; the same url
        // string is handed to the callback.
        if (id == 2) {
            url = "oa_boot/app/api/examineSelect/selectOaExamine_028";
        } else {
            url = "oa_boot/app/api/examineSelect/selectOaExamine_027";
        }
        HttpManager.getInstance().queryDetails(url, examineId, new OnOACallBackListener<PaymentDetailsModel>(url, this) {
            @Override
            public void onSuccess(String address, PaymentDetailsModel data) {
                setUiText(data);
            }
        });
    }

    private void setUiText(PaymentDetailsModel data) {
        // A null or empty examineNo is shown as empty text; the other fields are passed straight
        // to setText.
        mTvApprovalNo.setText(TextUtils.isEmpty(data.examineNo) ? "" : data.examineNo);
        mTvTime.setText(data.createTime);
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        // id 2 shows refundPrice; any other id shows paymentPrice.
        if (id == 2) {
            mTvReturnPrice.setText(data.refundPrice);
        } else {
            mTvReturnPrice.setText(data.paymentPrice);
        }
        mTvCostTime.setText(data.paymentDate);
        mTvSalesman.setText(data.saleUserId_dictText);
        mTvCustomer.setText(data.customerName);
        mTvCollection.setText(data.collection);
        mTvBank.setText(data.bank);
        mTvBankAcc.setText(data.bankAccount);
        mTvInAcc.setText(data.originalBankAccount);
        mTvSaleNo.setText(data.salespersonBillNumber);
        mTvRemark.setText(data.remark);
        // fileUrl is split on commas, so "a.jpg,b.pdf" gives two entries. A null or empty value
        // leaves the files view as created.
        if (!TextUtils.isEmpty(data.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));
        }

        // "1".equals(...) keeps a null taskStatus from throwing; null is treated as not "1" and
        // falls to the later branches.
        if ("1".equals(data.taskStatus) && data.isNewApply) {//判断是否审核中，显示催办、撤销和重新填报按钮
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(data.taskStatus) && !data.isNewApply) {//判断是否审核中，显示撤销和催办按钮，隐藏重新填报按钮
            // Zero width with weight 3 sizes the remind button by weight within its LinearLayout
            // row rather than by its own width. It is set only in this branch and never reset.
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(0,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            3);
            mMTvRemindHandle.setLayoutParams(params);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        } else if (!"1".equals(data.taskStatus) && data.isNewApply) {//判断否是审核中，显示重新填报按钮，隐藏催办和撤销按钮
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else {//隐藏所有按钮
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }
    }

    @Override
    public void parseResult(List<UserListBean> userListBeanList, int key) {
        // super handles every result first; only keys 1 and 2 get extra handling here.
        super.parseResult(userListBeanList, key);
        if (key == 1) {//转办
            // Only the first picked user is used, so an empty list would throw here.
            // detailsGroupPos and detailsChildPos are inherited fields and must index valid
            // entries of mGetProgress's step and operator lists.
            transId = userListBeanList.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).
                    transName = userListBeanList.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).
                    transId = userListBeanList.get(0).id;
            // Rebinding the whole progress object redraws the step rows so the changed operator
            // shows its transfer name and id.
            processDetailsLayout.setData(mGetProgress);
        } else if (key == 2) {
            remindLayout.updateDialog(userListBeanList);
        }


    }

    @OnClick({R.id.mTvRemindHandle, R.id.mTvSuccess, R.id.mTvFail, R.id.mTvCancle, R.id.mTvCommitAgin})
    public void onClick(View view) {
        // Every button bound in the annotation arrives here; the view id chooses the action.
        switch (view.getId()) {
            case R.id.mTvRemindHandle:
                // examineId is an inherited field. On success only a toast is shown and the screen
                // stays open.
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String url, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
            case R.id.mTvCancle:
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String url, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        // After a withdraw the screen is closed.
                        finish();
                    }
                });
                break;
            case R.id.mTvCommitAgin:
                // Reopens the entry form with the same request kind and examineId.
                PaymentRefundActivity.launch(PaymentRefundDetailsActivity.this, id, examineId, 2);
                break;
            case R.id.mTvSuccess:
                // Approve (code 1) sends the comment plus the user ids and remark taken from
                // remindLayout; reject (code 2) sends only the comment. remindLayout exists only
                // if getProcess found steps.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            case R.id.mTvFail:
                examination(2, mEtDescExamine.getText().toString());
                break;
            default:
                break;
        }
    }


}
