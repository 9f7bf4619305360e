/*
 * Runs a payment request form. The user enters amount, payment type, date, payee, reason, remark
 * and attachments, picks a department, and the form is sent through HttpManager.paymentCommonApply
 * together with an approval chain. The chain is held in mQueryProgress, a list of steps whose last
 * entry is treated as the copy-to list. It comes from the default definition in queryProgress, or
 * from getProcess when a stored application is reopened, and onActivityResult can replace it with
 * steps returned by another screen. When opened with from 1 or 2, queryData also fills the fields
 * from the stored record. Commit validates every field before sending, while save sends whatever
 * is entered.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.content.Context;
import android.content.Intent;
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
import com.raltevex.lib_base.http.bean.main.GetDictItemsBean;
import com.raltevex.lib_base.http.bean.platform.office.CommitCar;
import com.raltevex.lib_base.http.bean.platform.office.PaymentDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.AUtils;
import com.raltevex.lib_base.utils.NumberToCN;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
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

/**
 * Field state is filled in a fixed order: initView, then the network callbacks, then user picks,
 * and each submit reads whatever is current at click time.
 */
public class PayMentActivity extends BaseActivity {
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    /**
     * Only its id is read, as the department sent with each request. It starts as an empty model
     * and gets the user's first department in initView or the stored department in setUiText. The
     * department picker replaces the whole object.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    @BindView(R.id.mEtDesc)
    EditText mEtDesc;
    private FilesShowLayout filesShowLayout;
    /**
     * Approval chain shared by queryProgress, getProcess, both submit paths and onActivityResult.
     * It is null until a loader succeeds. Every step except the last is sent as a step object, and
     * the last step's taskUsers are sent separately as the copy-to ids.
     */
    private QueryProgress mQueryProgress;
    private ProcessAddLayout processAddLayout;

    private int id = 0;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvPaymentPrice)
    EditText mTvPaymentPrice;
    @BindView(R.id.mTvPaymentPriceA)
    EditText mTvPaymentPriceA;
    @BindView(R.id.mTvPaymentType)
    TextView mTvPaymentType;
    @BindView(R.id.mTvPaymentTime)
    TextView mTvPaymentTime;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mEtPaymentReason)
    EditText mEtPaymentReason;
    @BindView(R.id.mEtCollection)
    EditText mEtCollection;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    @BindView(R.id.mTvSave)
    TextView mTvSave;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;

    /**
     * Starts a new application: no "from" extra is set, so from reads as 0, nothing is reloaded
     * and the history button stays visible.
     */
    public static void launch(Context context, int id) {
        Intent intent = new Intent(context, PayMentActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * With from 1 or 2 the stored application named by examineId is loaded into the form. Only
     * from 1 passes examineId back to the server when submitting.
     */
    public static void launch(Context context, int id, String examineId, int from) {
        Intent intent = new Intent(context, PayMentActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    /**
     * This is assigned in initView after the save listener is attached. The listener reads it at
     * click time, so it still sees the value from the intent.
     */
    private int from = 0;

    @Override
    protected void initView() {
        id = getIntent().getExtras().getInt("id", 0);
        mTvTitle.setText("付款申请");
        mTvBarRight.setText("历史");
        AUtils.formatA(mTvPaymentPrice, mTvPaymentPriceA);
        // The first department of the logged-in user, when there is one, is the default.
        mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
        if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
            mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
            mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
        }
        // Must run before queryProgress and before any click, because the network callbacks call
        // processAddLayout.setData and both submit paths read filesShowLayout.
        initListView();
        queryProgress();
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mDepartment = mTvDepartment.getText().toString();
                String mCollection = mEtCollection.getText().toString();
                String mPaymentReason = mEtPaymentReason.getText().toString();

                String mTime = mTvPaymentTime.getText().toString();
                // The "¥" prefix added by setUiText is stripped before parsing, so "¥12.5" becomes
                // 12.5.
                double price = 0;
                String mPrice = mTvPaymentPrice.getText().toString();
                // Text that is empty or only "¥" leaves price at 0, so save sends a zero amount.
                // Text that still fails to parse, such as "¥1a", shows the toast and sends
                // nothing.
                if (!TextUtils.isEmpty(mPrice.replace("¥", ""))) {
                    try {
                        price = Double.parseDouble(mPrice.replace("¥", ""));
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(PayMentActivity.this, "请输入付款金额");
                        return;
                    }
                }
                String mFileUrl = filesShowLayout.getFileUrl();
                // For steps A, B and a copy-to entry C, the array holds A and B only. If the loop
                // throws, for example because mQueryProgress has not loaded yet, the exception is
                // caught here and the array keeps only the steps added so far.
                JSONArray objectArrayList = new JSONArray();
                try {
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject obj = new JSONObject();
                            obj.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            obj.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            obj.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            objectArrayList.put(obj);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The copy-to ids travel as one comma-separated string taken from the last step.
                // It stays empty when no chain has loaded or the last step has no users.
                String usersIds = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    int o = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(o).taskUsers)) {
                        usersIds = mQueryProgress.definitionSteps.get(o).taskUsers;
                    }
                }
                // from 1 uses the overload that takes examineId first. from 2 and from 0 use the
                // one without it. The 3 before the step array is where this save differs from
                // commit, which passes -1 in the same slot. With no payment type chosen or loaded,
                // -1 is sent as the type.
                if (from == 1) {
                    HttpManager.getInstance().paymentCommonApply(examineId, mChildrenModel.id, BaseConstants.USER_ID, mCollection, mPaymentReason, mTime, usersIds, price, mTypeBean == null?-1: mTypeBean.value, mFileUrl, mEtDesc.getText().toString(), 3,objectArrayList, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_032", PayMentActivity.this) {
                        @Override
                        public void onSuccess(String url, CommitCar data) {
                            ToastUtils.showToast(PayMentActivity.this, "申请成功", 0);
                            // Success opens the history list with 2 and 6 and closes this form, so
                            // Back does not return to the submitted request.
                            PayMentHistoryActivity.launch(PayMentActivity.this, 2, 6);
                            finish();
                        }
                    });
                } else if (from == 2) {
                    HttpManager.getInstance().paymentCommonApply(mChildrenModel.id, BaseConstants.USER_ID, mCollection, mPaymentReason, mTime, usersIds, price, mTypeBean == null?-1: mTypeBean.value, mFileUrl, mEtDesc.getText().toString(), 3,objectArrayList, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_032", PayMentActivity.this) {
                        @Override
                        public void onSuccess(String url, CommitCar data) {
                            ToastUtils.showToast(PayMentActivity.this, "申请成功", 0);
                            PayMentHistoryActivity.launch(PayMentActivity.this, 2, 6);
                            finish();
                        }
                    });
                } else {
                    HttpManager.getInstance().paymentCommonApply(mChildrenModel.id, BaseConstants.USER_ID, mCollection, mPaymentReason, mTime, usersIds, price, mTypeBean == null?-1: mTypeBean.value, mFileUrl, mEtDesc.getText().toString(), 3,objectArrayList, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_032", PayMentActivity.this) {
                        @Override
                        public void onSuccess(String url, CommitCar data) {
                            ToastUtils.showToast(PayMentActivity.this, "申请成功", 0);
                            PayMentHistoryActivity.launch(PayMentActivity.this, 2, 6);
                            finish();
                        }
                    });
                }


            }
        });

        // When from is 1 or 2, the screen loads an existing application. queryProgress has already
        // started, but stored steps assigned by getProcess are kept over the defaults, whichever
        // response arrives first.
        from = getIntent().getExtras().getInt("from", 0);
        examineId = getIntent().getExtras().getString("examineId", "");
        LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
        // The history button is hidden while editing a stored application. queryData and
        // getProcess run side by side and their callbacks may arrive in either order.
        if (from == 1 || from == 2) {
            mTvBarRight.setVisibility(View.GONE);
            queryData(examineId + "");
            getProcess(examineId + "");
        }

    }

    /**
     * Both custom layouts get the activity reference before they are added to their containers.
     * The files layout is told to show its marker, which matches attachments being required on
     * commit.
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
     * Loads the default approval definition for this form type. The callback exits early when
     * mQueryProgress is already set, so a chain from getProcess or the picker is never replaced by
     * defaults.
     */
    private void queryProgress() {
        HttpManager.getInstance().queryProgress("oaExamine_032", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
            @Override
            public void onSuccess(String url, QueryProgress data) {
                // Stored steps already loaded by getProcess are kept.
                if (mQueryProgress != null) {
                    return;
                }
                mQueryProgress = data;

                // The empty model appended here becomes the copy-to slot with no users, so
                // usersIds stays empty until the user fills it in. When the server returns no
                // steps, mQueryProgress is still set but the layout is not refreshed.
                if (data.definitionSteps != null && data.definitionSteps.size() > 0) {
                    QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(definitionStepsModel);
                    processAddLayout.setData(data);
                }
            }
        });

    }

    private String examineId;

    /**
     * Fetches the stored payment record by its examine id and copies it into the form through
     * setUiText.
     */
    public void queryData(String id) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_032", id, new OnOACallBackListener<PaymentDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_032", this) {
            @Override
            public void onSuccess(String url, PaymentDetailsModel data) {
                setUiText(data);
            }
        });
    }

    /**
     * Rebuilds the approval chain of a stored application into the same shape queryProgress
     * produces: one entry per task step, then one copy-to entry. It then replaces mQueryProgress
     * unconditionally and redraws the process layout. If taskStepList is null or empty, nothing
     * changes.
     */
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String url, GetProgress data) {
                if (data.taskStepList != null && data.taskStepList.size() > 0) {
                    QueryProgress queryProgress = new QueryProgress();
                    List<QueryProgress.DefinitionStepsModel> definitionStepsModeList = new ArrayList<>();
                    LogUtil.e("tessssd", " data.taskStepList.size():" + data.taskStepList.size());
                    for (int i = 0; i < data.taskStepList.size(); i++) {
                        QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                        definitionStepsModel.taskUserNames = "";
                        definitionStepsModel.taskUsers = "";
                        definitionStepsModel.stepName = "";
                        definitionStepsModel.id = "";
                        // Operators are joined with a leading comma. Operators named A and B with
                        // ids 7 and 9 give ",A,B" and ",7,9".
                        for (int i2 = 0; i2 < data.taskStepList.get(i).stepOperatorList.size(); i2++) {
                            definitionStepsModel.taskUserNames += ("," + data.taskStepList.get(i).stepOperatorList.get(i2).operatorUserNames);
                            definitionStepsModel.taskUsers += ("," + data.taskStepList.get(i).stepOperatorList.get(i2).operatorUserId);
                        }
                        // The leading comma is removed from both strings, so ",A,B" becomes "A,B"
                        // and ",7,9" becomes "7,9". A step with no operators keeps "" for both.
                        if (definitionStepsModel.taskUserNames.length() > 1) {
                            definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames.substring(1);
                            definitionStepsModel.taskUsers = definitionStepsModel.taskUsers.substring(1);
                        }
                        definitionStepsModel.stepName = data.taskStepList.get(i).stepName;
                        definitionStepsModel.id = data.taskStepList.get(i).stepId;
                        definitionStepsModeList.add(definitionStepsModel);
                    }
                    // Last entry holds the copy-to users
                    QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                    definitionStepsModel.taskUserNames = "";
                    definitionStepsModel.taskUsers = "";
                    definitionStepsModel.stepName = "";
                    definitionStepsModel.id = "";
                    // With no copy users, this entry keeps empty strings, and submit then sends an
                    // empty copy-to list.
                    if (data.copyUsers != null && data.copyUsers.size() > 0) {
                        for (int i = 0; i < data.copyUsers.size(); i++) {
                            definitionStepsModel.taskUserNames += ("," + data.copyUsers.get(i).realname);
                            definitionStepsModel.taskUsers += ("," + data.copyUsers.get(i).userId);
                        }

                    }
                    if (definitionStepsModel.taskUserNames.length() > 1) {
                        definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames.substring(1);
                        definitionStepsModel.taskUsers = definitionStepsModel.taskUsers.substring(1);
                    }
                    definitionStepsModeList.add(definitionStepsModel);
                    queryProgress.definitionSteps = definitionStepsModeList;
                    // Assigned even if queryProgress already stored the defaults. Because
                    // queryProgress skips when this field is set, the stored chain wins whichever
                    // response arrives first.
                    mQueryProgress = queryProgress;
                    processAddLayout.setData(queryProgress);

                }


            }
        });

    }

    /**
     * Copies a stored record into the form and into the fields that submits read:
     * mChildrenModel.id for the department and mTypeBean.value for the payment type. Display-only
     * text such as department and payment type names does not change what is sent.
     */
    private void setUiText(PaymentDetailsModel data) {
        mTvPaymentTime.setText(data.createTime);
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        // The "¥" prefix added here is why both submit paths strip it before parsing.
        mTvPaymentPrice.setText("¥" + data.paymentPrice);
        mTvPaymentType.setText(data.costType_dictText);
        mTvPaymentTime.setText(data.paymentDate);
        mEtPaymentReason.setText(data.paymentReason);
        mEtCollection.setText(data.collection);
        mEtDesc.setText(data.remark);
        try {
            // Shows the amount in Chinese monetary words. If paymentPrice is missing or not
            // numeric, the exception is swallowed and the words field keeps its previous text.
            String numberOfMoney2 = NumberToCN.number2CNMontrayUnit(BigDecimal.valueOf(Double.valueOf(data.paymentPrice)));
            mTvPaymentPriceA.setText(numberOfMoney2);

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(data.fileUrl)) {
            // Stored attachments are one comma-separated string, so "a.pdf,b.jpg" becomes a list
            // of two entries for the files layout.
            filesShowLayout.updateList(new ArrayList<>(Arrays.asList(data.fileUrl.split(","))));
        }
        mChildrenModel.id = data.applicantUserBum;
        // costType is copied into mTypeBean, which is created when no type was picked in this
        // session.
        if (mTypeBean == null) {
            mTypeBean = new GetDictItemsBean();
        }
        mTypeBean.value = data.costType;


    }


    /**
     * Handles commit, department, history, date and payment type clicks. Save has its own listener
     * in initView and skips validation.
     */
    @OnClick({
            R.id.mLLSelectDepartment,
            R.id.mTvCommit, R.id.mLLBarRight, R.id.mLlPaymentTime, R.id.mLlPaymentType,})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.mTvCommit:
                String mDepartment = mTvDepartment.getText().toString();
                String mCollection = mEtCollection.getText().toString();
                String mPaymentReason = mEtPaymentReason.getText().toString();

                String mTime = mTvPaymentTime.getText().toString();

                // Checks run in this order: reason, amount, amount format, payment type, date,
                // payee, attachment, approval chain. The first check that fails shows its toast
                // and stops the submit.
                if (TextUtils.isEmpty(mPaymentReason)) {
                    ToastUtils.showToast(this, "请输入付款事由");
                    return;
                }
                // A field holding only "¥" passes this check but fails the parse below, so it gets
                // the same message.
                if (TextUtils.isEmpty(mTvPaymentPrice.getText().toString())) {
                    ToastUtils.showToast(this, "请输入付款金额");
                    return;
                }
                // The "¥" is removed before parsing. A value that is still not numeric after that
                // is rejected like an empty amount.
                double price;
                try {
                    price = Double.parseDouble(mTvPaymentPrice.getText().toString().replace("¥", ""));
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(this, "请输入付款金额");
                    return;
                }
                if (TextUtils.isEmpty(mTvPaymentType.getText().toString())) {
                    ToastUtils.showToast(this, "请输入付款方式");
                    return;
                }
                if (TextUtils.isEmpty(mTime)) {
                    ToastUtils.showToast(this, "请选择付款日期");
                    return;
                }
                if (TextUtils.isEmpty(mCollection)) {
                    ToastUtils.showToast(this, "请输入收款单位");
                    return;
                }
                String mFileUrl = filesShowLayout.getFileUrl();
                if (TextUtils.isEmpty(mFileUrl)) {
                    ToastUtils.showToast(this, "请上传附件");
                    return;
                }
                // Without this check, the step array and copy-to lookup below would have no chain
                // to read. This happens while queryProgress or getProcess is still in flight.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                JSONArray objectArrayList = new JSONArray();
                try {
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject obj = new JSONObject();
                            obj.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            obj.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            obj.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            objectArrayList.put(obj);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String usersIds = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    int o = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(o).taskUsers)) {
                        usersIds = mQueryProgress.definitionSteps.get(o).taskUsers;
                    }
                }
                // These calls match the save calls except for the -1 passed before the step array,
                // where save passes 3.
                if (from == 1) {
                    HttpManager.getInstance().paymentCommonApply(examineId, mChildrenModel.id, BaseConstants.USER_ID, mCollection, mPaymentReason, mTime, usersIds, price, mTypeBean == null?-1: mTypeBean.value, mFileUrl, mEtDesc.getText().toString(), -1,objectArrayList, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_032", PayMentActivity.this) {
                        @Override
                        public void onSuccess(String url, CommitCar data) {
                            ToastUtils.showToast(PayMentActivity.this, "申请成功", 0);
                            PayMentHistoryActivity.launch(PayMentActivity.this, 2, 6);
                            finish();
                        }
                    });
                } else if (from == 2) {
                    HttpManager.getInstance().paymentCommonApply(mChildrenModel.id, BaseConstants.USER_ID, mCollection, mPaymentReason, mTime, usersIds, price, mTypeBean == null?-1: mTypeBean.value, mFileUrl, mEtDesc.getText().toString(), -1 ,objectArrayList, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_032", PayMentActivity.this) {
                        @Override
                        public void onSuccess(String url, CommitCar data) {
                            ToastUtils.showToast(PayMentActivity.this, "申请成功", 0);
                            PayMentHistoryActivity.launch(PayMentActivity.this, 2, 6);
                            finish();
                        }
                    });
                } else {
                    HttpManager.getInstance().paymentCommonApply(mChildrenModel.id, BaseConstants.USER_ID, mCollection, mPaymentReason, mTime, usersIds, price, mTypeBean == null?-1: mTypeBean.value, mFileUrl, mEtDesc.getText().toString(), -1 ,objectArrayList, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_032", PayMentActivity.this) {
                        @Override
                        public void onSuccess(String url, CommitCar data) {
                            ToastUtils.showToast(PayMentActivity.this, "申请成功", 0);
                            PayMentHistoryActivity.launch(PayMentActivity.this, 2, 6);
                            finish();
                        }
                    });
                }


                break;
            case R.id.mLLSelectDepartment:
                // The picked department replaces the whole model. Its title is shown and its id is
                // what gets sent.
                new SelectDialog().selectDepartment(this, (data, position) -> {
                    mChildrenModel = data;
                    mTvDepartment.setText(data.title);
                });
                break;
            case R.id.mLLBarRight:
                // Opens the history list with 0 and 6, where a successful submit passes 2 and 6.
                PayMentHistoryActivity.launch(this, 0, 6);
                break;
            case R.id.mLlPaymentType:
                // The choices come from BaseConstants.mPaymentTypeList. The picked item's value is
                // the payment type sent by both submit paths.
                new SelectDialog().selectMainList(this, BaseConstants.mPaymentTypeList, (data, position) -> {
                    mTypeBean = data;
                    mTvPaymentType.setText(data.title);
                });
                break;
            case R.id.mLlPaymentTime:
                new SelectDialog().selectDate(this, (date, view1) -> {
                    // The date is stored as text in yyyy-MM-dd form: four-digit year, then
                    // two-digit month and day, joined by hyphens. Both submits send this text
                    // unchanged.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String dateStr = formatter.format(date);
                    mTvPaymentTime.setText(dateStr);
                });
                break;
        }
    }

    /**
     * Null until a type is picked or setUiText loads one. Both submit paths send -1 while it is
     * null.
     */
    private GetDictItemsBean mTypeBean;

    /**
     * Handles results from screens this activity starts: file picks handled by SelectFileManager,
     * and the edited approval chain on request code 100.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data Intent are dropped before SelectFileManager sees them.
        if (data == null) {
            return;
        }
        // Every result that carries data is handed to SelectFileManager first, whatever its
        // request code.
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        // Replaces only the step list, so mQueryProgress must already be set. The returned list is
        // used as is, and its last entry is read as the copy-to list on submit.
        if (resultCode == RESULT_OK && requestCode == 100) {
            List<QueryProgress.DefinitionStepsModel> data1 = new ArrayList<>();
            int maxTag = data.getIntExtra("position", 0);
            data1 = data.getParcelableArrayListExtra("stepsList");
            mQueryProgress.definitionSteps = data1;
            processAddLayout.setData(mQueryProgress);

        }
    }


}
