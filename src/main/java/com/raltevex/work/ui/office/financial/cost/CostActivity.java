/*
 * Drives an expense reimbursement form: it fills in the applicant's defaults, loads an approval
 * flow, lets the user pick values through dialogs and the address book, and submits the form
 * through HttpManager.commitCostApply. When opened with from equal to 1 or 2, it also loads a
 * stored application and its task steps, and copies their values into the same views and selection
 * beans that submit reads. Two network replies can set the shared mQueryProgress: the
 * first-definition query and the existing-task query. The mProcessLoaded flag keeps the existing
 * record's steps when they arrive first. In both shapes of the step list, the last entry holds
 * copy recipients, and submit treats it apart from the other entries.
 */
package com.raltevex.work.ui.office.financial.cost;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.raltevex.lib_base.http.bean.platform.office.CostDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.AUtils;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.utils.L;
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
 * Keeps every form value either in a bound view or in a selection bean, and the submit handler
 * reads both kinds together.
 */
public class CostActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mLLInvoice)
    LinearLayout mLLInvoice;
    /**
     * Built in initListView and added to mLlProcess; the current step list is shown through
     * setData.
     */
    private ProcessAddLayout processAddLayout;
    /**
     * Collects the attached voucher files; submit takes their URLs from getFileUrl, and setUiText
     * fills it from a stored record.
     */
    private FilesShowLayout filesShowLayout;
    @BindView(R.id.mTvInvoice)
    TextView mTvInvoice;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mTvCostBum)
    TextView mTvCostBum;
    @BindView(R.id.mLLAgentPeoples)
    LinearLayout mLLAgentPeoples;
    @BindView(R.id.mTvAgentPeoples)
    TextView mTvAgentPeoples;
    @BindView(R.id.mTvCostTime)
    TextView mTvCostTime;
    @BindView(R.id.mTvBillNumber)
    EditText mTvBillNumber;
    @BindView(R.id.mTvReturnType)
    TextView mTvReturnType;
    @BindView(R.id.mTvReturnPrice)
    EditText mTvReturnPrice;
    @BindView(R.id.mTvReturnPriceA)
    TextView mTvReturnPriceA;
    @BindView(R.id.mEtCostReason)
    EditText mEtCostReason;
    @BindView(R.id.mEtDesc)
    TextView mEtDesc;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mEtCollection)
    EditText mEtCollection;
    @BindView(R.id.bank)
    EditText mTvBank;
    @BindView(R.id.mTvBankAccount)
    EditText mTvBankAccount;
    //申请人所属部门
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    //费用所属部门
    private BumListBean.ChildrenModel mChildrenModel2 = new BumListBean.ChildrenModel();
    //报销类型
    private GetDictItemsBean mTypeBean = new GetDictItemsBean();
    //发票类型
    private GetDictItemsBean mBillTypeBean = new GetDictItemsBean();
    //发票归属类型
    private GetDictItemsBean mBillBelongBean = new GetDictItemsBean();
    /**
     * Stays null until a flow reply or an edit result arrives, and submit refuses to run while it
     * is null. The last entry of definitionSteps is always the copy-recipient slot, not an
     * approval step.
     */
    private QueryProgress mQueryProgress;
    /**
     * Set from the address book pick in parseData; the submit handler reads the agent from
     * mTvAgentPeoples instead.
     */
    private String mBusinessUserId;
    /**
     * Set to true once getProcess has built steps from an existing record, so a later
     * first-definition reply cannot replace them.
     */
    private boolean mProcessLoaded;


    /**
     * Id of the stored application, read from the launch extras; it stays null when no extras are
     * given.
     */
    private String examineId;
    /**
     * Launch mode from the extras, 0 by default; 1 or 2 loads a stored record, and 2 also picks
     * the first submit branch.
     */
    private int from = 0;

    /**
     * Puts examineId and from into the intent extras that initView reads back by the same keys.
     */
    public static void launch(Context context,String examineId,int from){
        Intent intent = new Intent(context, CostActivity.class);
        intent.putExtra("examineId",examineId);
        intent.putExtra("from",from);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("费用报销");
        // The right bar button opens CostHistoryActivity; it is hidden further down when a stored
        // record is shown.
        mTvBarRight.setText("历史");
        // By default the applicant department is the first entry in the login's departs, when
        // there is one.
        mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
        if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
            mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
            mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
        }

        AUtils.formatA(mTvReturnPrice,mTvReturnPriceA);

        initListView();
        // Starts before queryData and getProcess, but all three replies arrive asynchronously and
        // in no fixed order, which is why the mProcessLoaded guard exists.
        queryProgress();


        if (getIntent().getExtras()!=null){
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId","");
            LogUtil.e("testttt","from:"+from+", examineId:"+examineId);
            // Only modes 1 and 2 load a stored record; any other value leaves a blank new form
            // with the history button visible.
            if (from==1 || from==2){
                mTvBarRight.setVisibility(View.GONE);
                queryData(""+examineId);
                getProcess(""+examineId);
            }
        }

    }

    private void initListView() {
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);

        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.setTitle("费用凭证");
        mLLFiles.addView(filesShowLayout);

    }

    /**
     * Requests the first flow definition for the process key "oaExamine_014". It stores the reply
     * even when the reply holds no steps, so submit is no longer blocked by the null check.
     */
    private void queryProgress() {
        HttpManager.getInstance().queryProgress("oaExamine_014",
                new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
                    @Override
                    public void onSuccess(String s, QueryProgress data) {
                        // Ignores this reply when the existing task's steps are already in place,
                        // so they are not overwritten.
                        if (mProcessLoaded) return;
                        mQueryProgress = data;
                        if (data.definitionSteps != null && data.definitionSteps.size() > 0) {
                            // Appends an empty entry as the trailing copy-recipient slot, because
                            // submit leaves the last entry out of stepList. This only happens when
                            // at least one definition step came back; otherwise the layout is not
                            // updated.
                            QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                            mQueryProgress.definitionSteps.add(model);
                            processAddLayout.setData(data);
                        }
                    }

                });
    }

    /**
     * Turns a stored application's task steps into DefinitionStepsModel entries for the shared
     * process layout, plus one trailing entry that holds the copy users. It does nothing when
     * taskStepList is null or empty.
     */
    protected void getProcess(String id) {

        HttpManager.getInstance().getProgress(id,
                new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
                    @Override
                    public void onSuccess(String s, GetProgress data) {
                        if (data.taskStepList != null && data.taskStepList.size() > 0) {
                            if (data.taskStepList != null && data.taskStepList.size() > 0) {
                                QueryProgress q = new QueryProgress();
                                List<QueryProgress.DefinitionStepsModel> list = new ArrayList<>();
                                LogUtil.e("tessssd", " data.taskStepList.size():" + data.taskStepList.size());
                                for (int i = 0; i < data.taskStepList.size(); i++) {
                                    // Starts each field as an empty string so that the comma joins
                                    // below never begin with "null".
                                    QueryProgress.DefinitionStepsModel model1 = new QueryProgress.DefinitionStepsModel();
                                    model1.taskUserNames = "";
                                    model1.taskUsers = "";
                                    model1.stepName = "";
                                    model1.id = "";

                                    // Each operator adds a leading comma. For example, operators A
                                    // (id 1) and B (id 2) give ",A,B" and ",1,2", and the
                                    // substring below trims these to "A,B" and "1,2".
                                    for (int j = 0; j < data.taskStepList.get(i).stepOperatorList.size(); j++) {
                                        model1.taskUserNames = model1.taskUserNames + "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                                        model1.taskUsers = model1.taskUsers + "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                                    }

                                    // Only the names length is tested before both strings are
                                    // trimmed, so a step with no operators keeps two empty
                                    // strings.
                                    if (model1.taskUserNames.length() > 1) {
                                        model1.taskUserNames = model1.taskUserNames.substring(1);
                                        model1.taskUsers = model1.taskUsers.substring(1);
                                    }
                                    model1.stepName = data.taskStepList.get(i).stepName;
                                    model1.id = data.taskStepList.get(i).stepId;
                                    list.add(model1);
                                }

                                // Trailing copy-recipient entry, with an empty stepName and id. It
                                // is built the same way from copyUsers, realname and userId, and
                                // stays empty when there are no copy users.
                                QueryProgress.DefinitionStepsModel model1 = new QueryProgress.DefinitionStepsModel();
                                model1.taskUserNames = "";
                                model1.taskUsers = "";
                                model1.stepName = "";
                                model1.id = "";
                                if (data.copyUsers != null && data.copyUsers.size() > 0) {

                                    for (int j = 0; j < data.copyUsers.size(); j++) {
                                        model1.taskUserNames = model1.taskUserNames + "," + data.copyUsers.get(j).realname;
                                        model1.taskUsers = model1.taskUsers + "," + data.copyUsers.get(j).userId;
                                    }

                                }

                                if (model1.taskUserNames.length() > 1) {
                                    model1.taskUserNames = model1.taskUserNames.substring(1);
                                    model1.taskUsers = model1.taskUsers.substring(1);
                                }
                                list.add(model1);
                                q.definitionSteps = list;
                                // The flag is raised before the new list is installed, so any
                                // later first-definition reply returns at its guard.
                                mProcessLoaded = true;
                                mQueryProgress = q;
                                processAddLayout.setData(mQueryProgress);


                            }
                        }

                    }
                });
    }

    /**
     * Fetches the stored application by id and fills the form with it through setUiText.
     */
    public void queryData(String examineId) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_014",
                examineId,
                new OnOACallBackListener<CostDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_014", this) {
                    @Override
                    public void onSuccess(String s, CostDetailsModel data) {
                        setUiText(data);

                    }
                });
    }

    /**
     * Copies a stored record into the views and also restores the selection beans. Without that
     * step, a resubmission would send the beans' empty defaults instead of the stored codes.
     */
    private void setUiText(CostDetailsModel data) {
        mTvInvoice.setText(data.invoiceType_dictText);
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvCostBum.setText(data.costBum_dictText);
        mTvAgentPeoples.setText(data.agentPeoplesNames);
        mTvReturnType.setText(""+data.returnType_dictText);
        // Shows the amount with a "¥" prefix; the submit handler strips it again before validating
        // and sending.
        mTvReturnPrice.setText("¥"+CommonUtils.formatNum(data.returnPrice));
        mTvCostTime.setText(data.costTime);
        mEtCostReason.setText(data.costReason);
        // String.valueOf lets the view show a numeric bill count, or "null" for a null reference.
        mTvBillNumber.setText(String.valueOf(data.billNumber));
        mTvBank.setText(data.bank);
        mTvBankAccount.setText(data.bankAccount);
        mEtCollection.setText(data.collection);
        mEtDesc.setText(data.remark);

        // fileUrl is a comma-separated list; for example, "a.jpg,b.pdf" becomes two entries in the
        // file layout.
        if (!TextUtils.isEmpty(data.fileUrl)){
            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));
        }

        // Writes the amount in Chinese monetary words. A null or non-numeric returnPrice throws
        // inside the try, and the words view then keeps its earlier text.
        try {
            String b = NumberToCN.number2CNMontrayUnit(BigDecimal.valueOf(Double.parseDouble(data.returnPrice)));
            mTvReturnPriceA.setText(b);
        }catch (Exception e){
            e.printStackTrace();
        }

        // These are the exact bean fields that submit sends: mChildrenModel.id,
        // mChildrenModel2.value, mBillBelongBean.title, mBillTypeBean.value and mTypeBean.value.
        mChildrenModel.id = data.applicantUserBum;
        mChildrenModel2.value = data.costBum;
        mBillBelongBean.title = data.invoiceBelong;
        mTypeBean.value = data.returnType;
        mTypeBean.title = data.returnType_dictText;
        mBillTypeBean.value = data.invoiceType;
        mBillTypeBean.title = data.invoiceType_dictText;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data returns before SelectFileManager sees it. Every result with data
        // is passed on to SelectFileManager, whatever its request code.
        if (data == null) return;
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 400 matches the address book launch in onClick.
                case 400:
                    List<UserListBean> userList = data.getParcelableArrayListExtra("userList");
                    parseData(userList, 4);
                    break;
                // Code 100 brings back a full stepsList that replaces the current steps as a
                // whole, and the layout is redrawn from it.
                case 100:
                    List<QueryProgress.DefinitionStepsModel> stepsList = new ArrayList<>();
                    int position = data.getIntExtra("position", 0);
                    stepsList = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = stepsList;
                    processAddLayout.setData(mQueryProgress);
                    break;
            }

        }

    }


    /**
     * Only position 4, the agent, is handled. Each user in the list overwrites the previous one,
     * so the last user wins; the address book is opened with isSingle set, though.
     */
    private void parseData(List<UserListBean> userList, int position) {
        for (int i = 0; i < userList.size(); i++) {
            if (position == 4) {
                mBusinessUserId = userList.get(i).id;
                mTvAgentPeoples.setText(userList.get(i).realname);
            }
        }
    }

    @OnClick({R.id.mLLInvoice, R.id.mLLSelectDepartment, R.id.mLlCostBum,
            R.id.mLLAgentPeoples, R.id.mLlCostTime, R.id.mLlReturnType, R.id.mTvCommit, R.id.mLLBarRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLlReturnType:
                // The chosen dictionary bean replaces mTypeBean as a whole, and its value is what
                // submit sends as the reimbursement type.
                new SelectDialog().selectMainList(this, BaseConstants.mCostTypeList, (bean, id) -> {
                    mTypeBean = bean;
                    mTvReturnType.setText(mTypeBean.title);
                    L.i(mTypeBean.toString());
                });
                break;
            case R.id.mLlCostTime:
                new SelectDialog().selectDate(this, (aDate, v) -> {
                    // Formats the picked date as a four-digit year, then the month and day as two
                    // digits each, separated by dashes.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    mTvCostTime.setText(format.format(aDate));
                });
                break;
            case R.id.mLLAgentPeoples:
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                // Request code 400 routes the picked user back through onActivityResult to
                // parseData.
                startActivityForResult(intent, 400);
                break;
            case R.id.mLLInvoice://发票情况
                new SelectDialog().selectMainList(this, BaseConstants.mBillTypeList, (bean, id) -> {
                    mBillTypeBean = bean;
                    mTvInvoice.setText(bean.title);
                });
                break;
            case R.id.mLLSelectDepartment://部门选择
                // Replaces the whole applicant department bean; submit reads its id.
                new SelectDialog().selectDepartment(this, (bean, id) -> {
                    mChildrenModel = bean;
                    mTvDepartment.setText(bean.title);
                });
                break;
            case R.id.mLlCostBum://费用所属部门
                new SelectDialog().selectDepartment(this, (bean, id) -> {
                    // Replaces the cost department bean; submit reads its value, not its id.
                    mChildrenModel2 = bean;
                    mTvCostBum.setText(bean.title);
                });
                break;
            case R.id.mLLBarRight:
                launcherActivity(CostHistoryActivity.class);
                break;
            case R.id.mTvCommit://提交申请
                // Reads the agent's displayed text from the view, so the value sent is whatever
                // that view shows.
                String agentId = mTvAgentPeoples.getText().toString();
                String bank =mTvBank.getText().toString();
                String costBank =mTvBankAccount.getText().toString();
                String costBillNumber =mTvBillNumber.getText().toString();
                String costCollection =mEtCollection.getText().toString();
                String costBum =mTvCostBum.getText().toString();
                String costReason =mEtCostReason.getText().toString();
                String costTime =mTvCostTime.getText().toString();
                String desc =mEtDesc.getText().toString();
                String returnP =mTvReturnPrice.getText().toString();

                // Drops the display prefix; for example, "¥120" becomes "120". If nothing is left
                // after stripping, the original text is kept.
                returnP = (!TextUtils.isEmpty(returnP.replace("¥", "")))?returnP.replace("¥",""):returnP;

                // The checks run in the order the fields appear. The first empty field shows its
                // toast and ends the click without sending anything.
                if (TextUtils.isEmpty(costBum)){
                    ToastUtils.showToast(this,"请选择费用所属部门");
                    return;
                }if (TextUtils.isEmpty(mTvReturnType.getText().toString())){
                    ToastUtils.showToast(this,"请选择报销类型");
                    return;
                }if (TextUtils.isEmpty(returnP)){
                    ToastUtils.showToast(this,"请输入报销金额");
                    return;
                }if (TextUtils.isEmpty(costTime)){
                    ToastUtils.showToast(this,"请选择费用发生时间");
                    return;
                }if (TextUtils.isEmpty(costReason)){
                    ToastUtils.showToast(this,"请输入费用说明");
                    return;
                }if (TextUtils.isEmpty(costBillNumber)){
                    ToastUtils.showToast(this,"请输入单据数量");
                    return;
                }if (TextUtils.isEmpty(costCollection)){
                    ToastUtils.showToast(this,"请输入收款单位");
                    return;
                }if (TextUtils.isEmpty(bank)){
                    ToastUtils.showToast(this,"请输入开户银行");
                    return;
                }if (TextUtils.isEmpty(costBank)){
                    ToastUtils.showToast(this,"请输入银行账号");
                    return;
                }

                // The invoice selection counts as chosen only when its bean has a title, which is
                // set either by the invoice dialog or by setUiText.
                if (mBillTypeBean == null || TextUtils.isEmpty(mBillTypeBean.title)) {
                    ToastUtils.showToast(this, "请选择发票情况");
                    return;
                }
                // Blocks submit until a flow reply or an edit result has set the step list.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                // Sends every entry except the last as an object holding stepId, userIds and
                // userNames; with three entries, only the first two are sent. An exception stops
                // the loop, and stepList keeps the objects already added.
                JSONArray stepList = new JSONArray();
                try {
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject j1 = new JSONObject();
                            j1.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            j1.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            j1.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            stepList.put(j1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String taskUserS = "";

                // The last entry's taskUsers become taskUserS, the copy-recipient ids; this stays
                // empty when that slot has no users.
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    int last = mQueryProgress.definitionSteps.size() - 1;
                    taskUserS = "";
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(last).taskUsers)) {
                        taskUserS = mQueryProgress.definitionSteps.get(last).taskUsers;
                    }
                }

                String fileUrl = filesShowLayout.getFileUrl();
                if (from==2){
                    HttpManager.getInstance().commitCostApply(mChildrenModel.id,
                            BaseConstants.USER_ID,
                            agentId,
                            bank,
                            costBank,
                            costBillNumber,
                            costCollection,
                            mChildrenModel2.value, //费用所属部门
                            costReason,
                            costTime,
                            mBillBelongBean.title, //发票
                            mBillTypeBean.value,//发票
                            taskUserS,
                            returnP,
                            mTypeBean.value, //报销类型
                            fileUrl,
                            desc,
                            stepList,
                            new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_014", this) {
                                @Override
                                public void onSuccess(String s, CommitCar data) {
                                    // On success, shows a toast, opens the history screen with
                                    // intValue 2 and closes this form, so pressing back does not
                                    // return to the submitted data.
                                    ToastUtils.showToast(CostActivity.this, "申请成功", Toast.LENGTH_SHORT);
                                    launcherActivity(CostHistoryActivity.class, "intValue", 2);
                                    finish();
                                }
                            });
                }else {
                    HttpManager.getInstance().commitCostApply(mChildrenModel.id,
                            BaseConstants.USER_ID,
                            agentId,
                            bank,
                            costBank,
                            costBillNumber,
                            costCollection,
                            mChildrenModel2.value, //费用所属部门
                            costReason,
                            costTime,
                            mBillBelongBean.title, //发票
                            mBillTypeBean.value,//发票
                            taskUserS,
                            returnP,
                            mTypeBean.value, //报销类型
                            fileUrl,
                            desc,
                            stepList,
                            new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_014", this) {
                                @Override
                                public void onSuccess(String s, CommitCar data) {
                                    // Same success path as above: a toast, then the history screen
                                    // with intValue 2, then finish.
                                    ToastUtils.showToast(CostActivity.this, "申请成功", Toast.LENGTH_SHORT);
                                    launcherActivity(CostHistoryActivity.class, "intValue", 2);
                                    finish();
                                }
                            });
                }


                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost;
    }


}
