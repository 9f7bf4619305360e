/*
 * Shows a paged list of hotel-booking approval records from the server in a swipe list with
 * pull-to-refresh and pull-up paging. onResume and onRefresh reset page to 1 and call queryHistory
 * with 0, onLoadMore advances page and calls it with 1, and parsingJson then either replaces or
 * appends to mList, which the adapter reads directly. The cancel action on a row removes that
 * record from the same mList once the server confirms. Tapping a row opens HotelDetailsActivity
 * with the record id, its status and the fragment's type.
 */
package com.raltevex.work.ui.office.administrative.hotel;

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
import com.raltevex.lib_base.http.bean.platform.office.HotelHistoryModel;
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

public class HotelHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    CommonAdapter<HotelHistoryModel.RecordsBean> mAdapter;
    /**
     * Backs the adapter directly, so every change must be followed by a matching notify call on
     * mAdapter.
     */
    final List<HotelHistoryModel.RecordsBean> mList = new ArrayList<>();

    /**
     * Read back from the arguments when the system re-creates the fragment. A value of 3 adds the
     * cancel action to each row.
     */
    int type = 0;
    /**
     * One-based page number sent with each query; only refresh and resume set it back to 1.
     */
    private int page = 1;

    public HotelHistoryFragment(){}

    public HotelHistoryFragment(int type) {
        this.type = type;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotel_history;
    }

    @Override
    public void initView() {
        // Arguments win over the field, so a fragment built with the no-argument constructor and
        // no arguments keeps type 0.
        if (getArguments() != null) type = getArguments().getInt("type");
        initListView();
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads from the first page, replacing whatever pages were
        // loaded before.
        page = 1;
        queryHistory(0);
    }

    private void initRefreshLayout() {
        // Pull-up paging is on from the start; onLoadMore below turns each pull into a request for
        // the next page.
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12);
        srl_layout.setHeaderHeight(96);
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12);
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<HotelHistoryModel.RecordsBean>() {
            @Override
            public void onBindViewHolder(HotelHistoryModel.RecordsBean model, CommonViewHolder viewHolder, int types, int position) {
                // Row titles are fixed text; the extra content block of the shared task layout is
                // hidden for hotel rows.
                viewHolder.setText(R.id.mTvType, "酒店预订");
                setStatus(model.taskStatus, viewHolder.getView(R.id.mTvStatus));
                viewHolder.setText(R.id.mTvTitle1, "申请人");
                viewHolder.setText(R.id.mTvTitle2, "入住酒店");
                viewHolder.setText(R.id.mTvTitle3, "提交时间");
                viewHolder.setVisibility(R.id.mRlContent, View.GONE);
                setStatus(model.taskStatus, viewHolder.getView(R.id.mTvStatus));
                viewHolder.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.hotel);
                viewHolder.setText(R.id.mTvValue3, model.createTime);
                if (type == 3) {
                    TextView view = viewHolder.getView(R.id.mTvCancelRecord);
                    // Only the value "0" shows the cancel action; any other value hides it for
                    // that row.
                    view.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
                    // The server call runs only after the user confirms the dialog, and success
                    // removes the row locally without reloading the list.
                    view.setOnClickListener(v -> new ConfirmDialog(getActivity(), () -> HttpManager.getInstance().cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask",getActivity()) {
                        @Override
                        public void onSuccess(String json, CommonNullBean data) {
                            // The position is looked up from the record when the server answers,
                            // not at bind time, because rows may have moved while the request
                            // was pending.
                            int pos = mList.indexOf(model);
                            if (pos >= 0) {
                                mList.remove(pos);
                                mAdapter.notifyItemRemoved(pos);
                            }
                        }
                    })).setText("取消后数据将删除不再显示，确定删除吗？").show());
                }
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fragment's type is passed on so the details screen gets the same
                        // mode as this list.
                        HotelDetailsActivity.launcherActivity(getActivity(), HotelDetailsActivity.class, model.id, model.taskStatus, type);
                    }
                });

            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_oa_task;
            }
        });
        mOAView.setAdapter(mAdapter);
    }

    /**
     * Maps taskStatus 1 to 4 to a label, text colour and background; 3 and 4 share the red style,
     * and any other value leaves the view as it was, which in a recycled row can be the previous
     * record's status.
     */
    final void setStatus(int status, TextView tv) {
        switch (status) {
            case 1:
                tv.setText("待审批");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_42a3ed));
                tv.setBackgroundResource(R.drawable.img_icon_open_notice);
                break;
            case 2:
                tv.setText("已同意");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_00BB00));
                tv.setBackgroundResource(R.drawable.img_icon_notice);
                break;
            case 3:
                tv.setText("已驳回");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                tv.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            case 4:
                tv.setText("已撤销");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                tv.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryHistory(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request so the query asks for the next page; onFail steps it back.
        page++;
        queryHistory(1);
    }

    /**
     * orientation 0 replaces the list (resume or refresh) and 1 appends a further page (load
     * more).
     */
    private void queryHistory(int orientation) {
        HttpManager.getInstance().queryHistory("oa_boot/app/api/examineSelect/examine018List", page, type, new OnOACallBackListener<HotelHistoryModel>("oa_boot/app/api/examineSelect/examine018List",getActivity()) {
            @Override
            public void onSuccess(String json, HotelHistoryModel data) {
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

    private void parsingJson(int orientation, HotelHistoryModel data) {
        // An empty page on refresh empties the list; on load more it only stops the footer and
        // keeps the rows already shown.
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
            return;
        }
        if (orientation == 0) {
            mList.clear();
            mList.addAll(data.records);
            mAdapter.notifyDataSetChanged();

            // Finishes the refresh after a delay of 1000 ms rather than at once.
            srl_layout.finishRefresh(1000);
        } else {
            mList.addAll(data.records);
            // Inserted rows start at the old size: with 10 rows shown and 10 arriving, mList holds
            // 20 and the range is positions 10 to 19.
            mAdapter.notifyItemRangeInserted(mList.size() - data.records.size(), data.records.size());
            srl_layout.finishLoadMore(1000);
        }
    }
}
