/*
 * Shows the approval history of one order number, which is passed in through launch as the
 * "orderNo" extra. initView sets up the adapter and then asks for the records once, with page left
 * at 1. Each response replaces the whole list. Each row draws a timeline, with the connector line
 * above hidden on the first row and the one below hidden on the last row.
 */
package com.raltevex.work.ui.business.redemption;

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
import com.raltevex.lib_base.model.business.ApproveManagerModel;
import com.raltevex.work.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ApproveDetailsActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRvApproveView)
    SwipeRecyclerView mRvApproveView;

    private CommonAdapter<ApproveManagerModel.RecordsBean> mAdapter;
    private List<ApproveManagerModel.RecordsBean> mList = new ArrayList<>();
    private int page = 1;
    private String mOrderNo;

    /**
     * Only entry point shown here. The order number it puts in the intent is read back in initView
     * under the same key.
     */
    public static void launch(Context context, String orderNo) {
        Intent intent = new Intent(context, ApproveDetailsActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_record;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("审批详情");
        mOrderNo = getIntent().getStringExtra("orderNo");
        initListView();
        // The adapter is created first, so it is ready when the response calls
        // notifyDataSetChanged.
        queryRecordById(mOrderNo);
    }

    private void initListView() {
        mRvApproveView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<ApproveManagerModel.RecordsBean>() {
            @Override
            public void onBindViewHolder(ApproveManagerModel.RecordsBean model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvApproveName, model.operateName);
                viewHolder.setText(R.id.mTvRoleName, model.roleName);
                viewHolder.setText(R.id.mTvContent, model.content);
                viewHolder.setText(R.id.mTvRemark, model.description);
                // The first row hides its upper connector, so the timeline starts at that row.
                if (position == 0) {
                    viewHolder.getView(R.id.up_line).setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.getView(R.id.up_line).setVisibility(View.VISIBLE);
                }
                // The last row hides its lower connector, measured against the current size of
                // mList. With 3 rows, only position 2 hides it.
                if (position == mList.size() - 1) {
                    viewHolder.getView(R.id.down_line).setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.getView(R.id.down_line).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_approve_record_item;
            }
        });
        mRvApproveView.setAdapter(mAdapter);
    }

    private void queryRecordById(String orderNo) {
        // page is never changed in this class, so only the first page of records is requested.
        HttpManager.getInstance().queryApproveListById(orderNo, page, new OnOACallBackListener<ApproveManagerModel>("erp_boot/app/api/operateApprove/list", this) {
            @Override
            public void onSuccess(String tag, ApproveManagerModel data) {
                parsingJson(data);

            }
        });
    }

    /**
     * The whole list is replaced on every response, and old rows are never kept.
     */
    private void parsingJson(ApproveManagerModel data) {
        mList.clear();
        mList.addAll(data.records);
        mAdapter.notifyDataSetChanged();
    }
}
