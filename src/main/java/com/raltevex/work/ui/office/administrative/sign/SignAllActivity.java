/*
 * Screen for filing a general sign-off request. It pre-fills the applicant and department from the
 * logged-in user and loads a default approval chain from the server. On submit it sends the
 * content, attachment URLs, remark and approver steps, plus the last step's users as a group id.
 * When launched with from 1 or 2 it also loads an existing request and its saved steps, which take
 * precedence over the default chain. mQueryProgress is the shared state: the default-chain call,
 * the saved-steps call and the step-editor result (request code 100) each replace it, and submit
 * reads it.
 */
package com.raltevex.work.ui.office.administrative.sign;

import android.annotation.SuppressLint;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignAllActivity extends BaseActivity {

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
    @BindView(R.id.mTvContent)
    EditText mTvContent;
    @BindView(R.id.mEtDesc)
    EditText mEtDesc;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;


    private FilesShowLayout filesShowLayout;
    private String compId;
    /**
     * Only the id is sent on submit; it comes from the login's first department, the department
     * dialog, or the loaded request's details.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();//申请人部门
    /**
     * Applicant user id sent on submit. It is set from login, replaced by an address-book pick
     * (request 400), and overwritten by loaded details.
     */
    private String mBusinessUserId;
    private ProcessAddLayout processAddLayout;
    /**
     * Step list shown in processAddLayout and read on submit. Its last entry is always treated as
     * the copy-to step, not an approver step.
     */
    private QueryProgress mQueryProgress;
    /**
     * Stays 0 unless the launch extras say otherwise. Values 1 and 2 load an existing request, and
     * 2 picks the first submit branch.
     */
    private int from = 0;
    private String examineId;
    /**
     * Set once saved steps arrive so that a slower default-chain response cannot overwrite them.
     */
    private boolean mProcessLoaded;

    /**
     * Both extras are read back in initView, and the "from" value decides whether an existing
     * request is loaded.
     */
    public static void launch(Context context, String examineId, int from) {
        Intent intent = new Intent(context, SignAllActivity.class);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_all;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        mTvTitle.setText("通用签呈");
        mTvBarRight.setText("历史");

        // Each level is null-checked, so missing login data just leaves the applicant and
        // department blank instead of crashing.
        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
            mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                // Only the first department in the login data is used as the default.
                mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }
        // Must run before any network callback, because both progress callbacks call
        // processAddLayout.setData.
        initListView();
        // queryProgress and getProcess both run asynchronously, and both replace mQueryProgress
        // and the process view. Once getProcess has loaded the saved steps, a later queryProgress
        // response is ignored.
        queryProgress();
        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");

            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);

            // Other values, including the default 0, keep the history button and start with an
            // empty form.
            if (from == 1 || from == 2) {
                mTvBarRight.setVisibility(View.GONE);
                queryData("" + examineId);
                getProcess("" + examineId);
            }
        }

    }


    /**
     * Adds the process-step view and an attachment view that can add files (showSymbol(true)) into
     * their placeholder containers.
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

    @OnClick({R.id.mLLBarRight, R.id.mLLSelectPeople, R.id.mLLSelectDepartment, R.id.mTvCommit})
    public void onViewClick(View view) {


        switch (view.getId()) {
            case R.id.mLLBarRight:
                SignHistoryActivity.launch(this, 0, 5);
                break;
            case R.id.mLLSelectPeople:
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                // Request code 400 is matched in onActivityResult, which takes the picked user as
                // applicant.
                startActivityForResult(intent, 400);
                break;
            case R.id.mLLSelectDepartment:

                // The whole department model is replaced, so the selected bean's id is what submit
                // sends.
                new SelectDialog().selectDepartment(this, (bean, departmentId) -> {
                    compId = departmentId;
                    mChildrenModel = bean;
                    mTvDepartment.setText(bean.title);
                });
                break;
            case R.id.mTvCommit:
                String strDepartment = mTvDepartment.getText().toString();
                String strContent = mTvContent.getText().toString();
                String strDesc = mEtDesc.getText().toString();

                // Content and at least one attachment URL are required, and each failure stops
                // with a toast before any request.
                if (TextUtils.isEmpty(strContent)) {
                    ToastUtils.showToast(this, "请输入内容");
                    return;
                }

                String fileUrl = filesShowLayout.getFileUrl();
                if (TextUtils.isEmpty(fileUrl)) {
                    ToastUtils.showToast(this, "请上传附件");
                    return;
                }

                // every step except the trailing copy-to step
                JSONArray nextStepInfo = new JSONArray();
                // Null means neither progress call has answered yet, so submitting is refused
                // rather than sending an empty chain.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                try {
                    // With 3 steps, indices 0 and 1 are added and index 2 (the copy-to step) is
                    // skipped. A null step list throws inside the try, so an empty array is sent.
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject dataObject = new JSONObject();
                            dataObject.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            dataObject.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            dataObject.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            nextStepInfo.put(dataObject);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The copy-to step's comma-joined user ids, such as "u1,u2", go out as the group
                // id. It stays "" when that step has no users.
                String strGroupId = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    int index = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(index).taskUsers)) {
                        strGroupId = mQueryProgress.definitionSteps.get(index).taskUsers;
                    }
                }
                // Both branches send the same request to the same endpoint.
                if (from == 2) {
                    HttpManager.getInstance().applySign034(
                            mChildrenModel.id,
                            mBusinessUserId,
                            strContent, fileUrl, strDesc,
                            strGroupId,
                            nextStepInfo,
                            new OnOACallBackListener<CommitSign>("oa_boot/app/api/examineApply/applyOaExamine_034", this) {
                                @Override
                                public void onSuccess(String msg, CommitSign data) {
                                    // On success the history screen opens and this screen closes,
                                    // so a second submit from this form cannot happen.
                                    ToastUtils.showToast(SignAllActivity.this, "申请成功", 0);

                                    SignHistoryActivity.launch(SignAllActivity.this, 2, 5);

                                    finish();

                                }
                            });
                } else {
                    HttpManager.getInstance().applySign034(
                            mChildrenModel.id,
                            mBusinessUserId,
                            strContent, fileUrl, strDesc,
                            strGroupId,
                            nextStepInfo,
                            new OnOACallBackListener<CommitSign>("oa_boot/app/api/examineApply/applyOaExamine_034", this) {
                                @Override
                                public void onSuccess(String msg, CommitSign data) {
                                    ToastUtils.showToast(SignAllActivity.this, "申请成功", 0);

                                    SignHistoryActivity.launch(SignAllActivity.this, 2, 5);

                                    finish();


                                }
                            });
                }

                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent returns before the file manager sees the result, so cancelled picks with
        // no data are ignored entirely.
        if (data == null) {
            return;
        }

        // Every result with data is forwarded here regardless of request code, so file picks are
        // handled even though no case below matches them.
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:

                    List<BumListBean.ChildrenModel> departList = new ArrayList<>();
                    int index = data.getIntExtra("position", 0);
                    ArrayList<QueryProgress.DefinitionStepsModel> stepsList = data.getParcelableArrayListExtra("stepsList");
                    // The step editor returns the full edited list, which replaces the current
                    // steps outright, including the trailing copy-to entry.
                    mQueryProgress.definitionSteps = stepsList;
                    processAddLayout.setData(mQueryProgress);
                    break;
                case 400:
                    List<UserListBean> list = data.getParcelableArrayListExtra("userList");
                    parseData(list, 4);
                    break;
            }

        }
    }

    /**
     * Only mode 4 sets the applicant. With several users the last one wins, because each iteration
     * overwrites the previous one.
     */
    private void parseData(List<UserListBean> list, int from) {


        for (int i = 0; i < list.size(); i++) {
            if (from == 4) {
                mBusinessUserId = list.get(i).id;
                mTvPeople.setText(list.get(i).realname);
            }
        }


    }

    /**
     * Fetches the default chain for form key "oaExamine_034".
     */
    private void queryProgress() {
        HttpManager.getInstance().queryProgress("oaExamine_034", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
            @Override
            public void onSuccess(String msg, QueryProgress data) {

                // Saved steps from getProcess win, so this late default response is dropped.
                if (mProcessLoaded) {
                    return;
                }
                mQueryProgress = data;

                // An empty step is appended only when the server returned steps, as a slot for the
                // copy-to users. Two server steps become three shown, and submit sends two
                // approver steps and an empty group.
                if (data.definitionSteps != null && data.definitionSteps.size() > 0) {
                    QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(model);
                    processAddLayout.setData(data);
                }
            }
        });
    }

    //请求详情
    protected void queryData(String flowId) {
        // Details are shown through setUiText, which also restores the applicant and department
        // ids used on resubmit.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_034", flowId, new OnOACallBackListener<SignDetails>("oa_boot/app/api/examineSelect/selectOaExamine_034", this) {
            @Override
            public void onSuccess(String msg, SignDetails data) {
                setUiText(data);
            }
        });
    }


    //请求流程
    protected void getProcess(String flowId) {

        // Rebuilds the step list from the saved task steps, turning each step's operators into
        // comma-joined names and ids. The copy users are appended as the final step.
        HttpManager.getInstance().getProgress(flowId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String msg, GetProgress data) {


                if (data.taskStepList != null && data.taskStepList.size() > 0 && data.taskStepList != null && data.taskStepList.size() > 0) {

                    QueryProgress queryProgress = new QueryProgress();
                    List<QueryProgress.DefinitionStepsModel> definitionStepsModels = new ArrayList<>();
                    LogUtil.e("tessssd", " data.taskStepList.size():" + data.taskStepList.size());
                    for (int i = 0; i < data.taskStepList.size(); i++) {
                        QueryProgress.DefinitionStepsModel stepsModel = new QueryProgress.DefinitionStepsModel();
                        stepsModel.taskUserNames = "";
                        stepsModel.taskUsers = "";
                        stepsModel.stepName = "";
                        stepsModel.id = "";


                        for (int j = 0; j < data.taskStepList.get(i).stepOperatorList.size(); j++) {
                            // Each value is prefixed with a comma and the leading one is stripped
                            // below. For example, operators A and B give ",A,B", which becomes
                            // "A,B".
                            stepsModel.taskUserNames += "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                            stepsModel.taskUsers += "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                        }

                        // A step with no operators keeps "" for both fields. The ids are trimmed
                        // together with the names, since both got the same number of commas.
                        if (stepsModel.taskUserNames.length() > 1) {
                            stepsModel.taskUserNames = stepsModel.taskUserNames.substring(1);
                            stepsModel.taskUsers = stepsModel.taskUsers.substring(1);
                        }

                        stepsModel.stepName = data.taskStepList.get(i).stepName;
                        stepsModel.id = data.taskStepList.get(i).stepId;
                        definitionStepsModels.add(stepsModel);

                    }


                    // The final entry always exists, even with no copy users, so the
                    // last-step-is-copy-to rule used on submit still holds.
                    QueryProgress.DefinitionStepsModel definitionStepsComplete = new QueryProgress.DefinitionStepsModel();
                    definitionStepsComplete.taskUserNames = "";
                    definitionStepsComplete.taskUsers = "";
                    definitionStepsComplete.stepName = "";
                    definitionStepsComplete.id = "";

                    if (data.copyUsers != null && data.copyUsers.size() > 0) {
                        for (int i = 0; i < data.copyUsers.size(); i++) {
                            definitionStepsComplete.taskUserNames += "," + data.copyUsers.get(i).realname;
                            definitionStepsComplete.taskUsers += "," + data.copyUsers.get(i).userId;

                        }

                    }

                    if (definitionStepsComplete.taskUserNames.length() > 1) {

                        definitionStepsComplete.taskUserNames = definitionStepsComplete.taskUserNames.substring(1);
                        definitionStepsComplete.taskUsers = definitionStepsComplete.taskUsers.substring(1);
                    }

                    definitionStepsModels.add(definitionStepsComplete);
                    queryProgress.definitionSteps = definitionStepsModels;

                    mQueryProgress = queryProgress;
                    // Set after mQueryProgress is replaced, so any later default-chain response is
                    // ignored.
                    mProcessLoaded = true;
                    processAddLayout.setData(queryProgress);


                }


            }
        });
    }


    /**
     * Fills the visible fields and also the ids that submit reads, so resubmitting keeps the
     * loaded applicant and department.
     */
    private void setUiText(SignDetails data) {

        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvContent.setText(data.content);
        mEtDesc.setText(data.remark);


        if (!TextUtils.isEmpty(data.fileUrl)) {
            // The stored URL string is comma-separated, so "a,b" becomes two attachment entries.
            String[] strs = data.fileUrl.split(",");
            filesShowLayout.updateList(Arrays.asList(strs));
        }

        mChildrenModel.id = data.applicantUserBum;
        mBusinessUserId = data.applicantUserId;

    }


}
