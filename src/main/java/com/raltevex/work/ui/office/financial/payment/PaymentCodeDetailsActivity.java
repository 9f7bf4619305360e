/*
 * Shows one payment request for review and lets the viewer act on it. initView picks labels from
 * the "id" extra: 5 means the cold-storage fee form and any other value means the code refund
 * form. queryData loads the request from the endpoint matching that id, and setUiText fills the
 * header, the action buttons and a line-item list. getProcess loads the approval steps, which
 * initListView turns into a progress section and a reminder section. onClick sends approve,
 * reject, withdraw and reminder actions, and parseResult writes users picked from a list back into
 * those sections, so it relies on getProcess having built them first.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.text.TextUtils;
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
import com.raltevex.lib_base.http.bean.platform.office.PaymentCodeModel;
import com.raltevex.lib_base.http.bean.platform.office.PaymentDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.FilesShowLayoutItem;
import com.raltevex.work.ui.office.ProcessDetailsLayout;
import com.raltevex.work.ui.office.RemindLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class PaymentCodeDetailsActivity extends BaseOaDetailsActivity {

    @BindView(R.id.mLlRemind)
    LinearLayout mLlRemind;
    @BindView(R.id.mTvSuccess)
    TextView mTvSuccess;
    @BindView(R.id.mTvFail)
    TextView mTvFail;
    @BindView(R.id.mEtDescExamine)
    EditText mEtDescExamine;
    @BindView(R.id.mLLOA)
    LinearLayout mLLOA;

    @BindView(R.id.layout_bottom_remind)
    LinearLayout layoutBottomRemind;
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
    @BindView(R.id.mTvType)
    TextView mTvType;
    @BindView(R.id.mTvCostTime)
    TextView mTvCostTime;
    @BindView(R.id.mTvReturn)
    TextView mTvReturn;
    @BindView(R.id.mItemRv)
    SwipeRecyclerView mItemRv;
    @BindView(R.id.mTvTotal)
    TextView mTvTotal;
    @BindView(R.id.mTvRemark)
    TextView mTvRemark;
    @BindView(R.id.mLlDescExamine)
    LinearLayout mLlDescExamine;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mTvSave)
    TextView mTvSave;
    @BindView(R.id.mTvCancle)
    TextView mMTvCancle;
    @BindView(R.id.mTvRemindHandle)
    TextView mMTvRemindHandle;
    @BindView(R.id.mTvCommitAgin)
    TextView mMTvCommitAgin;
    /**
     * Created only in initListView. The approve branch of onClick and type 2 of parseResult both
     * read it.
     */
    RemindLayout remindLayout;

    /**
     * Progress returned by getProcess. It is kept because parseResult edits its steps in place and
     * hands it back to processDetailsLayout.
     */
    private GetProgress mGetProgress;
    private ProcessDetailsLayout processDetailsLayout;
    /**
     * Only one of these two adapters is built per load, depending on whether id is 5.
     */
    private CommonAdapter<PaymentCodeModel> mCodeAdapter;
    private CommonAdapter<PaymentCodeModel> mColdAdapter;

    /**
     * Filled from remindLayout just before an approval is sent.
     */
    private String copyUserTwo = "";
    private String copyUserTwoRemark = "";
    /**
     * Form kind read from the launch extras. It selects the labels, the detail endpoint, the price
     * field summed and the row layout.
     */
    private int id = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_code_details;
    }

    @Override
    protected void initView() {
        id = getIntent().getExtras().getInt("id", 0);
        // Only 5 selects the cold-storage fee labels. Every other value, including the default 0
        // when the extra is absent, gets the refund labels.
        if (id == 5) {
            mTvType.setText("付冷藏费申请");
            mTvReturn.setText("付款明细");
        } else {
            mTvType.setText("抄码返款申请");
            mTvReturn.setText("返款明细");
        }
        mTvTitle.setText("付款申请");
        initSystemBar();
        // The save button is shown only when the inherited status is 3; otherwise the layout's own
        // visibility stands.
        if (status == 3)
            mTvSave.setVisibility(View.VISIBLE);
    }

    /**
     * Draws content full screen with dark status bar icons and turns on the keyboard option, so
     * input fields stay clear of the soft keyboard.
     */
    private void initSystemBar() {
        ImmersionBar.with(this)
                .fullScreen(true)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Loads the approval steps for examineId. The request path string goes to the callback
     * listener together with this activity.
     */
    @Override
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api" +
                "/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String content, GetProgress object) {
                // The sections are built only when at least one step comes back. With none,
                // mGetProgress, processDetailsLayout and remindLayout stay null.
                if (null != object.taskStepList && object.taskStepList.size() > 0) {
                    mGetProgress = object;
                    initListView(mGetProgress);
                }
            }
        });
    }

    /**
     * Adds a progress view under mLlProcess and a reminder view under mLlRemind. Each call appends
     * new children without clearing those containers.
     */
    private void initListView(GetProgress mGetProgress) {
        //进度
        processDetailsLayout = new ProcessDetailsLayout(this);
        processDetailsLayout.setActivity(this);
        processDetailsLayout.setData(mGetProgress);
        mLlProcess.addView(processDetailsLayout);

        //提醒
        remindLayout = new RemindLayout(this);
        remindLayout.setActivity(this);
        remindLayout.setData(mGetProgress.copyUserTwoDtoList);
        remindLayout.showAdd(index);
        mLlRemind.addView(remindLayout);
        // The reminder section is hidden when the inherited index is 3, and showAdd receives the
        // same index.
        mLlRemind.setVisibility(index == 3 ? View.GONE : View.VISIBLE);

        // isApplyUser switches between two footers. When it is true, mLLOA and the comment box
        // mLlDescExamine show and layoutBottomRemind hides; when it is false, the reverse.
        mLLOA.setVisibility(mGetProgress.isApplyUser ? View.VISIBLE : View.GONE);
        mLlDescExamine.setVisibility(mGetProgress.isApplyUser ? View.VISIBLE : View.GONE);
        layoutBottomRemind.setVisibility(mGetProgress.isApplyUser ? View.GONE : View.VISIBLE);
    }


    @Override
    public void viewStatus() {

    }

    @OnClick({R.id.mTvSuccess, R.id.mTvFail, R.id.mTvRemindHandle, R.id.mTvCancle, R.id.mTvCommitAgin})
    public void onClick(View view) {
        switch (view.getId()) {
            // The screen closes only after the server reports that the withdrawal succeeded.
            case R.id.mTvCancle:
                //撤销
                HttpManager.getInstance().withDraw(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api" +
                        "/taskStep/withdrawApply", this) {
                    @Override
                    public void onSuccess(String content, BaseData object) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "撤销成功");
                        finish();

                    }
                });
                break;
            // Opens the edit form with the same form id and examineId, passing 2 as the last
            // argument.
            case R.id.mTvCommitAgin:
                //重新提交

                PaymentCodeActivity.launch(this, id, examineId, 2);
                break;
            // Approval sends result 1 with the typed comment plus the CC user ids and remark
            // chosen in remindLayout. The rejection case below sends result 2 with only the
            // comment.
            case R.id.mTvSuccess:

                //同意
                copyUserTwo = remindLayout.getUserId();
                copyUserTwoRemark = remindLayout.getRemark();
                examination(1, mEtDescExamine.getText().toString(), copyUserTwoRemark, copyUserTwo);
                break;
            case R.id.mTvFail:
                examination(2, mEtDescExamine.getText().toString());
                break;
            case R.id.mTvRemindHandle:
                // Asks the server to remind the current approver and shows a toast on success.
                HttpManager.getInstance().remindAgain(examineId, new OnOACallBackListener<BaseData>("oa_boot/app/api" +
                        "/taskStep/remindExamineUser", this) {
                    @Override
                    public void onSuccess(String content, BaseData object) {
                        ToastUtils.showLongToast(BaseApp.getInstance(), "催办成功");
                    }
                });
                break;

        }
    }

    @Override
    public void queryData(String examineId) {
        // This local id holds an endpoint path and shadows the field, so the form kind is read as
        // this.id. The same path is also passed to the callback as its first argument.
        String id = "";
        if (this.id == 5) {
            id = "oa_boot/app/api/examineSelect/selectOaExamine_031";
        } else {
            id = "oa_boot/app/api/examineSelect/selectOaExamine_026";
        }
        HttpManager.getInstance().queryDetails(id, examineId, new OnOACallBackListener<PaymentDetailsModel>(id,
                this) {
            @Override
            public void onSuccess(String content, PaymentDetailsModel object) {
                setUiText(object);
            }
        });
    }

    private void setUiText(PaymentDetailsModel object) {
        // A missing approval number shows as empty text instead of the null value.
        mTvApprovalNo.setText(TextUtils.isEmpty(object.examineNo) ? "" : object.examineNo);
        mTvTime.setText(object.createTime);
        mTvPeople.setText(object.applicantUserId_dictText);
        mTvDepartment.setText(object.applicantUserBum_dictText);
        mTvCostTime.setText(object.paymentDate);

        // The buttons follow taskStatus "1" and isNewApply. "1" with isNewApply shows remind,
        // cancel and resubmit. "1" without it shows remind and cancel. Any other status with
        // isNewApply shows only resubmit, and in the remaining case none are shown.
        if ("1".equals(object.taskStatus) && object.isNewApply) {
            //处理中  有修改权
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else if ("1".equals(object.taskStatus) && !object.isNewApply) {
            //处理中  没修改权
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3f);
            // Width 0 with weight 3 makes the remind button take its width from its weight share
            // of the row while resubmit is gone.
            mMTvRemindHandle.setLayoutParams(linearParams);
            mMTvRemindHandle.setVisibility(View.VISIBLE);
            mMTvCancle.setVisibility(View.VISIBLE);
            mMTvCommitAgin.setVisibility(View.GONE);
        } else if (!"1".equals(object.taskStatus) && object.isNewApply) {
            //非处理中
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.VISIBLE);
        } else {
            mMTvRemindHandle.setVisibility(View.GONE);
            mMTvCancle.setVisibility(View.GONE);
            mMTvCommitAgin.setVisibility(View.GONE);
        }


        // The total uses paymentPrice for id 5 and refundPrice otherwise, summed as decimals. For
        // example, 100.5 + 200 shows "300.5", and a null or empty list shows "0.0".
        BigDecimal total = BigDecimal.ZERO;
        if (object.subItemList != null) {
            for (int i = 0; i < object.subItemList.size(); i++) {
                if (id == 5) {
                    // BigDecimal.valueOf uses the double's shortest decimal form, so 0.1 + 0.2
                    // sums to exactly 0.3 instead of carrying binary rounding error.
                    total = total.add(BigDecimal.valueOf(object.subItemList.get(i).paymentPrice));
                } else {
                    total = total.add(BigDecimal.valueOf(object.subItemList.get(i).refundPrice));
                }

            }
        }

        // The sum is turned back into a double only for display.
        mTvTotal.setText(String.valueOf(total.doubleValue()));
        mTvRemark.setText(object.remark);


        // Both branches attach a vertical LinearLayoutManager and a new adapter over subItemList,
        // so each load replaces the previous list.
        if (id == 5) {
            mItemRv.setLayoutManager(new LinearLayoutManager(this));
            mColdAdapter = new CommonAdapter<>(object.subItemList, new CommonAdapter.OnBindDataListener<PaymentCodeModel>() {
                @Override
                public void onBindViewHolder(PaymentCodeModel model, CommonViewHolder viewHolder, int type, int position) {
                    // Row numbers start at 1, so position 0 shows "1".
                    viewHolder.setText(R.id.mTvNum, String.valueOf(position + 1));
                    viewHolder.setText(R.id.mTvPrice, String.valueOf(model.paymentPrice));
                    viewHolder.setText(R.id.mTvCold, model.coldName);
                    viewHolder.setText(R.id.mTvContent, model.content);
                    viewHolder.setText(R.id.mTvCollection, model.collection);
                    viewHolder.setText(R.id.mTvBank, model.bank);
                    viewHolder.setText(R.id.mTvBankAcc, model.bankAccount);

                    // A new file view is made on every bind, and the container is emptied first,
                    // so a recycled row does not keep the previous item's files.
                    FilesShowLayoutItem filesLayout = new FilesShowLayoutItem(PaymentCodeDetailsActivity.this);
                    filesLayout.setActivity(PaymentCodeDetailsActivity.this);
                    filesLayout.uploadHide(true);
                    LinearLayout mLLFiles = (LinearLayout) viewHolder.getView(R.id.mLLFiles);
                    mLLFiles.removeAllViews();
                    mLLFiles.addView(filesLayout);

                    // fileUrl is a comma-separated list, so "a.jpg,b.jpg" gives two entries. A
                    // null or empty value leaves the file view without a list.
                    if (!TextUtils.isEmpty(model.fileUrl)) {
                        List<String> urlList = Arrays.asList(model.fileUrl.split(","));
                        filesLayout.updateList(urlList);
                    }
                }

                @Override
                public int getLayoutId(int type) {
                    return R.layout.layout_payment_cold_details;
                }
            });
            mItemRv.setAdapter(mColdAdapter);
        } else {
            mItemRv.setLayoutManager(new LinearLayoutManager(this));
            // Refund rows also show the salesman, customer, incoming account and sale number, and
            // use refundPrice to match the total computed above.
            mCodeAdapter = new CommonAdapter<>(object.subItemList, new CommonAdapter.OnBindDataListener<PaymentCodeModel>() {
                @Override
                public void onBindViewHolder(PaymentCodeModel model, CommonViewHolder viewHolder, int type, int position) {
                    viewHolder.setText(R.id.mTvNum, String.valueOf(position + 1));
                    viewHolder.setText(R.id.mTvSalesman, model.saleUserId_dictText);
                    viewHolder.setText(R.id.mTvCustomer, model.customerName);
                    viewHolder.setText(R.id.mTvPrice, String.valueOf(model.refundPrice));
                    viewHolder.setText(R.id.mTvCollection, model.collection);
                    viewHolder.setText(R.id.mTvBank, model.bank);
                    viewHolder.setText(R.id.mTvBankAcc, model.bankAccount);
                    viewHolder.setText(R.id.mTvInAcc, model.originalBankAccount);
                    viewHolder.setText(R.id.mTvSaleNo, model.salespersonBillNumber);


                    // Files are handled the same way as in the cold-storage rows.
                    FilesShowLayoutItem filesLayout = new FilesShowLayoutItem(PaymentCodeDetailsActivity.this);
                    filesLayout.setActivity(PaymentCodeDetailsActivity.this);
                    filesLayout.uploadHide(true);
                    LinearLayout mLLFiles = (LinearLayout) viewHolder.getView(R.id.mLLFiles);
                    mLLFiles.removeAllViews();
                    mLLFiles.addView(filesLayout);

                    if (!TextUtils.isEmpty(model.fileUrl)) {
                        List<String> urlList = Arrays.asList(model.fileUrl.split(","));
                        filesLayout.updateList(urlList);
                    }
                }

                @Override
                public int getLayoutId(int type) {
                    return R.layout.layout_payment_code_details;
                }
            });
            mItemRv.setAdapter(mCodeAdapter);
        }
    }


    /**
     * Receives users picked from a selection list; the base handling runs first.
     */
    @Override
    public void parseResult(List<UserListBean> bean, int type) {
        super.parseResult(bean, type);
        // For type 1, the first picked user becomes transId and replaces the name and id of the
        // operator at detailsGroupPos and detailsChildPos, then the whole progress is set again to
        // redraw it. This needs bean to hold at least one user and getProcess to have built the
        // sections. Type 2 hands the full list to the reminder section's dialog, and any other
        // type gets only the base handling.
        if (type == 1) {
            //流程中
            transId = bean.get(0).id;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transName = bean.get(0).realname;
            mGetProgress.taskStepList.get(detailsGroupPos).stepOperatorList.get(detailsChildPos).transId = bean.get(0).id;
            processDetailsLayout.setData(mGetProgress);
        } else if (type == 2) {
            //详情添加抄送人
            remindLayout.updateDialog(bean);
        }


    }
}
