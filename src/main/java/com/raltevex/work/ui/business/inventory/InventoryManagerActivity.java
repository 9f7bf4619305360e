/*
 * Shows the stock-in list from the server in a pull-to-refresh list and lets the user filter it by
 * stock-in date. initView starts a first query and builds the adapter. queryList posts the request
 * and hands the reply to parsingJson, which either replaces the rows (mode 0) or appends them
 * (mode 1) in mList, the list the adapter reads. mInTime holds the date filter and is shared by
 * the click handler and the refresh callback, so a pull-down repeats the last query. The date
 * picker only writes the date into mTvTime; the query runs when the query view is clicked.
 */
package com.raltevex.work.ui.business.inventory;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.business.WarehouseListModel;
import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 库存管理
 */
public class InventoryManagerActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvQuery)
    TextView mTvQuery;
    @BindView(R.id.rvList)
    SwipeRecyclerView mInventoryView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;//下拉刷新头部
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;//上拉加载尾部
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.mTvTips)
    TextView mTvTips;
    @BindView(R.id.mTvTime)
    TextView mTvTime;

    private CommonAdapter<WarehouseListModel.RecordsBean> mAdapter;
    /**
     * Date filter sent with every query; it is overwritten whenever mTvQuery's text changes and
     * again when the query view is clicked.
     */
    private String mInTime = "";//入库时间
    /**
     * Rows shown by mAdapter, which is built over this list; parsingJson changes it in place and
     * then notifies the adapter.
     */
    private List<WarehouseListModel.RecordsBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_manager;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("库存列表");

        //入库时间
        mTvQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to mTvQuery's text, including one made by setText, becomes the filter
                // for the next refresh.
                mInTime = s.toString();
            }
        });

        //查询库存列表
        queryList(mInTime, 0);

        initListView();
    }

    //查询列表数据
    private void queryList(String inTime, int mode) {
        // The callback passes on the mode given here, so one request method serves both refresh
        // (0) and load-more (1); only the date goes into the request.
        HttpManager.getInstance().queryWarehouseList(inTime, new OnOACallBackListener<WarehouseListModel>("erp_boot/app/api/materialStockIn/list", this) {
            @Override
            public void onSuccess(String httpCode, WarehouseListModel data) {
                parsingJson(mode, data);
            }
        });
    }

    //初始化仓库list
    private void initListView() {
        mInventoryView.setLayoutManager(new LinearLayoutManager(this));
        // Each row binds seventeen text views from one record of mList, looked up by id in the
        // item layout that getLayoutId returns for every view type.
        mAdapter = new CommonAdapter<WarehouseListModel.RecordsBean>(mList, new CommonAdapter.OnBindDataListener<WarehouseListModel.RecordsBean>() {
            @Override
            public void onBindViewHolder(WarehouseListModel.RecordsBean model, CommonViewHolder holder, int type, int position) {
                holder.setText(R.id.mTvValue1, model.materialId_dictText);
                holder.setText(R.id.mTvValue2, model.pricingMehtod_dictText);
                holder.setText(R.id.mTvValue3, model.inType_dictText);
                holder.setText(R.id.mTvValue4, model.attributiveName_dictText);
                holder.setText(R.id.mTvValue5, model.purchaseAgreementCode);
                holder.setText(R.id.mTvValue6, model.funderNo_dictText);
                holder.setText(R.id.mTvValue6_type, model.cargoRights_dictText);
                holder.setText(R.id.mTvValue7, model.goodsType);
                holder.setText(R.id.mTvValue8, model.warehouseId_dictText);
                // Numeric fields go through String.valueOf and show in their default Java text
                // form; the other fields are set as they arrive.
                holder.setText(R.id.mTvValue9, String.valueOf(model.inStock));
                holder.setText(R.id.mTvValue10, String.valueOf(model.stock));
                holder.setText(R.id.mTvValue11, String.valueOf(model.inStockWeight));
                holder.setText(R.id.mTvValue12, String.valueOf(model.stockWeight));
                holder.setText(R.id.mTvValue13, model.inTime);
                holder.setText(R.id.mTvValue14, model.lastOutTime);
                holder.setText(R.id.mTvValue15, String.valueOf(model.executionTimes));
                holder.setText(R.id.mTvValue16, model.inStatus_dictText);
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_inventroy_item;
            }
        });
        mInventoryView.setAdapter(mAdapter);
        // The stock-in list comes unpaged, so load-more is not registered: it would append the
        // same rows again.
        srl_layout.setOnRefreshListener(this);
    }


    @OnClick({R.id.mTvQuery, R.id.mLLselectTime})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvQuery:
                // The filter is read back from mTvTime at click time, so a date picked in the
                // dialog only takes effect here, and the query restarts in mode 0.
                mInTime = mTvTime.getText().toString();
                queryList(mInTime, 0);
                break;
            case R.id.mLLselectTime:
                SelectDialog selectDialog = new SelectDialog();
                selectDialog.selectDateTime(this, (date, view) -> {
                    // The pattern "yyyy-MM-dd" gives a zero-padded, ten-character year-month-day
                    // text, which is the form later sent as the filter.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    String time = sdf.format(date);
                    mTvTime.setText(time);
                });
                break;
        }
    }

    //解析json
    private void parsingJson(int mode, WarehouseListModel data) {
        // An empty result shows the tips text and hides the list, unless a load-more leaves
        // loaded rows on screen. A refresh (mode 0) also drops
        // rows left from an earlier query and closes the header at once. A load-more (mode 1)
        // keeps the rows and only closes the footer.
        if (data.records.size() == 0) {
            // Example: mode 1 with 10 rows on screen and an empty reply hides the tips, keeps the
            // list visible and keeps the 10 rows; mode 0, or mode 1 with no rows, shows the tips
            // and hides the list.
            mTvTips.setVisibility(mode == 1 && mList.size() > 0 ? View.GONE : View.VISIBLE);
            srl_layout.setVisibility(mode == 1 && mList.size() > 0 ? View.VISIBLE : View.GONE);
            if (mode == 0) {
                srl_layout.finishRefresh();
                // Rows are cleared and rebound only when some exist, so an empty reply on an empty
                // list causes no rebind.
                if (mList.size() > 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                srl_layout.finishLoadMore();
            }
        } else {
            mTvTips.setVisibility(View.GONE);
            srl_layout.setVisibility(View.VISIBLE);
            if (mode == 0) {
                mList.clear();
                mList.addAll(data.records);
                mAdapter.notifyDataSetChanged();
                // finishRefresh(1000) and finishLoadMore(1000) close the header or footer after a
                // 1000 ms delay, unlike the empty-result branch.
                srl_layout.finishRefresh(1000);
            } else {
                // The old size is the first new position: with 10 rows shown and 5 returned,
                // notifyItemRangeInserted(10, 5) binds only positions 10 to 14 and leaves the
                // earlier rows as they are.
                int insertStart = mList.size();
                mList.addAll(data.records);
                mAdapter.notifyItemRangeInserted(insertStart, data.records.size());
                srl_layout.finishLoadMore(1000);
            }
        }
    }


    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down queries again with the current mInTime and replaces all rows.
        queryList(mInTime, 0);
    }

    //加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Appends a reply through mode 1; it runs only if the layout has this activity as its
        // load-more listener.
        queryList(mInTime, 1);
    }
}
