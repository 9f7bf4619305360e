/*
 * Shows one qualification approval request and lets the viewer act on it. queryData and getProcess
 * each start a separate request. queryData fills the read-only fields, the attachment list and the
 * applicant's bottom buttons. getProcess caches the step data in mGetProgress and builds the
 * process and remind layouts from it. Taps in onClick send withdraw, remind, reject or approve
 * calls. parseResult later writes a picked user back into the cached steps or into the remind
 * dialog, so its index 1 path relies on a getProcess response having arrived first.
 */
package com.raltevex.work.ui.office.administrative.qualification;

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
import com.raltevex.lib_base.http.bean.platform.office.QualificationDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class QualificationDetailsActivity extends BaseOaDetailsActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.qualificationName)
    TextView qualificationName;
    @BindView(R.id.mTvDate)
    TextView mTvDate;
    @BindView(R.id.fileNumber)
    TextView fileNumber;
    @BindView(R.id.mTvType)
    TextView mTvType;
    @BindView(R.id.qualificationPurpose)
    TextView qualificationPurpose;
    @BindView(R.id.mEtDesc)
    TextView mEtDesc;
    @BindView(R.id.mLLOA)
    LinearLayout mLLOA;
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;
    @BindView(R.id.mTvFail)
    TextView mTvFail;
    @BindView(R.id.mTvSuccess)
    TextView mTvSuccess;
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
     * Step data from the last getProcess response that had steps. parseResult edits it in place
     * and redraws from it; it stays null until such a response arrives.
     */
    private GetProgress mGetProgress;

    /**
     * Created in initListView. Both the approve branch of onClick and the index 2 branch of
     * parseResult read it.
     */
    RemindLayout remindLayout;
    private ProcessDetailsLayout processDetailsLayout;
    private FilesShowLayout filesShowLayout;

    /**
     * Hold the user ids and remark last read from remindLayout; both are overwritten right before
     * each approve call.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";

    /**
     * Builds the attachment viewer once, with its upload control hidden, so setUiText only has to
     * update its list.
     */
    @Override
    protected void initView() {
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
     * Each call creates new process and remind layouts, fills them from the same response and
     * appends them to their containers.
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

        // The remind section is hidden when the inherited index is 3. isApplyUser true shows mLLOA
        // and the examine comment area and hides the bottom remind bar; false does the reverse.
        mLlRemind.setVisibility(index == 3 ? View.GONE : View.VISIBLE);
        mLLOA.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(data.isApplyUser ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String s, GetProgress data) {
                // A null or empty step list leaves mGetProgress unset and builds no layouts.
                if (data.taskStepList != null && data.taskStepList.size() > 0) {
                    mGetProgress = data;
                    initListView(data);
                }
            }
        });
    }

    @Override
    public void queryData(String id) {
        // The same endpoint path is passed both as the request target and to the callback
        // listener.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_003", id, new OnOACallBackListener<QualificationDetails>("oa_boot/app/api/examineSelect/selectOaExamine_003", this) {
            @Override
            public void onSuccess(String s, QualificationDetails data) {
                setUiText(data);
            }
        });
    }

    private void setUiText(QualificationDetails data) {
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        qualificationName.setText(data.zizhiName);
        mTvDate.setText(data.useDate);
        // Concatenating with an empty string makes setText receive text, whatever the field's
        // declared type.
        fileNumber.setText(data.fileNumber + "");
        mTvType.setText(data.fileType_dictText);
        qualificationPurpose.setText(data.zizhiPurpose);
        mEtDesc.setText(data.remark);

        // fileUrl holds comma-separated entries, so "a.jpg,b.pdf" becomes a two-item list. A null
        // or empty value leaves the attachment list as it was.
        if (!TextUtils.isEmpty(data.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));
        }

        // The buttons follow two flags. taskStatus "1" with isNewApply shows remind, withdraw and
        // resubmit. taskStatus "1" without isNewApply shows remind and withdraw. Any other status
        // with isNewApply shows only resubmit. Otherwise all three are hidden.
        if ("1".equals(data.taskStatus) && data.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(data.taskStatus) && !data.isNewApply) {
            // A width of 0 with weight 3 makes the row size the remind button by weight once the
            // resubmit button is gone.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3);
            mMTvRemindHandle.setLayoutParams(lp);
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
     * The binding class routes each listed button here; the switch picks the action by view id.
     */
    @OnClick({R.id.mTvCancle, R.id.mTvCommitAgin, R.id.mTvFail, R.id.mTvSuccess, R.id.mTvRemindHandle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvCancle:
                // The screen closes only after the withdraw call reports success.
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String s, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        finish();
                    }
                });
                break;
            case R.id.mTvCommitAgin:
                // Opens QualificationActivity for the same examineId, passing 2 as the third
                // argument.
                QualificationActivity.launch(this, examineId, 2);
                break;
            // Reject sends the typed comment with code 2. Approve, below, sends code 1 together
            // with the users and remark picked in the remind layout.
            case R.id.mTvFail:
                examination(2, mEtDescExamine.getText().toString());
                break;
            case R.id.mTvRemindHandle:
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String s, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
            case R.id.mTvSuccess:
                // If remindLayout was never built, because no step data arrived, the approve tap
                // sends nothing.
                if (remindLayout != null) {
                    copyUserTwo = remindLayout.getUserId();
                    copyUserTwoRemark = remindLayout.getRemark();
                    examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                }
                break;
        }
    }

    /**
     * For index 1, the first picked user becomes the transfer target. Its name and id are stored
     * on the operator at detailsGroupPos/detailsChildPos in the cached steps, and the process
     * layout is redrawn. This needs a non-empty userList and a loaded mGetProgress. For index 2,
     * the list goes to the remind layout's dialog.
     */
    @Override
    public void parseResult(List<UserListBean> userList, int index) {
        super.parseResult(userList, index);
        if (index == 1) {
            transId = userList.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos)
                    .stepOperatorList.get(detailsChildPos).transName = userList.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos)
                    .stepOperatorList.get(detailsChildPos).transId = userList.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        } else if (index == 2) {
            remindLayout.updateDialog(userList);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualification_details;
    }
}
