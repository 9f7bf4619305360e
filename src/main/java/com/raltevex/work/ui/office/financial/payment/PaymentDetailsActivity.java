/*
 * Shows one payment application and lets the viewer act on it, on top of BaseOaDetailsActivity.
 * queryData fetches a PaymentDetailsModel, and setUiText fills the fields and picks which bottom
 * buttons appear from taskStatus and isNewApply. getProcess fetches the approval flow, and
 * initListView builds the process and remind layouts and switches between the approval panel and
 * the remind bar by isApplyUser. onClick approves, rejects, withdraws, re-submits or reminds.
 * parseResult applies a chosen user either to a step operator or to the remind dialog.
 * mGetProgress and remindLayout exist only after a non-empty flow response, and the later clicks
 * and results read them.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.BaseOaDetailsActivity;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.base.BaseData;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.PaymentDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.Arrays;
import java.util.List;

//付款申请详情
public class PaymentDetailsActivity extends BaseOaDetailsActivity {
    /**
     * Butter Knife fills these from the layout ids; the last three button fields carry an extra M
     * while their ids do not.
     */
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvApprovalNo)
    TextView mTvApprovalNo;
    @BindView(R.id.mTvTime)
    TextView mTvTime;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvReturnPrice)
    TextView mTvReturnPrice;
    @BindView(R.id.mTvCostPayType)
    TextView mTvCostPayType;
    @BindView(R.id.mTvCostTime)
    TextView mTvCostTime;
    @BindView(R.id.mTvCostReason)
    TextView mTvCostReason;
    @BindView(R.id.mTvCollection)
    TextView mTvCollection;
    @BindView(R.id.mTvRemark)
    TextView mTvRemark;
    @BindView(R.id.mLLOA)
    LinearLayout mLLOA;
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;
    @BindView(R.id.mTvSuccess)
    TextView mTvSuccess;
    @BindView(R.id.mTvFail)
    TextView mTvFail;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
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
    @BindView(R.id.mTvType)
    TextView mTvType;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    /**
     * Created in initView, so setUiText relies on initView having run before the details response
     * arrives.
     */
    private FilesShowLayout filesShowLayout;
    private ProcessDetailsLayout processDetailsLayout;
    /**
     * Created only in initListView after a non-empty step list; onClick on mTvSuccess and
     * parseResult with what 2 read it.
     */
    RemindLayout remindLayout;
    /**
     * Both start as empty strings and are overwritten from remindLayout each time approval is
     * pressed.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";//抄送给用户的备注

    @Override
    public void viewStatus() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_details;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("付款申请");
        // The files layout is configured through showSymbol and uploadHide before it is added to
        // mLLFiles, where setUiText later fills it.
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.showSymbol(true);
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);

        initSystemBar();
    }

    /**
     * 创建沉浸式
     */
    private void initSystemBar() {
        //通过ImmersionBar创建沉浸式状态栏
        ImmersionBar.with(this)
                .fullScreen(true)      //不写默认不改变状态栏
                .keyboardEnable(true)
                .statusBarDarkFont(true) //  状态栏字体是深色,不写默认为亮色
                .init();
    }

    /**
     * Kept so parseResult can edit a step operator in place and hand the same object back to
     * processDetailsLayout.
     */
    private GetProgress mGetProgress;

    @Override
    protected void getProcess(String examineId) {
        //获取审批流
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {

            @Override
            public void onSuccess(String url, GetProgress getProgress) {
                // A null or empty step list builds nothing, which leaves the panels in their
                // layout defaults and mGetProgress and remindLayout unset.
                if (getProgress.taskStepList != null && getProgress.taskStepList.size() > 0) {
                    mGetProgress = getProgress;
                    initListView(getProgress);
                }
            }


        });
    }

    /**
     * Every call adds a fresh process layout and a fresh remind layout to their containers. The
     * remind area uses the inherited index: it is hidden when index is 3 and shown otherwise.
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

        // When isApplyUser is true, mLLOA and the opinion input show and the bottom remind bar
        // hides; when it is false, the reverse happens.
        mLLOA.setVisibility(getProgress.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(getProgress.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(getProgress.isApplyUser ? View.GONE : View.VISIBLE);
    }

    @Override
    public void queryData(String id) {
        // The same path string serves as the query target and as the callback's tag.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_032", id, new OnOACallBackListener<PaymentDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_032", this) {
            @Override
            public void onSuccess(String url, PaymentDetailsModel paymentDetailsModel) {
                setUiText(paymentDetailsModel);
            }

        });


    }

    private void setUiText(PaymentDetailsModel paymentDetailsModel) {
        // A null or empty examineNo is shown as an empty string rather than passed through.
        mTvApprovalNo.setText(TextUtils.isEmpty(paymentDetailsModel.examineNo) ? "" : paymentDetailsModel.examineNo);
        mTvTime.setText(paymentDetailsModel.createTime);
        mTvPeople.setText(paymentDetailsModel.applicantUserId_dictText);
        mTvDepartment.setText(paymentDetailsModel.applicantUserBum_dictText);
        mTvReturnPrice.setText("¥" + paymentDetailsModel.paymentPrice);

        // Four cases come from taskStatus equal to "1" crossed with isNewApply. Status "1" with a
        // new apply shows all three buttons; status "1" without one shows remind and cancel only;
        // any other status with a new apply shows only commit-again; otherwise all three are
        // hidden.
        if ("1".equals(paymentDetailsModel.taskStatus) && paymentDetailsModel.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(paymentDetailsModel.taskStatus) && !paymentDetailsModel.isNewApply) {
            // Width 0 with weight 3 lets the weight decide the remind button's share of its
            // LinearLayout row once commit-again is gone.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3);
            mMTvRemindHandle.setLayoutParams(layoutParams);//设置mMTvRemindHandle
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        } else if (!"1".equals(paymentDetailsModel.taskStatus) && paymentDetailsModel.isNewApply) {
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else {
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }

        // Linear scan comparing each entry's value with costType using ==. If nothing matches, the
        // text stays as it was; if several match, the last one wins.
        for (int i = 0; i < BaseConstants.mPaymentTypeList.size(); i++) {
            if (BaseConstants.mPaymentTypeList.get(i).value == paymentDetailsModel.costType) {
                mTvCostPayType.setText(BaseConstants.mPaymentTypeList.get(i).title);
            }
        }
        mTvCostTime.setText(paymentDetailsModel.paymentDate);
        mTvCostReason.setText(paymentDetailsModel.paymentReason);
        mTvCollection.setText(paymentDetailsModel.collection);
        mTvRemark.setText(paymentDetailsModel.remark);


        // fileUrl is split on commas, so "a.pdf,b.png" becomes two entries. An empty or null
        // fileUrl leaves the list untouched.
        if (!TextUtils.isEmpty(paymentDetailsModel.fileUrl))
            filesShowLayout.updateList(Arrays.asList(paymentDetailsModel.fileUrl.split(",")));
    }

    @OnClick({R.id.mTvSuccess, R.id.mTvFail, R.id.mTvCancle, R.id.mTvCommitAgin, R.id.mTvRemindHandle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvSuccess:
                // Approval sends 1 with the typed opinion plus the users and remark picked in
                // remindLayout. Rejection below sends 2 with only the opinion.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            case R.id.mTvFail:
                //2  驳回
                examination(2, mEtDescExamine.getText().toString());
                break;

            case R.id.mTvCancle:
                // On a successful withdraw the activity shows a toast and closes itself.
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {

                    @Override
                    public void onSuccess(String url, BaseData body) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        finish();
                    }

                });
                break;
            case R.id.mTvCommitAgin:
                // Opens PayMentActivity with 6, the current examineId and 2; this screen stays
                // open underneath.
                PayMentActivity.launch(this, 6, examineId, 2);
                break;
            case R.id.mTvRemindHandle:
                // A successful remind only shows a toast, and the screen stays as it is.
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {


                    @Override
                    public void onSuccess(String url, BaseData body) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }

                });
                break;
        }
    }

    @Override
    public void parseResult(List<UserListBean> tempList, int what) {
        // The base handling runs first, and the two cases below add to it.
        super.parseResult(tempList, what);
        if (what == 1) {
            //替换审批人
            transId = tempList.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = tempList.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = tempList.get(0).id;
            // Passing the edited mGetProgress back in makes the process layout show the replaced
            // operator.
            processDetailsLayout.setData(mGetProgress);
        } else if (what == 2) {
            // what 2 hands the whole list to the remind layout's dialog instead.
            remindLayout.updateDialog(tempList);
        }
    }

}
