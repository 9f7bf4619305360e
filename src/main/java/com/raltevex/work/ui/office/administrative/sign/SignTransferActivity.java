/*
 * Lets the signed-in user fill in and submit a sales customer transfer request with a reason, a
 * remark, attachments and an approval chain, or reopen a stored request to edit it or submit it
 * again. initView fills the applicant and department from the login data and asynchronously loads
 * the step template. When from is 1 or 2, it also loads the stored request and its recorded steps.
 * The template, the recorded process and the result of editing the steps all write mQueryProgress,
 * and submit reads the last entry of mQueryProgress as the carbon-copy list. Submitting needs
 * content, an attachment and a loaded mQueryProgress before applySign025 is called.
 */
package com.raltevex.work.ui.office.administrative.sign;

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

/**
 * 销售客户转移申请
 */
public class SignTransferActivity extends BaseActivity {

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
    /**
     * Holds the applicant department, of which only the id is sent on submit. It starts from the
     * first login department and is replaced by the department dialog or by a loaded request.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    /**
     * Applicant user id sent on submit. It is set from the login, from the address book pick or
     * from a loaded request.
     */
    private String mBusinessUserId;
    private String compId;
    /**
     * Approval steps shown in processAddLayout and sent on submit. It stays null until a template
     * or a recorded process arrives, and while null submission is blocked; its last entry holds
     * the carbon-copy users.
     */
    private QueryProgress mQueryProgress;
    private ProcessAddLayout processAddLayout;
    private FilesShowLayout filesShowLayout;
    /**
     * 0:新增；1：重新编辑；2：重新发起
     */
    private int from = 0;
    private String examineId;

    /**
     * from takes the values listed on the from field, and examineId names the stored request that
     * from 1 or 2 reloads.
     */
    public static void launch(Context context, String examineId, int from) {
        Intent intent = new Intent(context, SignTransferActivity.class);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_transfer;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("销售客户转移申请");
        mTvBarRight.setText("历史");

        // Without a department list the department id stays null until one is picked or a stored
        // request supplies it.
        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
            this.mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }
        initListView();

        // The template steps are always requested. For from 1 or 2, getProcess also sets
        // mQueryProgress, and a template response arriving after it does not replace those steps.
        queryProgress();
        if (null != getIntent().getExtras()) {
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");

            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);

            // For an existing request the history entry is hidden, and the stored fields and the
            // recorded steps are loaded by separate requests that can return in either order.
            if (from == 1 || from == 2) {//1:重新编辑；2：重新发起
                mTvBarRight.setVisibility(View.GONE);
                queryData(examineId + "");
                getProcess(examineId + "");
            }
        }

    }

    /**
     * Both layouts must exist before queryProgress runs, because the network callbacks call
     * setData and updateList on them.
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
                SignHistoryActivity.launch(this, 0, 4);
                break;
            case R.id.mLLSelectPeople:
                Intent intent2 = new Intent(this, AddressBookActivity.class);   // 单选
                intent2.putExtra("isSingle", true);
                // Request code 400 sends the address book result to parseData in onActivityResult.
                startActivityForResult(intent2, 400);
                break;
            case R.id.mLLSelectDepartment:
                // The picked department replaces mChildrenModel, and submit sends its id.
                new SelectDialog().selectDepartment(this, (bean, id) -> {
                    compId = id;
                    mChildrenModel = bean;
                    mTvDepartment.setText(bean.title);
                });
                break;
            case R.id.mTvCommit:

                mTvDepartment.getText().toString();
                String content = mTvContent.getText().toString();//转移原因
                String remark = mEtDesc.getText().toString();//备注
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(this, "请输入内容");
                    return;
                }

                String fileName = filesShowLayout.getFileUrl();
                if (TextUtils.isEmpty(fileName)) {
                    ToastUtils.showToast(this, "请上传附件");
                    return;
                }
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                // Every step except the last becomes an approval entry. Example: a three-step
                // template plus the appended carbon-copy entry gives four steps; indices 0 to 2 go
                // into jsonArray and index 3 supplies ccUserIds.
                JSONArray jsonArray = new JSONArray();
                try {
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject object = new JSONObject();
                            object.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            object.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            object.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            jsonArray.put(object);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The comma-joined user ids of the last step become the carbon-copy list. The list
                // stays empty when that step has no users, as with the blank entry that
                // queryProgress appends.
                String ccUserIds = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && !mQueryProgress.definitionSteps.isEmpty()) {
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(mQueryProgress.definitionSteps.size() - 1).taskUsers)) {
                        ccUserIds = mQueryProgress.definitionSteps.get(mQueryProgress.definitionSteps.size() - 1).taskUsers;
                    }
                }
                // Both modes make the same call, and on success they open the history screen and
                // close this one.
                if (from == 2) {
                    HttpManager.getInstance().applySign025(mChildrenModel.id, mBusinessUserId, content, fileName, remark, ccUserIds, jsonArray, new OnOACallBackListener<CommitSign>("oa_boot/app/api/examineApply/applyOaExamine_025", this) {
                        @Override
                        public void onSuccess(String url, CommitSign bean) {
                            ToastUtils.showToast(SignTransferActivity.this, "申请成功", 0);
                            SignHistoryActivity.launch(SignTransferActivity.this, 2, 4);
                            finish();
                        }
                    });
                } else {
                    HttpManager.getInstance().applySign025(mChildrenModel.id, mBusinessUserId, content, fileName, remark, ccUserIds, jsonArray, new OnOACallBackListener<CommitSign>("oa_boot/app/api/examineApply/applyOaExamine_025", this) {
                        @Override
                        public void onSuccess(String url, CommitSign bean) {
                            ToastUtils.showToast(SignTransferActivity.this, "申请成功", 0);
                            SignHistoryActivity.launch(SignTransferActivity.this, 2, 4);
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
        // A null data intent stops here before any handler runs, including the file-selection
        // handling below.
        if (data == null) return;
        // Every result that has data goes to SelectFileManager first, whatever its request code.
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 100 carries an edited step list that replaces the current steps and
                // redraws them. mQueryProgress is dereferenced here, so it must already be loaded.
                case 100:
                    ArrayList list = new ArrayList<>();
                    int position = data.getIntExtra("position", 0);
                    list = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = list;
                    processAddLayout.setData(mQueryProgress);

                    break;
                case 400:
                    List<UserListBean> userList = data.getParcelableArrayListExtra("userList");
                    parseData(userList, 4);
                    break;
            }
        }
    }

    /**
     * For type 4 each user overwrites the applicant id and name, so with several users the last
     * one is kept. Other types change nothing.
     */
    private void parseData(List<UserListBean> userList, int type) {
        for (int i = 0; i < userList.size(); i++) {
            switch (type) {
                case 4:
                    this.mBusinessUserId = userList.get(i).id;
                    mTvPeople.setText(userList.get(i).realname);
                    break;
            }
        }
    }


    /**
     * Loads the step template for oaExamine_025. The response is dropped if mQueryProgress is
     * already set, and otherwise it is stored even when empty. The blank carbon-copy entry and the
     * display happen only when the template has at least one step.
     */
    private void queryProgress() {
        HttpManager.getInstance().queryProgress("oaExamine_025", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition",
                this) {
            @Override
            public void onSuccess(String url, QueryProgress bean) {
                if (mQueryProgress != null) {
                    return;
                }
                mQueryProgress = bean;
                if (bean.definitionSteps != null && bean.definitionSteps.size() > 0) {
                    QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();//抄送人

                    mQueryProgress.definitionSteps.add(model);

                    processAddLayout.setData(bean);
                }
            }
        });
    }

    /**
     * Loads the stored request by id and copies its fields into the form.
     */
    protected void queryData(String id) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_025", id, new OnOACallBackListener<SignDetails>("oa_boot/app/api/examineSelect/selectOaExamine_025", this) {
            @Override
            public void onSuccess(String url, SignDetails bean) {
                setUiText(bean);
            }
        });
    }

    /**
     * Rebuilds mQueryProgress from the steps recorded for the request and replaces anything the
     * template set. A response with no steps leaves mQueryProgress unchanged.
     */
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String url, GetProgress bean) {
                if (bean.taskStepList != null && bean.taskStepList.size() > 0) {
                    if (bean.taskStepList != null && bean.taskStepList.size() > 0) {
                        QueryProgress queryProgress = new QueryProgress();

                        List<QueryProgress.DefinitionStepsModel> mList = new ArrayList<>();
                        LogUtil.e("tessssd", " data.taskStepList.size():" + bean.taskStepList.size());
                        for (int i = 0; i < bean.taskStepList.size(); i++) {
                            QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                            model.taskUserNames = "";
                            model.taskUsers = "";
                            model.stepName = "";
                            model.id = "";


                            // The operators of a step are joined with a leading comma, which is
                            // then removed. Example: names A and B with ids 7 and 9 give ",A,B"
                            // and ",7,9", trimmed to "A,B" and "7,9"; with no operators both stay
                            // empty.
                            for (int j = 0; j < bean.taskStepList.get(i).stepOperatorList.size(); j++) {
                                model.taskUserNames = model.taskUserNames + "," + bean.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                                model.taskUsers = model.taskUsers + "," + bean.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                            }
                            if (model.taskUserNames.length() > 1) {
                                model.taskUserNames = model.taskUserNames.substring(1);
                                model.taskUsers = model.taskUsers.substring(1);
                            }
                            model.stepName = bean.taskStepList.get(i).stepName;
                            model.id = bean.taskStepList.get(i).stepId;
                            mList.add(model);
                        }
                        //抄送人

                        QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();

                        model.taskUserNames = "";
                        model.taskUsers = "";
                        model.stepName = "";
                        model.id = "";

                        // Copy users form the final entry in the same comma format, so submit
                        // sends their ids as ccUserIds. With no copy users it stays a blank entry.
                        if (bean.copyUsers != null && bean.copyUsers.size() > 0) {
                            for (int i = 0; i < bean.copyUsers.size(); i++) {
                                model.taskUserNames = model.taskUserNames + "," + bean.copyUsers.get(i).realname;
                                model.taskUsers = model.taskUsers + "," + bean.copyUsers.get(i).userId;
                            }
                        }
                        if (model.taskUserNames.length() > 1) {
                            model.taskUserNames = model.taskUserNames.substring(1);
                            model.taskUsers = model.taskUsers.substring(1);
                        }
                        mList.add(model);

                        queryProgress.definitionSteps = mList;
                        mQueryProgress = queryProgress;

                        processAddLayout.setData(queryProgress);
                    }
                }
            }
        });
    }

    /**
     * 填值
     */
    private void setUiText(SignDetails data) {
        //申请人
        mTvPeople.setText(data.applicantUserId_dictText);
        //申请部门
        mTvDepartment.setText(data.applicantUserBum_dictText);
        //转移原因
        mTvContent.setText(data.content);
        //备注
        mEtDesc.setText(data.remark);

        // The stored attachment string is split on commas into one entry per file.
        if (!TextUtils.isEmpty(data.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));
        }
        // The ids are restored as well as the labels, so a resubmission sends the stored applicant
        // and department instead of the login defaults.
        mChildrenModel.id = data.applicantUserBum;
        mBusinessUserId = data.applicantUserId;

    }
}
