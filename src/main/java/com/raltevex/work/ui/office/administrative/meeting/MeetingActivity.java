/*
 * Drives the meeting-room booking form, either as a new request or, when launched with from 1 or
 * 2, prefilled from an existing request. initView fills the applicant and department from the
 * login data, builds the approval-flow view and the upload dialog, and fetches the default flow.
 * For an existing request it also loads the saved details and that request's own steps.
 * mQueryProgress is the flow state shared by the network callbacks, onActivityResult and
 * submission. Submission sends every step except the last as a JSON array and the last step's
 * users as the countersign list.
 */
package com.raltevex.work.ui.office.administrative.meeting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.raltevex.lib_base.dialog.DialogManager;
import com.raltevex.lib_base.dialog.DialogView;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.lib_base.http.bean.common.QueryProgress;
import com.raltevex.lib_base.http.bean.common.UploadFile;
import com.raltevex.lib_base.http.bean.main.BumListBean;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.CommitMeeting;
import com.raltevex.lib_base.http.bean.platform.office.MeetingDetails;
import com.raltevex.lib_base.http.bean.platform.office.MeetingType;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.FileChooseUtil;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.AddressBookActivity;
import com.raltevex.work.ui.office.ProcessAddLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 会议室预定
 */
public class MeetingActivity extends BaseActivity {

    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvStartDate)
    TextView mTvStartDate;
    @BindView(R.id.mTvEndDate)
    TextView mTvEndDate;
    @BindView(R.id.mEtNumber)
    EditText mEtNumber;
    @BindView(R.id.mEtMeetingPeople)
    EditText mEtMeetingPeople;
    @BindView(R.id.mTvMeetingRoomName)
    TextView mTvMeetingRoomName;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    @BindView(R.id.mLLSelectType)
    LinearLayout mLLSelectType;
    @BindView(R.id.mLLSelectDepartment)
    LinearLayout mLLSelectDepartment;
    @BindView(R.id.mLLSelectPeople)
    LinearLayout mLLSelectPeople;
    @BindView(R.id.mLLSelectStartDate)
    LinearLayout mLLSelectStartDate;
    @BindView(R.id.mLLSelectEndDate)
    LinearLayout mLLSelectEndDate;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;

    /**
     * Holds the selected room; value is sent as the room id on submit and is filled from the
     * picker or from setUiText.
     */
    private MeetingType mTypeBean = new MeetingType(); //会议室类型
    /**
     * Department sent with the request; its id defaults to the first department of the logged-in
     * user and is replaced by the department picker or setUiText.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();

    /**
     * Stays null until an upload succeeds and is passed to commitMeeting as is.
     */
    private String fileUrl; //文件上传后的URL
    /**
     * Request code matched in onActivityResult to start an upload of the chosen file.
     */
    private static final int FILE_REQUEST_CODE = 9999;
    private TextView mTvProgress;
    private DialogView mUploadView;

    /**
     * Null until either the default flow or the request's own steps arrive; submission is blocked
     * while it or its step list is null.
     */
    private QueryProgress mQueryProgress;
    private ProcessAddLayout processAddLayout;
    private String compId;
    private String mBusinessUserId;//申请人userId
    private String examineId;
    /**
     * 0 means a new request; 1 and 2 load an existing request by examineId, and 2 is also checked
     * on submit.
     */
    private int from = 0;

    /**
     * Entry point carrying the request id and mode; initView reads both extras back under the same
     * keys.
     */
    public static void launch(Context context, String examineId, int from) {
        Intent intent = new Intent(context, MeetingActivity.class);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting;
    }


    @Override
    protected void initView() {
        mTvTitle.setText("会议室预定");
        mTvBarRight.setText("历史");
        // The applicant and department defaults need the login data; without it they stay empty
        // until picked.
        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
            mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }
        // Must run before queryProgress, because that callback calls processAddLayout.setData.
        initListView();
        initUploadView();
        queryProgress();
        // Bundle.getString with a default gives "" rather than null when the id extra is absent.
        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from +", examineId:" + examineId);
            // In view or edit mode the history button is hidden and the saved details and steps
            // are fetched; the steps from getProcess replace the default flow.
            if (from == 1 || from == 2) {
                mTvBarRight.setVisibility(View.GONE);
                queryData("" + examineId);
                getProcess("" + examineId);
            }
        }
    }

    /**
     * Adds the approval-flow view that every flow update is pushed into through setData.
     */
    private void initListView() {
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);
    }

    @OnClick({R.id.mLLBarRight, R.id.mLLSelectType, R.id.mLLSelectPeople, R.id.mLLSelectDepartment, R.id.mLLSelectStartDate, R.id.mLLSelectEndDate, R.id.mTvCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                launcherActivity(MeetingHistoryActivity.class);
                break;
            case R.id.mLLSelectDepartment:
                // The picker returns both a department model and an id; the model's id is what
                // gets submitted.
                new SelectDialog().selectDepartment(this, (bean, id) -> {
                    compId = id;
                    mChildrenModel = bean;
                    mTvDepartment.setText(bean.title);
                });
                break;
            case R.id.mLLSelectPeople:
                // Request code 400 is answered in onActivityResult, where the single picked user
                // becomes the applicant.
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 400);
                break;
            case R.id.mLLSelectType:
                // Offers the room types cached in BaseConstants; the chosen bean supplies both the
                // shown title and the submitted value.
                new SelectDialog().selectMeetingList(this, BaseConstants.mDictMeetingTypeList, (bean, id) -> {
                    mTypeBean = bean;
                    mTvMeetingRoomName.setText(bean.title);
                });
                break;
            case R.id.mLLSelectStartDate:
                new SelectDialog().selectDate(this, (date, v) -> {
                    // The pattern yields text such as "yyyy-MM-dd HH:mm:ss", which is sent
                    // unchanged as the start time.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvStartDate.setText(format.format(date));
                });
                break;
            case R.id.mLLSelectEndDate:
                new SelectDialog().selectDate(this, (date, v) -> {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    mTvEndDate.setText(format.format(date));
                });
                break;
            case R.id.mTvCommit:
                mTvDepartment.getText().toString();
                String mStartTime = mTvStartDate.getText().toString();
                String mEndTime = mTvEndDate.getText().toString();
                String mPeopleNames = mEtMeetingPeople.getText().toString();
                String mPeopleNumber = mEtNumber.getText().toString();
                // Checks run in order room, start, end, head count; the first empty field shows
                // its toast and stops submission, while attendee names may be empty.
                if (TextUtils.isEmpty(mTvMeetingRoomName.getText().toString())){
                    ToastUtils.showToast(this,"请选择会议室名称");
                    return;
                }
                if (TextUtils.isEmpty(mStartTime)) {
                    ToastUtils.showToast(this, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(mEndTime)) {
                    ToastUtils.showToast(this, "请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(mPeopleNumber)) {
                    ToastUtils.showToast(this, "请输入参会人数");
                    return;
                }
                // The flow arrives asynchronously, so submitting before it loads is refused
                // instead of sending no steps.
                if (mQueryProgress == null || mQueryProgress.definitionSteps == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                // Example: with three steps, the first two become JSON objects and the third only
                // feeds countersignatures. org.json drops a key whose put value is null, so a step
                // with null users is sent without that key.
                JSONArray dataJson = new JSONArray();
                try {
                    //处理流程数据
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        // The last entry is the trailing copy-to step added by queryProgress or
                        // getProcess, so it is left out of the step array.
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject json = new JSONObject();
                            json.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            //选择人的 ID 字符串逗号链接
                            json.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            //选择人的name字符串逗号链接
                            json.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            dataJson.put(json);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //最后一个节点的人员
                String countersignatures = "";
                // countersignatures stays "" when the last step has no users.
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    int index = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(index).taskUsers)) {
                        countersignatures = mQueryProgress.definitionSteps.get(index).taskUsers;
                    }
                }
                // Both modes send the same fields; on success the history screen opens with
                // intValue 2 and this screen closes.
                if (from == 2) {
                    HttpManager.getInstance().commitMeeting(mChildrenModel.id, mBusinessUserId, countersignatures, String.valueOf(mTypeBean.value),
                            mStartTime, mEndTime, mPeopleNumber, mPeopleNames, fileUrl, dataJson,
                            new OnOACallBackListener<CommitMeeting>("oa_boot/app/api/examineApply/applyOaExamine_007", this) {
                                @Override
                                public void onSuccess(String testJson, CommitMeeting data) {
                                    ToastUtils.showToast(MeetingActivity.this, "申请成功", Toast.LENGTH_SHORT);
                                    launcherActivity(MeetingHistoryActivity.class, "intValue", 2);
                                    finish();
                                }
                            });
                } else {
                    HttpManager.getInstance().commitMeeting(mChildrenModel.id, mBusinessUserId, countersignatures, String.valueOf(mTypeBean.value),
                            mStartTime, mEndTime, mPeopleNumber, mPeopleNames, fileUrl, dataJson,
                            new OnOACallBackListener<CommitMeeting>("oa_boot/app/api/examineApply/applyOaExamine_007", this) {
                                @Override
                                public void onSuccess(String testJson, CommitMeeting data) {
                                    ToastUtils.showToast(MeetingActivity.this, "申请成功", Toast.LENGTH_SHORT);
                                    launcherActivity(MeetingHistoryActivity.class, "intValue", 2);
                                    finish();
                                }
                            });
                }

                break;

        }
    }

    /**
     * The null check on data runs before the result code, so a cancelled pick with no Intent
     * returns at once.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The picked Uri is turned into a local path; an empty path means no upload and no
                // dialog.
                case FILE_REQUEST_CODE:
                    Uri uri = data.getData(); //获取选中文件的URI
                    String filePath = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
                    L.i("上传地址：" + filePath);
                    if (!TextUtils.isEmpty(filePath)) {
                        DialogManager.getInstance().show(mUploadView);
                        // The dialog shown here is hidden only in onSuccess, which also stores the
                        // URL that submission will send.
                        HttpManager.getInstance().uploadFile(filePath, new OnOACallBackListener<UploadFile>("oa_boot/app/api/common/upload") {
                            @Override
                            public void onSuccess(String testJson, UploadFile data) {
                                DialogManager.getInstance().hide(mUploadView);
                                fileUrl = data.fileUrl;
                                ToastUtils.showToast(MeetingActivity.this, "上传成功", Toast.LENGTH_SHORT);
                            }
                        }, (currentSize, totalSize) -> {
                            // The float cast avoids integer division; e.g. 512 of 2048 bytes gives
                            // 0.25 * 100 = 25, shown as "25%", and fractions are truncated.
                            int progress = (int) (currentSize / (float) totalSize * 100);
                            L.i("进度：" + progress);
                            mTvProgress.setText(progress + "%");
                        });
                    }
                    break;
                // parseData with flag 4 makes the picked user the applicant.
                case 400:
                    parseData(data.getParcelableArrayListExtra("userList"), 4);
                    break;
                case 100:
                    List<QueryProgress.DefinitionStepsModel> list = new ArrayList<>();
                    int position = data.getIntExtra("position", 0);
                    // The returned list replaces the whole step list, including its last entry,
                    // which submission treats as the countersign step.
                    list = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = list;
                    processAddLayout.setData(mQueryProgress);
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Only flag 4 acts; each user overwrites the applicant, so with several users the last one
     * wins.
     */
    private void parseData(List<UserListBean> stepsList, int flag) {
        for (int i = 0; i < stepsList.size(); i++) {//添加名字
            switch (flag) {
                case 4:
                    mBusinessUserId = stepsList.get(i).id;
                    mTvPeople.setText(stepsList.get(i).realname);
                    break;
            }
        }
    }

    /**
     * Built once and reused for every upload; mTvProgress is the label the progress callback
     * writes to.
     */
    private void initUploadView() {
        mUploadView = DialogManager.getInstance().initView(this, R.layout.layout_upload_progress, Gravity.CENTER);
        mTvProgress = mUploadView.findViewById(R.id.mTvProgress);
    }

    /**
     * Fetches the default flow for business key "oaExamine_007".
     */
    private void queryProgress() {
        HttpManager.getInstance().queryProgress("oaExamine_007", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
            @Override
            public void onSuccess(String testJson, QueryProgress data) {
                // If getProcess has already stored the request's own steps, the default flow is
                // ignored so it cannot overwrite them.
                if (mQueryProgress != null) {
                    return;
                }
                mQueryProgress = data;
                // An empty model is appended as the trailing copy-to step. With an empty list
                // nothing is appended, so submission sends no steps and an empty countersign list.
                if (data.definitionSteps != null && data.definitionSteps.size() > 0) {
                    //添加最后一条数据
                    QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(model);
                    processAddLayout.setData(data);
                }
            }
        });
    }

    /**
     * Fills the form from the saved request; the ids it sets are what a resubmission sends unless
     * the user picks new ones.
     */
    protected void queryData(String queryId) {
        HttpManager.getInstance().meetingDetails(queryId,
                new OnOACallBackListener<MeetingDetails>("oa_boot/app/api/examineSelect/selectOaExamine_007", this) {
                    @Override
                    public void onSuccess(String testJson, MeetingDetails data) {
                        //填充界面数据
                        setUiText(data);
                    }

                });
    }

    /**
     * Rebuilds the flow from the request's recorded steps, in the same shape the default flow
     * uses, and overwrites mQueryProgress whether or not the default arrived first.
     */
    protected void getProcess(String queryId) {
        HttpManager.getInstance().getProgress(queryId,
                new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", MeetingActivity.this) {
                    @Override
                    public void onSuccess(String testJson, GetProgress data) {

                        // When the request has no steps nothing changes, and the default flow, if
                        // loaded, stays in place.
                        if (data.taskStepList != null && data.taskStepList.size() > 0) {
                            if (data.taskStepList != null && data.taskStepList.size() > 0) {
                                QueryProgress mQueryProgress = new QueryProgress();
                                List<QueryProgress.DefinitionStepsModel> definitionStepsModelList = new ArrayList<>();
                                LogUtil.e("tessssd", " data.taskStepList.size():" + data.taskStepList.size());
                                for (int i = 0; i < data.taskStepList.size(); i++) {
                                    QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                                    model.taskUserNames = "";
                                    model.taskUsers = "";
                                    model.stepName = "";
                                    model.id = "";
                                    // Each operator is prefixed with a comma; e.g. operators A (id
                                    // 1) and B (id 2) give ",A,B" and ",1,2".
                                    for (int j = 0; j < data.taskStepList.get(i).stepOperatorList.size(); j++) {
                                        model.taskUserNames += "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                                        model.taskUsers += "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                                    }
                                    // Strips the leading comma, giving "A,B" and "1,2"; a step
                                    // with no operators keeps "" for both.
                                    if (model.taskUserNames.length() > 1) {
                                        model.taskUserNames = model.taskUserNames.substring(1);
                                        model.taskUsers = model.taskUsers.substring(1);
                                    }
                                    model.stepName = data.taskStepList.get(i).stepName;
                                    model.id = data.taskStepList.get(i).stepId;
                                    definitionStepsModelList.add(model);
                                }

                                // The trailing entry collects the copy-to users, matching the
                                // empty model queryProgress appends, so submission sends them as
                                // countersignatures.
                                QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                                model.taskUserNames = "";
                                model.taskUsers = "";
                                model.stepName = "";
                                model.id = "";
                                if (data.copyUsers != null && data.copyUsers.size() > 0) {
                                    for (int j = 0; j < data.copyUsers.size(); j++) {
                                        model.taskUserNames += "," + data.copyUsers.get(j).realname;
                                        model.taskUsers += "," + data.copyUsers.get(j).userId;
                                    }

                                }
                                if (model.taskUserNames.length() > 1) {
                                    model.taskUserNames = model.taskUserNames.substring(1);
                                    model.taskUsers = model.taskUsers.substring(1);
                                }
                                definitionStepsModelList.add(model);
                                mQueryProgress.definitionSteps = definitionStepsModelList;
                                // The local of the same name shadows the field, so the result is
                                // stored through MeetingActivity.this explicitly.
                                MeetingActivity.this.mQueryProgress=mQueryProgress;
                                processAddLayout.setData(mQueryProgress);

                            }
                        }
                    }
                });
    }

    /**
     * Shows the dictionary texts and keeps the raw ids in the beans that commitMeeting reads.
     */
    private void setUiText(MeetingDetails data) {
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvStartDate.setText(data.startTime);
        mTvEndDate.setText(data.endTime);
        mTvMeetingRoomName.setText(data.examineOfficeId_dictText);
        mEtNumber.setText(String.valueOf(data.peopleNumber));
        mEtMeetingPeople.setText(data.peopleNames);
        // mTypeBean is updated in place, so a later picker choice still replaces it.
        mTypeBean.value = data.examineOfficeId;
        mTypeBean.title = data.examineOfficeId_dictText;
        mChildrenModel.id = data.applicantUserBum;
        mBusinessUserId = data.applicantUserId;
    }
}
