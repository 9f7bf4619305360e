/*
 * Runs a form for an "other" stock-out application. It prefills the applicant and department from
 * the login, lets the user pick the type, date, applicant and department, and posts everything
 * with applySign022. The approval chain lives in mQueryProgress. It is filled either by the
 * oaExamine_022 template from queryProgress or, when the screen opens with from 1 or 2, by
 * getProcess rebuilding it from the saved examineId record, while queryData fills the fields from
 * that same record. In both paths the last entry of definitionSteps is a copy step. At submit the
 * earlier steps become a stepId/userIds/userNames array, and the last step's taskUsers becomes
 * otherStepUsers.
 */
package com.raltevex.work.ui.office.administrative.sign;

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
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.CommitSign;
import com.raltevex.lib_base.http.bean.platform.office.SignDetails;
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

//其他出库申请页面
public class SignOtherActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mLLSelectPeople)
    LinearLayout mLLSelectPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mLLSelectDepartment)
    LinearLayout mLLSelectDepartment;
    @BindView(R.id.mTvReason)
    TextView mTvReason;
    @BindView(R.id.mTvType)
    TextView mTvType;
    @BindView(R.id.mTvDate)
    TextView mTvDate;
    @BindView(R.id.mLLSelectDate)
    LinearLayout mLLSelectDate;
    @BindView(R.id.mTvContent)
    EditText mTvContent;
    @BindView(R.id.mLLOutType)
    LinearLayout mLLOutType;
    @BindView(R.id.mEtDesc)
    EditText mEtDesc;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    
    /**
     * Approval chain sent on submit, with a copy-recipient step as its last entry. It is null
     * until queryProgress or getProcess answers, so submit refuses to run while it is null.
     */
    private QueryProgress mQueryProgress;
    /**
     * Set once the saved process has replaced the steps, so a later template response is ignored.
     */
    private boolean mProcessLoaded;
    /**
     * Numeric value of the chosen stock-out type, taken from BaseConstants.mOutTypeList or from
     * the saved record in setUiText. Submit validates the mTvType text, not this field.
     */
    private int outStockType;
    /**
     * Applicant id sent as the business user. Whichever of these ran last decides it: the login
     * prefill, an address-book pick under request 400, or the loaded record.
     */
    private String mBusinessUserId;
    private String compId;
    /**
     * Department whose id is submitted. It starts as an empty model so that the login prefill and
     * setUiText can write an id into it. The department dialog replaces the whole object.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    private FilesShowLayout filesShowLayout;
    private ProcessAddLayout processAddLayout;
    private String examineId;
    /**
     * Read from the launch extra; 1 or 2 reopens an existing record, and any other value,
     * including the default 0, opens a blank form.
     */
    private int from = 0;

    /**
     * Puts the record id and mode into extras that initView reads back under the same keys.
     */
    public static void launch(Context context, String examineId, int from) {
        Intent intent = new Intent(context, SignOtherActivity.class);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_other;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("其他出库申请");
        mTvBarRight.setText("历史");
        // Prefills applicant and department from the login. It takes the first entry of departs,
        // when there is one.
        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
            mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }
        initListView();

        // Loads the template steps for this form. For from 1 or 2, getProcess also runs, and once
        // it has applied the saved steps the template response no longer replaces them.
        queryProgress();
        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
            if (from == 1 || from == 2) {
                mTvBarRight.setVisibility(View.GONE);
                queryData(examineId + "");
                getProcess(examineId + "");
            }
        }
    }

    /**
     * Both layouts must be attached before any network callback arrives, because queryProgress,
     * getProcess and setUiText all write into them.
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
     * Single handler for the six clickable ids, which the generated binding routes here through
     * debouncing listeners.
     */
    @OnClick({R.id.mLLBarRight, R.id.mLLSelectPeople, R.id.mLLSelectDepartment, R.id.mLLSelectDate, R.id.mLLOutType, R.id.mTvCommit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            default:
                break;

            case R.id.mLLBarRight:
                SignHistoryActivity.launch(SignOtherActivity.this, 0, 1);
                break;

            case R.id.mLLOutType:
                // The callback sets the shown title and the submitted value together, so the label
                // and the code sent always belong to the same entry.
                new SelectDialog().selectMainList(SignOtherActivity.this, BaseConstants.mOutTypeList,
                        (obj, id) -> {
                            mTvType.setText(obj.title);
                            outStockType = obj.value;
                        });
                break;

            case R.id.mLLSelectDate:
                new SelectDialog().selectDate(SignOtherActivity.this, (date, v) -> {
                    // Zero-padded year-month-day text; submit sends this exact text as the date.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    mTvDate.setText(formatter.format(date));
                });
                break;

            case R.id.mLLSelectPeople:
                // Single-pick address book; the result comes back under request code 400 and
                // parseData makes it the applicant.
                Intent intent = new Intent(SignOtherActivity.this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 400);
                break;

            case R.id.mLLSelectDepartment:
                // Replacing mChildrenModel here makes the dialog's department id the one
                // submitted.
                new SelectDialog().selectDepartment(SignOtherActivity.this, (obj, id) -> {
                    compId = id;
                    mChildrenModel = obj;
                    mTvDepartment.setText(obj.title);
                });
                break;

            case R.id.mTvCommit:
                String mUserName = mTvDepartment.getText().toString();
                String reason = mTvType.getText().toString();
                String date = mTvDate.getText().toString();
                String content = mTvContent.getText().toString();
                String remark = mEtDesc.getText().toString();

                // Checks run in this order and stop at the first gap with a toast: type, date,
                // content, attachments, then the approval chain. The remark is optional.
                if (TextUtils.isEmpty(reason)) { // 出库类型
                    ToastUtils.showToast(SignOtherActivity.this, "请选择出库类型");
                    return;
                }

                if (TextUtils.isEmpty(date)) { // 日期
                    ToastUtils.showToast(SignOtherActivity.this, "请选择出库日期");
                    return;
                }

                if (TextUtils.isEmpty(content)) { // 内容
                    ToastUtils.showToast(SignOtherActivity.this, "请输入内容");
                    return;
                }

                String fileUrl = filesShowLayout.getFileUrl();
                if (TextUtils.isEmpty(fileUrl)) {
                    ToastUtils.showToast(SignOtherActivity.this, "请上传附件");
                    return;
                }

                // Blocks submission until one of the chain requests has answered.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(SignOtherActivity.this, "审批流程加载中，请稍后");
                    return;
                }

                // Builds one object per step except the last, which is the copy step. For example,
                // with steps A, B and C only A and B go into the array, and C's users become
                // otherStepUsers. Any exception here, including a null step list, is printed and
                // leaves the array as built so far.
                JSONArray jsonArray = new JSONArray();
                try {
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject json = new JSONObject();
                            json.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            json.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            json.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            jsonArray.put(json);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Copy recipients come only from the last step's comma-joined taskUsers. An empty
                // or missing step list sends an empty string.
                String otherStepUsers = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && !mQueryProgress.definitionSteps.isEmpty()) { // 其他人抄送
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(mQueryProgress.definitionSteps.size() - 1).taskUsers)) {
                        otherStepUsers = mQueryProgress.definitionSteps.get(mQueryProgress.definitionSteps.size() - 1).taskUsers;
                    }
                }
                if (from == 2) {
                    // On success the callback shows a toast, opens the history list and finishes
                    // this screen.
                    HttpManager.getInstance().applySign022(mChildrenModel.id, mBusinessUserId, outStockType, date, content, fileUrl, remark,
                            otherStepUsers, jsonArray,
                            new OnOACallBackListener<CommitSign>("oa_boot/app/api/examineApply/applyOaExamine_022", SignOtherActivity.this) {
                                @Override
                                public void onSuccess(String method, CommitSign data) {

                                    ToastUtils.showToast(SignOtherActivity.this, "申请成功", Toast.LENGTH_SHORT);
                                    SignHistoryActivity.launch(SignOtherActivity.this, 2, 1);
                                    finish();
                                }
                            });
                } else {
                    // Same request and success handling as the from 2 branch.
                    HttpManager.getInstance().applySign022(mChildrenModel.id, mBusinessUserId, outStockType, date, content, fileUrl, remark,
                            otherStepUsers, jsonArray,
                            new OnOACallBackListener<CommitSign>("oa_boot/app/api/examineApply/applyOaExamine_022", SignOtherActivity.this) {
                                @Override
                                public void onSuccess(String method, CommitSign data) {

                                    ToastUtils.showToast(SignOtherActivity.this, "申请成功", Toast.LENGTH_SHORT);
                                    SignHistoryActivity.launch(SignOtherActivity.this, 2, 1);
                                    finish();
                                }
                            });
                }
                break;
        }
    }

    /**
     * Every result that carries data is forwarded to SelectFileManager whatever its code. After
     * that, only RESULT_OK results with codes 400 and 100 are handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are dropped before any handler, SelectFileManager included.
        if (data == null) return;
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                default:
                    break;
                case 400: // 人员
                    // parseData keeps the last entry of this list as the applicant.
                    ArrayList<UserListBean> mUserList = data.getParcelableArrayListExtra("userList");
                    parseData(mUserList, 4);
                    break;

                case 100: // 流程
                    List<QueryProgress.DefinitionStepsModel> stepsList = new ArrayList<>();
                    int selected = data.getIntExtra("position", 0);
                    stepsList = data.getParcelableArrayListExtra("stepsList");
                    // The returned list replaces all the steps, including the trailing copy step,
                    // and the layout is redrawn from it. This requires mQueryProgress to already
                    // be non-null.
                    mQueryProgress.definitionSteps = stepsList;
                    processAddLayout.setData(mQueryProgress);
                    break;
            }
        }
    }

    // 解析选择的人员
    private void parseData(List<UserListBean> mUserList, int type) {
        // Each picked user overwrites the applicant in turn for type 4, so the last entry wins.
        // Other type values change nothing.
        for (int i = 0; i < mUserList.size(); i++) {
            if (type == 4) {
                mBusinessUserId = mUserList.get(i).id;
                mTvPeople.setText(mUserList.get(i).realname);
            }
        }
    }

    /**
     * Fetches the first-definition template for oaExamine_022. It is a no-op once getProcess has
     * applied saved steps. Otherwise it stores the result and appends one empty step as the copy
     * slot, so two approval steps become three with the last one blank. With no steps the result
     * is stored but nothing is drawn.
     */
    private void queryProgress() {
        HttpManager.getInstance().queryProgress("oaExamine_022",
                new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
                    @Override
                    public void onSuccess(String method, QueryProgress data) {
                        if (mProcessLoaded) return;
                        mQueryProgress = data;
                        if (data.definitionSteps != null && data.definitionSteps.size() > 0) {
                            QueryProgress.DefinitionStepsModel raw = new QueryProgress.DefinitionStepsModel();
                            mQueryProgress.definitionSteps.add(raw);
                            processAddLayout.setData(data);
                        }
                    }
                });
    }

    // 查询审批详情
    protected void queryData(String id) {
        // Loads the saved record and copies it into the form. It runs alongside getProcess with no
        // ordering between the two.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_022", id,
                new OnOACallBackListener<SignDetails>("oa_boot/app/api/examineSelect/selectOaExamine_022", this) {
                    @Override
                    public void onSuccess(String method, SignDetails data) {
                        setUiText(data);
                    }
                });
    }


    /**
     * Rebuilds the chain of a saved record in the same shape that queryProgress produces. Each
     * taskStep becomes one step with comma-joined operator names and ids, and the copyUsers become
     * one trailing step. Setting mProcessLoaded turns a later template response into a no-op. If
     * the template arrived first, it is simply overwritten here.
     */
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id,
                new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
                    @Override
                    public void onSuccess(String method, GetProgress data) {
                        if (data.taskStepList != null && data.taskStepList.size() > 0) {
                            if (data.taskStepList != null && data.taskStepList.size() > 0) {
                                QueryProgress queryProgress = new QueryProgress();
                                List<QueryProgress.DefinitionStepsModel> definitionSteps = new ArrayList<>();
                                LogUtil.e("tessssd", " data.taskStepList.size():" + data.taskStepList.size());
                                for (int j = 0; j < data.taskStepList.size(); j++) {
                                    QueryProgress.DefinitionStepsModel step = new QueryProgress.DefinitionStepsModel();
                                    step.taskUserNames = "";
                                    step.taskUsers = "";
                                    step.stepName = "";
                                    step.id = "";
                                    // Each entry is joined with a leading comma that is stripped
                                    // afterwards. Operator ids 7 and 9 give ",7,9" and then "7,9".
                                    for (int k = 0; k < data.taskStepList.get(j).stepOperatorList.size(); k++) {
                                        step.taskUserNames += "," + data.taskStepList.get(j).stepOperatorList.get(k).operatorUserNames;
                                        step.taskUsers += "," + data.taskStepList.get(j).stepOperatorList.get(k).operatorUserId;
                                    }
                                    // The length test looks at names but trims both strings, since
                                    // both joined the same number of entries. A step with no
                                    // operators keeps empty strings.
                                    if (step.taskUserNames.length() > 1) {
                                        step.taskUserNames = step.taskUserNames.substring(1);
                                        step.taskUsers = step.taskUsers.substring(1);
                                    }
                                    step.stepName = data.taskStepList.get(j).stepName;
                                    step.id = data.taskStepList.get(j).stepId;
                                    definitionSteps.add(step);
                                }
                                // The copy step is appended even when copyUsers is empty, so
                                // submit's last-step rule still holds; in that case it carries
                                // empty users.
                                QueryProgress.DefinitionStepsModel othersStep = new QueryProgress.DefinitionStepsModel();
                                othersStep.taskUserNames = "";
                                othersStep.taskUsers = "";
                                othersStep.stepName = "";
                                othersStep.id = "";
                                if (data.copyUsers != null && data.copyUsers.size() > 0) {
                                    for (int n = 0; n < data.copyUsers.size(); n++) {
                                        othersStep.taskUserNames += "," + data.copyUsers.get(n).realname;
                                        othersStep.taskUsers += "," + data.copyUsers.get(n).userId;
                                    }
                                }
                                if (othersStep.taskUserNames.length() > 1) {
                                    othersStep.taskUserNames = othersStep.taskUserNames.substring(1);
                                    othersStep.taskUsers = othersStep.taskUsers.substring(1);
                                }
                                definitionSteps.add(othersStep);

                                queryProgress.definitionSteps = definitionSteps;
                                // The flag is set here so that a template response arriving later
                                // returns early instead of replacing these steps.
                                mProcessLoaded = true;
                                mQueryProgress = queryProgress;
                                processAddLayout.setData(queryProgress);
                            }
                        }
                    }
                });
    }

    // 设置UI界面详情信息
    private void setUiText(SignDetails data) {
        // Shows the dict text labels, while the raw ids below are kept for submission. Without
        // them submit would send the login's department and user.
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvDate.setText(data.outStockDate);
        mTvType.setText(data.outStockType_dictText);
        mTvContent.setText(data.content);
        mEtDesc.setText(data.remark);
        if (!TextUtils.isEmpty(data.fileUrl)) {
            // Attachments arrive as one comma-joined string. For example, "a.pdf,b.jpg" becomes
            // two list entries.
            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));
        }
        // Writes into the existing department model rather than replacing it.
        mChildrenModel.id = data.applicantUserBum;
        mBusinessUserId = data.applicantUserId;
        outStockType = data.outStockType;
    }
}
