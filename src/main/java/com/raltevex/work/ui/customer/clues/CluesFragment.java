package com.raltevex.work.ui.customer.clues;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.event.MessageEvent;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.platform.customer.CustomerCluesListBean;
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
 * Paged list of clues for one scene. Refresh, resume and a type-1 event reload page 1 and replace
 * the list, while load-more fetches the next page and appends it.
 */
public class CluesFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvList)
    SwipeRecyclerView mCluesView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.mLLTips)
    LinearLayout mLLTips;
    private CommonAdapter<CustomerCluesListBean.ListModel> mAdapter;
    private final List<CustomerCluesListBean.ListModel> mList = new ArrayList<>();
    private int page = 1;
    private int sceneId;//场景id
    private String mSearch = "";//搜索关键词
    /**
     * Needed when the system re-creates the fragment; initView takes sceneId from the arguments.
     * mSearch stays empty until an event sets it.
     */
    public CluesFragment() {
    }

    /**
     * @param sceneId 场景id
     */
    public CluesFragment(int sceneId) {
        this.sceneId = sceneId;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("sceneId", sceneId);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clues;
    }

    @Override
    public void initView() {
        if (getArguments() != null) sceneId = getArguments().getInt("sceneId");
        initRefreshLayout();
        initListView();

        // 0 means replace the list and 1 means append to it; parsingJson acts on that value.
        queryCluesList(0);
    }

    /**
     * 初始刷新View
     */
    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);//设置是否开启加载

        ch_header.setEnableLastTime(false);//设置最后更新时间
        ch_header.setTextSizeTitle(12);
        srl_layout.setHeaderHeight(96);
        ch_header.setFinishDuration(0);

        cf_footer.setTextSizeTitle(12);

        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    /**
     * 初始化List
     */
    private void initListView() {
        mCluesView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<CustomerCluesListBean.ListModel>() {
            @Override
            public void onBindViewHolder(CustomerCluesListBean.ListModel model, CommonViewHolder viewHolder, int types, int position) {
                //客户名称
                viewHolder.setText(R.id.mTvName, model.leadsName);
                //线索来源
                viewHolder.setText(R.id.mTvSource, model.laiyuan);
                viewHolder.setText(R.id.mTvPhone, model.telephone);
                viewHolder.setText(R.id.mTvMobile, model.mobile);

                // Opens the details screen for this row's leadsId.
                viewHolder.itemView.setOnClickListener(v -> CluesDetailsActivity.launcherActivity(getActivity(), model.leadsId));
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_clues_item;
            }
        });

        mCluesView.setAdapter(mAdapter);
    }

    /**
     * 获取线索列表
     *
     * @param orientation 类型
     */
    private void queryCluesList(int orientation) {
        // page is read when the request is made, so callers must set it before calling.
        HttpManager.getInstance().queryDataList("crm/app/CrmLeads/queryPageList", page, sceneId, 1, mSearch, new OnOACallBackListener<CustomerCluesListBean>("crm/app/CrmLeads/queryPageList", getActivity()) {
            @Override
            public void onSuccess(String json, CustomerCluesListBean data) {
                // This runs before parsingJson changes mList. The tips show when the response is
                // empty and either replaces the list or nothing is listed yet.
                if (data.list.size() == 0) {
                    if (orientation == 0 || mList.size() == 0) {
                        mLLTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    mLLTips.setVisibility(View.GONE);
                }
                parsingJson(orientation, data);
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

    /**
     * 解析返回的JSON
     *
     * @param orientation 类型
     * @param data        数据
     */
    private void parsingJson(int orientation, CustomerCluesListBean data) {
        if (data.list.size() == 0) {
            if (orientation == 0) {
                srl_layout.finishRefresh();
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                srl_layout.finishLoadMore();
            }
        } else {
            if (orientation == 0) {
                mList.clear();
                mList.addAll(data.list);
                mAdapter.notifyDataSetChanged();
                // The header closes after 1000 ms here, but at once when the page was empty.
                srl_layout.finishRefresh(1000);
            } else {
                mList.addAll(data.list);
                // Inserts from the old size onward. For example, 20 shown plus 10 new means 10
                // rows inserted at index 20.
                mAdapter.notifyItemRangeInserted(mList.size() - data.list.size(), data.list.size());
                srl_layout.finishLoadMore(1000);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        queryCluesList(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // page advances before the request is sent. It goes back to 1 on refresh, resume or a
        // scene event, and one step back when this page fails to load.
        page++;
        queryCluesList(1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every return to this fragment reloads page 1 and replaces the list, which drops any
        // pages loaded by scrolling.
        page = 1;
        queryCluesList(0);
    }

    @Override
    public void onBaseEvent(MessageEvent message) {
        // A type-1 event carries the search text in stringValue. It replaces the current filter
        // and the list starts again at page 1; each tab keeps its own scene.
        if (message.type == 1) {
            mSearch = message.stringValue;
            page = 1;
            queryCluesList(0);
        }

    }
}
