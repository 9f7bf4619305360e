/*
 * Shows a leave request form, fills it with defaults or with a saved application, and submits it
 * with its approval steps. initView takes the applicant and first department from the login data,
 * adds the process and file views, then asks for the process template and the annual-leave figure.
 * When launched with from 1 or 2 it also loads the saved application (queryData) and its actual
 * process (getProcess). mQueryProgress is fed by queryProgress, getProcess and the step editor
 * result (request 100), and is read on submit. Commit is refused until it is non-null. Picking
 * both dates fills the hours field through getGapCount.
 */
package com.raltevex.work.ui.office.personnel.leave;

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
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.lib_base.http.bean.common.QueryProgress;
import com.raltevex.lib_base.http.bean.main.BumListBean;
import com.raltevex.lib_base.http.bean.main.GetDictItemsBean;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.CommitLeave;
import com.raltevex.lib_base.http.bean.platform.office.LeaveDetails;
import com.raltevex.lib_base.http.bean.platform.office.YearDayBean;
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
 * 请假
 */

public class LeaveActivity extends BaseActivity {

    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.tv_year_day)
    TextView mTvYearDay;
    @BindView(R.id.mLLSelectPeople)
    LinearLayout mLLSelectPeople;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mLLSelectDepartment)
    LinearLayout mLLSelectDepartment;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mLLSelectYear)
    LinearLayout mMLLSelectYear;

    @BindView(R.id.mIVLeaveType)
    TextView mIVLeaveType;
    @BindView(R.id.mLLSelectType)
    LinearLayout mLLSelectType;

    @BindView(R.id.mLLSelectStartDate)
    LinearLayout mLLSelectStartDate;
    @BindView(R.id.mTvStartDate)
    TextView mTvStartDate;
    @BindView(R.id.mLLSelectEndDate)
    LinearLayout mLLSelectEndDate;
    @BindView(R.id.mTvEndDate)
    TextView mTvEndDate;
    @BindView(R.id.mEtLeaveLong)
    EditText mEtLeaveLong;
    @BindView(R.id.mEtReason)
    EditText mEtReason;


    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;


    /**
     * Applicant id sent on submit; it comes from the login user, from an address-book pick
     * (request 400) or from a loaded application.
     */
    private String mBusinessUserId;
    /**
     * Selected leave type, whose value is sent on submit. It starts as an empty bean, so a missing
     * type is caught only by the empty-text check on mIVLeaveType.
     */
    private GetDictItemsBean mTypeBean=new GetDictItemsBean();

    /**
     * Department whose id is the first argument of commitLeave. The login default, the department
     * dialog and setUiText each replace or fill it.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();

    private ProcessAddLayout processAddLayout;
    private FilesShowLayout filesShowLayout;
    /**
     * Process steps shown in processAddLayout and turned into taskSteps on submit. Both builders
     * in this class add one extra final entry that holds the copy-to users.
     */
    private QueryProgress mQueryProgress;
    /**
     * Set only by getProcess, so that a slower template answer from queryProgress does not
     * overwrite the saved application's process.
     */
    private boolean mProcessLoaded;
    private String examineId;
    private String compId;


    /**
     * 0 unless the launch extras give another value; 1 or 2 hides the history button and loads the
     * saved application named by examineId.
     */
    private int from = 0;

    /**
     * The code is stored under "from" and examineId under "examineId"; initView reads both back
     * from the extras.
     */
    public static void launch(Context context, String examineId, int code) {
        Intent intent = new Intent(context, LeaveActivity.class);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", code);
        context.startActivity(intent);
    }

    /**
     * The login defaults are written before queryData runs, so a loaded application overwrites
     * them once its answer arrives. The template and process requests run in parallel and may
     * answer in either order.
     */
    @Override
    protected void initView() {

        mTvTitle.setText("请假申请");
        mTvBarRight.setText("历史");

        // The applicant defaults to the logged-in user and that user's first department, when
        // there is one.
        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
            mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }

        }
        // Must run before the requests below, because their callbacks call
        // processAddLayout.setData and setUiText calls filesShowLayout.
        initListView();
        queryProgress();
        getYearDay();
        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId","");
            LogUtil.e("testttt","from:"+from+", examineId:"+examineId);
            if(from==1 || from==2){
                mTvBarRight.setVisibility(View.GONE);
                // Both detail loads get the id as a string, "null" if the extra was absent and the
                // default did not apply.
                queryData(""+examineId);
                getProcess(""+examineId);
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


    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave;
    }


    @OnClick({R.id.mLLBarRight, R.id.mLLSelectDepartment, R.id.mLLSelectType,
            R.id.mLLSelectStartDate, R.id.mLLSelectEndDate, R.id.mTvCommit,R.id.mLLSelectPeople})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLLBarRight:
                launcherActivity(LeaveHistoryActivity.class);
                break;

            case R.id.mLLSelectPeople:
                // Opens the address book in single-pick mode; the result comes back under request
                // code 400 and is applied by parseData with code 4.
                Intent i = new Intent(LeaveActivity.this, AddressBookActivity.class);
                i.putExtra("isSingle", true);
                startActivityForResult(i, 400);
                break;

            case R.id.mLLSelectDepartment:
                // The dialog's string result goes to compId and the chosen department replaces
                // mChildrenModel, whose id is the one submitted.
                new SelectDialog().selectDepartment(LeaveActivity.this, new SelectDialog.OnItemClickListener<BumListBean.ChildrenModel>() {
                    @Override
                    public void onClick(BumListBean.ChildrenModel childrenModel, String str) {
                        compId = str;
                        mChildrenModel = childrenModel;
                        mTvDepartment.setText(childrenModel.title);

                    }
                });
                break;

            case R.id.mLLSelectType:
                new SelectDialog().selectMainList(LeaveActivity.this, BaseConstants.mDictLeaveTypeList,
                        new SelectDialog.OnItemClickListener<GetDictItemsBean>() {
                            @Override
                            public void onClick(GetDictItemsBean item, String str) {
                                mTypeBean = item;
                                mIVLeaveType.setText(item.title);
                                // Only dictionary value 1 shows the mLLSelectYear row; any other
                                // type hides it.
                                if (item.value == 1) {
                                    mMLLSelectYear.setVisibility(View.VISIBLE);
                                } else {
                                    mMLLSelectYear.setVisibility(View.GONE);
                                }

                            }
                        });
                break;

            case R.id.mLLSelectStartDate:
                new SelectDialog().selectDate(LeaveActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The same pattern parses the end-date text below, so both date views must
                        // hold text in this form. Text from a loaded application that does not
                        // match makes parse fail, and the hours field then stays unchanged.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        String time = format.format(date);

                        mTvStartDate.setText(time);

                        // Hours are recalculated only once both ends are set. Picking start 09:00
                        // with end 17:20 already chosen writes 8.3.
                        if (!TextUtils.isEmpty(mTvEndDate.getText().toString())) {
                            try {
                                double l = getGapCount(date, format.parse(mTvEndDate.getText().toString()));
                                mEtLeaveLong.setText(String.valueOf(l));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                break;

            case R.id.mLLSelectEndDate:
                new SelectDialog().selectDate(LeaveActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        String time = format.format(date);

                        mTvEndDate.setText(time);

                        if (!TextUtils.isEmpty(mTvStartDate.getText().toString())) {
                            try {
                                // The start comes first here, so an end earlier than the start
                                // gives 0 hours.
                                double l = getGapCount(format.parse(mTvStartDate.getText().toString()), date);
                                mEtLeaveLong.setText(String.valueOf(l));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                break;


            case R.id.mTvCommit:


                String departString = mTvDepartment.getText().toString();

                String startTimeString = mTvStartDate.getText().toString();

                String endTimeString = mTvEndDate.getText().toString();

                String longString = mEtLeaveLong.getText().toString();

                String reasonString = mEtReason.getText().toString();

                // Checks run in this order: type, start, end, reason, then whether the process has
                // loaded. The hours field is not checked and may be sent empty.
                if (TextUtils.isEmpty(mIVLeaveType.getText().toString())) {
                    ToastUtils.showToast(this, "请选择请假类型");
                    return;
                }
                if (TextUtils.isEmpty(startTimeString)) {
                    ToastUtils.showToast(this, "请选择请假开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endTimeString)) {
                    ToastUtils.showToast(this, "请选择请假结束时间");
                    return;
                }
                if (TextUtils.isEmpty(reasonString)) {
                    ToastUtils.showToast(this, "请输入请假事由");
                    return;
                }

                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }

                // Holds one object per approval step, with stepId, userIds and userNames taken
                // from mQueryProgress.
                JSONArray taskSteps = new JSONArray();
                try {
                    // The last definition step is never sent as an approval step; it holds the
                    // copy-to users and is read separately below. Submission waits until the
                    // process request has answered.
                    for (int j = 0; j < mQueryProgress.definitionSteps.size(); j++) {
                        // With three entries, j = 0 and 1 are sent and entry 2 is kept back as the
                        // copy-to step. If the template has no steps, the array stays empty.
                        if (j != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject object = new JSONObject();
                            object.put("stepId", mQueryProgress.definitionSteps.get(j).id);
                            object.put("userIds", mQueryProgress.definitionSteps.get(j).taskUsers);
                            object.put("userNames", mQueryProgress.definitionSteps.get(j).taskUserNames);
                            taskSteps.put(object);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Comma-joined ids from the last entry, or empty when that entry has none, as with
                // the blank step queryProgress adds.
                String copyToUserId = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null
                        && mQueryProgress.definitionSteps.size() > 0) {
                    int n = mQueryProgress.definitionSteps.size() - 1;

                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(n).taskUsers)) {
                        copyToUserId = mQueryProgress.definitionSteps.get(n).taskUsers;
                    }
                }

                // Attachment URLs as FilesShowLayout reports them, sent with the form.
                String filesStr = filesShowLayout.getFileUrl();

                if (from == 2) {
                    HttpManager.getInstance().commitLeave(mChildrenModel.id,
                            mBusinessUserId,
                            copyToUserId,
                            startTimeString,
                            endTimeString,
                            mTypeBean.value,
                            longString,
                            reasonString,
                            filesStr,
                            taskSteps,
                            new OnOACallBackListener<CommitLeave>("oa_boot/app/api/examineApply/applyOaExamine_008", this) {
                                @Override
                                public void onSuccess(String json, CommitLeave commitLeave) {

                                    // After a successful submit the user lands on the history
                                    // screen with intValue 2, and this form closes.
                                    ToastUtils.showToast(LeaveActivity.this, "申请成功", 0);
                                    launcherActivity(LeaveHistoryActivity.class, "intValue", 2);
                                    finish();
                                }
                            });
                } else {
                    HttpManager.getInstance().commitLeave(mChildrenModel.id, mBusinessUserId, copyToUserId, startTimeString, endTimeString, mTypeBean.value, longString, reasonString, filesStr, taskSteps, new OnOACallBackListener<CommitLeave>("oa_boot/app/api/examineApply/applyOaExamine_008", this) {
                        @Override
                        public void onSuccess(String json, CommitLeave commitLeave) {
                            ToastUtils.showToast(LeaveActivity.this, "申请成功", 0);
                            launcherActivity(LeaveHistoryActivity.class, "intValue", 2);
                            finish();
                        }
                    });

                }


                break;
        }
    }

    /**
     * 获取时间差（/小时）
     *
     * @param startTime
     * @param endTime
     * @return
     */
    private double getGapCount(Date startTime, Date endTime) {

        if (startTime.getTime() < endTime.getTime()) {
            long diff = endTime.getTime() - startTime.getTime();
            BigDecimal b = new BigDecimal(diff).divide(new BigDecimal(1000 * 60 * 60), 1, BigDecimal.ROUND_DOWN);

            double f1 = b.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();

            return f1;
        } else {
            return 0;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 400:
                    List<UserListBean> userList = data.getParcelableArrayListExtra("userList");
                    parseData(userList, 4);
                    break;

                // The step editor returns the whole edited list, and it replaces the current steps
                // before the process view is redrawn.
                case 100:
                    List<UserListBean> list = new ArrayList<>();
                    int p = data.getIntExtra("position", 0);
                    ArrayList<QueryProgress.DefinitionStepsModel> stepsList2 = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = stepsList2;
                    processAddLayout.setData(mQueryProgress);

                    break;
            }
        }

    }

    /**
     * Applies each picked user in turn, so the last one in the list wins. An empty list leaves the
     * applicant unchanged, and only code 4 has any effect.
     */
    private void parseData(List<UserListBean> value, int code) {
        for (int i = 0; i < value.size(); i++) {
            switch (code) {
                case 4:
                    mBusinessUserId = value.get(i).id;
                    mTvPeople.setText(value.get(i).realname);
                    break;
            }
        }
    }

    //查询审批流第一步
    private void queryProgress() {
        HttpManager.getInstance().queryProgress("oaExamine_008", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
            @Override
            public void onSuccess(String json, QueryProgress queryProgress) {
                if (mProcessLoaded) {
                    return;
                }
                // Stored even when the template has no steps, so submit can go ahead with an empty
                // taskSteps array.
                mQueryProgress = queryProgress;
                if (queryProgress.definitionSteps != null && queryProgress.definitionSteps.size() > 0) {
                    QueryProgress.DefinitionStepsModel step = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(step);
                    processAddLayout.setData(queryProgress);
                }
            }
        });
    }


    /**
     * Shows the annual-leave figure from the server in tv_year_day; other controls do not depend
     * on it.
     */
    private void getYearDay() {
        HttpManager.getInstance().getYearDay(new OnOACallBackListener<YearDayBean>("oa_boot/app/api/common/getOaExamineAndNj", this) {
            @Override
            public void onSuccess(String json, YearDayBean bean) {
                mTvYearDay.setText(bean.getDay());
            }
        });
    }

    /**
     * Rebuilds a saved application's process as a QueryProgress so it can be shown and resubmitted
     * like a template. Each server step becomes one entry, and one entry of copy users is added
     * last. When taskStepList is null or empty, nothing changes and mProcessLoaded stays false.
     */
    protected void getProcess(String examineId) {

        HttpManager.getInstance().getProgress(examineId, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String json, GetProgress leaveDetails) {
                if (leaveDetails.taskStepList != null &&
                        leaveDetails.taskStepList.size() > 0 &&
                        leaveDetails.taskStepList != null &&
                        leaveDetails.taskStepList.size() > 0) {
                    QueryProgress progress = new QueryProgress();
                    List<QueryProgress.DefinitionStepsModel> list = new ArrayList<>();
                    LogUtil.e("tessssd", " data.taskStepList.size():" + leaveDetails.taskStepList.size());
                    for (int i = 0; i < leaveDetails.taskStepList.size(); i++) {
                        QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                        model.taskUserNames = "";
                        model.taskUsers = "";
                        model.stepName = "";
                        model.id = "";

                        // Each operator adds a leading comma. Operators A and B give ",A,B", and
                        // the strip below turns that into "A,B"; ids are built in step.
                        for (int j = 0; j < leaveDetails.taskStepList.get(i).stepOperatorList.size(); j++) {
                            model.taskUserNames = model.taskUserNames + "," + leaveDetails.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                            model.taskUsers = model.taskUsers + "," + leaveDetails.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                        }
                        // The names string alone decides the strip, and the ids string is cut at
                        // the same point.
                        if (model.taskUserNames.length() > 1) {
                            model.taskUserNames = model.taskUserNames.substring(1);
                            model.taskUsers = model.taskUsers.substring(1);
                        }
                        model.stepName = leaveDetails.taskStepList.get(i).stepName;
                        model.id = leaveDetails.taskStepList.get(i).stepId;
                        list.add(model);
                    }
                    // The copy-to entry sits last, where commit reads copyToUserId from, and it is
                    // skipped when building taskSteps.
                    QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                    model.taskUserNames = "";
                    model.taskUsers = "";
                    model.stepName = "";
                    model.id = "";
                    if (leaveDetails.copyUsers != null && leaveDetails.copyUsers.size() > 0) {
                        for (int i = 0; i < leaveDetails.copyUsers.size(); i++) {
                            model.taskUserNames = model.taskUserNames + "," + leaveDetails.copyUsers.get(i).realname;
                            model.taskUsers = model.taskUsers + "," + leaveDetails.copyUsers.get(i).userId;
                        }
                    }
                    if (model.taskUserNames.length() > 1) {
                        model.taskUserNames = model.taskUserNames.substring(1);
                        model.taskUsers = model.taskUsers.substring(1);
                    }
                    list.add(model);

                    progress.definitionSteps = list;
                    // In detail mode both queryProgress and this request set mQueryProgress; once
                    // this one has, a later template answer leaves it in place.
                    mProcessLoaded = true;
                    mQueryProgress = progress;
                    processAddLayout.setData(progress);
                }
            }
        });
    }


    /**
     * Loads the saved application by id and copies it into the form through setUiText.
     */
    public void queryData(String id) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_008", id, new OnOACallBackListener<LeaveDetails>("oa_boot/app/api/examineSelect/selectOaExamine_008", this) {
            @Override
            public void onSuccess(String json, LeaveDetails leaveDetails) {
                setUiText(leaveDetails);
            }
        });
    }

    /**
     * Besides filling the views, this sets the department id, the applicant id and the leave type
     * used on submit, so a resubmission sends the loaded values instead of the login defaults. The
     * year row's visibility is not changed here.
     */
    private void setUiText(LeaveDetails leaveDetails) {

        mTvPeople.setText(leaveDetails.applicantUserId_dictText);
        mTvDepartment.setText(leaveDetails.applicantUserBum_dictText);
        mTvStartDate.setText(leaveDetails.startTime);
        mTvEndDate.setText(leaveDetails.endTime);
        mIVLeaveType.setText(leaveDetails.leaveType_dictText);
        // leaveHours is shown through String.valueOf, so its text follows that field's Java type.
        mEtLeaveLong.setText(String.valueOf(leaveDetails.leaveHours));
        mEtReason.setText(leaveDetails.leaveReason);
        if(!TextUtils.isEmpty(leaveDetails.fileUrl)){
            // The attachment list is the comma-separated fileUrl split into one entry per URL; an
            // empty or null fileUrl leaves the list as it is.
            filesShowLayout.updateList(Arrays.asList(leaveDetails.fileUrl.split(",")));
        }
        mChildrenModel.id = leaveDetails.applicantUserBum;
        mBusinessUserId = leaveDetails.applicantUserId;
        mTypeBean.value = leaveDetails.leaveType;
        mTypeBean.title = leaveDetails.leaveType_dictText;
    }
}
