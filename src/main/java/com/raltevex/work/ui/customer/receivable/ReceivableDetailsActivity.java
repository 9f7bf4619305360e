/*
 * Shows one receivable record loaded from the server and lets the user act on its approval.
 * initView reads the record id and the isMe flag from the launching intent, builds the approval
 * dialog and requests the details. The response is stored in mReceivableModel, sets the buttons
 * through mStatus and isMe, fills the form, and then triggers a lookup of the current handler.
 * Button clicks then approve, reject, revoke or resubmit the record through HttpManager, using the
 * status, examine record id and handler id kept in fields. Both handler pickers share one request
 * code, so a flag records which picker opened TransferActivity.
 */
package com.raltevex.work.ui.customer.receivable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.DialogManager;
import com.raltevex.lib_base.dialog.DialogView;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.ContractExaminModel;
import com.raltevex.lib_base.model.receivable.ReceivableDetailModel;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.customer.clues.OperationRecordActivity;
import com.raltevex.work.ui.customer.clues.TransferActivity;
import com.raltevex.work.ui.customer.contract.ContractApproveRecordActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 回款详情和回款审核
 */
public class ReceivableDetailsActivity extends BaseActivity {

    @BindView(R.id.mTvCancel)
    TextView mTvCancel;                 //拒绝按钮
    @BindView(R.id.mTVAbolish)
    TextView mTVAbolish;                 //取消按钮
    @BindView(R.id.mTvSubmit)
    TextView mTvSubmit;                 //批准按钮
    @BindView(R.id.mLLOperate)
    LinearLayout mLLOperate;            //操作按钮
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;                  //标题
    @BindView(R.id.mEtReceivableNum)
    EditText mEtReceivableNum;          //回款编号
    @BindView(R.id.mEtContractNum)
    EditText mEtContractNum;            //合同编号
    @BindView(R.id.mTvCustomerName)
    TextView mTvCustomerName;           //客户名称
    @BindView(R.id.mTvReturnTime)
    TextView mTvReturnTime;             //回款日期
    @BindView(R.id.mEtReturnMoney)
    EditText mEtReturnMoney;            //回款金额
    @BindView(R.id.mEtStages)
    EditText mEtStages;                 //分期期数
    @BindView(R.id.mTvReturnType)
    TextView mTvReturnType;             //回款方式
    @BindView(R.id.mEtRemark)
    EditText mEtRemark;                 //备注
    @BindView(R.id.mLLDetails)
    LinearLayout mLLDetails;            //详情布局
    @BindView(R.id.mTvContractName)
    TextView mTvContractName;           //合同名称
    @BindView(R.id.mTvContractMoney)
    TextView mTvContractMoney;          //合同金额
    @BindView(R.id.mTvCreateUserName)
    TextView mTvCreateUserName;         //创建人
    @BindView(R.id.mTvCreateTime)
    TextView mTvCreateTime;             //创建时间
    @BindView(R.id.mTvOwnerUserName)
    TextView mTvOwnerUserName;          //负责人
    @BindView(R.id.mTvUpdateTime)
    TextView mTvUpdateTime;             //更新时间
    @BindView(R.id.mTvContacts)
    TextView mTvContacts;               //转交人
    /**
     * Stays 0 when the intent carries no receivableId extra; it is sent as the record id by every
     * detail, audit and resubmit request.
     */
    private int mReceivableId;
    /**
     * Handler picked from the approval dialog; it is only sent with an approval while the
     * next-handler box is ticked.
     */
    private int mNextauditUserId;
    private String mUserName;
    private DialogView mSubmitView;
    private TextView mTvCanal_d, mTvSelectNextUser, mTvSubmit_d, mTVnum;
    private ImageView mIvCanal;
    private EditText mTvRemark;
    private ImageButton mIvIsNextauditUser;
    /**
     * isCheckNext mirrors the dialog's checkbox. isNextSelect is set just before TransferActivity
     * opens, so onActivityResult knows whether the pick belongs to the dialog (true) or to the
     * contacts row (false).
     */
    private boolean isCheckNext,isNextSelect;
    /**
     * mStatus and mExamineRecordId hold 0 until the details response arrives, so a tap before then
     * is handled as status 0. An mUserId of -1 means no handler is known yet, and submitReceivable
     * then uses the record owner.
     */
    private int mStatus = 0,mExamineRecordId = 0,mUserId = -1;
    /**
     * Set only by the details response; submitReceivable reads ids from it, so the response must
     * have arrived first.
     */
    private ReceivableDetailModel mReceivableModel;
    /**
     * Switches the submit and reject buttons into approve and reject actions when the status is 0.
     */
    private boolean isMe = false;

    /**
     * 跳转
     */
    public static void launch(Context context, int receivableId, boolean isMe) {
        Intent intent = new Intent(context, ReceivableDetailsActivity.class);
        intent.putExtra("receivableId", receivableId);
        intent.putExtra("isMe",isMe);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receivable_details;
    }

    @Override
    protected void initView() {
        // Without the extra the id stays 0, and the details request is sent for id 0.
        if (getIntent().hasExtra("receivableId")) {
            mReceivableId = getIntent().getExtras().getInt("receivableId");
        }
        isMe = getIntent().getBooleanExtra("isMe",false);
        mTvTitle.setText("查看回款");
        // The details call is asynchronous, so the form stays empty and mReceivableModel stays
        // null until it returns. initDialog only builds the dialog and does not wait for the
        // response.
        queryDetails();
        initDialog();
    }

    /**
     * 根据审核状态控制按钮，1=已通过
     * @param data
     */
    private void initListView(ReceivableDetailModel data){
        mStatus = data.checkStatus;
        // examineRecordId arrives as text and is parsed here; the id is then used for the history
        // screen and every audit request.
        mExamineRecordId = Integer.valueOf(data.examineRecordId);
        // With isMe, status 0 shows approve, reject and cancel; status 1 hides every button;
        // status 3 shows a red revoke button and any other status a resubmit button, both without
        // cancel. Without isMe, status 1 hides the buttons, 0 and 3 show revoke, and the rest show
        // resubmit. These labels must match the mTvSubmit branches in onClick.
        if (isMe){
            if (mStatus == 0){
                mTvSubmit.setText("通过");
                mTvSubmit.setBackground(getResources().getDrawable(R.drawable.img_leave_btn_bg));
                mTvCancel.setText("拒绝");
                mTVAbolish.setText("取消");
                mTVAbolish.setVisibility(View.VISIBLE);
            }else if (mStatus == 1){
                mLLOperate.setVisibility(View.GONE);
            }else {
                mTVAbolish.setVisibility(View.GONE);
                if (mStatus == 3){
                    mTvSubmit.setBackground(getResources().getDrawable(R.drawable.ic_bg_red));
                    mTvSubmit.setText("撤销审核");
                }else {
                    mTvSubmit.setBackground(getResources().getDrawable(R.drawable.img_leave_btn_bg));
                    mTvSubmit.setText("提交审核");
                }
            }
        }else {
            if (mStatus == 1){
                mLLOperate.setVisibility(View.GONE);
            }else if (mStatus == 0 || mStatus == 3){
                mTvSubmit.setBackground(getResources().getDrawable(R.drawable.ic_bg_red));
                mTvSubmit.setText("撤销审核");
            }else {
                mTvSubmit.setBackground(getResources().getDrawable(R.drawable.img_leave_btn_bg));
                mTvSubmit.setText("提交审核");
            }
        }
        mEtReceivableNum.setText(data.number);
        mEtContractNum.setText(data.contractNum);
        mTvCustomerName.setText(data.customerName);
        mTvReturnTime.setText(data.returnTime);
        mEtReturnMoney.setText(data.money);
        mEtStages.setText(data.planNum);
        mTvReturnType.setText(data.paymentMethod);
        mEtRemark.setText(data.remark);
        mTvContractName.setText(data.contractName);
        mTvContractMoney.setText(data.contractMoney);
        mTvCreateUserName.setText(data.creatUserName);
        mTvCreateTime.setText(data.createTime);
        mTvOwnerUserName.setText(data.ownerUserName);
        mTvUpdateTime.setText(data.updateTime);
        // Runs after the form is filled, and its response sets mTvContacts and mUserId. A handler
        // picked before that response returns is overwritten by it.
        getAudit(data.receivablesId);
    }

    @OnClick({R.id.mTvApprovalHistory, R.id.mTvOperatioRrecord, R.id.mLlSelCustomer, R.id.mLlSelType, R.id.mLlSelDate, R.id.mTvSubmit, R.id.mTvCancel, R.id.mTvDetails, R.id.mLlContacts, R.id.mTVAbolish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLlSelCustomer:
                // The customer and payment-method pickers both read
                // BaseConstants.mCrmReceivableList, passing 1 and 7 as the first argument. The
                // chosen text only changes the view and is sent on resubmit.
                new SelectDialog().selectCRMList(1,this, BaseConstants.mCrmReceivableList, s -> mTvCustomerName.setText(s));
                break;
            case R.id.mLlSelType:
                new SelectDialog().selectCRMList(7,this, BaseConstants.mCrmReceivableList, s -> mTvReturnType.setText(s));
                break;
            case R.id.mLlSelDate:
                // A picked time of 14:05 shows as yyyy-MM-dd 14:05:00, and this text is sent
                // unchanged as returnTime on resubmit.
                new SelectDialog().selectDate(this,(date, v) -> {
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvReturnTime.setText(simpleDateFormat.format(date));
                });
                break;
            case R.id.mTVAbolish:   //取消
                finish();
                break;
            case R.id.mLlContacts:  //选择转交人
                // Clear the flag before opening the picker so the result updates the contacts row
                // and mUserId instead of the dialog.
                isNextSelect = false;
                startActivityForResult(new Intent(ReceivableDetailsActivity.this, TransferActivity.class), 3);
                break;
            case R.id.mTvApprovalHistory:   //审核记录
                ContractApproveRecordActivity.launch(this, mExamineRecordId);
                break;
            case R.id.mTvOperatioRrecord:   //操作记录
                OperationRecordActivity.launch(this, 7, mReceivableId);
                break;
            case R.id.mTvSubmit:            //提交
                // With isMe and status 0 the button reads 通过 and opens the approval dialog, which
                // sends the approval itself.
                if (isMe && mStatus==0){
                    DialogManager.getInstance().show(mSubmitView);
                }else {
                    // Statuses 0, 1 and 3 take the revoke path, but status 1 (approved) stops at the
                    // toast. Any other status resubmits the record with the chosen handler.
                    if (mStatus == 0 || mStatus == 1 || mStatus == 3){
                        if (mStatus == 1){
                            ToastUtils.showToast(ReceivableDetailsActivity.this,"该回款已审核通过，不能撤回！",Toast.LENGTH_SHORT);
                            return;
                        }
                        // Revoke request: this overload passes 4 and empty content with the record
                        // and examine record ids, and it closes the screen on success.
                        HttpManager.getInstance().auditExamine(mReceivableId, mExamineRecordId,4,"", new OnOACallBackListener<CommonNullBean>("crm/app/examineRecord/auditExamine",this) {
                            @Override
                            public void onSuccess(String dataStr, CommonNullBean bean) {
                                ToastUtils.showToast(ReceivableDetailsActivity.this,"撤销成功",Toast.LENGTH_SHORT);
                                finish();
                            }
                        });
                    }else {
                        // Resubmits with the handler from getAudit or the contacts picker, or -1
                        // when neither has set one.
                        submitReceivable(mUserId);
                    }
                }
                break;
            case R.id.mTvCancel:            //拒绝
                // With isMe and status 0 this sends a rejection with status 2 and no transfer
                // handler. The content comes from the record's remark field, not the dialog's
                // remark box. In every other case the button just closes the screen.
                if (isMe && mStatus==0){
                    submitExamine(mReceivableId,mEtRemark.getText().toString(),2,-1);
                }else {
                    finish();
                }
                break;
            case R.id.mTvDetails:           //详情
                mLLDetails.setVisibility(mLLDetails.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the approval step for the record and shows its handler. examineId becomes mUserId,
     * the default handler for a resubmit.
     */
    private void getAudit(int id){
        HttpManager.getInstance().queryExaminStep(id,1, new OnOACallBackListener<ContractExaminModel>("crm/app/examine/queryExaminStep") {
            @Override
            public void onSuccess(String dataStr, ContractExaminModel bean) {
                mTvContacts.setText(bean.examineUserName);
                mUserId = bean.examineId;
            }
        });
    }

    /**
     * 批准拒绝
     * @param stauts 1=同意,2=拒绝
     */
    private void submitExamine(int id,String content,int stauts,int transferUserId) {
        HttpManager.getInstance().auditExamine(id, mExamineRecordId,transferUserId,stauts, content, new OnOACallBackListener<CommonNullBean>("crm/app/examineRecord/auditExamine",this) {
            @Override
            public void onSuccess(String dataStr, CommonNullBean bean) {
                ToastUtils.showToast(ReceivableDetailsActivity.this,"操作成功",Toast.LENGTH_SHORT);
                finish();
            }
        });
    }

    /**
     * Saves the record again from the form, which resubmits it for approval. Ids and batchId come
     * from mReceivableModel and the editable fields from the views. For example, userId -1 with
     * ownerUserId 12 sends 12 as the handler, while userId 30 sends 30.
     */
    public void submitReceivable(int userId) {
        int examineUserId = userId==-1?mReceivableModel.ownerUserId:userId;
        // customerId and contractId arrive as text and are parsed here, while the customer name is
        // sent as typed or picked.
        int customerId = Integer.parseInt(mReceivableModel.customerId);
        String customerName = mTvCustomerName.getText().toString();
        int contractId = Integer.parseInt(mReceivableModel.contractId);
        double money = 0;
        // An empty amount is not rejected and is sent as 0. A non-numeric one shows the
        // incomplete-information toast and nothing is sent.
        if (!TextUtils.isEmpty(mEtReturnMoney.getText().toString())){
            try {
                money = Double.parseDouble(mEtReturnMoney.getText().toString());
            }catch (Exception e){
                e.printStackTrace();
                ToastUtils.showToast(this,"请完善信息",Toast.LENGTH_SHORT);
                return;
            }
        }
        String number = mEtReceivableNum.getText().toString();
        String remark = mEtRemark.getText().toString();
        String returnTime = mTvReturnTime.getText().toString();
        String batchId = mReceivableModel.batchId;
        int receivablesId = mReceivableModel.receivablesId;
        String paymentMethod = mTvReturnType.getText().toString();
        String mContractNum = mEtContractNum.getText().toString();
        // Only the number, contract number and customer name are required. The date, payment
        // method, remark and stages are sent as they are, even when empty.
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(mContractNum) || TextUtils.isEmpty(customerName)){
            ToastUtils.showToast(this,"请完善信息",Toast.LENGTH_SHORT);
            return;
        }
        // On success only a toast is shown, and the screen stays open with the old status and
        // buttons.
        HttpManager.getInstance().addReceivable(false,examineUserId,customerId,customerName,contractId,money,number,remark,returnTime,batchId,receivablesId,mContractNum,paymentMethod,mEtStages.getText().toString(),new OnOACallBackListener<CommonNullBean>("crm/app/CrmReceivables/saveOrUpdate",this) {
            @Override
            public void onSuccess(String dataStr, CommonNullBean bean) {
                ToastUtils.showToast(ReceivableDetailsActivity.this,"提交审核成功",Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Fetches the record by mReceivableId. Its success callback is the only place that sets
     * mReceivableModel and configures the buttons.
     */
    private void queryDetails(){
        HttpManager.getInstance().receivableDetails(mReceivableId, new OnOACallBackListener<ReceivableDetailModel>("crm/app/CrmReceivables/queryById",this) {
            @Override
            public void onSuccess(String dataStr, ReceivableDetailModel response) {
                mReceivableModel = response;
                initListView(response);
            }
        });
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Each launch from this screen also carries its request code as an extra, so the opened
        // screen can read it; TransferActivity gets requestCode 3.
        intent.putExtra("requestCode", requestCode);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both handler pickers use code 3, and isNextSelect, set right before each launch, routes
        // the pick. A missing userId extra becomes 0.
        if (resultCode == RESULT_OK && requestCode == 3){
            if (isNextSelect){
                mNextauditUserId = data.getIntExtra("userId",0);
                mTvSelectNextUser.setText(data.getStringExtra("username"));
            }else {
                mUserId = data.getIntExtra("userId",0);
                mUserName = data.getStringExtra("username");
                mTvContacts.setText(mUserName);
            }
        }
    }

    /**
     * 提交审核弹窗
     */
    private void initDialog(){
        // Builds the approval dialog once per screen and wires its controls. It is shown only for
        // isMe on a status-0 record.
        mSubmitView = DialogManager.getInstance().initView(this, R.layout.layout_contarct_submit_approve, Gravity.CENTER);
        // Outside taps do not dismiss it, so only the two cancel controls or a submit close it.
        mSubmitView.setCanceledOnTouchOutside(false);
        mTvCanal_d = mSubmitView.findViewById(R.id.mTvCancel);
        mTvSelectNextUser = mSubmitView.findViewById(R.id.mTvSelectNextUser);
        mTvRemark = mSubmitView.findViewById(R.id.mTvRemark);
        mTVnum = mSubmitView.findViewById(R.id.num);
        mTvSubmit_d = mSubmitView.findViewById(R.id.mTvSubmit);
        mIvCanal = mSubmitView.findViewById(R.id.mIvCanal);
        mIvIsNextauditUser = mSubmitView.findViewById(R.id.mIsSelectNextUser);
        mTvCanal_d.setOnClickListener(v -> DialogManager.getInstance().hide(mSubmitView));
        mIvCanal.setOnClickListener(v -> DialogManager.getInstance().hide(mSubmitView));
        mTvSubmit_d.setOnClickListener(v -> {
            // An approval uses status 1. The picked next handler is passed only while the box is
            // ticked, so a pick with the box clear sends -1.
            submitExamine(mReceivableId,mTvRemark.getText().toString(),1,isCheckNext?mNextauditUserId:-1);
            DialogManager.getInstance().hide(mSubmitView);
        });
        mTvRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remark's current length after each edit, so typing "ok" shows 2.
                mTVnum.setText(String.valueOf(s.toString().length()));
            }
        });
        mTvSelectNextUser.setOnClickListener(v -> {
            // Set before launching so onActivityResult writes the pick to mNextauditUserId and the
            // dialog's label.
            isNextSelect = true;
            startActivityForResult(new Intent(ReceivableDetailsActivity.this, TransferActivity.class), 3);
        });
        mIvIsNextauditUser.setOnClickListener(v -> {
            // Each tap flips the flag and swaps the box image between filled and empty.
            isCheckNext = !isCheckNext;
            if (isCheckNext) {
                mIvIsNextauditUser.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_square_full));
            } else {
                mIvIsNextauditUser.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_square));
            }
        });
    }
}
