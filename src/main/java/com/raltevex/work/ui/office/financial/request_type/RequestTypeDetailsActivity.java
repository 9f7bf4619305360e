/*
 * Shows a submitted payment request read-only, along with its approval steps, and offers approve,
 * reject, remind, withdraw and re-edit actions. queryData fetches the request, and setUiText fills
 * the text views, the file list and the bottom buttons. getProcess fetches the approval steps;
 * when there are any, it keeps them in mGetProgress and builds the process and remind layouts.
 * onClick and parseResult then use those layouts and mGetProgress, so approving or picking users
 * depends on getProcess having returned a non-empty step list first. Network results arrive in
 * OnOACallBackListener.onSuccess callbacks.
 */
package com.raltevex.work.ui.office.financial.request_type;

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
import com.raltevex.lib_base.http.bean.platform.office.RequestPayDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class RequestTypeDetailsActivity extends BaseOaDetailsActivity {

    @BindView(R.id.mInvoiceBelongLayout)
    LinearLayout mInvoiceBelongLayout;
    @BindView(R.id.mInvoiceStatus)
    TextView mInvoiceStatus;
    @BindView(R.id.mTvSuccess)
    TextView mTvSuccess;
    @BindView(R.id.mTvFail)
    TextView mTvFail;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvCostBum)
    TextView mTvCostBum;
    @BindView(R.id.mTvReturnType)
    TextView mTvReturnType;
    @BindView(R.id.mTvReturnPrice)
    TextView mTvReturnPrice;
    @BindView(R.id.mTvCostTime)
    TextView mTvCostTime;
    @BindView(R.id.mTvCostReason)
    TextView mTvCostReason;
    @BindView(R.id.mTvCostDesc)
    TextView mTvCostDesc;
    @BindView(R.id.mTvInvoiceBelong)
    TextView mTvInvoiceBelong;
    @BindView(R.id.mTvBillNumber)
    TextView mTvBillNumber;
    @BindView(R.id.bank)
    TextView mTvBank;
    @BindView(R.id.mTvBankAccount)
    TextView mTvBankAccount;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mTvCollection)
    TextView mTvCollection;
    @BindView(R.id.mLLOA)
    LinearLayout mLLOA;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;
    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;
    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mEtAgentPeoples)
    EditText mEtAgentPeoples;

    /**
     * Shows the request's attached files; initView creates it with uploading hidden, so it only
     * displays.
     */
    private FilesShowLayout filesShowLayout;
    private ProcessDetailsLayout processDetailsLayout;
    /**
     * Last non-empty step list from getProcess; parseResult edits it in place and hands it back to
     * processDetailsLayout to redraw.
     */
    private GetProgress mGetProgress;
    RemindLayout remindLayout;
    /**
     * Copy user ids and remark read from remindLayout when approving; they stay empty until then.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_details;
    }

    @Override
    protected void initView() {

        mTvTitle.setText("请款单");
        // Built here rather than in setUiText so it already exists when the details response
        // arrives and updateList is called on it.
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.setTitle("费用凭证");
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);

        initSystemBar();
    }

    private void initSystemBar() {

        // keyboardEnable lets the full-screen layout make room for the soft keyboard while the
        // examine comment is being typed.
        ImmersionBar.with(this).fullScreen(true).keyboardEnable(true).statusBarDarkFont(true).init();
    }


    @Override
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String msg, GetProgress getProgress) {
                // An empty or missing step list leaves mGetProgress, processDetailsLayout and
                // remindLayout unset, and adds nothing to the screen.
                if (getProgress.taskStepList != null && getProgress.taskStepList.size() > 0) {
                    mGetProgress = getProgress;
                    initListView(getProgress);
                }

            }
        });
    }

    private void initListView(GetProgress getProgress) {

        // Each call adds a fresh process view and remind view to their containers.
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(getProgress);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(getProgress.copyUserTwoDtoList);
        // index comes from the base class; the remind section is set up with it and hidden
        // entirely when it equals 3.
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        mLlRemind.setVisibility(index == 3?View.GONE:View.VISIBLE);

        // isApplyUser switches between two panels. When true, the mLLOA block and the examine
        // comment are shown and the bottom remind bar is hidden; when false, the reverse.
        mLLOA.setVisibility(getProgress.isApplyUser?View.VISIBLE:View.GONE);
        mLlDescExamine.setVisibility(getProgress.isApplyUser?View.VISIBLE:View.GONE);
        layoutBottomRemind.setVisibility(getProgress.isApplyUser? View.GONE: View.VISIBLE);
    }



    @Override
    public void queryData(String examineId) {
        // The same endpoint path is passed both to the request and to the listener.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_015", examineId, new OnOACallBackListener<RequestPayDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_015", this) {
            @Override
            public void onSuccess(String msg, RequestPayDetailsModel data) {
                setUiText(data);
            }
        });
    }

    private void setUiText(RequestPayDetailsModel data) {
        mInvoiceStatus.setText(data.invoiceType_dictText);
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvCostBum.setText(data.costBum_dictText);
        mEtAgentPeoples.setText(data.agentPeoples_dictText);
        mTvReturnType.setText(data.costType_dictText);
        // The amount goes through CommonUtils.formatNum and gets a currency sign in front.
        mTvReturnPrice.setText("¥" + CommonUtils.formatNum(data.costPrice));
        mTvCostTime.setText(data.costTime);
        mTvCostReason.setText(data.costReason);
        mTvCostDesc.setText(data.remark);
        // String.valueOf turns these two values into display text whatever their field type.
        mTvInvoiceBelong.setText(String.valueOf(data.invoiceBelong));
        mTvBillNumber.setText(String.valueOf(data.billNumber));
        mTvBank.setText(data.bank);
        mTvBankAccount.setText(data.bankAccount);
        mTvCollection.setText(data.collection);
        // fileUrl holds comma-separated entries, so "a.jpg,b.pdf" becomes two files; a null or
        // empty value leaves the list as it was.
        if (!TextUtils.isEmpty(data.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));
        }

        // "1".equals keeps a null taskStatus from throwing. A null status is treated like any
        // other status that is not "1", so it falls to the last two branches depending on
        // isNewApply.
        if("1".equals(data.taskStatus) && data.isNewApply){//审批中(重新发起+提醒办理+撤销)
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        }else if("1".equals(data.taskStatus) && !data.isNewApply){//审批中(提醒办理+撤销)
            // Zero width with weight 3 gives the remind button a weighted share of the row's width
            // now that the re-edit button is gone.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3);
            mMTvRemindHandle.setLayoutParams(layoutParams);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }else if(!"1".equals(data.taskStatus) && data.isNewApply){//不是审批中(重新发起)
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        }else{
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }
    }



    @OnClick({R.id.mTvSuccess, R.id.mTvFail, R.id.mTvRemindHandle, R.id.mTvCancle, R.id.mTvCommitAgin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvSuccess:
                // Approval sends status 1 with the examine comment, plus the copy users and remark
                // chosen in remindLayout. That layout must already exist from initListView.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1,mEtDescExamine.getText().toString(),copyUserTwoRemark,copyUserTwo);
                break;

            case R.id.mTvFail:
                // Rejection sends status 2 with the comment only; no copy users are passed.
                examination(2,mEtDescExamine.getText().toString());
                break;

            case R.id.mTvRemindHandle: // 提醒办理
                // Remind and withdraw both act on examineId from the base class; withdraw also
                // closes this screen once the server confirms.
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String msg, BaseData baseData) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
            case R.id.mTvCancle:// 撤销
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String msg, BaseData baseData) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        finish();
                    }
                });
                break;
            case R.id.mTvCommitAgin:// 重新编辑
                // Opens the edit form for the same examineId, passing 2 as its third argument.
                RequestTypeActivity.launch(this, examineId, 2);
                break;
        }
    }

    @Override
    public void viewStatus() {

    }

    /**
     * Base handling runs first. Then userType 1 takes the first selected user as the transfer
     * target, and userType 2 forwards the whole list to the remind dialog.
     */
    @Override
    public void parseResult(List<UserListBean> userName, int userType) {
        super.parseResult(userName, userType);
        if (userType == 1) {
            // Only the first entry is used, so the list must hold at least one user. Its name and
            // id are written into the step at detailsGroupPos and detailsChildPos, which needs
            // mGetProgress from a successful getProcess.
            transId = userName.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = userName.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = userName.get(0).id;
            // setData is called again with the edited steps so the new transfer name shows.
            processDetailsLayout.setData(mGetProgress);
        } else if (userType == 2) {
            remindLayout.updateDialog(userName);

        }
    }
}
