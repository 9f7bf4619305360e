/*
 * Shows a paged list of car-use history records in a pull-to-refresh list, loaded from the server
 * by page number and index. A refresh (orientation 0) resets page to 1 and replaces mList, while a
 * load-more (orientation 1) increments page first and appends, stepping page back if the request
 * fails. Each record is bound into a task row; tapping the row opens CarDetailsActivity, and when
 * index is 3, rows whose isCancelExamine is "0" offer a cancel button that deletes the record on
 * the server after confirmation and then removes the row. mList is shared by the adapter and the
 * network callbacks, so every change to it is paired with a notify call on mAdapter.
 */
package com.raltevex.work.ui.office.administrative.car;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.ConfirmDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.bean.platform.office.CarHistory;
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
 * Implements both refresh-layout listeners itself, so srl_layout sends a pull-down to onRefresh
 * and a pull-up to onLoadMore.
 */
public class CarHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;

    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;

    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    /**
     * The adapter reads this list directly, so it is final to keep the adapter's reference valid,
     * and each change to it is followed by a notify call.
     */
    final List<CarHistory.RecordsModel> mList = new ArrayList<>();
    CommonAdapter<CarHistory.RecordsModel> mAdapter;
    /**
     * A 1-based page number sent with each query; refresh and resume reset it to 1, and a failed
     * load-more decrements it again, e.g. a failed page 3 returns it to 2.
     */
    private int page = 1;
    /**
     * Sent with every query and passed to CarDetailsActivity; only the value 3 makes rows show the
     * cancel button.
     */
    int index;


    /**
     * A non-default constructor. A fragment rebuilt by the system goes through the no-arg
     * constructor instead, and initView reads index back from the arguments.
     */
    @SuppressLint("ValidFragment")
    public CarHistoryFragment(int index) {
        this.index = index;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    public CarHistoryFragment() {

    }

    @Override
    public void initView() {
        // With no arguments, index keeps its field value, which is 0 after the no-arg constructor.
        if (getArguments() != null) index = getArguments().getInt("index");
        initRefreshLayout();
        initListView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from page 1 with orientation 0, so the list is replaced with
        // the first page.
        page = 1;
        CarHistory(0);
    }

    /**
     * Sets the header and footer text sizes and the header height, then registers this fragment as
     * both the refresh and load-more listener.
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
     * Requests the current page for index. Orientation 0 means replace and 1 means append; the
     * value is carried into both callbacks so they finish the matching header or footer.
     */
    private void CarHistory(final int orientation) {
        HttpManager.getInstance().queryHistory("oa_boot/app/api/examineSelect/examine006List", page, index, new OnOACallBackListener<CarHistory>("oa_boot/app/api/examineSelect/examine006List", getActivity()) {
            @Override
            public void onSuccess(String tag, CarHistory data) {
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
        // Fills the shared layout_oa_task row with fixed title labels and the record's applicant,
        // reason and creation time.
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<CarHistory.RecordsModel>() {
            @Override
            public void onBindViewHolder(CarHistory.RecordsModel model, CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvType, "用车");
                TextView status = (TextView) viewHolder.getView(R.id.mTvStatus);
                setStatus(model.taskStatus, status);
                viewHolder.setText(R.id.mTvTitle1, "申请人");
                viewHolder.setText(R.id.mTvTitle2, "用车事由");
                viewHolder.setText(R.id.mTvTitle3, "提交时间");
                viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                viewHolder.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.useCarReason);
                viewHolder.setText(R.id.mTvValue3, model.createTime);
                // For any other index the row never touches mTvCancelRecord, so it keeps the
                // visibility its layout gives it.
                if (index == 3) {
                    TextView mTvCancelRecord = (TextView) viewHolder.getView(R.id.mTvCancelRecord);
                    mTvCancelRecord.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
                    // The cancelRecord request with the record's id and tableName is sent only
                    // after the confirmation dialog is accepted.
                    mTvCancelRecord.setOnClickListener(v -> new ConfirmDialog(getActivity(), () ->
                            HttpManager.getInstance().cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                                @Override
                                public void onSuccess(String tag, CommonNullBean data) {
                                    // The position is looked up from the record when the response
                                    // arrives, not captured at bind time, because rows may have
                                    // moved since binding.
                                    int pos = mList.indexOf(model);
                                    if (pos >= 0) {
                                        mList.remove(pos);
                                        mAdapter.notifyItemRemoved(pos);
                                    }
                                }
                            })).setText("取消后数据将删除不再显示，确定删除吗？").show());
                }
                // Passes the record id, its taskStatus and this fragment's index to the details
                // screen.
                viewHolder.itemView.setOnClickListener(v -> CarDetailsActivity.launcherActivity(getActivity(), CarDetailsActivity.class, model.id, model.taskStatus, index));
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_oa_task;
            }
        });
        mOAView.setAdapter(mAdapter);
    }

    /**
     * An empty page on refresh clears any rows already shown, and an empty page on load-more only
     * closes the footer. A non-empty refresh replaces mList, and a non-empty load-more appends to
     * it.
     */
    private void parsingJson(int orientation, CarHistory data) {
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
        } else if (orientation == 0) {
            mList.clear();
            mList.addAll(data.records);
            mAdapter.notifyDataSetChanged();
            // The 1000 delays the closing of the header by that many milliseconds, as
            // finishLoadMore(1000) does for the footer below.
            srl_layout.finishRefresh(1000);
        } else {
            mList.addAll(data.records);
            // The inserted range starts at the old size: with 20 rows and 10 new records,
            // mList.size() is 30, so positions 20 to 29 are announced.
            mAdapter.notifyItemRangeInserted(mList.size() - data.records.size(), data.records.size());
            srl_layout.finishLoadMore(1000);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        CarHistory(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so that it asks for the next page.
        page++;
        CarHistory(1);
    }

    /**
     * Maps taskStatus 1 to 4 to a label, a text colour and a background on tv; any other value
     * sets nothing.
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
    public int getLayoutId() {
        return R.layout.fragment_car_history;
    }
}
