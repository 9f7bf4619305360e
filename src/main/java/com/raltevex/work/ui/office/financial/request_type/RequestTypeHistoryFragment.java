/*
 * Lists request records for one of four index values, fetched a page at a time from the
 * examine015List endpoint into a shared list shown through a common adapter. onResume and a
 * pull-down both reset page to 1 and replace the list; a pull-up raises page and appends, and
 * lowers it again if that request fails. Both paths end in parsingJson, which changes mList,
 * notifies the adapter and closes the header or footer. Rows open the details screen with the
 * record's id, status and this fragment's index, and only with index 3 can a row be cancelled and
 * removed.
 */
package com.raltevex.work.ui.office.financial.request_type;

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
import com.raltevex.lib_base.http.bean.platform.office.RequestPayHistory;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.CommonUtils;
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

public class RequestTypeHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    /**
     * The adapter is built over this same list, so every change to it must be followed by a notify
     * call on mAdapter for the rows to match.
     */
    final List<RequestPayHistory.RecordsBean> mList = new ArrayList<>();
    /**
     * 1-based page number sent with each query; onLoadMore raises it before the request so the
     * next page is asked for.
     */
    private int page = 1;
    /**
     * Set to 1 to 4 by RequestTypeHistoryActivity; sent with each query, passed to the details
     * screen, and when 3 shows the cancel control on rows.
     */
    int index;
    CommonAdapter<RequestPayHistory.RecordsBean> mAdapter;

    /**
     * Used when the system re-creates the fragment; initView then reads index from the arguments.
     */
    public RequestTypeHistoryFragment() {
    }

    public RequestTypeHistoryFragment(int index) {
        this.index = index;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    @Override
    public void initView() {
        // The arguments win over the field, so a fragment built with an index and one re-created
        // by the system end with the same value; with no arguments index stays as it was, 0 for
        // the empty constructor.
        if (getArguments() != null) index = getArguments().getInt("index");
        initListView();
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries from page 1 and, as orientation 0, replaces the list with that page's records.
        page = 1;
        queryHistory(0);
    }

    private void initRefreshLayout() {
        // Pull-up loading is turned on here; it calls onLoadMore, and pull-down calls onRefresh,
        // through the two listeners set at the end.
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
        // Same reset as onResume: page 1 with orientation 0, so the list is replaced, not appended
        // to.
        page = 1;
        queryHistory(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        queryHistory(1);
    }

    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<RequestPayHistory.RecordsBean>() {
            @Override
            public void onBindViewHolder(RequestPayHistory.RecordsBean model, CommonViewHolder viewHolder, int types, int position) {
                viewHolder.setText(R.id.mTvType, "请款单");
                viewHolder.setText(R.id.mTvTitle1, "申请人");
                viewHolder.setText(R.id.mTvTitle2, "发票情况");
                viewHolder.setText(R.id.mTvTitle3, "费用类型");
                viewHolder.setText(R.id.mTvTitle4, "费用金额");
                viewHolder.setText(R.id.mTvTitle5, "提交时间");

                viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                viewHolder.setVisibility(R.id.mRlContentEnd, View.VISIBLE);
                setStatus((TextView) viewHolder.getView(R.id.mTvStatus), model.taskStatus);
                viewHolder.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.invoiceType_dictText);
                viewHolder.setText(R.id.mTvValue3, model.costType_dictText);
                viewHolder.setText(R.id.mTvValue4, "￥" + CommonUtils.formatNum(model.costPrice));
                viewHolder.setText(R.id.mTvValue5, model.createTime);

                // index is fixed for the fragment, so all its rows take this branch or none do; in
                // other tabs the cancel view keeps whatever visibility the row layout gives it.
                if (index == 3) {
                    TextView mTvCancelRecord = (TextView) viewHolder.getView(R.id.mTvCancelRecord);
                    // Shown only when the record's isCancelExamine is the string 0.
                    mTvCancelRecord.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
                    // Tapping it asks for confirmation first; only the dialog's confirm action
                    // makes cancelRecord send the record's id and tableName.
                    mTvCancelRecord.setOnClickListener(v -> new ConfirmDialog(getActivity(), () -> {
                        HttpManager.getInstance().cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                            @Override
                            public void onSuccess(String json, CommonNullBean data) {
                                // Looks the row up by its record when the callback runs,
                                // because rows may have shifted since binding.
                                int pos = mList.indexOf(model);
                                // indexOf gives -1 when no element equal to the record remains,
                                // for example after a refresh replaced the list, and then nothing
                                // is removed.
                                if (pos >= 0) {
                                    mList.remove(pos);
                                    mAdapter.notifyItemRemoved(pos);
                                }
                            }
                        });
                    }).setText("取消后数据将删除不再显示，确定删除吗？").show());
                }

                // The listener is set again on every bind, so a recycled row always opens the
                // record it currently shows.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RequestTypeDetailsActivity.launcherActivity(getActivity(),
                                RequestTypeDetailsActivity.class,
                                model.id,
                                model.taskStatus,
                                index);
                    }
                });
            }

            @Override
            public int getLayoutId(int types) {
                return R.layout.layout_oa_task;
            }
        });

        mOAView.setAdapter(mAdapter);
    }


    /**
     * orientation 0 replaces the list with the page and 1 appends it; the current page and index
     * go with the request.
     */
    private void queryHistory(int orientation) {
        HttpManager.getInstance().queryHistory("oa_boot/app/api/examineSelect/examine015List", page, index, new OnOACallBackListener<RequestPayHistory>("oa_boot/app/api/examineSelect/examine015List", getActivity()) {
            @Override
            public void onSuccess(String json, RequestPayHistory data) {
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

    private void parsingJson(int orientation, RequestPayHistory data) {
        // An empty page on refresh empties the list, and on load-more only closes the footer; the
        // list is cleared and notified only when it had rows.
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
                // The header is closed 1000 ms later, after the new rows are already in the
                // adapter.
                srl_layout.finishRefresh(1000);
            } else {
                mList.addAll(data.records);
                // The new rows start where the old list ended: with 10 rows already shown and 10
                // arriving, size is 20, so 10 rows are inserted from position 20 - 10 = 10.
                mAdapter.notifyItemRangeInserted(mList.size() - data.records.size(), data.records.size());
                srl_layout.finishLoadMore(1000);
            }
        }
    }

    /**
     * Maps taskStatus 1 to 4 to a label, text colour and background; 3 and 4 share colour and
     * background and differ only in text. Any other value leaves all three as they were.
     */
    final void setStatus(TextView tv, int processStatus) {
        switch (processStatus) {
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
        return R.layout.fragment_request_histiry;
    }
}
