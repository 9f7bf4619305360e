/*
 * Shows one meeting-room approval request and lets the user act on it. Two requests run on the
 * base class's examineId: queryData fills the read-only fields and picks which of the remind,
 * withdraw and resubmit buttons appear from the task status. getProcess builds the approval-step
 * and remind views only when the server returns at least one step. Clicks approve or reject
 * through the base class's examination, send a reminder, withdraw the request or reopen the form
 * in MeetingActivity. parseResult receives users picked elsewhere and writes them either into the
 * stored progress data or into the remind layout.
 */
package com.raltevex.work.ui.office.administrative.meeting;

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
import com.raltevex.lib_base.http.bean.platform.office.MeetingDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.List;

public class MeetingDetailsActivity extends BaseOaDetailsActivity {
    /**
     * Fields are package-private so the binding class in this package can assign them; mEtNumber
     * and mEtMeetingPeople are typed TextView here because this screen only displays them.
     */
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvStartDate)
    TextView mTvStartDate;
    @BindView(R.id.mTvEndDate)
    TextView mTvEndDate;
    @BindView(R.id.mTvMeetingRoomName)
    TextView mTvMeetingRoomName;
    @BindView(R.id.mEtNumber)
    TextView mEtNumber;
    @BindView(R.id.mEtMeetingPeople)
    TextView mEtMeetingPeople;
    @BindView(R.id.mTvFail)
    TextView mTvFail;
    @BindView(R.id.mTvSuccess)
    TextView mTvSuccess;
    @BindView(R.id.mLLOA)
    LinearLayout mLLOA;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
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
     * Progress from getProcess, kept so parseResult can edit a chosen step operator and redraw; it
     * stays null when the server returns no steps.
     */
    private GetProgress mGetProgress;
    private ProcessDetailsLayout processDetailsLayout;
    RemindLayout remindLayout;
    /**
     * Hold the remind selection read in onClick just before approval; both start empty.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_details;
    }

    @Override
    public void viewStatus() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("审批详情");
    }

    /**
     * Called only from getProcess with a non-empty step list, so both layouts exist only after
     * that request succeeded.
     */
    private void initListView(GetProgress data) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(data);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(data.copyUserTwoDtoList);
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        // The remind section is hidden only when index is 3; every other value shows it, and
        // showAdd receives the same value.
        mLlRemind.setVisibility(index != 3 ? View.VISIBLE : View.GONE);
        // isApplyUser chooses between two sets of panels: when true, mLLOA and the comment box
        // show and the bottom remind bar hides; when false it is the reverse.
        mLLOA.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(data.isApplyUser ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void queryData(String examineId) {
        // The string given to the callback is its tag; only onSuccess is overridden here, and it
        // hands the parsed details straight to setUiText.
        HttpManager.getInstance().meetingDetails(examineId, new OnOACallBackListener<MeetingDetails>("oa_boot/app/api/examineSelect/selectOaExamine_007",this) {
            @Override
            public void onSuccess(String tag, MeetingDetails data) {
                setUiText(data);
            }
        });
    }

    @Override
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String tag, GetProgress data) {
                // A missing or empty step list leaves mGetProgress null and adds no process or
                // remind views.
                if (data.taskStepList != null && data.taskStepList.size() > 0) {
                    mGetProgress = data;
                    initListView(data);
                }
            }
        });
    }

    private void setUiText(MeetingDetails data) {
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvStartDate.setText(data.startTime);
        mTvEndDate.setText(data.endTime);
        mTvMeetingRoomName.setText(data.examineOfficeId_dictText);
        // peopleNumber is turned into a String first, so a numeric value is shown as text instead
        // of reaching the setText overload that takes a resource id.
        mEtNumber.setText(String.valueOf(data.peopleNumber));
        mEtMeetingPeople.setText(data.peopleNames);

        // Comparing with "1".equals lets a null taskStatus count as not 1. Four cases: status 1
        // and a new apply shows all three buttons; status 1 alone shows remind and withdraw; a new
        // apply alone shows resubmit; neither hides all three.
        if ("1".equals(data.taskStatus) && data.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(data.taskStatus) && !data.isNewApply) {
            // With resubmit hidden, remind gets zero width and weight 3, so the row's weights
            // decide its size; these new params replace any set in the layout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 3);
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

    /**
     * Every click arrives here and the view id selects the action; each network action uses
     * examineId from the base class.
     */
    @OnClick({R.id.mTvFail, R.id.mTvSuccess, R.id.mTvCancle, R.id.mTvCommitAgin, R.id.mTvRemindHandle})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvFail:
                // Rejection passes code 2 and the typed comment only; approval below passes code 1
                // plus the remind remark and user id, in that order.
                examination(2, mEtDescExamine.getText().toString());
                break;
            case R.id.mTvSuccess:
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            case R.id.mTvRemindHandle:
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this){
                    @Override
                    public void onSuccess(String tag, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
            case R.id.mTvCancle:
                HttpManager.getInstance()
                        .withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                            @Override
                            public void onSuccess(String tag, BaseData data) {
                                ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                                // The screen closes only after the withdraw request succeeds, so a
                                // failed request leaves it open.
                                MeetingDetailsActivity.this.finish();
                            }
                        });
                break;
            case R.id.mTvCommitAgin:
                // Reopens the application form for the same examineId, passing mode 2.
                MeetingActivity.launch(this, examineId, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void parseResult(List<UserListBean> userList, int restype) {
        super.parseResult(userList, restype);
        if (restype == 1) {
            transId = userList.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = userList.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = userList.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        } else if (restype == 2) {
            remindLayout.updateDialog(userList);
        }
    }
}
