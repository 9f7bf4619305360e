/*
 * Shows one scene's contracts as a paged, pull-to-refresh list. initView reads sceneId, sets up
 * the refresh layout, sends the page-1 request and builds the list. Refresh, resume and type-6
 * search events restart at page 1 with orientation 0, which replaces the list. Pull-up advances
 * page and asks with orientation 1, which appends. The page counter, search text and mList are
 * shared by all these requests, and each change to mList is followed by an adapter notify call.
 */
package com.raltevex.work.ui.customer.contract;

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
import com.raltevex.lib_base.model.customer.ContractManagerModel;
import com.raltevex.lib_base.model.customer.ContractModel;
import com.raltevex.lib_base.utils.L;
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

public class ContractFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Page sent with the next request: reset to 1 on refresh, raised before each load-more and
     * stepped back when a load-more fails.
     */
    private int page = 1;
    /**
     * Sent with every query, and also decides the boolean passed to the detail screen.
     */
    private int sceneId;
    /**
     * Rows shown by the adapter: replaced on orientation-0 responses and extended on orientation-1
     * responses.
     */
    private List<ContractModel> mList = new ArrayList<>();

    @BindView(R.id.rvList) SwipeRecyclerView mRvCusContractView;
    @BindView(R.id.ch_header) ClassicsHeader ch_header;
    @BindView(R.id.cf_footer) ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout) SmartRefreshLayout srl_layout;
    @BindView(R.id.mLLTips) LinearLayout mLLTips;
    private CommonAdapter<ContractModel> mAdapter;
    /**
     * Starts empty and is replaced only by type-6 events; every later query sends it.
     */
    private String mSearch = "";

    /**
     * Keeps sceneId in the arguments so it survives fragment re-creation; initView reads it back.
     */
    public static ContractFragment newInstance(int sceneId) {
        ContractFragment fragment = new ContractFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sceneId",sceneId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Without arguments sceneId stays 0.
        if (bundle != null){
            sceneId = bundle.getInt("sceneId");
        }

        initRefreshLayout();
        // The request is sent before initListView builds mAdapter, so the adapter must exist by
        // the time the response reaches parsingJson.
        queryContractList(0);
        initListView();
    }

    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12);
        srl_layout.setHeaderHeight(96f);
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12);
        // Both listeners are this fragment, so pull-down ends in onRefresh and pull-up in
        // onLoadMore.
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    /**
     * Maps checkStatus 0 to 6 to a label and colour: 0 and 3 to 5 use color_42a3ed, 1 uses
     * color_00BB00, 2 uses color_EA2700 and 6 uses color_999999. Any other value leaves the text
     * and colour as they were, which for a recycled row is whatever the previous item set.
     */
    private void SetContractStatus(TextView textView,int status){
        switch (status){
            case 0:
                textView.setText("未审核");
                textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_42a3ed));
                break;
            case 1:
                textView.setText("审核通过");
                textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_00BB00));
                break;
            case 2:
                textView.setText("审核拒绝");
                textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_EA2700));
                break;
            case 3:
                textView.setText("审核中");
                textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_42a3ed));
                break;
            case 4:
                textView.setText("已撤回");
                textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_42a3ed));
                break;
            case 5:
                textView.setText("草稿");
                textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_42a3ed));
                break;
            case 6:
                textView.setText("作废");
                textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_999999));
                break;
        }
    }

    /**
     * Puts start and end on two lines, with 起 after the start and 止 after the end; a null time
     * shows as the text "null".
     */
    private String getContractTime(String startTime,String endTime){
        return startTime +"起\n"+ endTime + "止";
    }

    private void initListView() {
        mRvCusContractView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<ContractModel>() {
            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_contract_list;
            }

            @Override
            public void onBindViewHolder(ContractModel model, CommonViewHolder viewHolder, int type, int position) {
                final TextView textView = (TextView) viewHolder.getView(R.id.mTvProcess);
                SetContractStatus(textView,model.checkStatus);
                viewHolder.setText(R.id.mTvSerialNumber,model.num);
                viewHolder.setText(R.id.mTvName,model.name);
                viewHolder.setText(R.id.mTvMoney,model.money);
                viewHolder.setText(R.id.mTvTime,getContractTime(model.startTime,model.endTime));
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The boolean is true only when this tab's sceneId equals
                        // SCENE_CUSTOMER_CONTRACT_10.
                        ContractDetailsActivity.launch(getActivity(),model.contractId,model.customerId,sceneId == BaseConstants.SCENE_ID.SCENE_CUSTOMER_CONTRACT_10);
                        L.i("====>"+model.contractId);
                    }
                });
            }
        });
        mRvCusContractView.setAdapter(mAdapter);
    }

    private void queryContractList(final int orientation){
        // Sends the endpoint path, the current page, sceneId, the literal 6 and the search text.
        // orientation 0 means a replacing load and 1 an appending one.
        HttpManager.getInstance().queryDataList("crm/app/CrmContract/queryPageList", page, sceneId,6,mSearch, new OnOACallBackListener<ContractManagerModel>("crm/app/CrmContract/queryPageList",getActivity()) {
            @Override
            public void onSuccess(String json, ContractManagerModel data) {
                // Tips show only when a response is empty and nothing stays listed afterwards. Any
                // non-empty response hides them.
                if (data.list.size() == 0){
                    if (orientation == 0 || mList.size() == 0){
                        mLLTips.setVisibility(View.VISIBLE);
                    }
                }else {
                    mLLTips.setVisibility(View.GONE);
                }
                parsingJson(orientation,data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (orientation == 1) {
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void parsingJson(int orientation,ContractManagerModel data) {
        // An empty refresh clears the list. An empty load-more only ends the footer, keeps the
        // rows and leaves page advanced, so the next pull-up asks for the page after it.
        if (data.list.size() == 0) {
            if (orientation == 0) {
                srl_layout.finishRefresh();
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                srl_layout.finishLoadMore();
            }
            return;
        }

        if (orientation == 0) {
            mList.clear();
            mList.addAll(data.list);
            mAdapter.notifyDataSetChanged();
            // The 1000 ms argument delays the end of the animation, whereas the empty branches
            // above end it at once.
            srl_layout.finishRefresh(1000);
        } else {
            mList.addAll(data.list);
            // Example: 10 rows are listed and 5 arrive; after addAll the size is 15, so the range
            // starts at 15 - 5 = 10 and spans 5 rows.
            mAdapter.notifyItemRangeInserted(mList.size() - data.list.size(), data.list.size());
            srl_layout.finishLoadMore(1000);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting before the request stops a refresh from continuing from a later page.
        page = 1;
        queryContractList(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page moves forward before the request, and onFail moves it back if the request fails.
        page++;
        queryContractList(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads page 1 with the current search text, so rows
        // appended by earlier pull-ups are replaced.
        page = 1;
        queryContractList(0);
    }

    @Override
    public void onBaseEvent(MessageEvent message) {
        // Type-6 events carry the search text in stringValue; each tab keeps its own scene. The
        // new query starts again at page 1.
        if (message.type == 6){
            mSearch = message.stringValue;
            page = 1;
            queryContractList(0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer;
    }
}
