/*
 * Shows one submitted department and position change record read-only and lets the current user
 * act on it. Two separate network calls fill the page: queryData loads the record, and setUiText
 * writes its fields and picks which applicant buttons show. getProcess loads the approval steps,
 * and initListView builds the process and remind sections from them. onClick sends withdraw,
 * remind, approve or reject requests, or relaunches MuddleheadedActivity, while parseResult writes
 * users picked elsewhere into the loaded steps. mGetProgress, processDetailsLayout and
 * remindLayout stay null until getProcess succeeds, and the submit and user-picking paths depend
 * on them.
 */
package com.raltevex.work.ui.office.personnel.muddleheaded;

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
import com.raltevex.lib_base.http.bean.platform.office.MuddleHeadedDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class MuddleheadedDetailsActivity extends BaseOaDetailsActivity {
    @BindView(R.id.mLLCommit)
    LinearLayout mLLCommit;
    @BindView(R.id.mEtRemark)
    TextView mEtRemark;
    @BindView(R.id.mEtNewSalary)
    TextView mEtNewSalary;
    @BindView(R.id.mTvNewPostion)
    TextView mTvNewPostion;
    @BindView(R.id.mTvApproveName)
    TextView mTvApproveName;
    @BindView(R.id.mTvReason)
    TextView mTvReason;
    @BindView(R.id.mTvNewDepartment)
    TextView mTvNewDepartment;
    @BindView(R.id.mEtOriginalSalary)
    TextView mEtOriginalSalary;
    @BindView(R.id.mTvOnboarding)
    TextView mTvOnboarding;
    /**
     * setUiText shows or hides the remind, withdraw and resubmit buttons (mMTvRemindHandle,
     * mMTvCancle, mMTvCommitAgin) from the record's status.
     */
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;
    @BindView(R.id.mTvOriginalDepartment)
    TextView mTvOriginalDepartment;
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvOriginalPostion)
    TextView mTvOriginalPostion;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvMuddleName)
    TextView mTvMuddleName;
    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    /**
     * The text of this box is sent as the opinion with both examination calls in onClick.
     */
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;
    /**
     * Shown only when the current user is not the applicant; initListView always sets it opposite
     * to mLLCommit and mLlDescExamine.
     */
    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;

    /**
     * Assigned only when getProcess returns a non-empty step list. parseResult with code 1 reads
     * it without a null check, so it assumes the steps have loaded.
     */
    private GetProgress mGetProgress;
    private FilesShowLayout filesShowLayout;
    private ProcessDetailsLayout processDetailsLayout;
    /**
     * Stays null until initListView runs, and while it is null the submit click does nothing.
     */
    RemindLayout remindLayout;
    /**
     * Collected from remindLayout on submit and passed with the examination call; the submit
     * branch overwrites both empty defaults before sending.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";

    @Override
    public void viewStatus() {

    }

    /**
     * Upload is hidden, so the files section only displays the record's attachments, which
     * setUiText fills in later.
     */
    @Override
    protected void initView() {
        mTvTitle.setText("转岗");
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_muddleheaded_details;
    }


    /**
     * mTvCancel and mTvCancle are distinct ids: the first calls examination with code 2 and the
     * opinion text, the second withdraws the application through the server.
     */
    @OnClick({R.id.mTvCancel, R.id.mTvCancle, R.id.mTvRemindHandle, R.id.mTvCommitAgin, R.id.mTvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvCancel:
                examination(2, mEtDescExamine.getText().toString());
                break;
            case R.id.mTvCancle://撤销
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String s, BaseData baseData) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        // The page closes only once the withdraw request reports success.
                        finish();
                    }
                });
                break;
            case R.id.mTvRemindHandle://催办
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {

                    @Override
                    public void onSuccess(String s, BaseData baseData) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
            case R.id.mTvSubmit:
                // Reads the picked copy user and remark from remindLayout just before sending, so
                // the latest edits in that layout are included.
                if (remindLayout != null) {
                    copyUserTwo = remindLayout.getUserId();
                    copyUserTwoRemark = remindLayout.getRemark();
                    examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                }
                break;
            case R.id.mTvCommitAgin://重新发起
                MuddleheadedActivity.launch(this, examineId, 2);
                break;
        }
    }

    @Override
    protected void getProcess(String processId) {
        HttpManager.getInstance().getProgress(processId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String s, GetProgress getProgress) {
                // A null or empty step list leaves mGetProgress null and builds neither section.
                if (getProgress.taskStepList != null && getProgress.taskStepList.size() > 0) {
                    mGetProgress = getProgress;
                    initListView(getProgress);
                }
            }
        });
    }

    /**
     * Adds new layouts on each call without removing old ones, so every successful getProcess
     * appends another process and remind section. The remind container is hidden when index is 3.
     * Applicants see mLLCommit and the opinion box, and everyone else sees the bottom remind bar
     * instead.
     */
    private void initListView(GetProgress getProgress) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(getProgress);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(getProgress.copyUserTwoDtoList);
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        mLlRemind.setVisibility(index == 3 ? View.GONE : View.VISIBLE);
        mLLCommit.setVisibility(getProgress.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(getProgress.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(getProgress.isApplyUser ? View.GONE : View.VISIBLE);
    }


    @Override
    public void queryData(String examineId) {
        // The same path string selects the query and labels the callback.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_019", examineId, new OnOACallBackListener<MuddleHeadedDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_019", MuddleheadedDetailsActivity.this) {
            @Override
            public void onSuccess(String s, MuddleHeadedDetailsModel model) {
                setUiText(model);
            }
        });
    }

    private void setUiText(MuddleHeadedDetailsModel model) {
        mTvApproveName.setText(model.applicantUserId_dictText);
        mTvDepartment.setText(model.applicantUserBum_dictText);
        // The muddle-name row shows the transferee sent as realName, not the applicant.
        mTvMuddleName.setText(model.realName);
        mTvOnboarding.setText(model.entryTime);
        mTvOriginalDepartment.setText(model.originalBumId_dictText);
        mTvOriginalPostion.setText(model.originalPosName);
        mEtOriginalSalary.setText(String.valueOf(model.originalSalary));
        mTvNewDepartment.setText(model.adjustmentBumName);
        mTvNewPostion.setText(model.adjustmentPost);
        mEtNewSalary.setText(String.valueOf(model.adjustmentSalary));
        mTvReason.setText(model.adjustmentReason);
        mEtRemark.setText(model.remark);
        // Attachments arrive as one comma-separated string: "a.jpg,b.pdf" gives two entries, and
        // "a.jpg," gives one because split drops trailing empty parts. A null or empty string
        // skips the update.
        if (!TextUtils.isEmpty(model.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(model.fileUrl.split(",")));
        }
        // Buttons follow a two-by-two table on taskStatus "1" and isNewApply. Both true shows all
        // three buttons; status "1" alone shows remind and withdraw; isNewApply alone shows
        // resubmit; neither hides all three. Writing "1".equals keeps a null status from throwing,
        // and null counts as not "1".
        if ("1".equals(model.taskStatus) && model.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(model.taskStatus) && !model.isNewApply) {
            // With resubmit gone, remind gets zero width and weight 3, so its share of the row is
            // set by weight rather than by its own width.
            LinearLayout.LayoutParams remindParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3.0f);
            mMTvRemindHandle.setLayoutParams(remindParam);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        } else if (!"1".equals(model.taskStatus) && model.isNewApply) {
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
     * resultCode 1 takes the first picked user as the transfer operator: its id goes into transId,
     * and its name and id go into the operator at detailsGroupPos/detailsChildPos. The process
     * view is then redrawn, and an empty list would throw at get(0). resultCode 2 hands the whole
     * list to the remind dialog, and any other code only runs the base handling.
     */
    @Override
    public void parseResult(List<UserListBean> list, int resultCode) {
        super.parseResult(list, resultCode);
        if (resultCode == 1) {
            transId = list.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = list.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = list.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        } else if (resultCode == 2) {
            remindLayout.updateDialog(list);
        }
    }


}
