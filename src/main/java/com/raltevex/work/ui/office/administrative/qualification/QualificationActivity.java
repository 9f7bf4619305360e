/*
 * Shows a qualification application form and submits it together with an approval route. The
 * applicant and department default to the login session. The user fills in name, use date, file
 * count, file type, purpose, remark and attachments. The route lives in mQueryProgress, which is
 * filled either from the template returned by queryProgress or, when the screen is opened on an
 * existing record (from 1 or 2), by getProcess; in that mode queryData also refills the form.
 * ProcessAddLayout draws the route and FilesShowLayout holds the attachments. Every route list
 * ends with one extra step for copy users, which submit sends apart from the approval steps.
 */
package com.raltevex.work.ui.office.administrative.qualification;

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
import com.raltevex.lib_base.http.bean.platform.office.CommitChapter;
import com.raltevex.lib_base.http.bean.platform.office.QualificationDetails;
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

public class QualificationActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mLLSelectPeople)
    LinearLayout mLLSelectPeople;//请选择人
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mLLSelectDepartment)
    LinearLayout mLLSelectDepartment;//请选择部门
    @BindView(R.id.mEtQualificationName)
    EditText mEtQualificationName;//资质名称
    @BindView(R.id.mTvDate)
    TextView mTvDate;
    @BindView(R.id.mLLSelectDate)
    LinearLayout mLLSelectDate;//使用日期
    @BindView(R.id.fileNumber)
    EditText mEtFileNumber;//文件数量
    @BindView(R.id.mTvType)
    TextView mTvType;
    @BindView(R.id.mLLSelectType)
    LinearLayout mLLSelectType;//文件类型
    @BindView(R.id.mEtqualificationPurpose)
    EditText mEtQualificationPurpose;//资质用途
    @BindView(R.id.remark)
    EditText mEtRemark;//备注
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;//提交
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;//添加自定义view

    /**
     * 流程图布局
     */
    private ProcessAddLayout processAddLayout;
    /**
     * Approval route drawn by processAddLayout and read on submit. It is null until a route
     * response arrives, and submit refuses to run while it is null. Its last entry is the copy
     * step, which is never sent as an approval step.
     */
    private QueryProgress mQueryProgress;//流程

    /**
     * 附件
     */
    private FilesShowLayout filesShowLayout;

    /**
     * Applicant id sent on submit. It starts as the login user and is replaced by an address-book
     * pick (request 400) or by the applicant of a loaded record.
     */
    private String mBusinessUserId;
    private String compId;//公司机构id
    /**
     * File type whose value is sent on submit. It starts empty and is filled by the type dialog or
     * by setUiText.
     */
    private GetDictItemsBean mTypeBean = new GetDictItemsBean();
    /**
     * Department whose id is sent first on submit. It comes from the first login department, the
     * department dialog, or a loaded record.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();

    /**
     * Entry mode from the launch intent, 0 unless launch passed another value. The values 1 and 2
     * open an existing record, and 2 also selects the first submit branch.
     */
    private int from = 0;
    /**
     * Record id from the launch intent. It is used only in history mode, to load the details and
     * the route.
     */
    private String examineId;//编号

    public QualificationActivity() {
    }

    /**
     * Opens the screen on an existing record. The id and from values become the extras that
     * initView reads; history mode starts when from is 1 or 2.
     */
    public static void launch(Context context, String id, int from) {
        Intent intent = new Intent(context, QualificationActivity.class);
        intent.putExtra("examineId", id);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualification;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("资质");
        mTvBarRight.setText("历史");

        // Defaults come from the login session. The department is set only when departs holds an
        // entry.
        mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
        mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
        if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
            mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
            mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
        }

        // Must run before the network calls below, because their callbacks write into
        // processAddLayout and filesShowLayout, which exist only after this call.
        initListView();
        // Runs in every mode. In history mode getProcess also sets mQueryProgress, and its steps
        // take precedence over the template whichever response arrives first.
        queryProgress();

        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getInt("from");
            // Passing a default to getString makes an absent extra give an empty id rather than
            // null.
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:"+from+", examineId:"+examineId);
            // History mode hides the history button and loads the record's details and its own
            // route. Any other from value keeps the blank form with the template route.
            if (from == 1||from==2) {
                mTvBarRight.setVisibility(View.GONE);
                queryData("" + examineId);
                getProcess("" + examineId);
            }


        }
    }

    /**
     * Creates the two helper views once and adds them to mLlProcess and mLLFiles. Both fields stay
     * null until this runs.
     */
    private void initListView() {
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);

        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        mLLFiles.addView(filesShowLayout);
    }

    /**
     * Single handler for the six clickable views wired by the binding class. Submit checks the
     * fields in screen order and stops with a toast at the first empty one.
     */
    @OnClick({R.id.mLLSelectPeople, R.id.mLLSelectDepartment, R.id.mLLSelectDate, R.id.mLLSelectType, R.id.mTvCommit, R.id.mLLBarRight})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLLSelectPeople: //选择人
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true); // 单选
                // Request code 400 is matched in onActivityResult, which makes the picked user the
                // applicant.
                startActivityForResult(intent, 400);
                break;
            case R.id.mLLSelectDepartment://选择部门
                SelectDialog departmentDialog = new SelectDialog();
                departmentDialog.selectDepartment(this, (bean, value) -> {
                    compId = value;
                    mChildrenModel = bean;
                    mTvDepartment.setText(bean.title);
                });
                break;
            case R.id.mLLSelectDate: //选择日期
                SelectDialog selectDialog = new SelectDialog();
                selectDialog.selectDate(this, (date, v1) -> {
                    // Formats the picked date as zero-padded year-month-day. Submit later reads
                    // this same text back as useDate.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    mTvDate.setText(dateFormat.format(date));
                });
                break;
            case R.id.mLLSelectType://文件类型
                SelectDialog typeDialog = new SelectDialog();
                typeDialog.selectFileType(QualificationActivity.this, BaseConstants.mDictfileTypeList, (bean, value) -> {
                    mTypeBean = bean;
                    mTvType.setText(bean.title);
                });
                break;
            case R.id.mLLBarRight://历史
                launcherActivity(QualificationHistoryActivity.class);
                break;
            case R.id.mTvCommit://提交
                String departmentName = mTvDepartment.getText().toString();
                String qualificationName = mEtQualificationName.getText().toString();
                if (TextUtils.isEmpty(qualificationName)) {
                    ToastUtils.showToast(this, "请输入资质名称");
                    return;
                }
                String useDate = mTvDate.getText().toString();
                if (TextUtils.isEmpty(useDate)) {
                    ToastUtils.showToast(this, "请选择使用日期");
                    return;
                }
                // Only this field is trimmed before it is parsed as an int later, so " 3 " becomes
                // "3" and is sent as 3.
                String fileNumber = mEtFileNumber.getText().toString().trim();
                if (TextUtils.isEmpty(fileNumber)) {
                    ToastUtils.showToast(this, "请输入文件数量");
                    return;
                }
                String qualificationPurpose = mEtQualificationPurpose.getText().toString();
                if (TextUtils.isEmpty(qualificationPurpose)) {
                    ToastUtils.showToast(this, "请输入资质用途");
                    return;
                }

                String remark = mEtRemark.getText().toString();
                // Neither route response has arrived yet. The loop below needs definitionSteps, so
                // submit waits.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                JSONArray jsonArray = new JSONArray();
                try {
                    // Every step except the last becomes one JSON object. Example: the steps [A,
                    // B, copy] produce objects for A and B only, and the users of copy go into
                    // userIds below.
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject object = new JSONObject();
                            object.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            object.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            object.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            jsonArray.put(object);
                        }
                    }
                } catch (Exception exception) {
                    // JSONObject.put declares JSONException. If a put fails, the array keeps the
                    // objects added before it and submit continues.
                    exception.printStackTrace();
                }

                // Copy users are the taskUsers of the last step, or an empty string when that step
                // has none. A fresh template ends with the blank step that queryProgress appended,
                // so userIds stays empty while that step has no users.
                String userIds = "";
                if (mQueryProgress != null) {
                    if (mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                        int dsSize = mQueryProgress.definitionSteps.size() - 1;
                        if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(dsSize).taskUsers)) {
                            userIds = mQueryProgress.definitionSteps.get(dsSize).taskUsers;
                        }
                    }
                }

                // Attachment URLs as held by filesShowLayout, including any restored by setUiText.
                String fileUrl = filesShowLayout.getFileUrl();

                // Both branches send the same request and react to success in the same way.
                if(from==2){
                    // Argument order for commitQualification: department id, applicant, copy
                    // users, file count, type value, date, name, purpose, attachments, route
                    // steps, remark.
                    HttpManager.getInstance().commitQualification(mChildrenModel.id, mBusinessUserId, userIds, Integer.parseInt(fileNumber),
                            mTypeBean.value, useDate, qualificationName, qualificationPurpose, fileUrl,
                            jsonArray, remark, new OnOACallBackListener<CommitChapter>("oa_boot/app/api/examineApply/applyOaExamine_001", QualificationActivity.this) {
                                @Override
                                public void onSuccess(String msg, CommitChapter data) {
                                    ToastUtils.showToast(QualificationActivity.this, "申请成功", 0);
                                    // On success the history screen opens with intValue 2 and this
                                    // form finishes, so Back does not return to the submitted
                                    // form.
                                    launcherActivity(QualificationHistoryActivity.class, "intValue", 2);
                                    finish();
                                }
                            });
                }else{
                    HttpManager.getInstance().commitQualification(mChildrenModel.id, mBusinessUserId, userIds, Integer.parseInt(fileNumber),
                            mTypeBean.value, useDate, qualificationName, qualificationPurpose, fileUrl,
                            jsonArray, remark, new OnOACallBackListener<CommitChapter>("oa_boot/app/api/examineApply/applyOaExamine_001", QualificationActivity.this) {
                                @Override
                                public void onSuccess(String msg, CommitChapter data) {
                                    ToastUtils.showToast(QualificationActivity.this, "申请成功", 0);
                                    launcherActivity(QualificationHistoryActivity.class, "intValue", 2);
                                    finish();
                                }
                            });
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns before SelectFileManager is called, so results without an intent are not passed
        // on anywhere.
        if (data == null) {
            return;
        }
        // Every result that has data goes to SelectFileManager first, whatever its request code,
        // before the codes handled below.
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 400:
                    ArrayList<UserListBean> userList = data.getParcelableArrayListExtra("userList");
                    parseData(userList, 4);
                    break;
                case 100:
                    ArrayList<QueryProgress.DefinitionStepsModel> dataList = new ArrayList<>();
                    int position = data.getIntExtra("position", 0);
                    ArrayList<QueryProgress.DefinitionStepsModel> stepsList = data.getParcelableArrayListExtra("stepsList");

                    // Replaces the route with the returned step list and redraws it.
                    // mQueryProgress must already be set when this result arrives.
                    mQueryProgress.definitionSteps = stepsList;
                    processAddLayout.setData(mQueryProgress);

                    break;
            }
        }
    }

    /**
     * Copies each picked user into the applicant fields. With several entries the last one wins;
     * an empty list leaves the applicant unchanged.
     */
    private void parseData(List<UserListBean> list, int type) {
        for (int i = 0; i < list.size(); i++) {
            if (type == 4) {
                mBusinessUserId = list.get(i).id;
                mTvPeople.setText(list.get(i).realname);
            }
        }
    }

    /**
     * 查询自定义流程
     */
    private void queryProgress() {
        // Fetches the step template for the key oaExamine_003.
        HttpManager.getInstance().queryProgress("oaExamine_003", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", QualificationActivity.this) {
            @Override
            public void onSuccess(String msg, QueryProgress data) {
                if (mQueryProgress != null) {
                    return;
                }
                mQueryProgress = data;
                // The template is stored even when it has no steps, but it is drawn only when
                // steps exist. In that case one blank model is appended as the final copy step,
                // matching the last-entry layout that getProcess builds and that submit relies on.
                if (data.definitionSteps != null && data.definitionSteps.size() > 0) {
                    QueryProgress.DefinitionStepsModel modelCopy = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(modelCopy);
                    processAddLayout.setData(data);
                }
            }
        });
    }

    /**
     * 查询详情-历史进来
     */
    protected void queryData(String id) {
        // Loads the saved record by id and passes it to setUiText to refill the form.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_003", id, new OnOACallBackListener<QualificationDetails>("oa_boot/app/api/examineSelect/selectOaExamine_003", QualificationActivity.this) {
            @Override
            public void onSuccess(String msg, QualificationDetails data) {
                setUiText(data);
            }
        });
    }

    /**
     * 流程的自定义view
     */
    protected void getProcess(String id) {
        // Rebuilds the record's route in the shape that queryProgress yields: one model per task
        // step with comma-joined operator names and ids, then a final step built from copyUsers.
        // The result replaces mQueryProgress unconditionally. An empty or null taskStepList
        // changes nothing, so any template already stored stays in place.
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", QualificationActivity.this) {
            @Override
            public void onSuccess(String msg, GetProgress data) {
                if (data.taskStepList != null && data.taskStepList.size() > 0) {
                    if (data.taskStepList != null && data.taskStepList.size() > 0) {
                        QueryProgress queryProgress = new QueryProgress();
                        List<QueryProgress.DefinitionStepsModel> list = new ArrayList<>();
                        LogUtil.e("tessssd", " data.taskStepList.size():" + data.taskStepList.size());
                        for (int stepIndex = 0; stepIndex < data.taskStepList.size(); stepIndex++) {
                            QueryProgress.DefinitionStepsModel modelStep = new QueryProgress.DefinitionStepsModel();
                            modelStep.taskUserNames = "";
                            modelStep.taskUsers = "";
                            modelStep.stepName = "";
                            modelStep.id = "";
                            // Each value is appended after a comma, so the string starts with one
                            // extra comma, which is removed below. Example: the operators (Li, u1)
                            // and (Wang, u2) give ",Li,Wang" and ",u1,u2", which become "Li,Wang"
                            // and "u1,u2".
                            for (int operatorIndex = 0; operatorIndex < data.taskStepList.get(stepIndex).stepOperatorList.size(); operatorIndex++) {
                                modelStep.taskUserNames = modelStep.taskUserNames + "," + data.taskStepList.get(stepIndex).stepOperatorList.get(operatorIndex).operatorUserNames;
                                modelStep.taskUsers = modelStep.taskUsers + "," + data.taskStepList.get(stepIndex).stepOperatorList.get(operatorIndex).operatorUserId;
                            }
                            // The test looks at the length of the names only but trims both
                            // strings. With no operators both stay empty.
                            if (modelStep.taskUserNames.length() > 1) {
                                modelStep.taskUserNames = modelStep.taskUserNames.substring(1);
                                modelStep.taskUsers = modelStep.taskUsers.substring(1);
                            }
                            modelStep.stepName = data.taskStepList.get(stepIndex).stepName;
                            modelStep.id = data.taskStepList.get(stepIndex).stepId;
                            list.add(modelStep);
                        }
                        // The copy step is appended last even when copyUsers is empty, so the rule
                        // in submit that the last entry holds the copy users still holds.
                        QueryProgress.DefinitionStepsModel modelCopy = new QueryProgress.DefinitionStepsModel();
                        modelCopy.taskUserNames = "";
                        modelCopy.taskUsers = "";
                        modelCopy.stepName = "";
                        modelCopy.id = "";
                        if (data.copyUsers != null && data.copyUsers.size() > 0) {
                            for (int userIndex = 0; userIndex < data.copyUsers.size(); userIndex++) {
                                modelCopy.taskUserNames = modelCopy.taskUserNames + "," + data.copyUsers.get(userIndex).realname;
                                modelCopy.taskUsers = modelCopy.taskUsers + "," + data.copyUsers.get(userIndex).userId;
                            }
                        }
                        if (modelCopy.taskUserNames.length() > 1) {
                            modelCopy.taskUserNames = modelCopy.taskUserNames.substring(1);
                            modelCopy.taskUsers = modelCopy.taskUsers.substring(1);
                        }
                        list.add(modelCopy);
                        queryProgress.definitionSteps = list;
                        mQueryProgress = queryProgress;
                        processAddLayout.setData(queryProgress);
                    }
                }
            }
        });
    }

    /**
     * 详情填充文本
     */
    private void setUiText(QualificationDetails data) {

        // Text views receive the display strings (_dictText). The matching ids are restored into
        // the state fields at the end of this method.
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mEtQualificationName.setText(data.zizhiName);
        mTvDate.setText(data.useDate);
        // Concatenating with an empty string turns the count into text for setText.
        mEtFileNumber.setText("" + data.fileNumber);
        mTvType.setText(data.fileType_dictText);
        mEtQualificationPurpose.setText(data.zizhiPurpose);
        mEtRemark.setText(data.remark);
        if (!TextUtils.isEmpty(data.fileUrl)) {
            // Attachments are stored as one comma-separated string, and each piece becomes one
            // list entry. For example, "a.pdf,b.jpg" gives two entries.
            List<String> urlList = Arrays.asList(data.fileUrl.split(","));
            filesShowLayout.updateList(urlList);
        }


        // Restores the fields that submit reads, so a resubmit sends the loaded type, department
        // and applicant, not the dialog defaults or the login user and department.
        mTypeBean.value = data.fileType;
        mTypeBean.title = data.fileType_dictText;

        mChildrenModel.id = data.applicantUserBum;
        mBusinessUserId = data.applicantUserId;
    }
}
