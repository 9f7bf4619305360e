/*
 * Collects and submits a probation-to-regular application: applicant, department, entry date,
 * planned regular date, a probation summary, attached files and the approval steps. initView fills
 * defaults from the logged-in user, adds the process and file layouts, and requests the blank step
 * template. When started with from 1 or 2, it also loads the saved record and that record's saved
 * steps, and both overwrite those defaults. The pickers for people, department and dates write
 * into the bound views and into mBusinessUserId and mChildrenModel. The commit branch then reads
 * all of these, plus mQueryProgress, to build one request.
 */
package com.raltevex.work.ui.office.personnel.positive;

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
import com.raltevex.lib_base.http.bean.platform.office.CommitCar;
import com.raltevex.lib_base.http.bean.platform.office.PositiveDetailsModel;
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
 * 转正
 */
public class PositiveActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;

    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvStartDate)
    TextView mTvStartDate;

    @BindView(R.id.mTvPositiveDate)
    TextView mTvPositiveDate;
    @BindView(R.id.mTvRemark)
    EditText mTvRemark;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;

    /**
     * Step list shown in processAddLayout and read on commit. It is null until queryProgress or
     * getProcess succeeds, and commit refuses to proceed while it is null. Its last entry is never
     * sent as a step, because it holds the users passed as backUserId.
     */
    private QueryProgress mQueryProgress;
    private ProcessAddLayout processAddLayout;

    private FilesShowLayout filesShowLayout;
    /**
     * Department sent on commit, of which only the id is used. The id comes from the login's first
     * department, the department dialog, or a reopened record.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    /**
     * Applicant user id sent on commit, set from the login, the people picker (request 400) or a
     * reopened record.
     */
    private String mBusinessUserId;

    /**
     * Launch mode taken from the "from" extra. Values 1 and 2 reopen an existing record by
     * examineId and hide the history button; it stays 0 when no extras are given.
     */
    private int from = 0;

    private String examineId;

    /**
     * Starts this screen with the two extras that initView reads. Pass from 1 or 2 with an
     * examineId to reopen a saved record.
     */
    public static void launch(Context context, String examineId, int from) {

        Intent intent = new Intent(context, PositiveActivity.class);

        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);

        context.startActivity(intent);
    }


    /**
     * Each case either opens a picker whose callback writes into views and fields, or validates
     * the form and submits it.
     */
    @OnClick({R.id.mLLBarRight, R.id.mLLSelectPeople, R.id.mLLSelectDepartment, R.id.mLLSelectStartDate, R.id.mLLSelectEndDate, R.id.mTvCommit})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.mLLBarRight:

                launcherActivity(PositiveHistoryActivity.class);

                break;
            case R.id.mLLSelectPeople:

                // onActivityResult matches request code 400 and hands the returned userList to
                // parseData. isSingle asks the address book for a single person.
                Intent intent = new Intent(PositiveActivity.this, AddressBookActivity.class);

                intent.putExtra("isSingle", true);

                startActivityForResult(intent, 400);

                break;
            case R.id.mLLSelectDepartment:

                // The callback replaces the whole department model: commit sends its id, and its
                // title only fills the view.
                new SelectDialog().selectDepartment(this, (bean, id) -> {

                    mChildrenModel = bean;

                    mTvDepartment.setText(bean.title);

                });

                break;
            case R.id.mLLSelectStartDate:

                new SelectDialog().selectDate(this, (date, v) -> {

                    // Dates are kept as yyyy-MM-dd text and commit sends that text unchanged. A
                    // reopened record's entryTime is placed in the view without reformatting.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

                    mTvStartDate.setText(simpleDateFormat.format(date));

                });

                break;
            case R.id.mLLSelectEndDate:

                // Same picker, here for the planned regular date; a reopened record fills this
                // view from formalTime.
                new SelectDialog().selectDate(this, (date, v) -> {

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

                    mTvPositiveDate.setText(simpleDateFormat.format(date));

                });

                break;
            case R.id.mTvCommit:

                // The dates, the summary and the loaded process are checked before submitting. The department and
                // applicant keep their defaults from initView, or the reopened record's, unless the user changed them.
                String undertakeDepartment = mTvDepartment.getText().toString();
                String shiftDate = mTvStartDate.getText().toString();
                String shiftArriveDate = mTvPositiveDate.getText().toString();
                String remark = mTvRemark.getText().toString();

                if (TextUtils.isEmpty(shiftDate)) {

                    ToastUtils.showToast(this, "请选择入职日期");

                    return;
                }

                if (TextUtils.isEmpty(shiftArriveDate)) {

                    ToastUtils.showToast(this, "请选择拟转正日期");

                    return;
                }

                if (TextUtils.isEmpty(remark)) {

                    ToastUtils.showToast(this, "请输入试用期总结");

                    return;
                }

                // The step array and backUserId both come from mQueryProgress, so commit stops
                // here until a process request has set it.
                if (mQueryProgress == null) {

                    ToastUtils.showToast(this, "审批流程加载中，请稍后");

                    return;
                }

                JSONArray jsonArray = new JSONArray();

                try {

                    // Every step except the last becomes an object of stepId, userIds and
                    // userNames, carrying taskUsers and taskUserNames as stored, e.g. the
                    // comma-joined "7,9" built in getProcess. With three entries, indices 0 and 1
                    // are sent and index 2 is skipped.
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {

                        if (i != mQueryProgress.definitionSteps.size() - 1) {

                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            jsonObject.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            jsonObject.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);

                            jsonArray.put(jsonObject);
                        }
                    }

                } catch (Exception exception) {

                    exception.printStackTrace();
                }

                // The last entry supplies backUserId: it is the copyUsers entry from getProcess,
                // or the blank entry queryProgress appends. An empty taskUsers leaves backUserId
                // as the empty string.
                String backUserId = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {

                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(mQueryProgress.definitionSteps.size() - 1).taskUsers)) {

                        backUserId = mQueryProgress.definitionSteps.get(mQueryProgress.definitionSteps.size() - 1).taskUsers;
                    }
                }

                // For a reopened record, the files layout was filled by setUiText from the
                // record's comma-split fileUrl.
                String fileUrl = filesShowLayout.getFileUrl();

                // Both branches send the same fields. On success, the history screen opens with
                // intValue 2 and this screen finishes.
                if (from == 2) {

                    HttpManager.getInstance().commitPosition(mChildrenModel.id, mBusinessUserId, backUserId,
                            shiftDate, shiftArriveDate, remark, fileUrl, jsonArray, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_012", this) {
                                @Override
                                public void onSuccess(String json, CommitCar data) {

                                    ToastUtils.showToast(PositiveActivity.this, "申请成功", 0);

                                    launcherActivity(PositiveHistoryActivity.class, "intValue", 2);

                                    finish();
                                }
                            });

                } else {

                    HttpManager.getInstance().commitPosition(mChildrenModel.id, mBusinessUserId, backUserId,
                            shiftDate, shiftArriveDate, remark, fileUrl, jsonArray, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_012", this) {
                                @Override
                                public void onSuccess(String json, CommitCar data) {

                                    ToastUtils.showToast(PositiveActivity.this, "申请成功", 0);

                                    launcherActivity(PositiveHistoryActivity.class, "intValue", 2);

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
    protected int getLayoutId() {

        return R.layout.activity_positive;
    }

    @Override
    protected void initView() {

        mTvTitle.setText("转正");

        mTvBarRight.setText("历史");

        // Defaults come from the logged-in user and their first department, when there is one.
        mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
        mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
        // Without any departments, mChildrenModel.id stays unset until the user picks one in the
        // dialog.
        if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
            mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
            mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
        }

        initListView();
        // Always loads the blank template. For from 1 or 2, getProcess runs too, and its saved
        // steps, when present, take precedence over the template.
        queryProgress();

        if (getIntent().getExtras() != null) {

            // The extras are read after the template request is already in flight; from is only
            // needed later, at commit.
            from = getIntent().getExtras().getInt("from");

            // Falls back to the empty string when the extra is absent.
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);

            if (from == 1 || from == 2) {

                mTvBarRight.setVisibility(View.GONE);

                // Once queryData returns, it overwrites the views, mChildrenModel.id and
                // mBusinessUserId, so any picks the user made before that are replaced.
                queryData(examineId + "");

                getProcess(examineId + "");
            }
        }
    }

    /**
     * Both layouts receive this activity through setActivity. processAddLayout takes step lists
     * through setData, and filesShowLayout supplies getFileUrl at commit.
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
     * Fetches the blank step template for the oaExamine_012 process.
     */
    private void queryProgress() {

        HttpManager.getInstance().queryProgress("oaExamine_012", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
            @Override
            public void onSuccess(String json, QueryProgress data) {

                // This early return is how saved steps win when getProcess answers first. When
                // getProcess answers later, it overwrites the template unconditionally.
                if (mQueryProgress != null) return;

                mQueryProgress = data;

                // An empty template is still stored, so commit's null check passes. No blank last
                // entry is appended, however, and the layout is not updated.
                if (data.definitionSteps != null && data.definitionSteps.size() > 0) {

                    // The appended blank entry becomes the last slot, which commit treats as
                    // backUserId rather than as a step.
                    QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();

                    mQueryProgress.definitionSteps.add(definitionStepsModel);

                    processAddLayout.setData(data);
                }
            }
        });
    }

    /**
     * 获取进度
     *
     * @param id
     */
    protected void getProcess(String id) {

        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String json, GetProgress data) {

                // Rebuilds a QueryProgress from the saved task steps: one entry per step, then one
                // entry for copyUsers. Nothing changes when taskStepList is null or empty.
                if (data.taskStepList != null && data.taskStepList.size() > 0) {

                    if (data.taskStepList != null && data.taskStepList.size() > 0) {

                        QueryProgress queryProgress = new QueryProgress();

                        List<QueryProgress.DefinitionStepsModel> definitionStepsModels = new ArrayList<>();

                        LogUtil.e("tessssd", " data.taskStepList.size():" + data.taskStepList.size());

                        for (int i = 0; i < data.taskStepList.size(); i++) {

                            QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();

                            definitionStepsModel.taskUserNames = "";
                            definitionStepsModel.taskUsers = "";
                            definitionStepsModel.stepName = "";
                            definitionStepsModel.id = "";

                            // Each operator's name and id is appended after a comma. For example,
                            // operators (7, A) and (9, B) give ",A,B" and ",7,9".
                            for (int j = 0; j < data.taskStepList.get(i).stepOperatorList.size(); j++) {

                                definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames + "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;

                                definitionStepsModel.taskUsers = definitionStepsModel.taskUsers + "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                            }

                            // The leading comma is stripped from both strings, giving "A,B" and
                            // "7,9". The test checks the names only; with no operators, both
                            // strings stay empty.
                            if (definitionStepsModel.taskUserNames.length() > 1) {

                                definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames.substring(1);

                                definitionStepsModel.taskUsers = definitionStepsModel.taskUsers.substring(1);
                            }

                            definitionStepsModel.stepName = data.taskStepList.get(i).stepName;

                            definitionStepsModel.id = data.taskStepList.get(i).stepId;

                            definitionStepsModels.add(definitionStepsModel);
                        }

                        // Final entry built from copyUsers, with an empty stepName and id. Commit
                        // sends its taskUsers as backUserId.
                        QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();


                        definitionStepsModel.taskUserNames = "";
                        definitionStepsModel.taskUsers = "";
                        definitionStepsModel.stepName = "";
                        definitionStepsModel.id = "";

                        if (data.copyUsers != null && data.copyUsers.size() > 0) {

                            for (int i = 0; i < data.copyUsers.size(); i++) {

                                definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames + "," + data.copyUsers.get(i).realname;

                                definitionStepsModel.taskUsers = definitionStepsModel.taskUsers + "," + data.copyUsers.get(i).userId;
                            }
                        }

                        if (definitionStepsModel.taskUserNames.length() > 1) {

                            definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames.substring(1);

                            definitionStepsModel.taskUsers = definitionStepsModel.taskUsers.substring(1);
                        }

                        definitionStepsModels.add(definitionStepsModel);

                        queryProgress.definitionSteps = definitionStepsModels;

                        // Replaces any template already stored, whichever request finished first.
                        mQueryProgress = queryProgress;

                        processAddLayout.setData(queryProgress);
                    }
                }
            }
        });
    }

    public void queryData(String examineId) {

        // Loads the saved record for examineId and writes it into the form through setUiText.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_012", examineId, new OnOACallBackListener<PositiveDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_012", this) {
            @Override
            public void onSuccess(String json, PositiveDetailsModel data) {

                setUiText(data);
            }
        });
    }

    private void setUiText(PositiveDetailsModel data) {

        // The views show the _dictText display values, not the raw ids.
        mTvPeople.setText(data.applicantUserId_dictText);

        mTvDepartment.setText(data.applicantUserBum_dictText);

        // A resubmission is sent for the record's applicant and department.
        mChildrenModel.id = data.applicantUserBum;
        mBusinessUserId = data.applicantUserId;

        mTvStartDate.setText(data.entryTime);

        mTvPositiveDate.setText(data.formalTime);

        mTvRemark.setText(data.probationSummary);

        // fileUrl holds a comma-separated list, e.g. "a.jpg,b.pdf" shows two files.
        if (!TextUtils.isEmpty(data.fileUrl)) {

            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A null result returns before SelectFileManager sees it. Any non-null result is forwarded
        // to SelectFileManager, whatever its request code or result code.
        if (data == null) return;

        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                // Request 100 returns an edited step list under stepsList. The list replaces the
                // steps in mQueryProgress and is redrawn, so the next commit sends it.
                case 100:

                    List<QueryProgress.DefinitionStepsModel> definitionSteps = new ArrayList<>();
                    int selectIndex = data.getIntExtra("position", 0);
                    definitionSteps = data.getParcelableArrayListExtra("stepsList");

                    mQueryProgress.definitionSteps = definitionSteps;

                    processAddLayout.setData(mQueryProgress);
                    break;
                case 400:

                    // Request 400 is the single-person address book pick started from onClick.
                    parseData(data.getParcelableArrayListExtra("userList"), 4);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only type 4 is handled, and it sets the applicant. When several users come back the last one
     * wins, e.g. [X, Y] leaves Y.
     */
    private void parseData(List<UserListBean> userListBeans, int type) {

        for (int i = 0; i < userListBeans.size(); i++) {

            if (type == 4) {

                mBusinessUserId = userListBeans.get(i).id;

                mTvPeople.setText(userListBeans.get(i).realname);
            }
        }
    }
}
