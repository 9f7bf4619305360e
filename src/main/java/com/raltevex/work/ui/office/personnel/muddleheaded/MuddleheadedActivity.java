/*
 * Runs a form for a transfer application: it fills the applicant from the logged-in user, lets the
 * user pick people, dates, departments and a reason, and submits the result together with an
 * approval flow. The flow comes from queryProgress, which loads a default definition, or, when
 * launched with from 1 or 2, from getProcess, which rebuilds the flow of an existing record while
 * queryData fills the form from that record's details. Both flow sources store it in
 * mQueryProgress, whose last step always holds the copy recipients rather than an approval step.
 * On commit the fields are validated, the steps become a JSON list and a copy id, HttpManager
 * sends the request, and success opens the history screen and closes this one.
 */
package com.raltevex.work.ui.office.personnel.muddleheaded;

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
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.MuddleHeadedDetailsModel;
import com.raltevex.lib_base.http.bean.platform.office.MuddleheadeModel;
import com.raltevex.lib_base.http.bean.platform.office.UserInfoModel;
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
 * 转岗申请
 */
public class MuddleheadedActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mTvApproveName)
    TextView mTvApproveName;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mTvMuddleName)
    TextView mTvMuddleName;
    @BindView(R.id.mTvOnboarding)
    TextView mTvOnboarding;
    @BindView(R.id.mLLOnboarding)
    LinearLayout mLLOnboarding;
    @BindView(R.id.mTvOriginalDepartment)
    TextView mTvOriginalDepartment;
    @BindView(R.id.mLLOriginalDepartment)
    LinearLayout mLLOriginalDepartment;
    @BindView(R.id.mTvOriginalPostion)
    TextView mTvOriginalPostion;
    @BindView(R.id.mEtOriginalSalary)
    EditText mEtOriginalSalary;
    @BindView(R.id.mTvNewDepartment)
    TextView mTvNewDepartment;
    @BindView(R.id.mLLNewDepartment)
    LinearLayout mLLNewDepartment;
    @BindView(R.id.mTvNewPostion)
    TextView mTvNewPostion;
    @BindView(R.id.mEtNewSalary)
    EditText mEtNewSalary;
    @BindView(R.id.mTvReason)
    TextView mTvReason;
    @BindView(R.id.mLLReason)
    LinearLayout mLLReason;
    @BindView(R.id.mEtRemark)
    EditText mEtRemark;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;

    /**
     * Approval flow used on commit; stays null until a flow callback sets it, and commit refuses
     * to submit while it is null.
     */
    private QueryProgress mQueryProgress;
    /**
     * Set only by getProcess so that a later reply from queryProgress cannot replace the flow of
     * an existing record.
     */
    private boolean mProcessLoaded = false;
    private ProcessAddLayout processAddLayout;
    private FilesShowLayout filesShowLayout;
    /**
     * Applicant id sent on commit; starts from the login bean and is replaced when a person is
     * picked under request code 400.
     */
    private String mBusinessUserId;
    /**
     * Applicant department id sent on commit; starts as the first department of the login bean and
     * is replaced by queryUserInfo with from 4.
     */
    private String mBusinessDepartId;
    /**
     * Holds the chosen new department; it starts as a fresh instance so commit can read its id
     * even before any department is picked.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    private String examineId;
    /**
     * Launch mode read from the intent; 0 when absent, and 1 or 2 switch on loading of an existing
     * record. The parameters named from in parseData and queryUserInfo are separate and take 4 or
     * 5.
     */
    private int from = 0;
    /**
     * Original department and post of the transferred person; its departIds and post are sent on
     * commit while the views only show names. It is filled by the user lookup, the original
     * department picker or loaded details.
     */
    private UserInfoModel originalUserInfo;


    /**
     * The extras written here are read back in initView; from 1 or 2 with an id makes the screen
     * load that record.
     */
    public static void launch(Context context, String id, int from) {
        Intent intent = new Intent(context, MuddleheadedActivity.class);
        intent.putExtra("examineId", id);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_muddleheaded;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("转岗申请");
        mTvBarRight.setText("历史");

        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
            mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            mTvApproveName.setText(BaseConstants.mLoginBean.userInfo.realname);
            // Only the first department of the login bean is used as the applicant department;
            // with no departments the id stays null and the text stays empty.
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                mBusinessDepartId = BaseConstants.mLoginBean.departs.get(0).id;
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }
        initListView();
        // queryProgress and, for from 1 or 2, getProcess both set mQueryProgress in their
        // callbacks. Once getProcess has set it, a later queryProgress response is ignored.
        queryProgress();
        if (getIntent().getExtras() != null) {
            // getInt yields 0 when the extra is missing, and getString with a default yields ""
            // for a missing or null id.
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
            if (from == 1 || from == 2) {
                // The history entry is hidden when an existing record is loaded.
                mTvBarRight.setVisibility(View.GONE);
                queryData(examineId + "");
                getProcess(examineId + "");
            }
        }
    }

    @OnClick({2131231218, 2131231288, 2131231253, 2131231451, 2131231259, 2131231254, 2131231260, 2131231257,
            2131231268})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Request code 400 comes back through onActivityResult to parseData with 4, which sets
            // the applicant and looks up their department.
            case R.id.mLLSelectPeople:   //申请人
                intent = new Intent(MuddleheadedActivity.this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 400);
                break;
            case R.id.mLLBarRight:
                launcherActivity(MuddleheadedHistoryActivity.class);
                break;
            // Request code 600 leads to parseData with 5, which sets the transferred person and
            // fills their original department, post and entry time.
            case R.id.mLLMuddleName:   //转岗人
                intent = new Intent(MuddleheadedActivity.this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 600);
                break;
            case R.id.mLLOnboarding:  //入职时间
                new SelectDialog().selectDate(this, (date, view1) -> {
                    // The picked date keeps a time part, giving text such as 2020-01-05 00:00:00;
                    // a later lookup for the transferred person replaces it with their induction
                    // time.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvOnboarding.setText(sdf.format(date));
                });
                break;
            case R.id.mLLOriginalDepartment:  //原部门
                // Picking an original department creates originalUserInfo if needed and changes
                // only its department id and name, so any post from an earlier lookup is kept.
                new SelectDialog().selectDepartment(this, (childrenModel, level) -> {
                    mTvOriginalDepartment.setText(childrenModel.title);
                    if (originalUserInfo == null) {
                        originalUserInfo = new UserInfoModel();
                    }
                    originalUserInfo.departIds = childrenModel.id;
                    originalUserInfo.departName = childrenModel.title;
                });
                break;
            case R.id.mLLNewDepartment:   //调配部门
                new SelectDialog().selectDepartment(this, (childrenModel, level) -> {
                    mTvNewDepartment.setText(childrenModel.title);
                    // The whole model is kept because commit sends its id, while the view holds
                    // only its title.
                    mChildrenModel = childrenModel;
                });
                break;
            case R.id.mLLReason: //转岗原因
                // Only the title of the chosen reason is shown, and that text is what commit
                // sends.
                new SelectDialog().selectMainList(this, BaseConstants.mMuddleReasonList, (data, level) -> {
                    mTvReason.setText(data.title);
                });
                break;
            case R.id.mTvCommit:

                // All values are read back from the views, so text placed there by loaded details
                // or lookups is submitted exactly as shown.
                String approveName = mTvApproveName.getText().toString();
                String approveDepartment = mTvDepartment.getText().toString();
                String muddleName = mTvMuddleName.getText().toString();
                String onboarding = mTvOnboarding.getText().toString();
                String originalDepartment = mTvOriginalDepartment.getText().toString();
                String originalPost = mTvOriginalPostion.getText().toString();
                String originalSalary = mEtOriginalSalary.getText().toString();
                String newDepartment = mTvNewDepartment.getText().toString();
                String newPost = mTvNewPostion.getText().toString();
                String newSalary = mEtNewSalary.getText().toString();
                String muddleReason = mTvReason.getText().toString();
                String mRemark = mEtRemark.getText().toString();

                String files = filesShowLayout.getFileUrl();
                // Checks run in this order and the first empty field shows its message and stops
                // the commit; applicant, original post and remark are not checked.
                if (TextUtils.isEmpty(muddleName)) {
                    ToastUtils.showToast(this, "请选择转岗人");
                    return;
                }
                if (TextUtils.isEmpty(onboarding)) {
                    ToastUtils.showToast(this, "请选择入职时间");
                    return;
                }
                if (TextUtils.isEmpty(originalDepartment)) {
                    ToastUtils.showToast(this, "请选择原部门");
                    return;
                }
                if (TextUtils.isEmpty(originalSalary)) {
                    ToastUtils.showToast(this, "请输入原薪资");
                    return;
                }
                if (TextUtils.isEmpty(newDepartment)) {
                    ToastUtils.showToast(this, "请选择调配后部门");
                    return;
                }
                if (TextUtils.isEmpty(newPost)) {
                    ToastUtils.showToast(this, "请输入调配后职务");
                    return;
                }
                if (TextUtils.isEmpty(newSalary)) {
                    ToastUtils.showToast(this, "请输入调配后薪资");
                    return;
                }
                if (TextUtils.isEmpty(muddleReason)) {
                    ToastUtils.showToast(this, "请输入调配原因");
                    return;
                }

                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                // Every step except the last becomes a JSON object of step id, user ids and user
                // names. With three steps A, B and the copy slot, only A and B are sent here; the
                // copy slot is handled below.
                JSONArray taskUsers = new JSONArray();
                try {
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject object = new JSONObject();
                            object.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            object.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            object.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            taskUsers.put(object);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String copyId = "";
                // copyId takes the user ids of the last step, the copy slot, and stays empty when
                // that step has none.
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null
                        && !mQueryProgress.definitionSteps.isEmpty()) {
                    int i = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(i).taskUsers)) {
                        copyId = mQueryProgress.definitionSteps.get(i).taskUsers;
                    }
                }

                // Both branches send the same request and handle success the same way.
                if (from == 2) {
                    // mChildrenModel.id is the new department id, and originalUserInfo supplies
                    // the original department id and post id next to their displayed names.
                    HttpManager.getInstance().addItemMuddlehead(mBusinessDepartId, mBusinessUserId, copyId, muddleName, onboarding, mChildrenModel.id, newDepartment, newPost,
                            muddleReason, newSalary, files, originalUserInfo.departIds, originalDepartment,
                            originalUserInfo.post, originalPost, originalSalary, mRemark, taskUsers,
                            new OnOACallBackListener<MuddleheadeModel>("oa_boot/app/api/examineApply/applyOaExamine_019", this) {
                                @Override
                                public void onSuccess(String msg, MuddleheadeModel model) {
                                    ToastUtils.showToast(MuddleheadedActivity.this, "申请成功", 0);
                                    // The history screen opens with intValue 2, and finish removes
                                    // the form so going back does not return to a submitted
                                    // application.
                                    MuddleheadedActivity.this.launcherActivity(MuddleheadedHistoryActivity.class, "intValue", 2);
                                    MuddleheadedActivity.this.finish();
                                }
                            });
                } else {
                    HttpManager.getInstance().addItemMuddlehead(mBusinessDepartId, mBusinessUserId, copyId, muddleName, onboarding, mChildrenModel.id, newDepartment, newPost,
                            muddleReason, newSalary, files, originalUserInfo.departIds, originalDepartment,
                            originalUserInfo.post, originalPost, originalSalary, mRemark, taskUsers,
                            new OnOACallBackListener<MuddleheadeModel>("oa_boot/app/api/examineApply/applyOaExamine_019", this) {
                                @Override
                                public void onSuccess(String msg, MuddleheadeModel model) {
                                    ToastUtils.showToast(MuddleheadedActivity.this, "申请成功", 0);
                                    MuddleheadedActivity.this.launcherActivity(MuddleheadedHistoryActivity.class, "intValue", 2);
                                    MuddleheadedActivity.this.finish();
                                }
                            });
                }

                break;
        }
    }

    /**
     * Creates the process view and the file view and puts them into their containers; both fields
     * are used later by the flow callbacks, onActivityResult and commit.
     */
    private void initListView() {

        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);

        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        mLLFiles.addView(filesShowLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is dropped before SelectFileManager or the switch sees it.
        if (data == null) {
            return;
        }
        // Every non-null result is passed to SelectFileManager first, whatever its request or
        // result code.
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The steps list in the returned data replaces the current steps and the process
                // view is redrawn; this relies on mQueryProgress having already been set by a flow
                // callback.
                case 100:     //审批
                    List<QueryProgress.DefinitionStepsModel> mList = new ArrayList<>();
                    int position = data.getIntExtra("position", 0);
                    mList = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = mList;
                    processAddLayout.setData(mQueryProgress);
                    break;
                case 400:    //申请人
                    parseData(data.getParcelableArrayListExtra("userList"), 4);
                    break;
                case 600:    //转岗人
                    parseData(data.getParcelableArrayListExtra("userList"), 5);
                    break;
            }
        }
    }

    /**
     * For each picked user the name view is overwritten and a lookup is started, so with several
     * entries the last name stays shown.
     */
    private void parseData(List<UserListBean> list, int from) {
        for (int i = 0; i < list.size(); i++) {
            if (from == 4) {
                // The applicant id is set at once, while the applicant department follows when the
                // lookup replies.
                mBusinessUserId = list.get(i).id;
                mTvApproveName.setText(list.get(i).realname);
                queryUserInfo(list.get(i).id, 4);
            } else if (from == 5) {
                mTvMuddleName.setText(list.get(i).realname);
                queryUserInfo(list.get(i).id, 5);
            }
        }
    }

    /**
     * 获取审批流程
     */
    private void queryProgress() {
        HttpManager.getInstance().queryProgress("oaExamine_019", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
            @Override
            public void onSuccess(String msg, QueryProgress model) {
                // The reply is dropped when getProcess has already stored the flow of an existing
                // record.
                if (mProcessLoaded) {
                    return;
                }
                mQueryProgress = model;
                // A blank step is added at the end to act as the copy slot that commit reads as
                // the last step. Two server steps become three entries: two are sent as task users
                // and the blank one gives copyId. With a null or empty list the flow is stored but
                // the process view is not drawn.
                if (model.definitionSteps != null && model.definitionSteps.size() > 0) {
                    QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(definitionStepsModel);
                    processAddLayout.setData(model);
                }
            }
        });
    }

    protected void getProcess(String examineId) {
        // Turns the task steps of an existing record into the same step shape queryProgress uses,
        // then stores it as the flow.
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {

            @Override
            public void onSuccess(String msg, GetProgress model) {
                // With no task steps nothing changes and the default flow from queryProgress stays
                // in use.
                if (model.taskStepList != null && model.taskStepList.size() > 0) {
                    if (model.taskStepList != null && model.taskStepList.size() > 0) {
                        QueryProgress queryProgress = new QueryProgress();
                        List<QueryProgress.DefinitionStepsModel> strList = new ArrayList<>();
                        LogUtil.e("tessssd", " model.taskStepList.size():" + model.taskStepList.size());
                        for (int j = 0; j < model.taskStepList.size(); j++) {
                            QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                            // Fields start as empty strings so the concatenation below does not
                            // begin with the text null.
                            definitionStepsModel.taskUserNames = "";
                            definitionStepsModel.taskUsers = "";
                            definitionStepsModel.stepName = "";
                            definitionStepsModel.id = "";

                            // Operators are joined with a leading comma that is removed
                            // afterwards: ids u1 and u2 give ",u1,u2" and then "u1,u2". With no
                            // operators both strings stay empty and are not cut.
                            for (int i = 0; i < model.taskStepList.get(j).stepOperatorList.size(); i++) {
                                definitionStepsModel.taskUserNames += "," + model.taskStepList.get(j).stepOperatorList.get(i).operatorUserNames;
                                definitionStepsModel.taskUsers += "," + model.taskStepList.get(j).stepOperatorList.get(i).operatorUserId;
                            }
                            // The ids are trimmed on the same condition as the names, since both
                            // strings gain one comma per operator.
                            if (definitionStepsModel.taskUserNames.length() > 1) {
                                definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames.substring(1);
                                definitionStepsModel.taskUsers = definitionStepsModel.taskUsers.substring(1);
                            }
                            definitionStepsModel.stepName = model.taskStepList.get(j).stepName;
                            definitionStepsModel.id = model.taskStepList.get(j).stepId;
                            strList.add(definitionStepsModel);
                        }

                        // Copy recipients are joined the same way into one last step, keeping the
                        // rule that the last step is the copy slot.
                        QueryProgress.DefinitionStepsModel copyUserModel = new QueryProgress.DefinitionStepsModel();
                        copyUserModel.taskUserNames = "";
                        copyUserModel.taskUsers = "";
                        copyUserModel.stepName = "";
                        copyUserModel.id = "";

                        if (model.copyUsers != null && model.copyUsers.size() > 0) {
                            for (int i = 0; i < model.copyUsers.size(); i++) {
                                copyUserModel.taskUserNames += "," + model.copyUsers.get(i).realname;
                                copyUserModel.taskUsers += "," + model.copyUsers.get(i).userId;
                            }
                        }
                        if (copyUserModel.taskUserNames.length() > 1) {
                            copyUserModel.taskUserNames = copyUserModel.taskUserNames.substring(1);
                            copyUserModel.taskUsers = copyUserModel.taskUsers.substring(1);
                        }
                        strList.add(copyUserModel);

                        queryProgress.definitionSteps = strList;

                        mQueryProgress = queryProgress;
                        // From here on a reply from queryProgress is ignored.
                        mProcessLoaded = true;
                        processAddLayout.setData(queryProgress);
                    }
                }
            }
        });
    }

    /**
     * 查询审批详情
     */
    public void queryData(String examineId) {
        // The reply fills every form field through setUiText.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_019", examineId, new OnOACallBackListener<MuddleHeadedDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_019", this) {
            @Override
            public void onSuccess(String msg, MuddleHeadedDetailsModel model) {
                setUiText(model);
            }
        });
    }

    private void setUiText(MuddleHeadedDetailsModel model) {
        mTvApproveName.setText(model.applicantUserId_dictText);
        mTvDepartment.setText(model.applicantUserBum_dictText);
        mTvMuddleName.setText(model.realName);
        mTvOnboarding.setText(model.entryTime);
        mTvOriginalDepartment.setText(model.originalBumId_dictText);
        mTvOriginalPostion.setText(model.originalPosName);
        // Both salaries are shown through String.valueOf, and commit later reads them back as
        // text.
        mEtOriginalSalary.setText(String.valueOf(model.originalSalary));
        mTvNewDepartment.setText(model.adjustmentBumName);
        mTvNewPostion.setText(model.adjustmentPost);
        mEtNewSalary.setText(String.valueOf(model.adjustmentSalary));
        mTvReason.setText(model.adjustmentReason);
        mEtRemark.setText(model.remark);
        if (!TextUtils.isEmpty(model.fileUrl)) {
            // File urls are stored as one comma-separated string; "a.png,b.pdf" gives two file
            // entries.
            filesShowLayout.updateList(Arrays.asList(model.fileUrl.split(",")));
        }
        // The ids behind the displayed original department and post are kept here because commit
        // sends them and the views only hold names.
        if (originalUserInfo == null) {
            originalUserInfo = new UserInfoModel();
        }
        originalUserInfo.departIds = model.originalBumId;
        originalUserInfo.departName = model.originalBumId_dictText;
        originalUserInfo.post = model.originalPosId;

        // Setting the new department id lets the record be resubmitted without opening the
        // department picker again.
        mChildrenModel.id = model.adjustmentBum;
    }

    /**
     * from 4 申请人 from 5 转岗人
     *
     * @param useriId
     * @param from
     */
    private void queryUserInfo(String useriId, int from) {
        // With from 4 only the applicant department id and name change. With any other value the
        // lookup replaces originalUserInfo as a whole and overwrites the original department, post
        // and entry time shown, including a date picked earlier.
        HttpManager.getInstance().queryUserId(useriId, new OnOACallBackListener<UserInfoModel>("oa_boot/app/api/common/getLoginUserInfo", this) {
            @Override
            public void onSuccess(String msg, UserInfoModel model) {
                if (from == 4) {  //申请人
                    mBusinessDepartId = model.departIds;
                    mTvDepartment.setText(model.departName);
                } else {
                    originalUserInfo = model;
                    mTvOriginalDepartment.setText(model.departName);
                    mTvOriginalPostion.setText(model.postName);
                    mTvOnboarding.setText(model.inductionTime);
                }
            }
        });

    }

}
