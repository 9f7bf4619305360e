/*
 * Shows one car-use request with its approval progress and lets the user act on it. queryData
 * fetches CarDetails, and setUiText fills the text fields and picks which of the remind, cancel
 * and resubmit buttons appear. getProcess fetches GetProgress and, only when it has steps, stores
 * it in mGetProgress and builds the process and copy-to layouts. onClick sends each button to a
 * request, to CarActivity or to examination. parseResult applies a chosen user list to
 * mGetProgress or remindLayout. Approving and parseResult type 1 therefore depend on getProcess
 * having succeeded with steps first.
 */
package com.raltevex.work.ui.office.administrative.car;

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
import com.raltevex.lib_base.http.bean.platform.office.CarDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.List;

/**
 * 用车详情
 */
public class CarDetailsActivity extends BaseOaDetailsActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.mTvPeople)
    TextView mTvPeople;

    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;

    @BindView(R.id.mTvStartDate)
    TextView mTvStartDate;

    @BindView(R.id.mTvEndDate)
    TextView mTvEndDate;

    /**
     * Both are typed as TextView here, and the binding looks them up as TextView, so this screen
     * only shows their values.
     */
    @BindView(R.id.mEtCarLong)
    TextView mEtCarLong;

    @BindView(R.id.mEtCarInfo)
    TextView mEtCarInfo;

    @BindView(R.id.mTvCarType)
    TextView mTvCarType;

    @BindView(R.id.mTvFail)
    TextView mTvFail;

    /**
     * mTvFail and mTvSuccess are the reject and approve actions handled in onClick.
     */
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

    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;

    /**
     * The three bottom buttons whose visibility setUiText decides from taskStatus and isNewApply.
     */
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;
    //流程
    private ProcessDetailsLayout processDetailsLayout;
    //抄送人
    RemindLayout remindLayout;

    /**
     * Start empty and are only filled from remindLayout when the user approves.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";
    /**
     * The last progress that had at least one step; parseResult edits it in place and pushes it
     * back into processDetailsLayout.
     */
    private GetProgress mGetProgress;

    @Override
    protected void initView() {
        // Only the title is set here; every other field is filled by the request callbacks.
        mTvTitle.setText("审批详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_details;
    }

    private void initListView(GetProgress data) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(data);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(data.copyUserTwoDtoList);
        // index equal to 3 hides the whole copy-to section; any other value shows it. The same
        // index is passed to showAdd.
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        mLlRemind.setVisibility(index != 3 ? View.VISIBLE : View.GONE);
        // isApplyUser true shows mLLOA and the review description box and hides the bottom remind
        // bar. False does the reverse, so only one of the two action areas is visible.
        mLLOA.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(data.isApplyUser ? View.GONE : View.VISIBLE);
    }


    /**
     * Left empty; button visibility for this screen is set in setUiText and initListView.
     */
    @Override
    public void viewStatus() {

    }

    @Override
    protected void queryData(String id) {
        // The endpoint path is passed both to the request and to the listener. Only a successful
        // response reaches setUiText.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_006", id,
                new OnOACallBackListener<CarDetails>("oa_boot/app/api/examineSelect/selectOaExamine_006", this) {
                    @Override
                    public void onSuccess(String result, CarDetails data) {
                        setUiText(data);
                    }
                });
    }

    @Override
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id,
                new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
                    @Override
                    public void onSuccess(String result, GetProgress data) {
                        // A null or empty step list skips everything, so mGetProgress,
                        // processDetailsLayout and remindLayout stay unset.
                        if (data.taskStepList != null && data.taskStepList.size() > 0) {
                            mGetProgress = data;
                            initListView(data);
                        }
                    }
                });
    }

    private void setUiText(CarDetails data) {
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvStartDate.setText(data.startTime);
        mTvEndDate.setText(data.endTime);
        // String.valueOf turns useCarDay into text before display.
        mEtCarLong.setText(String.valueOf(data.useCarDay));
        mEtCarInfo.setText(data.useCarReason);
        mTvCarType.setText(data.carType_dictText);

        // taskStatus "1" and new apply shows all three buttons. "1" and not new shows remind and
        // cancel only. Any other status with new apply shows resubmit only. Otherwise all three
        // are hidden. "1".equals treats a null status as not "1".
        if ("1".equals(data.taskStatus) && data.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(data.taskStatus) && !data.isNewApply) {
            // Width 0 with weight 3.0 makes the remind button's width come from its LinearLayout
            // parent's spare space, since resubmit is hidden in this case.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3.0f);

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

    @OnClick({R.id.mTvCommitAgin, R.id.mTvCancle, R.id.mTvRemindHandle, R.id.mTvSuccess, R.id.mTvFail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvCommitAgin:
                // Opens CarActivity for the same examineId with 2 as its third argument.
                CarActivity.launch(this, examineId, 2);
                break;
            case R.id.mTvCancle:
                // On success it toasts and closes this screen; nothing in this block runs on
                // failure.
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String result, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        CarDetailsActivity.this.finish();
                    }
                });
                break;
            case R.id.mTvRemindHandle:
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String result, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;

            case R.id.mTvSuccess:
                // Approval sends code 1 with the description, remark and copy-to user ids read
                // from remindLayout, which exists only after getProcess found steps. Rejection
                // below sends code 2 with the description alone.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;

            case R.id.mTvFail:
                examination(2, mEtDescExamine.getText().toString());
                break;
        }
    }

    @Override
    public void parseResult(List<UserListBean> data, int type) {
        super.parseResult(data, type);
        // Type 1 takes the first user as the transfer target and writes its id and name into the
        // operator at detailsGroupPos and detailsChildPos, then redraws the process. It needs a
        // non-empty list and a stored mGetProgress. Type 2 hands the whole list to remindLayout.
        // Other types only run super.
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
