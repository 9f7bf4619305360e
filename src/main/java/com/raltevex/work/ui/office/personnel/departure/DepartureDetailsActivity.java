/*
 * Shows one departure request, fetched by examine id, and lets the viewer act on it. queryData
 * loads the request fields into the text views and chooses the bottom buttons through setUiText.
 * getProcess loads the approval steps and, only when the step list is non-empty, builds the
 * process and remind panels in initListView. onClick turns button taps into inherited examination
 * calls or server requests, and parseResult feeds picked users back into the stored progress or
 * the remind panel. Both of those rely on the progress response having arrived, because
 * remindLayout, processDetailsLayout and mGetProgress are assigned only there.
 */
package com.raltevex.work.ui.office.personnel.departure;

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
import com.raltevex.lib_base.http.bean.platform.office.DepartureDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class DepartureDetailsActivity extends BaseOaDetailsActivity {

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
    @BindView(R.id.mTvJoinDate)
    TextView mTvJoinDate;
    @BindView(R.id.mTvEndDate)
    TextView mTvEndDate;
    @BindView(R.id.mEtQuitType)
    TextView mEtQuitType;
    @BindView(R.id.mEtHandoverPeoples)
    TextView mEtHandoverPeoples;
    @BindView(R.id.mEtNotWorkContent)
    TextView mEtNotWorkContent;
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
     * Created once in initView and added to mLLFiles; setUiText later fills it with the split
     * attachment list.
     */
    private FilesShowLayout filesShowLayout;
    /**
     * Assigned only in initListView, yet the mTvSuccess branch and parseResult with openPeople 2
     * read it, so they rely on a progress response with steps having been handled first.
     */
    RemindLayout remindLayout;
    private ProcessDetailsLayout processDetailsLayout;
    /**
     * Last progress response that had steps; parseResult edits its operator entries in place and
     * pushes it back to processDetailsLayout so the panel shows the change.
     */
    private GetProgress mGetProgress;

    /**
     * Copy recipients and remark read from remindLayout at approval time and passed to
     * examination; they start empty and are overwritten on each approve tap.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_departure_details;
    }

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
     * Builds both panels from one progress response. The remind panel is hidden when the inherited
     * index is 3. isApplyUser shows mLLOA and the description box while hiding the bottom remind
     * bar, or the reverse, so exactly one of the two groups is visible.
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
    protected void queryData(String examineId) {
        // The same path string goes to the request and to the listener, and only the success
        // callback renders the details; nothing here changes the views on failure.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_013", examineId, new OnOACallBackListener<DepartureDetails>(
                "oa_boot/app/api/examineSelect/selectOaExamine_013", this) {
            @Override
            public void onSuccess(String message, DepartureDetails data) {
                setUiText(data);
            }
        });
    }

    @Override
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>(
                "oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String message, GetProgress data) {
                // A null or empty step list skips the panels entirely, leaving mGetProgress and
                // both layouts unset and the remind area unbuilt.
                if (data.taskStepList != null && data.taskStepList.size() > 0) {
                    mGetProgress = data;
                    initListView(data);
                }
            }
        });
    }

    private void setUiText(DepartureDetails details) {
        mTvPeople.setText(details.applicantUserId_dictText);
        mTvDepartment.setText(details.applicantUserBum_dictText);
        mTvJoinDate.setText(details.entryTime);
        mTvEndDate.setText(details.quitTime);
        mEtQuitType.setText(details.quitType);
        mEtHandoverPeoples.setText(details.handoverPeoplesNames);
        mEtNotWorkContent.setText(details.notWorkContent);
        // fileUrl holds comma-separated entries, e.g. "a.pdf,b.jpg" becomes a two-item list; a
        // null or empty value leaves the file list as it was.
        if (!TextUtils.isEmpty(details.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(details.fileUrl.split(",")));
        }
        // 按钮不同状态

        if ("1".equals(details.taskStatus) && details.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(details.taskStatus) && !details.isNewApply) {
            // Width 0 with weight 3 gives remind a weighted share of the row's width in place of
            // the hidden commit-again button.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3F);
            mMTvRemindHandle.setLayoutParams(params);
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

    @OnClick({R.id.mTvFail, R.id.mTvSuccess, R.id.mTvCancle, R.id.mTvCommitAgin, R.id.mTvRemindHandle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvFail:
                // Reject passes 2 and the typed text; approve passes 1 plus the remind panel's
                // remark and user ids, so only approval carries the copy selection.
                examination(2, mEtDescExamine.getText().toString());
                break;
            case R.id.mTvSuccess:
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            case R.id.mTvCancle:
                // Only the success callback shows the toast and closes the screen with finish().
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String message, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        finish();
                    }
                });
                break;

            case R.id.mTvCommitAgin:
                // Resubmission opens DepartureActivity for the same examineId with 2 as the third
                // argument.
                DepartureActivity.launch(this, examineId, 2);
                break;
            case R.id.mTvRemindHandle:
                // Remind-again only toasts on success and keeps this screen open.
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String message, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
        }
    }

    /**
     * After the inherited handling, openPeople 1 stores the first picked user's id in transId,
     * writes their realname and id into the operator at detailsGroupPos and detailsChildPos, then
     * re-sets the process panel. openPeople 2 hands the whole list to the remind dialog, and other
     * values add nothing. For openPeople 1 the list must be non-empty and mGetProgress set, since
     * get(0) and the step lookups run unchecked.
     */
    @Override
    public void parseResult(List<UserListBean> beanList, int openPeople) {
        super.parseResult(beanList, openPeople);
        if (openPeople == 1) {
            this.transId = beanList.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = beanList.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = beanList.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        } else if (openPeople == 2) {
            remindLayout.updateDialog(beanList);
        }
    }
}
