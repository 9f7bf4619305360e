/*
 * Shows one paged list of rebate approval records, chosen by index, and reloads page 1 each time
 * it resumes or is pulled down. Pull-up raises page and asks for the next page; parsingJson then
 * replaces or appends rows, depending on the orientation flag passed through queryHistory. Every
 * row opens the detail screen. In list type 3 a row can also be withdrawn after confirmation,
 * which deletes it on the server and then locally. page, mList and mAdapter are shared by all of
 * these paths.
 */
package com.raltevex.work.ui.office.financial.rebates;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.ConfirmDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.bean.platform.office.RebateHistory;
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

public class RebatesHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    /**
     * The next page to request, starting at 1; refresh resets it, pull-up raises it and a failed
     * pull-up lowers it again.
     */
    private int page = 1;
    /**
     * Bound to mList, so every change to the list must be followed by a matching adapter
     * notification.
     */
    CommonAdapter<RebateHistory.RecordsBean> mAdapter;
    final List<RebateHistory.RecordsBean> mList = new ArrayList<>();

    public RebatesHistoryFragment(int index) {
        this.index = index;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    /**
     * Selects the list type, from 1 to 4; it goes to the server query, decides whether rows can be
     * withdrawn, and is passed on to the detail screen.
     */
    int index;

    /**
     * When the system re-creates the fragment it uses this constructor, and initView reads index
     * back from the arguments.
     */
    public RebatesHistoryFragment() {

    }

    @Override
    public void initView() {
        // Runs after binding, so the index is back from the arguments before the list and refresh
        // layout that read it are built.
        if (getArguments() != null) index = getArguments().getInt("index");
        initListView();
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        queryHistory(0);
    }

    /**
     * The header and footer views are configured before the listeners are attached, so no refresh
     * begins against a half-set layout.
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

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryHistory(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        queryHistory(1);
    }

    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are bound on demand from mList; the layout is the same for every row type.
        mAdapter = new CommonAdapter<RebateHistory.RecordsBean>(mList, new CommonAdapter.OnBindDataListener<RebateHistory.RecordsBean>() {
            @Override
            public void onBindViewHolder(RebateHistory.RecordsBean model, CommonViewHolder viewHolder, int types, int position) {
                viewHolder.setText(R.id.mTvType, "返款申请");
                viewHolder.setText(R.id.mTvTitle1, "客户姓名");
                viewHolder.setText(R.id.mTvTitle2, "发票情况");
                viewHolder.setText(R.id.mTvTitle3, "费用金额");
                viewHolder.setText(R.id.mTvTitle4, "发生日期");
                viewHolder.setText(R.id.mTvTitle5, "提交时间");
                viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                setStatus(viewHolder.getView(R.id.mTvStatus), model.taskStatus);
                viewHolder.setText(R.id.mTvValue1, model.customerName);
                viewHolder.setText(R.id.mTvValue2, model.invoiceType_dictText);
                viewHolder.setText(R.id.mTvValue3, "￥" + model.costPrice);
                viewHolder.setText(R.id.mTvValue4, model.costTime);
                viewHolder.setText(R.id.mTvValue5, model.createTime);
                // Only list type 3 shows the withdraw control, and only for records whose
                // isCancelExamine is "0".
                if (index == 3) {
                    TextView cancelRecord = viewHolder.getView(R.id.mTvCancelRecord);
                    cancelRecord.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
                    cancelRecord.setOnClickListener((View v) -> {
                        // The server call runs only after the user confirms the dialog.
                        new ConfirmDialog(getActivity(), () -> {
                            HttpManager.getInstance().cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                                @Override
                                public void onSuccess(String json, CommonNullBean data) {
                                    // The row is looked up by its record when the callback runs,
                                    // because earlier removals may have moved the row.
                                    int pos = mList.indexOf(model);
                                    if (pos >= 0) {
                                        mList.remove(pos);
                                        mAdapter.notifyItemRemoved(pos);
                                    }
                                }
                            });
                        }).setText("取消后数据将删除不再显示，确定删除吗？").show();
                    });
                }

                // Set on every bind, so a recycled row always opens the record it now shows.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RebatesDetailsActivity.launcherActivity(getActivity(), RebatesDetailsActivity.class, model.id, model.taskStatus, index);
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_oa_task;
            }
        });
        mOAView.setAdapter(mAdapter);
    }

    /**
     * The orientation flag travels with the request: 0 replaces the list after a refresh and 1
     * appends after a pull-up.
     */
    private void queryHistory(int orientation) {
        HttpManager.getInstance().queryHistory("oa_boot/app/api/examineSelect/examine017List", page, index, new OnOACallBackListener<RebateHistory>("oa_boot/app/api/examineSelect/examine017List", getActivity()) {
            @Override
            public void onSuccess(String json, RebateHistory data) {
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
     * With no records, a refresh empties the list and a pull-up only ends its animation. With
     * records, a refresh replaces everything, while a pull-up appends and notifies only the new
     * range.
     */
    private void parsingJson(int orientation, RebateHistory data) {
        if (data.records.size() == 0) {
            if (orientation == 0) {
                srl_layout.finishRefresh();
                if (mList.size() > 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                srl_layout.finishLoadMore();
            }
        } else {
            if (orientation == 0) {
                mList.clear();
                mList.addAll(data.records);
                mAdapter.notifyDataSetChanged();
                srl_layout.finishRefresh(1000);
            } else {
                // The size is read before adding, so it is where the new rows begin; for example,
                // with 20 rows and 10 new records, positions 20 to 29 are announced.
                int insertStart = mList.size();
                mList.addAll(data.records);
                mAdapter.notifyItemRangeInserted(insertStart, data.records.size());
                srl_layout.finishLoadMore(1000);
            }
        }
    }

    /**
     * Sets the text, color and background for statuses 1 to 4; any other value leaves the view as
     * it was.
     */
    final void setStatus(TextView tv, int taskStatus) {
        switch (taskStatus) {
            case 1: {
                tv.setText("待审批");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_42a3ed));
                tv.setBackgroundResource(R.drawable.img_icon_open_notice);
                break;
            }
            case 2: {
                tv.setText("已同意");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_00BB00));
                tv.setBackgroundResource(R.drawable.img_icon_notice);
                break;
            }
            case 3: {
                tv.setText("已驳回");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                tv.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            }
            case 4: {
                tv.setText("已撤销");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                tv.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rebates_history;
    }
}
