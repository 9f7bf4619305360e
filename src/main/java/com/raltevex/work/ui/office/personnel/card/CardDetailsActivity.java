package com.raltevex.work.ui.office.personnel.card;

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
import com.raltevex.lib_base.http.bean.platform.office.CardDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:补卡详情
 */

public class CardDetailsActivity extends BaseOaDetailsActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mItemRv)
    SwipeRecyclerView mItemRv;

    @BindView(R.id.mTvRemark)
    TextView mTvRemark;
    @BindView(R.id.mTvOpinion)
    EditText mEtDescExamine;
    @BindView(R.id.mLLCommit)
    LinearLayout mLLCommit;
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
    RemindLayout remindLayout;

    private ProcessDetailsLayout processDetailsLayout;
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";
    private GetProgress mGetProgress;
    private CommonAdapter<CardDetailsModel.MendCardListBean> mItemAdapter;
    private List<CardDetailsModel.MendCardListBean> mItemList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_details;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("补卡历史");
        initListView();
    }

    @Override
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String message, GetProgress result) {
                // A progress result with no steps is ignored, so the process and remind panels are
                // never built and mGetProgress stays unset; later code that reads them depends on
                // this success path.
                if (result.taskStepList != null && result.taskStepList.size() > 0) {
                    mGetProgress = result;
                    initProcess(result);
                }
            }
        });
    }

    /**
     * Each call adds new child views to mLlProcess and mLlRemind, so it must run once per screen
     * or the panels would stack up.
     */
    private void initProcess(GetProgress data) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(data);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(data.copyUserTwoDtoList);
        // index comes from the base activity; when it is 3 the remind panel is hidden altogether.
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        mLlRemind.setVisibility(index != 3 ? View.VISIBLE : View.GONE);

        // One flag drives all three views: the commit bar and the opinion box show together, and
        // the bottom remind bar takes their place otherwise.
        mLLCommit.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(data.isApplyUser ? View.GONE : View.VISIBLE);
    }

    private void initListView() {
        mItemRv.setLayoutManager(new LinearLayoutManager(CardDetailsActivity.this));
        mItemAdapter = new CommonAdapter<>(mItemList, new CommonAdapter.OnBindDataListener<CardDetailsModel.MendCardListBean>() {
            @Override
            public void onBindViewHolder(CardDetailsModel.MendCardListBean model, CommonViewHolder viewHolder, int type, int position) {
                // Row numbers are 1-based, so position 0 shows "1".
                viewHolder.setText(R.id.mTvNum, String.valueOf(position + 1));
                viewHolder.setText(R.id.mTvDate, model.punchCardTime);
                viewHolder.setText(R.id.mTvCardReason, model.punchCardRemark);
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_card_details_item;
            }
        });
        mItemRv.setAdapter(mItemAdapter);
    }


    @Override
    public void queryData(String examineId) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_020", examineId, new OnOACallBackListener<CardDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_020", this) {
            @Override
            public void onSuccess(String message, CardDetailsModel result) {
                setUiText(result);
            }
        });
    }

    @Override
    public void viewStatus() {

    }

    private void setUiText(CardDetailsModel data) {
        mTvPeople.setText(data.applicantUserId_dictText + "");
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvRemark.setText(data.remark + "");
        // A null or empty list from the server leaves the rows already shown in place instead of
        // clearing them.
        if (data.mendCardList != null && data.mendCardList.size() > 0) {
            mItemList.clear();
            mItemList.addAll(data.mendCardList);
            // The adapter is created in initView; the check keeps a response that arrives before
            // that from failing.
            if (mItemAdapter != null) {
                mItemAdapter.notifyDataSetChanged();
            }
        }

        // The four branches cover every combination of taskStatus "1" and isNewApply. Status "1"
        // shows remind and cancel, and isNewApply shows commit-again.
        if("1".equals(data.taskStatus)&&data.isNewApply){
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        }else if("1".equals(data.taskStatus)&&!data.isNewApply){
            // With commit-again hidden, the remind button gets zero width and weight 3 so it
            // stretches over the freed space beside cancel. The share depends on the siblings'
            // weights.
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT,3);
            mMTvRemindHandle.setLayoutParams(layoutParams);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }else if(!"1".equals(data.taskStatus)&&data.isNewApply){
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        }else if(!"1".equals(data.taskStatus)&&!data.isNewApply){
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }


    }

    @OnClick({R.id.mTvCommitAgin, R.id.mTvCancle, R.id.mTvRemindHandle, R.id.mTvCancel, R.id.mTvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvCommitAgin: //重新提交
                CardActivity.launch(this, examineId, 2);
                break;
            case R.id.mTvCancle://撤销审核
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String message, BaseData result) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        // The screen closes only after the server confirms the withdrawal. On
                        // failure it stays open.
                        finish();
                    }
                });
                break;
            case R.id.mTvRemindHandle: //催办处理
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String message, BaseData result) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;
            case R.id.mTvCancel: //拒绝
                // Code 2 rejects and sends only the opinion text. Approval, code 1, also sends the
                // copy users and remark from the remind panel.
                examination(2, mEtDescExamine.getText().toString());
                break;
            case R.id.mTvSubmit: //同意
                // The copy-user choice is read at click time, so the latest picks in the remind
                // panel are what gets sent.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            default:
                break;
        }
    }

    @Override
    public void parseResult(List<UserListBean> data, int type) {
        super.parseResult(data, type);
        // Type 1 is the transfer pick. Only the first chosen user is used, and it is written into
        // the operator at detailsGroupPos/detailsChildPos before the process panel is redrawn.
        // Type 2 hands the list to the remind dialog.
        if (type == 1) {
            //获取转办后传下去的人员id
            transId = data.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = data.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = data.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        } else if (type == 2) {
            remindLayout.updateDialog(data);
        }
    }

}
