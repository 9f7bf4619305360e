/*
 * Shows one leave request and its approval workflow, and lets the viewer approve, reject,
 * withdraw, resubmit or send a reminder. queryData fetches the request, and setUiText fills the
 * fields, lists the attached files and chooses which bottom buttons appear. getProcess fetches the
 * workflow steps, and initListView builds the process and reminder sections only when at least one
 * step exists. initView must run before the details response arrives, because setUiText writes
 * into the files layout created there. parseResult later edits the cached steps and redraws them.
 */
package com.raltevex.work.ui.office.personnel.leave;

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
import com.raltevex.lib_base.http.bean.platform.office.LeaveDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 请假详情
 */
public class LeaveDetailsActivity extends BaseOaDetailsActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvStartDate)
    TextView mTvStartDate;
    @BindView(R.id.mTvEndDate)
    TextView mTvEndDate;
    @BindView(R.id.mIVLeaveType)
    TextView mIVLeaveType;
    @BindView(R.id.mEtLeaveLong)
    TextView mEtLeaveLong;
    @BindView(R.id.mEtReason)
    TextView mEtReason;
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
    @BindView(R.id.mTvOpinion)
    EditText mTvOpinion;
    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;
    /**
     * Created only in initListView, so it exists only after a progress response with at least one
     * step. Both the approve click and a flag 2 result read it.
     */
    RemindLayout remindLayout;
    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;
    /**
     * Reviewer ids and remark read from the reminder section at approval time and passed to
     * examination.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";

    private ProcessDetailsLayout processDetailsLayout;
    private FilesShowLayout filesShowLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_details;
    }

    @Override
    public void viewStatus() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("审批详情");
        // The files section is read-only on this screen. uploadHide(true) is set before the layout
        // is attached.
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);
    }

    /**
     * Last progress response that had steps. parseResult edits its operator entries in place and
     * then redraws from it.
     */
    private GetProgress mGetProgress;

    private void initListView(GetProgress data) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(data);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(data.copyUserTwoDtoList);
        // The base-class value index controls whether entries can be added, and it also hides the
        // whole reminder section when it equals 3.
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        mLlRemind.setVisibility(index == 3 ? View.GONE : View.VISIBLE);
        // The same isApplyUser flag toggles the approve/reject area and the opinion box together,
        // and it gives the bottom reminder bar the opposite visibility.
        mLLOA.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(data.isApplyUser ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String msg, GetProgress data) {
                // A null or empty step list leaves every workflow section unbuilt and mGetProgress
                // unchanged.
                if (data.taskStepList != null && data.taskStepList.size() > 0) {
                    mGetProgress = data;
                    initListView(data);
                }
            }
        });
    }

    @Override
    public void queryData(String id) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_008", examineId, new OnOACallBackListener<LeaveDetails>("oa_boot/app/api/examineSelect/selectOaExamine_008", this) {
            @Override
            public void onSuccess(String msg, LeaveDetails data) {
                setUiText(data);
            }
        });
    }

    private void setUiText(LeaveDetails data) {
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvStartDate.setText(data.startTime);
        mTvEndDate.setText(data.endTime);
        mIVLeaveType.setText(data.leaveType_dictText);
        mEtLeaveLong.setText(String.valueOf(data.leaveHours));
        mEtReason.setText(data.leaveReason);
        // fileUrl is a comma-separated list, for example "a.jpg,b.pdf" gives two entries. Null or
        // empty skips the update, so the files section stays empty.
        if (!TextUtils.isEmpty(data.fileUrl))
            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));

        // The status "1" and the isNewApply flag pick the button set. Status "1" with a new
        // application shows all three buttons. Status "1" without one shows remind and withdraw.
        // Any other status with a new application shows only resubmit. Anything else shows none.
        if ("1".equals(data.taskStatus) && data.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(data.taskStatus) && !data.isNewApply) {
            // A zero width with weight 3 makes the remind button take up the space left by the
            // hidden resubmit button.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3.0f);
            mMTvRemindHandle.setLayoutParams(layoutParams);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        } else if (!"1".equals(data.taskStatus) && data.isNewApply) {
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
            case R.id.mTvFail:
                examination(2, mTvOpinion.getText().toString());
                break;
            case R.id.mTvSuccess:
                // The reviewer choice and remark are copied into fields before examination(1,
                // ...). Rejection sends only the code 2 and the opinion.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mTvOpinion.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            case R.id.mTvCancle:
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String msg, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        // After a successful withdrawal the screen closes, because the request it
                        // showed has been withdrawn.
                        LeaveDetailsActivity.this.finish();
                    }
                });
                break;
            case R.id.mTvCommitAgin:
                // Opens the leave form for this same request with mode 2.
                LeaveActivity.launch(this, examineId, 2);
                break;
            case R.id.mTvRemindHandle:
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
     * Calls super first, then handles flag 1 and flag 2. For flag 1 only the first chosen user is
     * used, so data must be non-empty.
     */
    @Override
    public void parseResult(List<UserListBean> data, int flag) {
        super.parseResult(data, flag);
        if (flag == 1) {
            transId = data.get(0).id;
            // Writes that user's name and id into the operator at detailsGroupPos and
            // detailsChildPos. This needs mGetProgress and processDetailsLayout, which exist only
            // after a progress response with steps.
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName
                    = data.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId
                    = data.get(0).id;
            // Redraws from the edited data so the new transferee appears.
            processDetailsLayout.setData(mGetProgress);
        } else if (flag == 2) {

            // For flag 2 the list of users goes to the reminder section's dialog.
            remindLayout.updateDialog(data);
        }
    }
}
