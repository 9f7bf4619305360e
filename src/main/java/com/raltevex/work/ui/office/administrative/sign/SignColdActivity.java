/*
 * Shows a form for a cold-storage fee reduction request and submits it through applySign023. The
 * header holds the applicant, the department, a remark and attachments. Below it is a list of
 * detail rows (salesman, customer, amount, reason) and an approval route shown by
 * ProcessAddLayout. Text watchers write each row edit into mColdList, and the isRefreshItem flag
 * stops them from doing so while rows are being bound. Both queryProgress and getProcess fill
 * mQueryProgress, which must be loaded before a submit. When opened with from set to 1 or 2, the
 * screen also loads an existing request and replaces the editable list with read-only rows.
 */
package com.raltevex.work.ui.office.administrative.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.utils.LogUtil;
import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.ConfirmDialog;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.lib_base.http.bean.common.QueryProgress;
import com.raltevex.lib_base.http.bean.main.BumListBean;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.platform.office.CommitSign;
import com.raltevex.lib_base.http.bean.platform.office.SignColdModel;
import com.raltevex.lib_base.http.bean.platform.office.SignDetails;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.MoneyInputFilter;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.AddressBookActivity;
import com.raltevex.work.ui.office.FilesShowLayout;
import com.raltevex.work.ui.office.ProcessAddLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignColdActivity extends BaseActivity {

    @BindView(R.id.mTvTitle) TextView mTvTitle;
    @BindView(R.id.mTvBarRight) TextView mTvBarRight;
    @BindView(R.id.mLLBarRight) LinearLayout mLLBarRight;
    @BindView(R.id.mTvReturn) TextView mTvReturn;
    @BindView(R.id.mLLSelectDepartment) LinearLayout mLLSelectDepartment;
    @BindView(R.id.mTvDepartment) TextView mTvDepartment;
    @BindView(R.id.mTvPeople) TextView mTvPeople;
    @BindView(R.id.mTvReason) TextView mTvReason;
    @BindView(R.id.mEtDesc) EditText mEtDesc;
    @BindView(R.id.mLLFiles) LinearLayout mLLFiles;
    @BindView(R.id.mTvAddDetails) TextView mTvAddDetails;
    @BindView(R.id.mItemRv) SwipeRecyclerView mItemRv;
    @BindView(R.id.mTvCommit) TextView mTvCommit;
    @BindView(R.id.mLlProcess) LinearLayout mLlProcess;

    @BindView(R.id.mLLSelectPeople) LinearLayout mLLSelectPeople;


    /**
     * Only this model's id is sent as the department on submit. It starts as the login user's
     * first department and is replaced by the department dialog or by loaded details.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    /**
     * The applicant id that is sent. It is set from the login user, from request 400, or from
     * loaded details.
     */
    private String mBusinessUserId;

    private CommonAdapter<SignColdModel> mColdAdapter;
    private List<SignColdModel> mColdList = new ArrayList<>();
    /**
     * Guard read by all three row watchers: while it is true, text set during binding is not
     * written back into mColdList. It starts true, and the first layout pass clears it.
     */
    private boolean isRefreshItem = true;

    private String compId;
    private String examineId;
    private String saleUserId = "";
    private String saleName = "";
    /**
     * Stays 0 unless the launch extra says otherwise. A value of 1 or 2 loads an existing request
     * and hides the history button.
     */
    private int from = 0;

    private QueryProgress mQueryProgress;
    private ProcessAddLayout processAddLayout;
    private FilesShowLayout filesShowLayout;

    /**
     * The extras written here are read back under the same keys in initView.
     */
    public static void launch(Context activity,String examineId, int from) {
        Intent intent = new Intent(activity, SignColdActivity.class);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from",from);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_cold;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("冷藏费减免申请");
        mTvBarRight.setText("历史");
        // The logged-in user and their first department are the defaults for applicant and
        // department. With an empty departs list the department stays blank.
        if(BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null){
            this.mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            this.mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            if(BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()){
                this.mChildrenModel.id=BaseConstants.mLoginBean.departs.get(0).id;
                this.mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }
        initListView();
        // The approval-route request is sent before the extras are read, so it is also in flight
        // when an existing request is loaded. If getProcess answers first, this result is dropped;
        // if it answers second, it replaces this one.
        queryProgress();

        if(getIntent().getExtras()!=null){
            // A missing "from" extra reads as 0, which keeps the blank new-request mode.
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId","");
            LogUtil.e("testttt","from:"+from+", examineId:"+examineId);

            if(from == 1 || from ==2){
                mTvBarRight.setVisibility(View.GONE);

                queryData(examineId+"");
                getProcess(examineId+"");
            }


        }

    }

    /**
     * Adds the route and attachment views, then binds mColdList to editable rows whose watchers
     * keep the list in step with the inputs.
     */
    private void initListView() {

        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);

        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        mLLFiles.addView(filesShowLayout);

        mItemRv.setLayoutManager(new LinearLayoutManager(this));
        mColdAdapter = new CommonAdapter<>(mColdList, new CommonAdapter.OnBindDataListener<SignColdModel>() {
            @Override
            public void onBindViewHolder(SignColdModel model, CommonViewHolder viewHolder, int type, int position) {
                // Numbers are derived from the position, so rows after a removal must be rebound
                // to renumber.
                viewHolder.setText(R.id.mTvNum,String.valueOf(position + 1));
                viewHolder.setText(R.id.mTvSalesman,model.sellerUserId_dictText);

                viewHolder.setOnClickListener(R.id.mLlSalesman,v->{
                    Intent intent = new Intent(SignColdActivity.this, AddressBookActivity.class);
                    intent.putExtra("isSingle", true);
                    // The row's current adapter position goes out with request 800 and comes back
                    // as "paymentPos", so onActivityResult knows which row gets the chosen
                    // salesman.
                    intent.putExtra("paymentPos", viewHolder.getAdapterPosition());
                    startActivityForResult(intent, 800);
                });

                //设置监听
                EditText etCustomer = (EditText) viewHolder.getView(R.id.mEtCustomer);
                EditText etPrice = (EditText) viewHolder.getView(R.id.mEtPrice);
                EditText etReason = (EditText) viewHolder.getView(R.id.mEtReason);
                etCustomer.setText(model.customerName);
                etPrice.setText(model.reductionAmount == 0 ? "" : String.valueOf(model.reductionAmount));
                etReason.setText(model.reductionReason);
                // Recycled views keep the watcher of the row they showed before, stored in the
                // tag. It is removed here so that old and new watchers do not both write to
                // mColdList.
                if (etCustomer.getTag() instanceof TextWatcher) {
                    etCustomer.removeTextChangedListener((TextWatcher) etCustomer.getTag());
                }
                if (etPrice.getTag() instanceof TextWatcher) {
                    etPrice.removeTextChangedListener((TextWatcher) etPrice.getTag());
                }
                if (etReason.getTag() instanceof TextWatcher) {
                    etReason.removeTextChangedListener((TextWatcher) etReason.getTag());
                }
                TextWatcher nameWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (isRefreshItem)return;
                        // The position is read when the edit happens, not when the row was bound,
                        // so edits land on the right row after rows above it are removed.
                        mColdList.get(viewHolder.getAdapterPosition()).customerName = (s.toString());
                    }
                };
                TextWatcher priceWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (isRefreshItem)return;
                        // Empty text sets the amount back to zero.
                        if(TextUtils.isEmpty(s.toString())){
                            mColdList.get(viewHolder.getAdapterPosition()).reductionAmount = 0;
                            return;
                        }
                        // This parses the text as a double. For example, "12.5" stores 12.5, while
                        // empty text stores 0, which the submit check treats as a missing amount.
                        mColdList.get(viewHolder.getAdapterPosition()).reductionAmount = (Double.parseDouble(s.toString()));
                    }
                };
                TextWatcher reasonWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (isRefreshItem)return;
                        mColdList.get(viewHolder.getAdapterPosition()).reductionReason = s.toString();
                    }
                };
                etCustomer.addTextChangedListener(nameWatcher);
                etPrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
                etPrice.addTextChangedListener(priceWatcher);
                etReason.addTextChangedListener(reasonWatcher);
                // Each watcher is kept in its view's tag so the next bind of this view can detach
                // it.
                etCustomer.setTag(nameWatcher);
                etPrice.setTag(priceWatcher);
                etReason.setTag(reasonWatcher);
                viewHolder.getView(R.id.mLLSelectEndDate).setOnClickListener(v -> {
                    new ConfirmDialog(SignColdActivity.this, () -> {
                        int removedPos = viewHolder.getAdapterPosition();
                        mColdList.remove(removedPos);
                        mColdAdapter.notifyItemRemoved(removedPos);
                        // The changed range runs from the removed index to the end of the list, so
                        // rows below rebind with new numbers. For example, removing index 1 of 5
                        // rows leaves 4 rows and rebinds indices 1 to 3, which now read 2, 3 and
                        // 4.
                        mColdAdapter.notifyItemRangeChanged(removedPos, mColdList.size() - removedPos);
                    }).show();
                });

            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_sign_cold;
            }
        });
        mItemRv.setAdapter(mColdAdapter);
        mItemRv.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
    /**
     * This runs on every layout pass of the list and is never removed. It ends the refresh guard
     * and, when the guard was on, scrolls to the last row.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (isRefreshItem && mColdList.size() > 0) {
                mItemRv.smoothScrollToPosition(mColdList.size() - 1);
            }
            isRefreshItem = false;
        }
    };

    @OnClick({R.id.mLLBarRight, R.id.mLLSelectDepartment, R.id.mTvAddDetails, R.id.mTvCommit,R.id.mLLSelectPeople})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                // The history screen is opened with arguments 0 and 2; after a successful submit
                // it is opened with 2 and 2.
                SignHistoryActivity.launch(this,0,2);
                break;
            case R.id.mLLSelectDepartment:
                new SelectDialog().selectDepartment(SignColdActivity.this, (childrenModel, ids) -> {
                    // The dialog's ids are kept in compId, but only mChildrenModel.id goes into
                    // the submit request.
                    this.compId = ids;
                    this.mChildrenModel = childrenModel;
                    mTvDepartment.setText(childrenModel.title);
                });
                break;

            case R.id.mTvAddDetails:
                SignColdModel bean = new SignColdModel();
                // Every new row is appended empty. Its amount of 0 shows as empty text, and the
                // submit check rejects it until it is filled.
                mColdList.add(mColdList.size(), bean);
                // The guard is raised before the insert is announced, so text set while binding
                // the new row is not written back. The layout listener then scrolls to the new row
                // and clears the guard; the 200 ms post clears it as well.
                isRefreshItem = true;
                mColdAdapter.notifyItemInserted(mColdList.size() - 1);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefreshItem = false;
                    }
                }, 200);
                break;
            case R.id.mLLSelectPeople:
                Intent intent = new Intent(this,AddressBookActivity.class);
                intent.putExtra("isSingle",true);
                startActivityForResult(intent,400);
                break;
            case R.id.mTvCommit:
                String department = mTvDepartment.getText().toString();
                String desc = mEtDesc.getText().toString();

                boolean isNullSalesman = false;
                boolean isNullCustomer = false;
                boolean isNullPrice = false;
                boolean isNullReason = false;

                // Rows are checked in order, and within a row the salesman comes first, then the
                // customer, amount and reason. The loop stops at the first gap, so only that one
                // message is shown. An empty list passes every check.
                for (SignColdModel mModel : mColdList) {
                    if (TextUtils.isEmpty(mModel.sellerUserId)){
                        isNullSalesman = true;
                        break;
                    }
                    if (TextUtils.isEmpty(mModel.customerName)){
                        isNullCustomer = true;
                        break;
                    }
                    if(mModel.reductionAmount == 0){
                        isNullPrice = true;
                        break;
                    }
                    if(TextUtils.isEmpty(mModel.reductionReason)){
                        isNullReason = true;
                        break;
                    }

                }
                if (isNullSalesman){
                    ToastUtils.showToast(this, "请选择销售人员");
                    return;
                }
                if (isNullCustomer){
                    ToastUtils.showToast(this, "请输入客户名称");
                    return;
                }
                if (isNullPrice){
                    ToastUtils.showToast(this, "请输入减免金额");
                    return;
                }
                if (isNullReason){
                    ToastUtils.showToast(this, "请输入减免原因");
                    return;
                }

                // The route must have loaded, because its steps supply the approvers and the
                // copy-to list.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                JSONArray jsonArray1 = new JSONArray();
                try {

                    // Every step except the last is an approval step sent with its id, user ids
                    // and names. The last entry is the copy-to slot added by queryProgress or
                    // getProcess. If definitionSteps is null, the exception from this loop is
                    // caught and the array stays empty.
                    for (int b = 0; b < mQueryProgress.definitionSteps.size(); b++) {
                        if (b == mQueryProgress.definitionSteps.size()-1)continue;
                        JSONObject jsonObject = new JSONObject();

                        jsonObject.put("stepId", mQueryProgress.definitionSteps.get(b).id);

                        jsonObject.put("userIds", mQueryProgress.definitionSteps.get(b).taskUsers);
                        jsonObject.put("userNames", mQueryProgress.definitionSteps.get(b).taskUserNames);

                        jsonArray1.put(jsonObject);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                String copyIds = "";
                if(mQueryProgress != null && mQueryProgress.definitionSteps != null){
                    // The last step's users become copyIds. For example, with steps [A, B, copy],
                    // the array above holds A and B, and copyIds is the copy step's taskUsers. It
                    // stays empty if that field is empty.
                    int position = mQueryProgress.definitionSteps.size() - 1 ;
                    if(position >= 0 && !TextUtils.isEmpty(mQueryProgress.definitionSteps.get(position).taskUsers)){
                        copyIds = mQueryProgress.definitionSteps.get(position).taskUsers;

                    }
                }

                JSONArray jsonArray = new JSONArray();
                try {

                    // Rows are sent from mColdList as the watchers and request 800 left them. This
                    // list is not replaced when setUiText loads an existing request.
                    for (int b = 0; b < mColdList.size(); b++) {
                        SignColdModel mColdModel = mColdList.get(b);
                        JSONObject jsonObject = new JSONObject();

                        jsonObject.put("sellerUserId", mColdModel.sellerUserId);
                        jsonObject.put("customerName", mColdModel.customerName);
                        jsonObject.put("reductionAmount", mColdModel.reductionAmount);
                        jsonObject.put("reductionReason", mColdModel.reductionReason);

                        jsonArray.put(jsonObject);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Both branches send the same request with the same endpoint tag. On success each
                // one shows a toast, opens the history screen and closes this one.
                if (from == 2) {
                    HttpManager.getInstance().applySign023(mChildrenModel.id,mBusinessUserId,jsonArray,desc,copyIds,filesShowLayout.getFileUrl(),jsonArray1,new OnOACallBackListener<CommitSign>("oa_boot/app/api/examineApply/applyOaExamine_023",this) {
                        @Override
                        public void onSuccess(String url, CommitSign data) {
                            ToastUtils.showToast(SignColdActivity.this,"申请成功",0);
                            SignHistoryActivity.launch(SignColdActivity.this,2,2);
                            finish();
                        }
                    });
                }else{
                    HttpManager.getInstance().applySign023(mChildrenModel.id,mBusinessUserId,jsonArray,desc,copyIds,filesShowLayout.getFileUrl(),jsonArray1,new OnOACallBackListener<CommitSign>("oa_boot/app/api/examineApply/applyOaExamine_023",this) {
                        @Override
                        public void onSuccess(String url, CommitSign data) {
                            ToastUtils.showToast(SignColdActivity.this,"申请成功",0);
                            SignHistoryActivity.launch(SignColdActivity.this,2,2);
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
        // A result without data is ignored before SelectFileManager sees it. A result with data
        // reaches SelectFileManager whatever its code or status.
        if(data == null) return;
        SelectFileManager.getInstance().onActivityResult(requestCode,resultCode,data);
        if(resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode){
            case 100:
                List<QueryProgress.DefinitionStepsModel> stepsList100 = new ArrayList<>();
                int position = data.getIntExtra("position", 0);
                stepsList100 = data.getParcelableArrayListExtra("stepsList");
                // The route returned under "stepsList" replaces all steps of the loaded route and
                // is drawn again. This needs mQueryProgress to be non-null.
                mQueryProgress.definitionSteps = stepsList100;
                processAddLayout.setData(mQueryProgress);
                break;
            case 400:
                List<UserListBean> userList400 = data.getParcelableArrayListExtra("userList");
                parseData(userList400,4);

                break;
            case 800:
                int paymentPos1 = data.getIntExtra("paymentPos", 0);
                List<UserListBean> userList = data.getParcelableArrayListExtra("userList");
                // Only the first chosen user is used. The same id and name are also kept in
                // saleUserId and saleName.
                saleUserId = userList.get(0).id;
                saleName = userList.get(0).realname;

                // The echoed paymentPos picks the row. The list is then rebound in full so the
                // salesman text shows.
                SignColdModel model = mColdList.get(paymentPos1);
                model.sellerUserId = saleUserId;
                model.sellerUserId_dictText = saleName;
                mColdList.set(paymentPos1,model);
                mColdAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * For type 4, each user in turn becomes the applicant, so the last one in the list wins. An
     * empty list leaves the applicant unchanged.
     */
    private void parseData(List<UserListBean> userList, int type) {
        for (int a = 0; a < userList.size(); a++) {
            if (type == 4) {
                mBusinessUserId = userList.get(a).id;
                mTvPeople.setText(userList.get(a).realname);
            }
        }
    }

    private void queryProgress() {
        // This asks for the first route definition of "oaExamine_023".
        HttpManager.getInstance().queryProgress("oaExamine_023",new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition",this) {
            @Override
            public void onSuccess(String url, QueryProgress data) {
                // Only the first route kept is used. If getProcess has already stored a route,
                // this result is dropped.
                if (mQueryProgress != null) return;
                mQueryProgress = data;
                if (data.definitionSteps != null && data.definitionSteps.size() > 0) {
                    // An empty step is appended as the last entry to serve as the copy-to slot
                    // that submit reads for copyIds. It is added only when the route has steps.
                    QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(model);
                    processAddLayout.setData(data);
                }
            }
        });
    }

    protected void queryData(String id){
        // The loaded request is shown through setUiText.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_023",id, new OnOACallBackListener<SignDetails>("oa_boot/app/api/examineSelect/selectOaExamine_023",this) {
            @Override
            public void onSuccess(String url, SignDetails data) {
                setUiText(data);
            }
        });
    }

    protected void getProcess(String examineId){
        // This rebuilds the route of an existing request from its task steps. The result
        // overwrites mQueryProgress even if queryProgress has already filled it.
        HttpManager.getInstance().getProgress(examineId,new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask",this) {

            @Override
            public void onSuccess(String url, GetProgress data) {

                if (data.taskStepList != null && data.taskStepList.size() > 0) {
                    if (data.taskStepList != null && data.taskStepList.size() > 0) {

                        QueryProgress mQueryProgress = new QueryProgress();
                        List<QueryProgress.DefinitionStepsModel> mDefinitionStepsList = new ArrayList<>();

                        LogUtil.e("tessssd"," data.taskStepList.size():"+ data.taskStepList.size());

                        for (int a = 0; a < data.taskStepList.size(); a++) {
                            QueryProgress.DefinitionStepsModel mDefinitionStepsModel = new QueryProgress.DefinitionStepsModel();
                            mDefinitionStepsModel.taskUserNames = "";
                            mDefinitionStepsModel.taskUsers = "";
                            mDefinitionStepsModel.stepName = "";
                            mDefinitionStepsModel.id = "";

                            // The step's operators are joined with a leading comma, which is
                            // stripped below. For example, operators (u1, "Li") and (u2, "Wang")
                            // build ",Li,Wang" and ",u1,u2", which become "Li,Wang" and "u1,u2".
                            for (int b = 0; b < data.taskStepList.get(a).stepOperatorList.size(); b++) {
                                mDefinitionStepsModel.taskUserNames = mDefinitionStepsModel.taskUserNames + "," + data.taskStepList.get(a).stepOperatorList.get(b).operatorUserNames;
                                mDefinitionStepsModel.taskUsers = mDefinitionStepsModel.taskUsers + "," + data.taskStepList.get(a).stepOperatorList.get(b).operatorUserId;
                            }
                            // The ids are trimmed based on the length of the names string, so both
                            // strings lose their leading comma together.
                            if (mDefinitionStepsModel.taskUserNames.length() > 1) {
                                mDefinitionStepsModel.taskUserNames = mDefinitionStepsModel.taskUserNames.substring(1);
                                mDefinitionStepsModel.taskUsers = mDefinitionStepsModel.taskUsers.substring(1);
                            }

                            mDefinitionStepsModel.stepName = data.taskStepList.get(a).stepName;
                            mDefinitionStepsModel.id = data.taskStepList.get(a).stepId;

                            mDefinitionStepsList.add(mDefinitionStepsModel);

                        }

                        // The copy users become one last step, in the same place as the empty slot
                        // added by queryProgress, so submit reads them as copyIds. The step is
                        // added even when there are no copy users, and then its fields are empty.
                        QueryProgress.DefinitionStepsModel mDefinitionStepsModel = new QueryProgress.DefinitionStepsModel();
                        mDefinitionStepsModel.taskUserNames = "";
                        mDefinitionStepsModel.taskUsers = "";
                        mDefinitionStepsModel.stepName = "";
                        mDefinitionStepsModel.id = "";
                        if (data.copyUsers != null && data.copyUsers.size() > 0) {
                            for (int c = 0; c < data.copyUsers.size(); c++) {
                                mDefinitionStepsModel.taskUserNames = mDefinitionStepsModel.taskUserNames + "," + data.copyUsers.get(c).realname;
                                mDefinitionStepsModel.taskUsers = mDefinitionStepsModel.taskUsers + "," + data.copyUsers.get(c).userId;
                            }
                        }

                        if (mDefinitionStepsModel.taskUserNames.length() > 1) {
                            mDefinitionStepsModel.taskUserNames = mDefinitionStepsModel.taskUserNames.substring(1);
                            mDefinitionStepsModel.taskUsers = mDefinitionStepsModel.taskUsers.substring(1);
                        }

                        mDefinitionStepsList.add(mDefinitionStepsModel);


                        mQueryProgress.definitionSteps = mDefinitionStepsList;
                        // The local variable has the same name as the field, so the outer instance
                        // has to be named explicitly to store the result.
                        SignColdActivity.this.mQueryProgress = mQueryProgress;
                        processAddLayout.setData(mQueryProgress);
                    }
                }
            }
        });
    }


    /**
     * This fills the header from a loaded request and swaps in a new adapter that shows its rows
     * as plain text, with no watchers or click handlers.
     */
    private void setUiText(SignDetails data) {
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mEtDesc.setText(data.remark);
        if (!TextUtils.isEmpty(data.fileUrl)){
            // The attachment string is split on commas into a list of file URLs.
            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));
        }
        mItemRv.setLayoutManager(new LinearLayoutManager(this));
        // The new adapter reads data.oaExamine_023SubList directly, while mColdList stays as it
        // was.
        mColdAdapter = new CommonAdapter<>(data.oaExamine_023SubList, new CommonAdapter.OnBindDataListener<SignColdModel>() {
            @Override
            public void onBindViewHolder(SignColdModel model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvNum,String.valueOf(position + 1));
                viewHolder.setText(R.id.mTvSalesman,model.sellerUserId_dictText);
                viewHolder.setText(R.id.mTvCustomer,model.customerName);
                viewHolder.setText(R.id.mTvPrice,String.valueOf(model.reductionAmount));
                viewHolder.setText(R.id.mTvReason,model.reductionReason);
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.layout_sign_cold_details;
            }
        });
        mItemRv.setAdapter(mColdAdapter);
        // The loaded department id and applicant id replace the current ones, so a later submit
        // sends them.
        mChildrenModel.id = data.applicantUserBum;
        mBusinessUserId = data.applicantUserId;
    }
}
