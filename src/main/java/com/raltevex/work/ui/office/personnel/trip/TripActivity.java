/*
 * Runs the business-trip application form. initView fills the applicant and department from the
 * login bean, attaches the process and file layouts, and requests a process template through
 * queryProgress. When started with from equal to 1 or 2, it hides the history button and loads an
 * existing application's fields through queryData and its process through getProcess; that process
 * takes precedence over the template when it has steps. The date pickers keep the trip length in
 * hours in step with the start and end times. On commit, every process step except the last
 * becomes an approval step and the last step's users become the copy recipients; success opens the
 * history screen and closes this one.
 */
package com.raltevex.work.ui.office.personnel.trip;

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
import com.raltevex.lib_base.http.bean.main.GetDictItemsBean;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.CommitTrip;
import com.raltevex.lib_base.http.bean.platform.office.TripDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.AddressBookActivity;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessAddLayout;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class TripActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;

    /**
     * Created in initListView; filesShowLayout supplies the comma-joined file URLs sent on commit,
     * and processAddLayout displays whatever step list mQueryProgress currently holds.
     */
    private FilesShowLayout filesShowLayout;
    private ProcessAddLayout processAddLayout;

    @BindView(R.id.mIVTripType)
    TextView mIVTripType;
    @BindView(R.id.mLLSelectType)
    LinearLayout mLLSelectType;

    //部门和人员
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mLLSelectDepartment)
    LinearLayout mLLSelectDepartment;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mLLSelectPeople)
    LinearLayout mLLSelectPeople;

    //开始和结束时间
    @BindView(R.id.mTvStartDate)
    TextView mTvStartDate;
    @BindView(R.id.mLLSelectStartDate)
    LinearLayout mLLSelectStartDate;
    @BindView(R.id.mTvEndDate)
    TextView mTvEndDate;
    @BindView(R.id.mLLSelectEndDate)
    LinearLayout mLLSelectEndDate;

    @BindView(R.id.mEtTripLong)
    EditText mEtTripLong;
    @BindView(R.id.mEtReason)
    EditText mEtReason;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;

    //文件
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    //流程
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;

    /**
     * Travel type picked from the dictionary or loaded from an existing application; its value is
     * what commit sends, while its title only feeds the on-screen text.
     */
    private GetDictItemsBean mTypeBean = new GetDictItemsBean();
    /**
     * Only the id of this department model is sent on commit. It starts as the login user's first
     * department and is replaced by the department picker or by setUiText.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    /**
     * Applicant user id sent on commit, set from the login user, the people picker or a loaded
     * application.
     */
    private String mBusinessUserId;
    /**
     * Process step list read at commit time. It stays null until queryProgress or getProcess
     * answers, and commit refuses to run while it is null.
     */
    private QueryProgress mQueryProgress;
    /**
     * Launch mode read from the extras; it stays 0 when no extras are present, and only values 1
     * and 2 change behaviour in this class.
     */
    private int from = 0;
    private String compId, examineId;

    /**
     * Both extras are read back in initView; from values 1 and 2 turn the form into a view of the
     * application identified by examineId.
     */
    public static void launch(Context context, String examineId, int from) {
        Intent intent = new Intent(context, TripActivity.class);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trip;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("出差申请");
        mTvBarRight.setText("历史");
        // Defaults the applicant to the logged-in user and the department to that user's first
        // department; with no login data, both stay unset until the user picks them.
        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
            mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }

        initListView();
        // Requested before the launch extras are read, so for an existing application this
        // template and getProcess race; the early return in queryProgress and the unconditional
        // assignment in getProcess let the application's own steps win.
        queryProgress();

        if (getIntent().getExtras() != null) {
            // getInt falls back to 0 when the key is missing, which keeps the plain
            // new-application mode.
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
            if (from == 1 || from == 2) {
                mTvBarRight.setVisibility(View.GONE);
                queryData("" + examineId);
                getProcess("" + examineId);
            }

        }
    }

    /**
     * Adds both helper layouts to their containers; this must run before any network answer calls
     * setData or updateList on them.
     */
    private void initListView() {
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);

        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        mLLFiles.addView(filesShowLayout);
    }

    @OnClick({R.id.mLLSelectStartDate, R.id.mLLSelectEndDate, R.id.mLLSelectPeople,
            R.id.mLLSelectDepartment, R.id.mLLSelectType, R.id.mTvCommit, R.id.mLLBarRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                launcherActivity(TripHistoryActivity.class);
                break;
            case R.id.mLLSelectStartDate:
                // Start and end text are written in the same pattern they are parsed back with, so
                // the gap can be recomputed from the other field's text. The length is only
                // recomputed when both dates are set; a ParseException leaves the previous length
                // in place.
                new SelectDialog().selectDate(TripActivity.this, (date, v) -> {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvStartDate.setText(formatter.format(date));
                    if (!TextUtils.isEmpty(mTvEndDate.getText().toString())) {
                        try {
                            double count = getGapCount(date, formatter.parse(mTvEndDate.getText().toString()));
                            mEtTripLong.setText(String.valueOf(count));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.mLLSelectEndDate:
                new SelectDialog().selectDate(TripActivity.this, (date, v) -> {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvEndDate.setText(formatter.format(date));
                    if (!TextUtils.isEmpty(mTvStartDate.getText().toString())) {
                        try {
                            double count = getGapCount(formatter.parse(mTvStartDate.getText().toString()), date);
                            mEtTripLong.setText(String.valueOf(count));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.mLLSelectPeople:
                // isSingle asks the address book for one person; the result comes back under
                // request code 400 and is handled by parseData.
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 400);
                break;
            case R.id.mLLSelectDepartment:
                // The picked department model replaces mChildrenModel, so its id becomes the
                // department sent on commit.
                new SelectDialog().selectDepartment(TripActivity.this, (bean, id) -> {
                    compId = id;
                    mChildrenModel = bean;
                    mTvDepartment.setText(bean.title);
                });
                break;
            case R.id.mLLSelectType:
                // Choices come from the trip-type dictionary held in BaseConstants; the chosen
                // bean's value is sent and its title shown.
                new SelectDialog().selectMainList(TripActivity.this, BaseConstants.mDictTripTypeList, (bean, id) -> {
                    mTypeBean = bean;
                    mIVTripType.setText(bean.title);
                });

                break;
            case R.id.mTvCommit:
                String mTvDepartment1 = mTvDepartment.getText().toString();
                String mTvStartDate1 = mTvStartDate.getText().toString();
                String mTvEndDate1 = mTvEndDate.getText().toString();
                String mEtTripLong1 = mEtTripLong.getText().toString();
                String mEtReason1 = mEtReason.getText().toString();

                // Only type, start, end and reason are required here, and the type check reads the
                // displayed text; department, applicant and trip length are sent as they stand.
                if (TextUtils.isEmpty(mIVTripType.getText().toString())) {
                    ToastUtils.showToast(this, "请选择出差类型");
                    return;
                }
                if (TextUtils.isEmpty(mTvStartDate1)) {
                    ToastUtils.showToast(this, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(mTvEndDate1)) {
                    ToastUtils.showToast(this, "请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(mEtReason1)) {
                    ToastUtils.showToast(this, "请输入出差事由");
                    return;
                }
                // The step list drives both the approval array and the copy recipients, so commit
                // waits until some process has loaded.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                JSONArray array = new JSONArray();
                try {
                    // The last step is left out because it holds copy recipients rather than
                    // approvers. With steps [A, B, copy], the array holds the step id, user ids
                    // and user names of A and B. Any exception, including a missing step list,
                    // leaves the array with what was added before it.
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject obj = new JSONObject();
                            obj.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            obj.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            obj.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            array.put(obj);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String taskUsers = "";
                // The comma-joined user ids of the final step become taskUsers; when that step has
                // none, an empty string is sent.
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && !mQueryProgress.definitionSteps.isEmpty()) {
                    int lastPosition = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(lastPosition).taskUsers)) {
                        taskUsers = mQueryProgress.definitionSteps.get(lastPosition).taskUsers;
                    }
                }

                String fileUrl = filesShowLayout.getFileUrl();

                // When from is 2, the request is sent here and the method returns; otherwise the
                // call below sends the same arguments.
                if (from == 2) {
                    HttpManager.getInstance().commitTrip(mChildrenModel.id, mBusinessUserId,
                            taskUsers, mTvStartDate1, mTvEndDate1, mTypeBean.value, mEtTripLong1, mEtReason1,
                            fileUrl, array, new OnOACallBackListener<CommitTrip>("oa_boot/app/api/examineApply/applyOaExamine_010", this) {
                                @Override
                                public void onSuccess(String msg, CommitTrip o) {
                                    ToastUtils.showToast(TripActivity.this, "申请成功", Toast.LENGTH_SHORT);
                                    // After success, the history screen is opened with intValue 2
                                    // and this form is closed so it cannot be submitted twice from
                                    // the back stack.
                                    launcherActivity(TripHistoryActivity.class, "intValue", 2);
                                    finish();
                                }

                            });
                    return;
                }
                //提交数据
                HttpManager.getInstance().commitTrip(mChildrenModel.id, mBusinessUserId,
                        taskUsers, mTvStartDate1, mTvEndDate1, mTypeBean.value, mEtTripLong1, mEtReason1,
                        fileUrl, array, new OnOACallBackListener<CommitTrip>("oa_boot/app/api/examineApply/applyOaExamine_010", this) {
                            @Override
                            public void onSuccess(String msg, CommitTrip o) {
                                ToastUtils.showToast(TripActivity.this, "申请成功", Toast.LENGTH_SHORT);
                                launcherActivity(TripHistoryActivity.class, "intValue", 2);
                                finish();
                            }

                        });

                break;
            default:
                break;
        }
    }

    /**
     * 获取出差时长
     */
    private double getGapCount(Date startTime, Date endTime) {
        // Returns 0 when the start is not strictly before the end, so equal or reversed dates give
        // a trip length of 0.0.
        double hour = 0;
        L.i("开始:" + startTime.getTime() + " 结束：" + endTime.getTime());
        if (startTime.getTime() < endTime.getTime()) {
            long diff;
            diff = endTime.getTime() - startTime.getTime();
            // Hours between the two times, e.g. 09:00 to 11:45 is 9 900 000 ms / 3 600
            // 000 = 2.75.
            BigDecimal b = new BigDecimal(diff).divide(new BigDecimal(1000 * 60 * 60), 2, BigDecimal.ROUND_DOWN);
            // Rounds down a second time to one decimal, so 2.75 hours becomes 2.7 and 1 h 59 min
            // (1.98) becomes 1.9.
            double h = b.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();

            return h;
        } else {
            return hour;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent stop here and are not passed to SelectFileManager; every other
        // result is forwarded to it before the request codes below are checked.
        if (data == null) return;
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 400:
                    // Answer from the single-choice address book opened for request code 400.
                    List<UserListBean> userList = data.getParcelableArrayListExtra("userList");
                    parseData(userList, 4);
                    break;
                case 100:
                    // A result under request code 100 carries a full stepsList that replaces the
                    // current steps and is redrawn; the position extra is read but not used here.
                    List<QueryProgress.DefinitionStepsModel> processStepList = new ArrayList<>();
                    int addPosition = data.getIntExtra("position", 0);
                    processStepList = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = processStepList;
                    processAddLayout.setData(mQueryProgress);
                    break;
            }
        }

    }

    /**
     * For from 4, each user overwrites the previous one, so the last entry in the list becomes the
     * applicant; an empty list leaves the current applicant unchanged.
     */
    private void parseData(List<UserListBean> userList, int from) {
        for (int i = 0; i < userList.size(); i++) {
            if (from == 4) {
                mBusinessUserId = userList.get(i).id;
                mTvPeople.setText(userList.get(i).realname);
            }
        }
    }

    private void queryProgress() {
        // Asks for the first process definition of this form type; the answer feeds both
        // processAddLayout and the commit step.
        HttpManager.getInstance().queryProgress("oaExamine_010", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
            @Override
            public void onSuccess(String msg, QueryProgress o) {
                // The step list from the server gets one extra empty step at the end; the commit
                // code treats that last step as the carbon-copy recipients, not as an approval
                // step.
                // A process already loaded by getProcess for an existing application is kept.
                if (mQueryProgress != null) return;
                mQueryProgress = o;
                if (o.definitionSteps != null && o.definitionSteps.size() > 0) {
                    QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(model);
                    processAddLayout.setData(o);
                }

            }
        });
    }

    /**
     * Loads the saved application's fields and hands them to setUiText, which also resets the ids
     * that a later commit will send.
     */
    protected void queryData(String id) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_010", id, new OnOACallBackListener<TripDetails>("oa_boot/app/api/examineSelect/selectOaExamine_010", this) {
            @Override
            public void onSuccess(String msg, TripDetails o) {
                setUiText(o);
            }
        });
    }


    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String msg, GetProgress o) {
                QueryProgress queryProgress = null;
                // With no task steps the answer is ignored, so the template from queryProgress, if
                // any, remains in use.
                if (o.taskStepList != null && o.taskStepList.size() > 0) {
                    if (o.taskStepList != null && o.taskStepList.size() > 0) {
                        queryProgress = new QueryProgress();

                        List<QueryProgress.DefinitionStepsModel> definitionSteps = new ArrayList<>();


                        LogUtil.e("tessssd", " data.taskStepList.size():" + o.taskStepList.size());
                        for (int i = 0; i < o.taskStepList.size(); i++) {
                            QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                            model.taskUserNames = "";
                            model.taskUsers = "";
                            model.stepName = "";
                            model.id = "";
                            // Each operator adds a leading comma to both strings, so they stay
                            // parallel. Ids u1 and u2 become ",u1,u2", which the strip below turns
                            // into "u1,u2"; a step without operators keeps empty strings.
                            for (int j = 0; j < o.taskStepList.get(i).stepOperatorList.size(); j++) {
                                model.taskUserNames += "," + o.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                                model.taskUsers += "," + o.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                            }
                            if (model.taskUserNames.length() > 1) {
                                model.taskUserNames = model.taskUserNames.substring(1);
                                model.taskUsers = model.taskUsers.substring(1);
                            }
                            model.stepName = o.taskStepList.get(i).stepName;
                            model.id = o.taskStepList.get(i).stepId;
                            definitionSteps.add(model);

                        }
                        // Extra final step holding the copy users, built the same way. The list
                        // therefore ends in a copy-recipient step, just as a template does after
                        // queryProgress appends one, so commit can treat both alike.
                        QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                        model.taskUserNames = "";
                        model.taskUsers = "";
                        model.stepName = "";
                        model.id = "";
                        if (o.copyUsers != null && o.copyUsers.size() > 0) {
                            for (int j = 0; j < o.copyUsers.size(); j++) {
                                model.taskUserNames += "," + o.copyUsers.get(j).realname;
                                model.taskUsers += "," + o.copyUsers.get(j).userId;
                            }
                        }

                        if (model.taskUserNames.length() > 1) {
                            model.taskUserNames = model.taskUserNames.substring(1);
                            model.taskUsers = model.taskUsers.substring(1);
                        }

                        definitionSteps.add(model);
                        queryProgress.definitionSteps = definitionSteps;
                        // Replaces the template loaded by queryProgress; a template answering
                        // later does not overwrite these steps.
                        mQueryProgress = queryProgress;
                        processAddLayout.setData(queryProgress);
                    }
                }
            }
        });
    }

    /**
     * Shows the saved values and also copies the applicant, department and travel-type ids into
     * the fields commit reads, so submitting again sends the loaded application's ids rather than
     * the login defaults.
     */
    private void setUiText(TripDetails bean) {
        mTvPeople.setText(bean.applicantUserId_dictText);
        mTvDepartment.setText(bean.applicantUserBum_dictText);
        mChildrenModel.id = bean.applicantUserBum;
        mBusinessUserId = bean.applicantUserId;
        mTvStartDate.setText(bean.startTime);
        mTvEndDate.setText(bean.endTime);

        mIVTripType.setText(bean.travelType_dictText);
        mEtTripLong.setText(String.valueOf(bean.travelHours));
        mEtReason.setText(bean.travelReason);
        // The stored fileUrl is a comma-separated list and is split into one entry per file for
        // display.
        if (!TextUtils.isEmpty(bean.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(bean.fileUrl.split(",")));
        }
        mTypeBean.value = bean.travelType;
        mTypeBean.title = bean.travelType_dictText;
    }
}
