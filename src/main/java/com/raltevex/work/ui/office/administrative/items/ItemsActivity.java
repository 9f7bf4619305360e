/*
 * Builds and submits an item-requisition request. The form starts with the logged-in user as
 * applicant and their first department, then the user edits goods rows, purpose, remark,
 * attachments and the approval flow, and the form is posted through HttpManager. When launched
 * with from 1 or 2, it also loads an existing record into the form and installs that record's
 * stored flow in place of the default flow fetched by queryProgress. Goods rows live in mItemList,
 * which the adapter displays and per-row text watchers write back to; isRefreshiItem mutes those
 * watchers while rows are being bound and is cleared by the global layout listener. mQueryProgress
 * holds the current flow steps, and its last entry is sent separately from the others on commit.
 */
package com.raltevex.work.ui.office.administrative.items;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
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
import com.raltevex.lib_base.http.bean.platform.office.CommitCar;
import com.raltevex.lib_base.http.bean.platform.office.ItemCollectionDetailsModel;
import com.raltevex.lib_base.http.bean.platform.office.ItemRequisition;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.utils.L;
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

/**
 * 物品领用申请
 */
public class ItemsActivity extends BaseActivity {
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
    @BindView(R.id.mItemRv)
    SwipeRecyclerView mItemRv;
    @BindView(R.id.mTvPurpose)
    EditText mTvPurpose;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    @BindView(R.id.mTvRemark)
    EditText mTvRemark;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    private FilesShowLayout filesShowLayout;
    private ProcessAddLayout processAddLayout;
    private CommonAdapter<ItemRequisition> mItemAdapter;
    /**
     * Current approval flow drawn by processAddLayout. It is replaced by queryProgress, by
     * getProcess, or by the step list returned for request code 100, and it is read on commit,
     * which refuses to submit while it or its step list is null.
     */
    private QueryProgress mQueryProgress;
    /**
     * Applicant id sent on commit. It starts as the logged-in user and is replaced by a loaded
     * record's applicant or by a pick from the address book.
     */
    private String mBusinessUserId;
    /**
     * While true, the row text watchers ignore changes, so text set during binding is not copied
     * back into mItemList. It starts true so the first binding is also ignored, is set true again
     * when a row is added, and is cleared on the next layout pass.
     */
    private boolean isRefreshiItem = true;
    /**
     * Only its id is used, as the department sent on commit. By default it is the login's first
     * department, replaced by a loaded record's department or by the dialog's pick.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    /**
     * Backing list shared by the adapter and the watchers. Each row's goodsName and goodsNumber
     * are edited in place and serialised in list order on commit.
     */
    private List<ItemRequisition> mItemList = new ArrayList<>();
    /**
     * Launch mode read from the intent extras; it stays 0 when the activity is started without
     * extras.
     */
    private int from = 0;
    private String examineId;
    /**
     * Set once getProcess has installed a record's flow, so a later response from queryProgress
     * does not overwrite it.
     */
    private boolean mProcessLoaded = false;

    /**
     * @param context
     * @param id
     * @param from    1 或 2 时加载已有申请的详情与流程
     */
    public static void launch(Context context, String id, int from) {
        Intent intent = new Intent(context, ItemsActivity.class);
        intent.putExtra("examineId", id);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_items;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("物品领用");
        mTvBarRight.setText("历史");
        // Reads the static login bean, so mLoginBean and its userInfo must already be set when
        // this screen opens.
        mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
        // Only the first department of the login is used. With no departments, the department
        // label stays blank and mChildrenModel.id stays unset until the dialog or a loaded record
        // sets it.
        if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
            mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
            L.e("部门：：" + mChildrenModel.id);
            mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
        }
        mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
        initListView();
        // The default flow is requested before the intent is read. For an existing record,
        // the flow from getProcess is kept, whichever response arrives last.
        queryProgress();
        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
            if (from == 1 || from == 2) {
                // Hides the history label when an existing record is opened.
                mTvBarRight.setVisibility(View.GONE);
                // Details and flow are fetched as two independent requests, so their callbacks may
                // arrive in either order.
                queryData(examineId + "");
                getProcess(examineId + "");
            }
        }
    }

    private void initListView() {
        // The attachment and process views are created in code and added to their containers here.
        // Later network callbacks call processAddLayout.setData and filesShowLayout.updateList,
        // which need these views to exist.
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        mLLFiles.addView(filesShowLayout);
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);
        mItemRv.setLayoutManager(new LinearLayoutManager(this));
        mItemAdapter = new CommonAdapter<ItemRequisition>(mItemList, new CommonAdapter.OnBindDataListener<ItemRequisition>() {
            @Override
            public void onBindViewHolder(ItemRequisition model, CommonViewHolder viewHolder, int type, int position) {
                // Row numbers are 1-based: position 0 shows 1.
                viewHolder.setText(R.id.mTvNum, String.valueOf(position + 1));
                viewHolder.setText(R.id.mTvGoodName, model.goodsName);
                viewHolder.setText(R.id.mTvGoodNum, model.goodsNumber);
                // A recycled holder keeps the watcher from its previous binding in the view tag.
                // Removing it first stops one EditText from piling up watchers that would each
                // write into a different row.
                if (((EditText) viewHolder.getView(R.id.mTvGoodName)).getTag() instanceof TextWatcher)
                    ((EditText) viewHolder.getView(R.id.mTvGoodName)).removeTextChangedListener((TextWatcher) ((EditText) viewHolder.getView(R.id.mTvGoodName)).getTag());
                if (((EditText) viewHolder.getView(R.id.mTvGoodNum)).getTag() instanceof TextWatcher)
                    ((EditText) viewHolder.getView(R.id.mTvGoodNum)).removeTextChangedListener((TextWatcher) ((EditText) viewHolder.getView(R.id.mTvGoodNum)).getTag());

                TextWatcher mTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Ignores text set while a refresh is pending, such as text from this
                        // binding.
                        if (isRefreshiItem) return;
                        // 删除行后未重新绑定，需取当前位置
                        int current = viewHolder.getAdapterPosition();
                        if (current < 0 || current >= mItemList.size()) return;
                        mItemList.get(current).goodsName = s.toString();

                    }
                };
                TextWatcher mTextWatcher1 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (isRefreshiItem) return;
                        // Uses the same current-position lookup as the name watcher, so a row
                        // shifted up by a removal writes to its new index.
                        int current = viewHolder.getAdapterPosition();
                        if (current < 0 || current >= mItemList.size()) return;
                        mItemList.get(current).goodsNumber = s.toString();

                    }
                };
                ((EditText) viewHolder.getView(R.id.mTvGoodName)).addTextChangedListener(mTextWatcher);
                ((EditText) viewHolder.getView(R.id.mTvGoodNum)).addTextChangedListener(mTextWatcher1);
                // Storing each watcher in its view's tag is what lets the next binding of this
                // holder find and remove it.
                viewHolder.getView(R.id.mTvGoodName).setTag(mTextWatcher);
                viewHolder.getView(R.id.mTvGoodNum).setTag(mTextWatcher1);
                // The row's delete control asks for confirmation. On confirm, it reads the
                // holder's position at that moment rather than the position it was bound at.
                viewHolder.getView(R.id.mLLSelectEndDate).setOnClickListener(view -> {
                    new ConfirmDialog(ItemsActivity.this, () -> {
                        int removed = viewHolder.getAdapterPosition();
                        mItemList.remove(removed);
                        // Rebinds the rows after the removed one so their shown numbers shift
                        // down. For example, removing index 1 of 4 rows leaves 3 rows and rebinds
                        // positions 1 and 2.
                        mItemAdapter.notifyItemRemoved(removed);
                        mItemAdapter.notifyItemRangeChanged(removed, mItemList.size() - removed);
                    }).show();
                });
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_goods_item;
            }
        });
        mItemRv.setAdapter(mItemAdapter);
        // The layout listener below is what clears isRefreshiItem after bindings.
        mItemRv.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Fetches the default first-step flow for this form type each time the screen opens.
     */
    private void queryProgress() {
        HttpManager.getInstance().queryProgress("oaExamine_005", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
            @Override
            public void onSuccess(String msg, QueryProgress data) {
                if (mProcessLoaded) return;
                mQueryProgress = data;
                // mQueryProgress is set even when the list is empty or null, but only a non-empty
                // list is drawn. A blank step is appended as the final entry; on commit, the final
                // entry is sent as userNames rather than as a step.
                if (data.definitionSteps != null && data.definitionSteps.size() > 0) {
                    QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(model);
                    processAddLayout.setData(data);
                }
            }
        });
    }

    /**
     * Rebuilds a record's flow from its task steps into the same QueryProgress shape that the
     * layout and the commit handler use.
     */
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String msg, GetProgress data) {
                if (data.taskStepList != null && data.taskStepList.size() > 0) {
                    if (data.taskStepList != null && data.taskStepList.size() > 0) {
                        QueryProgress model = new QueryProgress();
                        List<QueryProgress.DefinitionStepsModel> taskStepList = new ArrayList<>();
                        LogUtil.e("tessssd", " data.taskStepList.size():" + data.taskStepList.size());
                        for (int i = 0; i < data.taskStepList.size(); i++) {
                            QueryProgress.DefinitionStepsModel m = new QueryProgress.DefinitionStepsModel();
                            m.taskUserNames = "";
                            m.taskUsers = "";
                            m.stepName = "";
                            m.id = "";
                            // A step's operators are each prefixed with a comma, and the leading
                            // comma is stripped afterwards. For example, operators A and B give
                            // ",A,B", then "A,B". stepOperatorList must be non-null for every
                            // step.
                            for (int j = 0; j < data.taskStepList.get(i).stepOperatorList.size(); j++) {
                                m.taskUserNames += "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                                m.taskUsers += "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                            }
                            // The ids are stripped under the same condition as the names because
                            // both were appended together. With no operators, both stay empty
                            // strings.
                            if (m.taskUserNames.length() > 1) {
                                m.taskUserNames = m.taskUserNames.substring(1);
                                m.taskUsers = m.taskUsers.substring(1);
                            }
                            m.stepName = data.taskStepList.get(i).stepName;
                            m.id = data.taskStepList.get(i).stepId;
                            taskStepList.add(m);
                        }
                        // A final entry gathers the copy users, matching the blank last slot added
                        // in queryProgress. Its stepName and id stay empty.
                        QueryProgress.DefinitionStepsModel m = new QueryProgress.DefinitionStepsModel();
                        m.taskUserNames = "";
                        m.taskUsers = "";
                        m.stepName = "";
                        m.id = "";
                        if (data.copyUsers != null && data.copyUsers.size() > 0) {
                            for (int j = 0; j < data.copyUsers.size(); j++) {
                                m.taskUserNames += "," + data.copyUsers.get(j).realname;
                                m.taskUsers += "," + data.copyUsers.get(j).userId;
                            }

                        }
                        if (m.taskUserNames.length() > 1) {
                            m.taskUserNames = m.taskUserNames.substring(1);
                            m.taskUsers = m.taskUsers.substring(1);
                        }
                        taskStepList.add(m);
                        model.definitionSteps = taskStepList;
                        mQueryProgress = model;
                        // Set only when the record has at least one task step; otherwise the
                        // default flow stays in place.
                        mProcessLoaded = true;
                        processAddLayout.setData(model);
                    }
                }
            }
        });
    }


    /**
     * Loads a saved record's fields. The same path string serves as the request path and as the
     * callback's label.
     */
    public void queryData(String id) {
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_005", id, new OnOACallBackListener<ItemCollectionDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_005", this) {
            @Override
            public void onSuccess(String msg, ItemCollectionDetailsModel data) {
                setUiText(data);
            }
        });
    }

    /**
     * Overwrites the form with the loaded record, including the applicant and department ids used
     * on commit.
     */
    private void setUiText(ItemCollectionDetailsModel data) {
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvPurpose.setText(data.purpose);
        // A null remark shows as an empty field.
        mTvRemark.setText(data.remark == null ? "" : data.remark + "");
        // The goods list is replaced only when the record has goods; otherwise any rows already in
        // mItemList stay.
        if (data.goods != null && data.goods.size() > 0) {
            mItemList.clear();
            List<ItemRequisition> list = new ArrayList<>();
            for (int i = 0; i < data.goods.size(); i++) {
                ItemRequisition requisition = new ItemRequisition();
                requisition.goodsName = data.goods.get(i).goodsName;
                // The number is turned into text because the row field is a string; for example, 3
                // becomes "3".
                requisition.goodsNumber = data.goods.get(i).goodsNumber + "";
                requisition.oaExamineId = data.goods.get(i).oaExamineId;
                requisition.oaExamineTable = data.goods.get(i).oaExamineTable;
                list.add(requisition);
            }
            mItemList.addAll(list);
            if (mItemAdapter != null)
                mItemAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(data.fileUrl)) {
            // fileUrl holds comma-separated entries; for example, "a,b" becomes a list of two.
            filesShowLayout.updateList(Arrays.asList(data.fileUrl.split(",")));
        }
        mChildrenModel.id = data.applicantUserBum;
        mBusinessUserId = data.applicantUserId;
    }


    private ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {

            // Scrolls to the newest row after an add; with 3 rows, it scrolls to index 2.
            if (isRefreshiItem && mItemList.size() > 0) {
                mItemRv.smoothScrollToPosition(mItemList.size() - 1);
            }
            // This runs on every layout pass, not only the first. A pass that follows a pending
            // refresh scrolls to the last row, and each pass turns the text watchers back on after
            // the binding that follows a load or an added row.
            isRefreshiItem = false;
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent returns before SelectFileManager or any request-code handling runs,
        // so nothing changes.
        if (null == data)
            return;
        // Every non-null result goes to SelectFileManager first, whatever the request code or
        // result.
        SelectFileManager.getInstance().onActivityResult(
                requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 400 is the request code used when opening AddressBookActivity to pick the
                // applicant.
                case 400:
                    List<UserListBean> list = data
                            .getParcelableArrayListExtra("userList");
                    parseData(list, 4);
                    break;
                // Replaces the whole step list with the returned stepsList and redraws it.
                // mQueryProgress must already be set when this result arrives.
                case 100:
                    List<QueryProgress.DefinitionStepsModel> list1 = new ArrayList<>();
                    int position = data.getIntExtra("position", 0);
                    list1 = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = list1;
                    processAddLayout.setData(mQueryProgress);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * For type 4, each entry overwrites the one before, so with several users the last one wins.
     * The address book is opened with isSingle set to true.
     */
    private void parseData(List<UserListBean> list, int type) {
        for (int i = 0; i < list.size(); i++) {
            if (type == 4) {
                mBusinessUserId = list.get(i).id;
                mTvPeople.setText(list.get(i).realname);
            }
        }
    }


    @OnClick({R.id.mLLSelectPeople, R.id.mLLSelectDepartment, R.id.mLLBarRight, R.id.mTvAddGood, R.id.mTvCommit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLLBarRight:
                launcherActivity(ItemsHistoryActivity.class);
                break;
            case R.id.mLLSelectPeople: {
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 400);
                break;
            }
            case R.id.mLLSelectDepartment:
                // mChildrenModel is replaced by the picked node, and only its id is sent on
                // commit.
                new SelectDialog().selectDepartment(this, (bean, id) -> {
                    mChildrenModel = bean;
                    mTvDepartment.setText(bean.title);
                });
                break;
            case R.id.mTvAddGood:
                ItemRequisition requisition = new ItemRequisition();
                // Appends the empty row at the end. isRefreshiItem is set before the notify so the
                // new row's binding does not write back, and the next layout pass scrolls to it.
                mItemList.add(mItemList.size(), requisition);
                isRefreshiItem = true;
                mItemAdapter.notifyItemInserted(mItemList.size() - 1);
                break;
            case R.id.mTvCommit:
                String department = mTvDepartment.getText().toString();
                String purpose = mTvPurpose.getText().toString();
                String remake = mTvRemark.getText().toString();
                // Checks run in this order: at least one row, a name and number in every row, a
                // purpose, then a loaded flow. The first check that fails shows a toast and stops
                // the submit.
                if (mItemList.size() == 0) {
                    ToastUtils.showToast(this, "请添加物品领用明细");
                    return;
                }
                for (int i = 0; i < mItemList.size(); i++) {
                    if (TextUtils.isEmpty(mItemList.get(i).goodsName) || TextUtils.isEmpty(mItemList.get(i).goodsNumber)) {
                        ToastUtils.showToast(this, "请输入物品名称和数量");
                        return;
                    }
                }
                if (TextUtils.isEmpty(purpose)) {
                    ToastUtils.showToast(this, "请输入用途");
                    return;
                }
                if (mQueryProgress == null || mQueryProgress.definitionSteps == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                // Every step except the last becomes a stepId/userIds/userNames object. For
                // example, with 3 steps, indexes 0 and 1 are sent here and index 2 is handled
                // below.
                JSONArray jsonArray = new JSONArray();
                try {
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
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
                // The last step's taskUsers, a comma-joined id string, is sent as userNames. It
                // stays an empty string when that step has none.
                String userNames = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(mQueryProgress.definitionSteps.size() - 1).taskUsers)) {
                        userNames = mQueryProgress.definitionSteps.get(mQueryProgress.definitionSteps.size() - 1).taskUsers;
                    }
                }
                // Each goods row becomes a goodsName/goodsNumber object in list order.
                JSONArray jsonArray1 = new JSONArray();
                for (int i = 0; i < mItemList.size(); i++) {
                    ItemRequisition requisition1 = mItemList.get(i);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("goodsName", requisition1.goodsName);
                        jsonObject.put("goodsNumber", requisition1.goodsNumber);
                        jsonArray1.put(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Comma-separated attachment URLs collected by the files view.
                String url = filesShowLayout.getFileUrl();
                if (from == 2) {
                    HttpManager.getInstance().addItemRequisition("oa_boot/app/api/examineApply/applyOaExamine_005", mChildrenModel.id, mBusinessUserId, userNames, purpose, remake, url, jsonArray1, jsonArray, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_006", this) {
                        @Override
                        public void onSuccess(String msg, CommitCar data) {
                            // On success, shows a toast, opens the history screen with intValue 2
                            // and closes this form.
                            ToastUtils.showToast(ItemsActivity.this, "申请成功", 0);

                            launcherActivity(ItemsHistoryActivity.class, "intValue", 2);
                            finish();
                        }
                    });
                } else {
                    HttpManager.getInstance().addItemRequisition("oa_boot/app/api/examineApply/applyOaExamine_005", mChildrenModel.id, mBusinessUserId, userNames, purpose, remake, url, jsonArray1, jsonArray, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_006", this) {
                        @Override
                        public void onSuccess(String msg, CommitCar data) {
                            ToastUtils.showToast(ItemsActivity.this, "申请成功", 0);

                            launcherActivity(ItemsHistoryActivity.class, "intValue", 2);
                            finish();
                        }
                    });
                }
                break;
        }
    }
}
