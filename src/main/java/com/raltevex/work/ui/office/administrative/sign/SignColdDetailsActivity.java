/*
 * Shows one sign-cold approval record and lets the viewer act on it. queryData fetches the record,
 * and setUiText fills the header texts, the attached files, the line-item list and the visibility
 * of the cancel, resubmit and remind buttons. getProcess fetches the approval steps and, when
 * there are any, builds the process and remind sections through initListView. onClick submits a
 * decision, withdraws the request, reopens SignColdActivity or sends a reminder. parseResult
 * writes a picked user list back into the stored progress or the remind section, so it relies on a
 * prior progress response with steps.
 */
package com.raltevex.work.ui.office.administrative.sign;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.base.BaseOaDetailsActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.base.BaseData;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.SignColdModel;
import com.raltevex.lib_base.http.bean.platform.office.SignDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Desc: Sign Cold Details
 */
public class SignColdDetailsActivity extends BaseOaDetailsActivity {

    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    /**
     * Created in initView and added to mLLFiles; setUiText later fills it with the record's file
     * URLs.
     */
    private FilesShowLayout filesShowLayout;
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
    @BindView(R.id.mItemRv)
    SwipeRecyclerView mItemRv;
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
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;
    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;

    /**
     * Built only in initListView, after a progress response with steps, and null until then; the
     * success click reads its user ids and remark.
     */
    RemindLayout remindLayout;
    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;
    private CommonAdapter<SignColdModel> mColdAdapter;
    private List<SignColdModel> mColdList = new ArrayList<>();
    /**
     * Holds the latest progress response that had a non-empty step list. parseResult edits its
     * operator entries in place and then pushes it back to processDetailsLayout.
     */
    private GetProgress mGetProgress;
    /**
     * Set from remindLayout when the success button is pressed and sent along with the approval
     * call.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";
    private ProcessDetailsLayout processDetailsLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_cold_details;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("审批详情");
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        // Passes true to uploadHide, so the file section only shows entries; its content comes
        // solely from the record's fileUrl.
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);
    }

    @Override
    public void viewStatus() {

    }

    /**
     * Adds a process-steps view and a remind view for the given progress, appending each time
     * rather than replacing earlier ones. The remind section is hidden when index is 3 and shown
     * otherwise, and showAdd receives the same index. When isApplyUser is true, mLLOA and the
     * comment box are shown and the bottom remind bar is hidden; when it is false, the reverse
     * holds.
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
        // The same endpoint path is used as the request target and given to the callback listener.
        // Only success is handled here, and it hands the parsed SignDetails to setUiText.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_023", examineId, new OnOACallBackListener<SignDetails>("oa_boot/app/api/examineSelect/selectOaExamine_023", this) {
            @Override
            public void onSuccess(String url, SignDetails details) {
                setUiText(details);
            }
        });
    }

    @Override
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String url, GetProgress getProgress) {
                // A null or empty step list leaves mGetProgress unset, and no process or remind
                // views are built.
                if (getProgress.taskStepList != null && getProgress.taskStepList.size() > 0) {
                    mGetProgress = getProgress;
                    initListView(getProgress);

                }
            }
        });
    }

    private void setUiText(SignDetails details) {
        mTvApprovalNo.setText(details.examineNo);
        mTvCreateTime.setText(details.createTime);
        mTvPeople.setText(details.applicantUserId_dictText);
        mTvDepartment.setText(details.applicantUserBum_dictText);
        mTvRemark.setText(details.remark);
        // fileUrl is a comma-separated list: "a.jpg,b.pdf" splits into two entries. An empty or
        // null value leaves the file view unchanged.
        if (!TextUtils.isEmpty(details.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(details.fileUrl.split(",")));
        }

        // The layout manager and adapter are created anew from oaExamine_023SubList on each
        // details response, replacing any earlier ones.
        mItemRv.setLayoutManager(new LinearLayoutManager(this));
        mColdAdapter = new CommonAdapter<>(details.oaExamine_023SubList, new CommonAdapter.OnBindDataListener<SignColdModel>() {

            @Override
            public void onBindViewHolder(SignColdModel signColdDetailsModel, CommonViewHolder commonViewHolder, int type, int position) {
                // Row numbers start at 1: the item at position 0 shows "1", position 4 shows "5".
                commonViewHolder.setText(R.id.mTvNum, String.valueOf(position + 1));
                commonViewHolder.setText(R.id.mTvSalesman, signColdDetailsModel.sellerUserId_dictText);
                commonViewHolder.setText(R.id.mTvCustomer, signColdDetailsModel.customerName);
                commonViewHolder.setText(R.id.mTvPrice, String.valueOf(signColdDetailsModel.reductionAmount));
                commonViewHolder.setText(R.id.mTvReason, signColdDetailsModel.reductionReason);
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_sign_cold_details;
            }
        });
        mItemRv.setAdapter(mColdAdapter);

        // The bottom buttons follow two flags. A taskStatus of "1" shows remind and cancel, and
        // isNewApply shows resubmit. Every branch sets all three buttons, so no earlier state
        // carries over. Writing "1".equals(...) makes a null taskStatus count as not "1".
        if ("1".equals(details.taskStatus) && details.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(details.taskStatus) && !details.isNewApply) {
            // With resubmit hidden, the remind button gets width 0 and weight 3, so its width
            // comes from the row's weight sharing rather than from its own content.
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

    /**
     * Dispatches on the clicked view's id; these five ids are the ones the binding routes here.
     */
    @OnClick({R.id.mTvFail, R.id.mTvSuccess, R.id.mTvCancle, R.id.mTvCommitAgin,R.id.mTvRemindHandle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvFail:
                // The fail button sends code 2 with the typed comment and no copy users.
                examination(2, mEtDescExamine.getText().toString());

                break;
            case R.id.mTvSuccess:
                // Reads the remind section's chosen user ids and remark first, so the code-1 call
                // carries them together with the typed comment.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);

                break;
            case R.id.mTvCancle:
                // On a successful withdrawal, the toast uses the application instance, which stays
                // valid after this activity is finished on the next line.
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String url, BaseData baseData) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        SignColdDetailsActivity.this.finish();
                    }
                });
                break;
            case R.id.mTvCommitAgin:
                // Opens SignColdActivity with this examineId and mode 2; this screen stays open
                // underneath.
                SignColdActivity.launch(this, examineId, 2);
                break;
            case R.id.mTvRemindHandle:
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String url, BaseData baseData) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * With applyCode 1, the first picked user becomes the operator at
     * detailsGroupPos/detailsChildPos in the stored progress, and the process view is redrawn.
     * With applyCode 2, the whole list goes to the remind section. Code 1 reads data.get(0) and
     * mGetProgress, so it needs a non-empty list and an earlier progress response with steps. Any
     * other code does nothing beyond the base call.
     */
    @Override
    public void parseResult(List<UserListBean> data, int applyCode) {
        super.parseResult(data, applyCode);
        if (applyCode == 1) {
            // transId keeps the picked user's id alongside the copy written into the step operator
            // below.
            transId = data.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = data.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = data.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        } else if (applyCode == 2) {
            remindLayout.updateDialog(data);
        }
    }
}
