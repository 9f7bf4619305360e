/*
 * Runs a recruitment request form: it fills in the applicant and department from the login,
 * fetches an approval template, and on submit checks the fields, turns the approval steps into a
 * JSON array and posts the request. When opened with from set to 1 or 2, it also loads a saved
 * record by examineId, along with that record's actual approval steps. Those steps then take the
 * template's place in mQueryProgress. That one field feeds both what processAddLayout shows and
 * what submit reads, and the code treats its last entry as the copy-to users rather than an
 * approval step. Picks come back through dialog callbacks or through onActivityResult with request
 * codes 100 and 400.
 */
package com.raltevex.work.ui.office.personnel.recruitment;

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
import com.raltevex.lib_base.http.bean.platform.office.CommitRecruitment;
import com.raltevex.lib_base.http.bean.platform.office.RecruitmentDetails;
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
 * 招聘申请
 */
public class RecruitmentActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;//标题
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;//历史
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;//历史点击
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;//填报人
    @BindView(R.id.mLLSelectPeople)
    LinearLayout mLLSelectPeople;//点击选择填报人
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;//填报部门
    @BindView(R.id.mLLSelectDepartment)
    LinearLayout mLLSelectDepartment;//点击选择填报部门
    @BindView(R.id.mETrecruitPost)
    EditText mETrecruitPost;//招聘岗位
    @BindView(R.id.mEtUnit)
    EditText mEtUnit;//拟招聘人数
    @BindView(R.id.mTvDate)
    TextView mTvDate;//期望到岗时间
    @BindView(R.id.mLLSelectDate)
    LinearLayout mLLSelectDate;//点击期望到岗时间选择日期
    @BindView(R.id.mEtRecruitDuty)
    EditText mEtRecruitDuty;//职位职责
    @BindView(R.id.mEtRecruitRequirement)
    EditText mEtRecruitRequirement;//任职要求
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;//文件
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;//提交按钮
    /**
     * Holds processAddLayout, which initListView adds at runtime.
     */
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    /**
     * Draws the steps of mQueryProgress; it is refreshed by queryProgress, by getProcess and by a
     * request 100 result.
     */
    private ProcessAddLayout processAddLayout;
    /**
     * Holds the attachments: submit reads getFileUrl from it, and a loaded record fills it from
     * its comma-separated fileUrl.
     */
    private FilesShowLayout filesShowLayout;
    /**
     * Starts from the login, is replaced by an address-book pick or a loaded record, and is sent
     * as the applicant at submit.
     */
    private String mBusinessUserId;//填报人id
    /**
     * Starts as an empty model so its id can be read even when the login has no department; submit
     * sends only its id.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    /**
     * Stays null until a template or a record's steps arrive, and submit refuses to run while it
     * is null.
     */
    private QueryProgress mQueryProgress;
    /**
     * Set once getProcess has stored a record's steps, so that a queryProgress reply arriving
     * later is ignored.
     */
    private boolean mProcessLoaded;
    /**
     * Starts empty so the title check at submit fails until a type is picked or restored; its
     * value is what gets sent.
     */
    private GetDictItemsBean mJobTypeBean = new GetDictItemsBean();//岗位类别
    @BindView(R.id.mTvJobType)
    TextView mTvJobType;//选择招聘岗位类别
    @BindView(R.id.layoutJobType)
    LinearLayout layoutJobType;

    private String compId;
    private String examineId;
    /**
     * Stays 0 unless the launch extras say otherwise; 1 and 2 mean a saved record is loaded and
     * the history entry is hidden.
     */
    private int from = 0;

    /**
     * Puts examineId and from into the intent extras, which initView reads back.
     */
    public static void launch(Context mContext, String id, int from) {
        Intent intent = new Intent(mContext, RecruitmentActivity.class);
        intent.putExtra("examineId", id);
        intent.putExtra("from", from);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruitment;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("招聘申请");
        mTvBarRight.setText("历史");
        // Takes the first department of the login, when there is one.
        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
            mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }
        // Must run before the process requests below, because their callbacks write into
        // processAddLayout.
        initListView();
        // Fetches the template on every launch; for a saved record, the steps from getProcess take
        // precedence through mProcessLoaded.
        queryProgress();

        // Bundle.getInt returns 0 for a missing key, so only an explicit 1 or 2 starts loading a
        // record.
        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
            if (from == 1 || from == 2) {
                mTvBarRight.setVisibility(View.GONE);

                // The two requests run independently: the details fill the form and the steps
                // replace the template.
                queryData(examineId + "");
                getProcess(examineId + "");
            }
        }

    }

    private void initListView() {
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);

        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        mLLFiles.addView(filesShowLayout);
    }

    /**
     * Handles all six clickable views, which the binding class routes here, and picks the action
     * by view id.
     */
    @OnClick({R.id.mLLBarRight, R.id.mLLSelectPeople, R.id.mLLSelectDepartment, R.id.mLLSelectDate, R.id.mTvCommit, R.id.layoutJobType})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.layoutJobType: //选择岗位 下拉列表
                // Offers the types in BaseConstants.mJobTypeList; the chosen bean replaces
                // mJobTypeBean, so its value is sent at submit.
                new SelectDialog().selectJobTypeList(RecruitmentActivity.this, BaseConstants.mJobTypeList, (data, pos) -> {
                    mJobTypeBean = data;
                    mTvJobType.setText(data.title);
                });
                break;
            case R.id.mLLBarRight://历史
                launcherActivity(RecruitmentHistoryActivity.class);
                break;
            case R.id.mLLSelectPeople:
                //选择填报人
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 400);
                break;
            case R.id.mLLSelectDepartment:
                //选择填报部门
                new SelectDialog().selectDepartment(this, (data, id) -> {
                    compId = id;
                    mChildrenModel = data;
                    mTvDepartment.setText(data.title);
                });
                break;
            case R.id.mLLSelectDate:
                //选择期望到岗时间
                new SelectDialog().selectDate(this, (data, pos) -> {
                    // Writes a four-digit year, then a two-digit month and day, joined by hyphens;
                    // this text becomes expectTime at submit.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    mTvDate.setText(sdf.format(data));
                });
                break;
            case R.id.mTvCommit:
                /**
                 * 提交
                 */
                String mDepartment = mTvDepartment.getText().toString();
                String mRecruitPost = mETrecruitPost.getText().toString();
                String mNumberRecruit = mEtUnit.getText().toString();
                String mDuty = mEtRecruitDuty.getText().toString();
                String mRequirement = mEtRecruitRequirement.getText().toString();
                String mExpectTime = mTvDate.getText().toString();


                // The checks run in order and stop at the first failure with one toast.
                // TextUtils.isEmpty tests only for zero length, so text made only of spaces
                // passes.
                if (TextUtils.isEmpty(mRecruitPost)) {
                    ToastUtils.showToast(this, "请输入招聘岗位");
                    return;
                }

                if (mJobTypeBean == null || TextUtils.isEmpty(mJobTypeBean.title)) {
                    ToastUtils.showToast(this, "请选择岗位类型");
                    return;
                }
                if (TextUtils.isEmpty(mNumberRecruit)) {
                    ToastUtils.showToast(this, "请输入招聘人数");
                    return;
                }
                if (TextUtils.isEmpty(mExpectTime)) {
                    ToastUtils.showToast(this, "请选择期望到岗时间");
                    return;
                }
                if (TextUtils.isEmpty(mDuty)) {
                    ToastUtils.showToast(this, "请输入岗位职责");
                    return;
                }
                if (TextUtils.isEmpty(mRequirement)) {
                    ToastUtils.showToast(this, "请输入任职要求");
                    return;
                }


                // Blocks submit until either a template or a record's steps have been stored.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                String counts = "";
                // Builds one object per step except the last. For example, three entries (two
                // approvals and the copy-to placeholder) give an array of two objects, each with
                // stepId, userIds and userNames.
                JSONArray mJsonArray = new JSONArray();
                try {
                    if (mQueryProgress.definitionSteps != null) {
                        for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                            // 最后一项为抄送人，不加入审批步骤
                            if (i != (mQueryProgress.definitionSteps.size() - 1)) {
                                JSONObject mJsonObject = new JSONObject();
                                mJsonObject.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                                mJsonObject.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                                mJsonObject.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                                mJsonArray.put(mJsonObject);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The last entry's taskUsers becomes the copy-to list when it is non-empty;
                // otherwise counts stays empty.
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(mQueryProgress.definitionSteps.size() - 1).taskUsers)) {
                        counts = mQueryProgress.definitionSteps.get(mQueryProgress.definitionSteps.size() - 1).taskUsers;
                    }
                }
                String mFilesUrl = filesShowLayout.getFileUrl();

                if (from == 2) {
                    // On success it shows a toast, opens the history screen with intValue 2 and
                    // closes this form.
                    HttpManager.getInstance().commitRecruitment(mChildrenModel.id, mBusinessUserId, counts,
                            mRecruitPost,
                            mNumberRecruit,
                            mExpectTime,
                            mJobTypeBean.value,
                            mDuty,
                            mRequirement, mFilesUrl, mJsonArray, new OnOACallBackListener<CommitRecruitment>("oa_boot/app/api/examineApply/applyOaExamine_011", this) {
                                @Override
                                public void onSuccess(String msg, CommitRecruitment data) {
                                    ToastUtils.showToast(RecruitmentActivity.this, "申请成功", 0);
                                    launcherActivity(RecruitmentHistoryActivity.class, "intValue", 2);
                                    finish();
                                }
                            });
                } else {
                    HttpManager.getInstance().commitRecruitment(mChildrenModel.id, mBusinessUserId, counts,
                            mRecruitPost,
                            mNumberRecruit,
                            mExpectTime,
                            mJobTypeBean.value,
                            mDuty,
                            mRequirement, mFilesUrl, mJsonArray, new OnOACallBackListener<CommitRecruitment>("oa_boot/app/api/examineApply/applyOaExamine_011", this) {
                                @Override
                                public void onSuccess(String msg, CommitRecruitment data) {
                                    ToastUtils.showToast(RecruitmentActivity.this, "申请成功", 0);
                                    launcherActivity(RecruitmentHistoryActivity.class, "intValue", 2);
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
        // A result without data returns here, before SelectFileManager sees it.
        if (data == null) {
            return;
        }
        // Every result with data goes to SelectFileManager first, whatever its request code, so
        // file picks are handled there.
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    List<QueryProgress.DefinitionStepsModel> mData = new ArrayList<>();
                    int position = data.getIntExtra("position", 0);
                    ArrayList<QueryProgress.DefinitionStepsModel> stepsList = data.getParcelableArrayListExtra("stepsList");
                    // Swaps in the step list returned under stepsList and redraws the process with
                    // it.
                    mQueryProgress.definitionSteps = stepsList;
                    processAddLayout.setData(mQueryProgress);
                    break;
                case 400:
                    // Result of the address-book pick started with request code 400.
                    parseData(data.getParcelableArrayListExtra("userList"), 4);
                    break;
            }
        }
    }

    /**
     * With num 4 each user overwrites the applicant, so the last user in the list wins; an empty
     * list leaves the applicant as it was.
     */
    private void parseData(List<UserListBean> mData, int num) {
        for (int i = 0; i < mData.size(); i++) {
            if (num == 4) {
                /**
                 * 添加填报人
                 */
                mBusinessUserId = mData.get(i).id;
                mTvPeople.setText(mData.get(i).realname);
            }
        }

    }

    /**
     * 获取审批流程
     */
    private void queryProgress() {
        // Asks for the template of the process code oaExamine_011. If it comes back with no steps,
        // it is still stored, so submit sends an empty array and an empty counts.
        HttpManager.getInstance().queryProgress("oaExamine_011", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
            @Override
            public void onSuccess(String msg, QueryProgress data) {
                if (mProcessLoaded) {
                    return;
                }
                mQueryProgress = data;
                if (data.definitionSteps != null && data.definitionSteps.size() > 0) {
                    /**
                     * 添加抄送人
                     */
                    QueryProgress.DefinitionStepsModel mData = new QueryProgress.DefinitionStepsModel();
                    // Adds an empty model as the copy-to placeholder. For example, two approval
                    // steps become three entries; submit leaves the third out of the array and
                    // reads it as counts.
                    mQueryProgress.definitionSteps.add(mData);
                    processAddLayout.setData(data);
                }
            }
        });
    }

    /**
     * 查询详情
     */
    protected void queryData(String examineId) {
        // Fetches the saved record by examineId and copies it into the form.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_011",
                examineId, new OnOACallBackListener<RecruitmentDetails>("oa_boot/app/api/examineSelect/selectOaExamine_011", this) {
                    @Override
                    public void onSuccess(String msg, RecruitmentDetails data) {
                        setUiText(data);
                    }
                });
    }

    /**
     * 获取审批流程
     */
    protected void getProcess(String examineId) {
        // Turns a record's task steps into the same model the template uses, so that display and
        // submit work the same way for both.
        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String msg, GetProgress data) {
                if (data.taskStepList != null && data.taskStepList.size() > 0) {
                    if (data.taskStepList != null && data.taskStepList.size() > 0) {
                        QueryProgress mData = new QueryProgress();
                        List<QueryProgress.DefinitionStepsModel> mlitData = new ArrayList<>();
                        LogUtil.e("tessssd", " data.taskStepList.size():" + data.taskStepList.size());
                        for (int j = 0; j < data.taskStepList.size(); j++) {
                            QueryProgress.DefinitionStepsModel mModel = new QueryProgress.DefinitionStepsModel();
                            mModel.taskUserNames = "";
                            mModel.taskUsers = "";
                            mModel.stepName = "";
                            mModel.id = "";
                            // Joins each operator with a leading comma. For example, names A and B
                            // with ids 7 and 9 give ",A,B" and ",7,9", which the step below trims
                            // to "A,B" and "7,9".
                            for (int k = 0; k < data.taskStepList.get(j).stepOperatorList.size(); k++) {
                                mModel.taskUserNames = mModel.taskUserNames + "," + data.taskStepList.get(j).stepOperatorList.get(k).operatorUserNames;
                                mModel.taskUsers = mModel.taskUsers + "," + data.taskStepList.get(j).stepOperatorList.get(k).operatorUserId;

                            }
                            // Trimming runs only when the names string is longer than one
                            // character; a step with no operators keeps empty strings.
                            if (mModel.taskUserNames.length() > 1) {
                                mModel.taskUserNames = mModel.taskUserNames.substring(1);
                                mModel.taskUsers = mModel.taskUsers.substring(1);
                            }
                            mModel.stepName = data.taskStepList.get(j).stepName;
                            mModel.id = data.taskStepList.get(j).stepId;
                            mlitData.add(mModel);

                        }


                        // Always appended last as the copy-to entry; with no copyUsers it stays
                        // empty, so submit's counts stays empty.
                        QueryProgress.DefinitionStepsModel mModel = new QueryProgress.DefinitionStepsModel();
                        mModel.taskUserNames = "";
                        mModel.taskUsers = "";
                        mModel.stepName = "";
                        mModel.id = "";
                        if (data.copyUsers != null && data.copyUsers.size() > 0) {
                            for (int j = 0; j < data.copyUsers.size(); j++) {
                                mModel.taskUserNames = mModel.taskUserNames + "," + data.copyUsers.get(j).realname;
                                mModel.taskUsers = mModel.taskUsers + "," + data.copyUsers.get(j).userId;
                            }
                        }
                        if (mModel.taskUserNames.length() > 1) {
                            mModel.taskUserNames = mModel.taskUserNames.substring(1);
                            mModel.taskUsers = mModel.taskUsers.substring(1);
                        }
                        mlitData.add(mModel);

                        mData.definitionSteps = mlitData;
                        // Replaces any template loaded by queryProgress, so a later submit uses
                        // these steps; a template answering later leaves them in place.
                        mProcessLoaded = true;
                        mQueryProgress = mData;
                        processAddLayout.setData(mData);

                    }
                }
            }
        });
    }

    /**
     * 设置信息
     */
    private void setUiText(RecruitmentDetails data) {
        // The applicant id and department id are restored below as well, so a resubmit sends the
        // record's own values.
        mTvPeople.setText(data.applicantUserId_dictText);//申请人
        mTvDepartment.setText(data.applicantUserBum_dictText);//申请部门
        mChildrenModel.id = data.applicantUserBum;
        mBusinessUserId = data.applicantUserId;
        mETrecruitPost.setText(data.recruitPost);
        mEtUnit.setText(data.recruitPeoples);
        mTvDate.setText(data.expectTime);
        mEtRecruitDuty.setText(data.recruitDuty);
        mEtRecruitRequirement.setText(data.recruitRequirement);
        mTvJobType.setText(data.recruitType_dictText);
        // The job type row is made visible only when the record has type text; otherwise its
        // visibility is left as it was.
        if (!TextUtils.isEmpty(data.recruitType_dictText)) {
            layoutJobType.setVisibility(View.VISIBLE);
        }
        /**
         * 文件
         */
        if (!TextUtils.isEmpty(data.fileUrl)) {
            // Splits the stored list, for example "a,b" becomes the two entries a and b.
            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));
        }
        // Restoring value and title lets a resubmit pass the job type check unchanged. A record
        // with no job type leaves it to be picked before a resubmit.
        if (!TextUtils.isEmpty(data.recruitType)) {
            // recruitType must hold an integer's digits, because Integer.parseInt throws
            // NumberFormatException otherwise.
            mJobTypeBean.value = Integer.parseInt(data.recruitType);//岗位类型
            mJobTypeBean.title = data.recruitType_dictText;
        }
    }

}
