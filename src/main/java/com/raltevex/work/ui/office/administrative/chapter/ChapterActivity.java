/*
 * Shows and submits a seal-use application form, and can reopen an existing record to fill the
 * form in again. initView sets the logged-in user as applicant, requests the default approval flow
 * and attaches the flow and attachment layouts. When the activity is opened with from 1 or 2, it
 * also loads the record and that record's own flow. The pickers store the chosen beans and show
 * their titles. On commit the fields are checked, then every step of mQueryProgress but the last
 * is sent as an approval step and the last step's users are sent as copy recipients.
 * mQueryProgress is shared by the two flow replies, the commit and the flow editor result, and
 * stays null until a flow reply arrives.
 */
package com.raltevex.work.ui.office.administrative.chapter;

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
import com.raltevex.lib_base.http.bean.platform.office.ChapterDetails;
import com.raltevex.lib_base.http.bean.platform.office.CommitChapter;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.L;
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

public class ChapterActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    /**
     * Created in initListView. The flow replies and the editor result all call setData on it, so
     * it must exist before any of them runs. initView starts queryProgress before initListView
     * creates it.
     */
    private ProcessAddLayout processAddLayout;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mLLSelectMain)
    LinearLayout mLLSelectMain;
    @BindView(R.id.mTvMain)
    TextView mTvMain;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mLLSelectPeople)
    LinearLayout mLLSelectPeople;
    @BindView(R.id.mLLSelectDepartment)
    LinearLayout mLLSelectDepartment;
    @BindView(R.id.mTvDate)
    TextView mTvDate;
    @BindView(R.id.mLLSelectDate)
    LinearLayout mLLSelectDate;
    @BindView(R.id.mEtUnit)
    EditText mEtUnit;
    @BindView(R.id.mEtFileName)
    EditText mEtFileName;
    @BindView(R.id.mEtCount)
    EditText mEtCount;
    @BindView(R.id.mEtReason)
    EditText mEtReason;
    @BindView(R.id.mEtDesc)
    EditText mEtDesc;
    @BindView(R.id.mEtNo)
    EditText mEtNo;
    private String compId;
    private FilesShowLayout filesShowLayout;
    /**
     * Null until queryProgress or getProcess sets it, and commit refuses to submit while it is
     * null. When it is set, its definitionSteps list ends with a copy-recipient entry, which
     * commit keeps apart from the approval steps.
     */
    private QueryProgress mQueryProgress;
    /**
     * Its value is sent as the seal type. It is replaced by the type picker, or filled field by
     * field from a loaded record in setUiText.
     */
    private GetDictItemsBean mTypeBean = new GetDictItemsBean();
    /**
     * Only its id is read: it is the department sent as the first commitChapter argument. It comes
     * from the login's first department, the department dialog or the loaded record.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    /**
     * Its value is sent as the seal-use subject. The subject picker or setUiText sets it, the same
     * way as mTypeBean.
     */
    private GetDictItemsBean mMainBean = new GetDictItemsBean();
    @BindView(R.id.mLLSelectType)
    LinearLayout mLLSelectType;
    @BindView(R.id.mTvType)
    TextView mTvType;
    /**
     * The applicant id sent on commit. It defaults to the login user and is overwritten by the
     * address book result, request 1 or a loaded record.
     */
    private String mBusinessUserId; // 选中人
    /**
     * 0 means a blank new form. 1 or 2 loads an existing record, and the queryProgress reply
     * checks it to decide whether to keep a flow that is already loaded.
     */
    private int from = 0; // 页面来源
    private String examineId;

    /**
     * Passes the record id and the page source as extras. Only from values 1 and 2 make initView
     * load the record.
     */
    public static void launch(Context context, String examineId, int from) {
        Intent intent = new Intent(context, ChapterActivity.class);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("用章");
        mTvBarRight.setText("历史");
        // The logged-in user and their first department, when there is one, are the default
        // applicant.
        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {

            mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }
        // This loads the default flow first. For from 1 or 2, getProcess below also replaces
        // mQueryProgress, and a default reply arriving after it does not override the record's flow.
        queryProgress();
        initListView();
        // With no extras, from stays 0 and examineId stays null, so the form stays blank apart
        // from the default applicant.
        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getInt("from");

            // The default "" is used only when the key is absent.
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
            // Hides the history entry and fetches the record and its flow. The two replies are
            // independent and may arrive in either order.
            if (from == 1 || from == 2) {
                mTvBarRight.setVisibility(View.GONE);
                queryData(examineId + "");// 详情
                getProcess(examineId + "");// 流程
            }
        }


    }


    /**
     * Both layouts are built only here and only once. filesShowLayout later supplies getFileUrl on
     * commit and receives updateList from a loaded record.
     */
    private void initListView() {
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);

        filesShowLayout = new FilesShowLayout(this, true);
        filesShowLayout.setActivity(this);
        mLLFiles.addView(filesShowLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter;

    }


    /**
     * One handler for every clickable row. Each case either opens a picker whose callback writes
     * the matching field, or submits.
     */
    @OnClick({R.id.mTvCommit, R.id.mLLSelectType, R.id.mLLSelectMain, R.id.mLLSelectPeople, R.id.mLLSelectDate, R.id.mLLBarRight, R.id.mLLSelectDepartment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight://历史
                launcherActivity(ChapterHistoryActivity.class);
                break;
            case R.id.mLLSelectMain://用印主体
                // The callback keeps the whole bean so that its value can be sent later, and shows
                // only its title.
                new SelectDialog().selectMainList(this, BaseConstants.mDictMainList, (bean, id) -> {
                    mMainBean = bean;
                    mTvMain.setText(bean.title);
                });
                break;
            case R.id.mLLSelectType://印章类型
                new SelectDialog().selectMainList(this, BaseConstants.mDictSealList, (bean, id) -> {
                    mTypeBean = bean;
                    mTvType.setText(bean.title);
                });
                break;
            case R.id.mLLSelectDepartment://人部门
                // The dialog returns both an id and a department bean. Commit reads
                // mChildrenModel.id, so the bean is what changes the submitted department.
                new SelectDialog().selectDepartment(this, (bean, id) -> {
                    compId = id;
                    mChildrenModel = bean;
                    mTvDepartment.setText(bean.title);
                });
                break;
            case R.id.mLLSelectPeople://人员
                // Single-select address book. Its result comes back under request code 400 and is
                // applied by parseData.
                Intent mIntent = new Intent(this, AddressBookActivity.class);
                mIntent.putExtra("isSingle", true);
                startActivityForResult(mIntent, 400);
                break;
            case R.id.mLLSelectDate://日期
                new SelectDialog().selectDateTime(this, (date, v) -> {
                    // Only the day is kept, as year-month-day, and the time part of the picked
                    // value is dropped. This text is sent unchanged as the use date.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String toDate = dateFormat.format(date);

                    mTvDate.setText(toDate);

                });
                break;
            case R.id.mTvCommit://提交
                String selectBumId = mTvDepartment.getText().toString();
                String mDesc = mEtDesc.getText().toString();
                String mFileName = mEtFileName.getText().toString();
                String mUnit = mEtUnit.getText().toString();
                String mCount = mEtCount.getText().toString();
                String mReason = mEtReason.getText().toString();
                String mDate = mTvDate.getText().toString();
                String mNo = mEtNo.getText().toString();
                // The checks run in a fixed order and stop at the first empty field with one
                // toast. The remark, applicant and department are not checked.
                if (TextUtils.isEmpty(mTvMain.getText().toString())) {
                    ToastUtils.showToast(this, "请选择用印主体");
                    return;
                }
                if (TextUtils.isEmpty(mDate)) {
                    ToastUtils.showToast(this, "请选择用印日期");
                    return;
                }
                if (TextUtils.isEmpty(mTvType.getText().toString())) {
                    ToastUtils.showToast(this, "请选择印章类型");
                    return;
                }
                if (TextUtils.isEmpty(mUnit)) {
                    ToastUtils.showToast(this, "请输入报送单位");
                    return;
                }
                if (TextUtils.isEmpty(mFileName)) {
                    ToastUtils.showToast(this, "请输入文件名称");
                    return;
                }
                if (TextUtils.isEmpty(mCount)) {
                    ToastUtils.showToast(this, "请输入用章次数");
                    return;
                }
                if (TextUtils.isEmpty(mReason)) {
                    ToastUtils.showToast(this, "请输入用印事由");
                    return;
                }
                if (TextUtils.isEmpty(mNo)) {
                    ToastUtils.showToast(this, "请输入登记编号");
                    return;
                }
                // For example, "3" becomes 3. Text such as "1.5", or a value past the int range,
                // throws, and it gets the same toast as an empty count.
                int count;
                try {
                    count = Integer.parseInt(mCount);
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(this, "请输入用章次数");
                    return;
                }


                // Also covers from 1 or 2 when neither flow reply has arrived yet.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                // For example, steps [A, B, copy] have size 3: i=0 and i=1 are added and i=2 is
                // skipped, giving two JSON entries. If definitionSteps is null, size() throws
                // inside the try, the catch swallows it and an empty array is sent.
                JSONArray jsonArray = new JSONArray();
                try {
                    // The last entry of definitionSteps is the copy-recipient slot added by
                    // queryProgress or getProcess, so only the entries before it become approval
                    // steps.
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            jsonObject.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            jsonObject.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            jsonObject.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            jsonArray.put(jsonObject);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stays empty unless the last step has users. Otherwise it holds that step's
                // comma-joined user ids, as built by getProcess or set by the flow editor.
                String copyUser = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    int copySize = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(copySize).taskUsers)) {
                        copyUser = mQueryProgress.definitionSteps.get(copySize).taskUsers;

                    }
                }

                String mFileUrl = filesShowLayout.getFileUrl();

                L.e("选了其他人的userid：" + mBusinessUserId);
                // Both branches run the same call with the same arguments, so from does not change
                // what is sent.
                if (from == 2) {
                    // Both branches submit a new application stamped with the current time in
                    // milliseconds. On success they open the history list with intValue 2 and
                    // close this form. A count that is not an int is rejected with a toast before
                    // either branch runs.
                    HttpManager.getInstance().commitChapter(mChildrenModel.id, mBusinessUserId, String.valueOf(System.currentTimeMillis()), copyUser
                            , mFileName, 1, mFileUrl, jsonArray, mTypeBean.value, mUnit, count, mReason, mDate, mMainBean.value, mDesc, mNo,
                            new OnOACallBackListener<CommitChapter>("oa_boot/app/api/examineApply/applyOaExamine_001", this) {
                                @Override
                                public void onSuccess(String string, CommitChapter result) {
                                    ToastUtils.showToast(ChapterActivity.this, "申请成功", Toast.LENGTH_SHORT);
                                    launcherActivity(ChapterHistoryActivity.class, "intValue", 2);
                                    finish();
                                }

                            });
                } else {
                    HttpManager.getInstance().commitChapter(mChildrenModel.id, mBusinessUserId, String.valueOf(System.currentTimeMillis()), copyUser
                            , mFileName, 1, mFileUrl, jsonArray, mTypeBean.value, mUnit, count, mReason, mDate, mMainBean.value, mDesc, mNo,
                            new OnOACallBackListener<CommitChapter>("oa_boot/app/api/examineApply/applyOaExamine_001", this) {
                                @Override
                                public void onSuccess(String string, CommitChapter result) {
                                    ToastUtils.showToast(ChapterActivity.this, "申请成功", Toast.LENGTH_SHORT);
                                    launcherActivity(ChapterHistoryActivity.class, "intValue", 2);
                                    finish();
                                }

                            });
                }

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an intent returns before SelectFileManager sees it. Any result with
        // data is passed to SelectFileManager whatever its request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Takes the whole edited step list from the flow editor as the new flow. Commit
                // still treats its last entry as the copy recipients. This case reads
                // mQueryProgress, so it must already have been set by a flow reply.
                case 100:
                    List<QueryProgress.DefinitionStepsModel> copyUsers = new ArrayList<>();
                    int position = data.getIntExtra("position", 0);
                    List<QueryProgress.DefinitionStepsModel> userList = data.getParcelableArrayListExtra("stepsList");//选择需要加人的那里
                    mQueryProgress.definitionSteps = userList;
                    processAddLayout.setData(mQueryProgress);

                    break;
                case 400://申请人
                    List<UserListBean> userListBean = data.getParcelableArrayListExtra("userList");
                    parseData(userListBean, 4);
                    break;
                // The id comes back as an int extra and is stored as text. A missing extra gives
                // "0".
                case 1://申请人
                    String select = data.getStringExtra("username");
                    if (requestCode == 1) {
                        mBusinessUserId = String.valueOf(data.getIntExtra("userId", 0));
                        mTvPeople.setText(select);
                    }
                    break;
            }

        }
    }

    /**
     * With type 4, each entry overwrites the applicant, so the last one in the list wins. An empty
     * list leaves the applicant unchanged.
     */
    private void parseData(List<UserListBean> userListBean, int type) {
        for (int i = 0; i < userListBean.size(); i++) {
            if (type == 4) {
                mBusinessUserId = userListBean.get(i).id;
                mTvPeople.setText(userListBean.get(i).realname);
            }
        }
    }

    /**
     * Fetches the record by its key and copies it into the form through setUiText.
     */
    protected void queryData(String businessKey) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_001", businessKey, new OnOACallBackListener<ChapterDetails>("oa_boot/app/api/examineSelect/selectOaExamine_001", this) {
            @Override
            public void onSuccess(String string, ChapterDetails result) {
                setUiText(result);
            }
        });
    }

    /**
     * Rebuilds a QueryProgress from the record's own task steps, in the same shape as the default
     * flow. Each task step becomes one entry, and a final entry holds the copy users. If
     * taskStepList is null or empty, nothing is changed, so a default flow that has arrived stays
     * in use.
     */
    protected void getProcess(String businessKey) {
        HttpManager.getInstance().getProgress(businessKey, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String string, GetProgress result) {
                if (result.taskStepList != null && result.taskStepList.size() > 0 && result.taskStepList != null && result.taskStepList.size() > 0) {

                    QueryProgress.DefinitionStepsModel definitionStepsModel;
                    QueryProgress queryProgress = new QueryProgress();

                    List<QueryProgress.DefinitionStepsModel> definitionSteps = new ArrayList<>();
                    LogUtil.e("tessssd", " data.taskStepList.size():" + result.taskStepList.size());
                    for (int j = 0; j < result.taskStepList.size(); j++) {
                        definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                        definitionStepsModel.taskUserNames = "";
                        definitionStepsModel.taskUsers = "";
                        definitionStepsModel.stepName = "";
                        definitionStepsModel.id = "";
                        // The operators are joined with a comma put before each one. For example,
                        // operators (A, u1) and (B, u2) give ",A,B" and ",u1,u2".
                        for (int k = 0; k < result.taskStepList.get(j).stepOperatorList.size(); k++) {
                            definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames + "," + result.taskStepList.get(j).stepOperatorList.get(k).operatorUserNames;
                            definitionStepsModel.taskUsers = definitionStepsModel.taskUsers + "," + result.taskStepList.get(j).stepOperatorList.get(k).operatorUserId;
                        }
                        // Drops the leading comma, so ",A,B" becomes "A,B". When no operator was
                        // added, both strings stay "".
                        if(definitionStepsModel.taskUserNames.length()>1){
                            definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames.substring(1);
                            definitionStepsModel.taskUsers = definitionStepsModel.taskUsers.substring(1);

                        }

                        definitionStepsModel.stepName = result.taskStepList.get(j).stepName;
                        definitionStepsModel.id = result.taskStepList.get(j).stepId;
                        definitionSteps.add(definitionStepsModel);
                    }
                    // The copy entry is always added, even when it is empty. Commit can therefore
                    // always skip the last entry without losing an approval step.
                    definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                    definitionStepsModel.taskUserNames = "";
                    definitionStepsModel.taskUsers = "";
                    definitionStepsModel.stepName = "";
                    definitionStepsModel.id = "";
                    if (result.copyUsers != null && result.copyUsers.size() > 0) {
                        for (int n = 0; n < result.copyUsers.size(); n++) {
                            definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames + "," + result.copyUsers.get(n).realname;
                            definitionStepsModel.taskUsers = definitionStepsModel.taskUsers + "," + result.copyUsers.get(n).userId;
                        }
                    }
                    if(definitionStepsModel.taskUserNames.length()>1){
                        definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames.substring(1);
                        definitionStepsModel.taskUsers = definitionStepsModel.taskUsers.substring(1);

                    }
                    definitionSteps.add(definitionStepsModel);

                    queryProgress.definitionSteps = definitionSteps;
                    // Once this is set, a default flow reply that arrives later returns early and
                    // does not overwrite it.
                    mQueryProgress = queryProgress;
                    processAddLayout.setData(queryProgress);
                }
            }
        });
    }

    /**
     * Requests the default flow for the form key. For a new form the reply is always taken. For
     * from 1 or 2 it is kept only while getProcess has not set a flow, which includes the case
     * where getProcess found no steps.
     */
    private void queryProgress() {
        HttpManager.getInstance().queryProgress("oaExamine_001", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
            @Override
            public void onSuccess(String string, QueryProgress result) {
                if ((from == 1 || from == 2) && mQueryProgress != null) {
                    return;
                }
                mQueryProgress = result;
                // An empty or null step list is still stored but gets no copy entry and no layout
                // update. Commit then sends no approval steps and no copy user.
                if (result.definitionSteps != null && result.definitionSteps.size() > 0) { //抄送人
                    QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                    // result and mQueryProgress are the same object, so the empty copy entry is
                    // added to the list that setData receives.
                    mQueryProgress.definitionSteps.add(definitionStepsModel);
                    processAddLayout.setData(result);
                }
            }
        });
    }

    /**
     * Fills every field from a loaded record. It also writes the ids and values that commit sends,
     * so a resubmit uses the record's subject, type, department and applicant rather than the
     * login defaults.
     */
    private void setUiText(ChapterDetails chapterDetails) {


        mEtNo.setText(chapterDetails.registerId);
        mTvPeople.setText(chapterDetails.applicantUserId_dictText);
        mTvDepartment.setText(chapterDetails.applicantUserBum_dictText);
        mTvMain.setText(chapterDetails.useSubjectId_dictText);
        mTvDate.setText(chapterDetails.useSealTime);
        mTvType.setText(chapterDetails.sealType_dictText);
        mEtUnit.setText(chapterDetails.submittedCompany);
        mEtFileName.setText(chapterDetails.fileName);
        // The count is a number in the record and is turned back into text, so commit's parseInt
        // accepts it.
        mEtCount.setText(String.valueOf(chapterDetails.useSealNumber));
        mEtReason.setText(chapterDetails.useSealReason);
        mEtDesc.setText(chapterDetails.remark);
        // The bean fields are changed in place, so the next commit sends these values unless a
        // picker replaces the bean.
        mMainBean.value = chapterDetails.useSubjectId;
        mMainBean.title = chapterDetails.useSubjectId_dictText;

        mTypeBean.value = chapterDetails.sealType;
        mTypeBean.title = chapterDetails.sealType_dictText;
        L.e("dev ChapterDetailsActivity fileUrl==" + chapterDetails.fileUrl);
        // The stored URLs are comma-separated. For example, "a.pdf,b.jpg" gives two entries. An
        // empty string leaves the attachment list unchanged.
        if (!TextUtils.isEmpty(chapterDetails.fileUrl)) {
            filesShowLayout.updateList(Arrays.asList(chapterDetails.fileUrl.split(",")));
        }
        mChildrenModel.id = chapterDetails.applicantUserBum;
        mBusinessUserId = chapterDetails.applicantUserId;
    }


}
