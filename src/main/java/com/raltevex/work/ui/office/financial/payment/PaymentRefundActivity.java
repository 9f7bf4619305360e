/*
 * Runs a payment request form for either a deposit return (id 1) or a return-and-refund (id 2),
 * and that choice sets the labels, the process code and the endpoints. When opened with from 1 or
 * 2, it also loads an existing record by examineId into the fields and rebuilds that record's
 * approval steps; otherwise it starts blank with the login's name and first department. initView
 * issues the template-step request, queryData and getProcess, and each of them can write the
 * shared mQueryProgress that ProcessAddLayout displays. Both the save button and the commit action
 * build a steps array from every step but the last, send the last step's user ids separately, post
 * through HttpManager, and on success open the history screen and finish.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.lib_base.http.bean.common.QueryProgress;
import com.raltevex.lib_base.http.bean.main.BumListBean;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.CommitCar;
import com.raltevex.lib_base.http.bean.platform.office.PaymentDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.AUtils;
import com.raltevex.lib_base.utils.MoneyInputFilter;
import com.raltevex.lib_base.utils.NumberToCN;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.AddressBookActivity;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessAddLayout;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentRefundActivity extends BaseActivity {

    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    @BindView(R.id.mLlSalesman)
    LinearLayout mLlSalesman;
    @BindView(R.id.mTvType)
    TextView mTvType;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvSalesman)
    TextView mTvSalesman;
    @BindView(R.id.mTvPaymentPrice)
    EditText mTvPaymentPrice;
    @BindView(R.id.mTvPaymentTime)
    TextView mTvPaymentTime;
    @BindView(R.id.mTvSave)
    TextView mTvSave;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mEtCustomer)
    EditText mEtCustomer;
    @BindView(R.id.mEtCollection)
    EditText mEtCollection;
    @BindView(R.id.mEtBank)
    EditText mEtBank;
    @BindView(R.id.mEtBankAcc)
    EditText mEtBankAcc;
    @BindView(R.id.mEtInAcc)
    EditText mEtInAcc;
    @BindView(R.id.mTvSaleNo)
    TextView mTvSaleNo;
    @BindView(R.id.mEtSaleNo)
    EditText mEtSaleNo;
    @BindView(R.id.mEtDesc)
    EditText mEtDesc;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mTvPaymentPriceA)
    TextView mTvPaymentPriceA;

    /**
     * Step list view; queryProgress, getProcess and request 100 in onActivityResult all push data
     * into it through setData.
     */
    private ProcessAddLayout processAddLayout;
    /**
     * Department whose id is sent as bumId. It is created up front so that .id can be written
     * before any choice. It is then filled from the login's first department, replaced whole by
     * the department dialog, or given the loaded record's applicantUserBum.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel() ;
    /**
     * Approval steps shared by both submit paths. Whichever response builds it appends one extra
     * step at the end, and that last entry is handled apart from the rest when submitting. Commit
     * refuses to run while this is null.
     */
    private QueryProgress mQueryProgress;
    /**
     * Attachment list; getFileUrl supplies the fileUrl sent on submit, and setUiText fills it from
     * a loaded record.
     */
    private FilesShowLayout filesShowLayout;
    /**
     * Read from the intent in initView with 1 as default. Only 2 selects the refund labels and the
     * _028 apply and select endpoints, while queryProgress tests for 1 instead.
     */
    private int id = 1; // 1、定金返还申请 2、退货退款申请
    /**
     * Id of the chosen salesman, which is what the requests send; mTvSalesman holds only the name.
     * It is set by request 800 or by a loaded record.
     */
    private String saleUserId = "";
    /**
     * 0 when opened by the one-argument launcher, since getInt falls back to 0 for a missing key;
     * 1 or 2 means an existing record is loaded, and only 1 also passes examineId to the apply
     * call.
     */
    private int from =0;
    /**
     * Id of the record being edited; initView falls back to an empty string when the extra is
     * absent.
     */
    private String examineId;

    /**
     * Opens a blank form; with no from or examineId extras, initView reads from as 0 and examineId
     * as empty.
     */
    public static void launch(Context context, int id){
        Intent intent = new Intent(context, PaymentRefundActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);

    }

    /**
     * Opens the form on an existing record; from 1 or 2 makes initView load examineId and its
     * steps.
     */
    public static void launch(Context context, int id,String examineId, int from){
        Intent intent = new Intent(context, PaymentRefundActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_refund;
    }


    /**
     * id is read first because the labels and queryProgress's step code depend on it. from and
     * examineId are read last; the save listener and queryProgress's callback only read from when
     * they run later.
     */
    @Override
    protected void initView() {
        id = getIntent().getExtras().getInt("id", 1);
        if (id == 2){
            mTvType.setText("退货退款申请");
            mTvSaleNo.setText("销货单据编号");
        }else {
            mTvType.setText("定金返还申请");
            mTvSaleNo.setText("销售订单编号");
        }

        mTvTitle.setText("付款申请");
        mTvBarRight.setText("历史");
        AUtils.formatA(mTvPaymentPrice, mTvPaymentPriceA);
        mTvPaymentPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
        // The login's first department, when there is one, is the default until the user picks
        // another or a loaded record overrides it.
        mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
        if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
            mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
            mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
        }
        // Must run before queryProgress and getProcess, because their responses call setData on
        // processAddLayout.
        initListView();
        queryProgress();


        // Save skips every check that commit makes and sends 3 in the argument slot where commit
        // sends -1.
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bumId = mChildrenModel.id;
                String paymentDate = mTvPaymentTime.getText().toString();
                String saleUserId = mTvSalesman.getText().toString();
                String customerName = mEtCustomer.getText().toString();
                String collection = mEtCollection.getText().toString();
                String bank = mEtBank.getText().toString();
                String bankAccount = mEtBankAcc.getText().toString();
                String bankNo = mEtInAcc.getText().toString();
                String saleOrderNo = mEtSaleNo.getText().toString();
                String remark = mEtDesc.getText().toString();

                String tempPaymentPrice = mTvPaymentPrice.getText().toString();
                // An empty amount field is sent as 0 instead of being rejected.
                double paymentPrice = 0;
                if (!TextUtils.isEmpty(tempPaymentPrice)) {
                    paymentPrice = Double.parseDouble(tempPaymentPrice);
                }

                if (TextUtils.isEmpty(remark)) {
                    remark = "";
                }
                String fileUrl = filesShowLayout.getFileUrl();

                // Any exception here, including a null mQueryProgress before a step response has
                // arrived, is caught. The request still goes out with the steps added so far.
                JSONArray stepsArray = new JSONArray();
                try {
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size()-1){
                            JSONObject taskStepObj = new JSONObject();
                            taskStepObj.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            taskStepObj.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            taskStepObj.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            stepsArray.put(taskStepObj);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The last step is sent on its own. For steps [first approver, second approver,
                // copy list "u7,u9"], stepsArray gets two objects and mTask2ndUserIds becomes
                // "u7,u9"; with no steps it stays empty.
                String mTask2ndUserIds = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && !mQueryProgress.definitionSteps.isEmpty()){
                    int index = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(index).taskUsers)){
                        mTask2ndUserIds = mQueryProgress.definitionSteps.get(index).taskUsers;
                    }
                }

                // Only id 2 posts to _028; every other id posts to _027.
                String url = "";
                if (id == 2){
                    url = "oa_boot/app/api/examineApply/applyOaExamine_028";
                }else {
                    url = "oa_boot/app/api/examineApply/applyOaExamine_027";
                }
                // from 1 adds examineId as the first argument; from 2 and 0 make the same call
                // without it. PaymentRefundActivity.this.saleUserId reaches the field holding the
                // salesman id, not the local above that holds the displayed name.
                if (from == 1){
                    HttpManager
                            .getInstance()
                            .paymentRefundApply(
                                examineId,
                                    id,
                                    url , bumId, BaseConstants.USER_ID, bank, bankAccount,
                                    collection, mTask2ndUserIds, customerName, fileUrl, bankNo,
                                    paymentDate, paymentPrice, remark, PaymentRefundActivity.this.saleUserId, saleOrderNo, 3, stepsArray,
                                    new OnOACallBackListener<CommitCar>(url, PaymentRefundActivity.this) {
                                        @Override
                                        public void onSuccess(String where, CommitCar data) {
                                            ToastUtils.showToast(PaymentRefundActivity.this, "申请成功", 0);
                                            // On success the history screen opens with 2 as its
                                            // first argument, where the bar button passes 0, and
                                            // this form closes.
                                            PayMentHistoryActivity.launch(PaymentRefundActivity.this,2,id);
                                            finish();
                                        }
                                    });
                }else if (from == 2){
                    HttpManager
                            .getInstance()
                            .paymentRefundApply(
                                    id,
                                    url , bumId, BaseConstants.USER_ID, bank, bankAccount,
                                    collection, mTask2ndUserIds, customerName, fileUrl, bankNo,
                                    paymentDate, paymentPrice, remark, PaymentRefundActivity.this.saleUserId, saleOrderNo, 3, stepsArray,
                                    new OnOACallBackListener<CommitCar>(url, PaymentRefundActivity.this) {
                                        @Override
                                        public void onSuccess(String where, CommitCar data) {
                                            ToastUtils.showToast(PaymentRefundActivity.this, "申请成功", 0);
                                            PayMentHistoryActivity.launch(PaymentRefundActivity.this,2,id);
                                            finish();
                                        }
                                    });
                }else {
                    HttpManager
                            .getInstance()
                            .paymentRefundApply(
                                    id,
                                    url , bumId, BaseConstants.USER_ID, bank, bankAccount,
                                    collection, mTask2ndUserIds, customerName, fileUrl, bankNo,
                                    paymentDate, paymentPrice, remark, PaymentRefundActivity.this.saleUserId, saleOrderNo, 3, stepsArray,
                                    new OnOACallBackListener<CommitCar>(url, PaymentRefundActivity.this) {
                                        @Override
                                        public void onSuccess(String where, CommitCar data) {
                                            ToastUtils.showToast(PaymentRefundActivity.this, "申请成功", 0);
                                            PayMentHistoryActivity.launch(PaymentRefundActivity.this,2,id);
                                            finish();
                                        }
                                    });
                }
            }
        });
        // Read only now; getInt without a default gives 0 when the blank-form launcher was used.
        from = getIntent().getExtras().getInt("from");
        examineId = getIntent().getExtras().getString("examineId", "");
        LogUtil.e("testttt", "from:"+from+", examineId:"+examineId);
        // When editing, the history button is hidden, and the record's fields and its own step
        // list are loaded.
        if (from == 1 || from == 2){
            mTvBarRight.setVisibility(View.GONE);
            queryData(examineId+"");

            // This runs while the queryProgress request from above is still pending. Once this
            // response has set mQueryProgress, a later queryProgress response leaves it in place.
            getProcess(examineId+"");
        }

    }

    /**
     * Builds the step and attachment layouts in code and attaches them to their containers. Later
     * responses and submits depend on both existing.
     */
    private void initListView() {
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);

        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.showSymbol(true);
        mLLFiles.addView(filesShowLayout);
    }

    /**
     * Fetches the template steps for this form type: id 1 uses oaExamine_027 and any other id uses
     * oaExamine_028.
     */
    private void queryProgress() {

        String url;
        url = "oa_boot/app/api/taskStep/getFirstDefinition";
        String stepCode;
        if (id == 1){
            stepCode = "oaExamine_027";
        }else {
            stepCode = "oaExamine_028";
        }

        // url is passed only to the listener; the request itself is chosen by queryProgress from
        // stepCode.
        HttpManager.getInstance().queryProgress(stepCode, new OnOACallBackListener<QueryProgress>(url, this) {
            @Override
            public void onSuccess(String where, QueryProgress data) {
                // When editing, a step list already set by getProcess is kept. If this response
                // arrives first, it is stored and later replaced, because getProcess overwrites
                // unconditionally.
                if ((from == 1 || from == 2) && mQueryProgress != null){
                    return;
                }
                mQueryProgress = data;
                // A blank step is appended so the last slot is the extra one that submit handles
                // apart. If the template has no steps, mQueryProgress is still set but nothing is
                // appended and the layout is not updated.
                if (data.definitionSteps != null && data.definitionSteps.size() > 0){
                    QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(definitionStepsModel);
                    processAddLayout.setData(data);
                }
            }
        });

    }

    @OnClick({R.id.mLLSelectDepartment, R.id.mLlPaymentTime, R.id.mTvCommit,R.id.mLlSalesman, R.id.mLLBarRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                // Opens the history screen with 0 as its first argument, where a successful submit
                // passes 2.
                PayMentHistoryActivity.launch(PaymentRefundActivity.this,0,id);
                break;
            case R.id.mLlSalesman:
                // Single-choice address book; its result comes back as request 800 in
                // onActivityResult.
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 800);
                break;
            case R.id.mLLSelectDepartment:
                // The dialog's department replaces mChildrenModel whole, so its id becomes the
                // bumId sent on submit.
                new SelectDialog().selectDepartment(this, (bum, position) -> {
                    mChildrenModel = bum;
                    mTvDepartment.setText(bum.title);
                });
                break;
            case R.id.mLlPaymentTime:
                new SelectDialog().selectDate(this, (date, v) -> {
                    // Formats the picked date as year-month-day with two-digit month and day.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String form = sdf.format(date);
                    mTvPaymentTime.setText(form);
                });
                break;
            // Checks the fields in a fixed order; the first empty one shows a toast and stops the
            // submit.
            case R.id.mTvCommit:
                String bumId = mChildrenModel.id;
                String paymentDate = mTvPaymentTime.getText().toString();
                String saleUserId = mTvSalesman.getText().toString();
                String customerName = mEtCustomer.getText().toString();
                String collection = mEtCollection.getText().toString();
                String bank = mEtBank.getText().toString();
                String bankAccount = mEtBankAcc.getText().toString();
                String bankNo = mEtInAcc.getText().toString();
                String saleOrderNo = mEtSaleNo.getText().toString();
                String remark = mEtDesc.getText().toString();

                if (TextUtils.isEmpty(paymentDate)) {
                    ToastUtils.showToast(this, "请选择付款日期");
                    return;
                }
                // Tests the displayed salesman name, not the saleUserId field; both are filled by
                // request 800 and by a loaded record.
                if (TextUtils.isEmpty(saleUserId)) {
                    ToastUtils.showToast(this, "请选择销售人员");
                    return;
                }
                if (TextUtils.isEmpty(customerName)) {
                    ToastUtils.showToast(this, "请输入客户名称");
                    return;
                }
                if (TextUtils.isEmpty(mTvPaymentPrice.getText().toString())) {
                    ToastUtils.showToast(this, "请输入返款金额");
                    return;
                }
                // Parsed only after the empty check above.
                double paymentPrice = Double.parseDouble(mTvPaymentPrice.getText().toString());

                if (TextUtils.isEmpty(collection)) {
                    ToastUtils.showToast(this, "请输入收款单位");
                    return;
                }
                if (TextUtils.isEmpty(bank)) {
                    ToastUtils.showToast(this, "请输入开户银行");
                    return;
                }
                if (TextUtils.isEmpty(bankAccount)) {
                    ToastUtils.showToast(this, "请输入开户账号");
                    return;
                }
                if (TextUtils.isEmpty(saleOrderNo)) {
                    ToastUtils.showToast(this, "请输入销售订单编号");
                    return;
                }
                if (TextUtils.isEmpty(remark)) {
                    remark = "";
                }
                String fileUrl = filesShowLayout.getFileUrl();
                // An attachment is required here, although save does not require one.
                if (TextUtils.isEmpty(fileUrl)) {
                    ToastUtils.showToast(this, "请上传附件");
                    return;
                }
                // Commit waits for a step response, which save does not do.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }

                JSONArray stepsArray = new JSONArray();
                try {
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size()-1){
                            JSONObject taskStepObj = new JSONObject();
                            taskStepObj.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            taskStepObj.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            taskStepObj.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            stepsArray.put(taskStepObj);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String mTask2ndUserIds = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && !mQueryProgress.definitionSteps.isEmpty()){
                    int index = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(index).taskUsers)){
                        mTask2ndUserIds = mQueryProgress.definitionSteps.get(index).taskUsers;
                    }
                }

                String url = "";
                if (id == 2){
                    url = "oa_boot/app/api/examineApply/applyOaExamine_028";
                }else {
                    url = "oa_boot/app/api/examineApply/applyOaExamine_027";
                }
                // Same three branches as save, but with -1 in the slot where save sends 3.
                if (from == 1){
                    HttpManager
                            .getInstance()
                            .paymentRefundApply(
                                    examineId,
                                    id,
                                    url , bumId, BaseConstants.USER_ID, bank, bankAccount,
                                    collection, mTask2ndUserIds, customerName, fileUrl, bankNo,
                                    paymentDate, paymentPrice, remark, this.saleUserId, saleOrderNo, -1, stepsArray,
                                    new OnOACallBackListener<CommitCar>(url, this) {
                                        @Override
                                        public void onSuccess(String where, CommitCar data) {
                                            ToastUtils.showToast(PaymentRefundActivity.this, "申请成功", 0);
                                            PayMentHistoryActivity.launch(PaymentRefundActivity.this,2,id);
                                            finish();
                                        }
                                    });
                }else if (from == 2){
                    HttpManager
                            .getInstance()
                            .paymentRefundApply(
                                    id,
                                    url , bumId, BaseConstants.USER_ID, bank, bankAccount,
                                    collection, mTask2ndUserIds, customerName, fileUrl, bankNo,
                                    paymentDate, paymentPrice, remark, this.saleUserId, saleOrderNo, -1, stepsArray,
                                    new OnOACallBackListener<CommitCar>(url, this) {
                                        @Override
                                        public void onSuccess(String where, CommitCar data) {
                                            ToastUtils.showToast(PaymentRefundActivity.this, "申请成功", 0);
                                            PayMentHistoryActivity.launch(PaymentRefundActivity.this,2,id);
                                            finish();
                                        }
                                    });
                }else {
                    HttpManager
                            .getInstance()
                            .paymentRefundApply(
                                    id,
                                    url , bumId, BaseConstants.USER_ID, bank, bankAccount,
                                    collection, mTask2ndUserIds, customerName, fileUrl, bankNo,
                                    paymentDate, paymentPrice, remark, this.saleUserId, saleOrderNo, -1, stepsArray,
                                    new OnOACallBackListener<CommitCar>(url, this) {
                                        @Override
                                        public void onSuccess(String where, CommitCar data) {
                                            ToastUtils.showToast(PaymentRefundActivity.this, "申请成功", 0);
                                            PayMentHistoryActivity.launch(PaymentRefundActivity.this,2,id);
                                            finish();
                                        }
                                    });
                }
                break;
        }
    }

    /**
     * Returns early on null data, so such results never reach SelectFileManager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        // Every non-null result goes to SelectFileManager first, whatever its request code, before
        // the cases below run.
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Replaces the step list with the one returned under "stepsList" and redraws it.
                // This expects mQueryProgress to be set already.
                case 100:
                    int position = 0;
                    ArrayList<UserListBean> mUserList = new ArrayList<>();
                    position = data.getIntExtra("position", 0);
                    ArrayList<QueryProgress.DefinitionStepsModel> list = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = list;
                    processAddLayout.setData(mQueryProgress);
                    break;
                case 800:
                    // Takes the first user from the single-choice address book: its id goes to the
                    // field and its name to the text view.
                    ArrayList<UserListBean> mUserList2 = data.getParcelableArrayListExtra("userList");
                    saleUserId = mUserList2.get(0).id;
                    mTvSalesman.setText(mUserList2.get(0).realname);
                    break;
            }
        }
    }


    /**
     * The parameter is the record id and shadows the field; this.id still chooses the endpoint,
     * with 2 selecting _028.
     */
    public void queryData(String id) {
        String url = "";
        if (this.id == 2){
            url = "oa_boot/app/api/examineSelect/selectOaExamine_028";
        }else {
            url = "oa_boot/app/api/examineSelect/selectOaExamine_027";
        }

        HttpManager.getInstance().queryDetails(url, id, new OnOACallBackListener<PaymentDetailsModel>(url,
                this) {
            @Override
            public void onSuccess(String where, PaymentDetailsModel data) {
                // The loaded record overwrites the defaults that initView set, including the
                // department and the applicant name.
                setUiText(data);
            }
        });
    }

    /**
     * Turns an existing application's task steps into DefinitionStepsModel entries and adds a
     * copy-recipient step at the end. When any steps come back, it always replaces mQueryProgress,
     * which makes a later queryProgress response return early.
     */
    protected void getProcess(String applyId) {
        String url = "oa_boot/app/api/taskStep/getDefinitionTask";
        HttpManager.getInstance()
                .getProgress(applyId,
                        new OnOACallBackListener<GetProgress>(url, this) {
                            @Override
                            public void onSuccess(String where, GetProgress data) {
                                if (data.taskStepList != null && data.taskStepList.size() > 0){
                                    QueryProgress processModel = new QueryProgress();
                                    List<QueryProgress.DefinitionStepsModel> bodyList = new ArrayList<>();
                                    LogUtil.e("tessssd", " data.taskStepList.size():"+data.taskStepList.size());
                                    for (int i = 0; i < data.taskStepList.size(); i++) {
                                        QueryProgress.DefinitionStepsModel bodyModel = new QueryProgress.DefinitionStepsModel();
                                        // Starting from an empty string keeps the first
                                        // concatenation from producing a "null" prefix.
                                        bodyModel.taskUserNames = "";
                                        bodyModel.taskUsers = "";
                                        bodyModel.stepName = "";
                                        bodyModel.id = "";

                                        // Each operator adds a comma and its value; operators "Li"
                                        // and "Wang" give ",Li,Wang".
                                        for (int j = 0; j < data.taskStepList.get(i).stepOperatorList.size(); j++){
                                            bodyModel.taskUserNames += "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                                            bodyModel.taskUsers += "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                                        }
                                        // Drops the leading comma, so ",Li,Wang" becomes
                                        // "Li,Wang". The names' length decides for both strings,
                                        // and with no operators both stay empty.
                                        if (bodyModel.taskUserNames.length() > 1){
                                            bodyModel.taskUserNames = bodyModel.taskUserNames.substring(1);
                                            bodyModel.taskUsers = bodyModel.taskUsers.substring(1);
                                        }
                                        bodyModel.stepName = data.taskStepList.get(i).stepName;
                                        bodyModel.id = data.taskStepList.get(i).stepId;
                                        bodyList.add(bodyModel);
                                    }

                                    // 添加抄送人
                                    QueryProgress.DefinitionStepsModel bill = new QueryProgress.DefinitionStepsModel();
                                    bill.taskUserNames = "";
                                    bill.taskUsers = "";
                                    bill.stepName = "";
                                    bill.id = "";
                                    // Copy users are joined the same way as the operators. With
                                    // none, the step stays blank but is still appended.
                                    if (data.copyUsers != null && data.copyUsers.size() > 0){
                                        for (int k = 0; k < data.copyUsers.size(); k++) {
                                            bill.taskUserNames += "," + data.copyUsers.get(k).realname;
                                            bill.taskUsers += "," + data.copyUsers.get(k).userId;
                                        }
                                    }
                                    if (bill.taskUserNames.length() > 1){
                                        bill.taskUserNames = bill.taskUserNames.substring(1);
                                        bill.taskUsers = bill.taskUsers.substring(1);
                                    }
                                    // Kept last so that submit leaves it out of stepsArray and
                                    // sends its taskUsers as mTask2ndUserIds.
                                    bodyList.add(bill);


                                    processModel.definitionSteps = bodyList;
                                    mQueryProgress = processModel;
                                    processAddLayout.setData(processModel);

                                }
                            }
                        });
    }

    /**
     * Copies the loaded record into the views and into the saleUserId and department state, so a
     * resubmit sends the same values without picking them again.
     */
    private void setUiText(PaymentDetailsModel data) {
        mTvPaymentTime.setText(data.createTime);
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        // The amount comes from refundPrice for id 2 and from paymentPrice otherwise; the words
        // text below follows the same rule.
        if (id == 2){
            mTvPaymentPrice.setText(data.refundPrice);
        }else {
            mTvPaymentPrice.setText(data.paymentPrice);
        }

        // This replaces the creation time set at the top, so the date field ends up showing the
        // payment date.
        mTvPaymentTime.setText(data.paymentDate);
        mTvSalesman.setText(data.saleUserId_dictText);
        mEtCustomer.setText(data.customerName);
        mEtCollection.setText(data.collection);
        mEtBank.setText(data.bank);
        mEtBankAcc.setText(data.bankAccount);
        // Only the id sent on submit comes from here; the salesman name shown comes from
        // saleUserId_dictText.
        saleUserId = data.saleUserId;
        mEtSaleNo.setText(data.salespersonBillNumber);
        mEtDesc.setText(data.remark);
        // Sets only the id. mTvDepartment shows the record's department name while bumId is sent
        // from this id.
        mChildrenModel.id = data.applicantUserBum;
        // A null or unparsable amount throws and leaves the amount-in-words text as it was.
        try {
            String paymentMontrayUnit;
            if (id == 2){
                // An amount such as "1200.5" is parsed to a double and wrapped in a BigDecimal
                // before NumberToCN renders it.
                paymentMontrayUnit = NumberToCN.number2CNMontrayUnit(BigDecimal.valueOf(Double.parseDouble(data.refundPrice)));
            }else {
                paymentMontrayUnit = NumberToCN.number2CNMontrayUnit(BigDecimal.valueOf(Double.parseDouble(data.paymentPrice)));
            }
            mTvPaymentPriceA.setText(paymentMontrayUnit);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // fileUrl holds comma-separated entries, so "a.jpg,b.pdf" becomes a two-item list; an
        // empty value leaves the attachment list untouched.
        if (!TextUtils.isEmpty(data.fileUrl)){
            filesShowLayout.updateList(new ArrayList<String>(Arrays.asList(data.fileUrl.split(","))));
        }
    }
}
