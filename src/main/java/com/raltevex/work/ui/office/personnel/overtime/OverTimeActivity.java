/*
 * Collects, shows and submits an overtime application together with its approval steps and
 * attachments. initView fills in the applicant and department from the logged-in user and requests
 * the step template. When opened with from 1 or 2, it also loads an existing application's details
 * and recorded steps, and mProcessLoaded makes the recorded steps win over the template. Picking a
 * start or end time recomputes the hours shown. Submitting needs a start, an end, a reason and a
 * loaded step list; it then sends every step but the last as JSON plus the last step's users
 * separately, opens the history screen and finishes.
 */
package com.raltevex.work.ui.office.personnel.overtime;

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
import com.raltevex.lib_base.http.bean.platform.office.CommitOverTime;
import com.raltevex.lib_base.http.bean.platform.office.OverTimeDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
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

/**
 * 加班申请
 */
public class OverTimeActivity extends BaseActivity {
    /**
     * The annotated views are assigned by OverTimeActivity_ViewBinding and set back to null by its
     * unbind.
     */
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
    @BindView(R.id.mTvStartDate)
    TextView mTvStartDate;
    @BindView(R.id.mLLSelectStartDate)
    LinearLayout mLLSelectStartDate;
    @BindView(R.id.mTvEndDate)
    TextView mTvEndDate;
    @BindView(R.id.mLLSelectEndDate)
    LinearLayout mLLSelectEndDate;
    /**
     * Holds the computed hours, filled by the date pickers or the loaded details; submit sends its
     * text as is, so it may still be empty then.
     */
    @BindView(R.id.mEtOverTimeLong)
    TextView mEtOverTimeLong;
    @BindView(R.id.mEtReason)
    EditText mEtReason;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;

    /**
     * Receives setData each time mQueryProgress changes: from the template, from the recorded
     * steps, or from an edited list returned under request 100.
     */
    private ProcessAddLayout processAddLayout;//审批
    private FilesShowLayout filesShowLayout;//附件
    /**
     * Its id is the department id sent on submit; the department dialog replaces the whole object,
     * while loaded details overwrite only the id.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();//部门Model
    private String compId;
    /**
     * Applicant id sent on submit, set from the login, from a single pick in the address book, or
     * from loaded details.
     */
    private String mBusinessUserId;//申请人ID
    /**
     * Null until either step request answers; submit refuses to run while it is null.
     */
    private QueryProgress mQueryProgress;
    /**
     * Set once getProcess has built the recorded steps, so a later template answer does not
     * overwrite them.
     */
    private boolean mProcessLoaded;
    private TextView mTvProgress; //审批进度

    private static final int FILE_REQUEST_CODE = 9999; //附件
    /**
     * 0 unless given at launch; 1 or 2 loads an existing application by examineId and hides the
     * history entry.
     */
    private int from = 0;
    private String examineId;

    /**
     * Starts this screen with the id and mode that initView reads back; any from value other than
     * 1 or 2 opens an empty form.
     */
    public static void launch(Context context, String examineId, int from) {
        Intent intent = new Intent(context, OverTimeActivity.class);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_over_time;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("加班申请");
        mTvBarRight.setText("历史");
        // Without a login or its user info, the applicant stays blank and mBusinessUserId stays
        // null until the address book sets it.
        if (null != BaseConstants.mLoginBean) {
            if (null != BaseConstants.mLoginBean.userInfo) {
                mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
                // The first listed department, when there is one, is the default.
                mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
                if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                    mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
                    mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
                }
            }
        }
        // The layouts must exist before any step answer arrives, because both step callbacks call
        // processAddLayout.setData.
        initListView();
        queryProgress();

        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                // getInt yields 0 when the extra is absent, so only an explicit 1 or 2 enters the
                // loading branch.
                from = getIntent().getExtras().getInt("from");
                examineId = getIntent().getExtras().getString("examineId", "");

                LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
                if (from == 1 || from == 2) {
                    mTvBarRight.setVisibility(View.GONE);
                    // Details and recorded steps are requested while the template request started
                    // above is still open; mProcessLoaded decides which step answer is kept.
                    queryData("" + examineId);
                    getProcess("" + examineId);
                }
            }
        }
    }

    /**
     * filesShowLayout later supplies the file URLs sent on submit and shows attachments of a
     * loaded application.
     */
    private void initListView() {
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);

        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.setTitle("附件");
        mLLFiles.addView(filesShowLayout);
    }

    /**
     * Single handler for the history entry, submit, the applicant and department rows and the two
     * date rows.
     */
    @OnClick({R.id.mLLBarRight, R.id.mTvCommit, R.id.mLLSelectPeople, R.id.mLLSelectDepartment, R.id.mLLSelectStartDate, R.id.mLLSelectEndDate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                launcherActivity(OverTimeHistoryActivity.class);
                break;
            case R.id.mTvCommit:
                String mTvDepartmentStr = mTvDepartment.getText().toString();
                String mTvStartDateStr = mTvStartDate.getText().toString();
                String mTvEndDateStr = mTvEndDate.getText().toString();
                String timeStr = mEtOverTimeLong.getText().toString();
                String mEtReasonStr = mEtReason.getText().toString();
                // The checks run in this order and stop at the first failure with a toast;
                // department and hours are not checked, so an empty hours text is sent as is.
                if (TextUtils.isEmpty(mTvStartDateStr)) {
                    ToastUtils.showToast(this, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(mTvEndDateStr)) {
                    ToastUtils.showToast(this, "请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(mEtReasonStr)) {
                    ToastUtils.showToast(this, "请输入加班事由");
                    return;
                }
                // A new form and a loaded application both need a step list; until one of the two
                // requests answers, submit only shows a wait message.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                JSONArray jsonArray = new JSONArray();
                try {
                    // Every step except the last becomes one JSON entry. With a template of two
                    // steps plus the appended empty one, indices 0 and 1 are sent; with recorded
                    // steps the copy-to entry is last and is left out. A null list throws inside
                    // the try and leaves the array empty.
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject jsonObject_step = new JSONObject();
                            jsonObject_step.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            jsonObject_step.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            jsonObject_step.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            jsonArray.put(jsonObject_step);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String stepNextProgress = "";
                // The last step's taskUsers go as a separate argument. For the appended template
                // step they are null or empty, so "" is sent; recorded steps send the copy-to ids,
                // such as "7,9".
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    int last = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(last).taskUsers)) {
                        stepNextProgress = mQueryProgress.definitionSteps.get(last).taskUsers;
                    }
                }

                // Both branches make the same request; on success the history screen opens with
                // intValue 2 and this screen finishes.
                if (from == 2) {
                    HttpManager.getInstance().commitOverTime(mChildrenModel.id, mBusinessUserId, stepNextProgress, mTvStartDateStr, mTvEndDateStr, timeStr, mEtReasonStr, jsonArray, filesShowLayout.getFileUrl(), new OnOACallBackListener<CommitOverTime>("oa_boot/app/api/examineApply/applyOaExamine_009", this) {
                        @Override
                        public void onSuccess(String code, CommitOverTime bean) {
                            ToastUtils.showToast(OverTimeActivity.this, "申请成功", 0);
                            OverTimeActivity.this.launcherActivity(OverTimeHistoryActivity.class, "intValue", 2);
                            OverTimeActivity.this.finish();
                        }
                    });
                } else {
                    HttpManager.getInstance().commitOverTime(mChildrenModel.id, mBusinessUserId, stepNextProgress, mTvStartDateStr, mTvEndDateStr, timeStr, mEtReasonStr, jsonArray, filesShowLayout.getFileUrl(), new OnOACallBackListener<CommitOverTime>("oa_boot/app/api/examineApply/applyOaExamine_009", this) {
                        @Override
                        public void onSuccess(String code, CommitOverTime bean) {
                            ToastUtils.showToast(OverTimeActivity.this, "申请成功", 0);
                            OverTimeActivity.this.launcherActivity(OverTimeHistoryActivity.class, "intValue", 2);
                            OverTimeActivity.this.finish();
                        }
                    });
                }
                break;

            case R.id.mLLSelectPeople:
                Intent intent = new Intent(this, AddressBookActivity.class);
                // Single selection; the chosen user returns under request 400 and becomes the
                // applicant in parseData.
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 400);
                break;
            case R.id.mLLSelectDepartment:
                // Replacing mChildrenModel changes the id that submit sends, not only the label
                // shown.
                new SelectDialog().selectDepartment(this, (bean, id) -> {
                    compId = id;
                    mChildrenModel = bean;
                    mTvDepartment.setText(bean.title);
                });
                break;
            case R.id.mLLSelectStartDate:
                new SelectDialog().selectDate(this, (date, view1) -> {
                    // Uses a fixed pattern and locale so the text can be parsed back when the
                    // other date is picked.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvStartDate.setText(simpleDateFormat.format(date));
                    // Hours are recomputed only when an end text is already set. A loaded end time
                    // in another pattern throws ParseException, which is logged and leaves the
                    // hours unchanged.
                    if (!TextUtils.isEmpty(mTvEndDate.getText().toString())) {
                        Date startTime = date;
                        Date stopTime;
                        try {
                            stopTime = simpleDateFormat.parse(mTvEndDate.getText().toString());

                            double gapCount = getGapCount(startTime, stopTime);
                            mEtOverTimeLong.setText(String.valueOf(gapCount));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.mLLSelectEndDate:
                new SelectDialog().selectDate(this, (date, view1) -> {
                    // Mirror of the start picker: the start text is parsed back and hours are
                    // recomputed from that start to this end.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvEndDate.setText(simpleDateFormat.format(date));
                    if (!TextUtils.isEmpty(mTvStartDate.getText().toString())) {
                        Date startTime;
                        Date stopTime = date;
                        try {
                            startTime = simpleDateFormat.parse(mTvStartDate.getText().toString());
                            double gapCount = getGapCount(startTime, stopTime);
                            mEtOverTimeLong.setText(String.valueOf(gapCount));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });


                break;
        }
    }

    /**
     * Returns hours cut down to one decimal, not rounded: 09:00 to 11:45 is 9,900,000 ms, and
     * 9,900,000 / 3,600,000 = 2.75, shown as 2.7. An end equal to or before the start yields 0,
     * shown as "0.0".
     */
    private double getGapCount(Date startTime, Date stopTime) {

        double day;
        double gapCount = 0;
        if (startTime.getTime() < stopTime.getTime()) {
            // The quotient is computed exactly in BigDecimal and cut down to one decimal.
            BigDecimal b = BigDecimal.valueOf(stopTime.getTime() - startTime.getTime()).divide(BigDecimal.valueOf(1000L * 60 * 60), 1, BigDecimal.ROUND_DOWN);
            day = b.doubleValue();
            gapCount = day;
        }
        return gapCount;
    }

    /**
     * 获取流程id
     */
    private void queryProgress() {
        // Requests the step template for process key oaExamine_009; the answer becomes
        // mQueryProgress unless getProcess has already supplied recorded steps.
        HttpManager.getInstance().queryProgress("oaExamine_009", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
            @Override
            public void onSuccess(String code, QueryProgress bean) {
                if (mProcessLoaded) {
                    return;
                }
                // Kept even when it has no steps, which lets submit proceed with an empty step
                // array.
                mQueryProgress = bean;
                if (bean.definitionSteps != null && bean.definitionSteps.size() > 0) {
                    // 末尾追加一个空步骤
                    QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                    // Submit leaves out the last entry, so this extra empty entry puts every real
                    // template step into the JSON array. With an empty or null template, the
                    // layout is not updated.
                    mQueryProgress.definitionSteps.add(model);
                    processAddLayout.setData(bean);
                }
            }
        });
    }

    /**
     * 查询加班详情
     */
    protected void queryData(String id) {
        // Loads the saved application by id and copies its fields into the form through setUiText.
        String oaExamine_009 = "oa_boot/app/api/examineSelect/selectOaExamine_009";
        HttpManager.getInstance().queryDetails(oaExamine_009, id, new OnOACallBackListener<OverTimeDetails>(oaExamine_009, this) {
            @Override
            public void onSuccess(String code, OverTimeDetails bean) {
                setUiText(bean);
            }
        });
    }

    /**
     * 获取流程信息
     */
    protected void getProcess(String id) {
        // Each recorded task step becomes one model with its operators joined by commas, and one
        // more model with the copy-to users is added last, at the position that submit sends
        // separately.
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String code, GetProgress bean) {
                if (bean.taskStepList != null && bean.taskStepList.size() > 0) {
                    if (bean.taskStepList != null && bean.taskStepList.size() > 0) {
                        // Rebuilds the step list from an existing application, so processAddLayout
                        // and a resubmission use the recorded operators instead of the template.
                        // This request runs alongside queryProgress; once it has set mQueryProgress,
                        // a later template response is ignored.
                        QueryProgress queryProgress = new QueryProgress();
                        List<QueryProgress.DefinitionStepsModel> definitionSteps = new ArrayList<>();
                        LogUtil.e("tessssd", " data.taskStepList.size():" + bean.taskStepList.size());
                        for (int i = 0; i < bean.taskStepList.size(); i++) {
                            QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                            model.taskUserNames = "";
                            model.taskUsers = "";
                            model.stepName = "";
                            model.id = "";
                            // Names and ids are built with a leading comma and then cut by
                            // substring(1): operators A (id 3) and B (id 5) give ",A,B" and
                            // ",3,5", then "A,B" and "3,5".
                            for (int j = 0; j < bean.taskStepList.get(i).stepOperatorList.size(); j++) {
                                model.taskUserNames = model.taskUserNames + "," + bean.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                                model.taskUsers = model.taskUsers + "," + bean.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                            }
                            // Only the names' length is tested but both strings are cut, since
                            // each operator adds one comma to each. With no operators, both stay
                            // empty.
                            if (model.taskUserNames.length() > 1) {
                                model.taskUserNames = model.taskUserNames.substring(1);
                                model.taskUsers = model.taskUsers.substring(1);
                            }
                            model.stepName = bean.taskStepList.get(i).stepName;
                            model.id = bean.taskStepList.get(i).stepId;
                            definitionSteps.add(model);
                        }
                        QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                        model.taskUserNames = "";
                        model.taskUsers = "";
                        model.stepName = "";
                        model.id = "";
                        // With no copy-to users, this last model keeps empty strings, so submit
                        // sends an empty last-step user list.
                        if (bean.copyUsers != null && bean.copyUsers.size() > 0) {
                            for (int j = 0; j < bean.copyUsers.size(); j++) {
                                model.taskUserNames = model.taskUserNames + "," + bean.copyUsers.get(j).realname;
                                model.taskUsers = model.taskUsers + "," + bean.copyUsers.get(j).userId;
                            }
                        }
                        if (model.taskUserNames.length() > 1) {
                            model.taskUserNames = model.taskUserNames.substring(1);
                            model.taskUsers = model.taskUsers.substring(1);
                        }
                        definitionSteps.add(model);
                        queryProgress.definitionSteps = definitionSteps;
                        mProcessLoaded = true;
                        mQueryProgress = queryProgress;
                        processAddLayout.setData(queryProgress);
                    }
                }
            }
        });
    }

    /**
     * 详情赋值
     */
    private void setUiText(OverTimeDetails bean) {
        // The hours come from workHours, not from getGapCount, and the dates keep the server's
        // text.
        mTvPeople.setText(bean.applicantUserId_dictText);
        mTvDepartment.setText(bean.applicantUserBum_dictText);
        mTvStartDate.setText(bean.startTime);
        mTvEndDate.setText(bean.endTime);
        mEtOverTimeLong.setText(String.valueOf(bean.workHours));
        mEtReason.setText(bean.workReason);
        // fileUrl is a comma-separated list; an empty or null value leaves the attachment list as
        // it was.
        if (!TextUtils.isEmpty(bean.fileUrl))
            filesShowLayout.updateList(Arrays.asList(bean.fileUrl.split(",")));

        // Keeps the loaded department and applicant ids so that a resubmission sends them instead
        // of the login defaults.
        mChildrenModel.id = bean.applicantUserBum;
        mBusinessUserId = bean.applicantUserId;
    }

    /**
     * 选择user 返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without an intent are dropped before any handling.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        // Every result with data goes to SelectFileManager first, whatever its request code or
        // result code.
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Applicant chosen in the address book; flag 4 is the applicant case in parseData.
                case 400:
                    parseData(data.getParcelableArrayListExtra("userList"), 4);
                    break;
                // Request 100 returns the whole edited step list, which replaces the current steps
                // and redraws the layout; mQueryProgress must already be set here.
                case 100:
                    ArrayList<UserListBean> userListBeans = new ArrayList<>();
                    int stepIndex = data.getIntExtra("position", 0);
                    ArrayList<QueryProgress.DefinitionStepsModel> stepsList = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = stepsList;
                    processAddLayout.setData(mQueryProgress);
                    break;
            }
        }
    }

    /**
     * 选择user 解析数据
     */
    private void parseData(List<UserListBean> userList, int flag) {
        // With flag 4, each listed user overwrites the applicant, so with several users the last
        // one wins; other flags do nothing.
        for (int i = 0; i < userList.size(); i++) {
            switch (flag) {
                case 4://申请人
                    mBusinessUserId = userList.get(i).id;
                    mTvPeople.setText(userList.get(i).realname);
                    break;
            }
        }
    }
}
