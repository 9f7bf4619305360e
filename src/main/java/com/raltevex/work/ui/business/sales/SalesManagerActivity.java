/*
 * Shows a paged list of seller orders with pull-to-refresh, pull-up paging and a search box, and
 * opens a detail screen when a row is tapped. The "isTaskList" intent extra picks one of two
 * server paths and hides the search bar on the first. Every load goes through queryList using the
 * shared page field: refresh, search, clearing the box and onResume set it to 1 and ask for a
 * replace (type 0), while load-more raises it and asks for an append (type 1). The response goes
 * to parsingJson, which edits mList, notifies mAdapter and ends the header or footer animation.
 */
package com.raltevex.work.ui.business.sales;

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
import com.raltevex.lib_base.model.business.SellerListModel;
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
 * srl_layout calls onRefresh and onLoadMore on this activity because initView registers it for
 * both.
 */
public class SalesManagerActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * view
     */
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
     * init data
     */
    private CommonAdapter<SellerListModel.RecordsBean> mAdapter;
    /**
     * True only when the launching intent carries "isTaskList" as true; it picks the request path
     * and hides the search bar.
     */
    private boolean isTaskQueryList = false;
    /**
     * One-based page number sent with every request; a failed append lowers it again so the same
     * page is requested next time.
     */
    private int page = 1;
    /**
     * Rows shown by mAdapter; changed only in parsingJson, and each change there is followed by an
     * adapter notify call.
     */
    private final List<SellerListModel.RecordsBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_manager;
    }

    @Override
    protected void initView() {
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
        mTvTitle.setText("销售审批列表");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getBoolean gives false when the key is absent, so the ordinary order list is the
            // default.
            isTaskQueryList = bundle.getBoolean("isTaskList");
        }
        // With the bar hidden the box stays empty, so refresh and paging send an empty seller
        // number.
        mLL_Search.setVisibility(isTaskQueryList ? View.GONE : View.VISIBLE);
        initListView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // Sends an empty filter rather than the box text, so each return to the screen, including
        // coming back from the details screen, reloads the unfiltered first page.
        queryList("", 0);
    }

    /**
     * type 0 replaces the list and type 1 appends to it; page is read from the field, so callers
     * set it first.
     */
    private void queryList(String sellerNo, int type) {
        String path = isTaskQueryList ? "erp_boot/app/api/toDoList/queryPageListSellerOrder" : "erp_boot/app/api/sellerOrder/list";
        HttpManager.getInstance().querySellerList(path, sellerNo, page, new OnOACallBackListener<SellerListModel>(path, this) {
            @Override
            public void onSuccess(String json, SellerListModel data) {
                // The empty tip appears when the response is empty and the list is replaced or
                // nothing is listed yet. An empty later page leaves existing rows on screen.
                if (data.records.size() == 0) {
                    if (mList.size() == 0 || type == 0) {
                        mLLTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    mLLTips.setVisibility(View.GONE);
                }
                parsingJson(type, data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (type == 1) {
                    // Undoes the increment from onLoadMore, and finishLoadMore(false) ends the
                    // footer animation as failed.
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void initListView() {
        // The keyboard search action starts a fresh search from page 1 with the untrimmed text;
        // returning true consumes the action.
        mEtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                queryList(mEtSearch.getText().toString(), 0);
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
                // Only clearing the box triggers a query, reloading the unfiltered list; ordinary
                // typing sends nothing until the search action.
                if (TextUtils.isEmpty(s.toString())) {
                    page = 1;
                    queryList("", 0);
                }
            }
        });
        mRvPMView.setLayoutManager(new LinearLayoutManager(this));
        // mAdapter is assigned inside the call so parsingJson can notify it later.
        mRvPMView.setAdapter(mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<SellerListModel.RecordsBean>() {
            @Override
            public void onBindViewHolder(final SellerListModel.RecordsBean model, CommonViewHolder viewHolder, int type, int position) {

                viewHolder.setText(R.id.mTvTitle1, "销售协议编号");
                viewHolder.setText(R.id.mTvTitle2, "销售单号");
                viewHolder.setText(R.id.mTvTitle3, "客户公司");
                viewHolder.setText(R.id.mTvTitle4, "联系人");
                viewHolder.setText(R.id.mTvTitle5, "联系电话");

                viewHolder.setText(R.id.mTvValue1, model.sellerAgreementCode);
                viewHolder.setText(R.id.mTvValue2, model.sellerNo);
                viewHolder.setText(R.id.mTvValue3, model.customerCompany);
                viewHolder.setText(R.id.mTvValue4, model.customerName);
                viewHolder.setText(R.id.mTvValue5, model.customerPhone);
                viewHolder.setText(R.id.mTvProcess, model.processText);
                viewHolder.setText(R.id.mTvTotalValue3, String.valueOf(model.totalAmount));

                viewHolder.setVisibility(R.id.mLLTotal1, View.GONE);
                viewHolder.setVisibility(R.id.mLLTotal2, View.GONE);
                viewHolder.setVisibility(R.id.mLLTotal3, View.VISIBLE);
                // Process text gets one color when the order waits on the current user's role and
                // another color otherwise.
                if (model.isCurRole) {
                    viewHolder.setTextColor(R.id.mTvProcess, getResources().getColor(R.color.color_ff2400));
                } else {
                    viewHolder.setTextColor(R.id.mTvProcess, getResources().getColor(R.color.color_42a3ed));
                }
                viewHolder.setText(R.id.mTvTotal3, "小计金额：");
                viewHolder.setText(R.id.mTvTotalValue3, String.valueOf(model.totalAmount));

                // Rebound on every bind so the listener captures this row's model and opens
                // details for its id.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SellerDetailsActivity.launch(SalesManagerActivity.this, model.id);
                    }
                });
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.layout_erp_list;
            }
        }));
    }

    /**
     * An empty page ends the animation and, for a replace, also empties the list; for an append
     * the rows stay. A non-empty replace swaps in the records, while an append inserts after the
     * current rows.
     */
    private void parsingJson(int type, SellerListModel model) {
        if (model.records.size() == 0) {
            if (type == 0) {
                srl_layout.finishRefresh();
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                srl_layout.finishLoadMore();
            }
            return;
        }
        if (type == 0) {
            mList.clear();
            mList.addAll(model.records);
            mAdapter.notifyDataSetChanged();
            srl_layout.finishRefresh(1000);
        } else {
            // Taken before addAll so the insert range starts at the old end: with 20 rows and 10
            // new records this notifies positions 20 to 29.
            int start = mList.size();
            mList.addAll(model.records);
            mAdapter.notifyItemRangeInserted(start, model.records.size());
            srl_layout.finishLoadMore(1000);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryList(mEtSearch.getText().toString().trim(), 0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so the next page is fetched; queryList's failure path lowers
        // it again.
        page++;
        queryList(mEtSearch.getText().toString().trim(), 1);
    }
}
