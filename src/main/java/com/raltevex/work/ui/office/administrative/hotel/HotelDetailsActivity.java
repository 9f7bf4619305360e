/*
 * Shows one submitted hotel booking approval and lets the user act on it. queryData loads the
 * booking and fills the applicant fields, the stay list and the total price, and picks which
 * action buttons to show. getProcess loads the approval steps and builds the process and copy-to
 * layouts. It stores the result in mGetProgress for later edits. onClick sends reminders,
 * withdraws, reopens the form, or approves or rejects through the base class. parseResult writes a
 * chosen user back into the stored process and refreshes it. The list adapter and the total both
 * read mItemList.
 */
package com.raltevex.work.ui.office.administrative.hotel;

import android.view.View;
import android.view.ViewGroup;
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
import com.raltevex.lib_base.http.bean.platform.office.HotelDetailsMode;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailsActivity extends BaseOaDetailsActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvHotel)
    TextView mTvHotel;
    @BindView(R.id.mTvCustomerContact)
    TextView mTvCustomerContact;
    @BindView(R.id.mItemRv)
    SwipeRecyclerView mItemRv;
    @BindView(R.id.mTvTotal)
    TextView mTvTotal;
    @BindView(R.id.mLLOA)
    LinearLayout mLLOA;
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;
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
    /**
     * Copy-to user id and remark, read from remindLayout only when the approve button is pressed.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";
    private ProcessDetailsLayout processDetailsLayout;

    RemindLayout remindLayout;

    /**
     * Created in initView; setUiText notifies it only if it already exists.
     */
    private CommonAdapter<HotelDetailsMode.HotelStayListBean> mItemAdapter;

    /**
     * Backing list shared with mItemAdapter. It is mutated in place and never reassigned, so the
     * adapter keeps seeing the same list.
     */
    private List<HotelDetailsMode.HotelStayListBean> mItemList = new ArrayList<>();
    /**
     * Kept from getProcess so that parseResult can edit one operator and redraw the process. It
     * stays null until a response with at least one step arrives.
     */
    private GetProgress mGetProgress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_details;
    }


    @Override
    protected void initView() {
        mTvTitle.setText("酒店预订");
        initListView();
    }

    @Override
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId,
                new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
                    @Override
                    public void onSuccess(String path, GetProgress result) {
                        // A null or empty step list is ignored. No process or remind layout is
                        // built, and mGetProgress keeps its old value.
                        if (result.taskStepList != null && result.taskStepList.size() > 0) {
                            mGetProgress = result;
                            initProcess(result);
                        }
                    }
                });
    }


    /**
     * Each call adds a new ProcessDetailsLayout and RemindLayout to the containers without
     * removing earlier ones. The processDetailsLayout and remindLayout fields point to the newest
     * pair.
     */
    private void initProcess(GetProgress process) {
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(process);
        mLlProcess.addView(processDetailsLayout);
        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(process.copyUserTwoDtoList);

        // index is not declared in this class, so it comes from the base class. The value 3 hides
        // the whole remind container, and any other value shows it.
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        mLlRemind.setVisibility(index != 3 ? View.VISIBLE : View.GONE);

        // If the current user is the applicant, the review input and the mLLOA block are shown and
        // the bottom remind bar is hidden. For any other user the reverse applies.
        mLLOA.setVisibility(process.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(process.isApplyUser ? View.VISIBLE : View.GONE);
        //底部
        layoutBottomRemind.setVisibility(process.isApplyUser ? View.GONE : View.VISIBLE);
    }

    private void initListView() {
        mItemRv.setLayoutManager(new LinearLayoutManager(this));
        mItemAdapter = new CommonAdapter<>(mItemList, new CommonAdapter.OnBindDataListener<HotelDetailsMode.HotelStayListBean>() {
            @Override
            public void onBindViewHolder(HotelDetailsMode.HotelStayListBean model, CommonViewHolder viewHolder, int type, int position) {
                // Rows are numbered from 1. Position 0 shows "1".
                viewHolder.setText(R.id.mTvNum, position + 1 + "");
                viewHolder.setText(R.id.mTvUserName, model.stayUserName);
                viewHolder.setText(R.id.stayEnterpriseName, model.stayEnterpriseName);
                viewHolder.setText(R.id.mTvStayUserPost, model.stayUserPost);
                // stayHouseType 0 maps to the first room label, and every other value maps to the
                // second.
                viewHolder.setText(R.id.mTvRoomType, model.stayHouseType == 0 ? "大床房" : "双人床");
                viewHolder.setText(R.id.mTvStayStartDate, model.stayStartDate);
                viewHolder.setText(R.id.mTvStayEndDate, model.stayEndDate);
                viewHolder.setText(R.id.mTvStayDays, String.valueOf(model.stayDays));
                viewHolder.setText(R.id.mTvPrice, String.valueOf(model.price));
                viewHolder.setText(R.id.mTvOtherPrice, String.valueOf(model.otherPrice));
                viewHolder.setText(R.id.mTvRemark, model.remark);
                viewHolder.setText(R.id.mTvPricSubtotal, String.valueOf(model.pricSubtotal));
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_hotel_details_item;
            }
        });
        mItemRv.setAdapter(mItemAdapter);
    }

    /**
     * Uses the same path string for the request and the callback tag, so both must change
     * together.
     */
    @Override
    public void queryData(String examineId) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_018", examineId,
                new OnOACallBackListener<HotelDetailsMode>("oa_boot/app/api/examineSelect/selectOaExamine_018", this) {
                    @Override
                    public void onSuccess(String path, HotelDetailsMode result) {
                        setUiText(result);
                    }
                });
    }

    private void setUiText(HotelDetailsMode logicOut) {
        mTvPeople.setText(logicOut.applicantUserId_dictText);
        mTvDepartment.setText(logicOut.applicantUserBum_dictText);
        mTvHotel.setText(logicOut.hotel);

        mTvCustomerContact.setText(logicOut.customerName);

        // Only a non-empty stay list replaces the items. With a null or empty list, the rows and
        // total shown before stay as they were.
        if (logicOut.hotelStayList != null && logicOut.hotelStayList.size() > 0) {
            mItemList.clear();
            mItemList.addAll(logicOut.hotelStayList);
            if (mItemAdapter != null) {
                mItemAdapter.notifyDataSetChanged();
            }
            // The total is recomputed from the new items after the list is swapped.
            setTotalPrice();
        }

        // Button choice is based on taskStatus "1" and isNewApply. With "1" and new: remind,
        // cancel and commit-again are shown. With "1" and not new: remind and cancel are shown.
        // With not "1" and new: only commit-again is shown. Otherwise none is shown.
        if ("1".equals(logicOut.taskStatus) && logicOut.isNewApply) {
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(logicOut.taskStatus) && !logicOut.isNewApply) {
            // A weight of 3 with zero width lets the remind button take the space that the hidden
            // commit-again button would use in the row.
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3.0F);
            mMTvRemindHandle.setLayoutParams(layoutParam);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        } else if (!"1".equals(logicOut.taskStatus) && logicOut.isNewApply) {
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
     * Sums pricSubtotal over every item as a float. For example, subtotals 120.5 and 80 give the
     * text "200.5". An empty list gives "0.0".
     */
    private void setTotalPrice() {
        float total = 0;
        for (int i = 0; i < mItemList.size(); i++) {
            total += mItemList.get(i).pricSubtotal;
        }
        mTvTotal.setText(String.valueOf(total));
    }

    @Override
    public void viewStatus() {

    }

    @OnClick({R.id.mTvRemindHandle, R.id.mTvCommitAgin, R.id.mTvCancle, R.id.mTvSuccess, R.id.mTvFail})
    public void onClick(View view) {
        switch (view.getId()) {
            // examineId is not declared in this class, so it comes from the base class. It
            // identifies the record for the remind, withdraw and edit actions.
            case R.id.mTvRemindHandle:
                //催办
                HttpManager.getInstance().remindAgain(examineId,
                        new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/remindExamineUser", this) {
                            @Override
                            public void onSuccess(String path, BaseData result) {
                                ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                            }
                        });
                break;
            case R.id.mTvCommitAgin:
                //重新编辑
                HotelActivity.launch(HotelDetailsActivity.this, examineId, 2);
                break;
            case R.id.mTvCancle:
                HttpManager.getInstance().withDraw(examineId,
                        new OnOACallBackListener<BaseData>("oa_boot/app/api/taskStep/withdrawApply", this) {
                            @Override
                            public void onSuccess(String path, BaseData result) {
                                ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                                // Closes this screen only after the withdraw request succeeds. On
                                // failure the screen stays open.
                                finish();
                            }
                        });
                break;
            case R.id.mTvSuccess:
                //通过 开始审批
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                // Approval passes 1 with the review text and the copy-to id and remark. Rejection
                // passes 2 with the review text alone.
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            case R.id.mTvFail:
                examination(2, mEtDescExamine.getText().toString());
                break;
        }
    }


    @Override
    public void parseResult(List<UserListBean> rows, int type) {
        // The base class handles the rows first. Only the first row is used here, so the list must
        // not be empty.
        super.parseResult(rows, type);
        if (type == 1) {
            // type 1 expects mGetProgress from getProcess and the position set in detailsGroupPos
            // and detailsChildPos. It writes the first user's id and name into that operator, then
            // redraws the process layout.
            transId = rows.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = rows.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = rows.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        } else if (type == 2) {
            // type 2 passes the whole list to the remind layout's dialog.
            remindLayout.updateDialog(rows);
        }
    }

}
