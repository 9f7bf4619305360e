/*
 * Shows the details of one seal-use approval and lets the applicant or an approver act on it. The
 * base class supplies the examine id and calls queryData and getProcess; queryData fills the
 * read-only text fields and file list and picks which applicant buttons show, while getProcess
 * stores the process and builds the process and copy-user layouts. onClick sends remind, withdraw,
 * approve or reject requests, or reopens the form for resubmission. parseResult takes picked users
 * and writes them into the stored process or the copy-user dialog, so it relies on getProcess
 * having succeeded first.
 */
package com.raltevex.work.ui.office.administrative.chapter;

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
import com.raltevex.lib_base.http.bean.platform.office.ChapterDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.L;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class ChapterDetailsActivity extends BaseOaDetailsActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvNo)
    TextView mTvNo;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvMain)
    TextView mTvMain;
    @BindView(R.id.mTvDate)
    TextView mTvDate;
    @BindView(R.id.mTvType)
    TextView mTvType;
    @BindView(R.id.mTvUnit)
    TextView mTvUnit;
    @BindView(R.id.mTvFileName)
    TextView mTvFileName;
    @BindView(R.id.mTvCount)
    TextView mTvCount;
    @BindView(R.id.mTvReason)
    TextView mTvReason;
    /**
     * Although named like an edit field, this is a TextView that only displays the record's
     * remark.
     */
    @BindView(R.id.mEtDesc)
    TextView mEtDesc;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;
    @BindView(R.id.mTvSuccess)
    TextView mTvSuccess;
    @BindView(R.id.mTvFail)
    TextView mTvFail;
    @BindView(R.id.mLLOA)
    LinearLayout mLLOA;
    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;

    /**
     * Created only in initListView, so it stays null until the process request returns at least
     * one step; approving reads from it.
     */
    RemindLayout remindLayout;

    private FilesShowLayout filesShowLayout;
    private ProcessDetailsLayout processDetailsLayout;
    private boolean isShowLLOA;
    /**
     * Set only when the process has steps; parseResult edits it in place and pushes it back to
     * processDetailsLayout.
     */
    private GetProgress mGetProgress;
    /**
     * Filled from remindLayout just before approving and passed on to examination together with
     * the remark.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";

    @Override
    public void viewStatus() {
    }

    /**
     * Sets the title and adds a file list with uploading hidden, so attachments here can only be
     * viewed; the list is filled later by setUiText.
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
     * Builds the process and copy-user layouts from one progress result and sets visibility by
     * role. Each call adds new child views to the containers.
     */
    private void initListView(GetProgress getProgress) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(getProgress);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(getProgress.copyUserTwoDtoList);
        // Whether the copy-user list offers adding depends on the inherited index value.
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);

        // The copy-user area is hidden only when index is 3; for any other value it shows.
        mLlRemind.setVisibility(index != 3 ? View.VISIBLE : View.GONE);
        // An applying user sees the approve/reject bar and the examine remark box; anyone else
        // sees the bottom remind bar instead, so exactly one of the two bars is visible.
        mLLOA.setVisibility(getProgress.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(getProgress.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(getProgress.isApplyUser ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void queryData(String examineId) {
        // Fetches the record by examine id; the callback is handed the endpoint path and this
        // activity, and only the success result is handled here.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_001", examineId, new OnOACallBackListener<ChapterDetails>("oa_boot/app/api/examineSelect/selectOaExamine_001", this) {
            @Override
            public void onSuccess(String code, ChapterDetails details) {
                setUiText(details);
            }
        });
    }

    @Override
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String code, GetProgress baseProgress) {
                // A null or empty step list ends here, leaving mGetProgress null and adding no
                // process or copy-user layout.
                if (baseProgress.taskStepList == null || baseProgress.taskStepList.size() <= 0) {
                    return;
                }
                mGetProgress = baseProgress;
                initListView(baseProgress);
            }
        });
    }

    /**
     * Copies the record into the text views, passing dictionary-text fields for coded values.
     */
    private void setUiText(ChapterDetails details) {
        mTvNo.setText(details.registerId);
        mTvPeople.setText(details.applicantUserId_dictText);
        mTvDepartment.setText(details.applicantUserBum_dictText);
        mTvMain.setText(details.useSubjectId_dictText);
        mTvDate.setText(details.useSealTime);
        mTvType.setText(details.sealType_dictText);
        mTvUnit.setText(details.submittedCompany);
        mTvFileName.setText(details.fileName);
        // The count is converted to text; passing the number straight to setText would make it be
        // taken as a string resource id.
        mTvCount.setText(String.valueOf(details.useSealNumber));
        mTvReason.setText(details.useSealReason);
        mEtDesc.setText(details.remark);
        L.e("zdd ChapterDetailsActivity fileUrl==" + details.fileUrl);
        // fileUrl holds comma-separated entries, so "a.pdf,b.jpg" becomes a two-item list; an
        // empty or null value leaves the file list unchanged.
        if (!TextUtils.isEmpty(details.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(details.fileUrl.split(",")));
        }
        // Button choice: taskStatus "1" with a new apply shows remind, withdraw and resubmit; "1"
        // without shows remind widened plus withdraw; any other status with a new apply shows only
        // resubmit; otherwise none show.
        if ("1".equals(details.taskStatus) && details.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(details.taskStatus) && !details.isNewApply) {
            // Width 0 with weight 3 lets the remind button take the space the hidden resubmit
            // button leaves in the row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3);
            mMTvRemindHandle.setLayoutParams(layoutParams);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        } else if (!"1".equals(details.taskStatus) && details.isNewApply) {
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else {
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter_details;
    }

    /**
     * Dispatches the five bound buttons by view id; examineId is inherited from the base activity.
     */
    @OnClick({R.id.mTvCancle, R.id.mTvCommitAgin, R.id.mTvSuccess, R.id.mTvFail, R.id.mTvRemindHandle})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvRemindHandle:
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String code, BaseData details) {
                        // The toast reports that the reminder was sent.
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
            case R.id.mTvCancle:
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String code, BaseData details) {
                        // Reports the withdrawal, then closes the screen since the record is no
                        // longer pending.
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        finish();
                    }
                });
                break;
            case R.id.mTvCommitAgin:
                // Opens the apply form for this examine id with mode 2, so the record can be
                // edited and submitted again.
                ChapterActivity.launch(this, examineId, 2);
                break;
            case R.id.mTvSuccess:
                // Approving reads the selected copy users and their remark from remindLayout,
                // which exists only after getProcess found steps.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            case R.id.mTvFail:
                // Rejecting uses the shorter overload, sending only the remark and no copy users.
                examination(2, mEtDescExamine.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Handles users chosen in a picker after the base class has processed them. Type 1 is a
     * transfer inside the process, type 2 updates the copy-user dialog; other types do nothing
     * more here.
     */
    @Override
    public void parseResult(List<UserListBean> beans, int type){
        super.parseResult(beans,type);
        if (type == 1) {
            // Only the first user is used, so beans must be non-empty; the name and id are written
            // into the operator at the inherited group and child positions, then the layout is
            // redrawn from mGetProgress.
            transId = beans.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = beans.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = beans.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        }else  if (type == 2) {
            remindLayout.updateDialog(beans);
        }
        }
}
