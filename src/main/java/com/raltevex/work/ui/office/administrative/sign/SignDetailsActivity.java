/*
 * Shows one sign-request approval and lets the viewer act on it. queryData fetches the request
 * fields, and setUiText fills the text views, the attachment list and the bottom buttons from
 * taskStatus and isNewApply. getProcess fetches the approval steps separately, caches them in
 * mGetProgress and builds the step and copy-to sections in initListView. Taps in onClick withdraw,
 * remind, reopen the form, or approve and reject through examination. parseResult writes a picked
 * user back into the cached steps or into the copy-to dialog, and each request fills only its own
 * views in its own callback.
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

/**
 * 签呈--审批详情
 */
public class SignDetailsActivity extends BaseOaDetailsActivity {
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
    @BindView(R.id.mTvCustomerName)
    TextView mTvCustomerName;
    @BindView(R.id.mTvDate)
    TextView mTvDate;
    @BindView(R.id.mTvPrice)
    TextView mTvPrice;
    @BindView(R.id.mTvContent)
    TextView mTvContent;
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
    @BindView(R.id.mTvReason)
    TextView mTvReason;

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
     * Built only after a non-empty step list arrives, and reused by parseResult to redraw after a
     * transfer pick.
     */
    private ProcessDetailsLayout processDetailsLayout;
    private FilesShowLayout filesShowLayout;

    RemindLayout remindLayout;

    /**
     * Cached step list; parseResult edits its entries in place and hands it back to
     * processDetailsLayout.
     */
    private GetProgress mGetProgress;

    /**
     * Both start empty and are overwritten from remindLayout just before each approve call.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_details;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("审批详情");

        // Created once here so that setUiText only has to push URLs into it when the details
        // arrive.
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);

    }

    @Override
    public void viewStatus() {
        // Hides the copy-to section when index is 2; initListView sets it again, based on index 3,
        // once the steps load.
        mLlRemind.setVisibility(index == 2 ?View.GONE:View.VISIBLE);
    }

    /**
     * Each call adds new child views to mLlProcess and mLlRemind; getProcess calls it only when
     * the step list has at least one entry.
     */
    private void initListView(GetProgress data) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(data);
        mLlProcess.addView(processDetailsLayout);

        // 抄送
        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(data.copyUserTwoDtoList);
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        mLlRemind.setVisibility(index == 3 ? View.GONE : View.VISIBLE);
        // When isApplyUser is true, the approve/reject row and the comment box show and the bottom
        // remind row hides; when it is false, the reverse holds.
        mLLOA.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(data.isApplyUser ? View.GONE : View.VISIBLE);
    }


    @Override
    protected void queryData(String id) {
        // The same endpoint path goes both to the request and to the listener, and only onSuccess
        // is overridden here.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_021", id, new OnOACallBackListener<SignDetails>("oa_boot/app/api/examineSelect/selectOaExamine_021", this) {
            @Override
            public void onSuccess(String method, SignDetails data) {
                setUiText(data);
            }
        });
    }

    @Override
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String method, GetProgress data) {
                // An empty or missing step list leaves mGetProgress null and the step and copy-to
                // sections unbuilt.
                if (data.taskStepList != null && data.taskStepList.size() > 0) {
                    mGetProgress = data;
                    initListView(data);
                }
            }
        });
    }

    /**
     * Each text field is set straight from the response, with no formatting.
     */
    private void setUiText(SignDetails data) {
        mTvApprovalNo.setText(data.examineNo);
        mTvCreateTime.setText(data.createTime);
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);

        mTvCustomerName.setText(data.customerName);
        mTvDate.setText(data.outStockDate);

        mTvContent.setText(data.content);
        mTvPrice.setText(data.salesCreditAmount);
        // fileUrl holds a comma-separated list, so "a.pdf,b.png" becomes two entries; a null or
        // empty value leaves the file list as it was.
        if (!TextUtils.isEmpty(data.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));
        }

        // The four branches cover every pairing of taskStatus being "1" and isNewApply. Using
        // "1".equals sends a null taskStatus into the not-"1" branches without an exception.
        if ("1".equals(data.taskStatus) && data.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(data.taskStatus) && !data.isNewApply) {
            // With width 0 and weight 3, the remind button takes a weighted share of the row now
            // that the resubmit button is gone.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3f);
            mMTvRemindHandle.setLayoutParams(layoutParams);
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

    @OnClick({R.id.mTvCancle, R.id.mTvRemindHandle, R.id.mTvCommitAgin, R.id.mTvFail, R.id.mTvSuccess})
    public void onClick(View view) {
        switch (view.getId()) {
            // After a successful withdrawal it shows a toast and closes this screen.
            case R.id.mTvCancle:
                // 撤销
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String method, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        finish();
                    }
                });
                break;
            // Unlike withdraw, a successful reminder keeps the screen open.
            case R.id.mTvRemindHandle:
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String method, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
            // Opens SignActivity with examineId and 2; finish is not called, so this screen stays
            // underneath.
            case R.id.mTvCommitAgin:
                SignActivity.launch(this, examineId, 2);
                break;
            // Sends code 2 with the typed comment; no copy-to users are passed on reject.
            case R.id.mTvFail:
                // 驳回
                examination(2, mEtDescExamine.getText().toString());
                break;

            // Reads the chosen copy-to users and remark from remindLayout, stores them in the
            // fields, then approves with code 1.
            case R.id.mTvSuccess:
                // 同意
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            default:
                break;
        }

    }

    /**
     * Base handling runs first. For type 1, the first picked user becomes the transfer target for
     * the operator at detailsGroupPos and detailsChildPos: both name and id are written into the
     * cached steps, which are then redrawn. For type 2, the whole list goes to the copy-to dialog.
     */
    @Override
    public void parseResult(List<UserListBean> data, int type) {
        super.parseResult(data, type);
        if (type == 1) {
            transId = data.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = data.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = data.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        } else if (type == 2) {
            remindLayout.updateDialog(data);
        }
    }
}
