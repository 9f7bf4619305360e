/*
 * Shows one probation-to-regular (转正) approval request and lets the viewer act on it. The
 * inherited base activity drives the flow. queryData fetches the form, and setUiText fills the
 * fields and picks which of the withdraw, remind and resubmit buttons appear. getProcess fetches
 * the approval steps, and initListView builds the process and reminder sections. initListView
 * shows the opinion and approve/reject area only when the response's isApplyUser flag is set.
 * onClick and parseResult read remindLayout, processDetailsLayout and mGetProgress, so they rely
 * on a non-empty progress having loaded first.
 */
package com.raltevex.work.ui.office.personnel.positive;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.base.BaseOaDetailsActivity;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.base.BaseData;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.PositiveDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class PositiveDetailsActivity extends BaseOaDetailsActivity {
    /**
     * Reminder user ids and remark, empty at start and overwritten from the reminder section on
     * every approve click before being sent with the approval.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvStartDate)
    TextView mTvStartDate;
    @BindView(R.id.mTvPositiveDate)
    TextView mTvPositiveDate;
    @BindView(R.id.mTvRemark)
    TextView mTvRemark;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mLLCommit)
    LinearLayout mLLCommit;
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    private FilesShowLayout filesShowLayout;
    private ProcessDetailsLayout processDetailsLayout;
    /**
     * Last progress with a non-empty step list; parseResult edits its operator entries in place
     * and redraws from it.
     */
    private GetProgress mGetProgress; //审批人/抄送人
    /**
     * Created in initListView, so it exists only after a non-empty progress has loaded; the
     * approve click reads its user ids and remark.
     */
    private RemindLayout remindLayout;
    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_positive_details;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("转正");
        // Attachment list with uploading hidden, added to mLLFiles now and filled later by
        // setUiText.
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);
        initSystemBar();

        //EditText获取焦点时发生软键盘键仰时自动滚动
        mEtDescExamine.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Skips the first layout (old bottom 0), a zero bottom and unchanged sizes, so only
            // real resizes are measured.
            if (oldBottom == 0 || bottom == 0 || oldBottom == bottom) return;
            // A drop of more than a quarter of the root height counts as the soft keyboard
            // opening: with a 2000 px root the limit is 500, so a bottom moving from 1800 to 1200
            // (600 px) scrolls the form to its end and keeps focus in the opinion box.
            if ((oldBottom - bottom) > (getWindow().getDecorView().getRootView().getHeight() / 4)) {
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                mEtDescExamine.requestFocus();
            }
            v.invalidate();
        });
    }

    @Override
    public void viewStatus() {

    }

    private void initSystemBar() {
        // Full-screen bar with keyboardEnable so the window adjusts for the soft keyboard, and
        // dark status-bar icons.
        ImmersionBar.with(this)
                .fullScreen(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 请求审核流程
     */
    @Override
    protected void getProcess(String tableId) {
        HttpManager.getInstance().getProgress(tableId,
                new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
                    @Override
                    public void onSuccess(String result, GetProgress entity) {
                        // A missing or empty step list leaves mGetProgress as it was and adds
                        // neither the process nor the reminder section.
                        if (entity.taskStepList != null && entity.taskStepList.size() > 0) {
                            mGetProgress = entity;
                            initListView(entity);
                        }
                    }
                });
    }

    private void initListView(GetProgress getProgress) {
        // Each call adds a new process layout and a new reminder layout to their containers, once
        // per successful non-empty progress response.
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(getProgress);
        //添加审批过程
        mLlProcess.addView(processDetailsLayout);
        //添加提醒人
        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(getProgress.copyUserTwoDtoList);
        // index is an inherited field; the value 3 also hides the whole reminder container below.
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);


        mLlRemind.setVisibility(index == 3 ? View.GONE : View.VISIBLE);
        mLLCommit.setVisibility(getProgress.isApplyUser ? View.VISIBLE : View.GONE);            //本人可见
        mLlDescExamine.setVisibility(getProgress.isApplyUser ? View.VISIBLE : View.GONE);        //填写意见，本人可见
        layoutBottomRemind.setVisibility(getProgress.isApplyUser ? View.GONE : View.VISIBLE);    //底部 提醒按钮，本人不可见
    }

    @Override
    public void queryData(String examineId) {
        // The same endpoint path goes to the request and to the callback constructor.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_012", examineId,
                new OnOACallBackListener<PositiveDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_012", this) {
                    @Override
                    public void onSuccess(String result, PositiveDetailsModel entity) {
                        setUiText(entity);
                    }
                });
    }

    private void setUiText(PositiveDetailsModel response) {
        mTvPeople.setText(response.applicantUserId_dictText);
        mTvDepartment.setText(response.applicantUserBum_dictText);
        mTvStartDate.setText(response.entryTime);
        mTvPositiveDate.setText(response.formalTime);
        mTvRemark.setText(response.probationSummary);
        // fileUrl holds comma-separated entries: "a.pdf,b.jpg" becomes a two-item list; a null or
        // empty value leaves the attachment list untouched.
        if (!TextUtils.isEmpty(response.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(response.fileUrl.split(",")));
        }
        //可以撤销，可以催办，可以再次提交
        if ("1".equals(response.taskStatus) && response.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        }
        //可以撤销，可以催办，不可以再次提交
        else if ("1".equals(response.taskStatus) && !response.isNewApply) {
            // With resubmit gone, the remind button gets width 0 and weight 3, so its width comes
            // from its weight within the row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3);
            mMTvRemindHandle.setLayoutParams(layoutParams);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }
        //不可以撤销，不可以催办，可以再次提交
        else if (!"1".equals(response.taskStatus) && response.isNewApply) {
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        }
        //都不可以
        else {
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.mTvCancle, R.id.mTvRemindHandle, R.id.mTvCommitAgin, R.id.mTvFail, R.id.mTvSuccess})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvCancle: {
                // Withdraws the request named by the inherited examineId; the toast and finish run
                // only in onSuccess, so the screen closes only after the server confirms.
                HttpManager.getInstance().withDraw(examineId,
                        new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                            @Override
                            public void onSuccess(String result, BaseData entity) {
                                ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                                PositiveDetailsActivity.this.finish();
                            }
                        });
                break;
            }
            case R.id.mTvCommitAgin: {
                // Opens the application form for this examineId with mode 2.
                PositiveActivity.launch(this, examineId, 2);
                break;
            }
            case R.id.mTvRemindHandle: {  //催办
                HttpManager.getInstance().remindAgain(examineId,
                        new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                            @Override
                            public void onSuccess(String result, BaseData entity) {
                                ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                            }
                        });
                break;
            }
            case R.id.mTvFail: {
                // Reject passes code 2 and the typed opinion only; no reminder users are sent.
                examination(2,
                        mEtDescExamine.getText().toString());
                break;
            }
            case R.id.mTvSuccess: {
                // Approve copies the reminder users and remark out of remindLayout first, then
                // passes code 1 with opinion, remark and user ids in that order.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1,
                        mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            }
        }
    }

    /**
     * 选择人员回调方法
     */
    @Override
    public void parseResult(List<UserListBean> userListBeans, int type) {
        // The superclass handles the result first. Type 1 then replaces an approver, and type 2
        // goes to the reminder section.
        super.parseResult(userListBeans, type);
        if (type == 1) {//审批人
            // Only the first picked user is used, so the list must hold at least one entry. The
            // inherited detailsGroupPos and detailsChildPos choose which step and which operator
            // in it are overwritten.
            transId = userListBeans.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = userListBeans.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = userListBeans.get(0).id;

            // setData runs again on the edited progress so the process section shows the new name.
            processDetailsLayout.setData(mGetProgress);
        } else if (type == 2) {//抄送人
            remindLayout.updateDialog(userListBeans);
        }
    }

}
