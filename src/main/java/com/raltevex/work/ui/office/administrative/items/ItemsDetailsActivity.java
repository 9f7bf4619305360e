/*
 * Shows one item-requisition (物品领用) approval record and lets the user approve, reject, withdraw,
 * resubmit or send a reminder. initView sets the title and builds the attachment layout and the
 * goods list. queryData fetches the record, and setUiText fills the text fields, refills the goods
 * list, loads the attachments and decides which bottom buttons show. getProcess fetches the
 * approval steps, and initProcess adds the process and CC-user layouts and sets panel visibility.
 * remindLayout and mGetProgress are set only when getProcess returns at least one step, and the
 * approve click and parseResult read them.
 */
package com.raltevex.work.ui.office.administrative.items;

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
import com.raltevex.lib_base.http.bean.platform.office.ItemCollectionDetailsModel;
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

public class ItemsDetailsActivity extends BaseOaDetailsActivity {


    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;

    @BindView(R.id.mItemRv)
    SwipeRecyclerView mItemRv;

    @BindView(R.id.mTvPurpose)
    TextView mTvPurpose;

    @BindView(R.id.mTvRemark)
    TextView mTvRemark;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;

    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;

    @BindView(R.id.mLLOA)
    LinearLayout mLLOA;

    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;

    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;
    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;

    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;

    /**
     * Created only in initProcess, so it stays null until a non-empty step list has arrived.
     */
    RemindLayout remindLayout;
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;

    private FilesShowLayout filesShowLayout;
    private CommonAdapter<ItemCollectionDetailsModel.GoodsBean> mItemAdapter;
    /**
     * The goods adapter is built over this list; setUiText refills it in place and then notifies
     * the adapter, rather than assigning a new list.
     */
    private List<ItemCollectionDetailsModel.GoodsBean> mItemList = new ArrayList<>();
    /**
     * Step data kept from getProcess, so parseResult can write a chosen transfer user into one
     * step and re-render the process layout.
     */
    private GetProgress mGetProgress;
    private ProcessDetailsLayout processDetailsLayout;

    /**
     * CC user ids and remark, copied from remindLayout at the moment the approve button is
     * pressed.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";


    @Override
    public void viewStatus() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_items_details;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("物品领用");
        initListView();
    }

    /**
     * 获取审批流程 列表
     */
    @Override
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask",this) {
            @Override
            public void onSuccess(String result, GetProgress data) {
                // With a null or empty step list nothing is stored or added, so the process area,
                // the CC area and the visibility toggles keep their layout defaults.
                if (data.taskStepList != null && data.taskStepList.size() > 0) {
                    mGetProgress =data;
                    initProcess(data);
                }
            }
        });
    }

    private void initProcess(GetProgress data) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(data);
        mLlProcess.addView(processDetailsLayout);

        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(data.copyUserTwoDtoList);
        // index comes from the base class; it is passed on here and also hides the CC area below
        // when it equals 3.
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);

        mLlRemind.setVisibility(index == 3 ? View.GONE : View.VISIBLE);
        // isApplyUser drives three panels together: when true the approval panel and the comment
        // box show and the bottom reminder bar hides, and when false it is the reverse.
        mLLOA.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(data.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(data.isApplyUser ? View.GONE : View.VISIBLE);
    }

    private void initListView() {
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        // Attachments are only displayed here, so the layout's upload control is turned off.
        filesShowLayout.uploadHide(true);
        mLLFiles.addView(filesShowLayout);

        mItemRv.setLayoutManager(new LinearLayoutManager(this));
        mItemAdapter = new CommonAdapter<>(mItemList, new CommonAdapter.OnBindDataListener<ItemCollectionDetailsModel.GoodsBean>() {
            @Override
            public void onBindViewHolder(ItemCollectionDetailsModel.GoodsBean model, CommonViewHolder viewHolder, int type, int position) {
                // Row numbers are 1-based, so the item at position 0 shows "1".
                viewHolder.setText(R.id.mTvNum, String.valueOf(position + 1));
                viewHolder.setText(R.id.mTvGoodName, model.goodsName);
                viewHolder.setText(R.id.mTvGoodNum, String.valueOf(model.goodsNumber));
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_goods_details_item;
            }
        });
        mItemRv.setAdapter(mItemAdapter);
    }


    @Override
    public void queryData(String id) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_005", id, new OnOACallBackListener<ItemCollectionDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_005",this) {

            @Override
            public void onSuccess(String result, ItemCollectionDetailsModel data) {
                setUiText(data);
            }
        });
    }

    private void setUiText(ItemCollectionDetailsModel data) {
                mTvPeople.setText(data.applicantUserId_dictText);
                mTvDepartment.setText(data.applicantUserBum_dictText);
                mTvPurpose.setText(data.purpose);
                mTvRemark.setText(data.remark+"");

                // A null or empty goods list leaves the previous rows untouched instead of
                // clearing them.
                if (data.goods != null && data.goods.size() > 0) {
                    mItemList.clear();
                    mItemList.addAll(data.goods);

                    // Guards the notify in case this runs before initListView has created the
                    // adapter.
                    if (mItemAdapter != null) {
                        mItemAdapter.notifyDataSetChanged();
                    }

                }
                // fileUrl holds comma-separated entries; for example "a.jpg,b.pdf" becomes a list
                // of two. A null or empty value skips the update.
                if (!TextUtils.isEmpty(data.fileUrl))
                    filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));

        // Chooses the bottom buttons from two flags. With taskStatus "1" and a new application,
        // reminder, withdraw and resubmit all show. With "1" and not new, only reminder and
        // withdraw show. With another status and new, only resubmit shows. In every other case
        // none show. Writing "1".equals puts the constant first, so a null taskStatus counts as
        // not "1".
        if("1".equals(data.taskStatus)&& data.isNewApply){
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        }else if("1".equals(data.taskStatus)&& !data.isNewApply){
            // Zero width with weight 3 makes the reminder button take a weighted share of the row,
            // filling space left by the hidden resubmit button.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 3);
            mMTvRemindHandle.setLayoutParams(layoutParams);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }else if(!"1".equals(data.taskStatus)&& data.isNewApply){
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        }else{
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.mTvSuccess, R.id.mTvFail, R.id.mTvCancle, R.id.mTvCommitAgin, R.id.mTvRemindHandle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvSuccess:
                // Approval (status 1) sends the CC users and remark read from remindLayout at this
                // moment, together with the comment text.
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            case R.id.mTvFail:
                // Rejection (status 2) sends only the comment, with no CC users.
                examination(2, mEtDescExamine.getText().toString());
                break;
            case R.id.mTvCancle:
                // Withdraws the application by examineId, shows a toast and closes the screen only
                // on success.
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply",this) {
                    @Override
                    public void onSuccess(String result, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(),"撤销成功");
                        finish();
                    }
                });
                break;
            case R.id.mTvCommitAgin:
                //重新申请
                ItemsActivity.launch(this, examineId, 2);
                break;
            case R.id.mTvRemindHandle:
                //督办
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser",this) {

                    @Override
                    public void onSuccess(String result, BaseData data) {
                        ToastUtils.showLongToast(BaseApp.getInstance(),"催办成功");
                    }
                });
                break;
        }
    }

    @Override
    public void parseResult(List<UserListBean> list, int requestCode) {
        // The base class handles the result first; only then are the code-specific updates
        // applied.
        super.parseResult(list, requestCode);
        // For a transfer pick only the first user in the list is used. Their name and id are
        // written into the operator at detailsGroupPos/detailsChildPos, then the whole process
        // layout is redrawn from mGetProgress.
        if (requestCode == 1) {
            transId = list.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = list.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = list.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        } else if (requestCode == 2) {
            // For a CC pick the full list goes to the reminder layout's dialog.
            remindLayout.updateDialog(list);
        }
    }


}
