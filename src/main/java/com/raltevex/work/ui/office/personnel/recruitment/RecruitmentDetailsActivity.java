/*
 * Shows one recruitment approval record and lets the viewer act on it. queryData and getProcess
 * are overrides that take the record id, and each starts one request. The details response goes to
 * setUiText, which fills the text fields and attachments and chooses which of the remind, withdraw
 * and resubmit buttons to show. A progress response with at least one step is kept in mGetProgress
 * and passed to initListView, which builds the process and copy-to layouts. onClick sends approve
 * or reject through the inherited examination method, and withdraw or remind through HttpManager.
 * Approving and picking users read fields that are set only by that progress response.
 */
package com.raltevex.work.ui.office.personnel.recruitment;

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
import com.raltevex.lib_base.http.bean.platform.office.RecruitmentDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class RecruitmentDetailsActivity extends BaseOaDetailsActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mIVRecruitmentType)
    TextView mIVRecruitmentType;//招聘岗位
    @BindView(R.id.mTvDate)
    TextView mTvDate;
    @BindView(R.id.mEtUnit)
    TextView mEtUnit;//招聘人数
    @BindView(R.id.mEtRecruitDuty)
    TextView mEtRecruitDuty;//招聘岗位职责
    @BindView(R.id.mEtRecruitRequirement)
    TextView mEtRecruitRequirement;//招聘岗位要求
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;//审核描述
    @BindView(R.id.mTvFail)
    TextView mTvFail;//不通过
    @BindView(R.id.mTvSuccess)
    TextView mTvSuccess;//通过
    @BindView(R.id.mLLOA)
    LinearLayout mLLOA;//审批选择布局
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;//流程布局
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;//附件布局
    /**
     * Created and attached in initView, and filled by setUiText through updateList, so initView
     * has to run before the details response is handled.
     */
    private FilesShowLayout filesShowLayout;
    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;//审核描述
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;//抄送
    @BindView(R.id.mTvJobType)
    TextView mTvJobType;//工作性质
    @BindView(R.id.layoutJobType)
    LinearLayout layoutJobType;
    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;//底部消息提醒
    /**
     * Built in initListView and given new data again by parseResult after a transfer user is
     * picked.
     */
    private ProcessDetailsLayout processDetailsLayout;
    /**
     * Built in initListView only, yet read when the approve button is clicked and in parseResult
     * state 2, so both paths need a progress response with steps to have arrived first.
     */
    RemindLayout remindLayout;
    /**
     * Filled from remindLayout just before an approval is sent. The initial empty strings are
     * replaced on every approve click.
     */
    private String copyUserTwo = "";//抄送人
    private String copyUserTwoRemark = "";//抄送意见
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;
    /**
     * Set only when the progress response has a non-empty taskStepList. parseResult changes it in
     * place and redraws the process layout from it.
     */
    private GetProgress mGetProgress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruitment_details;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("审批详情");
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);
    }

    /**
     * Adds the process and copy-to layouts to their containers. The copy-to container is hidden
     * when the inherited index equals 3. isApplyUser decides between two areas: when true, mLLOA
     * and mLlDescExamine are VISIBLE and layoutBottomRemind is GONE, and when false the reverse,
     * so exactly one of the two areas shows.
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
        mLLOA.setVisibility(getProgress.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(getProgress.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(getProgress.isApplyUser ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void queryData(String id) {
        // The same path string is given as the endpoint and to the listener. On success the record
        // goes straight to setUiText.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_011", id, new OnOACallBackListener<RecruitmentDetails>("oa_boot/app/api/examineSelect/selectOaExamine_011", this) {
            @Override
            public void onSuccess(String url, RecruitmentDetails data) {
                setUiText(data);
            }
        });
    }

    @Override
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String url, GetProgress data) {
                // A null or empty step list is ignored entirely, so no layouts are built and
                // mGetProgress stays null.
                if (data.taskStepList != null && data.taskStepList.size() > 0) {
                    mGetProgress = data;
                    initListView(data);
                }

            }
        });
    }

    /**
     * Copies the record into the views. The job-type row is only ever switched to VISIBLE here, so
     * an empty recruitType_dictText leaves it as the layout declares it.
     */
    private void setUiText(RecruitmentDetails recruitmentDetails) {
        mTvPeople.setText(recruitmentDetails.applicantUserId_dictText);
        mTvDepartment.setText(recruitmentDetails.applicantUserBum_dictText);
        mIVRecruitmentType.setText(recruitmentDetails.recruitPost);
        mEtUnit.setText(recruitmentDetails.recruitPeoples);
        mTvDate.setText(recruitmentDetails.expectTime);
        mEtRecruitDuty.setText(recruitmentDetails.recruitDuty);
        mEtRecruitRequirement.setText(recruitmentDetails.recruitRequirement);
        mTvJobType.setText(recruitmentDetails.recruitType_dictText);
        if (!TextUtils.isEmpty(recruitmentDetails.recruitType_dictText)) {
            layoutJobType.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(recruitmentDetails.fileUrl)) {
            // fileUrl holds comma-separated entries, for example "a.pdf,b.jpg" gives ["a.pdf",
            // "b.jpg"]. String.split drops trailing empty strings, so "a.pdf," gives ["a.pdf"].
            String[] split = recruitmentDetails.fileUrl.split(",");
            List<String> fileUrls = Arrays.asList(split);
            filesShowLayout.updateList(fileUrls);
        }
        //审核的状态
        if ("1".equals(recruitmentDetails.taskStatus) && recruitmentDetails.isNewApply) {
            // The button set depends on whether taskStatus is "1" and on isNewApply. "1".equals
            // treats a null status as not "1". Status "1" with a new apply shows all three
            // buttons.
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(recruitmentDetails.taskStatus) && !recruitmentDetails.isNewApply) {
            // With status "1" and no new apply, resubmit is hidden. The remind button gets width
            // 0, height -1 (MATCH_PARENT) and weight 3, so its width comes from its weight share
            // in the parent LinearLayout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1, 3);
            mMTvRemindHandle.setLayoutParams(layoutParams);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        } else if (!"1".equals(recruitmentDetails.taskStatus) && recruitmentDetails.isNewApply) {
            // A status other than "1" with a new apply leaves only the resubmit button.
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else {
            // Any other combination hides all three buttons.
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.mTvSuccess, R.id.mTvFail, R.id.mTvCancle, R.id.mTvCommitAgin, R.id.mTvRemindHandle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvSuccess:
                // Approving sends result 1 with the review text plus the copy-to user id and
                // remark taken from remindLayout.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            case R.id.mTvFail:
                // Rejecting sends result 2 with only the review text and no copy-to data.
                examination(2, mEtDescExamine.getText().toString());
                break;
            case R.id.mTvCancle:
                // Withdraws the inherited examineId. On success it shows a toast and closes this
                // screen.
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String url, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        finish();
                    }
                });
                break;
            case R.id.mTvCommitAgin:
                // Opens the application form for the same examineId with mode 2. This screen stays
                // open.
                RecruitmentActivity.launch(this, examineId, 2);
                break;
            case R.id.mTvRemindHandle:
                // Asks the server to remind the current examiner, and shows a toast on success.
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String url, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
        }
    }

    /**
     * Runs the base handling first. State 1 takes the first picked user as the transfer target:
     * its id goes into transId and into the operator at detailsGroupPos/detailsChildPos, then the
     * process layout is redrawn. This needs a non-empty list and a non-null mGetProgress. State 2
     * passes the list to remindLayout. Any other state gets only the base handling.
     */
    @Override
    public void parseResult(List<UserListBean> list, int state) {
        super.parseResult(list, state);
        if (state == 1) { // 转办
            transId = list.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = list.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = list.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        }else if(state == 2){
            remindLayout.updateDialog(list);
        }
    }

    @Override
    public void viewStatus() {

    }
}
