/*
 * Shows one signing-transfer approval record and lets the user act on it. initView attaches a file
 * list. queryData fetches the record, and setUiText fills the text fields, the file list and which
 * of the withdraw, resubmit and remind buttons show. getProcess fetches the approval steps; when
 * there are any, it keeps them in mGetProgress and builds the process and copy-recipient layouts.
 * onClick sends approve or reject, withdraws, reopens the form or sends a reminder, and
 * parseResult writes picked users back into the stored steps or the remind dialog.
 */
package com.raltevex.work.ui.office.administrative.sign;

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
import com.raltevex.lib_base.http.bean.platform.office.SignDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class SignTransferDetailsActivity extends BaseOaDetailsActivity {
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

    /**
     * Created in initView; setUiText uses it to show attachments, so initView must have run before
     * a details reply arrives.
     */
    private FilesShowLayout filesShowLayout;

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
     * The last progress reply that had at least one step; parseResult edits it in place and pushes
     * it back into processDetailsLayout.
     */
    private GetProgress mGetProgress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_transfer_details;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("审批详情");

        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);
    }

    private ProcessDetailsLayout processDetailsLayout;
    RemindLayout remindLayout;
    /**
     * Builds the process and copy-recipient views from a progress reply and sets visibility by
     * role. Each call appends new child views to mLlProcess and mLlRemind, and nothing here
     * removes earlier ones.
     */
    private void initListView(GetProgress getProgressBean) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(getProgressBean);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(getProgressBean.copyUserTwoDtoList);
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);

        // The copy-recipient section is hidden when the inherited index equals 3, the same value
        // just passed to showAdd.
        mLlRemind.setVisibility(index==3?View.GONE:View.VISIBLE);

        // When isApplyUser is true, mLLOA and the opinion box show and layoutBottomRemind hides;
        // otherwise the reverse.
        mLLOA.setVisibility(getProgressBean.isApplyUser? View.VISIBLE:View.GONE);
        mLlDescExamine.setVisibility(getProgressBean.isApplyUser? View.VISIBLE:View.GONE);
        layoutBottomRemind.setVisibility(getProgressBean.isApplyUser? View.GONE:View.VISIBLE);
    }

    @Override
    protected void queryData(String id) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_025", id, new OnOACallBackListener<SignDetails>("oa_boot/app/api/examineSelect/selectOaExamine_025",this) {

            @Override
            public void onSuccess(String message, SignDetails data) {
                setUiText(data);
            }
        });
    }

    private void setUiText(SignDetails data) {
        mTvApprovalNo.setText(data.examineNo);
        mTvCreateTime.setText(data.createTime);
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvContent.setText(data.content);
        mTvRemark.setText(data.remark);

        // fileUrl holds comma-separated entries, so "a.pdf,b.png" becomes two items. A null or
        // empty value leaves the file list untouched.
        if (!TextUtils.isEmpty(data.fileUrl)){
            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));
        }
        // Visibility follows a two-by-two table of taskStatus equal to "1" and isNewApply. Both
        // true shows remind, withdraw and resubmit; status "1" alone shows remind and withdraw;
        // isNewApply alone shows only resubmit; neither hides all three.
        if ("1".equals(data.taskStatus)&&data.isNewApply){
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        }else if ("1".equals(data.taskStatus)&&!data.isNewApply){
            // With resubmit gone, remind gets width 0 and weight 3, so the weighted row sizes it
            // by weight instead of its own width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3);
            mMTvRemindHandle.setLayoutParams(layoutParams);

            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }else if (!"1".equals(data.taskStatus)&&data.isNewApply){
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        }else {
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }
    }

    @Override
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask",this) {
            @Override
            public void onSuccess(String message, GetProgress data) {
                // A null or empty step list is ignored, which leaves mGetProgress null and the
                // process and remind layouts unbuilt.
                if (data.taskStepList!=null&&data.taskStepList.size()>0){
                    mGetProgress = data;
                    initListView(data);
                }
            }
        });
    }

    @OnClick({R.id.mTvFail, R.id.mTvSuccess,R.id.mTvCancle,R.id.mTvCommitAgin,R.id.mTvRemindHandle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvFail:
                // Reject sends code 2 with the typed opinion; approve below sends code 1 plus the
                // copy recipients.
                examination(2, mEtDescExamine.getText().toString());
                break;
            case R.id.mTvSuccess:
                // Copy recipients and their remark are read from remindLayout at click time, so
                // they reflect the latest picks. remindLayout exists only after initListView has
                // run.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(),copyUserTwoRemark,copyUserTwo);
                break;
            case R.id.mTvCancle:
                // After a successful withdraw, a toast shows and the screen closes.
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply",this) {
                    @Override
                    public void onSuccess(String message, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(),"撤销成功");
                        finish();
                    }
                });
                break;
            case R.id.mTvCommitAgin:
                // Reopens the form for this examineId, passing 2 as the third argument.
                SignTransferActivity.launch(this,examineId,2);
                break;
            case R.id.mTvRemindHandle:
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser",this) {
                    @Override
                    public void onSuccess(String message, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(),"催办成功");
                    }
                });
                break;
        }
    }

    @Override
    public void viewStatus() {

    }

    /**
     * Both start empty and are filled only when approve is tapped.
     */
    private String copyUserTwo = "";//抄送人
    private String copyUserTwoRemark = "";//抄送备注

    @Override
    public void parseResult(List<UserListBean> userList, int parseType) {
        super.parseResult(userList,parseType);
        if (parseType==1){
            transId = userList.get(0).id;

            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = userList.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = userList.get(0).id;

            processDetailsLayout.setData(mGetProgress);
        }else if (parseType==2){
            remindLayout.updateDialog(userList);
        }
    }
}
