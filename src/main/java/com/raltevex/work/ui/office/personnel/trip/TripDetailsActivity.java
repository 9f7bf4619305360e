/*
 * Shows one trip approval record and the actions available on it. queryData and getProcess each
 * start a request for the examineId: the first fills the record fields through setUiText, and the
 * second builds the process and copy-user layouts through initListView, but only when the step
 * list is non-empty. setUiText chooses which of the remind, withdraw and resubmit buttons appear
 * from taskStatus and isNewApply. initListView shows either the approve/reject panel or the bottom
 * action bar, depending on isApplyUser. Clicks submit a review, reopen TripActivity to resubmit,
 * or send remind and withdraw requests; parseResult writes user picks back into the process or
 * remind layouts.
 */
package com.raltevex.work.ui.office.personnel.trip;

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
import com.raltevex.lib_base.http.bean.platform.office.TripDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * index, examineId, transId, detailsGroupPos and detailsChildPos are used here without being
 * declared, so they come from BaseOaDetailsActivity.
 */
public class TripDetailsActivity extends BaseOaDetailsActivity {

    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;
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
    @BindView(R.id.mIVTripType)
    TextView mIVTripType;
    /**
     * mEtTripLong and mEtReason are TextViews here because this screen only shows them;
     * mEtDescExamine is the one input, holding the reviewer's comment.
     */
    @BindView(R.id.mEtTripLong)
    TextView mEtTripLong;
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
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;
    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;
    /**
     * The three bottom-bar buttons whose visibility setUiText sets.
     */
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    /**
     * Created in initView and filled in setUiText once the record arrives.
     */
    private FilesShowLayout filesShowLayout;
    /**
     * Assigned only in initListView, so it stays null until a process with steps has loaded; the
     * approve click and parseResult code 2 both read it.
     */
    RemindLayout remindLayout;
    /**
     * Copy-user ids and remark taken from remindLayout when approving; both start as empty
     * strings.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_trip_details;
    }

    @Override
    protected void initView() {
        // Sets the title to "Approval details".
        mTvTitle.setText("审批详情");
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);
    }

    @Override
    public void viewStatus() {

    }

    /**
     * Set together in getProcess and initListView; parseResult edits mGetProgress in place and
     * pushes it back into this layout.
     */
    private ProcessDetailsLayout processDetailsLayout;
    private GetProgress mGetProgress;

    private void initListView(GetProgress data) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(data);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(data.copyUserTwoDtoList);
        // The inherited index is passed to showAdd, and the value 3 also hides the whole remind
        // section.
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        mLlRemind.setVisibility(index == 3 ? View.GONE : View.VISIBLE);
        // isApplyUser true shows the review panel and comment box and hides the bottom bar; false
        // does the reverse.
        mLLOA.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(data.isApplyUser ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void queryData(String examineId) {
        // The endpoint path goes both to queryDetails and to the listener along with this
        // activity; only onSuccess is overridden, so failures are left to OnOACallBackListener.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_010", examineId, new OnOACallBackListener<TripDetails>("oa_boot/app/api/examineSelect/selectOaExamine_010",this) {
            @Override
            public void onSuccess(String msg, TripDetails response) {
                setUiText(response);
            }
        });
    }

    @Override
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId,new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask",this) {
            @Override
            public void onSuccess(String msg, GetProgress response) {
                // A null or empty step list leaves mGetProgress and both layouts unset, so no
                // process view, remind section or review panel is added.
                if (response.taskStepList != null && response.taskStepList.size()>0){
                    mGetProgress = response;
                    initListView(response);

                }
            }
        });
    }

    private void setUiText(TripDetails data) {
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvStartDate.setText(data.startTime);
        mTvEndDate.setText(data.endTime);
        mIVTripType.setText(data.travelType_dictText);
        // String.valueOf makes the number into text before display.
        mEtTripLong.setText(String.valueOf(data.travelHours));
        mEtReason.setText(data.travelReason);
        // fileUrl is comma-separated, so "a.pdf,b.jpg" becomes ["a.pdf", "b.jpg"]; a null or empty
        // value skips the update.
        if (!TextUtils.isEmpty(data.fileUrl)) {
            List<String> filePath = Arrays.asList(data.fileUrl.split(","));
            filesShowLayout.updateList(filePath);
        }

        // Four cases: status "1" with a new apply shows all three buttons; status "1" alone shows
        // remind and withdraw, with remind given weight 3 in a zero-width slot; a new apply alone
        // shows only resubmit; otherwise none is shown. "1".equals puts a null taskStatus into the
        // non-"1" branches.
        if ("1".equals(data.taskStatus) && data.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(data.taskStatus) && !data.isNewApply) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3.0F);
            mMTvRemindHandle.setLayoutParams(params);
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
     * One handler for five ids, reached through the debounced listeners set up by the view
     * binding.
     */
    @OnClick({R.id.mTvFail, R.id.mTvSuccess, R.id.mTvCommitAgin, R.id.mTvRemindHandle, R.id.mTvCancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvFail:
                // Reject sends result 2 with just the comment; approve sends 1 plus the comment,
                // remark and copy-user ids.
                examination(2,mEtDescExamine.getText().toString());
                break;
            case R.id.mTvSuccess:
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1,mEtDescExamine.getText().toString(),copyUserTwoRemark,copyUserTwo);
                break;
            case R.id.mTvCommitAgin://再次提交
                // Reopens TripActivity for this examineId with mode 2.
                TripActivity.launch(this, examineId, 2);
                break;
            case R.id.mTvRemindHandle://催办
                // On success this only shows the toast "Reminder sent"; the screen stays open.
                HttpManager.getInstance().remindAgain(examineId,new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser",this) {
                    @Override
                    public void onSuccess(String msg, BaseData response) {
                        ToastUtils.showLongToast(BaseApp.getInstance(),"催办成功");
                    }
                });
                break;
            case R.id.mTvCancle://撤销
                // On success this shows "Withdrawn" and closes the detail screen.
                HttpManager.getInstance().withDraw(examineId,new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply",this) {
                    @Override
                    public void onSuccess(String msg, BaseData response) {
                        ToastUtils.showLongToast(BaseApp.getInstance(),"撤销成功");
                        TripDetailsActivity.this.finish();
                    }
                });
                break;
            default:
                break;

        }
    }

    @Override
    public void parseResult(List<UserListBean> list, int requesCode) {
        super.parseResult(list, requesCode);
        // Code 1 uses only the first picked user: their id becomes transId and, with realname, is
        // written into the operator at detailsGroupPos and detailsChildPos before the layout is
        // redrawn. An empty list throws here, and mGetProgress must already be loaded.
        if (requesCode == 1) {
            transId = list.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = list.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = list.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        }else if (requesCode == 2) {
            // Code 2 hands the whole picked list to the remind layout's dialog.
            remindLayout.updateDialog(list);
        }
    }
}
