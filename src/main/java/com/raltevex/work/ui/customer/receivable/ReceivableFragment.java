/*
 * Shows a pull-to-refresh list of receivables whose source depends on the type argument. Type 7
 * pages through the general receivable list with a scene and search text, type 2 loads all
 * receivables of one customer, and type 6 loads all receivables of one contract. newInstance packs
 * the type, scene, customer and contract ids into arguments. initView reads them, starts the first
 * query and builds the adapter. Each response becomes ReceivableListModel.ReceivableModel rows in
 * the shared mList before the adapter is notified and the refresh layout finished. Refresh,
 * load-more, resume and search events rerun the same type-dependent query, sharing page and
 * mSearch as state.
 */
package com.raltevex.work.ui.customer.receivable;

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
import com.raltevex.lib_base.model.business.ReceivablesModel;
import com.raltevex.lib_base.model.receivable.ContractReceivableModel;
import com.raltevex.lib_base.model.receivable.ReceivableListModel;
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

public class ReceivableFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rvList)
    SwipeRecyclerView mRvReceivableView;

    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.mLLTips)
    LinearLayout mLLTips;

    /**
     * One-based page index, sent only by the type 7 query; reset to 1 on refresh, resume and
     * search, raised before each load-more and lowered again if that load fails.
     */
    private int page = 1;
    /**
     * Single backing list given to the adapter; every response path writes into it rather than
     * replacing it, so the adapter keeps seeing the same instance.
     */
    private List<ReceivableListModel.ReceivableModel> mList= new ArrayList<>();
    private CommonAdapter<ReceivableListModel.ReceivableModel> mAdapter;
    /**
     * Selects the data source, 7, 2 or 6; with any other value no query is started and the list
     * stays empty.
     */
    private int mType;
    private int mCustomerId;
    private int mContractId;
    /**
     * Search text from the latest matching event; starts empty, so the first type 7 query sends no
     * search text.
     */
    private String mSearch = "";
    private int sceneId;

    /**
     * The ids travel in an arguments Bundle, which Android keeps when it re-creates the fragment,
     * rather than in fields set by the caller.
     */
    public static ReceivableFragment newInstance(int type, int sceneId, int customerId, int contractId){
        ReceivableFragment fragment = new ReceivableFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("sceneId", sceneId);
        bundle.putInt("customerId", customerId);
        bundle.putInt("contractId", contractId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Without arguments all four values stay 0, so no type matches below and nothing is
        // loaded.
        if(bundle != null){
            mType = bundle.getInt("type");
            sceneId = bundle.getInt("sceneId");
            mCustomerId = bundle.getInt("customerId");
            mContractId = bundle.getInt("contractId");
        }
        // Listeners are registered before the first query, whose success handler finishes the
        // refresh indicator.
        initRefreshLayout();
        if(mType == 7){
            // The query is issued before initListView creates mAdapter, and the response handlers
            // call mAdapter, so they depend on the adapter existing by the time they run.
            queryReceivableList(0);
        }else if(mType == 2){
            queryReceivableListByID(mCustomerId);
        }else if(mType == 6){
            queryReceivableListByContractID(mContractId);
        }
        initListView();
    }

    /**
     * Registers this fragment as both refresh and load-more listener, so onRefresh and onLoadMore
     * below are the only entry points for the two gestures.
     */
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
     * Maps checkStatus codes 0 to 4 to a fixed label and a color resource; codes 0, 3 and 4 share
     * the same color.
     */
    private void setStatus(TextView tv, int status){
        switch (status){
            case 0:
                tv.setText("未审核");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_42a3ed));
                break;
            case 1:
                tv.setText("审核通过");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_00BB00));
                break;
            case 2:
                tv.setText("审核拒绝");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_EA2700));
                break;
            case 3:
                tv.setText("审核中");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_42a3ed));
                break;
            case 4:
                tv.setText("已撤回");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_42a3ed));
                break;
        }
    }

    private void initListView(){
        mRvReceivableView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows bind from mList by position; because the adapter holds that same list, changes to
        // mList appear after a notify call.
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<ReceivableListModel.ReceivableModel>() {
            @Override
            public void onBindViewHolder(ReceivableListModel.ReceivableModel data, CommonViewHolder viewHolder, int type, int position) {
                setStatus((TextView) viewHolder.getView(R.id.mTvProcess), data.checkStatus);
                viewHolder.setText(R.id.mTvPayBackNum, data.number);
                viewHolder.setText(R.id.mTvCustomerName, data.customerName);
                // The money value is concatenated as is after a ¥ prefix with no formatting, so
                // 1500.5 shows as ¥1500.5.
                viewHolder.setText(R.id.mTvPayCount, "¥" + data.money);
                viewHolder.setText(R.id.mTvReturnTime, data.returnTime);
                // The click lambda captures this row's data, and each rebind replaces the
                // listener, so a recycled view opens the id of the row it currently shows.
                viewHolder.itemView.setOnClickListener(v -> {
                    L.i("回款Id:"+data.receivablesId);
                    // The flag passed to the details screen is true only when this list was opened
                    // with scene SCENE_CUSTOMER_RECEIVABLE_3.
                    ReceivableDetailsActivity.launch(getActivity(), data.receivablesId, (sceneId == BaseConstants.SCENE_ID.SCENE_CUSTOMER_RECEIVABLE_3));
                });
            }

            @Override
            public int getLayoutId(int i) {
                return R.layout.layout_contract_payback_item;
            }
        });
        mRvReceivableView.setAdapter(mAdapter);
    }

    /**
     * orientation 0 means refresh and replaces the list, 1 means load-more and appends; the value
     * decides both the tip visibility and how parsingJson merges rows.
     */
    private void queryReceivableList(int orientation) {
        if(mType != 7) sceneId = 0;
        // Sends the current page, type, scene and search text; the path string and the activity
        // are handed to the callback base class.
        HttpManager.getInstance().queryReceivableList(page, mType, sceneId, mSearch, new OnOACallBackListener<ReceivableListModel>("crm/app/CrmReceivables/queryPageList",getActivity()) {
            @Override
            public void onSuccess(String msg, ReceivableListModel receivableListModel) {
                // The tip appears when the response is empty on refresh or nothing is already listed.
                // Any non-empty response hides it.
                if(receivableListModel.list.size() == 0){
                    if(orientation == 0 || mList.size() ==0){
                        mLLTips.setVisibility(View.VISIBLE);
                    }
                }else{
                    mLLTips.setVisibility(View.GONE);
                }
                // Runs after the tip update for empty and non-empty responses alike, so the
                // refresh or load-more indicator is finished on every success.
                parsingJson(orientation, receivableListModel.list);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (orientation == 1) {
                    // finishLoadMore(false) stops the footer and marks the attempt as failed; a
                    // failed refresh leaves page at 1.
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void queryReceivableListByID(int Id) {
        // Ignores page and mSearch; the response is the customer's complete list.
        HttpManager.getInstance().queryReceivablesById(Id, new OnOACallBackListener<List<ReceivablesModel>>("crm/app/CrmCustomer/queryReceivables") {
            @Override
            public void onSuccess(String msg, List<ReceivablesModel> list) {
                parsingJson(list);
            }
        });
    }

    private void queryReceivableListByContractID(int id) {
        // Ignores page and mSearch; the response is the contract's complete list.
        HttpManager.getInstance().queryReceivableListFORID(id, new OnOACallBackListener<List<ContractReceivableModel>>("crm/CrmContract/qureyReceivablesListByContractId") {
            @Override
            public void onSuccess(String msg, List<ContractReceivableModel> list) {
                parsingJson2(list);
            }
        });
    }

    /**
     * Copies each contract receivable's fields into a list row, replaces mList entirely, then ends
     * both indicators, since this path answers either gesture.
     */
    private void parsingJson2(List<ContractReceivableModel> list) {
        mList.clear();
        for (int i = 0; i < list.size(); i++) {
            ReceivableListModel.ReceivableModel model = new ReceivableListModel.ReceivableModel();
            model.number= list.get(i).receivablesNum;
            model.customerName= list.get(i).customerName;
            model.money= list.get(i).receivablesMoney;
            model.returnTime= list.get(i).returnTime;
            model.checkStatus= list.get(i).checkStatus;
            model.receivablesId= list.get(i).receivablesId;
            mList.add(model);
        }
        mAdapter.notifyDataSetChanged();
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();
    }

    /**
     * Same conversion as parsingJson2 but from customer receivables; both clear mList first, so a
     * pull-up cannot duplicate rows.
     */
    private void parsingJson(List<ReceivablesModel> list) {
        mList.clear();
        for (int i = 0; i < list.size(); i++) {
            ReceivableListModel.ReceivableModel model = new ReceivableListModel.ReceivableModel();
            model.number= list.get(i).receivablesNum;
            model.customerName= list.get(i).customerName;
            model.money= list.get(i).receivablesMoney;
            model.returnTime= list.get(i).returnTime;
            model.checkStatus= list.get(i).checkStatus;
            model.receivablesId= list.get(i).receivablesId;
            mList.add(model);
        }
        mAdapter.notifyDataSetChanged();
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore();
    }

    private void parsingJson(int orientation, List<ReceivableListModel.ReceivableModel> list) {
        // An empty page on refresh empties the list; on load-more it keeps the rows already shown
        // and only stops the footer.
        if (list.size() == 0) {
            if (orientation == 0) {
                srl_layout.finishRefresh();
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                srl_layout.finishLoadMore();
            }
            return;
        }
        // A refresh swaps the whole content and finishes the header after a 1000 ms delay.
        if(orientation == 0){
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
            srl_layout.finishRefresh(1000);
        }else{
            mList.addAll(list);
            // Notifies only the appended range: with 20 rows shown and 10 received, mList grows to
            // 30 and positions 20 to 29 are reported as inserted.
            mAdapter.notifyItemRangeInserted(mList.size() - list.size(), list.size());
            srl_layout.finishLoadMore(1000);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh always restarts at page 1 before querying.
        page = 1;
        if(mType == 7){
            queryReceivableList(0);
        }else if(mType == 2){
            queryReceivableListByID(mCustomerId);
        }else if(mType == 6){
            queryReceivableListByContractID(mContractId);
        }
    }

    /**
     * The page number goes up before the query. Types 2 and 6 reload the whole customer or
     * contract list because those queries ignore the page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page ++;
        if(mType == 7){
            queryReceivableList(1);
        }else if(mType == 2){
            queryReceivableListByID(mCustomerId);
        }else if(mType == 6){
            queryReceivableListByContractID(mContractId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example after returning from the details screen; type 6 is
        // not reloaded here, so a contract list keeps its rows until a manual refresh.
        page = 1;
        if(mType == 7){
            queryReceivableList(0);
        }else if(mType == 2){
            queryReceivableListByID(mCustomerId);
        }
    }

    @Override
    public void onBaseEvent(MessageEvent message) {
        // Events of type 7, 2 or 6 replace the search text and then rerun the query from page 1;
        // each tab keeps its own scene. Only the type-7 query reads the text.
        if(message.type == 7 || message.type == 2 || message.type == 6){
            // Type 6 fragments store the text but start no query here.
            mSearch = message.stringValue;
            page = 1;
            if(mType == 7){
                queryReceivableList(0);
            }else if(mType == 2){
                queryReceivableListByID(mCustomerId);
            }
        }
    }
}
