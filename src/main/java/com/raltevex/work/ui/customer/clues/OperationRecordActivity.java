/*
 * Shows a list of operation records fetched for a record type and id passed in the launching
 * intent. launch packs the two ints as extras, and initView reads them back, starts the request
 * and builds the list. When the response arrives, parsingJson replaces the contents of the shared
 * mList and notifies the adapter. The adapter draws each entry as a timeline row whose connecting
 * lines are hidden at the two ends.
 */
package com.raltevex.work.ui.customer.clues;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.clue.OperationRecordModel;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户模块的操作记录
 */
public class OperationRecordActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.mRvOperationView)
    SwipeRecyclerView mRvOperationView;

    /**
     * Both come from the intent extras and are passed unchanged to the record query.
     */
    private int mTypes;
    private int mActionId;
    /**
     * Shared between the adapter and parsingJson; the adapter reads this same list instance, so it
     * is refilled in place rather than replaced.
     */
    private List<OperationRecordModel> mList = new ArrayList<>();
    private CommonAdapter<OperationRecordModel> mAdapter;

    public static void launch(Context context, int types, int actionId) {
        Intent intent = new Intent(context, OperationRecordActivity.class);
        intent.putExtra("types", types);
        intent.putExtra("actionId", actionId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Expects the activity to have been started through launch; a missing int extra reads as
        // 0.
        mTypes = getIntent().getExtras().getInt("types");
        mActionId = getIntent().getExtras().getInt("actionId");
        mTvTitle.setText("操作记录");
        // The request starts before initListView creates mAdapter; parsingJson uses mAdapter, so
        // the response must not be delivered before initListView returns.
        queryRecordById();
        initListView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clues_option_record;
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        mRvOperationView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<OperationRecordModel>(mList, new CommonAdapter.OnBindDataListener<OperationRecordModel>() {
            @Override
            public void onBindViewHolder(OperationRecordModel model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvOperationName, model.realname);
                // Only the first content string is shown; a null or empty list leaves mTvContent
                // untouched.
                if (model.content != null && model.content.size() > 0) {
                    viewHolder.setText(R.id.mTvContent, model.content.get(0));
                }
                viewHolder.setText(R.id.mTvTime, model.createTime);
                // The line above the first row and below the last row is hidden: with three
                // records, row 0 hides up_line, row 2 hides down_line and row 1 shows both.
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
                return R.layout.layout_contract_operation_record_item;
            }
        });
        mRvOperationView.setAdapter(mAdapter);
    }

    /**
     * 请求数据
     */
    private void queryRecordById() {
        HttpManager.getInstance().queryRecordListById(mTypes, mActionId, new OnOACallBackListener<List<OperationRecordModel>>("crm/app/CrmRecord/queryRecordList", this) {
            @Override
            public void onSuccess(String result, List<OperationRecordModel> datas) {
                parsingJson(datas);
            }
        });
    }

    /**
     * 解析数据
     */
    private void parsingJson(List<OperationRecordModel> datas) {
        mList.clear();
        mList.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }
}
