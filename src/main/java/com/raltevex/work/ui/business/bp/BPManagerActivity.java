/*
 * Shows a paged, pull-to-refresh list of offers. It is either the general list with a search box
 * or, when the launch extra "isTaskList" is true, the to-do list without search. page holds the
 * page number to request and mList holds the rows shown. queryList fetches that page either to
 * replace the list (loadType 0) or to append to it (loadType 1), and parsingJson applies the
 * result and ends the refresh or load-more animation. Refresh, the search key and clearing the
 * search text reset page to 1. A pull-up increments it first, and a failed load-more decrements it
 * back. Tapping a row opens BPDetailsActivity with that row's id.
 */
package com.raltevex.work.ui.business.bp;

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
import com.raltevex.lib_base.http.bean.platform.office.BPListBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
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

/**
 * 报盘管理/报盘审核
 */

public class BPManagerActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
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
     * Page number sent with the next request, starting at 1.
     */
    private int page = 1;
    private CommonAdapter<BPListBean.RecordsModel> mAdapter;
    /**
     * Chooses the endpoint in queryList and hides the search bar in initView.
     */
    private boolean isTaskQueryList = false;
    private final List<BPListBean.RecordsModel> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bp_manager;
    }

    @Override
    protected void initView() {
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
        mTvTitle.setText("报盘列表");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isTaskQueryList = bundle.getBoolean("isTaskList");
        }
        mLL_Search.setVisibility(isTaskQueryList ? View.GONE : View.VISIBLE);
        // The response handler goes through parsingJson, which uses mAdapter. initListView creates
        // mAdapter right after this request is sent.
        queryList(0);
        initListView();
    }

    private void queryList(int loadType) {
        // Both modes share the request and response shape and differ only in endpoint. The trimmed
        // search text is sent in both, although its box is hidden in to-do mode.
        String url = isTaskQueryList ? "erp_boot/app/api/toDoList/queryPageListOffer" : "erp_boot/app/offer/list";
        HttpManager.getInstance().bpList(url, mEtSearch.getText().toString().trim(), page, new OnOACallBackListener<BPListBean>(url, this) {
            @Override
            public void onSuccess(String json, BPListBean data) {
                // An empty response shows the tip when it replaces the list or the list is
                // already empty. A non-empty page always hides it.
                if (data.records.size() == 0) {
                    // Example: a refresh that returns no records shows the tip. An empty load-more
                    // with 20 rows already listed leaves the tip unchanged.
                    if (loadType == 0 || mList.size() == 0) {
                        mLLTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    mLLTips.setVisibility(View.GONE);
                }
                parsingJson(loadType, data.records);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (loadType == 1) {
                    page--;
                    // Passing false marks the load-more as failed in the refresh layout.
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void initListView() {
        // The search key reloads with loadType 0, which replaces the list. page restarts at 1.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                queryList(0);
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
            public void afterTextChanged(Editable s) {
                // Emptying the box reloads the unfiltered list right away. Other edits send
                // nothing until the search key is pressed.
                if (TextUtils.isEmpty(s.toString())) {
                    page = 1;
                    queryList(0);
                }
            }
        });

        mRvPMView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<BPListBean.RecordsModel>() {
            @Override
            public void onBindViewHolder(BPListBean.RecordsModel model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvProcess, model.processText);
                viewHolder.setText(R.id.mTv1, model.tradingId_dictText);
                viewHolder.setText(R.id.mTv2, model.fundSide_dictText);
                viewHolder.setText(R.id.mTv3, model.offerDate);
                viewHolder.setText(R.id.mTv4, model.factoryNo);
                viewHolder.setText(R.id.mTv5, model.country);
                // Rows where the current user holds the role get the process text in one color and
                // all others in the other.
                if (model.isCurRole) {
                    viewHolder.setTextColor(R.id.mTvProcess, getResources().getColor(R.color.color_ff2400));
                } else {
                    viewHolder.setTextColor(R.id.mTvProcess, getResources().getColor(R.color.color_42a3ed));
                }
                viewHolder.itemView.setOnClickListener(v -> {
                    // The lambda captures this row's model, so each row opens its own record id.
                    BPDetailsActivity.launcherActivity(BPManagerActivity.this, model.id);
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_bp_list;
            }
        });
        mRvPMView.setAdapter(mAdapter);
    }

    /**
     * Applies one page of results: loadType 0 replaces mList, and any other value appends to it.
     * An empty refresh clears the list.
     */
    private void parsingJson(int loadType, List<BPListBean.RecordsModel> array) {
        if (array.size() == 0) {
            if (loadType == 0) {
                srl_layout.finishRefresh();
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                // An empty load-more leaves the list unchanged and sets no no-more-data flag, so a
                // later pull-up raises page again and asks for the next number.
                srl_layout.finishLoadMore();
            }
        } else {
            if (loadType == 0) {
                mList.clear();
                mList.addAll(array);
                mAdapter.notifyDataSetChanged();
                // Non-empty results end the animation after a 1000 ms delay. The empty cases end
                // it at once.
                srl_layout.finishRefresh(1000);
            } else {
                // Example: 20 rows shown and 10 arrive, so insertStart is 20 and positions 20 to
                // 29 are announced as inserted without rebinding the existing rows.
                int insertStart = mList.size();
                mList.addAll(array);
                mAdapter.notifyItemRangeInserted(insertStart, array.size());
                srl_layout.finishLoadMore(1000);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryList(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increment before the request. onFail undoes it if the load fails.
        page++;
        queryList(1);
    }
}
