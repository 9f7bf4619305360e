/*
 * Shows a paged list of daily reports and opens one report's detail screen when a row is tapped.
 * initView restores the index argument, sets up the list and the pull-to-refresh layout, then
 * loads the first page. onRefresh and onLoadMore set page and call queryHistory, passing an
 * orientation flag: 0 replaces the list and 1 appends to it. parsingJson applies each successful
 * response to mList and notifies mAdapter, which renders from that same list. The refresh layout's
 * spinner is ended by parsingJson, or by onFail when a load-more fails.
 */
package com.raltevex.work.ui.customer.dayup;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.DailyListBean;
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

public class DayUpHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    /**
     * The adapter is given this list in initListView, so every change here is followed by an
     * adapter notify call.
     */
    private final List<DailyListBean.ListModel> mList = new ArrayList<>();
    private CommonAdapter<DailyListBean.ListModel> mAdapter;

    /**
     * One-based page number. It is reset to 1 on refresh, raised by one before each load-more, and
     * lowered again when that load-more fails.
     */
    private int page = 1;
    /**
     * Sent with every request next to page. A re-created fragment reads it back from its arguments.
     */
    private int index;

    public DayUpHistoryFragment() {
    }

    public DayUpHistoryFragment(int index) {
        this.index = index;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    @Override
    public void initView() {
        // Arguments win over the constructor value, so the no-argument constructor the system uses
        // on re-creation still ends up with the right index.
        if (getArguments() != null) index = getArguments().getInt("index");
        initListView();
        initRefreshLayout();
        // Orientation 0 makes the first load replace the list, the same as a pull-down refresh.
        queryHistory(0);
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

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryHistory(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request goes out, so queryHistory sends the next page; a
        // failure undoes this in onFail.
        page++;
        queryHistory(1);

    }

    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<DailyListBean.ListModel>() {
            @Override
            public void onBindViewHolder(DailyListBean.ListModel model, CommonViewHolder viewHolder, int types, int position) {
                viewHolder.setText(R.id.mTvPeople, model.createUserName);
                viewHolder.setText(R.id.mTvTime, model.updateTime);
                // Each tap opens the detail screen for that row's dailyId.
                viewHolder.itemView.setOnClickListener(v -> {
                    DayUpInfoActivity.launcherActivity(getActivity(), model.dailyId);
                });

            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_day_up_item;
            }
        });
        mOAView.setAdapter(mAdapter);
    }

    /**
     * orientation is 0 for a refresh, which replaces the list, and 1 for a load-more, which
     * appends. It is captured by the callback so the response is applied the same way.
     */
    private void queryHistory(final int orientation) {
        HttpManager.getInstance().dailyList(page, index, new OnOACallBackListener<DailyListBean>("crm/app/CrmDaily/queryPageList", getActivity()) {
            @Override
            public void onSuccess(String trackingNumber, DailyListBean data) {
                parsingJson(orientation, data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                // The base listener's failure handling runs first. After a failed refresh, only
                // that handling runs.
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
     * Applies one page to the list. An empty page ends the spinner; on a refresh it also clears
     * any rows left from before.
     */
    private void parsingJson(  int orientation, DailyListBean data) {
        // An empty refresh still clears old rows, so the screen never shows results from an
        // earlier query.
        if (data.list.size() == 0) {
            if (orientation == 0) {
                srl_layout.finishRefresh();
                if (mList.size() > 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                srl_layout.finishLoadMore();
            }
            return;
        }
        if (orientation == 0) {
            mList.clear();
            mList.addAll(data.list);
            mAdapter.notifyDataSetChanged();
            // The spinner is closed after a 1000 ms delay, not at once as in the empty case.
            srl_layout.finishRefresh(1000);
        } else {
            mList.addAll(data.list);
            // Only the new rows are announced. Example: 20 rows plus a page of 10 makes mList 30,
            // so the insert starts at 30 - 10 = 20 and covers 10 rows.
            mAdapter.notifyItemRangeInserted(mList.size() - data.list.size(), data.list.size());
            srl_layout.finishLoadMore(1000);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_day_up_history;
    }
}
