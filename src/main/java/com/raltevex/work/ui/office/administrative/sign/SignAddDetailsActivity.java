/*
 * Shows one approval record's details and drives the actions a user can take on it. queryData
 * fetches a SignDetails whose fields fill the text views and attachment list, and whose taskStatus
 * and isNewApply flags choose which bottom buttons appear. getProcess fetches a GetProgress. Only
 * when that response has at least one task step is it kept in mGetProgress and used to build the
 * process and remind layouts. onClick sends approve, reject, withdraw, resubmit or remind
 * requests, and parseResult writes user-picker results back into mGetProgress or the remind
 * dialog, so approving and parseResult rely on getProcess having succeeded first.
 */
package com.raltevex.work.ui.office.administrative.sign;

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
import com.raltevex.lib_base.http.bean.platform.office.SignDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 审批录入 详情
 */

public class SignAddDetailsActivity extends BaseOaDetailsActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvApprovalNo)
    TextView mTvApprovalNo;
    @BindView(R.id.mTvCreateTime)
    TextView mTvCreateTime;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvReason)
    TextView mTvReason;
    @BindView(R.id.mTvCustomerName)
    TextView mTvCustomerName;
    @BindView(R.id.mTvOldPayer)
    TextView mTvOldPayer;
    @BindView(R.id.mTvNewPayer)
    TextView mTvNewPayer;
    @BindView(R.id.mTvContent)
    TextView mTvContent;
    @BindView(R.id.mTvRemark)
    TextView mTvRemark;
    @BindView(R.id.mTvFail)
    TextView mTvFail;
    @BindView(R.id.mTvSuccess)
    TextView mTvSuccess;
    @BindView(R.id.mLLOA)
    LinearLayout mLLOA;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;
    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;
    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;

    /**
     * Created in initView before any details arrive, so setUiText can hand it the file list
     * whenever the details request returns.
     */
    private FilesShowLayout filesShowLayout;
    /**
     * Both this and remindLayout are built only in initListView, that is, after a progress
     * response with a non-empty step list; until then they are null.
     */
    private ProcessDetailsLayout processDetailsLayout;
    RemindLayout remindLayout;

    /**
     * Shared progress model: parseResult edits its steps in place and re-renders the process
     * layout from it.
     */
    private GetProgress mGetProgress;
    /**
     * Cc user ids and remark read from remindLayout when approving; they are sent along with the
     * approval result.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";

    @Override
    protected void initView() {
        mTvTitle.setText("审批详情");
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);
    }

    /**
     * Builds the process and remind sections from one progress response and sets which panels show
     * from isApplyUser. When it is true, the approval panel and comment box show and the bottom
     * remind bar hides; when it is false, the reverse. Each call adds new child views.
     */
    private void initListView(GetProgress getProgress) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(getProgress);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(getProgress.copyUserTwoDtoList);
        // index is inherited state: a value of 3 hides the whole remind section, and any other
        // value leaves it visible; the value is also passed on to showAdd.
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        mLlRemind.setVisibility(index == 3 ? View.GONE : View.VISIBLE);

        mLLOA.setVisibility(getProgress.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(getProgress.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(getProgress.isApplyUser ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void queryData(String examineId) {
        // Only the success path is overridden here; on success the whole details object goes to
        // setUiText.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_024",
                examineId,
                new OnOACallBackListener<SignDetails>("oa_boot/app/api/examineSelect/selectOaExamine_024",
                        this) {
                    @Override
                    public void onSuccess(String msg, SignDetails data) {
                        setUiText(data);
                    }
                });
    }

    @Override
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(
                examineId,
                new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
                    @Override
                    public void onSuccess(String msg, GetProgress data) {
                        // A null or empty step list leaves mGetProgress unset and builds neither
                        // layout, so the approve button and parseResult then have no layouts to
                        // work with.
                        if (data.taskStepList != null && data.taskStepList.size() > 0) {
                            mGetProgress = data;
                            initListView(data);
                        }
                    }
                }
        );
    }

    private void setUiText(SignDetails data) {
        mTvApprovalNo.setText(data.examineNo);
        mTvCreateTime.setText(data.createTime);
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvCustomerName.setText(data.customerName);
        mTvOldPayer.setText(data.oldPayer);
        mTvNewPayer.setText(data.newPayer);
        mTvContent.setText(data.content);
        mTvRemark.setText(data.remark);
        // fileUrl holds comma-separated entries, so "a.pdf,b.png" becomes ["a.pdf","b.png"]; a
        // null or empty value leaves the file list untouched.
        if (!TextUtils.isEmpty(data.fileUrl)) {
            List<String> fileUrls = Arrays.asList(data.fileUrl.split(","));
            filesShowLayout.updateList(fileUrls);
        }


        // Four cases on taskStatus "1" and isNewApply. Both true shows remind, withdraw and
        // resubmit; "1" alone shows remind and withdraw; isNewApply alone shows only resubmit;
        // neither hides all three. "1".equals also treats a null status as not "1".
        if ("1".equals(data.taskStatus) && data.isNewApply) { //流程中-申请人
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(data.taskStatus) && !data.isNewApply) {// 流程中-审批人
            // Width 0 with weight 3 makes the remind button take weighted space in its row once
            // resubmit is hidden.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3);
            mMTvRemindHandle.setLayoutParams(layoutParams);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        } else if (!"1".equals(data.taskStatus) && data.isNewApply) {// 非流程中-申请人
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else {
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.mTvFail, R.id.mTvSuccess, R.id.mTvCancle, R.id.mTvCommitAgin, R.id.mTvRemindHandle})
    public void onClick(View view) {
        switch (view.getId()) {
            // Reject sends result code 2 with only the typed comment; approve sends 1 plus the cc
            // remark and user ids.
            case R.id.mTvFail:// 不同意
                examination(2, mEtDescExamine.getText().toString());
                break;
            case R.id.mTvSuccess:// 同意
                // Needs remindLayout, which exists only after getProcess has succeeded.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            case R.id.mTvCancle:// 撤销申请
                // On success shows a toast and finishes this screen.
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String msg, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        SignAddDetailsActivity.this.finish();
                    }
                });
                break;
            case R.id.mTvCommitAgin:// 重新提交申请
                // Opens the add screen for this examineId with mode value 2.
                SignAddActivity.launch(this, examineId, 2);
                break;
            case R.id.mTvRemindHandle:// 催促处理
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String msg, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
        }
    }

    /**
     * Picker results: code 1 sets the transfer target, and code 2 feeds the remind dialog; other
     * codes get only the super handling.
     */
    @Override
    public void parseResult(List<UserListBean> userBeans, int chooseUuserResult) {
        super.parseResult(userBeans, chooseUuserResult);
        if (chooseUuserResult == 1) {
            // Only the first picked user is used. It becomes transId and is written into the step
            // operator at detailsGroupPos/detailsChildPos, and then the process layout re-renders
            // from the edited model.
            transId = userBeans.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = userBeans.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = userBeans.get(0).id;

            processDetailsLayout.setData(mGetProgress);
        } else if (chooseUuserResult == 2) {
            remindLayout.updateDialog(userBeans);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_add_details;
    }

    /**
     * Left empty: this screen adds no status handling of its own.
     */
    @Override
    public void viewStatus() {

    }
}
