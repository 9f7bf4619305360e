/*
 * Screen for filling in and submitting a new-payer application, or for reopening a saved one when
 * started with from 1 or 2. initView fills the applicant and department from the logged-in user,
 * adds the process and attachment layouts, and then requests the approval-step template. For a
 * reopened record it also loads that record's saved fields and its step chain. Both step requests
 * write the shared mQueryProgress, which the process layout shows and the step picker (request
 * 100) replaces. The commit handler turns mQueryProgress into a JSON step list plus the final user
 * ids, and refuses to submit until mQueryProgress exists.
 */
package com.raltevex.work.ui.office.administrative.sign;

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
import com.raltevex.lib_base.http.bean.platform.office.CommitSign;
import com.raltevex.lib_base.http.bean.platform.office.SignDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.AddressBookActivity;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessAddLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignAddActivity extends BaseActivity {

    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mLLSelectPeople)
    LinearLayout mLLSelectPeople;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mLLSelectDepartment)
    LinearLayout mLLSelectDepartment;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvReason)
    TextView mTvReason;
    @BindView(R.id.mEtCustomerName)
    EditText mEtCustomerName;
    @BindView(R.id.mEtOldPayer)
    EditText mEtOldPayer;
    @BindView(R.id.mEtNewPayer)
    EditText mEtNewPayer;
    @BindView(R.id.mTvContent)
    EditText mTvContent;
    @BindView(R.id.mEtDesc)
    EditText mEtDesc;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;

    /**
     * Shows mQueryProgress; it is redrawn whenever a step list arrives or is edited.
     */
    private ProcessAddLayout processAddLayout;

    /**
     * Holds the attachments; its comma-joined URLs are required on commit.
     */
    private FilesShowLayout filesShowLayout;

    /**
     * Applicant id sent on commit: first the logged-in user, then replaced by an address-book pick
     * or by the loaded record.
     */
    private String mBusinessUserId;
    private String compId;
   private QueryProgress mQueryProgress;//流程
   /**
    * Id of the record being reopened, or "" when the extra is absent.
    */
   private String examineId;

   /**
    * from decides the mode: 1 or 2 loads the record named by id, and any other value opens a blank
    * form.
    */
   public static void launch(Context context, String id,int from) {
       Intent intent = new Intent(context, SignAddActivity.class);
       intent.putExtra("examineId", id);
       intent.putExtra("from", from);
       context.startActivity(intent);
   }

   /**
     * 来源：1、2 时加载已有申请
    */
   private int from = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_add;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("新增打款人申请");
        mTvBarRight.setText("历史");
        // Without login info the applicant and department stay blank and mBusinessUserId stays
        // null.
        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
            mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                // The first department in the list becomes the default, and its id is what commit
                // sends as the department.
                mChildrenModel.id=BaseConstants.mLoginBean.departs.get(0).id;
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }
        // Must come before any step request, because each request's success callback calls
        // processAddLayout.setData.
        initListView();
        // queryProgress and getProcess both set mQueryProgress asynchronously. When reopening, the
        // chain from getProcess is kept even if the template response arrives later.
        queryProgress();
        if (getIntent().getExtras() != null) {
            // getInt returns 0 when the extra is missing, which keeps the form blank.
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
            if (from == 1 || from == 2) {
                // The history button is hidden while a saved record is shown.
                mTvBarRight.setVisibility(View.GONE);
                queryData(examineId+"");
                getProcess(examineId+"");
            }
        }
    }


    /**
     * Creates both child layouts and attaches them to their placeholders; processAddLayout stays
     * null until this runs.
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

    /**
     * A field initializer runs at construction, so this object exists before initView writes its
     * id.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();

    @OnClick({R.id.mLLBarRight, R.id.mLLSelectPeople, R.id.mLLSelectDepartment, R.id.mTvCommit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                // Opens the history list; after a successful submit the same screen opens with
                // first argument 2.
                SignHistoryActivity.launch(this,0,3);
                break;
            case R.id.mLLSelectPeople:
                Intent intent = new Intent(this, AddressBookActivity.class);
                // Single-selection pick; the result comes back in onActivityResult under request
                // code 400.
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 400);
                break;
            case R.id.mLLSelectDepartment:
                // The dialog callback replaces mChildrenModel as a whole, so its id becomes the
                // department id sent on commit.
                new SelectDialog().selectDepartment(this, (bean, id) -> {
                    compId = id;
                    mChildrenModel = bean;
                    mTvDepartment.setText(bean.title);
                });
                break;
            case R.id.mTvCommit:
                // The checks run in order, and the first empty required field shows a toast and
                // stops the submit. Department, reason and description are not checked.
                String department = mTvDepartment.getText().toString();
                String customerName = mEtCustomerName.getText().toString();
                String oldPayer = mEtOldPayer.getText().toString();
                String newPayer = mEtNewPayer.getText().toString();
                String contente = mTvContent.getText().toString();
                String desc = mEtDesc.getText().toString();
                String roundName = mTvReason.getText().toString();
                if (TextUtils.isEmpty(customerName)) {
                    ToastUtils.showToast(this, "请输入客户名称");
                    return;
                }
                if (TextUtils.isEmpty(oldPayer)) {
                    ToastUtils.showToast(this, "请输入原打款人");
                    return;
                }
                if (TextUtils.isEmpty(newPayer)) {
                    ToastUtils.showToast(this, "请输入新增名称");
                    return;
                }
                if (TextUtils.isEmpty(contente)) {
                    ToastUtils.showToast(this, "请输入内容");
                    return;
                }
                // At least one attachment is required: getFileUrl must return a non-empty string.
                String files = filesShowLayout.getFileUrl();
                if (TextUtils.isEmpty(files)) {
                    ToastUtils.showToast(this, "请上传附件");
                    return;
                }
                String userIds="";
                JSONArray jsonArray=new JSONArray();
                // mQueryProgress stays null until one of the two step requests succeeds.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                try {
                    // Every step except the last becomes {stepId, userIds, userNames}. With 3
                    // steps, indices 0 and 1 go into the array and index 2 is read below. An
                    // exception, including one from a null step list, is caught and printed, and
                    // the array keeps what was added before it.
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i!=mQueryProgress.definitionSteps.size()-1){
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
                // The last entry's taskUsers becomes userIds. That entry is either the empty model
                // appended by queryProgress, which gives "", or the copyUsers entry built by
                // getProcess.
                if (mQueryProgress!=null&&mQueryProgress.definitionSteps!=null&&!mQueryProgress.definitionSteps.isEmpty()){
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(mQueryProgress.definitionSteps.size()-1).taskUsers)){
                        userIds= mQueryProgress.definitionSteps.get(mQueryProgress.definitionSteps.size()-1).taskUsers;
                    }
                }
                // Both branches send the department id, applicant id, form fields, files, final
                // user ids and step array to applyOaExamine_024.
                if (from==2){
                    /**
                     * 打款人申请
                     * @param customerName 客户名称
                     * @param newPayer 新增打款人名称
                     * @param oldPayer 原打款人
                     */
                    HttpManager.getInstance().applySign024(mChildrenModel.id, mBusinessUserId, customerName, roundName, oldPayer, newPayer, contente, files, desc, userIds, jsonArray, new OnOACallBackListener<CommitSign>("oa_boot/app/api/examineApply/applyOaExamine_024", this) {
                        // On success a toast is shown and the history list is opened.
                        @Override
                        public void onSuccess(String message, CommitSign info) {
                            ToastUtils.showToast(SignAddActivity.this, "申请成功", 0);
                            SignHistoryActivity.launch(SignAddActivity.this,2,3);
                        }
                    });
                }else {
                    /**
                     * 打款人申请
                     * @param customerName 客户名称
                     * @param newPayer 新增打款人名称
                     * @param oldPayer 原打款人
                     */
                    HttpManager.getInstance().applySign024(mChildrenModel.id, mBusinessUserId, customerName, roundName, oldPayer, newPayer, contente, files, desc, userIds, jsonArray, new OnOACallBackListener<CommitSign>("oa_boot/app/api/examineApply/applyOaExamine_024", this) {
                        @Override
                        public void onSuccess(String message, CommitSign info) {
                            ToastUtils.showToast(SignAddActivity.this, "申请成功", 0);
                            SignHistoryActivity.launch(SignAddActivity.this,2,3);
                        }
                    });
                }




                break;
        }

    }

    /**
     * Returns early when data is null. Otherwise every result, including codes 100 and 400, goes
     * first to SelectFileManager so file picks can update their UI.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100://流程审批
                    List<QueryProgress.DefinitionStepsModel> list = new ArrayList<>();
                    int type = data.getIntExtra("position", 0);
                    // The list from the step picker replaces definitionSteps as a whole, trailing
                    // entry included, and the layout is redrawn from it.
                    list = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = list;
                    processAddLayout.setData(mQueryProgress);
                    break;
                case 400://选择人员
                    List<UserListBean> listTrustor = data.getParcelableArrayListExtra("userList");
                    parseData(listTrustor, 4);
                    break;
            }
        }
    }


    /**
     * Only type 4 acts. Each element overwrites the applicant, so the last user in the list wins,
     * and an empty list leaves the applicant unchanged.
     */
    private void parseData(List<UserListBean> list, int type) {
        for (int i = 0; i < list.size(); i++) {
            if (type == 4) {
                mBusinessUserId = list.get(i).id;
                mTvPeople.setText(list.get(i).realname);
            }
        }
    }
    //获取流程
    private void queryProgress() {
        // Fetches the step template for process key oaExamine_024.
        HttpManager.getInstance().queryProgress("oaExamine_024",new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition",this) {
            @Override
            public void onSuccess(String message, QueryProgress info) {
                if (mQueryProgress != null) {
                    return;
                }
                mQueryProgress=info;
                // An empty model is appended as the trailing slot that commit reads for userIds.
                // If the template has no steps, mQueryProgress is still set but nothing is
                // appended and the layout is not updated.
                if (info.definitionSteps!=null && info.definitionSteps.size()>0){
                    QueryProgress.DefinitionStepsModel model=new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(model);
                    processAddLayout.setData(info);
                }
            }
        });
    }


    /**
     * 根据主键id，查询打款人申请详情信息
     */
    protected void queryData(String id) {
        // The detail response goes straight to setUiText.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_024",id,new OnOACallBackListener<SignDetails>("oa_boot/app/api/examineSelect/selectOaExamine_024",this) {
            @Override
            public void onSuccess(String message, SignDetails info) {
                setUiText(info);
            }
        });
    }

    //获取流程
    protected void getProcess(String id) {
        // Rebuilds a QueryProgress from a saved record. Each task step becomes one model with
        // comma-joined operator names and ids, and one last model is built from copyUsers.
        // mQueryProgress is overwritten whatever it held before.
        HttpManager.getInstance().getProgress(id,new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask",this) {
            @Override
            public void onSuccess(String message, GetProgress info) {
                // With a null or empty taskStepList nothing changes, and the template from
                // queryProgress stays in use.
                if (info.taskStepList!=null && info.taskStepList.size()>0 ){
                    if (info.taskStepList!=null && info.taskStepList.size()>0 ){
                        QueryProgress queryProgress=new QueryProgress();
                        List<QueryProgress.DefinitionStepsModel> list=new ArrayList<>();
                        LogUtil.e("tessssd"," data.taskStepList.size():"+ info.taskStepList.size());
                        for (int i=0;i< info.taskStepList.size();i++){
                            QueryProgress.DefinitionStepsModel model=new QueryProgress.DefinitionStepsModel();
                            model.taskUserNames="";
                            model.taskUsers="";
                            model.stepName="";
                            model.id="";
                            for (int j=0; j< info.taskStepList.get(i).stepOperatorList.size();j++){
                                // Each operator adds a leading comma: for operators A and B the
                                // name becomes ",A,B", and ids build the same way.
                                model.taskUserNames=model.taskUserNames+","+ info.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                                model.taskUsers=model.taskUsers+","+ info.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                            }
                            // Drops the leading comma, so ",A,B" becomes "A,B". A step with no
                            // operators keeps "" because its length is 0.
                            if ( model.taskUserNames.length()>1){
                                model.taskUserNames= model.taskUserNames.substring(1);
                                model.taskUsers= model.taskUsers.substring(1);
                            }
                            model.stepName= info.taskStepList.get(i).stepName;
                            model.id= info.taskStepList.get(i).stepId;
                            list.add(model);
                        }

                        QueryProgress.DefinitionStepsModel model=new QueryProgress.DefinitionStepsModel();
                        model.taskUserNames="";
                        model.taskUsers="";
                        model.stepName="";
                        model.id="";
                        // Builds the trailing entry from copyUsers. With no copy users it stays
                        // all empty strings.
                        if ( info.copyUsers!=null && info.copyUsers.size()>0){
                            for (int i=0;i< info.copyUsers.size();i++){
                                model.taskUserNames=model.taskUserNames+","+ info.copyUsers.get(i).realname;
                                model.taskUsers=model.taskUsers+","+ info.copyUsers.get(i).userId;
                            }
                        }
                        if (model.taskUserNames.length()>1){
                            model.taskUserNames=model.taskUserNames.substring(1);
                            model.taskUsers= model.taskUsers.substring(1);
                        }
                        // This last entry supplies userIds on commit and is left out of the JSON
                        // step array.
                        list.add(model);
                        queryProgress.definitionSteps=list;
                        mQueryProgress=queryProgress;
                        processAddLayout.setData(queryProgress);
                    }

                }
            }
        });
    }

    /**
     * 设置页面显示
     */
    private void setUiText(SignDetails info) {
        // Displayed names come from the *_dictText fields, while the raw ids are kept below for
        // resubmission.
        mTvPeople.setText(info.applicantUserId_dictText);
        mTvDepartment.setText(info.applicantUserBum_dictText);
        mEtCustomerName.setText(info.customerName);
        mEtOldPayer.setText(info.oldPayer);
        mEtNewPayer.setText(info.newPayer);
        mTvContent.setText(info.content);
        mEtDesc.setText(info.remark);
        if (!TextUtils.isEmpty(info.fileUrl)){
            // fileUrl is stored comma-joined, so splitting on "," gives one entry per attachment.
            filesShowLayout.updateList(Arrays.asList(info.fileUrl.split(",")));
        }
        // Restores the record's department and applicant ids, so a resubmit sends them instead of
        // the logged-in user's.
        mChildrenModel.id=info.applicantUserBum;
        mBusinessUserId=info.applicantUserId;
    }

}
