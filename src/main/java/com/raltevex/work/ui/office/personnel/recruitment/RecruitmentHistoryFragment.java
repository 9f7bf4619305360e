/*
 * Shows a paged list of recruitment-request approval records from the server, with pull-to-refresh
 * and pull-up load-more. onResume and onRefresh reset page to 1 and request with orientation 0,
 * while onLoadMore raises page and requests with orientation 1. parsingJson then replaces or
 * extends mList and ends the matching header or footer animation. The index value, from the
 * constructor or from the arguments, goes with every query and on to the details screen. When it
 * is 3, each row offers a cancel button that asks the server to delete the record and then drops
 * its row. mList is shared by the adapter and the response handlers, so each change to it is
 * followed by an adapter notification.
 */
package com.raltevex.work.ui.office.personnel.recruitment;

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
import com.raltevex.lib_base.http.bean.platform.office.RecruitmentHistory;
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
 * Acts as its own refresh and load-more listener, so the swipe gestures on srl_layout call
 * straight into onRefresh and onLoadMore.
 */
public class RecruitmentHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    /**
     * 列表数据源
     */
    final List<RecruitmentHistory.RecordsModel> mList = new ArrayList<>();
    /**
     * 请求当前列表页数
     */
    private int page = 1;
    /**
     * 当前Fragment索引（为3时显示取消记录按钮）
     */
    int index;
    /**
     * Built over mList in initListView; the cancel callback also uses it to announce a removed
     * row.
     */
    CommonAdapter<RecruitmentHistory.RecordsModel> mAdapter;

    /**
     * The system recreates fragments through this no-argument constructor; initView then reads
     * index back from the arguments.
     */
    public RecruitmentHistoryFragment() {
    }

    /**
     * Callers create the fragment with the index it should query and show.
     */
    public RecruitmentHistoryFragment(int index) {
        this.index = index;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recruitment_history;
    }

    @Override
    public void initView() {
        // The argument value overrides the field; with no arguments, index keeps whatever it
        // already had, which is 0 for a fragment made with the empty constructor.
        if (getArguments() != null) index = getArguments().getInt("index");
        initRefreshLayout();
        initListView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list also reloads after returning from the details screen.
        // It replaces mList with page 1.
        page = 1;
        recruitmentHistory(0);
    }

    private void initRefreshLayout() {
        // Load-more must be switched on here for the pull-up footer to call onLoadMore.
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12f);
        srl_layout.setHeaderHeight(96f);
        // A finish duration of 0 ends the header animation without the usual pause after a
        // refresh.
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12f);
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    /**
     * @param orientation 0：刷新，1：加载更多
     */
    private void recruitmentHistory(final int orientation) {
        // The query carries the current page and index, so page must already be set before this
        // call: onRefresh and onResume reset it, and onLoadMore increments it.
        HttpManager.getInstance().queryHistory("oa_boot/app/api/examineSelect/examine011List", page, index, new OnOACallBackListener<RecruitmentHistory>("oa_boot/app/api/examineSelect/examine011List", getActivity()) {
            @Override
            public void onSuccess(String json, RecruitmentHistory data) {
                // orientation is passed through so parsingJson knows whether to replace or append.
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

    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<RecruitmentHistory.RecordsModel>() {
            @Override
            public void onBindViewHolder(RecruitmentHistory.RecordsModel model, CommonViewHolder viewHolder, int types, int position) {
                // Every row uses the same task layout; only the value texts and the status badge
                // come from the record.
                viewHolder.setText(R.id.mTvType, "招聘需求");
                // taskStatus arrives as a string and is parsed into the 1–4 code that setStatus
                // expects.
                setStatus(Integer.parseInt(model.taskStatus), (TextView) viewHolder.getView(R.id.mTvStatus));
                viewHolder.setText(R.id.mTvTitle1, "申请人");
                viewHolder.setText(R.id.mTvTitle2, "招聘岗位");
                viewHolder.setText(R.id.mTvTitle3, "拟用人数");
                viewHolder.setText(R.id.mTvTitle4, "提交时间");
                viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                viewHolder.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.recruitPost);
                viewHolder.setText(R.id.mTvValue3, String.valueOf(model.recruitPeoples));
                viewHolder.setText(R.id.mTvValue4, model.createTime);
                if (index == 3) {
                    final TextView view = (TextView) viewHolder.getView(R.id.mTvCancelRecord);
                    // The button shows only for records whose isCancelExamine is "0".
                    view.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
                    view.setOnClickListener(v -> {
                        // The delete request is sent only from the dialog's callback, not from the
                        // click itself.
                        new ConfirmDialog(getActivity(), () -> {
                            HttpManager.getInstance().cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                                @Override
                                public void onSuccess(String json, CommonNullBean data) {
                                    // The row is looked up by its record when the response arrives,
                                    // because rows may have shifted.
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
                viewHolder.itemView.setOnClickListener(v -> {
                    // The details screen gets the record id, its parsed status and this list's
                    // index.
                    RecruitmentDetailsActivity.launcherActivity(getActivity(), RecruitmentDetailsActivity.class, model.id, Integer.parseInt(model.taskStatus), index);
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
     * For example, if mList holds 20 rows and a load-more page returns 10, the new rows go in at
     * positions 20 to 29 and notifyItemRangeInserted(20, 10) is called. An empty refresh clears
     * the list only when it still has rows, which avoids a needless full redraw.
     */
    private void parsingJson(int orientation, RecruitmentHistory data) {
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
                // SmartRefreshLayout's delayed finish keeps the header visible for 1000 ms after
                // the new data is set.
                srl_layout.finishRefresh(1000);
            } else {
                mList.addAll(data.records);
                mAdapter.notifyItemRangeInserted(mList.size() - data.records.size(), data.records.size());
                srl_layout.finishLoadMore(1000);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        recruitmentHistory(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The increment comes before the request; onFail takes it back when this load-more fails.
        page++;
        recruitmentHistory(1);
    }

    /**
     * 申请状态（1：待审批，2：已同意，3：已驳回，4：已撤销）
     */
    final void setStatus(int status, TextView tv) {
        // Any status outside 1–4 leaves the text, colour and background of tv as they were.
        switch (status) {
            case 1:
                // 待审批
                tv.setText("待审批");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_42a3ed));
                tv.setBackgroundResource(R.drawable.img_icon_open_notice);
                break;
            case 2:
                // 已同意
                tv.setText("已同意");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_00BB00));
                tv.setBackgroundResource(R.drawable.img_icon_notice);
                break;
            case 3:
            case 4:
                // 已驳回 / 已撤销
                tv.setText(status == 3 ? "已驳回" : "已撤销");
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                tv.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            default:
                break;
        }
    }
}
