/*
 * A screen for filling in, saving and submitting a payment application of one of two kinds; the
 * `id` extra picks the kind (4, or anything else). On start it shows the logged-in user and their
 * first department, then fetches the approval-step template into `mQueryProgress`. With `from` 1
 * or 2 it also loads an existing record into the form, along with that record's own process, which
 * then takes precedence over the template. The save button and the commit button send the same
 * fields and the same steps array through `paymentFreightApply`. Commit first validates the form
 * and differs in passing -1 where save passes 3.
 */
package com.raltevex.work.ui.office.financial.payment;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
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
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.CommitCar;
import com.raltevex.lib_base.http.bean.platform.office.PaymentDetailsModel;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.AUtils;
import com.raltevex.lib_base.utils.MoneyInputFilter;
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
 * Works together with `ProcessAddLayout` and `FilesShowLayout`, which it adds into the
 * `mLlProcess` and `mLLFiles` containers. It also works with `PayMentHistoryActivity`, which it
 * opens from the bar button and after each successful submission.
 */
public class PaymentFreightReverseActivity extends BaseActivity {

    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;

    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;//文件

    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;//审批流程
    /**
     * Created in `initListView` before any network callback can run. The template and record
     * callbacks, and the step-list result for code 100, all push data into it through `setData`.
     */
    private ProcessAddLayout processAddLayout;
    /**
     * Holds the attachments. `getFileUrl` supplies the file string sent by save and commit, and
     * `setUiText` refills it from a loaded record.
     */
    private FilesShowLayout filesShowLayout;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.mLlSalesman)
    LinearLayout mLlSalesman;

    @BindView(R.id.mTvPaymentPriceA)
    TextView mTvPaymentPriceA;

    @BindView(R.id.mTvPaymentPrice)
    EditText mTvPaymentPrice;
    @BindView(R.id.mTvPaymentTime)
    TextView mTvPaymentTime;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvSalesman)
    TextView mTvSalesman;
    @BindView(R.id.mTvType)
    TextView mTvType;

    @BindView(R.id.mEtContent)
    EditText mEtContent;

    @BindView(R.id.mEtCollection)
    EditText mEtCollection;//收款单位

    @BindView(R.id.mEtBank)
    EditText mEtBank;//银行

    @BindView(R.id.mEtBankAcc)
    EditText mEtBankAcc;//银行账号

    @BindView(R.id.mEtDesc)
    EditText mEtDesc;//描述

    @BindView(R.id.mTvCommit)
    TextView mTvCommit;

    @BindView(R.id.mTvSave)
    TextView mTvSave;

    /**
     * Supplies only its `id` as the applicant department sent with each submission. That id comes
     * first from the login's first department. A department picked in the dialog then replaces the
     * whole object, and a loaded record overwrites the id with `applicantUserBum`.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();

    /**
     * 4 selects the second application kind throughout. Any other value, including the default 3,
     * uses the `_029` apply and select endpoints.
     */
    private int id = 3;

    /**
     * Starts empty and is sent as is when no salesman is picked. It is set from the address-book
     * result or from a loaded record.
     */
    private String saleUserId = "";
    /**
     * The step list shared by both process loaders, the step-edit result and the two submit paths.
     * During submission its last entry is never sent as a step; it only supplies `layerId`.
     */
    private QueryProgress mQueryProgress;
    /**
     * Set only by `getProcess`, once a record's own steps have been built. From then on, a
     * template response that arrives later is ignored.
     */
    private boolean mProcessLoaded = false;

    /**
     * Opens a blank application of the given kind. `from` stays unset, so `initView` reads it as 0
     * and loads no record.
     */
    public static void launch(Context mContext, int id) {
        Intent intent = new Intent(mContext, PaymentFreightReverseActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    /**
     * 1 or 2 means an existing record is shown. Either value hides the history button and loads
     * the record by `examineId`. Only 1 passes `examineId` on when submitting.
     */
    private int from = 0;
    private String examineId;

    /**
     * Opens the screen on an existing record. `flag` becomes `from`, which `initView` reads after
     * the save listener is registered.
     */
    public static void launch(Context mContext, int id, String examineId, int flag) {
        Intent intent = new Intent(mContext, PaymentFreightReverseActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", flag);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_freight_reverse;
    }

    @Override
    protected void initView() {

        // Both launch methods put `id`, so the extras exist when the screen is started through
        // them. A missing key falls back to 3.
        id = getIntent().getExtras().getInt("id", 3);

        // Kind 4 hides the salesman row. Commit only demands a salesman when `id` is exactly 3.
        if (id == 4) {
            mTvType.setText("倒款申请");
            mLlSalesman.setVisibility(View.GONE);
        } else {
            mTvType.setText("付运费申请");
            mLlSalesman.setVisibility(View.VISIBLE);
        }

        AUtils.formatA(mTvPaymentPrice, mTvPaymentPriceA);

        mTvTitle.setText("付款申请");
        mTvBarRight.setText("历史");

        // Limits what can be typed into the amount field, which both submit paths parse with
        // `Double.parseDouble`.
        mTvPaymentPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});

        // The login's first department, when there is one, is the default.
        mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
        // With a null or empty department list, the department text stays blank and
        // `mChildrenModel.id` keeps whatever the new `ChildrenModel` holds.
        if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
            mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
            mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
        }

        // Has to run before `queryProgress`, because that response calls
        // `processAddLayout.setData`.
        initListView();

        // Loads the template steps even when a record is loaded below. getProcess also assigns
        // mQueryProgress, and once it has, the template response no longer replaces its steps.
        queryProgress();

        // Save sends whatever is on screen without validating it. The callback reads `from`,
        // `examineId` and `saleUserId` when it is clicked, so the assignments made further down
        // still apply.
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String departMent = mTvDepartment.getText().toString();//申请人部门

                String paymentTime = mTvPaymentTime.getText().toString();//付款日期

                String salesman = mTvSalesman.getText().toString();//销售人员

                String content = mEtContent.getText().toString();//内容

                String collection = mEtCollection.getText().toString();//收款单位

                String bank = mEtBank.getText().toString();//银行

                String bankAccount = mEtBankAcc.getText().toString();//银行账号

                String remark = mEtDesc.getText().toString();//备注

                // An empty amount is sent as 0; commit instead stops with a prompt.
                double paymentPrice = 0;

                if (!TextUtils.isEmpty(mTvPaymentPrice.getText().toString())) {
                    paymentPrice = Double.parseDouble(mTvPaymentPrice.getText().toString());
                }

                String fileUrl = filesShowLayout.getFileUrl();

                // Each step except the last becomes `{stepId, userIds, userNames}`. For example,
                // three approval steps plus the trailing copy entry give three objects. If
                // `mQueryProgress` is still null, the resulting exception is caught here and an
                // empty array goes out.
                JSONArray jsonArray = new JSONArray();
                try {
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject obj = new JSONObject();

                            obj.put("stepId", mQueryProgress.definitionSteps.get(i).id);

                            obj.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);

                            obj.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);

                            jsonArray.put(obj);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The last step's comma-joined user ids become `layerId`. When that entry is the
                // empty one appended to the template, `layerId` stays "".
                String layerId = "";

                if (mQueryProgress!=null&&mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    int position = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(position).taskUsers)) {
                        //当是末节点的时候应该拿末节点的用户层级
                        layerId = mQueryProgress.definitionSteps.get(position).taskUsers;
                    }
                }

                // Uses the same endpoint choice as commit and `queryData`: `_030` for kind 4,
                // `_029` otherwise.
                String api;

                if (id == 4) {
                    api = "oa_boot/app/api/examineApply/applyOaExamine_030";
                } else {
                    api = "oa_boot/app/api/examineApply/applyOaExamine_029";
                }

                // The three branches make the same call and react to success the same way. The
                // only difference is that `from == 1` also passes `examineId` first.
                if (from == 1) {
                    HttpManager.getInstance().paymentFreightApply(
                            examineId,
                            api,
                            mChildrenModel.id,
                            BaseConstants.USER_ID,
                            bank,
                            bankAccount,
                            collection,
                            layerId,
                            content,
                            fileUrl,
                            paymentTime,
                            paymentPrice,
                            remark,
                            saleUserId, 3,
                            jsonArray,
                            new OnOACallBackListener<CommitCar>(api, PaymentFreightReverseActivity.this) {
                                @Override
                                public void onSuccess(String json, CommitCar data) {
                                    ToastUtils.showToast(PaymentFreightReverseActivity.this, "申请成功", Toast.LENGTH_SHORT);

                                    PayMentHistoryActivity.launch(PaymentFreightReverseActivity.this,2,id);

                                    finish();
                                }
                            }
                    );
                } else if (from == 2) {
                    HttpManager.getInstance().paymentFreightApply(
                            api,
                            mChildrenModel.id,
                            BaseConstants.USER_ID,
                            bank,
                            bankAccount,
                            collection,
                            layerId,
                            content,
                            fileUrl,
                            paymentTime,
                            paymentPrice,
                            remark,
                            saleUserId, 3,
                            jsonArray,
                            new OnOACallBackListener<CommitCar>(api, PaymentFreightReverseActivity.this) {
                                @Override
                                public void onSuccess(String json, CommitCar data) {
                                    ToastUtils.showToast(PaymentFreightReverseActivity.this, "申请成功", Toast.LENGTH_SHORT);

                                    PayMentHistoryActivity.launch(PaymentFreightReverseActivity.this,2,id);

                                    finish();
                                }
                            }
                    );
                } else {
                    HttpManager.getInstance().paymentFreightApply(
                            api,
                            mChildrenModel.id,
                            BaseConstants.USER_ID,
                            bank,
                            bankAccount,
                            collection,
                            layerId,
                            content,
                            fileUrl,
                            paymentTime,
                            paymentPrice,
                            remark,
                            saleUserId, 3,
                            jsonArray,
                            new OnOACallBackListener<CommitCar>(api, PaymentFreightReverseActivity.this) {
                                @Override
                                public void onSuccess(String json, CommitCar data) {
                                    ToastUtils.showToast(PaymentFreightReverseActivity.this, "申请成功", Toast.LENGTH_SHORT);

                                    PayMentHistoryActivity.launch(PaymentFreightReverseActivity.this,2,id);

                                    finish();
                                }
                            }
                    );
                }
            }
        });

        // `getInt` without a default returns 0 when the key is absent. `examineId` falls back to
        // "".
        from = getIntent().getExtras().getInt("from");
        examineId = getIntent().getExtras().getString("examineId", "");

        LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);

        // Both loads run in parallel with the template request started above. `mProcessLoaded`
        // keeps a late template response from overwriting the steps built by `getProcess`.
        if (from == 1 || from == 2) {
            mTvBarRight.setVisibility(View.GONE);
            queryData("" + examineId);
            getProcess("" + examineId);
        }
    }

    /**
     * Builds the process and file views once and attaches them to their containers. The file view
     * is put into the mode set by `showSymbol(true)`.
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
     * Fetches the default approval steps for the current kind. `id` 3 picks the `029` template and
     * any other value the `030` one.
     */
    private void queryProgress() {

        String api = "";

        if (id == 3) {
            api = "oaExamine_029";//付运费申请
        } else {
            api = "oaExamine_030";//倒款申请
        }

        HttpManager.getInstance().queryProgress(api, new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", PaymentFreightReverseActivity.this) {
            @Override
            public void onSuccess(String json, QueryProgress data) {
                // A record's own process has already been applied, so this template response is
                // dropped.
                if (mProcessLoaded) {
                    return;
                }
                // Stored even when it has no steps, which lets commit pass its null check with
                // nothing to send.
                mQueryProgress = data;
                if (data.definitionSteps != null && data.definitionSteps.size() > 0) {

                    // Appends an empty step so the list has the same shape as one built by
                    // `getProcess`, whose last entry holds copy recipients. Submissions never send
                    // that last entry as a step, and its empty `taskUsers` leaves `layerId` as "".
                    QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(definitionStepsModel);

                    processAddLayout.setData(data);
                }
            }
        });
    }

    /**
     * Rebuilds the process recorded for an existing record into `QueryProgress` form. There is one
     * entry per task step, plus a final entry holding the copy recipients. If the response has no
     * task steps, nothing changes and the template stays in effect.
     */
    protected void getProcess(String examineId) {
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", PaymentFreightReverseActivity.this) {
            @Override
            public void onSuccess(String json, GetProgress data) {
                if (data.taskStepList != null && data.taskStepList.size() > 0) {

                    QueryProgress queryProgress = new QueryProgress();

                    List<QueryProgress.DefinitionStepsModel> definitionSteps = new ArrayList<>();

                    LogUtil.e("tessssd", " data.taskStepList.size():" + data.taskStepList.size());

                    // Every entry starts with empty strings so that the appending below never
                    // produces "null" text.
                    for (int i = 0; i < data.taskStepList.size(); i++) {
                        QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                        definitionStepsModel.taskUserNames = "";
                        definitionStepsModel.taskUsers = "";
                        definitionStepsModel.stepName = "";
                        definitionStepsModel.id = "";
                        // Each operator is added with a leading comma. Operators A (id 7) and B
                        // (id 9) give ",A,B" and ",7,9", which the trim below turns into "A,B" and
                        // "7,9".
                        for (int j = 0; j < data.taskStepList.get(i).stepOperatorList.size(); j++) {
                            definitionStepsModel.taskUserNames += "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                            definitionStepsModel.taskUsers += "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                        }
                        // Only the names' length decides the trim, and it cuts the ids too. A step
                        // with no operators keeps "" for both.
                        if (definitionStepsModel.taskUserNames.length() > 1) {
                            definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames.substring(1);
                            definitionStepsModel.taskUsers = definitionStepsModel.taskUsers.substring(1);
                        }
                        definitionStepsModel.stepName = data.taskStepList.get(i).stepName;
                        definitionStepsModel.id = data.taskStepList.get(i).stepId;

                        definitionSteps.add(definitionStepsModel);
                    }

                    //抄送人
                    QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                    definitionStepsModel.taskUserNames = "";
                    definitionStepsModel.taskUsers = "";
                    definitionStepsModel.stepName = "";
                    definitionStepsModel.id = "";

                    // Copy recipients use `realname` and `userId` and are joined the same way as
                    // the operators. With none, this entry stays empty.
                    if (data.copyUsers != null && data.copyUsers.size() > 0) {
                        for (int j = 0; j < data.copyUsers.size(); j++) {
                            definitionStepsModel.taskUserNames += "," + data.copyUsers.get(j).realname;
                            definitionStepsModel.taskUsers += "," + data.copyUsers.get(j).userId;
                        }
                    }

                    if (definitionStepsModel.taskUserNames.length() > 1) {
                        definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames.substring(1);
                        definitionStepsModel.taskUsers = definitionStepsModel.taskUsers.substring(1);
                    }

                    // Kept as the final entry, so the submit paths send it only as `layerId` and
                    // never as a step.
                    definitionSteps.add(definitionStepsModel);

                    queryProgress.definitionSteps = definitionSteps;

                    // Set before the steps are stored, so any template response that comes
                    // afterwards returns early.
                    mProcessLoaded = true;
                    mQueryProgress = queryProgress;
                    processAddLayout.setData(queryProgress);
                }

            }
        });
    }

    /**
     * Takes the record id, loads that record's details from the endpoint for the current kind, and
     * passes them to `setUiText`.
     */
    public void queryData(String addDataModel) {
        String api;
        if (id == 4) {
            api = "oa_boot/app/api/examineSelect/selectOaExamine_030";
        } else {
            api = "oa_boot/app/api/examineSelect/selectOaExamine_029";
        }
        HttpManager.getInstance().queryDetails(api, addDataModel,
                new OnOACallBackListener<PaymentDetailsModel>(api, PaymentFreightReverseActivity.this) {
                    @Override
                    public void onSuccess(String json, PaymentDetailsModel data) {
                        setUiText(data);
                    }
                });
    }

    /**
     * Copies a loaded record into the form. It also copies the three values that are sent back but
     * not read from the visible text: `saleUserId`, the attachment list and the department id.
     */
    private void setUiText(PaymentDetailsModel data) {
        mTvPaymentTime.setText(data.createTime);
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        // `String.valueOf` on a double always includes a decimal part; 1500 shows as "1500.0".
        mTvPaymentPrice.setText(String.valueOf(data.paymentPrice));
        mEtContent.setText(data.content);
        // The same field was set to `createTime` just above; this later call decides what it
        // shows.
        mTvPaymentTime.setText(data.paymentDate);
        mTvSalesman.setText(data.saleUserId_dictText);
        mEtCollection.setText(data.collection);
        mEtBank.setText(data.bank);

        // Only the id is sent back on submission. The salesman text shown above is used just by
        // commit's empty check.
        saleUserId = data.saleUserId;

        mEtBankAcc.setText(data.bankAccount);
        mEtDesc.setText(data.remark);

        if (!TextUtils.isEmpty(data.fileUrl)) {
            // "a,b" becomes ["a", "b"]. Wrapping the result in `ArrayList` gives a resizable list,
            // since `Arrays.asList` returns a fixed-size one.
            List<String> list = new ArrayList(Arrays.asList(data.fileUrl.split(",")));
            filesShowLayout.updateList(list);
        }

        // Without this, a resubmission would carry the login's default department instead of the
        // record's.
        mChildrenModel.id = data.applicantUserBum;
    }

    /**
     * Handles taps on the bar button and the commit button, and the pickers for department, date
     * and salesman. The save button has its own listener in `initView`.
     */
    @OnClick({R.id.mLLBarRight, R.id.mTvCommit, R.id.mLLSelectDepartment, R.id.mLlPaymentTime, R.id.mLlSalesman})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight: {
                // Opens history with 0 and the current kind; after a successful submission it is
                // opened with 2 instead.
                PayMentHistoryActivity.launch(this, 0,id);
            }
            break;
            case R.id.mLLSelectDepartment: {
                // Replaces the whole department object. Only its `id` is submitted, and its
                // `title` is what gets shown.
                new SelectDialog().selectDepartment(PaymentFreightReverseActivity.this, (bean1, type) -> {
                    mChildrenModel = bean1;
                    mTvDepartment.setText(bean1.title);
                });
            }
            break;
            case R.id.mLlPaymentTime: {
                new SelectDialog().selectDate(PaymentFreightReverseActivity.this, (date, v1) -> {
                    // Formats as zero-padded year-month-day, and the submit paths send exactly
                    // that text as the payment date.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    mTvPaymentTime.setText(simpleDateFormat.format(date));
                });
            }
            break;
            case R.id.mLlSalesman: {
                // Opens the address book in single-pick mode. The chosen user comes back under
                // request code 800 and is applied by `parseData`.
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 800);
            }
            break;
            case R.id.mTvCommit: {

                String departMent = mTvDepartment.getText().toString();//申请人部门

                String paymentTime = mTvPaymentTime.getText().toString();//付款日期

                String salesman = mTvSalesman.getText().toString();//销售人员

                String content = mEtContent.getText().toString();//内容

                String collection = mEtCollection.getText().toString();//收款单位

                String bank = mEtBank.getText().toString();//银行

                String bankAccount = mEtBankAcc.getText().toString();//银行账号

                String remark = mEtDesc.getText().toString();//备注

                // Checks run in this order and stop at the first failure: date, salesman (only
                // when `id` is 3), content, amount, payee, bank, account, attachment, then whether
                // the process has loaded.
                if (TextUtils.isEmpty(paymentTime)) {
                    ToastUtils.showToast(this, "请选择付款日期");
                    return;
                }

                if (id == 3) {
                    if (TextUtils.isEmpty(salesman)) {
                        ToastUtils.showToast(this, "请选择销售人员");
                        return;
                    }
                }

                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(this, "请输入内容");
                    return;
                }

                // Must run before the parse below, which would throw on empty text.
                if (TextUtils.isEmpty(mTvPaymentPrice.getText().toString())) {
                    ToastUtils.showToast(this, "请输入付款金额");
                    return;
                }


                // Reached only with non-empty text.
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

                String fileUrl = filesShowLayout.getFileUrl();

                if (TextUtils.isEmpty(fileUrl)) {
                    ToastUtils.showToast(this, "请上传附件");
                    return;
                }

                // The steps loop below dereferences `mQueryProgress` without its own check.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }

                JSONArray jsonArray = new JSONArray();
                try {
                    // Same step building as save: every step but the last is sent. Commit stops
                    // above while the progress is not loaded.
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject obj = new JSONObject();

                            obj.put("stepId", mQueryProgress.definitionSteps.get(i).id);

                            obj.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);

                            obj.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);

                            jsonArray.put(obj);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Uses the same rule as save: the last entry's user ids become `layerId` when that
                // entry is non-empty.
                String layerId = "";

                if (mQueryProgress!=null&&mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    int position = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(position).taskUsers)) {
                        layerId = mQueryProgress.definitionSteps.get(position).taskUsers;
                    }
                }

                // `final` so the value can be passed to the callback's constructor inside the
                // branches below.
                final String api;

                if (id == 4) {
                    api = "oa_boot/app/api/examineApply/applyOaExamine_030";
                } else {
                    api = "oa_boot/app/api/examineApply/applyOaExamine_029";
                }

                // Same three-way split as save, but passes -1 where save passes 3.
                if (from == 1) {
                    HttpManager.getInstance().paymentFreightApply(
                            examineId,
                            api,
                            mChildrenModel.id,
                            BaseConstants.USER_ID,
                            bank,
                            bankAccount,
                            collection,
                            layerId,
                            content,
                            fileUrl,
                            paymentTime,
                            paymentPrice,
                            remark,
                            saleUserId, -1,
                            jsonArray,
                            new OnOACallBackListener<CommitCar>(api, PaymentFreightReverseActivity.this) {
                                @Override
                                public void onSuccess(String json, CommitCar data) {
                                    ToastUtils.showToast(PaymentFreightReverseActivity.this, "申请成功", Toast.LENGTH_SHORT);

                                    PayMentHistoryActivity.launch(PaymentFreightReverseActivity.this,2,id);

                                    finish();
                                }
                            }
                    );
                } else if (from == 2) {
                    HttpManager.getInstance().paymentFreightApply(
                            api,
                            mChildrenModel.id,
                            BaseConstants.USER_ID,
                            bank,
                            bankAccount,
                            collection,
                            layerId,
                            content,
                            fileUrl,
                            paymentTime,
                            paymentPrice,
                            remark,
                            saleUserId, -1,
                            jsonArray,
                            new OnOACallBackListener<CommitCar>(api, PaymentFreightReverseActivity.this) {
                                @Override
                                public void onSuccess(String json, CommitCar data) {
                                    ToastUtils.showToast(PaymentFreightReverseActivity.this, "申请成功", Toast.LENGTH_SHORT);

                                    PayMentHistoryActivity.launch(PaymentFreightReverseActivity.this,2,id);

                                    finish();
                                }
                            }
                    );
                } else {
                    HttpManager.getInstance().paymentFreightApply(
                            api,
                            mChildrenModel.id,
                            BaseConstants.USER_ID,
                            bank,
                            bankAccount,
                            collection,
                            layerId,
                            content,
                            fileUrl,
                            paymentTime,
                            paymentPrice,
                            remark,
                            saleUserId, -1,
                            jsonArray,
                            new OnOACallBackListener<CommitCar>(api, PaymentFreightReverseActivity.this) {
                                @Override
                                public void onSuccess(String json, CommitCar data) {
                                    ToastUtils.showToast(PaymentFreightReverseActivity.this, "申请成功", Toast.LENGTH_SHORT);

                                    PayMentHistoryActivity.launch(PaymentFreightReverseActivity.this,2,id);

                                    finish();
                                }
                            }
                    );
                }
            }
            break;
        }
    }

    /**
     * Only results that carry an Intent are handled. A null Intent returns before the file picker
     * manager sees the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        //选择器回调
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);

        // Only the step list and the salesman are handled here, and only when the result is
        // `RESULT_OK`. Other request codes are left to the file picker manager called above.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 100 returns a full replacement step list under "stepsList". It
                // overwrites the steps in place and redraws the process view, so later submissions
                // use the edited list.
                case 100: {
                    int pos = data.getIntExtra("position", 0);
                    List<QueryProgress.DefinitionStepsModel> list = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = list;
                    processAddLayout.setData(mQueryProgress);
                }

                break;
                // The address book returns its picks under "userList". Type 4 routes them to the
                // salesman fields.
                case 800: {
                    parseData(data.getParcelableArrayListExtra("userList"), 4);
                    break;
                }
            }
        }
    }

    /**
     * For type 4, each user in the list overwrites the salesman id and name in turn, so the last
     * one wins. Single-pick mode returns one, and an empty list changes nothing.
     */
    private void parseData(List<UserListBean> userList, int type) {
        for (int i = 0; i < userList.size(); i++) {
            if (type == 4) {
                saleUserId = userList.get(i).id;
                mTvSalesman.setText(userList.get(i).realname);
            }
        }
    }


}
