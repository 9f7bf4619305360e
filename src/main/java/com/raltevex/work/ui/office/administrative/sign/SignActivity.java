/*
 * Builds and submits an approval request made of an applicant, a department, a customer name, a
 * date, an amount, text content, attachments and an approval chain, all sent through
 * `HttpManager.applySign021`. For a new request it prefills the applicant and department from the
 * login state and fetches the starting chain. When launched with `from` 1 or 2 and an `examineId`,
 * it also loads that stored request's details and its chain, and hides the history button. Both
 * chain loaders write `mQueryProgress`. The submit handler turns that chain into a JSON array of
 * steps plus a notification user list taken from its final entry. Activity results replace the
 * applicant (request 400) or the chain's steps (request 100).
 */
package com.raltevex.work.ui.office.administrative.sign;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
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
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.CommitSign;
import com.raltevex.lib_base.http.bean.platform.office.SignDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.MoneyInputFilter;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.AddressBookActivity;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessAddLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignActivity extends BaseActivity {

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
    @BindView(R.id.mTvReason)
    TextView mTvReason;
    @BindView(R.id.mEtCustomerName)
    EditText mEtCustomerName;
    @BindView(R.id.mTvDate)
    TextView mTvDate;
    @BindView(R.id.mLLSelectDate)
    LinearLayout mLLSelectDate;
    @BindView(R.id.mEtPrice)
    EditText mEtPrice;
    @BindView(R.id.mTvContent)
    EditText mTvContent;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;


    private FilesShowLayout filesShowLayout;
    private ProcessAddLayout processAddLayout;

    /**
     * Chain shown in `processAddLayout` and read on submit. It stays null until a loader answers,
     * and submit is refused until then. Both loaders append one extra entry at the end, so the
     * final entry is never sent as a step; only its `taskUsers` is sent, as the notification
     * users.
     */
    private QueryProgress mQueryProgress;

    /**
     * Its `id` is the first argument to `applySign021`. It starts as the login's first department,
     * and is replaced by a dialog pick or by the loaded details' `applicantUserBum`.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    /**
     * Launch mode read from the extras, 0 when absent; 1 and 2 make `initView` load a stored
     * request.
     */
    private int from=0;
    private String examineId;
    /**
     * Applicant id sent on submit. It is set from the login, from an address-book pick, or from
     * loaded details, and the latest of these wins.
     */
    private String mBusinessUserId;
    /**
     * Set to the second argument of the department dialog's callback.
     */
    private String compId;

    /**
     * The extras are read back in `initView`; passing `from` 1 or 2 switches the screen to loading
     * the request with this `examineId`.
     */
    public static void launch(Context context, String examineId,int from) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }


    /**
     * The login prefill runs before `queryData` is started, so when a stored request is opened its
     * answer overwrites the prefilled applicant and department.
     */
    @Override
    protected void initView() {
        mTvTitle.setText("销赊出库");
        mTvBarRight.setText("历史");
        // `setFilters` replaces any filters the layout set on the amount field with this one
        // filter.
        mEtPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});

        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
            mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            // Only the first department of the login is used as the default; with no departments,
            // `mChildrenModel.id` stays unset until the dialog or loaded details set it.
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                mChildrenModel.id= BaseConstants.mLoginBean.departs.get(0).id;
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }

        // Must run before either loader is started, because both callbacks call
        // `processAddLayout.setData`.
        initListView();
        // Runs even when a stored request is opened. Its callback does nothing if `getProcess`
        // already set the chain, while `getProcess` overwrites unconditionally, so the stored
        // chain wins whichever reply arrives first.
        queryProgress();
        if (getIntent().getExtras()!=null){
            from = getIntent().getExtras().getInt("from");
            examineId=getIntent().getExtras().getString("examineId","");
            LogUtil.e("testttt","from:"+from+", examineId:"+examineId);
            if (from ==1||from==2){
                mTvBarRight.setVisibility(View.GONE);
                queryData(""+examineId);
                getProcess(""+examineId);
            }
        }

    }

    /**
     * `processAddLayout` displays `mQueryProgress`; `filesShowLayout` holds the attachments whose
     * `getFileUrl` string is sent on submit.
     */
    private void initListView() {
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);

        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        filesShowLayout.showSymbol(true);
        mLLFiles.addView(filesShowLayout);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    /**
     * All five clickable views route here through the binding class; the commit branch validates
     * the form, builds the chain payload and submits.
     */
    @OnClick({R.id.mLLBarRight, R.id.mLLSelectPeople, R.id.mLLSelectDepartment, R.id.mLLSelectDate, R.id.mTvCommit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                SignHistoryActivity.launch(this,0,0);
                break;
            case R.id.mLLSelectPeople:
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                // Request code 400 is matched in `onActivityResult`, which hands the returned user
                // list to `parseData`.
                startActivityForResult(intent, 400);
                break;
            case R.id.mLLSelectDepartment:
                SelectDialog selectDialog = new SelectDialog();
                // The picked department replaces `mChildrenModel` as a whole, so its `id` is what
                // submit sends; the label shown is `item.title`.
                selectDialog.selectDepartment(this, new SelectDialog.OnItemClickListener<BumListBean.ChildrenModel>() {
                    @Override
                    public void onClick(BumListBean.ChildrenModel item, String _id) {
                        compId=_id;
                        mChildrenModel = item;
                        mTvDepartment.setText(item.title);
                    }
                });
                break;
            case R.id.mLLSelectDate:
                SelectDialog selectDateDialog = new SelectDialog();
                selectDateDialog.selectDate(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        // Formats the picked date as zero-padded year-month-day text; submit sends
                        // this text unchanged.
                        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        String day = mSimpleDateFormat.format(date);
                        mTvDate.setText(day);
                    }
                });
                break;
            // Checks run in a fixed order: customer name, date, amount, content, attachments, then
            // a loaded chain. The first empty one shows a toast and returns without sending.
            case R.id.mTvCommit:
                String department = mTvDepartment.getText().toString();
                String customerName=mEtCustomerName.getText().toString();
                String getDate= mTvDate.getText().toString();
                String getMoney=mEtPrice.getText().toString();
                String getComment=mTvContent.getText().toString();
                if (TextUtils.isEmpty(customerName)){
                    ToastUtils.showToast(this, "请输入客户名称");
                    return;
                }
                if (TextUtils.isEmpty(getDate)){
                    ToastUtils.showToast(this, "请选择出库日期");
                    return;
                }

                if (TextUtils.isEmpty(getMoney)){
                    ToastUtils.showToast(this, "请输入赊销金额");
                    return;
                }
                if (TextUtils.isEmpty(getComment)){
                    ToastUtils.showToast(this, "请输入内容");
                    return;
                }

                String data = filesShowLayout.getFileUrl();
                if (TextUtils.isEmpty(data)) {
                    ToastUtils.showToast(this, "请上传附件");
                    return;
                }

                // Blocks submit while neither loader has answered; an empty but non-null step list
                // passes this check and sends an empty array.
                if (mQueryProgress == null || mQueryProgress.definitionSteps == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                // Skips the final entry because it is the appended notification slot. Example:
                // three real steps plus the appended entry make four entries; indices 0 to 2
                // become JSON objects, and index 3 supplies `notificationUser` below.
                JSONArray jsonArray = new JSONArray();
                try {
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        //不传最后一个审核流程
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            jsonObject.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            jsonObject.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            jsonArray.put(jsonObject);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stays empty when the final entry has no users, for example the blank entry
                // `queryProgress` appends or a chain with no copy users.
                String notificationUser = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0 && !TextUtils.isEmpty(mQueryProgress.definitionSteps.get(mQueryProgress.definitionSteps.size() - 1).taskUsers))
                    notificationUser = mQueryProgress.definitionSteps.get(mQueryProgress.definitionSteps.size() - 1).taskUsers;
                if (from ==2){
                    // On success it shows a toast, opens the history screen and finishes, so this
                    // form is not left on the back stack.
                    HttpManager.getInstance().applySign021(mChildrenModel.id,mBusinessUserId,customerName,getDate,getMoney,getComment,data,"",notificationUser,jsonArray, new OnOACallBackListener<CommitSign>("oa_boot/app/api/examineApply/applyOaExamine_021",this) {
                        @Override
                        public void onSuccess(String s, CommitSign result) {
                            ToastUtils.showToast(SignActivity.this, "申请成功", 0);
                            SignHistoryActivity.launch(SignActivity.this,2,0);
                            finish();
                        }
                    });
                }else {
                    HttpManager.getInstance().applySign021(mChildrenModel.id,mBusinessUserId,customerName,getDate,getMoney,getComment,data,"",notificationUser,jsonArray, new OnOACallBackListener<CommitSign>("oa_boot/app/api/examineApply/applyOaExamine_021",this) {
                        @Override
                        public void onSuccess(String s, CommitSign result) {
                            ToastUtils.showToast(SignActivity.this, "申请成功", 0);
                            SignHistoryActivity.launch(SignActivity.this,2,0);
                            finish();
                        }
                    });
                }
                break;
        }
    }

    /**
     * A null `data` returns before anything else, including `SelectFileManager`; every non-null
     * result is forwarded there before this screen checks its own codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 400:
                    // The address book returns a list; `parseData` with mode 4 applies it to the
                    // applicant.
                    List<UserListBean> userList = data.getParcelableArrayListExtra("userList");
                    parseData(userList, 4);
                    break;
                // Replaces the chain's steps with the returned list and redraws. This writes into
                // `mQueryProgress`, so a chain must already be loaded.
                case 100:
                    List<QueryProgress.DefinitionStepsModel> mList = new ArrayList<>();
                    int position = data.getIntExtra("position", 0);
                    mList = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = mList;
                    processAddLayout.setData(mQueryProgress);
                    break;
            }
        }
    }

    /**
     * With mode 4, each element overwrites the applicant, so the last user in the list wins; an
     * empty list changes nothing.
     */
    private void parseData(List<UserListBean> list, int from) {
        for (int i = 0; i < list.size(); i++) {
            if (from == 4) {
                mBusinessUserId = list.get(i).id;
                mTvPeople.setText(list.get(i).realname);
            }

        }

    }

    /**
     * Fetches the starting approval chain for a new request. Its result and getProcess both write
     * mQueryProgress, and a chain already set by getProcess is kept.
     */
    private void queryProgress() {
        // The step list is taken as returned and one blank entry is appended as the notification
        // slot. If the list is null or empty, nothing is appended and the layout is not updated,
        // but `mQueryProgress` is still set.
        HttpManager.getInstance().queryProgress("oaExamine_021", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition",this) {
            @Override
            public void onSuccess(String s, QueryProgress result) {
                if (mQueryProgress != null)
                    return;
                mQueryProgress = result;
                if (mQueryProgress.definitionSteps!=null&&mQueryProgress.definitionSteps.size()>0){
                    QueryProgress.DefinitionStepsModel definitionStepsModel=new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(definitionStepsModel);
                    processAddLayout.setData(result);
                }
            }
        });
    }

    /**
     * Loads the stored request by id and copies it into the form through `setUiText`.
     */
    protected void queryData(String id) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_021", id, new OnOACallBackListener<SignDetails>("oa_boot/app/api/examineSelect/selectOaExamine_021",this) {
            @Override
            public void onSuccess(String s, SignDetails result) {
                setUiText(result);
            }
        });
    }

    /**
     * Rebuilds a chain from the stored request's task steps and then overwrites `mQueryProgress`.
     * If `taskStepList` is null or empty, nothing changes and the chain from `queryProgress`
     * stays.
     */
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask",this) {
            @Override
            public void onSuccess(String s, GetProgress result) {
                if (result.taskStepList!=null&&result.taskStepList.size()>0&&result.taskStepList!=null&&result.taskStepList.size()>0) {
                    // This local shadows the field; the field is only written by the explicit
                    // assignment further down.
                    QueryProgress mQueryProgress = new QueryProgress();
                    List<QueryProgress.DefinitionStepsModel> mList = new ArrayList<>();
                    QueryProgress.DefinitionStepsModel mTempModel;
                    LogUtil.e("tessssd"," data.taskStepList.size():"+result.taskStepList.size());
                    for (int i = 0; i < result.taskStepList.size(); i++) {
                        mTempModel = new QueryProgress.DefinitionStepsModel();
                        mTempModel.taskUserNames = "";
                        mTempModel.taskUsers = "";
                        mTempModel.stepName = "";
                        mTempModel.id = "";
                        // Each operator is added with a leading comma. Example: operators named A
                        // with id 7 and B with id 9 give ",A,B" and ",7,9", trimmed below to "A,B"
                        // and "7,9".
                        for (int j = 0; j < result.taskStepList.get(i).stepOperatorList.size(); j++) {
                            mTempModel.taskUserNames = mTempModel.taskUserNames + "," + result.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                            mTempModel.taskUsers = mTempModel.taskUsers + "," + result.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                        }
                        // The check looks only at the names but trims both strings. A step with no
                        // operators keeps both as empty strings.
                        if (mTempModel.taskUserNames.length() > 1) {
                            mTempModel.taskUserNames = mTempModel.taskUserNames.substring(1);
                            mTempModel.taskUsers = mTempModel.taskUsers.substring(1);
                        }


                        mTempModel.stepName = result.taskStepList.get(i).stepName;
                        mTempModel.id = result.taskStepList.get(i).stepId;
                        mList.add(mTempModel);
                    }



                    // the last entry holds the copied users
                    mTempModel = new QueryProgress.DefinitionStepsModel();
                    mTempModel.taskUserNames ="";
                    mTempModel.taskUsers="";
                    mTempModel.stepName ="";
                    mTempModel.id = "";
                    if (result.copyUsers != null && result.copyUsers.size() > 0) {
                        for (int i = 0; i < result.copyUsers.size(); i++) {
                            mTempModel.taskUserNames = mTempModel.taskUserNames + "," + result.copyUsers.get(i).realname;
                            mTempModel.taskUsers = mTempModel.taskUsers + "," + result.copyUsers.get(i).userId;
                        }

                    }

                    if (mTempModel.taskUserNames.length() > 1) {
                        mTempModel.taskUserNames = mTempModel.taskUserNames.substring(1);
                        mTempModel.taskUsers = mTempModel.taskUsers.substring(1);
                    }
                    mList.add(mTempModel);




                    mQueryProgress.definitionSteps = mList;
                    // Assigns the field explicitly because the local name hides it.
                    SignActivity.this.mQueryProgress = mQueryProgress;
                    processAddLayout.setData(mQueryProgress);
                }
            }
        });
    }

    /**
     * Also restores `mChildrenModel.id` and `mBusinessUserId`, so resubmitting sends the stored
     * applicant and department instead of the login defaults.
     */
    private void setUiText(SignDetails mModel) {
        mTvPeople.setText(mModel.applicantUserId_dictText);
        mTvDepartment.setText(mModel.applicantUserBum_dictText);
        mEtCustomerName.setText(mModel.customerName);
        mTvDate.setText(mModel.outStockDate);
        mTvContent.setText(mModel.content);        mEtPrice.setText(mModel.salesCreditAmount);
        if (!TextUtils.isEmpty(mModel.fileUrl)) {
            // `fileUrl` is a comma-separated list; each piece becomes one entry in
            // `filesShowLayout`. An empty value leaves the attachment list as it was.
            filesShowLayout.updateList(Arrays.asList(mModel.fileUrl.split(",")));
        }
        mChildrenModel.id = mModel.applicantUserBum;
        mBusinessUserId = mModel.applicantUserId;
    }
}
