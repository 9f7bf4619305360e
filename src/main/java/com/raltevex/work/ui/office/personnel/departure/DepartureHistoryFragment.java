/*
 * Shows departure-application records as a paged list with pull-to-refresh and pull-up load-more.
 * onResume and onRefresh reset page to 1 and request with orientation 0, which replaces the list;
 * onLoadMore advances page and requests with orientation 1, which appends. Both paths go through
 * DepartureHistory, whose success handler passes the response to parsingJson. parsingJson updates
 * mList, notifies mAdapter and closes the refresh header or footer. The index value is read from
 * the arguments in initView and sent with every query; when it is 3, rows can also offer a cancel
 * action that calls cancelRecord after the user confirms.
 */
package com.raltevex.work.ui.office.personnel.departure;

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
import com.raltevex.lib_base.http.bean.platform.office.DepartureHistory;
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

public class DepartureHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    /**
     * Shared with mAdapter, so every change to this list is followed by the matching notify call
     * on the adapter.
     */
    final List<DepartureHistory.RecordsModel> mList = new ArrayList<>();

    CommonAdapter<DepartureHistory.RecordsModel> mAdapter;

    /**
     * Next page number to request: starts at 1 and is reset to 1 on resume and refresh. It is
     * incremented before each load-more and decremented again if that load fails.
     */
    private int page = 1;
    /**
     * Sent with each query and passed on to the details screen; the value 3 also turns on the
     * per-row cancel action.
     */
    int index;

    /**
     * The framework needs a public no-argument constructor to re-create the fragment; index is
     * then taken only from the arguments.
     */
    public DepartureHistoryFragment() {

    }

    public DepartureHistoryFragment(int index) {
        this.index = index;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    @Override
    public void initView() {
        // Arguments take precedence over the field, so a fragment re-created through the
        // no-argument constructor still gets its index.
        if (getArguments() != null) index = getArguments().getInt("index");
        initRefreshLayout();
        initListView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads from the first page, dropping rows that earlier
        // load-more calls appended.
        page = 1;
        DepartureHistory(0);
    }

    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false); //不展示数据时间
        ch_header.setTextSizeTitle(12);//设置文字大小
        srl_layout.setHeaderHeight(96);//设置Header高度
        ch_header.setFinishDuration(0);//设置刷新完成延长

        cf_footer.setTextSizeTitle(12); //设置文字大小

        // The fragment itself handles both gestures, see onRefresh and onLoadMore.
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    /**
     * orientation 0 means a first-page refresh and 1 means an appended page; the same value goes
     * to parsingJson on success and is checked on failure. The page field is read when the call is
     * built, so callers set it first.
     */
    private void DepartureHistory(final int orientation) {
        HttpManager.getInstance().queryHistory("oa_boot/app/api/examineSelect/examine013List", page, index, new OnOACallBackListener<DepartureHistory>("oa_boot/app/api/examineSelect/examine013List", getActivity()) {
            @Override
            public void onSuccess(String tips, DepartureHistory data) {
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
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<DepartureHistory.RecordsModel>() {
            @Override
            public void onBindViewHolder(DepartureHistory.RecordsModel model, CommonViewHolder viewHolder, int types, int position) {
                // Captions are fixed text; only the status view and the four value fields change
                // per record.
                viewHolder.setText(R.id.mTvType, "离职申请");
                setStatus(viewHolder.getView(R.id.mTvStatus), model.taskStatus);
                viewHolder.setText(R.id.mTvTitle1, "申请人");
                viewHolder.setText(R.id.mTvTitle2, "拟离职时间");
                viewHolder.setText(R.id.mTvTitle3, "离职原因");
                viewHolder.setText(R.id.mTvTitle4, "提交时间");
                viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                viewHolder.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.quitTime);
                // quitType is shown as its raw value through String.valueOf.
                viewHolder.setText(R.id.mTvValue3, String.valueOf(model.quitType));
                viewHolder.setText(R.id.mTvValue4, model.createTime);

                // The cancel action exists only when index is 3, and then it is visible only for
                // records whose isCancelExamine is "0". The request is sent only after the user
                // confirms in the dialog.
                if (index == 3) {
                    TextView mTvCancelRecord = viewHolder.getView(R.id.mTvCancelRecord);
                    mTvCancelRecord.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
                    mTvCancelRecord.setOnClickListener(v -> new ConfirmDialog(getActivity(), () -> HttpManager.getInstance().cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                        @Override
                        public void onSuccess(String tips, CommonNullBean data) {
                            // The row is looked up by its record when the callback fires, so it
                            // reflects rows removed since then. The list removal must come
                            // before the notify at the same position.
                            int pos = mList.indexOf(model);
                            if (pos >= 0) {
                                mList.remove(pos);
                                mAdapter.notifyItemRemoved(pos);
                            }
                        }
                    })).setText("取消后数据将删除不再显示，确定删除吗？").show());
                }

                // Opens the details screen with the record id, its status and the same index this
                // list was queried with.
                viewHolder.itemView.setOnClickListener(v -> DepartureDetailsActivity.launcherActivity(getActivity(), DepartureDetailsActivity.class, model.id, model.taskStatus, index));
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_oa_task;
            }
        });
        mOAView.setAdapter(mAdapter);
    }

    /**
     * There are four cases. An empty refresh clears any rows shown, and an empty load-more only
     * closes the footer. A non-empty refresh replaces all rows, and a non-empty load-more appends
     * them.
     */
    private void parsingJson(int orientation, DepartureHistory data) {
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
                // Closing is delayed by 1000 ms once data has been shown, while the empty cases
                // close at once.
                srl_layout.finishRefresh(1000);
            } else {
                mList.addAll(data.records);
                // The inserted range starts at the old size. For example, with 20 rows shown and
                // 10 new records, mList.size() is 30 after addAll, so positions 20 to 29 are
                // announced.
                mAdapter.notifyItemRangeInserted(mList.size() - data.records.size(), data.records.size());
                srl_layout.finishLoadMore(1000);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        DepartureHistory(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request because DepartureHistory reads page when building the
        // call; onFail undoes it for a failed load-more.
        page ++;
        DepartureHistory(1);
    }

    /**
     * Maps status codes 1 to 4 to a label, a text colour and a background, with 3 and 4 sharing
     * the same colour and background. Any other code leaves tv as it was.
     */
    final void setStatus(TextView tv, int status) {
        switch(status){
            case 1 :
                tv.setText("待审批");
                tv.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_42a3ed));
                tv.setBackgroundResource(R.drawable.img_icon_open_notice);
                break;
            case 2 :
                tv.setText("已同意");
                tv.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_00BB00));
                tv.setBackgroundResource(R.drawable.img_icon_notice);
                break;
            case 3:
                tv.setText("已驳回");
                tv.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff2400));
                tv.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            case 4:
                tv.setText("已撤销");
                tv.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff2400));
                tv.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_departure_history;
    }

}
