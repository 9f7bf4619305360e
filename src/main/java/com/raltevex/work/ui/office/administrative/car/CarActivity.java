/*
 * Lets the user fill in and submit a car-use application, or reopen a saved one, and shows the
 * approval chain for it. On start it prefills the applicant and department from the login data,
 * builds the approval layout and the upload dialog, and fetches the default approval steps. When
 * launched with from 1 or 2 it also loads the saved application and its recorded steps, and these
 * replace the default steps in mQueryProgress. Click handlers and activity results update the form
 * and the shared state: applicant id, department, car type, steps and attachment URL. The commit
 * handler checks the fields, splits mQueryProgress into approval steps and copy recipients, posts
 * everything, then opens the history screen and closes.
 */
package com.raltevex.work.ui.office.administrative.car;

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
import com.raltevex.lib_base.http.bean.main.GetDictItemsBean;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.CarDetails;
import com.raltevex.lib_base.http.bean.platform.office.CommitCar;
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

public class CarActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLLSelectPeople)
    LinearLayout mLLSelectPeople;
    @BindView(R.id.mLLSelectDepartment)
    LinearLayout mLLSelectDepartment;
    @BindView(R.id.mLLSelectType)
    LinearLayout mLLSelectType;
    @BindView(R.id.mLLSelectStartDate)
    LinearLayout mLLSelectStartDate;
    @BindView(R.id.mLLSelectEndDate)
    LinearLayout mLLSelectEndDate;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvStartDate)
    TextView mTvStartDate;
    @BindView(R.id.mTvEndDate)
    TextView mTvEndDate;
    @BindView(R.id.mTvCarType)
    TextView mTvCarType;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    @BindView(R.id.mEtCarLong)
    EditText mEtCarLong;
    @BindView(R.id.mEtCarInfo)
    EditText mEtCarInfo;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    private ProcessAddLayout processAddLayout;
    private String compId;
    /**
     * Applicant id sent on commit. It starts as the logged-in user and is replaced by an
     * address-book pick or by a loaded application.
     */
    private String mBusinessUserId;
    /**
     * Id of the saved application, read from the launch extras; it is only used when from is 1 or
     * 2.
     */
    private String examineId;
    /**
     * Starts as an empty bean so setUiText can write into it. Its value is the car type code sent
     * on commit; its title only labels the field.
     */
    private GetDictItemsBean mTypeBean = new GetDictItemsBean();
    /**
     * Department whose id is sent on commit. It starts empty and is filled from the login's first
     * department, the department dialog or a loaded application.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    /**
     * Approval steps shared by the two loaders, the step editor result and commit. It is null
     * until a loader succeeds, and commit refuses to run while it is null.
     */
    private QueryProgress mQueryProgress;
    /**
     * URL of the most recent uploaded attachment. It stays null when nothing was uploaded, and a
     * later upload overwrites an earlier one.
     */
    private String fileUrl;
    /**
     * Upload progress dialog, built once in initView and shown and hidden around each upload.
     */
    private DialogView mUploadView;
    private TextView mTvProgress;
    private static final int FILE_REQUEST_CODE = 9999;
    /**
     * Launch mode: 0, which is also the value when the extra is missing, is a new application; 1
     * and 2 load a saved one and hide the history button.
     */
    private int from = 0;

    /**
     * Starts this screen; type goes into the from extra and selects the launch mode read in
     * initView.
     */
    public static void launch(Context from, String examineId, int type) {
        Intent mIntent = new Intent(from, CarActivity.class);
        mIntent.putExtra("examineId", examineId);
        mIntent.putExtra("from", type);
        from.startActivity(mIntent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_car;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("用车申请");
        mTvBarRight.setText("历史");

        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
            // The applicant defaults to the logged-in user; without login data the applicant id
            // and the department stay empty until the user picks them.
            mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            // The user's first department, when there is one, is the default.
            mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }

        // initListView must run before either loader, because both success callbacks call
        // processAddLayout.setData; initUploadView builds the dialog that the upload callbacks
        // use.
        initListView();
        initUploadView();
        queryProgress();

        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
            // Only modes 1 and 2 load saved data; any other value keeps the blank new-application
            // form.
            if (from == 1 || from == 2) {
                mTvBarRight.setVisibility(View.GONE);
                // The recorded steps win whichever step request answers first: getProcess assigns
                // mQueryProgress unconditionally, and queryProgress leaves it alone once it is
                // set.
                queryData("" + examineId);
                getProcess("" + examineId);
            }

        }

    }

    private void initListView() {
        //审批进度
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);
    }


    @OnClick({R.id.mLLBarRight, R.id.mLLSelectStartDate, R.id.mLLSelectEndDate, R.id.mLLSelectType, R.id.mLLSelectDepartment, R.id.mLLSelectPeople, R.id.mTvCommit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLLBarRight:
                //查询历史
                launcherActivity(CarHistoryActivity.class);
                break;

            case R.id.mLLSelectPeople:
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                // Request code 400 is matched in onActivityResult, which passes the returned user
                // list to parseData.
                startActivityForResult(intent, 400);
                break;

            case R.id.mLLSelectDepartment:
                // The picked bean replaces mChildrenModel, so its id is what commit sends as the
                // department.
                new SelectDialog().selectDepartment(this, (bean, id) -> {
                    compId = id;
                    mChildrenModel = bean;
                    mTvDepartment.setText(bean.title);
                });
                break;

            case R.id.mLLSelectStartDate:
                //选择开始时间
                new SelectDialog().selectDate(CarActivity.this, (date, v1) -> {
                    // Dates are formatted to the minute, and commit sends exactly this displayed
                    // text as startTime and endTime.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                    mTvStartDate.setText(dateFormat.format(date));
                });
                break;

            case R.id.mLLSelectEndDate:
                //选择结束时间
                new SelectDialog().selectDate(CarActivity.this, (date, v1) -> {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                    mTvEndDate.setText(dateFormat.format(date));
                });
                break;

            case R.id.mLLSelectType:
                //选择车辆类型
                new SelectDialog().selectMainList(this, BaseConstants.mDictCarTypeList, (model, id) -> {
                    mTypeBean = model;
                    mTvCarType.setText(model.title);
                });
                break;

            case R.id.mTvCommit:
                mTvDepartment.getText().toString();
                String startTime = mTvStartDate.getText().toString();
                String endTime = mTvEndDate.getText().toString();
                String type = mEtCarLong.getText().toString();
                String cause = mEtCarInfo.getText().toString();
                String mCarType = mTvCarType.getText().toString();

                // Checks run in screen order and stop at the first empty field, so each tap shows
                // only one toast. The department and applicant are not checked here.
                if (TextUtils.isEmpty(startTime)) {
                    ToastUtils.showToast(this, "请选择开始日期");
                    return;
                } else if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.showToast(this, "请输入结束日期");
                    return;
                } else if (TextUtils.isEmpty(type)) {
                    ToastUtils.showToast(this, "请输入用车时长");
                    return;
                } else if (TextUtils.isEmpty(cause)) {
                    ToastUtils.showToast(this, "请输入用车事由");
                    return;
                } else if (TextUtils.isEmpty(mCarType)) {
                    ToastUtils.showToast(this, "请选择车辆类型");
                    return;
                }


                // The steps must be loaded, because the code below splits them into approval steps
                // and copy recipients.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                //审批进度数组-无抄送人
                JSONArray jsonArray = new JSONArray();
                try {
                    // Everything but the last step goes out as an approval step, because the last
                    // entry always holds the copy recipients.
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != (mQueryProgress.definitionSteps.size() - 1)) {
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
                //抄送人id
                String carbonCopyUserIds = "";

                // The last step's taskUsers becomes the comma-separated copy recipient ids. An
                // empty string is sent when that step has no users or there are no steps.
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    // count is the index of the last entry. With a single entry it is 0, so that
                    // entry's users go out only as copy recipients and the approval array above
                    // stays empty.
                    int count = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(count).taskUsers)) {
                        carbonCopyUserIds = mQueryProgress.definitionSteps.get(count).taskUsers;
                    } else {
                        carbonCopyUserIds = "";
                    }
                }
                // Both branches send the same arguments to the same endpoint. On success each
                // shows a toast, opens the history screen with intValue 2 and finishes.
                if (from == 2) {
                    HttpManager.getInstance().commitCar(mChildrenModel.id, mBusinessUserId, carbonCopyUserIds,
                            startTime, endTime, type, cause, mTypeBean.value, fileUrl, jsonArray,
                            new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_006", this) {
                                @Override
                                public void onSuccess(String result, CommitCar commitCar) {
                                    ToastUtils.showToast(CarActivity.this, "申请成功", Toast.LENGTH_SHORT);
                                    launcherActivity(CarHistoryActivity.class, "intValue", 2);
                                    CarActivity.this.finish();
                                }
                            });
                } else {
                    HttpManager.getInstance().commitCar(mChildrenModel.id, mBusinessUserId, carbonCopyUserIds,
                            startTime, endTime, type, cause, mTypeBean.value, fileUrl, jsonArray,
                            new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_006", this) {
                                @Override
                                public void onSuccess(String result, CommitCar commitCar) {
                                    ToastUtils.showToast(CarActivity.this, "申请成功", Toast.LENGTH_SHORT);
                                    launcherActivity(CarHistoryActivity.class, "intValue", 2);
                                    CarActivity.this.finish();
                                }
                            });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result is ignored before the result code is checked, so a pick that returns no
        // data changes nothing.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 400:
                    //选人返回
                    ArrayList<UserListBean> list = data.getParcelableArrayListExtra("userList");
                    parseData(list, 4);
                    break;

                case 100:
                    //审批流程编辑后返回
                    List<QueryProgress.DefinitionStepsModel> model = new ArrayList<>();
                    data.getIntExtra("position", 0);
                    // The returned list replaces the steps wholesale, so commit then treats its
                    // last entry as the copy recipients. This case expects mQueryProgress to be
                    // loaded already.
                    ArrayList<QueryProgress.DefinitionStepsModel> stepsList = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = stepsList;
                    processAddLayout.setData(mQueryProgress);
                    break;

                case FILE_REQUEST_CODE:
                    //上传文件
                    Uri uri = data.getData();
                    // The chosen content Uri is resolved to a file path. An empty path skips the
                    // upload, and the dialog is never shown.
                    String path = FileChooseUtil.getInstance(this).getChooseFileResultPath(uri);
                    L.i("上传地址：" + path);
                    if (!TextUtils.isEmpty(path)) {
                        DialogManager.getInstance().show(mUploadView);
                        HttpManager.getInstance().uploadFile(true, path, new OnOACallBackListener<UploadFile>("oa_boot/app/api/common/upload") {
                            @Override
                            public void onSuccess(String result, UploadFile uploadFile) {
                                DialogManager.getInstance().hide(mUploadView);
                                // Only the server's URL is kept, and it is sent with the next
                                // commit.
                                fileUrl = uploadFile.fileUrl;
                                ToastUtils.showToast(CarActivity.this, "上传成功", Toast.LENGTH_SHORT);
                            }
                        }, (currentBytes, contentLength) -> {
                            // Example: 512 of 2048 bytes gives 0.25 × 100 = 25, shown as 25%. The
                            // float cast keeps the fraction that integer division would drop.
                            int progress = (int) (((float) currentBytes / contentLength) * 100);
                            L.i("进度：" + progress);
                            mTvProgress.setText(progress + "%");
                        });
                    }
                    break;
            }
        }
    }


    /**
     * Each entry overwrites the applicant, so with several users the last one wins, and an empty
     * list leaves the applicant unchanged. Only type 4 is handled.
     */
    private void parseData(List<UserListBean> list, int type) {
        for (int i = 0; i < list.size(); i++) {
                if (type == 4) {
                    //选人
                    mBusinessUserId = list.get(i).id;
                    mTvPeople.setText(list.get(i).realname);
                }
        }
    }


    private void initUploadView() {
        // The progress TextView inside this dialog is kept so the upload callback can update it
        // directly.
        mUploadView = DialogManager.getInstance().initView(this, R.layout.layout_upload_progress, Gravity.CENTER);
        mTvProgress = mUploadView.findViewById(R.id.mTvProgress);
    }

    /**
     * 查询审批进度
     */
    private void queryProgress() {
        // Fetches the first-definition steps for the key oaExamine_006, the same key that appears
        // in the commit and detail endpoint paths.
        HttpManager.getInstance().queryProgress("oaExamine_006",
                new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
                    @Override
                    public void onSuccess(String result, QueryProgress queryProgress) {
                        // An empty step is appended after the server's steps to act as the copy
                        // recipient slot. Commit and getProcess both rely on the last entry being
                        // that slot. It is only added when the server returned at least one step.
                        // A process already restored by getProcess is kept.
                        if (mQueryProgress != null) {
                            return;
                        }
                        // With a null or empty step list mQueryProgress is still set, so commit
                        // can run and sends no steps and no copy recipients.
                        mQueryProgress = queryProgress;
                        if (queryProgress.definitionSteps != null && queryProgress.definitionSteps.size() > 0) {
                            QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                            mQueryProgress.definitionSteps.add(model);
                            processAddLayout.setData(queryProgress);
                        }

                    }
                });
    }

    /**
     * 查询用车申请详情
     */
    protected void queryData(String id) {
        // Loads the saved application and copies it into the form through setUiText.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_006", id,
                new OnOACallBackListener<CarDetails>("oa_boot/app/api/examineSelect/selectOaExamine_006", this) {
                    @Override
                    public void onSuccess(String result, CarDetails carDetails) {
                        setUiText(carDetails);
                    }
                });
    }

    /**
     * 查询审批进度
     */
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id,
                new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
                    @Override
                    public void onSuccess(String result, GetProgress progress) {
                        // An empty or missing task list changes nothing, so the template steps
                        // from queryProgress stay in place.
                        if (progress.taskStepList != null && progress.taskStepList.size() > 0) {
                            if (progress.taskStepList != null && progress.taskStepList.size() > 0) {
                                QueryProgress pro = new QueryProgress();
                                List<QueryProgress.DefinitionStepsModel> list = new ArrayList<>();
                                LogUtil.e("tessssd", " data.taskStepList.size():" + progress.taskStepList.size());
                                for (int i = 0; i < progress.taskStepList.size(); i++) {
                                    QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                                    model.taskUserNames = "";
                                    model.taskUsers = "";
                                    model.stepName = "";
                                    model.id = "";
                                    // Operators are joined with a leading comma, and the first
                                    // character is cut afterwards. Operators Ann (u1) and Bob (u2)
                                    // become names Ann,Bob and ids u1,u2; a step with no operators
                                    // keeps empty strings.
                                    for (int j = 0; j < progress.taskStepList.get(i).stepOperatorList.size(); j++) {
                                        model.taskUserNames = model.taskUserNames + "," + progress.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                                        model.taskUsers = model.taskUsers + "," + progress.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                                    }
                                    if (model.taskUserNames.length() > 1) {
                                        model.taskUserNames = model.taskUserNames.substring(1);
                                        model.taskUsers = model.taskUsers.substring(1);
                                    }
                                    // The name and id come from the recorded step, so a later
                                    // commit reuses the stored step ids.
                                    model.stepName = progress.taskStepList.get(i).stepName;
                                    model.id = progress.taskStepList.get(i).stepId;
                                    list.add(model);
                                }

                                // The copy users become one final entry, built the same way. This
                                // keeps the last entry as the copy slot even when there are no
                                // copy users.
                                QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                                model.taskUserNames = "";
                                model.taskUsers = "";
                                model.stepName = "";
                                model.id = "";
                                if (progress.copyUsers != null && progress.copyUsers.size() > 0) {
                                    for (int i = 0; i < progress.copyUsers.size(); i++) {

                                        model.taskUserNames = model.taskUserNames + "," + progress.copyUsers.get(i).realname;
                                        model.taskUsers = model.taskUsers + "," + progress.copyUsers.get(i).userId;
                                    }
                                }
                                if (model.taskUserNames.length() > 1) {
                                    model.taskUserNames = model.taskUserNames.substring(1);
                                    model.taskUsers = model.taskUsers.substring(1);
                                }
                                list.add(model);

                                pro.definitionSteps = list;
                                // Assigned even if queryProgress already filled it, so the
                                // recorded steps replace the template.
                                mQueryProgress = pro;
                                processAddLayout.setData(pro);
                            }
                        }
                    }
                });
    }

    /**
     * 给ui赋值
     */
    private void setUiText(CarDetails carDetails) {
        //申请人
        mTvPeople.setText(carDetails.applicantUserId_dictText);
        //所属部门
        mTvDepartment.setText(carDetails.applicantUserBum_dictText);
        //开始时间
        mTvStartDate.setText(carDetails.startTime);
        //结束时间
        mTvEndDate.setText(carDetails.endTime);
        //用车时长
        mEtCarLong.setText(String.valueOf(carDetails.useCarDay));
        //用车事由
        mEtCarInfo.setText(carDetails.useCarReason);
        //车辆类型
        mTvCarType.setText(carDetails.carType_dictText);
        // The type code, department id and applicant id are restored with the labels, so
        // resubmitting without reselecting still sends them.
        mTypeBean.value = carDetails.carType;
        mTypeBean.title = carDetails.carType_dictText;
        // The department is restored by id only; the title of mChildrenModel is left unchanged.
        mChildrenModel.id = carDetails.applicantUserBum;
        // The stored applicant replaces the logged-in user, so a resubmission keeps the original
        // applicant unless a new one is picked.
        mBusinessUserId = carDetails.applicantUserId;
    }


}
