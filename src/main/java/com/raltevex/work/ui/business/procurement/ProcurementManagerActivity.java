/*
 * Shows a paged purchase-order list and picks its endpoint from the boolean "isTaskList" extra:
 * the to-do endpoint hides the search bar, and the general list endpoint shows it. Every request
 * goes through queryList with the shared page field and a loadType, where 0 replaces the rows and
 * 1 appends them. parsingJson then updates mList, tells the adapter and closes the refresh header
 * or footer. Pull-to-refresh, the search action and clearing the search box all reset page to 1
 * first. Pull-up increments page before it asks for more rows. Tapping a row opens the approval
 * details screen for that record's id.
 */
package com.raltevex.work.ui.business.procurement;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.business.ProcurementManagerModel;
import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProcurementManagerActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.rvList)
    SwipeRecyclerView mRvPMView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.mLL_Search)
    LinearLayout mLL_Search;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mLLTips)
    LinearLayout mLLTips;

    /**
     * Read once in initView from the launch extras. It picks both the request URL and whether the
     * search bar is shown.
     */
    private boolean isTaskQueryList = false;
    private CommonAdapter<ProcurementManagerModel.RecordsBean> mAdapter;
    /**
     * The 1-based page number sent with every request. Refresh, search and clearing the box reset
     * it to 1. Load-more increments it before the request, and a failed load-more takes it back
     * down.
     */
    private int page = 1;
    /**
     * The list the adapter reads from. Each change to it is followed by a matching notify call, so
     * the RecyclerView stays in step with it.
     */
    private final List<ProcurementManagerModel.RecordsBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_procurement_manager;
    }

    @Override
    protected void initView() {
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
        mTvTitle.setText("采购审批列表");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isTaskQueryList = bundle.getBoolean("isTaskList");
        }
        if (isTaskQueryList) {
            mLL_Search.setVisibility(View.GONE);
        } else {
            mLL_Search.setVisibility(View.VISIBLE);
        }
        // The first load sends no filter and uses loadType 0, so its result replaces whatever
        // mList holds.
        queryList("", 0);
        initListView();
    }

    /**
     * 根据orderNo查询
     */
    private void queryList(String orderNo, int loadType) {
        String url;
        if (isTaskQueryList) {
            url = "erp_boot/app/api/toDoList/queryPageListPurchaseOrder";
        } else {
            url = "erp_boot/app/api/purchaseOrder/list";
        }
        // The URL is passed both as the request path and as the callback's tag.
        HttpManager.getInstance().queryPurchaseList(url, orderNo, page, new OnOACallBackListener<ProcurementManagerModel>(url, this) {
            @Override
            public void onSuccess(String tag, ProcurementManagerModel data) {
                // The empty-state tip appears only when a page comes back empty and no rows will
                // remain shown. An empty load-more page keeps the existing rows and leaves the
                // tip as it was.
                if (data.records.size() == 0) {
                    if (mList.size() == 0 || loadType == 0) {
                        mLLTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    mLLTips.setVisibility(View.GONE);
                }
                parsingJson(loadType, data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (loadType == 1) {
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void initListView() {
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean falg = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The typed text is wrapped in asterisks before it is sent, so "PO12" becomes
                // "*PO12*".
                String data = "*" + mEtSearch.getText().toString() + "*";
                page = 1;
                queryList(data, 0);
                // Returning true consumes the search key. For any other editor action it returns
                // false and leaves the event to the default handling.
                falg = true;
            }
            return falg;
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied field reloads the list, here without a filter. Typing by itself
                // sends nothing until the search key is pressed.
                if (TextUtils.isEmpty(s.toString())) {
                    page = 1;
                    queryList("", 0);
                }
            }
        });
        mRvPMView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<ProcurementManagerModel.RecordsBean>() {
            @Override
            public void onBindViewHolder(ProcurementManagerModel.RecordsBean model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvProcess, model.processText);
                viewHolder.setText(R.id.mTvSerialNumber, model.purchaseAgreementCode);
                viewHolder.setText(R.id.mTvOrderNo, model.orderNo);
                viewHolder.setText(R.id.mTvFactory, model.factoryNo);
                viewHolder.setText(R.id.mTvSupplier, model.supplierNo_dictText);
                viewHolder.setText(R.id.mTvCompany, model.companyNo_dictText);
                viewHolder.setText(R.id.mTvInTotal, String.valueOf(model.initTotalAmount));
                viewHolder.setText(R.id.mTvToTotal, String.valueOf(model.initTotalAmount));
                // The process label takes one of two colour resources, depending on the record's
                // isCurRole flag.
                if (model.isCurRole) {
                    viewHolder.setTextColor(R.id.mTvProcess, getResources().getColor(R.color.color_ff2400));
                } else {
                    viewHolder.setTextColor(R.id.mTvProcess, getResources().getColor(R.color.color_42a3ed));
                }
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the approval details screen for the tapped record's id.
                        ProcurementApprovedDetailsActivity.launch(ProcurementManagerActivity.this, model.id);
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_procurement_list;
            }
        });
        mRvPMView.setAdapter(mAdapter);
    }

    /**
     * Applies one response to the list. An empty replace (loadType 0) clears all rows, while an
     * empty append leaves the rows as they are. Either way the header or footer is closed before
     * returning.
     */
    private void parsingJson(int loadType, ProcurementManagerModel data) {
        if (data.records.size() == 0) {
            if (loadType == 0) {
                srl_layout.finishRefresh();
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                srl_layout.finishLoadMore();
            }
            return;
        }

        if (loadType == 0) {
            mList.clear();
            mList.addAll(data.records);
            mAdapter.notifyDataSetChanged();
            // Closes the refresh header after a 1000 ms delay.
            srl_layout.finishRefresh(1000);
        } else {
            mList.addAll(data.records);
            // The insert starts where the old rows ended. With 10 rows shown and 10 arriving,
            // mList grows to 20, so the call becomes notifyItemRangeInserted(10, 10).
            mAdapter.notifyItemRangeInserted(mList.size() - data.records.size(), data.records.size());
            srl_layout.finishLoadMore(1000);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryList(searchText(), 0);
    }

    /**
     * Gives the same filter format as the search key. "abc" becomes "*abc*", while an empty box
     * gives "" so no filter is applied.
     */
    private String searchText() {
        String text = mEtSearch.getText().toString();
        return TextUtils.isEmpty(text) ? "" : "*" + text + "*";
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is moved forward before the request, and onFail moves it back if this load
        // fails.
        page = page + 1;
        queryList(searchText(), 1);
    }
}
