/*
 * Shows one rebate application's details and lets the viewer act on it, keyed by examineId.
 * queryData fetches the details, fills the text fields and attachment list, and chooses which of
 * the resubmit, remind and withdraw buttons show. getProcess fetches the step progress and, when
 * it has steps, builds the process and copy-to layouts and switches views on isApplyUser.
 * mGetProgress and remindLayout are set only on that path, and parseResult and the approve button
 * read them later, so they rely on progress having loaded first. The action buttons reopen
 * RebatesActivity, call the remind or withdraw endpoints, or approve or reject through
 * examination.
 */
package com.raltevex.work.ui.office.financial.rebates;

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
import com.raltevex.lib_base.http.bean.platform.office.RebatesDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class RebatesDetailsActivity extends BaseOaDetailsActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;
    @BindView(R.id.mTvRemark)
    TextView mTvRemark;

    @BindView(R.id.mInvoiceStatus)
    TextView mInvoiceStatus;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvCostBum)
    TextView mTvCostBum;
    @BindView(R.id.mTvCustomerName)
    TextView mTvCustomerName;
    @BindView(R.id.mTvAccountManager)
    TextView mTvAccountManager;
    @BindView(R.id.mTvCostPrice)
    TextView mTvCostPrice;
    @BindView(R.id.mTvCostTime)
    TextView mTvCostTime;
    @BindView(R.id.mTvCostReason)
    TextView mTvCostReason;
    @BindView(R.id.mTvBillNumber)
    TextView mTvBillNumber;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;

    @BindView(R.id.bank)
    TextView mTvBank;
    @BindView(R.id.mTvBankAccount)
    TextView mTvBankAccount;
    @BindView(R.id.mTvCollection)
    TextView mTvCollection;

    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;

    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;

    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;

    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;

    @BindView(R.id.mTvSuccess)
    TextView mTvSuccess;
    @BindView(R.id.mTvFail)
    TextView mTvFail;
    @BindView(R.id.mLLOA)
    LinearLayout mLLOA;
    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;
    /**
     * Created in initView and filled by setUiText once the details arrive.
     */
    private FilesShowLayout filesShowLayout;
    private ProcessDetailsLayout processDetailsLayout;

    /**
     * Holds the latest progress response, stored only when it has at least one step; parseResult
     * edits its operator entries in place and redraws from it.
     */
    private GetProgress mGetProgress;

    @Override
    public void viewStatus() {

    }

    @Override
    protected void initView() {
        mTvTitle.setText("返款申请");

        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.showSymbol(true);
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);
        // keyboardEnable lets the full-screen layout make room for the soft keyboard, so the
        // review text field stays reachable while typing.
        initSystemBar();
    }

    private void initSystemBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this)
                .fullScreen(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void getProcess(String examineId) {
        // The listener is given the same path string as the endpoint, and this callback acts only
        // on success.
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String message, GetProgress data) {
                // With a null or empty step list nothing is built, so mGetProgress keeps its
                // previous value (null at first), and no process or copy-to layout appears.
                if (data.taskStepList != null && data.taskStepList.size() > 0) {
                    mGetProgress = data;
                    initListView(data);
                }
            }
        });
    }

    /**
     * Builds both the step timeline and the copy-to layout from one response, then sets visibility
     * from that response's flags.
     */
    private void initListView(GetProgress data) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(data);
        mLlProcess.addView(processDetailsLayout);


        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(data.copyUserTwoDtoList);
        // index comes from the base class; the value 3 also hides the whole remind container on
        // the next step.
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);

        // For example, index 3 gives GONE and any other value gives VISIBLE.
        mLlRemind.setVisibility(index == 3 ? View.GONE : View.VISIBLE);
        // isApplyUser drives three views together: true shows mLLOA and mLlDescExamine and hides
        // layoutBottomRemind, and false does the reverse.
        mLLOA.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(data.isApplyUser ? View.GONE : View.VISIBLE);
    }

    @Override
    public void queryData(String examineId) {
        // The same path string is passed both as the request path and to the listener.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_017", examineId, new OnOACallBackListener<RebatesDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_017", this) {
            @Override
            public void onSuccess(String message, RebatesDetailsModel data) {
                setUiText(data);
            }
        });
    }

    private void setUiText(RebatesDetailsModel data) {
        mInvoiceStatus.setText(data.invoiceType_dictText);
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvCostBum.setText(data.costBum_dictText);
        mTvCostPrice.setText("¥" + data.costPrice);
        mTvCustomerName.setText(data.customerName);
        // customerId is shown as it comes in the account-manager view; no lookup turns it into a
        // name here.
        mTvAccountManager.setText(data.customerId);
        // String.valueOf turns billNumber into text whatever its type; a bare int passed to
        // setText would be read as a resource id.
        mTvBillNumber.setText(String.valueOf(data.billNumber));
        mTvCostTime.setText(data.costTime);
        mTvCostReason.setText(data.costReason);

        mTvBank.setText(data.bank);
        mTvBankAccount.setText(data.bankAccount);
        mTvCollection.setText(data.collection);
        mTvRemark.setText(data.remark);

        // fileUrl holds comma-separated entries; for example "a.jpg,b.pdf" gives two items, while
        // a null or empty value leaves the list untouched.
        if (!TextUtils.isEmpty(data.fileUrl))
            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));

        // Four cases on taskStatus "1" and isNewApply: both true shows all three buttons; status
        // "1" alone shows remind and cancel; isNewApply alone shows resubmit only; neither hides
        // all three.
        if ("1".equals(data.taskStatus) && data.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(data.taskStatus) && !data.isNewApply) {
            // Zero width with weight 3 makes the remind button take a weighted share of the row,
            // because resubmit is hidden in this case.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3.0f);
            mMTvRemindHandle.setLayoutParams(params);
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rebates_details;
    }

    @Override
    public void parseResult(List<UserListBean> list, int type) {
        // The base handling runs first; then type 1 writes the first user's id and realname into
        // the chosen step operator at detailsGroupPos and detailsChildPos, also sets transId, and
        // redraws the timeline, while type 2 hands the list to the copy-to dialog.
        super.parseResult(list, type);
        if (type == 1) {
            transId = list.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = list.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = list.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        } else if (type == 2) {
            remindLayout.updateDialog(list);
        }
    }


    /**
     * Created in initListView, so it stays null until progress with steps has loaded.
     */
    RemindLayout remindLayout;
    /**
     * Both copy fields are filled only when approving, just before the call that sends them.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";

    @OnClick({R.id.mTvCommitAgin, R.id.mTvRemindHandle, R.id.mTvCancle, R.id.mTvSuccess, R.id.mTvFail})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.mTvCommitAgin:
                RebatesActivity.launch(this, examineId, 2);
                break;

            case R.id.mTvRemindHandle:
                // On success this only shows a toast; the screen stays open.
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String msg, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;

            case R.id.mTvCancle:
                // On success a toast is shown and the activity finishes, since the application has
                // been withdrawn.
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String msg, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        finish();
                    }
                });
                break;

            case R.id.mTvSuccess:
                // Approve sends 1 with the review text plus the copy-to user ids and remark from
                // remindLayout; reject below sends 2 with only the review text.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;

            case R.id.mTvFail:
                examination(2, mEtDescExamine.getText().toString());
                break;
        }
    }
}
