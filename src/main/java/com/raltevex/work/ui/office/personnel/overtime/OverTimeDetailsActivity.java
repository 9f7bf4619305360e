/*
 * Shows one overtime request for approval. queryData loads the request, and setUiText fills in the
 * fields, the attachments and which bottom action buttons appear. Separately, getProcess loads the
 * approval flow. Only when that flow has steps does it keep it in mGetProgress and build the
 * process and copy-user panels in initListView. onClick sends approve or reject through the base
 * class's examination, calls HttpManager to withdraw or remind, or reopens the request for
 * editing. parseResult receives users picked in the base class and writes them into the stored
 * flow or the copy-user dialog, so it depends on getProcess having succeeded first.
 */
package com.raltevex.work.ui.office.personnel.overtime;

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
import com.raltevex.lib_base.http.bean.platform.office.OverTimeDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * index, examineId, transId, detailsGroupPos, detailsChildPos and examination come from
 * BaseOaDetailsActivity; this class only reads or calls them.
 */
public class OverTimeDetailsActivity extends BaseOaDetailsActivity {
    private FilesShowLayout filesShowLayout;
    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;

    /**
     * Left empty, so this screen adds nothing to the base class's viewStatus hook.
     */
    @Override
    public void viewStatus() {
    }

    /**
     * Set only by getProcess, and only when the flow has at least one step; parseResult later
     * edits it in place and redraws from it.
     */
    private GetProgress mGetProgress;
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
    @BindView(R.id.mEtOverTimeLong)
    TextView mEtOverTimeLong;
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
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;
    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    private ProcessDetailsLayout processDetailsLayout;
    /**
     * Both copy-user values start empty and are overwritten from remindLayout on every approve
     * tap.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";
    /**
     * Created only in initListView, so it stays null until a flow with steps arrives; both approve
     * and parseResult type 2 use it.
     */
    RemindLayout remindLayout;
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_over_time_details;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("审批详情");
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        // Hides the upload action, so attachments are shown read-only.
        filesShowLayout.uploadHide(true);
        filesShowLayout.setTitle("附件");
        mLLFiles.addView(filesShowLayout);
    }

    private void initListView(GetProgress processBean) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(processBean);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(processBean.copyUserTwoDtoList);
        //如果审批页面，显示添加抄送人
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        // When index is 3 the whole copy-user area is hidden, even though it was just filled.
        mLlRemind.setVisibility(index==3?View.GONE:View.VISIBLE);
        // isApplyUser true shows the approve/reject bar and the comment box and hides the bottom
        // remind bar; false does the reverse.
        mLLOA.setVisibility(processBean.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(processBean.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(processBean.isApplyUser ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void queryData(String id) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_009", id, new OnOACallBackListener<OverTimeDetails>("oa_boot/app/api/examineSelect/selectOaExamine_009", this) {
            @Override
            public void onSuccess(String msg, OverTimeDetails s) {
                setUiText(s);
            }
        });
    }

    //获取该申请类型的审批流程
    @Override
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask",this) {
            @Override
            public void onSuccess(String msg, GetProgress s) {
                // A null or empty step list stores and builds nothing, so mGetProgress and
                // remindLayout stay null.
                if (s.taskStepList!=null&&s.taskStepList.size()>0){
                    mGetProgress = s;
                    initListView(s);
                }
            }
        });
    }

    private void setUiText(OverTimeDetails s) {
        mTvPeople.setText(s.applicantUserId_dictText);
        mTvDepartment.setText(s.applicantUserBum_dictText);
        mTvStartDate.setText(s.startTime);
        mTvEndDate.setText(s.endTime);
        mEtOverTimeLong.setText(String.valueOf(s.workHours));
        mEtReason.setText(s.workReason);
        //文件
        if (!TextUtils.isEmpty(s.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(s.fileUrl.split(",")));
        }
        //状态没结束  可以催办，如果申请人是自己就可以撤销 -》 1
        //状态结束了  是审批人，不可以副操作，申请人是自己，可以提交修改，添加。  -》 2
        if ("1".equals(s.taskStatus) && s.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(s.taskStatus) && !s.isNewApply) {
            // A zero width with weight 3 lets the row's weights size the remind button once
            // resubmit is gone.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3.0f);  //3.0为权重
            mMTvRemindHandle.setLayoutParams(lp);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        } else if (!"1".equals(s.taskStatus) && s.isNewApply) {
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
            // Reject passes decision code 2 and the typed comment, with no copy users.
            case R.id.mTvFail:
                //拒绝
                //审批
                examination(2, mEtDescExamine.getText().toString());
                break;
            // Approve first reads the copy users and remark from remindLayout, then passes code 1
            // with the comment, remark and user ids.
            case R.id.mTvSuccess:
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                //同意
                //审批 id 附言
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            // Withdraw closes this screen only after the server reports success.
            case R.id.mTvCancle:
                //撤销
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String msg, BaseData s) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        finish();
                    }
                });
                break;
            // Reopens the request in OverTimeActivity with examineId and mode 2; this screen stays
            // open underneath.
            case R.id.mTvCommitAgin:
                //提交
                //添加
                OverTimeActivity.launch(this, examineId, 2);
                break;
            // Remind only shows a toast on success; the screen stays as it is.
            case R.id.mTvRemindHandle:
                //催办
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String msg, BaseData s) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
        }
    }

    @Override
    public void parseResult(List<UserListBean> beanList, int requestType) {
        // The base class handles the result before this screen applies it.
        super.parseResult(beanList, requestType);
        // Type 1 uses only the first picked user, so an empty list throws. It writes that user's
        // name and id into the operator at detailsGroupPos/detailsChildPos of mGetProgress, which
        // therefore must be loaded, and then re-renders the process panel.
        if (requestType == 1) {
            transId = beanList.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = beanList.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = beanList.get(0).id;
            //多功能查询页面 转交
            processDetailsLayout.setData(mGetProgress);
        } else if (requestType == 2) {
            // Type 2 hands the picked users to the copy-user dialog; any other type reaches only
            // super.
            remindLayout.updateDialog(beanList);
        }
    }
}
