/*
 * Shows a paged, pull-to-refresh list of redemption orders and opens the details screen for a
 * tapped row. The launching intent's isTaskList extra picks the endpoint and hides the search box.
 * Every request goes through queryList with the current page and an index: 0 replaces the rows
 * (first load, search, refresh) and 1 appends them (load more). The success callback sets the
 * empty tip, then parsingJson merges the records into mList and stops the refresh or load-more
 * animation. The page counter and mList are shared by all these paths.
 */
package com.raltevex.work.ui.business.redemption;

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
import com.raltevex.lib_base.model.business.RedemptionListModel;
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

public class RedemptionManagerActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;//标题
    @BindView(R.id.rvList)
    SwipeRecyclerView mRvPMView;//列表
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;//刷新动画
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;//加载动画
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;//下拉刷新
    /**
     * Stays false when the activity is started without extras.
     */
    private boolean isTaskQueryList = false;//是否是任务查询列表
    private CommonAdapter<RedemptionListModel.RecordsBean> mAdapter;
    /**
     * One-based page number. Every replacing query sets it to 1 first, load more increments it,
     * and a failed load more decrements it again.
     */
    private int page = 1;
    /**
     * The adapter's backing list. It is final and only changed in place, followed by a notify
     * call, so the adapter keeps seeing the same list.
     */
    private final List<RedemptionListModel.RecordsBean> mList = new ArrayList<>();
    @BindView(R.id.mLL_Search)
    LinearLayout mLL_Search;//搜索框父容器
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;//搜索框
    @BindView(R.id.mLLTips)
    LinearLayout mLLTips;//无数据显示

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redemption_manager;
    }

    @Override
    protected void initView() {
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
        mTvTitle.setText("赎单审批列表");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isTaskQueryList = bundle.getBoolean("isTaskList");
        }

        // Task mode lists records without a search box, so only the normal list can be filtered.
        mLL_Search.setVisibility(isTaskQueryList ? View.GONE : View.VISIBLE);

        queryList("", 0);
        initListView();
    }

    private void queryList(String redemptionNo, final int index) {
        String url = "";
        // The endpoint follows the mode. Both paths are relative and take the same redemption
        // number and page parameters.
        if (isTaskQueryList) {
            url = "erp_boot/app/api/toDoList/queryPageListRedemptionOrder";
        } else {
            url = "erp_boot/app/api/redemptionOrder/list";
        }
        // The index is captured by the callback, so each response knows whether it should replace
        // or append.
        HttpManager.getInstance().queryRedemptionList(url, redemptionNo, page, new OnOACallBackListener<RedemptionListModel>(url, this) {

            @Override
            public void onSuccess(String result, RedemptionListModel entity) {
                // The tip is checked before parsingJson runs; an empty first page always shows it,
                // while an empty later page shows it only if no rows are held.
                if (entity.records.size() == 0) {//无数据
                    if (mList.size() == 0 || index == 0) {
                        mLLTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    mLLTips.setVisibility(View.GONE);
                }
                parsingJson(index, entity);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (index == 1) {
                    // For example, a pull-up moves page from 2 to 3; if that request fails, page
                    // goes back to 2 and the footer reports failure.
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void initListView() {
        // Pressing search restarts at page 1 with the text wrapped in asterisks, so "R01" is sent
        // as "*R01*". Returning true consumes the action.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                queryList("*" + mEtSearch.getText().toString() + "*", 0);
                return true;
            }
            return false;
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable editable) {
                // Only clearing the box triggers a query, which reloads the unfiltered first page.
                // Typing text waits for the search action.
                if (TextUtils.isEmpty(editable.toString())) {
                    page = 1;
                    queryList("", 0);
                }
            }
        });

        mRvPMView.setLayoutManager(new LinearLayoutManager(this));
        // Each row reuses a generic list layout, so its labels are set on every bind together with
        // the values.
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<RedemptionListModel.RecordsBean>() {
            @Override
            public void onBindViewHolder(RedemptionListModel.RecordsBean model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvTitle1, "赎单号");
                viewHolder.setText(R.id.mTvTitle2, "采购单号");
                viewHolder.setText(R.id.mTvTitle3, "发起时间");
                viewHolder.setText(R.id.mTvTitle4, "理由");
                viewHolder.setText(R.id.mTvTitle5, "状态");

                viewHolder.setText(R.id.mTvProcess, model.processText);

                viewHolder.setVisibility(R.id.mLLTotal1, View.VISIBLE);
                viewHolder.setVisibility(R.id.mLLTotal2, View.VISIBLE);
                viewHolder.setVisibility(R.id.mLLTotal3, View.VISIBLE);
                // Rows for the current role show their progress text in the red color resource;
                // all other rows use the blue one.
                if (model.isCurRole) {
                    viewHolder.setTextColor(R.id.mTvProcess, getResources().getColor(R.color.color_ff2400));
                } else {
                    viewHolder.setTextColor(R.id.mTvProcess, getResources().getColor(R.color.color_42a3ed));
                }

                viewHolder.setText(R.id.mTvTotal1, "赎单计费：");
                viewHolder.setText(R.id.mTvTotal2, "其他费用：");
                viewHolder.setText(R.id.mTvTotal3, "赎单金额：");

                viewHolder.setText(R.id.mTvValue1, model.redemptionNo);
                viewHolder.setText(R.id.mTvValue2, model.orderNo);
                viewHolder.setText(R.id.mTvValue3, model.createTime);
                viewHolder.setText(R.id.mTvValue4, model.reason);
                // Status 0, 1 and 2 each map to a label, and any other value shows an empty
                // string.
                viewHolder.setText(R.id.mTvValue5, (model.status == 0) ? "已废弃" : (model.status == 1) ? "正常" : (model.status == 2) ? "已完成" : "");


                // The amounts are shown with String.valueOf and no number formatting.
                viewHolder.setText(R.id.mTvTotalValue1, String.valueOf(model.redemptionAmount));
                viewHolder.setText(R.id.mTvTotalValue2, String.valueOf(model.otherAmount));
                viewHolder.setText(R.id.mTvTotalValue3, String.valueOf(model.totalAmount));


                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The details screen receives the record id and whether the current role
                        // may act on it.
                        RedemptionDetailsActivity.launch(RedemptionManagerActivity.this, model.id, model.isCurRole);
                    }
                });

            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.layout_erp_list;
            }
        });
        mRvPMView.setAdapter(mAdapter);
    }

    /**
     * Merges one page of records into mList according to index and ends the matching animation.
     */
    private void parsingJson(int index, RedemptionListModel entity) {
        if (entity.records.size() == 0) {
            // An empty first page clears the old rows so stale results do not stay on screen. An
            // empty later page only stops the footer.
            if (index == 0) {
                srl_layout.finishRefresh();
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                srl_layout.finishLoadMore();
            }
            return;
        }


        if (index == 0) {
            mList.clear();
            mList.addAll(entity.records);
            mAdapter.notifyDataSetChanged();
            // Closes the header after a 1000 ms delay.
            srl_layout.finishRefresh(1000);
        } else {
            // For example, with 20 rows held and 10 arriving, only rows 20 to 29 are announced as
            // inserted.
            int start = mList.size();
            mList.addAll(entity.records);
            mAdapter.notifyItemRangeInserted(start, entity.records.size());
            srl_layout.finishLoadMore(1000);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh keeps the current search filter and starts again from the first page.
        page = 1;
        queryList(searchText(), 0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        // Advances the page before the request; onFail rolls it back if the request fails.
        queryList(searchText(), 1);
    }

    private String searchText() {
        String text = mEtSearch.getText().toString();
        // Uses the same asterisk wrapping as the search action but sends an empty string when the
        // box is empty, so refresh and load more keep the filter.
        return TextUtils.isEmpty(text) ? "" : "*" + text + "*";
    }
}
