/*
 * Drives a departure application form. It prefills the applicant from the login, collects dates, a
 * reason, a handover person, unfinished work and attachments, and submits them with an approval
 * step list. The step list lives in mQueryProgress: queryProgress fills it from the blank template
 * and getProcess fills it from a saved application. processAddLayout shows that object,
 * onActivityResult replaces it after an edit under request 100, and the commit reads it back. When
 * launched with from 1 or 2, queryData loads a saved record into the form through setUiText.
 */
package com.raltevex.work.ui.office.personnel.departure;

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
import com.raltevex.lib_base.http.bean.platform.office.CommitDeparture;
import com.raltevex.lib_base.http.bean.platform.office.DepartureDetails;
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

public class DepartureActivity extends BaseActivity {


    private String compId;
    /**
     * Applicant id sent at commit; it starts as the logged-in user's id and is replaced by the
     * applicant picker or by a loaded record.
     */
    private String mBusinessUserId;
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
    @BindView(R.id.mTvJoinDate)
    TextView mTvJoinDate;
    @BindView(R.id.mLLSelectJoinDate)
    LinearLayout mLLSelectJoinDate;
    @BindView(R.id.mTvEndDate)
    TextView mTvEndDate;
    @BindView(R.id.mLLSelectEndDate)
    LinearLayout mLLSelectEndDate;
    @BindView(R.id.mEtQuitType)
    EditText mEtQuitType;
    @BindView(R.id.mTvHandoverPeoples)
    TextView mTvHandoverPeoples;
    @BindView(R.id.mLLHandoverPeoples)
    LinearLayout mLLHandoverPeoples;
    @BindView(R.id.mEtNotWorkContent)
    EditText mEtNotWorkContent;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    /**
     * Created non-null so initView and setUiText can assign its id even before any department is
     * picked; the department dialog replaces the whole object, and the commit reads only its id.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    private FilesShowLayout filesShowLayout;
    private ProcessAddLayout processAddLayout;

    /**
     * Stays 0 unless the launch intent carries a value; 1 and 2 load the saved record named by
     * examineId, and 2 alone takes the first commit branch.
     */
    private int from = 0;
    private String examineId;
    /**
     * Step list shared by the process view and the commit; it is null until one of the two step
     * callbacks sets it, and the commit stops with a prompt while it is null.
     */
    private QueryProgress mQueryProgress;
    /**
     * True when the pending request-400 pick is for the handover person, false when it is for the
     * applicant; each picker sets it just before launching.
     */
    private boolean isJJR = false;
    public DepartureActivity() {

    }

    /**
     * Extras are read back in initView; any from other than 1 or 2 opens the form as a new
     * application.
     */
    public static void launch(Context context, String examineId,int from) {
        Intent mLaunch = new Intent(context, DepartureActivity.class);
        mLaunch.putExtra("examineId",examineId);
        mLaunch.putExtra("from", from);
        context.startActivity(mLaunch);
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_departure;
    }


    @Override
    protected void initView() {
        mTvTitle.setText("离职申请");
        mTvBarRight.setText("历史");
        // Defaults come from the login; the department only when departs holds an entry.
        // The commit sends the department's id, not its title.
        mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
        mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
        if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
            mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
            mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
        }
        initListView();
        // The template request starts before the extras are read, so for a saved record it runs
        // alongside getProcess. queryProgress ignores its result once mQueryProgress is set, and
        // getProcess always overwrites, so a non-empty saved step list wins in either order.
        queryProgress();
        // Without extras, from stays 0 and examineId stays null, so no record is loaded.
        if(getIntent().getExtras()!=null){
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId","");
            LogUtil.e("testttt","from:"+from+", examineId:"+examineId);
            if(from == 1 || from == 2) {
                mTvBarRight.setVisibility(View.GONE);
                queryData(""+examineId);
                getProcess(""+examineId);
            }
        }

    }




    /**
     * Must run before any network callback, since setUiText, queryProgress and getProcess all
     * write into these two layouts.
     */
    private void initListView() {
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        mLLFiles.addView(filesShowLayout);
    }

    @OnClick({R.id.mLLBarRight, R.id.mLLSelectPeople, R.id.mLLSelectDepartment, R.id.mLLSelectJoinDate, R.id.mLLSelectEndDate, R.id.mLLHandoverPeoples, R.id.mTvCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                //历史
                launcherActivity(DepartureHistoryActivity.class);
                break;
            // Single-choice address book under request 400; isJJR is cleared first so the result
            // fills the applicant.
            case R.id.mLLSelectPeople:
                isJJR = false;
                Intent mIntent0 = new Intent(this, AddressBookActivity.class);
                mIntent0.putExtra("isSingle", true);
                startActivityForResult(mIntent0, 400);
                break;
            //选择部门
            case R.id.mLLSelectDepartment:
                // The chosen model replaces mChildrenModel, so the commit sends its id; the title
                // shown is for display only.
                new SelectDialog().selectDepartment(this, (departmentInfo, id) -> {
                    compId = id;
                    mChildrenModel = departmentInfo;
                    mTvDepartment.setText(departmentInfo.title);
                });
                break;
            case R.id.mLLSelectJoinDate:
                // The picked date is stored as text in this pattern, and the commit sends that
                // text unchanged.
                new SelectDialog().selectDate(this, (date, v) -> {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvJoinDate.setText(dateFormat.format(date));
                });
                break;
            case R.id.mLLSelectEndDate:
                new SelectDialog().selectDate(this, (date, v) -> {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvEndDate.setText(dateFormat.format(date));
                });
                break;
            // Same request code as the applicant picker; only isJJR, set true here, routes the
            // result to the handover field.
            case R.id.mLLHandoverPeoples:
                isJJR = true;
                Intent mIntent1 = new Intent(this, AddressBookActivity.class);
                mIntent1.putExtra("isSingle", true);
                startActivityForResult(mIntent1, 400);
                break;
            // Checks run in this order and stop at the first empty field, showing that field's
            // prompt.
            case R.id.mTvCommit:
                String mDepartment = mTvDepartment.getText().toString();
                String joinDate = mTvJoinDate.getText().toString();
                String endDate = mTvEndDate.getText().toString();
                String mTvQuitType = mEtQuitType.getText().toString();
                String peoples = mTvHandoverPeoples.getText().toString();
                String mTvNotWorkContent = mEtNotWorkContent.getText().toString();
                String steps = "";
                if (TextUtils.isEmpty(joinDate)) {
                    ToastUtils.showToast(this, "请选择入职日期");
                    return;
                }
                if (TextUtils.isEmpty(endDate)) {
                    ToastUtils.showToast(this, "请选择离职日期");
                    return;
                }
                if (TextUtils.isEmpty(mTvQuitType)) {
                    ToastUtils.showToast(this, "请输入离职原因");
                    return;
                }
                if (TextUtils.isEmpty(peoples)) {
                    ToastUtils.showToast(this, "请选择交接人");
                    return;
                }
                if (TextUtils.isEmpty(mTvNotWorkContent)) {
                    ToastUtils.showToast(this, "请输入未完成的工作");
                    return;
                }
                // Blocks submitting before either step request has answered.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                // every step except the last goes into the step list; the last step's users are sent separately
                JSONArray stepData = new JSONArray();
                // The commit stops above while mQueryProgress is null. Any other
                // exception is caught here and stepData stays empty.
                try {
                    // With steps [A, B, C], A and B become {stepId, userIds, userNames} objects
                    // and C is left for the check below; with a single step, stepData stays empty.
                    for (int i = 0;i<mQueryProgress.definitionSteps.size();i++){
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject data = new JSONObject();
                            data.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            data.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            data.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            stepData.put(data);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // steps stays empty when the last entry has no users, as with the blank slot
                // queryProgress appends.
                if (mQueryProgress != null && mQueryProgress.definitionSteps!=null && mQueryProgress.definitionSteps.size() > 0) {
                    int i = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(i).taskUsers)) {
                        steps = mQueryProgress.definitionSteps.get(i).taskUsers;
                    }
                }
                String fileUrl = filesShowLayout.getFileUrl();
                // On success either branch shows a toast, opens the history screen with intValue 2
                // and closes this form.
                if (from == 2) {
                    HttpManager.getInstance().commitDeparture(
                            mChildrenModel.id,
                            mBusinessUserId, steps, joinDate, endDate, fileUrl, mTvQuitType, peoples, mTvNotWorkContent, stepData, new OnOACallBackListener<CommitDeparture>("oa_boot/app/api/examineApply/applyOaExamine_013", this) {
                                @Override
                                public void onSuccess(String s, CommitDeparture data) {
                                    ToastUtils.showToast(DepartureActivity.this, "申请成功", 0);
                                    launcherActivity(DepartureHistoryActivity.class, "intValue", 2);
                                    finish();
                                }
                            });
                } else {
                    HttpManager.getInstance().commitDeparture(mChildrenModel.id, mBusinessUserId, steps, joinDate, endDate, fileUrl, mTvQuitType, peoples, mTvNotWorkContent, stepData, new OnOACallBackListener<CommitDeparture>("oa_boot/app/api/examineApply/applyOaExamine_013", this) {
                        @Override
                        public void onSuccess(String s, CommitDeparture data) {
                            ToastUtils.showToast(DepartureActivity.this, "申请成功", 0);
                            launcherActivity(DepartureHistoryActivity.class, "intValue", 2);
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
        // Results without a data intent stop here, before SelectFileManager or the request switch
        // sees them.
        if (data == null) return;
        // Every result carrying data goes to SelectFileManager first, whatever its request or
        // result code.
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 400:
                    List<UserListBean> currentSelectList = data.getParcelableArrayListExtra("userList");
                    parseData(currentSelectList, 4);
                    break;
                // Swaps in the edited step list from the process editor; mQueryProgress must
                // already be set, because only its list is replaced before the view is refreshed.
                case 100:
                    List<QueryProgress.DefinitionStepsModel> mDefinitionStepsModel = new ArrayList<>();
                    int position = data.getIntExtra("position", 0);
                    mDefinitionStepsModel = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = mDefinitionStepsModel;
                    processAddLayout.setData(mQueryProgress);
                    break;
            }
        }
    }




    /**
     * Each entry overwrites the same field, so with several users the last one wins; the pickers
     * ask for a single user. For the handover person only the name is kept, and the commit sends
     * that displayed text.
     */
    private void parseData(List<UserListBean> currentSelectList, int mType) {
        for (int i = 0; i < currentSelectList.size(); i++) {
            switch (mType) {
                case 4:

                    if (isJJR)
                        mTvHandoverPeoples.setText(currentSelectList.get(i).realname);
                    else {
                        mBusinessUserId = currentSelectList.get(i).id;
                        mTvPeople.setText(currentSelectList.get(i).realname);
                    }
                    break;
            }
        }
    }




    /**
     * Fetches the blank approval template. A non-empty template gets one blank step appended,
     * because the commit sends the last step's users as steps rather than in stepData. getProcess
     * fills that same last slot from the copy users. An empty template is stored but not shown.
     */
    private void queryProgress() {
        HttpManager.getInstance().queryProgress("oaExamine_013",new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition",this) {

            @Override
            public void onSuccess(String s, QueryProgress data) {
                if (mQueryProgress != null) return;
                mQueryProgress = data;
                if (data.definitionSteps!=null && data.definitionSteps.size()>0) {
                    QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(definitionStepsModel);
                    processAddLayout.setData(data);
                }
            }
        });
    }


    /**
     * Loads the saved record by id and copies it into the form through setUiText.
     */
    protected void queryData(String id) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_013",id,new OnOACallBackListener<DepartureDetails>("oa_boot/app/api/examineSelect/selectOaExamine_013",this) {
            @Override
            public void onSuccess(String json, DepartureDetails data) {
                setUiText(data);

            }
        });

    }

    /**
     * Rebuilds mQueryProgress from a saved application's task steps, replacing any template stored
     * earlier; an absent or empty taskStepList leaves everything unchanged.
     */
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask",this) {
            @Override
            public void onSuccess(String s, GetProgress data) {
                if (data.taskStepList!=null && data.taskStepList.size()>0) {
                    if (data.taskStepList!=null && data.taskStepList.size()>0) {
                        QueryProgress mProgress = new QueryProgress();
                        List<QueryProgress.DefinitionStepsModel> mList = new ArrayList<>();
                        LogUtil.e("tessssd"," data.taskStepList.size():"+data.taskStepList.size());
                        for (int i = 0; i < data.taskStepList.size(); i++) {
                            QueryProgress.DefinitionStepsModel mModel = new QueryProgress.DefinitionStepsModel();
                            mModel.taskUserNames = "";
                            mModel.taskUsers = "";
                            mModel.stepName = "";
                            mModel.id = "";
                            // Each operator adds "," plus its name and id: operators named a and b
                            // with ids 7 and 9 give ",a,b" and ",7,9".
                            for (int j = 0; j<data.taskStepList.get(i).stepOperatorList.size(); j++) {
                                mModel.taskUserNames =
                                        mModel.taskUserNames + "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;

                                mModel.taskUsers =
                                        mModel.taskUsers + "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                            }

                            // Only the names' length decides the strip, and the ids lose their
                            // first character along with them, giving "a,b" and "7,9"; a step with
                            // no operators keeps empty strings.
                            if (mModel.taskUserNames.length() > 1 ) {
                                mModel.taskUserNames = mModel.taskUserNames.substring(1);
                                mModel.taskUsers = mModel.taskUsers.substring(1);
                            }

                            mModel.stepName = data.taskStepList.get(i).stepName;
                            mModel.id = data.taskStepList.get(i).stepId;
                            mList.add(mModel);
                        }
                        // The trailing entry carries the copy users, in the slot queryProgress
                        // leaves blank, so the commit sends these ids as steps.
                        QueryProgress.DefinitionStepsModel mModel = new QueryProgress.DefinitionStepsModel();
                        mModel.taskUserNames = "";
                        mModel.taskUsers = "";
                        mModel.stepName = "";
                        mModel.id = "";
                        if (data.copyUsers!=null && data.copyUsers.size()>0) {
                            for (int j = 0; j< data.copyUsers.size(); j++) {
                                mModel.taskUserNames = mModel.taskUserNames+","+data.copyUsers.get(j).realname;
                                mModel.taskUsers = mModel.taskUsers+","+data.copyUsers.get(j).userId;
                            }
                        }
                        if (mModel.taskUserNames.length() > 1) {
                            mModel.taskUserNames = mModel.taskUserNames.substring(1);
                            mModel.taskUsers =mModel.taskUsers.substring(1);
                        }
                        mList.add(mModel);
                        mProgress.definitionSteps = mList;
                        mQueryProgress = mProgress;
                        processAddLayout.setData(mProgress);
                    }



                }
            }
        });
    }


    /**
     * Stored ids are written along with the labels, so a resubmission sends the record's applicant
     * and department rather than the login's.
     */
    private void setUiText(DepartureDetails data) {

        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mChildrenModel.id = data.applicantUserBum;
        mBusinessUserId = data.applicantUserId;

        mTvJoinDate.setText(data.entryTime);
        mTvEndDate.setText(data.quitTime);
        mEtQuitType.setText(data.quitType);
        mTvHandoverPeoples.setText(data.handoverPeoplesNames);
        mEtNotWorkContent.setText(data.notWorkContent);
        if (!TextUtils.isEmpty(data.fileUrl)) {
            // fileUrl is stored comma-separated, and each piece becomes one list entry.
            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));
        }
    }
}
