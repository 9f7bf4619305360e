/*
 * Shows one expense reimbursement request and lets the viewer act on it. initView adds a file
 * panel, queryData fetches the details, and setUiText fills the labels and chooses the bottom
 * buttons from taskStatus and isNewApply. getProcess fetches the approval steps; only a non-empty
 * step list builds the process and notify panels and stores the response in mGetProgress. onClick
 * sends approve, reject, remind and withdraw requests or opens the edit form. parseResult applies
 * users chosen in a picker, so it and the approve click need getProcess to have succeeded first.
 */
package com.raltevex.work.ui.office.financial.cost;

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
import com.raltevex.lib_base.http.bean.platform.office.CostDetailsModel;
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

/**
 * 费用报销详情页面
 **/
public class CostDetailsActivity extends BaseOaDetailsActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mInvoiceStatus)
    TextView mInvoiceStatus;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvCostBum)
    TextView mTvCostBum;
    @BindView(R.id.mTvAgentPeoples)
    TextView mTvAgentPeoples;
    @BindView(R.id.mTvReturnType)
    TextView mTvReturnType; //报销类型
    @BindView(R.id.mTvReturnPrice)
    TextView mTvReturnPrice;

    @BindView(R.id.mTvCostTime)
    TextView mTvCostTime; //费用周期
    @BindView(R.id.mTvCostReason)
    TextView mTvCostReason; //报销原因
    @BindView(R.id.mTvInvoiceBelong)
    TextView mTvInvoiceBelong; //发票所属
    @BindView(R.id.mTvBillNumber)
    TextView mTvBillNumber;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.bank)
    TextView mTvBank; //银行
    @BindView(R.id.mTvBankAccount)
    TextView mTvBankAccount; //银行账号
    @BindView(R.id.mTvCollection)
    TextView mTvCollection; //收款人
    @BindView(R.id.mTvDesc)
    TextView mTvDesc;//备注
    @BindView(R.id.mTvFail)
    TextView mTvFail; //审核不通过
    @BindView(R.id.mTvSuccess)
    TextView mTvSuccess; //审核通过
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle; //催促处理
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;    //撤销申请
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;  //重新发起
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;
    @BindView(R.id.mInvoiceBelongLayout)
    LinearLayout mInvoiceBelongLayout;
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;
    @BindView(R.id.mLLOA)
    LinearLayout mLLOA;
    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;
    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;

    /**
     * 审批流程控件
     **/
    private ProcessDetailsLayout processDetailsLayout;
    /**
     * 选择通知人审批控件
     **/
    RemindLayout remindLayout;
    /**
     * Created in initView and filled by setUiText, so initView has to run before the details
     * response arrives.
     */
    private FilesShowLayout filesShowLayout;
    /**
     * Kept from the last non-empty getProcess response so parseResult can edit one operator in it
     * and re-render; null until then.
     */
    private GetProgress mGetProgress;
    //抄送人ID
    private String copyUserTwo = "";
    //抄送人备注
    private String copyUserTwoRemark = "";


    @Override
    protected void initView() {
        mTvTitle.setText("费用报销");

        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.setTitle("费用凭证");
        filesShowLayout.uploadHide(true);
        initSystemBar();
        mLLFiles.addView(filesShowLayout);
    }

    /**
     * Full-screen immersive bar with dark status-bar text; keyboardEnable lets the layout move for
     * the soft keyboard so the comment field stays visible.
     */
    private void initSystemBar() {
        ImmersionBar.with(this)
                .fullScreen(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String msg, GetProgress response) {
                // A null or empty step list builds nothing and leaves mGetProgress and the panels
                // as they were.
                if (response.taskStepList != null && response.taskStepList.size() > 0) {
                    mGetProgress = response;
                    //给进度条赋值
                    initListView(response);
                }
            }
        });
    }

    /**
     * Every call appends new panels to mLlProcess and mLlRemind, so it relies on getProcess
     * delivering one non-empty result per screen.
     */
    private void initListView(GetProgress respose) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(respose);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(respose.copyUserTwoDtoList);
        // The inherited index is passed to showAdd, and a value of 3 also hides the whole notify
        // panel.
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        mLlRemind.setVisibility(index == 3 ? View.GONE : View.VISIBLE);
        // isApplyUser true shows the approval area and its comment box and hides the bottom remind
        // bar; false does the reverse.
        mLLOA.setVisibility(respose.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(respose.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(respose.isApplyUser ? View.GONE : View.VISIBLE);
    }

    @Override
    public void queryData(String examineId) {
        // The same endpoint path is the request path and the callback's tag.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_014", examineId, new OnOACallBackListener<CostDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_014", this) {
            @Override
            public void onSuccess(String msg, CostDetailsModel response) {
                setUiText(response);
            }
        });
    }

    private void setUiText(CostDetailsModel detailsModel) {
        mInvoiceStatus.setText(detailsModel.invoiceType_dictText);
        mTvPeople.setText(detailsModel.applicantUserId_dictText);
        mTvDepartment.setText(detailsModel.applicantUserBum_dictText);
        mTvCostBum.setText(detailsModel.costBum_dictText);
        mTvAgentPeoples.setText(detailsModel.agentPeoplesNames);
        // Appending "" turns a null dictionary text into the literal string "null" instead of
        // passing null to setText.
        mTvReturnType.setText(detailsModel.returnType_dictText + "");
        mTvReturnPrice.setText("¥" + CommonUtils.formatNum(detailsModel.returnPrice));
        mTvCostTime.setText(detailsModel.costTime);
        mTvCostReason.setText(detailsModel.costReason);
        mTvInvoiceBelong.setText(detailsModel.invoiceBelong);
        mTvBillNumber.setText(String.valueOf(detailsModel.billNumber));
        mTvBank.setText(detailsModel.bank);
        mTvBankAccount.setText(detailsModel.bankAccount);
        mTvCollection.setText(detailsModel.collection);
        mTvDesc.setText(detailsModel.remark);
        // fileUrl is a comma-separated list, e.g. "a.jpg,b.pdf" gives two entries; null or empty
        // leaves the panel unfilled.
        if (!TextUtils.isEmpty(detailsModel.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(detailsModel.fileUrl.split(",")));
        }
        // Four cases: status "1" and new shows all three buttons; status "1" and not new shows
        // remind and cancel; any other status and new shows only resubmit; otherwise none. A null
        // taskStatus counts as not "1", since "1".equals(null) is false.
        if ("1".equals(detailsModel.taskStatus) && detailsModel.isNewApply) { //显示全部按钮
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(detailsModel.taskStatus) && !detailsModel.isNewApply) {
            // Width 0 with weight 3 makes the remind button's width come from its weight against
            // the row's other children once resubmit is gone.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 3);
            mMTvRemindHandle.setLayoutParams(linearParams);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        } else if (!"1".equals(detailsModel.taskStatus) && detailsModel.isNewApply) {
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else {
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.mTvSuccess,
            R.id.mTvFail,
            R.id.mTvRemindHandle,
            R.id.mTvCommitAgin,
            R.id.mTvCancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvSuccess:   //审核通过
                // Recipients and their remark are read from remindLayout at click time, which
                // requires getProcess to have built it.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                // Approval sends result 1 with the typed comment plus the copy recipients;
                // rejection below sends 2 with the comment only.
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            case R.id.mTvFail://审核不通过
                examination(2, mEtDescExamine.getText().toString());
                break;
            case R.id.mTvRemindHandle:  //催促处理
                // Uses the inherited examineId; only a successful response shows the confirmation
                // toast.
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String msg, BaseData response) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
            case R.id.mTvCommitAgin:    //重新发起
                // Reopens the cost form for this examineId with 2 as the launch type.
                CostActivity.launch(this, examineId, 2);
                break;
            case R.id.mTvCancle:    //撤销申请
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String msg, BaseData response) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        // The screen closes only after the withdrawal succeeds; a failed request
                        // leaves it open.
                        finish();
                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    public void parseResult(List<UserListBean> list, int type) {
        // The base class handles the result first; this override then applies it to this screen's
        // panels.
        super.parseResult(list, type);
        if (type == 1) {
            // Type 1 takes only the first chosen user, so the list must not be empty. Example:
            // detailsGroupPos 1 and detailsChildPos 0 write the name and id into
            // taskStepList[1].stepOperatorList[0], and setData then redraws the process panel.
            transId = list.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = list.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = list.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        } else if (type == 2) {
            // Type 2 passes the whole selection to the notify panel's dialog.
            remindLayout.updateDialog(list);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_details;
    }

    @Override
    public void viewStatus() {

    }
}
