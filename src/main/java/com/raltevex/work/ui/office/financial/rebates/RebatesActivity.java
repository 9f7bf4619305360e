/*
 * Runs the rebate application form: it fills the applicant from the login data, shows an
 * approval-step list and an attachment list, and sends the whole form with commitRebateApply. In
 * initView, queryProgress requests the step template, and when the start extra from is 1 or 2,
 * queryData and getProcess load an existing application's fields and saved steps. Both step
 * sources, and step edits returned under request code 100, write into mQueryProgress, which commit
 * turns into stepArray plus usersId. mChildrenModel and mBillTypeBean carry the department ids and
 * invoice value that commit sends, and they are kept in step with the text the pickers show.
 */
package com.raltevex.work.ui.office.financial.rebates;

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
import com.raltevex.lib_base.http.bean.platform.office.RebatesDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.AddressBookActivity;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessAddLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 返款申请
 */
public class RebatesActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    @BindView(R.id.mTvBillNumber)
    EditText mTvBillNumber;
    @BindView(R.id.mTvCostTime)
    TextView mTvCostTime;
    @BindView(R.id.mTvCostBum)
    TextView mTvCostBum;
    @BindView(R.id.mEtCostReason)
    EditText mEtCostReason;
    @BindView(R.id.mTvCostPrice)
    EditText mEtCostPrice;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mEtCollection)
    EditText mEtCollection;
    @BindView(R.id.bank)
    EditText mTvBank;
    @BindView(R.id.mTvBankAccount)
    EditText mTvBankAccount;
    @BindView(R.id.mTvAccountManager)
    TextView mTvAccountManager;
    @BindView(R.id.mTvInvoice)
    TextView mTvInvoice;
    @BindView(R.id.mTvRemark)
    EditText mEtRemark;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;

    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mEtCustomerName)
    EditText mEtCustomerName;
    @BindView(R.id.mLLAccountManager)
    LinearLayout mLLAccountManager;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;


    /**
     * This holds the step list that commit reads. Once getProcess has set saved steps, a later
     * template response does not replace them; otherwise whichever source responded or returned
     * last replaces it.
     */
    private QueryProgress mQueryProgress;
    /**
     * Set to true only by getProcess once it has built the saved steps. From then on
     * queryProgress's callback returns without touching mQueryProgress or the layout.
     */
    private boolean mProcessLoaded = false;


    /**
     * Invoice type chosen for this form. Its title must be non-empty for commit to go ahead, and
     * its value is what is sent. The invoice picker or setUiText fills it.
     */
    private GetDictItemsBean mBillTypeBean = new GetDictItemsBean();
    /**
     * Holds the two department values sent on commit: id goes as the first argument and value as
     * the cost-department argument. initView first sets id to the login user's id.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();

    /**
     * Attachment list. Commit reads getFileUrl from it and refuses to send when that is empty.
     * setUiText fills it from a saved application.
     */
    private FilesShowLayout filesShowLayout;//已有文件列表


    /**
     * Read from the start extras and stays 0 when there are none. The values 1 and 2 load an
     * existing application, and 2 also picks the first commit branch.
     */
    private int from = 0;//是否是历史申请
    private String examineId;


    /**
     * Starts this screen with the two extras that initView reads back: examineId for the
     * application to load, and from for the mode.
     */
    public static void launch(Context mContext, String examineId, int from) {

        Intent intent = new Intent(mContext, RebatesActivity.class);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        mContext.startActivity(intent);
    }

    /**
     * Shows the approval steps. setData is called with the template, the saved steps or the edited
     * steps, whichever arrives.
     */
    private ProcessAddLayout processAddLayout;

    /**
     * initListView runs before any request is started, so processAddLayout and filesShowLayout
     * already exist when a callback calls setData or updateList.
     */
    @Override
    protected void initView() {
        mTvTitle.setText("返款申请");
        mTvBarRight.setText("历史");
        // Login data may be absent. In that case the applicant and department fields stay empty
        // and mChildrenModel.id stays unset until a picker or setUiText fills it.
        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
            mChildrenModel.id = BaseConstants.mLoginBean.userInfo.id;
            mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            // The first department entry, when there is one, is shown.
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }
        initListView();

        queryProgress();


        if (getIntent().getExtras() != null) {
            // getInt returns 0 when the key is missing, which leaves the screen in new-application
            // mode.
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from + ", examineId:" + this.examineId);
            // A from value of 1 or 2 opens an existing application: the history button is hidden
            // and its details and steps are loaded. queryProgress was already started above, but
            // once getProcess has set the saved steps, a later template response is ignored.
            if (from == 1 || from == 2) {
                mTvBarRight.setVisibility(View.GONE);
                queryData("" + this.examineId);
                getProcess("" + this.examineId);
            }
        }
    }

    /**
     * Builds the step layout and the attachment layout, and adds them to their containers in the
     * page layout. showSymbol(true) is passed to the attachment list.
     */
    private void initListView() {
        // 审批步骤列表
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);

        //当前已上传的附件列表
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.showSymbol(true);
        mLLFiles.addView(filesShowLayout);

    }

    /**
     * Fetches the step template for the form key oaExamine_017. If the template has steps, one
     * blank step model is appended, so a two-step template becomes a list of three. Commit treats
     * that last entry on its own: it is left out of stepArray, and its taskUsers, if filled, are
     * sent as usersId.
     */
    private void queryProgress() {
        HttpManager.getInstance().queryProgress("oaExamine_017", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", RebatesActivity.this) {
            @Override
            public void onSuccess(String msg, QueryProgress bean) {
                if (mProcessLoaded) {
                    return;
                }
                // The response is kept even when its step list is null or empty. In that case
                // setData is not called, and commit still finds mQueryProgress non-null.
                mQueryProgress = bean;
                if (bean.definitionSteps != null && bean.definitionSteps.size() > 0) {

                    QueryProgress.DefinitionStepsModel model1 = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(model1);

                    processAddLayout.setData(bean);

                }
            }
        });
    }

    /**
     * Loads the steps saved for an existing application and converts them into the QueryProgress
     * shape that the template uses. Each task step becomes one entry, and a final entry is built
     * from the copy users, so commit reads both sources the same way.
     */
    protected void getProcess(String ExamineId) {

        HttpManager.getInstance().getProgress(ExamineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String msg, GetProgress bean) {

                // With no saved steps nothing changes, and the template steps from queryProgress
                // stay in place.
                if (bean.taskStepList != null && bean.taskStepList.size() > 0) {

                    if (bean.taskStepList != null && bean.taskStepList.size() > 0) {
                        QueryProgress queryProgress = new QueryProgress();
                        List<QueryProgress.DefinitionStepsModel> definitionStepsModelList = new ArrayList<>();

                        LogUtil.e("tessssd", " data.taskStepList.size():" + bean.taskStepList.size());

                        for (int i = 0; i < bean.taskStepList.size(); i++) {
                            QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                            definitionStepsModel.taskUserNames = "";
                            definitionStepsModel.taskUsers = "";
                            definitionStepsModel.stepName = "";
                            definitionStepsModel.id = "";

                            // Each step's stepOperatorList must be non-null. The operators are
                            // joined into comma-separated names and ids.
                            for (int j = 0; j < bean.taskStepList.get(i).stepOperatorList.size(); j++) {

                                // Every item is added with a leading comma. For operators A with
                                // id 1 and B with id 2, the names become ",A,B" and the ids
                                // ",1,2".
                                definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames + "," + bean.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                                definitionStepsModel.taskUsers = definitionStepsModel.taskUsers + "," + bean.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                            }

                            // Removes the leading comma from both strings, so ",A,B" becomes "A,B"
                            // and ",1,2" becomes "1,2". A step with no operators keeps empty
                            // strings, because their length is 0.
                            if (definitionStepsModel.taskUserNames.length() > 1) {
                                definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames.substring(1);
                                definitionStepsModel.taskUsers = definitionStepsModel.taskUsers.substring(1);
                            }
                            definitionStepsModel.stepName = bean.taskStepList.get(i).stepName;
                            definitionStepsModel.id = bean.taskStepList.get(i).stepId;

                            definitionStepsModelList.add(definitionStepsModel);
                        }

                        // Trailing entry holding the copy users. It goes at the end of the list
                        // because commit reads the last entry as usersId and leaves it out of
                        // stepArray.
                        QueryProgress.DefinitionStepsModel definitionStepsModel2 = new QueryProgress.DefinitionStepsModel();
                        definitionStepsModel2.taskUserNames = "";
                        definitionStepsModel2.taskUsers = "";
                        definitionStepsModel2.stepName = "";
                        definitionStepsModel2.id = "";

                        // With null or empty copyUsers this entry keeps empty strings. It is still
                        // added, so the last position always belongs to the copy users and never
                        // to a real step.
                        if (bean.copyUsers != null && bean.copyUsers.size() > 0) {
                            for (int k = 0; k < bean.copyUsers.size(); k++) {

                                definitionStepsModel2.taskUserNames = definitionStepsModel2.taskUserNames + "," + bean.copyUsers.get(k).realname;
                                definitionStepsModel2.taskUsers = definitionStepsModel2.taskUsers + "," + bean.copyUsers.get(k).userId;
                            }
                        }


                        if (definitionStepsModel2.taskUserNames.length() > 1) {
                            definitionStepsModel2.taskUserNames = definitionStepsModel2.taskUserNames.substring(1);
                            definitionStepsModel2.taskUsers = definitionStepsModel2.taskUsers.substring(1);
                        }


                        definitionStepsModelList.add(definitionStepsModel2);

                        queryProgress.definitionSteps = definitionStepsModelList;
                        // mQueryProgress and the flag are both set before the layout refresh. Any
                        // template response that arrives later is then ignored, and commit sends
                        // these saved steps.
                        mQueryProgress = queryProgress;
                        mProcessLoaded = true;
                        processAddLayout.setData(queryProgress);
                    }


                }
            }
        });
    }


    /**
     * Fetches the stored rebate application by examineId and copies it into the form through
     * setUiText.
     */
    public void queryData(String examineId) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_017", examineId, new OnOACallBackListener<RebatesDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_017", RebatesActivity.this) {
            @Override
            public void onSuccess(String msg, RebatesDetailsModel bean) {

                setUiText(bean);
            }
        });
    }

    /**
     * Overwrites every form field with the saved values, including the applicant and department
     * that initView took from the login data. It also restores the model values that commit sends
     * but that the text views don't hold.
     */
    private void setUiText(RebatesDetailsModel bean) {

        mTvInvoice.setText(bean.invoiceType_dictText);//发票类型
        mTvPeople.setText(bean.applicantUserId_dictText);//申请人
        mTvDepartment.setText(bean.applicantUserBum_dictText);//申请部门
        mTvCostBum.setText(bean.costBum_dictText);//选择使用部门
        // The amount is shown with a leading ¥ sign, which commit removes again before parsing.
        mEtCostPrice.setText("¥" + bean.costPrice);//费用金额
        mEtCustomerName.setText(bean.customerName);//客户姓名
        mTvAccountManager.setText(bean.customerId);//客户经理
        mTvBillNumber.setText(String.valueOf(bean.billNumber));//单据数量
        mTvCostTime.setText(bean.costTime);//费用发生日期
        mEtCostReason.setText(bean.costReason);//费用事由
        mTvBank.setText(bean.bank);//开户银行
        mTvBankAccount.setText(bean.bankAccount);//银行账号
        mEtCollection.setText(bean.collection);//收款单位
        mEtRemark.setText(bean.remark);//备注


        // The stored attachment list is one comma-separated string, so "a.jpg,b.pdf" becomes two
        // entries. An empty value leaves the list as it is.
        if (!TextUtils.isEmpty(bean.fileUrl)) {
            String[] files = bean.fileUrl.split(",");
            filesShowLayout.updateList(Arrays.asList(files));//更新上传成功的文件列表
        }

        mChildrenModel.id = bean.applicantUserBum;
        mChildrenModel.value = bean.costBum;

        // Restoring both the value and the title lets commit pass the invoice check without the
        // picker being opened again.
        mBillTypeBean.value = bean.invoiceType;
        mBillTypeBean.title = bean.invoiceType_dictText;
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data returns before SelectFileManager and the cases below see it. A
        // result that has data goes to SelectFileManager whatever its request code.
        if (data == null) {
            return;
        } else {
            SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The step editor returns the whole edited list. It replaces the steps in
                // mQueryProgress, so commit sends the edited steps and usersId from their last
                // entry.
                case 100:
                    List<QueryProgress.DefinitionStepsModel> list = new ArrayList<>();
                    int position = data.getIntExtra("position", 0);
                    list = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = list;

                    processAddLayout.setData(mQueryProgress);

                    break;
                // Answer to the account-manager picker started with request code 400 in onClick.
                case 400:
                    List<UserListBean> userList = data.getParcelableArrayListExtra("userList");
                    parseData(userList, 4);
                    break;
            }
        }
    }

    /**
     * Shows the picked user's name in the account-manager field. If several users come back, each
     * one overwrites the last, so the final user's name is the one left shown.
     */
    private void parseData(List<UserListBean> userList, int requestCode) {

        for (int i = 0; i < userList.size(); i++) {
            switch (requestCode) {
                case 4:
                    mTvAccountManager.setText(userList.get(i).realname);
                    break;
            }
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rebates;
    }


    /**
     * One handler serves all the bound click targets. The commit case checks the form, builds the
     * step data and sends the application, and the other cases open pickers or the history list.
     */
    @OnClick({R.id.mLLBarRight, R.id.mLlCostTime, R.id.mLlCostBum, R.id.mTvCommit, R.id.mLLSelectDepartment, R.id.mLLInvoice, R.id.mLLAccountManager})
    public void onClick(View v) {
        switch (v.getId()) {
            // All values are read as plain text from the views. mTvAccountManager's text, which is
            // the picked name, is what gets sent as manager.
            case R.id.mTvCommit:
                String department = mTvDepartment.getText().toString();
                String bank = mTvBank.getText().toString();
                String bankAccount = mTvBankAccount.getText().toString();
                String billNumber = mTvBillNumber.getText().toString();
                String collection = mEtCollection.getText().toString();
                String costCentre = mTvCostBum.getText().toString();
                String costReason = mEtCostReason.getText().toString();
                String costTime = mTvCostTime.getText().toString();
                String costPrice = mEtCostPrice.getText().toString();
                String customerName = mEtCustomerName.getText().toString();
                String remark = mEtRemark.getText().toString();
                String manager = mTvAccountManager.getText().toString();


                // Removes the ¥ sign that setUiText adds: "¥120.5" becomes "120.5". A field
                // holding only "¥" keeps its sign because the stripped text would be empty, so it
                // passes the empty check and is then rejected by parseDouble below.
                if (!TextUtils.isEmpty(costPrice.replace("¥", ""))) {
                    costPrice = costPrice.replace("¥", "");
                }

                // The checks run in a fixed order, and only the first failing field gets its
                // toast. That order decides which message the user sees when several fields are
                // empty.
                if (TextUtils.isEmpty(costCentre)) {
                    ToastUtils.showToast(this, "请输入使用部门");
                    return;
                }

                if (TextUtils.isEmpty(customerName)) {
                    ToastUtils.showToast(this, "请输入客户姓名");
                    return;
                }

                if (TextUtils.isEmpty(manager)) {
                    ToastUtils.showToast(this, "请选择客户经理");
                    return;
                }

                if (TextUtils.isEmpty(costPrice)) {
                    ToastUtils.showToast(this, "请输入费用金额");
                    return;
                }

                if (TextUtils.isEmpty(costReason)) {
                    ToastUtils.showToast(this, "请输入返款事由");
                    return;
                }

                if (TextUtils.isEmpty(costTime)) {
                    ToastUtils.showToast(this, "请选择费用发生日期");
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

                if (TextUtils.isEmpty(bank)) {
                    ToastUtils.showToast(this, "请输入开户银行");
                    return;
                }

                if (TextUtils.isEmpty(bankAccount)) {
                    ToastUtils.showToast(this, "请输入银行账号");
                    return;
                }

                if (mBillTypeBean == null || TextUtils.isEmpty(mBillTypeBean.title)) {
                    ToastUtils.showToast(this, "请选择发票情况");
                    return;
                }

                // At least one uploaded attachment is required, as the comma-joined URL string
                // that is sent as fileUrl.
                String fileUrl = filesShowLayout.getFileUrl();
                if (TextUtils.isEmpty(fileUrl)) {
                    ToastUtils.showToast(RebatesActivity.this, "请上传附件");
                    return;
                }

                // billNumber must be integer text and costPrice decimal text. Integer.parseInt and
                // Double.parseDouble throw NumberFormatException otherwise, in which case a toast is
                // shown and commit stops.
                Integer billNum;
                double costAmount;
                try {
                    billNum = Integer.parseInt(billNumber);
                    costAmount = Double.parseDouble(costPrice);
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(this, "请输入正确的单据数量和费用金额");
                    return;
                }

                // Stays empty when the last step has no users.
                String usersId = "";

                // mQueryProgress stays null until the template or the saved steps have arrived, so
                // a commit made before that is refused.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                JSONArray stepArray = new JSONArray();

                // Commit stops above while mQueryProgress is null. If its step list is null, the
                // exception is caught and printed, and the request goes out with an empty stepArray.
                try {

                    // Every entry except the last goes into stepArray. With steps s1, s2 and a
                    // copy entry, only s1 and s2 are sent, each with its id, user ids and user
                    // names.
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {

                        if (i != mQueryProgress.definitionSteps.size() - 1) {//不是最后一步JSON
                            JSONObject object = new JSONObject();
                            object.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            object.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            object.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);

                            stepArray.put(object);
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The last entry's user ids are sent on their own as usersId. For a copy entry
                // holding "3,4", usersId becomes "3,4".
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    int p = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(p).taskUsers)) {//获取最后一步执行人
                        usersId = mQueryProgress.definitionSteps.get(p).taskUsers;
                    }
                }

                // On success both branches show a toast, open the history list with intValue 2 and
                // close this screen.
                if (from == 2) {
                    // Argument order: applicant department id, current user id, bank details, bill
                    // count, payee, cost department value, reason, date, usersId, amount, manager
                    // name, an empty string, invoice value, attachments, remark and the step
                    // array.
                    HttpManager.getInstance().commitRebateApply(mChildrenModel.id, BaseConstants.USER_ID, bank, bankAccount,
                            billNum, collection, mChildrenModel.value, costReason, costTime,
                            usersId, costAmount, manager, customerName, "", mBillTypeBean.value, fileUrl, remark, stepArray, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_017", RebatesActivity.this) {
                                @Override
                                public void onSuccess(String msg, CommitCar bean) {
                                    ToastUtils.showToast(RebatesActivity.this, "申请成功", 0);
                                    launcherActivity(RebatesHistoryActivity.class, "intValue", 2);
                                    finish();

                                }
                            });
                } else {
                    HttpManager.getInstance().commitRebateApply(mChildrenModel.id, BaseConstants.USER_ID, bank, bankAccount,
                            billNum, collection, mChildrenModel.value, costReason, costTime,
                            usersId, costAmount, manager, customerName, "", mBillTypeBean.value, fileUrl, remark, stepArray, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_017", RebatesActivity.this) {
                                @Override
                                public void onSuccess(String msg, CommitCar bean) {
                                    ToastUtils.showToast(RebatesActivity.this, "申请成功", 0);
                                    launcherActivity(RebatesHistoryActivity.class, "intValue", 2);
                                    finish();
                                }
                            });
                }


                break;
            // Opens the address book in single-select mode. The choice comes back through
            // onActivityResult under request code 400.
            case R.id.mLLAccountManager:
                Intent mangerIntent = new Intent(this, AddressBookActivity.class);
                mangerIntent.putExtra("isSingle", true);
                startActivityForResult(mangerIntent, 400);
                break;
            case R.id.mLLBarRight:

                launcherActivity(RebatesHistoryActivity.class);
                break;
            case R.id.mLLSelectDepartment:
                new SelectDialog().selectDepartment(this, (data, id) -> {
                    // The applicant department picker sets only mChildrenModel.id and the cost
                    // department picker only mChildrenModel.value, as sent on commit.
                    mChildrenModel.id = data.id;
                    mTvDepartment.setText(data.title);
                });
                break;
            case R.id.mLLInvoice:
                // Replaces the whole invoice bean with the chosen item from
                // BaseConstants.mBillTypeList, so its title and value stay in step.
                new SelectDialog().selectMainList(this, BaseConstants.mBillTypeList, (data, id) -> {
                    mBillTypeBean = data;
                    mTvInvoice.setText(data.title);
                });
                break;
            case R.id.mLlCostTime://费用日期
                new SelectDialog().selectDate(this, (data, view) -> {
                    // The date is formatted as year-month-day. The resulting text is what commit
                    // sends as costTime.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    mTvCostTime.setText(sdf.format(data));
                });
                break;

            case R.id.mLlCostBum://费用归属科室

                new SelectDialog().selectDepartment(this, (data, id) -> {
                    mChildrenModel.value = data.value;
                    mTvCostBum.setText(data.title);
                });
                break;
        }
    }
}
