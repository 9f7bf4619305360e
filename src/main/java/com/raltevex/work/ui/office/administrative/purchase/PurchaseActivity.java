/*
 * Activity for filling in and submitting a purchase requisition: applicant, department, goods
 * rows, purpose, remark, attached files and approval steps. initView fills defaults from the
 * logged-in user, builds the goods list and the process and file layouts, and requests the default
 * approval definition. When launched with from 1 or 2, it also loads an existing application's
 * details and its recorded process. Goods rows are edited inline; text watchers write back into
 * mItemList, and isRefreshiItem, cleared by the global layout listener, keeps those watchers idle
 * while rows are being laid out. Results from other screens arrive in onActivityResult, and the
 * commit button validates the form, builds JSON arrays of goods and steps, and posts them.
 */
package com.raltevex.work.ui.office.administrative.purchase;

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
import android.widget.Toast;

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
 * 申购申请
 */
public class PurchaseActivity extends BaseActivity {

    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    /**
     * Starts true, so watchers ignore text set during the first bind. It is set true again when a
     * row is added and cleared by the layout listener after the next layout pass.
     */
    private boolean isRefreshiItem = true;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mItemRv)
    SwipeRecyclerView mItemRv;
    @BindView(R.id.mTvPurpose)
    EditText mTvPurpose;
    @BindView(R.id.mTvRemark)
    EditText mTvRemark;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    @BindView(R.id.mLLFiles)
    LinearLayout mLLFiles;
    /**
     * Id of an existing application, read from the launch extras; defaults to "" when the key is
     * absent.
     */
    private String examineId;
    private FilesShowLayout filesShowLayout;
    /**
     * Applicant user id sent on commit. It comes from the login, is replaced by loaded details,
     * and is replaced again by an address book pick.
     */
    private String mBusinessUserId;
    private List<String> fileList = new ArrayList<>();
    /**
     * Selected department; only its id is sent on commit, as the first argument of
     * addItemRequisition.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    private CommonAdapter<ItemRequisition> mItemAdapter;
    /**
     * Backing list of the adapter. Rows are edited in place by the watchers, so commit reads typed
     * values from here, not from the views.
     */
    private List<ItemRequisition> mItemList = new ArrayList<>();
    /**
     * Launch mode from the extras, 0 when missing. 1 or 2 hides the history button and loads an
     * existing application.
     */
    private int from = 0;
    /**
     * Approval steps used on commit. The last entry is treated as the end or copy-recipient slot:
     * it is left out of the step array and supplies endId instead.
     */
    private QueryProgress mQueryProgress;
    private ProcessAddLayout processAddLayout;

    /**
     * 申购申请
     *
     * @param context
     * @param examineId 申请单id
     * @param from      为1或2时加载已有申请的数据和流程
     */
    public static void launch(Context context, String examineId, int from) {
        // Callers pass from as 1 or 2 to reopen the application identified by examineId; any other
        // value opens an empty form.
        Intent intent = new Intent(context, PurchaseActivity.class);
        intent.putExtra("examineId", examineId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("申购申请");
        mTvBarRight.setText("历史");
        // Defaults come from the logged-in user. The first entry of departs is used when there is
        // one.
        mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
        mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
        if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
            mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
            mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
        }
        initListView();
        // Both this call and getProcess() assign mQueryProgress. The default is only kept when no
        // process has been set yet. getProcess() only assigns when the server returns task steps.
        queryProgress();
        // Extras are read after queryProgress() has already been sent, so the default process
        // request is always issued, even for an existing application.
        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
            // Details and recorded process are requested separately and may answer in either
            // order; getProcess overwrites any default stored first.
            if (from == 1 || from == 2) {
                mTvBarRight.setVisibility(View.GONE);
                queryData("" + examineId);
                getProcess("" + examineId);
            }
        }
    }

    /**
     * Process and file layouts are attached before the adapter is set, since setUiText and commit
     * both rely on filesShowLayout existing.
     */
    private void initListView() {
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);
        filesShowLayout = new FilesShowLayout(this);
        filesShowLayout.setActivity(this);
        mLLFiles.addView(filesShowLayout);
        mItemRv.setLayoutManager(new LinearLayoutManager(this));
        mItemAdapter = new CommonAdapter<ItemRequisition>(mItemList, new CommonAdapter.OnBindDataListener<ItemRequisition>() {
            @Override
            public void onBindViewHolder(ItemRequisition model, CommonViewHolder viewHolder, int type, final int position) {
                // Row numbers are 1-based: adapter position 0 shows "1".
                viewHolder.setText(R.id.mTvNum, String.valueOf(position + 1));
                viewHolder.setText(R.id.mTvGoodName, model.goodsName);
                viewHolder.setText(R.id.mTvGoodNum, model.goodsNumber);
                // A recycled holder still carries the watchers from its previous bind, stored in
                // the view tag. Removing them keeps each field with one watcher, so an edit is not
                // written into two rows.
                if (viewHolder.getView(R.id.mTvGoodName).getTag() instanceof TextWatcher) {
                    ((EditText) viewHolder.getView(R.id.mTvGoodName)).removeTextChangedListener((TextWatcher) ((EditText) viewHolder.getView(R.id.mTvGoodName)).getTag());
                }
                if (viewHolder.getView(R.id.mTvGoodNum).getTag() instanceof TextWatcher) {
                    ((EditText) viewHolder.getView(R.id.mTvGoodNum)).removeTextChangedListener((TextWatcher) ((EditText) viewHolder.getView(R.id.mTvGoodNum)).getTag());
                }
                TextWatcher mNameChangedListener = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        //true表示正在刷新数据
                        if (isRefreshiItem) {
                            return;
                        }
                        // 删除条目后位置会变化，取当前位置
                        int index = viewHolder.getAdapterPosition();
                        // getAdapterPosition() returns -1 while the holder is detached or awaiting
                        // layout, and may lag behind a removal, so out-of-range indexes are
                        // ignored.
                        if (index < 0 || index >= mItemList.size()) {
                            return;
                        }
                        mItemList.get(index).goodsName = editable.toString();
                    }

                };
                TextWatcher mNumChangedListener = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        //true表示正在刷新数据
                        if (isRefreshiItem) {
                            return;
                        }
                        // Same lookup as the name watcher. The quantity is kept as the raw typed
                        // string, and commit only checks that it is non-empty.
                        int index = viewHolder.getAdapterPosition();
                        if (index < 0 || index >= mItemList.size()) {
                            return;
                        }
                        mItemList.get(index).goodsNumber = editable.toString();
                    }

                };
                ((EditText) viewHolder.getView(R.id.mTvGoodName)).addTextChangedListener(mNameChangedListener);
                ((EditText) viewHolder.getView(R.id.mTvGoodNum)).addTextChangedListener(mNumChangedListener);
                // The tag keeps a reference to this bind's watcher so the next bind of this holder
                // can remove it.
                viewHolder.getView(R.id.mTvGoodName).setTag(mNameChangedListener);
                viewHolder.getView(R.id.mTvGoodNum).setTag(mNumChangedListener);
                // This view serves as the row's delete control; removal happens only after the
                // confirmation dialog is accepted.
                viewHolder.getView(R.id.mLLSelectEndDate).setOnClickListener(v -> {
                    new ConfirmDialog(PurchaseActivity.this, () -> {
                        // The position is read when the dialog is confirmed, not at bind time,
                        // because earlier deletions shift rows. Deleting index 1 of three rows
                        // removes it and refreshes range (1, 1), so the former third row rebinds
                        // and shows "2".
                        int removePos = viewHolder.getAdapterPosition();
                        mItemList.remove(removePos);
                        mItemAdapter.notifyItemRemoved(removePos);
                        mItemAdapter.notifyItemRangeChanged(removePos, mItemList.size() - removePos);
                    }).show();
                });
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_goods_item;
            }
        });
        mItemRv.setAdapter(mItemAdapter);
        // Registered once and never removed, so it runs after every layout pass of the list.
        mItemRv.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * The listener stays registered, so it runs after every layout pass. A pass following a refresh
     * scrolls to the last row, and every pass re-enables the watchers.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (isRefreshiItem && mItemList.size() > 0) {
                //将目标滚动到数据集的最后一个对象
                mItemRv.scrollToPosition(mItemList.size() - 1);
            }
            isRefreshiItem = false;
        }
    };

    /**
     * 查询初始审批流程
     */
    private void queryProgress() {
        // "oaExamine_004" selects the requisition form's first approval definition; the path
        // string is passed to the callback listener.
        HttpManager.getInstance().queryProgress("oaExamine_004", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {
            @Override
            public void onSuccess(String msg, QueryProgress queryProgress) {
                // If getProcess has already stored the existing application's steps, this default
                // response is discarded.
                if (mQueryProgress != null) {
                    return;
                }
                mQueryProgress = queryProgress;
                // When no steps come back, mQueryProgress is still stored, so commit can proceed,
                // but the process layout is not updated.
                if (queryProgress.definitionSteps != null && queryProgress.definitionSteps.size() > 0) {
                    //添加进度条末尾默认圈
                    QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(definitionStepsModel);
                    processAddLayout.setData(queryProgress);
                }
            }
        });
    }

    /**
     * 获取审请流程
     *
     * @param id
     */
    protected void getProcess(String id) {
        // Converts the recorded task steps into the same definition-step shape the default process
        // uses, so the layout and commit handle both the same way.
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String msg, GetProgress getProgress) {
                if (getProgress.taskStepList != null && getProgress.taskStepList.size() > 0) {
                    if (getProgress.taskStepList != null && getProgress.taskStepList.size() > 0) {
                        QueryProgress queryProgress = new QueryProgress();
                        List<QueryProgress.DefinitionStepsModel> mDefinitionSteps = new ArrayList<>();
                        LogUtil.e("tessssd", " data.taskStepList.size():" + getProgress.taskStepList.size());
                        for (int i = 0; i < getProgress.taskStepList.size(); i++) {
                            QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                            model.taskUserNames = "";
                            model.taskUsers = "";
                            model.stepName = "";
                            model.id = "";
                            // Operator names and ids are joined with a leading comma each, and the
                            // first character is stripped afterwards. Operators A (id 7) and B (id
                            // 9) give ",A,B" and ",7,9", which become "A,B" and "7,9".
                            for (int j = 0; j < getProgress.taskStepList.get(i).stepOperatorList.size(); j++) {
                                model.taskUserNames += "," + getProgress.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                                model.taskUsers += "," + getProgress.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                            }
                            // With no operators, both strings stay "" and nothing is stripped. The
                            // id string is stripped based on the length of the name string.
                            if (model.taskUserNames.length() > 1) {
                                model.taskUserNames = model.taskUserNames.substring(1);
                                model.taskUsers = model.taskUsers.substring(1);
                            }
                            model.stepName = getProgress.taskStepList.get(i).stepName;
                            model.id = getProgress.taskStepList.get(i).stepId;
                            mDefinitionSteps.add(model);
                        }
                        // The final model gathers the copy users with the same comma joining. It
                        // fills the trailing slot that queryProgress adds as an empty model, so
                        // commit reads it as endId.
                        QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                        model.taskUserNames = "";
                        model.taskUsers = "";
                        model.stepName = "";
                        model.id = "";
                        if (getProgress.copyUsers != null && getProgress.copyUsers.size() > 0) {
                            for (int duo = 0; duo < getProgress.copyUsers.size(); duo++) {
                                model.taskUserNames += "," + getProgress.copyUsers.get(duo).realname;
                                model.taskUsers += "," + getProgress.copyUsers.get(duo).userId;
                            }
                        }
                        if (model.taskUserNames.length() > 1) {
                            model.taskUserNames = model.taskUserNames.substring(1);
                            model.taskUsers = model.taskUsers.substring(1);
                        }
                        mDefinitionSteps.add(model);
                        queryProgress.definitionSteps = mDefinitionSteps;
                        // Assigned whether or not the default definition arrived first, so an
                        // existing application's steps win over the default.
                        mQueryProgress = queryProgress;
                        processAddLayout.setData(queryProgress);
                    }
                }
            }
        });
    }

    /**
     * 查询
     *
     * @param id
     */
    public void queryData(String id) {
        // The same path serves as both the query endpoint and the callback label; the response
        // goes straight to setUiText.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_004", id, new OnOACallBackListener<ItemCollectionDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_004", PurchaseActivity.this) {
            @Override
            public void onSuccess(String msg, ItemCollectionDetailsModel data) {
                setUiText(data);
            }
        });

    }

    /**
     * Fills the form from a saved application. The department and applicant ids set at the end are
     * the ones a resubmission will send.
     */
    private void setUiText(ItemCollectionDetailsModel data) {
        mTvPeople.setText(data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mTvPurpose.setText(data.purpose);
        mTvRemark.setText(data.remark == null ? "" : "" + data.remark);
        // The goods list is replaced only when the record has goods; otherwise any existing rows
        // stay as they are.
        if (data.goods != null && data.goods.size() > 0) {
            mItemList.clear();
            List<ItemRequisition> mList = new ArrayList<>();
            for (int i = 0; i < data.goods.size(); i++) {
                ItemRequisition item = new ItemRequisition();
                item.goodsName = data.goods.get(i).goodsName;
                // Concatenating "" turns the loaded quantity into the string form the rows edit
                // and the commit sends.
                item.goodsNumber = data.goods.get(i).goodsNumber + "";
                item.oaExamineId = data.goods.get(i).oaExamineId;
                item.oaExamineTable = data.goods.get(i).oaExamineTable;
                mList.add(item);
            }
            mItemList.addAll(mList);
            if (mItemAdapter != null) {
                mItemAdapter.notifyDataSetChanged();
            }
        }
        if (!TextUtils.isEmpty(data.fileUrl)) {
            // fileUrl is a comma-separated list: "a.jpg,b.pdf" becomes two entries in the file
            // layout.
            String[] urlBeans = data.fileUrl.split(",");
            filesShowLayout.updateList(Arrays.asList(urlBeans));
        }
        mChildrenModel.id = data.applicantUserBum;
        mBusinessUserId = data.applicantUserId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent returns before SelectFileManager sees the result, so cancelled picks with
        // no data are not forwarded.
        if (data == null) {
            return;
        }
        // Every result with data is forwarded to the file manager first, whatever the request
        // code, so file picks started by the files layout complete here.
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 100 returns the edited step list, which replaces the current steps;
                // mQueryProgress must already have been loaded for this assignment.
                case 100:
                    List<QueryProgress.DefinitionStepsModel> stepsList = new ArrayList<>();
                    int position = data.getIntExtra("position", 0);
                    stepsList = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = stepsList;
                    processAddLayout.setData(mQueryProgress);
                    break;
                // Request 400 is the applicant pick started from mLLSelectPeople.
                case 400:
                    List<UserListBean> backList = data.getParcelableArrayListExtra("userList");
                    parseData(backList, 4);
                    break;
            }
        }
    }

    /**
     * With from 4, each entry overwrites the applicant, so if several users come back, the last
     * one is kept.
     */
    private void parseData(List<UserListBean> backList, int from) {
        for (int i = 0; i < backList.size(); i++) {
            if (from == 4) {
                mBusinessUserId = backList.get(i).id;
                mTvPeople.setText(backList.get(i).realname);
            }
        }
    }

    @OnClick({R.id.mLLSelectDepartment, R.id.mLLBarRight, R.id.mLLSelectPeople, R.id.mTvAddGood, R.id.mTvCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                launcherActivity(PurchaseHistoryActivity.class);
                break;
            case R.id.mLLSelectPeople:
                // isSingle asks the address book for one user; the result comes back under request
                // code 400.
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 400);
                break;
            case R.id.mLLSelectDepartment:
                (new SelectDialog()).selectDepartment(PurchaseActivity.this, (childrenModel, string) -> {
                    mChildrenModel = childrenModel;
                    mTvDepartment.setText(childrenModel.title);
                });
                break;
            case R.id.mTvAddGood:
                ItemRequisition req = new ItemRequisition();
                // The new empty row is appended at the end. Setting the flag makes the next layout
                // pass scroll to it and keeps watchers idle until that pass finishes.
                mItemList.add((mItemList.size()), req);
                isRefreshiItem = true;
                mItemAdapter.notifyItemInserted(mItemList.size() - 1);
                break;
            case R.id.mTvCommit:
                String department = mTvDepartment.getText().toString();
                String purpose = mTvPurpose.getText().toString();
                String remark = mTvRemark.getText().toString();
                // Validation runs in order: at least one row, each row with both name and
                // quantity, a purpose, then a loaded process. The first failure shows a toast and
                // stops.
                if (mItemList.size() == 0) {
                    ToastUtils.showToast(this, "请添加申购明细");
                    return;
                } else {
                    for (int i = 0; i < mItemList.size(); i++) {
                        if (TextUtils.isEmpty(mItemList.get(i).goodsName) || TextUtils.isEmpty(mItemList.get(i).goodsNumber)) {
                            ToastUtils.showToast(this, "请输入物品名称和数量");
                            return;
                        }
                    }
                }
                if (TextUtils.isEmpty(purpose)) {
                    ToastUtils.showToast(this, "请输入用途", Toast.LENGTH_SHORT);
                    return;
                }
                // mQueryProgress stays null until either process request succeeds, so an early tap
                // is rejected rather than sending no steps.
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                JSONArray bumList = new JSONArray();
                try {
                    // Every step except the last becomes a stepId, userIds and userNames object.
                    // With three steps, only the first two are sent.
                    for (int j = 0; j < mQueryProgress.definitionSteps.size(); j++) {
                        if (j != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject model = new JSONObject();
                            model.put("stepId", mQueryProgress.definitionSteps.get(j).id);
                            model.put("userIds", mQueryProgress.definitionSteps.get(j).taskUsers);
                            model.put("userNames", mQueryProgress.definitionSteps.get(j).taskUserNames);
                            bumList.put(model);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // endId is the last step's comma-joined user ids, for example "7,9", or "" when
                // that slot has no users, as with the empty slot from queryProgress.
                String endId = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && !mQueryProgress.definitionSteps.isEmpty()) {
                    int positionTuo = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(positionTuo).taskUsers)) {
                        endId = mQueryProgress.definitionSteps.get(positionTuo).taskUsers;
                    }
                }
                JSONArray array = new JSONArray();
                // Only name and quantity are sent per row; ids kept from a loaded record are not
                // included.
                for (int x = 0; x < mItemList.size(); x++) {
                    ItemRequisition itemRequisition = mItemList.get(x);
                    try {
                        JSONObject object = new JSONObject();
                        object.put("goodsName", itemRequisition.goodsName);
                        object.put("goodsNumber", itemRequisition.goodsNumber);
                        array.put(object);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Comma-joined URLs of the files currently listed in the files layout.
                String fileUrl = filesShowLayout.getFileUrl();
                if (from == 2) {
                    HttpManager.getInstance().addItemRequisition("oa_boot/app/api/examineApply/applyOaExamine_004", mChildrenModel.id, mBusinessUserId, endId, purpose, remark, fileUrl, array, bumList, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_004", this) {
                        @Override
                        public void onSuccess(String msg, CommitCar data) {
                            // On success, the history screen opens with intValue 2, and this
                            // screen closes so the submitted form is not reopened on back.
                            ToastUtils.showToast(PurchaseActivity.this, "申请成功", 0);
                            PurchaseActivity.this.launcherActivity(PurchaseHistoryActivity.class, "intValue", 2);
                            finish();
                        }
                    });
                } else {
                    HttpManager.getInstance().addItemRequisition("oa_boot/app/api/examineApply/applyOaExamine_004", mChildrenModel.id, mBusinessUserId, endId, purpose, remark, fileUrl, array, bumList, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_004", this) {
                        @Override
                        public void onSuccess(String msg, CommitCar data) {
                            // Same success handling as the other branch: toast, open history with
                            // intValue 2, then finish.
                            ToastUtils.showToast(PurchaseActivity.this, "申请成功", 0);
                            PurchaseActivity.this.launcherActivity(PurchaseHistoryActivity.class, "intValue", 2);
                            finish();
                        }
                    });
                }
                break;
        }
    }

}
