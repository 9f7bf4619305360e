/*
 * Shows the follow-up records of one entity and lets the user add another. launcherActivity passes
 * leadsId, scene and customerId as extras. The scene picks which endpoint queryLeadsRecordList
 * calls, with leadsId as that entity's id. Each response replaces mList and refreshes the adapter,
 * which renders timeline rows with follower, type, content, times and an attachment link, plus
 * contacts for scene 2. The query runs in initView and again on every onResume, so records added
 * through the bar button appear on return.
 */
package com.raltevex.work.ui.customer.clues;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.ContractFollowUpRecordModel;
import com.raltevex.work.R;
import com.raltevex.work.ui.common.PreviewFileActivity;
import com.raltevex.work.ui.customer.contract.ContractNewFollowUpActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟进记录
 */
public class TrackingRecordActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mRvContractFollowView)
    SwipeRecyclerView mRvContractFollowView;

    /**
     * 当前页
     */
    private int page = 1;
    private List<ContractFollowUpRecordModel> mList = new ArrayList<>();
    private CommonAdapter<ContractFollowUpRecordModel> mAdapter;
    /**
     * Scene values handled here are 1, 2, 3 and 6; any other value sends no request and leaves the
     * list empty.
     */
    private int mScene;
    private int leadsId;
    /**
     * Only passed on to ContractNewFollowUpActivity; the queries here do not use it.
     */
    public int customerId;

    public static void launcherActivity(Context mContext, int leadsId, int scene, int customerId) {
        Intent intent = new Intent(mContext, TrackingRecordActivity.class);
        intent.putExtra("leadsId", leadsId);
        intent.putExtra("scene", scene);
        intent.putExtra("customerId", customerId);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("跟进记录");
        mTvBarRight.setText("添加");
        // Extras are read before the query because queryLeadsRecordList branches on mScene; a
        // missing extra reads as 0, which matches no scene.
        leadsId = getIntent().getExtras().getInt("leadsId");
        mScene = getIntent().getExtras().getInt("scene");
        customerId = getIntent().getExtras().getInt("customerId");
        queryLeadsRecordList();
        initListView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clues_track_record;
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        mRvContractFollowView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<ContractFollowUpRecordModel>(mList, new CommonAdapter.OnBindDataListener<ContractFollowUpRecordModel>() {
            @Override
            public void onBindViewHolder(ContractFollowUpRecordModel model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvFollower, model.realname);
                viewHolder.setText(R.id.mTvType, model.category);
                viewHolder.setText(R.id.mTvContent, model.content);
                viewHolder.setText(R.id.mTvFollowTime, model.createTime);
                viewHolder.setText(R.id.mTvNextConnectTime, model.nextTime);
                // The contacts row is shown only for scene 2, the customer endpoint.
                viewHolder.setVisibility(R.id.ll_contacts, mScene == 2 ? View.VISIBLE : View.GONE);
                // Only the first attachment is opened, and only when its path contains .jpg,
                // .jpeg, .png or .webp; for any other path the link does nothing.
                if (model.file != null && model.file.size() > 0) {
                    // setFlags replaces all paint flags with the underline alone, which is why
                    // anti-aliasing is switched back on right after.
                    viewHolder.setText(R.id.mTvFile, "查看");
                    ((TextView) viewHolder.getView(R.id.mTvFile)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    ((TextView) viewHolder.getView(R.id.mTvFile)).getPaint().setAntiAlias(true);
                    viewHolder.getView(R.id.mTvFile).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String filePath = model.file.get(0).filePath;
                            if (filePath.contains(".jpg") || filePath.contains(".jpeg") || filePath.contains(".png") || filePath.contains(".webp")) {
                                PreviewFileActivity.launcherActivity(TrackingRecordActivity.this, filePath);
                            }
                        }
                    });
                } else {
                    // Holders are reused, so this branch clears the click listener and underline
                    // that an earlier row may have left.
                    viewHolder.setText(R.id.mTvFile, "无");
                    viewHolder.getView(R.id.mTvFile).setOnClickListener(null);
                    ((TextView) viewHolder.getView(R.id.mTvFile)).getPaint().setFlags(0);
                }
                if (model.contactsList != null && model.contactsList.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    // Names are joined in list order into one string, so contacts A and B give
                    // "AB".
                    for (int i = 0; i < model.contactsList.size(); i++) {
                        builder.append(model.contactsList.get(i).name);
                    }
                    viewHolder.setText(R.id.mTvContacts, builder.toString());
                } else {
                    viewHolder.setText(R.id.mTvContacts, "无");
                    ((TextView) viewHolder.getView(R.id.mTvContacts)).getPaint().setFlags(0);
                }
                // Same timeline rule as the operation list: up_line is hidden at position 0 and
                // down_line at the last position in mList.
                if (position == 0) {
                    viewHolder.getView(R.id.up_line).setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.getView(R.id.up_line).setVisibility(View.VISIBLE);
                }
                if (position == mList.size() - 1) {
                    viewHolder.getView(R.id.down_line).setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.getView(R.id.down_line).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_contract_followup_item;
            }
        });
        mRvContractFollowView.setAdapter(mAdapter);
    }


    @OnClick({R.id.mLLBarRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                // Opens the add form with the same ids and scene; the new record is picked up by
                // the onResume refresh.
                ContractNewFollowUpActivity.launch(this, leadsId,mScene, customerId);
                break;
            default:
                break;
        }
    }

    /**
     * 请求跟进记录列表
     */
    private void queryLeadsRecordList() {
        // Each scene maps to its own endpoint and all four deliver to parsingJson; cluesRecord
        // takes the id before the page, while the other three take the page first.
        if (mScene == 1) {
            //跟进记录线索列表查询
            HttpManager.getInstance().cluesRecord(leadsId, page, new OnOACallBackListener<List<ContractFollowUpRecordModel>>("crm/app/CrmLeads/getRecord", this) {
                @Override
                public void onSuccess(String result, List<ContractFollowUpRecordModel> datas) {
                    parsingJson(datas);
                }
            });
        } else if (mScene == 2) {
            HttpManager.getInstance().queryLeadsRecordList(page, leadsId, new OnOACallBackListener<List<ContractFollowUpRecordModel>>("crm/app/CrmCustomer/getRecord", this) {
                @Override
                public void onSuccess(String result, List<ContractFollowUpRecordModel> datas) {
                    parsingJson(datas);
                }
            });
        } else if (mScene == 3) {
            HttpManager.getInstance().contactsRecord(page, leadsId, new OnOACallBackListener<List<ContractFollowUpRecordModel>>("crm/app/CrmContacts/getRecord", this) {
                @Override
                public void onSuccess(String result, List<ContractFollowUpRecordModel> datas) {
                    parsingJson(datas);
                }
            });
        } else if (mScene == 6) {
            HttpManager.getInstance().contractRecord(page, leadsId, new OnOACallBackListener<List<ContractFollowUpRecordModel>>("crm/app/CrmContract/getRecord", this) {
                @Override
                public void onSuccess(String result, List<ContractFollowUpRecordModel> datas) {
                    parsingJson(datas);
                }
            });
        }
    }

    /**
     * 解析数据
     */
    private void parsingJson(List<ContractFollowUpRecordModel> datas) {
        // Replaces rather than appends, and page stays at 1, so each refresh shows the first page
        // only.
        mList.clear();
        mList.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requeries each time the activity returns to the foreground, so a record added in
        // ContractNewFollowUpActivity shows up without a manual refresh.
        queryLeadsRecordList();
    }
}
