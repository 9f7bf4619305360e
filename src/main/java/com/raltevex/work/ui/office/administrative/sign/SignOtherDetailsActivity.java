/*
 * Shows one sign-type approval request and lets the viewer act on it through buttons on the
 * screen. queryData and getProcess each send one HTTP request. The detail response fills the text
 * fields, the attachment list and the bottom buttons through setUiText. A process response with at
 * least one step is kept in mGetProgress and builds the process and remind panels through
 * initListView. onClick turns taps into reject, approve, withdraw, reapply or remind calls, and
 * parseResult writes a picked user back into the kept progress data or the remind dialog.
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

public class SignOtherDetailsActivity extends BaseOaDetailsActivity {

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
    @BindView(R.id.mTvType)
    TextView mTvType;
    @BindView(R.id.mTvDate)
    TextView mTvDate;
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
     * Attachment panel, created once in initView and filled later by setUiText.
     */
    private FilesShowLayout filesShowLayout;
    private ProcessDetailsLayout processDetailsLayout;
    RemindLayout remindLayout;
    /**
     * Last process response that had steps; parseResult edits it in place and hands it back to
     * processDetailsLayout to redraw.
     */
    private GetProgress mGetProgress;

    private String copyUserTwo = "";//抄送人
    private String copyUserTwoRemark = "";//抄送理由

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_other_details;
    }

    @Override
    public void viewStatus() {

    }

    /**
     * Builds the attachment panel here rather than after the response arrives, so setUiText always
     * finds it; uploadHide(true) makes it display-only.
     */
    @Override
    protected void initView() {
        mTvTitle.setText("审批详情");

        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);
    }

    /**
     * Builds the process and remind panels from one progress response and picks what shows by
     * role. When isApplyUser is true, mLLOA and the comment box show and the bottom remind bar is
     * hidden; otherwise the reverse. Each call adds new child views.
     */
    private void initListView(GetProgress getProgress) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(getProgress);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(getProgress.copyUserTwoDtoList);
        // index comes from the base class; the remind panel receives it, and the whole remind
        // section is hidden when it equals 3.
        remindLayout.showAdd(index);

        mLlRemind.addView(remindLayout);

        mLlRemind.setVisibility(index==3?View.GONE:View.VISIBLE);

        mLLOA.setVisibility(getProgress.isApplyUser?View.VISIBLE:View.GONE);
        mLlDescExamine.setVisibility(getProgress.isApplyUser?View.VISIBLE:View.GONE);

        layoutBottomRemind.setVisibility(getProgress.isApplyUser?View.GONE:View.VISIBLE);

    }

    @Override
    protected void queryData(String id) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_022", id, new OnOACallBackListener<SignDetails>("oa_boot/app/api/examineSelect/selectOaExamine_022",this){
            @Override
            public void onSuccess(String msg, SignDetails bean) {
                setUiText(bean);
            }
        });
    }

    @Override
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask",this) {
            @Override
            public void onSuccess(String msg, GetProgress bean) {
                // A null or empty step list is ignored, so mGetProgress, processDetailsLayout and
                // remindLayout stay unset until a response with steps arrives.
                if (bean.taskStepList!=null&&bean.taskStepList.size()>0){
                    mGetProgress = bean;
                    initListView(bean);
                }
            }
        });
    }

    /**
     * Copies the detail bean into the text views, splits the attachment list and sets which of the
     * three bottom buttons show.
     */
    private void setUiText(SignDetails bean) {
        mTvApprovalNo.setText(bean.examineNo);
        mTvCreateTime.setText(bean.createTime);
        mTvPeople.setText(bean.applicantUserId_dictText);
        mTvDepartment.setText(bean.applicantUserBum_dictText);
        mTvDate.setText(bean.outStockDate);
        mTvType.setText(bean.outStockType_dictText);
        mTvContent.setText(bean.content);
        mTvRemark.setText(bean.remark);

        // fileUrl is a comma-separated list; for example "a.png,b.pdf" becomes two entries. A null
        // or empty value leaves the panel as it was.
        if (!TextUtils.isEmpty(bean.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(bean.fileUrl.split(",")));
        }

        // Two flags decide the buttons: taskStatus "1" turns on remind and withdraw, and
        // isNewApply turns on reapply. For example, status "1" with isNewApply false shows remind
        // and withdraw only.
        if ("1".equals(bean.taskStatus) && bean.isNewApply) {
            //催办{撤销}{重新申请}
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        }else if ("1".equals(bean.taskStatus) && !bean.isNewApply){
            // With reapply hidden, remind gets zero width and weight 3 so it takes a larger share
            // of the row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3.0f);
            mMTvRemindHandle.setLayoutParams(layoutParams);

            //催办{撤销}
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }else if (!"1".equals(bean.taskStatus) && bean.isNewApply){
            //{重新申请}
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        }else {
            //没有按钮
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches by view id to the five actions.
     */
    @OnClick({R.id.mTvFail, R.id.mTvSuccess,R.id.mTvCancle,R.id.mTvCommitAgin,R.id.mTvRemindHandle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvFail:
                // Reject sends code 2 with the typed comment only, while approve sends code 1 plus
                // the cc user and reason.
                examination(2,mEtDescExamine.getText().toString());
                break;
            case R.id.mTvSuccess:
                // The cc choices are read from remindLayout at click time, which exists only after
                // a process response with steps.
                copyUserTwo = remindLayout.getUserId();//抄送人
                copyUserTwoRemark = remindLayout.getRemark();//抄送理由
                examination(1,mEtDescExamine.getText().toString(),copyUserTwoRemark,copyUserTwo);
                break;
            case R.id.mTvCancle:
                //撤销
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply",this){
                    @Override
                    public void onSuccess(String msg, BaseData bean) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        finish();
                    }
                });
                break;
            case R.id.mTvCommitAgin:
                //重新申请
                SignOtherActivity.launch(this,examineId,2);
                break;
            case R.id.mTvRemindHandle:
                //催办
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser",this){
                    @Override
                    public void onSuccess(String msg, BaseData bean) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
        }
    }

    @Override
    public void parseResult(List<UserListBean> result, int type) {
        super.parseResult(result, type);
        if (type==1){
            transId = result.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName=result.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId=result.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        }else if (type ==2){
            remindLayout.updateDialog(result);
        }
    }
}
