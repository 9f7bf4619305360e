/*
 * Lets a user fill in and submit a missed-punch request: an applicant, a department, a remark, a
 * list of rows (each with a punch time and a reason) and an approval flow with copy recipients.
 * initView fills defaults from the login, sets up the row list, and fetches the default flow
 * through queryProgress. When opened with from set to 1 or 2, it also loads an existing
 * application through queryData and its flow through getProcess. The row adapter, date dialogs and
 * text watchers all edit the shared mItemList, and processAddLayout displays mQueryProgress.
 * onClick validates both, turns them into JSON and sends them with addItemCard.
 */
package com.raltevex.work.ui.office.personnel.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.raltevex.lib_base.http.bean.platform.office.CardApplyModel;
import com.raltevex.lib_base.http.bean.platform.office.CardDetailsModel;
import com.raltevex.lib_base.http.bean.platform.office.CommitCar;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.AddressBookActivity;
import com.raltevex.work.ui.office.ProcessAddLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Describe 补卡
 */
public class CardActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mTvPeople)
    TextView mTvPeople;
    @BindView(R.id.mTvDepartment)
    TextView mTvDepartment;
    @BindView(R.id.mItemRv)
    SwipeRecyclerView mItemRv;//未打卡明细

    /**
     * Binds each entry of mItemList to one layout_card_item row. Edits made in a row are written
     * straight back into the matching list entry.
     */
    private CommonAdapter<CardApplyModel.MendCardListBean> mItemAdapter;

    /**
     * Only the id is used. It is sent as the department argument of addItemCard.
     */
    private BumListBean.ChildrenModel mChildrenModel = new BumListBean.ChildrenModel();
    /**
     * Applicant user id sent on commit. It comes from the login, is replaced by the loaded
     * application's applicant, and is replaced again by a pick from the address book.
     */
    private String mBusinessUserId;
    /**
     * Flow shown by processAddLayout and read on commit. The last entry of definitionSteps always
     * holds copy recipients rather than an approval step, so commit treats it separately.
     */
    private QueryProgress mQueryProgress;
    /**
     * Set when getProcess applies an existing application's flow, so that a later queryProgress
     * reply cannot overwrite it.
     */
    private boolean mProcessLoaded;

    @BindView(R.id.mTvRemark)
    EditText mTvRemark;
    @BindView(R.id.mLlProcess)
    LinearLayout mLlProcess;
    private ProcessAddLayout processAddLayout;
    /**
     * The adapter holds this same instance, so it is changed in place (add, remove, clear) and
     * never reassigned.
     */
    private List<CardApplyModel.MendCardListBean> mItemList = new ArrayList<>();
    /**
     * 0 when no extra is passed; 1 or 2 means an existing examineId is loaded for display.
     */
    private int from = 0;
    private String examineId;

    /**
     * Callers pass the application id and a from mode, which initView reads back from the extras.
     */
    public static void launch(Context mContext, String id, int from) {
        Intent mIntent = new Intent(mContext, CardActivity.class);
        mIntent.putExtra("examineId", id);
        mIntent.putExtra("from", from);
        mContext.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("补卡");
        mTvBarRight.setText("历史");
        if (BaseConstants.mLoginBean != null && BaseConstants.mLoginBean.userInfo != null) {
            mBusinessUserId = BaseConstants.mLoginBean.userInfo.id;
            // The login's first department, when there is one, is used as the applicant's
            // department.
            mTvPeople.setText(BaseConstants.mLoginBean.userInfo.realname);
            if (BaseConstants.mLoginBean.departs != null && !BaseConstants.mLoginBean.departs.isEmpty()) {
                mChildrenModel.id = BaseConstants.mLoginBean.departs.get(0).id;
                mTvDepartment.setText(BaseConstants.mLoginBean.departs.get(0).departName);
            }
        }

        // Must run before queryProgress and queryData, because their callbacks use
        // processAddLayout and mItemAdapter.
        initListView();
        queryProgress();

        // The login defaults set above are overwritten by setUiText once the existing application
        // arrives.
        if (getIntent().getExtras() != null) {
            from = getIntent().getExtras().getInt("from");
            examineId = getIntent().getExtras().getString("examineId", "");
            LogUtil.e("testttt", "from:" + from + ", examineId:" + examineId);
            // In modes 1 and 2 the history button is hidden and both the details and the stored
            // flow are requested. Both requests run alongside the default flow request started
            // above.
            if (from == 1 || from == 2) {
                mTvBarRight.setVisibility(View.GONE);
                queryData("" + examineId);
                getProcess("" + examineId);
            }
        }
    }

    /**
     * Adds the flow view to mLlProcess, then sets up the row list over mItemList.
     */
    private void initListView() {
        processAddLayout = new ProcessAddLayout(this);
        processAddLayout.setActivity(this);
        mLlProcess.addView(processAddLayout);

        mItemRv.setLayoutManager(new LinearLayoutManager(this));
        mItemAdapter = new CommonAdapter<>(mItemList, new CommonAdapter.OnBindDataListener<CardApplyModel.MendCardListBean>() {
            @Override
            public void onBindViewHolder(CardApplyModel.MendCardListBean model, CommonViewHolder viewHolder, int type, int position) {
                // Shows a 1-based row number, so the first row reads 1.
                viewHolder.setText(R.id.mTvNum, String.valueOf(position + 1));
                viewHolder.setText(R.id.mTvDate, model.punchCardTime);

                // Detach the watcher left over from a previous binding before filling the text
                if (viewHolder.getView(R.id.mTvCardReason).getTag() instanceof TextWatcher) {
                    ((EditText) viewHolder.getView(R.id.mTvCardReason))
                            .removeTextChangedListener((TextWatcher) ((EditText) viewHolder.getView(R.id.mTvCardReason)).getTag());
                }
                // The text is filled before the new watcher is attached, so showing the stored
                // reason does not write it back or fire on another row.
                viewHolder.setText(R.id.mTvCardReason, model.punchCardRemark);
                TextWatcher textWatcherTxt = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // position is the one captured at bind time, so each keystroke stores the
                        // reason into that list entry.
                        mItemList.get(position).punchCardRemark = s.toString();
                    }
                };
                ((EditText) viewHolder.getView(R.id.mTvCardReason)).addTextChangedListener(textWatcherTxt);
                // Keeps the watcher on the view so that the next bind of this recycled view can
                // detach it.
                viewHolder.getView(R.id.mTvCardReason).setTag(textWatcherTxt);

                viewHolder.getView(R.id.mLLDate).setOnClickListener(view -> {
                    new SelectDialog().selectDate(CardActivity.this, (date, v) -> {
                        // Produces the time before the date, for example 09:30:00 followed by
                        // year-month-day. The same string is shown and stored.
                        SimpleDateFormat sdfData1 = new SimpleDateFormat("HH:mm:ss yyyy-MM-dd", Locale.CHINA);
                        viewHolder.setText(R.id.mTvDate, sdfData1.format(date));
                        mItemList.get(position).punchCardTime = sdfData1.format(date);
                    });
                });

                viewHolder.getView(R.id.mLDeleteBtn).setOnClickListener(view -> {
                    // The row is removed only after confirmation. The full refresh renumbers the
                    // remaining rows.
                    new ConfirmDialog(CardActivity.this, () -> {
                        mItemList.remove(position);
                        mItemAdapter.notifyDataSetChanged();
                    }).show();
                });
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_card_item;
            }
        });
        mItemRv.setAdapter(mItemAdapter);
    }

    /**
     * @describe 获取第一个节点人
     */
    private void queryProgress() {
        // Fetches the default first-step flow for form code oaExamine_020. On success it appends
        // an empty DefinitionStepsModel as the trailing copy-recipient slot, then shows the flow.
        HttpManager.getInstance().queryProgress("oaExamine_020", new OnOACallBackListener<QueryProgress>("oa_boot/app/api/taskStep/getFirstDefinition", this) {

            @Override
            public void onSuccess(String resultJson, QueryProgress data) {
                // getProcess already applied the application's own flow, so this default must not
                // replace it.
                if (mProcessLoaded) {
                    return;
                }
                mQueryProgress = data;
                // With no steps, mQueryProgress is still set but no copy slot is added and the
                // layout is not updated.
                if (data.definitionSteps != null && data.definitionSteps.size() > 0) {
                    QueryProgress.DefinitionStepsModel model = new QueryProgress.DefinitionStepsModel();
                    mQueryProgress.definitionSteps.add(model);
                    processAddLayout.setData(data);
                }
            }
        });
    }

    /**
     * Rebuilds the stored flow of application id into the same shape queryProgress produces: one
     * entry per task step, plus a final entry for copy users. It then marks the flow as loaded and
     * shows it.
     */
    protected void getProcess(String id) {
        HttpManager.getInstance().getProgress(id, new OnOACallBackListener<GetProgress>("oa_boot/app/api/taskStep/getDefinitionTask", this) {
            @Override
            public void onSuccess(String resultJson, GetProgress data) {
                if ((data.taskStepList != null) && (data.taskStepList.size() > 0) && (data.taskStepList != null) && (data.taskStepList.size() > 0)) {
                    QueryProgress queryProgress = new QueryProgress();
                    List<QueryProgress.DefinitionStepsModel> definitionStepsModelList = new ArrayList<>();
                    LogUtil.e("tessssd", " data.taskStepList.size():" + data.taskStepList.size());
                    // Each step's operators are joined with leading commas and then trimmed. For
                    // example, operators A (id 1) and B (id 2) give ",A,B" and ",1,2", which
                    // become "A,B" and "1,2".
                    for (int i = 0; i < data.taskStepList.size(); i++) {
                        QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                        definitionStepsModel.taskUserNames = "";
                        definitionStepsModel.taskUsers = "";
                        definitionStepsModel.stepName = "";
                        definitionStepsModel.id = "";
                        for (int j = 0; j < data.taskStepList.get(i).stepOperatorList.size(); j++) {
                            definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames + "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserNames;
                            definitionStepsModel.taskUsers = definitionStepsModel.taskUsers + "," + data.taskStepList.get(i).stepOperatorList.get(j).operatorUserId;
                        }
                        // The leading comma is stripped only if something was appended. A step
                        // with no operators keeps empty strings.
                        if (definitionStepsModel.taskUserNames.length() > 1) {
                            definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames.substring(1);
                            definitionStepsModel.taskUsers = definitionStepsModel.taskUsers.substring(1);
                        }
                        definitionStepsModel.stepName = data.taskStepList.get(i).stepName;
                        definitionStepsModel.id = data.taskStepList.get(i).stepId;
                        definitionStepsModelList.add(definitionStepsModel);
                    }
                    // Trailing copy-recipient entry, built the same way from copyUsers. It stays
                    // empty when there are none.
                    QueryProgress.DefinitionStepsModel definitionStepsModel = new QueryProgress.DefinitionStepsModel();
                    definitionStepsModel.taskUserNames = "";
                    definitionStepsModel.taskUsers = "";
                    definitionStepsModel.stepName = "";
                    definitionStepsModel.id = "";
                    if (data.copyUsers != null && data.copyUsers.size() > 0){
                        for (int i = 0; i < data.copyUsers.size(); i++) {
                            definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames + "," + data.copyUsers.get(i).realname;
                            definitionStepsModel.taskUsers = definitionStepsModel.taskUsers + "," + data.copyUsers.get(i).userId;
                        }
                    }
                    if (definitionStepsModel.taskUserNames.length() > 1) {
                        definitionStepsModel.taskUserNames = definitionStepsModel.taskUserNames.substring(1);
                        definitionStepsModel.taskUsers = definitionStepsModel.taskUsers.substring(1);
                    }
                    definitionStepsModelList.add(definitionStepsModel);
                    queryProgress.definitionSteps = definitionStepsModelList;
                    // Set together with mQueryProgress so that any later queryProgress reply is
                    // ignored.
                    mProcessLoaded = true;
                    mQueryProgress = queryProgress;
                    processAddLayout.setData(queryProgress);
                }
            }
        });
    }

    /**
     * @Describe 申请详情
     */
    public void queryData(String id) {
        // Loads the saved application by id and fills the form from it.
        HttpManager.getInstance().queryDetails("oa_boot/app/api/examineSelect/selectOaExamine_020", id, new OnOACallBackListener<CardDetailsModel>("oa_boot/app/api/examineSelect/selectOaExamine_020", this) {
            @Override
            public void onSuccess(String resultJson, CardDetailsModel data) {
                setUiText(data);
            }
        });
    }

    /**
     * Copies the applicant, department and remark into the form, and replaces the rows only when
     * the loaded list is non-empty.
     */
    private void setUiText(CardDetailsModel data) {
        mTvPeople.setText("" + data.applicantUserId_dictText);
        mTvDepartment.setText(data.applicantUserBum_dictText);
        mChildrenModel.id = data.applicantUserBum;
        mBusinessUserId = data.applicantUserId;
        mTvRemark.setText("" + data.remark);
        if (data.mendCardList != null && data.mendCardList.size() > 0) {
            mItemList.clear();
            // Serialising the loaded list to JSON and reading it back as MendCardListBean converts
            // it by field name into the type the adapter uses.
            Gson gson = new Gson();
            List<CardApplyModel.MendCardListBean> mOplogBean = gson.fromJson(gson
                    .toJson(data.mendCardList), new TypeToken<List<CardApplyModel.MendCardListBean>>() {
            }.getType());
            mItemList.addAll(mOplogBean);
            if (mItemAdapter != null) {
                mItemAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * All four clicks are routed here by CardActivity_ViewBinding.
     */
    @OnClick({R.id.mLLBarRight, R.id.mLLSelectPeople, R.id.mTvAddCard, R.id.mTvCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                launcherActivity(CardHistoryActivity.class);
                break;
            case R.id.mLLSelectPeople://申请人
                // Opens single-choice user selection. Its result comes back to onActivityResult
                // under request code 400.
                Intent intent = new Intent(this, AddressBookActivity.class);
                intent.putExtra("isSingle", true);
                startActivityForResult(intent, 400);
                break;
            case R.id.mTvAddCard:
                // Adds an empty row. Commit refuses until both its time and its reason are filled.
                CardApplyModel.MendCardListBean cardApplyModel = new CardApplyModel.MendCardListBean();
                mItemList.add(cardApplyModel);
                mItemAdapter.notifyDataSetChanged();
                break;
            case R.id.mTvCommit://提交
                String commitDepartment = mTvDepartment.getText().toString();
                String commitPeople = mTvPeople.getText().toString();
                String commitRemark = mTvRemark.getText().toString();

                // Checks run in order: at least one row, every row has a time and a reason, and
                // the flow has loaded. The first failure shows a toast and stops the commit.
                if (mItemList.size() == 0) {
                    ToastUtils.showToast(this, "请添加未打卡明细");
                    return;
                }
                for (int i = 0; i < mItemList.size(); i++) {
                    if (TextUtils.isEmpty(mItemList.get(i).punchCardTime) || TextUtils.isEmpty(mItemList.get(i).punchCardRemark)) {
                        ToastUtils.showToast(this, "请输入未打卡时间和事由");
                        return;
                    }
                }
                if (mQueryProgress == null) {
                    ToastUtils.showToast(this, "审批流程加载中，请稍后");
                    return;
                }
                // Every step except the last becomes an approval step with stepId, userIds and
                // userNames. With three entries, only the first two are sent.
                JSONArray jsonSetp = new JSONArray();
                try {
                    for (int i = 0; i < mQueryProgress.definitionSteps.size(); i++) {
                        if (i != mQueryProgress.definitionSteps.size() - 1) {
                            JSONObject jasc = new JSONObject();
                            jasc.put("stepId", mQueryProgress.definitionSteps.get(i).id);
                            jasc.put("userIds", mQueryProgress.definitionSteps.get(i).taskUsers);
                            jasc.put("userNames", mQueryProgress.definitionSteps.get(i).taskUserNames);
                            jsonSetp.put(jasc);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Copy recipients come from the last step's comma-joined user ids, or stay empty.
                String copyUsers = "";
                if (mQueryProgress != null && mQueryProgress.definitionSteps != null && mQueryProgress.definitionSteps.size() > 0) {
                    int ex = mQueryProgress.definitionSteps.size() - 1;
                    if (!TextUtils.isEmpty(mQueryProgress.definitionSteps.get(ex).taskUsers)) {
                        copyUsers = mQueryProgress.definitionSteps.get(ex).taskUsers;
                    }
                }

                // Each row is sent as an object with punchCardTime and punchCardRemark, in list
                // order.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < mItemList.size(); i++) {
                    CardApplyModel.MendCardListBean itemModel = mItemList.get(i);
                    try {
                        JSONObject jobj = new JSONObject();
                        jobj.put("punchCardTime", itemModel.punchCardTime);
                        jobj.put("punchCardRemark", itemModel.punchCardRemark);
                        jsonArray.put(jobj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (from == 2) {
                    HttpManager.getInstance().addItemCard(mChildrenModel.id, mBusinessUserId, copyUsers, commitRemark, jsonArray, jsonSetp, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_006", this) {
                        @Override
                        public void onSuccess(String resultJson, CommitCar data) {
                            ToastUtils.showToast(CardActivity.this, "申请成功", 0);

                            // After success, opens the history screen with intValue 2 and closes
                            // this form.
                            launcherActivity(CardHistoryActivity.class, "intValue", 2);
                            finish();
                        }
                    });
                } else {
                    HttpManager.getInstance().addItemCard(mChildrenModel.id, mBusinessUserId, copyUsers, commitRemark, jsonArray, jsonSetp, new OnOACallBackListener<CommitCar>("oa_boot/app/api/examineApply/applyOaExamine_006", this) {
                        @Override
                        public void onSuccess(String resultJson, CommitCar data) {
                            ToastUtils.showToast(CardActivity.this, "申请成功", 0);

                            launcherActivity(CardHistoryActivity.class, "intValue", 2);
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
        // A cancelled pick or a result with no data changes nothing.
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 400:
                    // The address book returns a userList. parseData type 4 takes it as the
                    // applicant.
                    List<UserListBean> mUsers01 = data.getParcelableArrayListExtra("userList");
                    parseData(mUsers01, 4);
                    break;
                case 100:
                    List<QueryProgress.DefinitionStepsModel> mData = new ArrayList<>();
                    int positionTag = data.getIntExtra("position", 0);
                    // The returned stepsList replaces the whole flow, including the trailing copy
                    // entry, and the layout is redrawn from it.
                    mData = data.getParcelableArrayListExtra("stepsList");
                    mQueryProgress.definitionSteps = mData;
                    processAddLayout.setData(mQueryProgress);
                    break;
            }
        }
    }

    /**
     * For type 4, each user overwrites the applicant in turn, so with several users the last one
     * wins. An empty list leaves the applicant unchanged.
     */
    private void parseData(List<UserListBean> mUsers, int type) {
        for (int i = 0; i < mUsers.size(); i++) {
            switch (type) {
                case 4:
                    mBusinessUserId = mUsers.get(i).id;
                    mTvPeople.setText(mUsers.get(i).realname);
                    break;
            }
        }
    }
}
