/*
 * Shows one sign-off approval request and lets the viewer act on it. queryData and getProcess each
 * take an examine id and start a request. The details callback fills the text fields and the
 * attachment list, and it picks which applicant buttons show. The progress callback caches the
 * step list in mGetProgress and builds the process and notify-people sections. Taps in onClick
 * then approve, reject, withdraw, remind or reopen the request for editing, and parseResult writes
 * users picked elsewhere back into the cached progress or the notify section.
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

public class SignAllDetailsActivity extends BaseOaDetailsActivity {
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;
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
    private FilesShowLayout filesShowLayout;
    private ProcessDetailsLayout processDetailsLayout;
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
    //copyUserTwo、copyUserTwoRemark 同意时传入，不同意不传
    RemindLayout remindLayout;
    /**
     * Both start empty and are only filled, from remindLayout, at the moment the approve button is
     * tapped.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";
    /**
     * Stays null until a progress response with at least one step arrives; parseResult edits it in
     * place and passes it back to processDetailsLayout.
     */
    private GetProgress mGetProgress; //审批流程 缓存起来

    @Override
    public void viewStatus() {
    }

    @Override
    protected void initView() {
        mTvTitle.setText("审批详情");
        // The attachment list here is view-only, with uploading hidden; setUiText fills it once
        // the details arrive.
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);
    }

    //初始化步骤流程等数据
    private void initListView(GetProgress getProgress) {
        // Runs only from getProcess's success path, so processDetailsLayout and remindLayout exist
        // only after a non-empty step list has come back; the approve handler reads remindLayout
        // and depends on this having run.
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(getProgress);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(getProgress.copyUserTwoDtoList);
        // showAdd receives the inherited index; separately, an index of 3 hides the whole notify
        // section.
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        mLlRemind.setVisibility(index == 3 ? View.GONE : View.VISIBLE);

        //处理页面是否可编辑
        mLLOA.setVisibility(getProgress.isApplyUser ? View.VISIBLE : View.GONE);
        // The same flag drives these views in opposite ways: an applicant sees mLLOA and the
        // remark box, while a non-applicant sees only the bottom bar.
        mLlDescExamine.setVisibility(getProgress.isApplyUser ? View.VISIBLE : View.GONE);
        //申请人看不到底部的同意和拒绝按钮
        layoutBottomRemind.setVisibility(getProgress.isApplyUser ? View.GONE : View.VISIBLE);
    }


    //初始化数据
    @Override
    protected void queryData(String examineId) {
        // The parsed SignDetails goes straight to setUiText; nothing from it is kept in a field.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_034", examineId, new OnOACallBackListener<SignDetails>("oa_boot/app/api/examineSelect/selectOaExamine_025", this) {

            @Override
            public void onSuccess(String msg, SignDetails msgTwo) {
                setUiText(msgTwo);

            }
        });
    }

    //审批流程 视图
    @Override
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String msg, GetProgress msgFour) {
                // A null or empty step list leaves mGetProgress null and builds neither the
                // process nor the notify section.
                if (msgFour.taskStepList != null && msgFour.taskStepList.size() > 0) {
                    mGetProgress = msgFour;
                    initListView(msgFour);
                }

            }
        });
    }

    private void setUiText(SignDetails signDetails) {
        mTvApprovalNo.setText(signDetails.examineNo);
        mTvCreateTime.setText(signDetails.createTime);
        mTvPeople.setText(signDetails.applicantUserId_dictText);
        mTvDepartment.setText(signDetails.applicantUserBum_dictText);
        mTvContent.setText(signDetails.content);
        mTvRemark.setText(signDetails.remark);
        // fileUrl is a comma-joined list, so "a.pdf,b.jpg" becomes two entries; a null or empty
        // value leaves the attachment list untouched.
        if (!TextUtils.isEmpty(signDetails.fileUrl)) {
            List<String> list = Arrays.asList(signDetails.fileUrl.split(","));
            filesShowLayout.updateList(list);
        }
        // The four branches cover every mix of taskStatus "1" and isNewApply. Both true shows
        // remind, withdraw and resubmit. Status "1" alone shows remind and withdraw. isNewApply
        // alone shows only resubmit. Neither hides all three.
        if ("1".equals(signDetails.taskStatus) && signDetails.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(signDetails.taskStatus) && !signDetails.isNewApply) {
            // With resubmit gone, remind gets width 0 and weight 3 so its share of the parent
            // LinearLayout's width is set by weight next to withdraw.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3);
            mMTvRemindHandle.setLayoutParams(layoutParams);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        } else if (!"1".equals(signDetails.taskStatus) && signDetails.isNewApply) {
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
                // Reject sends code 2 with the typed remark and no notify people.
                examination(2, mEtDescExamine.getText().toString());
                break;
            case R.id.mTvSuccess:
                // Approve first copies the people and note chosen in remindLayout into the fields,
                // then sends code 1 with them and the typed remark.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            case R.id.mTvCancle:
                // The this passed to the listener's constructor is still the activity; on success
                // a toast is shown and the screen closes.
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String msg, BaseData msgTwo) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        finish();
                    }
                });
                break;
            case R.id.mTvCommitAgin:
                // Passes the same examine id and 2 to SignAllActivity.launch; this activity does
                // not finish itself here.
                SignAllActivity.launch(this, examineId, 2);
                break;
            case R.id.mTvRemindHandle:
                // On success remind only shows a toast and leaves the screen as it is.
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String msg, BaseData msgTwo) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
            default:
                break;
        }

    }

    @Override
    public void parseResult(List<UserListBean> mUserList, int from) {
        super.parseResult(mUserList, from);
        if (1 == from) {//来着步骤流程
            // Only the first picked user is used: its id becomes transId and, with its realname,
            // is written into the operator at detailsGroupPos/detailsChildPos of the cached
            // progress. The progress is then set again on the process view, which redraws it. This
            // needs a non-empty list and a non-null mGetProgress.
            transId = mUserList.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = mUserList.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = mUserList.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        } else if (2 == from) {//通知人
            // The notify section receives the whole picked list, not just the first user.
            remindLayout.updateDialog(mUserList);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_all_details;
    }
}
