/*
 * Shows one tab's CRM customers in a pull-to-refresh list and opens a customer's details when a
 * row is tapped. Every request goes through queryCustomerList with a type flag: 0 replaces the
 * list from page 1, and 1 appends the next page. parsingJson applies the response to mList, the
 * list the adapter reads, and then ends the refresh or load-more animation. The page counter,
 * scene id and search text are fields shared by the refresh and load-more listeners, onResume and
 * the search event handler, and each of these adjusts the page before it sends a request.
 */
package com.raltevex.work.ui.customer.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.event.MessageEvent;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.customer.CustomerModel;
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

public class CustomerFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rvList)
    SwipeRecyclerView mCustomerView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.mLLTips)
    LinearLayout mLLTips;

    private CommonAdapter<CustomerModel.ListBean> mAdapter;
    /**
     * Tab position, 0 to 2, that queryCustomerList maps to a scene id; it stays 0 when the
     * no-argument constructor is used and no arguments are set.
     */
    private int index = 0;
    /**
     * One-based page number. Refreshes reset it to 1, load-more raises it before the request, and
     * a failed load-more lowers it again.
     */
    private int page = 1;

    private int sceneId;
    /**
     * Search filter sent with every request; it starts empty and only the search event changes it.
     */
    private String mSearch = "";
    /**
     * The adapter holds this same instance, so it is mutated in place and then followed by a
     * notify call rather than replaced.
     */
    private final List<CustomerModel.ListBean> mList = new ArrayList<>();

    public CustomerFragment() {
        //basic constructor
    }

    public CustomerFragment(int position) {
        index = position;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer;
    }

    @Override
    public void initView() {
        // Arguments take precedence over the field; without arguments the field keeps its current
        // value.
        if (getArguments() != null) index = getArguments().getInt("index");
        initRefreshLayout();
        // Type 0 requests a full refresh from the current page, which is 1 at this point.
        queryCustomerList(0);
        initListView();
    }

    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12);
        srl_layout.setHeaderHeight(96);
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12);
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);

    }

    /**
     * The type is 0 for a refresh and 1 for an appended page. An index outside 0 to 2 leaves
     * sceneId as it was.
     */
    private void queryCustomerList(int type) {
        switch (index) {
            case 0:
                sceneId = BaseConstants.SCENE_ID.SCENE_CUSTOMER_1;
                break;
            case 1:
                sceneId = BaseConstants.SCENE_ID.SCENE_CUSTOMER_2;
                break;
            case 2:
                sceneId = BaseConstants.SCENE_ID.SCENE_CUSTOMER_3;
                break;
        }

        HttpManager.getInstance().queryDataList("crm/app/CrmCustomer/queryPageList", page, sceneId, 2,
                mSearch, new OnOACallBackListener<CustomerModel>("crm/app/CrmCustomer/queryPageList", getActivity()) {
                    @Override
                    public void onSuccess(String json, CustomerModel data) {

                        // The empty-state tips appear when nothing came back on a refresh or
                        // nothing is already shown. An empty later page therefore keeps the
                        // existing rows visible.
                        if (data.list.size() == 0) {
                            if (type == 0 || mList.size() == 0) mLLTips.setVisibility(View.VISIBLE);
                        } else {
                            mLLTips.setVisibility(View.GONE);

                        }
                        // The list update runs after the tips decision, so the tips state reflects
                        // mList before this page is applied.
                        parsingJson(type, data);

                    }

                    @Override
                    public void onFail(String action, int errorNo, String msg) {
                        super.onFail(action, errorNo, msg);
                        // A page that failed to load is asked for again on the next pull-up.
                        if (type == 1) {
                            // Example: if loading page 3 fails, page returns to 2, and the next
                            // pull-up raises it to 3 and requests it again.
                            page--;
                            srl_layout.finishLoadMore(false);
                        }
                    }
                });

    }

    /**
     * The type matches the one given to queryCustomerList. A refresh replaces mList, and a
     * load-more appends and notifies only the new range.
     */
    private void parsingJson(int type, CustomerModel result) {
        if (result.list.size() == 0) {
            // An empty refresh still clears the rows, so an empty result never leaves stale rows
            // on screen.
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
            mList.addAll(result.list);
            mAdapter.notifyDataSetChanged();
            srl_layout.finishRefresh(1000);
        } else {
            mList.addAll(result.list);
            // Example: with 20 rows shown and 10 received, mList grows to 30 and the inserted
            // range starts at 20 with a count of 10.
            mAdapter.notifyItemRangeInserted(mList.size() - result.list.size(), result.list.size());
            srl_layout.finishLoadMore(1000);
        }

    }

    /**
     * 状态
     */
    private void setDealStatus(TextView mTvStatus, int status) {
        switch (status) {
            case 0:
                mTvStatus.setTextColor(ContextCompat.getColor(((getActivity())), R.color.color_EA2700));
                mTvStatus.setText("未成交");
                break;
            case 1:
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_00BB00));
                mTvStatus.setText("已成交");
                break;
        }
    }

    private void initListView() {
        mCustomerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built on mList, so parsingJson's changes to that list are what the rows
        // display.
        mAdapter = new CommonAdapter<CustomerModel.ListBean>(mList, new CommonAdapter.OnBindDataListener<CustomerModel.ListBean>() {
            @Override
            public void onBindViewHolder(CustomerModel.ListBean model, CommonViewHolder viewHolder, int types, int position) {
                viewHolder.setText(R.id.mTvName, model.customerName);
                viewHolder.setText(R.id.mTvSource, model.customerSource);
                setDealStatus((TextView) viewHolder.getView(R.id.mTvStatus), model.dealStatus);
                viewHolder.setText(R.id.mTvTime, model.createTime);
                // A new listener is attached on each bind and captures this row's model, so the
                // tap opens details for the customer currently shown.
                viewHolder.itemView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("customerId", model.customerId);
                    launcherActivity(CustomerDetailsActivity.class, bundle);
                });

            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_customer_item;
            }
        });
        mCustomerView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down always restarts at page 1, whatever page load-more had reached.
        page = 1;
        queryCustomerList(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request so that queryCustomerList sends the next page
        // number.
        page++;
        queryCustomerList(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from the details or new-customer screens, reloads page
        // 1 and replaces the list.
        page = 1;
        queryCustomerList(0);
    }

    @Override
    public void onBaseEvent(MessageEvent event) {
        // Type 2 carries a scene id and search text; the reload then restarts from page 1 with the
        // new search text.
        switch (event.type) {
            case 2:
                sceneId = event.intValue;
                mSearch = event.stringValue;
                page = 1;
                queryCustomerList(0);
                break;
            default:
                break;
        }
    }


}
