/*
 * Collects a payment request form, shows its approval steps and submits it through HttpManager. On
 * start it fills the applicant from the login and fetches the step template. When launched with
 * from 1 or 2, it also loads a saved record and its recorded steps over that template. Picker
 * callbacks keep ids and dictionary values in model fields, while typed fields are read from the
 * views at commit time. mQueryProgress is shared by the template load, the recorded-steps load,
 * the step editor result and the commit, and commit waits until one of the loads has set it.
 */
package com.raltevex.work.ui.office.financial.request_type;

import android.app.Activity;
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
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.CommitCar;
import com.raltevex.lib_base.http.bean.platform.office.RequestPayDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.AUtils;
import com.raltevex.lib_base.utils.CommonUtils;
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

/**
 * @intro:请款单申请
 */
public class RequestTypeActivity extends BaseActivity {


    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    /**
     * Step editor view added to mLlProcess in initView; each change to mQueryProgress is pushed to
     * it through setData.
     */
    private ProcessAddLayout processAddLayout;
    /**
     * Steps the commit sends: every entry but the last goes into the step array, and the last
     * entry's taskUsers are sent as userIds.
     */
    private QueryProgress mQueryProgress;
    /**
     * Set once getProcess has shown a record's steps, so a template answer arriving after that is
     * ignored.
     */
    private boolean mProcessLoaded = false;

    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    /**
     * Attachment list whose getFileUrl result is sent as picUrl; setUiText fills it from a
     * record's comma-separated fileUrl.
     */
    private FilesShowLayout filesShowLayout;

    @BindView(R.id.mTvInvoice)
    TextView mTvInvoice;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvCostBum)
    TextView mTvCostBum;
    @BindView(R.id.mTvInvoiceBelong)
    TextView mTvInvoiceBelong;
    @BindView(R.id.mEtAgentPeoples)
    TextView mEtAgentPeoples;
    @BindView(R.id.mTvReturnType)
    TextView mTvReturnType;
    @BindView(R.id.mTvReturnPrice)
    EditText mTvReturnPrice;
    @BindView(R.id.mTvReturnPriceA)
    TextView mTvReturnPriceA;
    @BindView(R.id.mTvCostTime)
    TextView mTvCostTime;


    /**
     * Applicant department; only its id is sent, as the first argument of the commit call. It is
     * set by initView, by the department picker and by setUiText.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    /**
     * Cost department picked under mLlCostBum; its id is sent, while the commit check only looks
     * at mTvCostBum's text.
     */
    private BumListBean.ChildrenModel mChildrenGetModel = new BumListBean.ChildrenModel();

    /**
     * Set by parseData to the id of the last user returned from the address book.
     */
    private String mBusinessUserId;
    @BindView(R.id.mEtCostReason)
    EditText mEtCostReason;
    @BindView(R.id.mTvBillNumber)
    EditText mTvBillNumber;
    @BindView(R.id.mEtCollection)
    EditText mEtCollection;
    @BindView(R.id.bank)
    EditText mTvBank;
    @BindView(R.id.mTvBankAccount)
    EditText mTvBankAccount;
    @BindView(R.id.mEtDesc)
    EditText mEtDesc;


    /**
     * Dictionary entries picked for the reimbursement type, invoice ownership and invoice type.
     * Their value fields are sent on commit, and they stay empty until a picker or setUiText
     * replaces them.
     */
    private GetDictItemsBean mTypeBean = new GetDictItemsBean();
    private GetDictItemsBean mBillBelongBean = new GetDictItemsBean();
    private GetDictItemsBean mBillTypeBean = new GetDictItemsBean();

    /**
     * Launch mode read from the extras: 1 and 2 hide the history button and load examineId, and 2
     * also takes the edit branch on commit; 0 when the extra is absent.
     */
    private int from = 0;
    /**
     * Id of the saved record to load in modes 1 and 2, also passed to getProcess.
     */
    private String examineId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_type;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("请款单");
        mTvBarRight.setText("历史");
        // When the login carries a department, its first one is the applicant department sent on
        // submit until the user picks another.
        mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
        if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
            mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
            mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
        }
        AUtils.formatA(mTvReturnPrice, mTvReturnPriceA);
        initListView();

        // The template is requested even when a record is loaded below; mProcessLoaded makes the
        // record's steps win whichever answer arrives first.
        queryProgress();

        // getInt returns 0 when "from" is missing, so a bundle without it behaves like a new
        // request.
        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
            if (from == 1 || from == 2) {
                mTvBarRight.setVisibility(View.GONE);
                //加载数据
                queryData(examineId + "");
                //加载流程
                getProcess(examineId + "");
            }
        }
    }

    /**
     * Builds the step and attachment views in code and adds them to their containers; this must
     * run before any request callback calls setData or updateList on them.
     */
    private void initListView() {
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(RequestTypeActivity.this);
        mLlProcess.addView(processAddLayout);

        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.setTitle("费用凭证");
        mLLFiles.addView(filesShowLayout);
    }


    /**
     * Fetches the first step definitions for the form key and keeps them as mQueryProgress unless
     * a record's steps were already shown.
     */
    private void queryProgress() {
        HttpManager.getInstance().queryProgress("oaExamine_015", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
            @Override
            public void onSuccess(String page, QueryProgress bean) {
                if (mProcessLoaded) {
                    return;
                }
                mQueryProgress = bean;
                // An empty step is appended only when the template has steps; it becomes the last
                // entry, the slot commit reads as userIds. With a null or empty list,
                // mQueryProgress is still set but the view is not updated.
                if (bean.definitionSteps != null && bean.definitionSteps.size() > 0) {
                    //添加一个人员选择
                    QueryProgress.DefinitionStepsModel stepsModel = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(stepsModel);
                    processAddLayout.setData(bean);
                }
            }
        });

    }


    /**
     * Rebuilds a saved record's steps into QueryProgress form: one entry per task step, then one
     * entry holding the copy users, matching the layout queryProgress produces.
     */
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String page, GetProgress bean) {

                if (bean.taskStepList != null && bean.taskStepList.size() > 0) {

                    if (bean.taskStepList != null && bean.taskStepList.size() > 0) {
                        QueryProgress queryProgress = new QueryProgress();
                        List<QueryProgress.DefinitionStepsModel> definitionStepsModels = new ArrayList<>();
                        LogUtil.e("tessssd", " data.taskStepList.size():" + bean.taskStepList.size());
                        // Each step joins its operators with a leading comma that is then cut. For
                        // example, operators A (id 7) and B (id 9) give ",A,B" and ",7,9", stored
                        // as "A,B" and "7,9"; a step with no operators keeps empty strings.
                        for (int i = 0; i < bean.taskStepList.size(); i++) {
                            QueryProgress.DefinitionStepsModel stepsModel = new QueryProgress.DefinitionStepsModel();
                            stepsModel.taskUserNames = "";
                            stepsModel.taskUsers = "";
                            stepsModel.stepName = "";
                            stepsModel.id = "";

                            for (int k = 0; k < bean.taskStepList.get(i).stepOperatorList.size(); k++) {
                                stepsModel.taskUserNames = stepsModel.taskUserNames + "," + bean.taskStepList.get(i).stepOperatorList.get(k).operatorUserNames;
                                stepsModel.taskUsers = stepsModel.taskUsers + "," + bean.taskStepList.get(i).stepOperatorList.get(k).operatorUserId;
                            }
                            // Only the names' length is tested, and the first character is cut
                            // from the ids at the same time.
                            if (stepsModel.taskUserNames.length() > 1) {
                                stepsModel.taskUserNames = stepsModel.taskUserNames.substring(1);
                                stepsModel.taskUsers = stepsModel.taskUsers.substring(1);
                            }
                            stepsModel.stepName = bean.taskStepList.get(i).stepName;
                            stepsModel.id = bean.taskStepList.get(i).stepId;
                            definitionStepsModels.add(stepsModel);
                        }

                        // Final entry carries the copy users in the same joined form. It is added
                        // even when copyUsers is null or empty, so the rebuilt list always ends
                        // with this slot.
                        QueryProgress.DefinitionStepsModel stepsModel = new QueryProgress.DefinitionStepsModel();
                        stepsModel.taskUserNames = "";
                        stepsModel.taskUsers = "";
                        stepsModel.stepName = "";
                        stepsModel.id = "";
                        if (bean.copyUsers != null && bean.copyUsers.size() > 0) {
                            for (int i = 0; i < bean.copyUsers.size(); i++) {
                                stepsModel.taskUserNames = stepsModel.taskUserNames + "," + bean.copyUsers.get(i).realname;
                                stepsModel.taskUsers = stepsModel.taskUsers + "," + bean.copyUsers.get(i).userId;
                            }
                        }
                        if (stepsModel.taskUserNames.length() > 1) {
                            stepsModel.taskUserNames = stepsModel.taskUserNames.substring(1);
                            stepsModel.taskUsers = stepsModel.taskUsers.substring(1);
                        }
                        definitionStepsModels.add(stepsModel);
                        queryProgress.definitionSteps = definitionStepsModels;
                        // This replaces any template set by queryProgress, and a template response
                        // arriving later no longer replaces it.
                        mQueryProgress = queryProgress;
                        mProcessLoaded = true;
                        // Shows the rebuilt steps; a later step editor result replaces them
                        // through onActivityResult.
                        processAddLayout.setData(queryProgress);
                    }
                }
            }
        });
    }


    /**
     * Starts this screen for an existing record; from picks the mode that initView reads back.
     */
    public static void launch(Context context, String examineId, int from) {
        Intent intent = new Intent(context, RequestTypeActivity.class);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Fetches a saved record by id and copies it into the form through setUiText.
     */
    public void queryData(String examineId) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_015", examineId, new OnOACallBackListener<RequestPayDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_015", this) {
            @Override
            public void onSuccess(String page, RequestPayDetailsModel bean) {
                setUiText(bean);
            }
        });
    }

    /**
     * Fills every form view from the record, then restores the ids and dictionary values that
     * commit sends, so a resubmitted record carries codes as well as the shown texts.
     */
    private void setUiText(RequestPayDetailsModel bean) {
        mTvInvoice.setText(bean.invoiceType_dictText);
        mTvPeople.setText(bean.applicantUserId_dictText);
        mTvDepartment.setText(bean.applicantUserBum_dictText);
        mTvCostBum.setText(bean.costBum_dictText);
        mEtAgentPeoples.setText(bean.agentPeoples_dictText);
        mTvReturnType.setText(bean.costType_dictText);
        // The amount is shown with a leading "¥", which commit strips before parsing.
        mTvReturnPrice.setText("¥" + CommonUtils.formatNum(bean.costPrice));
        mTvCostTime.setText(bean.costTime);
        mEtCostReason.setText(bean.costReason);
        // Concatenating with "" turns the value into text; a null reference would show as "null".
        mTvInvoiceBelong.setText(bean.invoiceBelong + "");
        mTvBillNumber.setText(bean.billNumber + "");
        mTvBank.setText(bean.bank);
        mTvBankAccount.setText(bean.bankAccount);
        mEtCollection.setText(bean.collection);
        // fileUrl is split on commas, so "a.jpg,b.jpg" shows two files; an empty or null value
        // leaves the list as it was.
        if (!TextUtils.isEmpty(bean.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(bean.fileUrl.split(",")));
        }
        // Fills mTvReturnPriceA from costPrice through NumberToCN. A null or non-numeric costPrice
        // makes Double.parseDouble throw; the trace is printed and the view keeps its text.
        try {
            String strA = NumberToCN.number2CNMontrayUnit(BigDecimal.valueOf(Double.parseDouble(bean.costPrice)));
            mTvReturnPriceA.setText(strA);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These assignments come last, so they replace the defaults initView set, such as the
        // login department id.
        mChildrenModel.id = bean.applicantUserBum;
        mChildrenGetModel.id = bean.costBum;
        mBillBelongBean.value = bean.invoiceBelong;
        mTypeBean.value = bean.costType;
        mTypeBean.title = bean.costType_dictText;
        mBillTypeBean.value = bean.invoiceType;
        mBillTypeBean.title = bean.invoiceType_dictText;
    }

    /**
     * Single handler for every tappable row. Each picker case stores its choice in a field and
     * shows its title, and mTvCommit validates and submits.
     */
    @OnClick({R.id.mLLSelectDepartment, R.id.mLlReturnType, R.id.mTvCommit, R.id.mLLInvoice, R.id.mLlCostBum, R.id.mLlInvoiceBelong, R.id.mLlCostTime, R.id.mLLBarRight, R.id.mEtAgentPeoplesLL})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLlCostTime:
                // The picked date is written as yyyy-MM-dd, with month and day padded to two
                // digits, and that text is sent as costTime.
                new SelectDialog().selectDate(this, (date, v) -> {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    mTvCostTime.setText(sdf.format(date));
                });
                break;
            case R.id.mLLBarRight:
                launcherActivity(RequestTypeHistoryActivity.class);
                break;
            case R.id.mLLSelectDepartment:
                //选择所属部门
                new SelectDialog().selectDepartment(this, (content, childrenModel) -> {
                    mChildrenModel = content;
                    mTvDepartment.setText(content.title);
                });
                break;
            case R.id.mLlCostBum:
                //费用所属部门
                new SelectDialog().selectDepartment(this, (content, childrenModel) -> {
                    mChildrenGetModel = content;
                    mTvCostBum.setText(content.title);
                });
                break;
            case R.id.mLLInvoice:
                //发票类型
                new SelectDialog().selectMainList(this, BaseConstants.mBillTypeList, (content, childrenModel) -> {
                    mBillTypeBean = content;
                    mTvInvoice.setText(content.title);
                });
                break;
            case R.id.mLlInvoiceBelong:
                //发票所属类型
                new SelectDialog().selectMainList(this, BaseConstants.mBillBelongList, (content, childrenModel) -> {
                    mBillBelongBean = content;
                    mTvInvoiceBelong.setText(content.title);
                });
                break;
            case R.id.mLlReturnType:
                //报销类型
                new SelectDialog().selectMainList(this, BaseConstants.mCostTypeList, (content, childrenModel) -> {
                    mTypeBean = content;
                    mTvReturnType.setText(content.title);
                });
                break;

            // Opens the address book in single-select mode; its result comes back to
            // onActivityResult under request code 400.
            case R.id.mEtAgentPeoplesLL:
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 400);
                break;
            case R.id.mTvCommit:
                // Values are read from the views at commit time, so loaded or typed text is sent
                // as shown, while departments and dictionary fields go out as the ids and values
                // held in the model fields.
                String purchaseBum = mTvDepartment.getText().toString();
                String applicantUserBum = mEtAgentPeoples.getText().toString();
                String bank = mTvBank.getText().toString();
                String bankAccount = mTvBankAccount.getText().toString();
                // The applicant id is taken from the login, even when a loaded record showed
                // another applicant.
                String applicantUserId = BaseConstants.USER_ID;
                String billNumber = mTvBillNumber.getText().toString();
                String collection = mEtCollection.getText().toString();
                String costBum = mTvCostBum.getText().toString();
                String costReason = mEtCostReason.getText().toString();
                String costTime = mTvCostTime.getText().toString();
                String invoiceBelong = mTvInvoiceBelong.getText().toString();
                String costPriceA = mTvReturnPrice.getText().toString();
                String costType = mTvReturnType.getText().toString();
                String remark = mEtDesc.getText().toString();
                // Amounts filled by setUiText start with "¥". The symbol is removed so
                // Double.parseDouble can read the number. A field holding only "¥" is left as it is.
                if (!TextUtils.isEmpty(costPriceA.replace("¥", ""))) {
                    costPriceA = costPriceA.replace("¥", "");
                }
                // Checks run in this order; the first empty field shows its toast and stops the
                // commit. Invoice type, invoice ownership, agent and remark are not checked.
                if (TextUtils.isEmpty(costBum)) {
                    ToastUtils.showToast(this, "请选择费用所属部门");
                    return;
                }
                if(TextUtils.isEmpty(mTvReturnType.getText().toString())){
                    ToastUtils.showToast(this, "请选择报销类型");
                    return;
                }
                // A field holding only "¥" is not empty here, so it passes this check and then
                // fails parsing below.
                if (TextUtils.isEmpty(costPriceA)) {
                    ToastUtils.showToast(this, "请输入报销金额");
                    return;
                }
                if (TextUtils.isEmpty(costTime)) {
                    ToastUtils.showToast(this, "请选择费用发生时间");
                    return;
                }
                if (TextUtils.isEmpty(costReason)) {
                    ToastUtils.showToast(this, "请输入费用说明");
                    return;
                }

                if (TextUtils.isEmpty(billNumber)) {
                    ToastUtils.showToast(this, "请输入单据数量");
                    return;
                }
                if (TextUtils.isEmpty(collection)) {
                    ToastUtils.showToast(this, "请输入收款单位");
                    return;
                }
                if(TextUtils.isEmpty(bank)){
                    ToastUtils.showToast(this, "请输入开户银行");
                    return;
                }
                if (TextUtils.isEmpty(bankAccount)) {
                    ToastUtils.showToast(this, "请输入银行账号");
                    return;
                }
                // billNumber must hold a whole number and costPriceA a decimal. parseInt and
                // parseDouble throw NumberFormatException on anything else, in which case a toast
                // is shown and commit stops.
                int billNumberInt;
                double costPriceInt;
                try {
                    // "12" parses to 12, but "1.5" or "12 " throws, and so does any amount that is
                    // not a decimal.
                    billNumberInt = Integer.parseInt(billNumber);
                    costPriceInt = Double.parseDouble(costPriceA);
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(this, "请输入正确的单据数量和报销金额");
                    return;
                }
                // Null until queryProgress or getProcess answers; commit waits for it rather than
                // sending without steps.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                JSONArray jsonArray = new JSONArray();

                try {
                    // Commit stops above while mQueryProgress is still null.
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        // The last entry is skipped because it is the copy-user slot added by
                        // queryProgress or getProcess and is sent separately as userIds. With
                        // three entries, indexes 0 and 1 go into the array.
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            jsonObject.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            jsonObject.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            jsonArray.put(jsonObject);
                        }
                    }

                } catch (Exception e) {
                    // A failed put is printed, and the array keeps the steps added before it.
                    e.printStackTrace();
                }
                String userIds = "";
                // userIds stays "" when the last entry has no users.
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    int lastIndex = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(lastIndex).taskUsers)) {
                        userIds = mQueryProgress.definitionSteps.get(lastIndex).taskUsers;
                    }
                }
                String picUrl = filesShowLayout.getFileUrl();

                // from 2 takes the edit branch. Both branches send the same arguments, and on
                // success both open the history screen with intValue 2 and close this one.
                if (from == 2) {
                    //编辑
                    HttpManager.getInstance().commitRequestTypeApply(mChildrenModel.id, applicantUserId, applicantUserBum, bank, bankAccount, billNumberInt, collection, mChildrenGetModel.id,
                            costReason, costTime, mTypeBean.value, mBillBelongBean.value, mBillTypeBean.value, userIds, costPriceInt, picUrl, remark, jsonArray, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_015", this) {
                                @Override
                                public void onSuccess(String page, CommitCar bean) {
                                    ToastUtils.showToast(RequestTypeActivity.this, "申请成功", 0);
                                    launcherActivity(RequestTypeHistoryActivity.class, "intValue",2);
                                    finish();
                                }

                            });

                } else {
                    HttpManager.getInstance().commitRequestTypeApply(mChildrenModel.id, applicantUserId, applicantUserBum, bank, bankAccount, billNumberInt, collection, mChildrenGetModel.id,
                            costReason, costTime, mTypeBean.value, mBillBelongBean.value, mBillTypeBean.value, userIds, costPriceInt, picUrl, remark, jsonArray, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_015", this) {
                                @Override
                                public void onSuccess(String page, CommitCar bean) {
                                    ToastUtils.showToast(RequestTypeActivity.this, "申请成功", 0);
                                    launcherActivity(RequestTypeHistoryActivity.class, "intValue",2);
                                    finish();
                                }
                            });
                }

                break;
        }
    }


    /**
     * Receives results from the file picker, from the address book (400) and from the step editor
     * (100).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning here also skips SelectFileManager, so a result without data is not passed to
        // it.
        if (data == null) {
            return;
        }

        // Every result with data goes to SelectFileManager first, whatever its request code or
        // result code.
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 400:
                    List<UserListBean> userList = data.getParcelableArrayListExtra("userList");
                    parseData(userList, requestCode);
                    break;
                // Step editor result: the returned list replaces the steps in mQueryProgress,
                // which must already be set, and the view is redrawn from it.
                case 100:
                    //步骤返回
                    List<QueryProgress.DefinitionStepsModel> list = new ArrayList<>();
                    int position = data.getIntExtra("position", 0);
                    List<QueryProgress.DefinitionStepsModel> stepsList = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = stepsList;
                    processAddLayout.setData(mQueryProgress);
                    break;
            }
        }

    }


    /**
     * Keeps the last user of the list, since each pass overwrites the id and the shown name; a
     * single-select result sets both to that user, and an empty list changes nothing.
     */
    private void parseData(List<UserListBean> userList, int requestCode) {

        for (int i = 0; i < userList.size(); i++) {
            if (requestCode == 400) {
                mBusinessUserId = userList.get(i).id;
                mEtAgentPeoples.setText(userList.get(i).realname);
            }
        }

    }
}
