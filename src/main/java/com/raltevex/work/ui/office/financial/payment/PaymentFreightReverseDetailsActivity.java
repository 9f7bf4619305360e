/*
 * Shows one payment application record read-only and lets the user approve, reject, withdraw,
 * resubmit or send a reminder for it. The int extra "id" picks between two variants: 4 gives the
 * first type label, hides the salesman row and queries the _030 details endpoint, and any other
 * value gives the second label, shows the salesman row and queries _029. queryData fills the text
 * fields, attachments and bottom buttons from a PaymentDetailsModel, while getProcess loads the
 * approval steps into mGetProgress and builds the process and remind layouts. parseResult later
 * edits that stored progress, so it depends on getProcess having succeeded first.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

public class PaymentFreightReverseDetailsActivity extends BaseOaDetailsActivity {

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
    @BindView(R.id.mTvContent)
    TextView mTvContent;
    @BindView(R.id.mTvCostTime)
    TextView mTvCostTime;
    @BindView(R.id.mTvCollection)
    TextView mTvCollection;
    @BindView(R.id.mTvBank)
    TextView mTvBank;
    @BindView(R.id.mTvBankAcc)
    TextView mTvBankAcc;
    @BindView(R.id.mTvInAcc)
    TextView mTvInAcc;
    @BindView(R.id.mTvRemark)
    TextView mTvRemark;
    @BindView(R.id.mLLOA)
    LinearLayout mLLOA;
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;
    @BindView(R.id.mTvSuccess)
    TextView mTvSuccess;
    @BindView(R.id.mTvFail)
    TextView mTvFail;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;
    @BindView(R.id.mLlSalesman)
    LinearLayout mLlSalesman;
    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;
    @BindView(R.id.mTvType)
    TextView mTvType;
    @BindView(R.id.mTvSalesman)
    TextView mTvSalesman;



    private ProcessDetailsLayout processDetailsLayout;
    private FilesShowLayout filesShowLayout;
    RemindLayout remindLayout;
    /**
     * Approver-chosen copy users and their remark; both start empty and are read from remindLayout
     * only when the approve view is clicked.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";
    /**
     * Defaults to 3 and is overwritten from the intent in initView. It chooses the label, the
     * salesman row and the details URL, and it is forwarded when resubmitting.
     */
    private int id = 3;
    /**
     * Set only when a progress reply has at least one step; parseResult type 1 edits it in place
     * and pushes it back into processDetailsLayout.
     */
    private GetProgress mGetProgress;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_freight_reverse_details;
    }

    @Override
    protected void initView() {
        // The default 3 applies only when the extras bundle exists but has no "id" entry.
        id = getIntent().getExtras().getInt("id",3);
        if(id==4){
            mTvType.setText("倒款申请");
            mLlSalesman.setVisibility(View.GONE);
        }else{
            mTvType.setText("付运费申请");
            mLlSalesman.setVisibility(View.VISIBLE);
        }
        mTvTitle.setText("付款申请");
        // The attachment layout is created here with upload hidden; setUiText later calls
        // updateList on it, so it must exist before details arrive.
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.showSymbol(true);
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);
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
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask",
                this) {
            @Override
            public void onSuccess(String url, GetProgress progress) {
                // A null or empty step list leaves mGetProgress null and adds no process or remind
                // layout, so remindLayout also stays null.
                if(null != progress.taskStepList && progress.taskStepList.size()>0) {
                    mGetProgress = progress;
                    initListView(progress);
                }
            }
        });
    }
    /**
     * Each call appends a new process view and a new remind view to their containers instead of
     * replacing earlier ones.
     */
    private void initListView(GetProgress data) {
        processDetailsLayout = new ProcessDetailsLayout(PaymentFreightReverseDetailsActivity.this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(data);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(PaymentFreightReverseDetailsActivity.this);
        remindLayout.setActivity(PaymentFreightReverseDetailsActivity.this);

        remindLayout.setData(data.copyUserTwoDtoList);

        // index is an inherited value; the remind section is shown for any index except 3.
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        mLlRemind.setVisibility(index != 3 ? View.VISIBLE : View.GONE);
        // isApplyUser true shows the approve/reject area and the opinion input and hides the
        // bottom reminder bar; false does the reverse.
        mLLOA.setVisibility(data.isApplyUser?View.VISIBLE:View.GONE);
        mLlDescExamine.setVisibility(data.isApplyUser?View.VISIBLE:View.GONE);
        layoutBottomRemind.setVisibility(data.isApplyUser?View.GONE:View.VISIBLE);
    }

    @Override
    public void queryData(String examineId) {
        // The chosen URL is sent as the request target and is also handed to the callback
        // listener.
        String url = "";
        if(id==4){
            url = "oa_boot/app/api/examineSelect/selectOaExamine_030";
        }else{
            url = "oa_boot/app/api/examineSelect/selectOaExamine_029";
        }
        HttpManager.getInstance().queryDetails(url, examineId, new OnOACallBackListener<PaymentDetailsModel>(url,
                this) {
            @Override
            public void onSuccess(String url, PaymentDetailsModel returnDetailsModel) {

                setUiText(returnDetailsModel);
            }
        });
    }

    private void setUiText(PaymentDetailsModel returnDetailsModel) {
        // An empty or null number is shown as an empty string.
        mTvApprovalNo.setText(TextUtils.isEmpty(returnDetailsModel.examineNo) ? "" : returnDetailsModel.examineNo);
        mTvTime.setText(returnDetailsModel.createTime);
        mTvPeople.setText(returnDetailsModel.applicantUserId_dictText);
        mTvDepartment.setText(returnDetailsModel.applicantUserBum_dictText);
        mTvReturnPrice.setText(String.valueOf(returnDetailsModel.paymentPrice));
        mTvContent.setText(returnDetailsModel.content);
        mTvCostTime.setText(returnDetailsModel.paymentDate);
        mTvSalesman.setText(returnDetailsModel.saleUserId_dictText);
        mTvCollection.setText(returnDetailsModel.collection);
        mTvBank.setText(returnDetailsModel.bank);
        mTvBankAcc.setText(returnDetailsModel.bankAccount);
        mTvInAcc.setText(returnDetailsModel.originalBankAccount);
        mTvRemark.setText(returnDetailsModel.remark);


        //附件
        if (!TextUtils.isEmpty(returnDetailsModel.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(returnDetailsModel.fileUrl.split(",")));
        }

        //流程状态处理
        if ("1".equals(returnDetailsModel.taskStatus) && returnDetailsModel.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(returnDetailsModel.taskStatus) && !returnDetailsModel.isNewApply) {
            // Width 0 with weight 3 makes the remind view share the row by weight with the
            // withdraw view; these params assume the parent is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3);
            mMTvRemindHandle.setLayoutParams(layoutParams);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        } else if (!"1".equals(returnDetailsModel.taskStatus) && returnDetailsModel.isNewApply) {
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else {
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.mTvCancle, R.id.mTvCommitAgin, R.id.mTvRemindHandle, R.id.mTvSuccess, R.id.mTvFail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvSuccess:
                // Reads the selected copy users and remark at click time and passes them with mode
                // 1 and the opinion text.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            case R.id.mTvFail:
                // Mode 2 sends only the opinion text, without copy users.
                examination(2, mEtDescExamine.getText().toString());
                break;
            case R.id.mTvCancle:
                // Withdraw closes this screen only after the server call succeeds.
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply",
                        this) {
                    @Override
                    public void onSuccess(String url, BaseData baseData) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        finish();
                    }
                });
                break;
            case R.id.mTvCommitAgin:
                // Opens the edit screen with the same id, the examine id and mode 2.
                PaymentFreightReverseActivity.launch(PaymentFreightReverseDetailsActivity.this,id, examineId, 2);
                break;
            case R.id.mTvRemindHandle:
                // The reminder only shows a toast on success; the screen stays open.
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser",
                        this) {
                    @Override
                    public void onSuccess(String url, BaseData baseData) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
        }
    }

    /**
     * No extra status handling is needed for this screen.
     */
    @Override
    public void viewStatus() {

    }

    @Override
    public void parseResult(List<UserListBean> beans, int type) {
        // The base handling runs first; type then selects which layout receives the picked users.
        super.parseResult(beans, type);
        if(type==1) {
            // Type 1 uses only the first picked user. It needs a non-empty list and a loaded
            // mGetProgress, and detailsGroupPos and detailsChildPos pick the step and operator to
            // overwrite.
            transId = beans.get(0).id;
            //更新OA流程选中的值
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = beans.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = beans.get(0).id;
            // Re-setting the data redraws the process view with the new operator name.
            processDetailsLayout.setData(mGetProgress);
        }else if(type==2){
            // Type 2 forwards the whole list to the remind dialog.
            remindLayout.updateDialog(beans);
        }
    }

}
