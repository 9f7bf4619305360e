/*
 * Shows the approval history of one contract record as a vertical timeline list. launch stores the
 * id in the intent under recordId. initView reads that id, starts the network query, and then
 * builds the adapter over mList. When the query succeeds, onSuccess refills mList in place and
 * calls notifyDataSetChanged on mAdapter. initListView assigns mAdapter right after the query
 * starts. SetApproveStatus turns each row's numeric status into a label and a color.
 */
package com.raltevex.work.ui.customer.contract;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.ContractApproveModel;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ContractApproveRecordActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRvApproveView)
    SwipeRecyclerView mRvApproveView;
    /**
     * Shared with the adapter and refilled in place, never replaced, so the adapter always reads
     * this same list.
     */
    private List<ContractApproveModel> mList = new ArrayList<>();
    private CommonAdapter<ContractApproveModel> mAdapter;
    /**
     * Comes from the recordId extra that launch supplies.
     */
    private int mRecordId;

    public static void launch(Context context, int id) {
        Intent intent = new Intent(context, ContractApproveRecordActivity.class);
        intent.putExtra("recordId", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_approve_record;
    }

    @Override
    protected void initView() {
        // The key must match the one launch writes.
        mRecordId = getIntent().getExtras().getInt("recordId");
        mTvTitle.setText("审批历史");
        queryRecord();
        initListView();
    }

    private void queryRecord() {
        // The string given to the callback is the endpoint path. onSuccess receives the response
        // already parsed into a list.
        HttpManager.getInstance().contractExamineRecord(mRecordId, new OnOACallBackListener<List<ContractApproveModel>>("crm/app/examineRecord/queryExamineLogList", this) {
            @Override
            public void onSuccess(String result, List<ContractApproveModel> bean) {
                // Clearing first makes a repeated query replace the rows instead of appending to
                // them.
                mList.clear();
                mList.addAll(bean);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Maps examineStatus to a label and color: 0 not reviewed, 1 approved, 2 rejected, 4
     * withdrawn. Any other value, such as 3, changes neither the text nor the color.
     */
    private void SetApproveStatus(TextView textView, int type) {
        switch (type) {
            case 0:
                textView.setText("未审核");
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_42a3ed));
                break;
            case 1:
                textView.setText("审核通过");
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_00BB00));
                break;
            case 2:
                textView.setText("审核拒绝");
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_ff2400));
                break;
            case 4:
                textView.setText("撤回审核");
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_42a3ed));
                break;
        }
    }

    private void initListView() {
        mRvApproveView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<ContractApproveModel>(mList, new CommonAdapter.OnBindDataListener<ContractApproveModel>() {
            @Override
            public void onBindViewHolder(ContractApproveModel model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvApproveName,model.realname);
                SetApproveStatus((TextView) viewHolder.getView(R.id.mTvContent),model.examineStatus);
                viewHolder.setText(R.id.mTvTime,model.examineTime);
                // Connector lines are hidden at both ends so the timeline starts at the first row
                // and stops at the last. Both branches set visibility because rows are reused. In
                // a three-item list, row 0 hides up_line, row 2 hides down_line and row 1 shows
                // both; a single row hides both lines.
                if(position == 0){
                    viewHolder.getView(R.id.up_line).setVisibility(View.INVISIBLE);
                }else{
                    viewHolder.getView(R.id.up_line).setVisibility(View.VISIBLE);
                }
                if(position == mList.size() - 1){
                    viewHolder.getView(R.id.down_line).setVisibility(View.INVISIBLE);
                }else{
                    viewHolder.getView(R.id.down_line).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public int getLayoutId(int type) {
                // Every row uses this one layout, whatever its type.
                return R.layout.layout_contract_approve_record_item;
            }
        });
        mRvApproveView.setAdapter(mAdapter);
    }
}
