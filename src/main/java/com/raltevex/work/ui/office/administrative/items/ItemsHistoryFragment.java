/*
 * Shows a paged list of item-requisition records from the server in a pull-to-refresh list,
 * filtered on the server by the type field. Each resume and each pull-down go back to page 1 and
 * replace the list, while each pull-up asks for the next page and appends it. Both paths go
 * through queryHistory, whose mode argument tells parsingJson whether to replace or append and
 * which refresh-layout animation to finish. The mList backing list is shared with the adapter, so
 * each change to it is followed by the matching adapter notification. Tapping a row opens the
 * details screen, and with type 3 a row can also be cancelled on the server and removed.
 */
package com.raltevex.work.ui.office.administrative.items;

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
import com.raltevex.lib_base.http.bean.platform.office.GoodSubscribeModel;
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

public class ItemsHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    /**
     * Handed to the adapter by reference and changed only in place (clear, addAll, remove), so the
     * adapter keeps reading the same list.
     */
    final List<GoodSubscribeModel.RecordsBean> mList = new ArrayList<>();
    CommonAdapter<GoodSubscribeModel.RecordsBean> mAdapter;
    /**
     * Sent to the server with every query. Value 3 also enables the cancel link on each row. A
     * re-created fragment reads it back from its arguments.
     */
    int type = 0;
    /**
     * One-based page number for the next query: set to 1 before a refresh and incremented before a
     * load-more, so it names the page being requested.
     */
    private int page = 1;

    /**
     * Used when the fragment is re-created; type stays 0 until initView reads it back from the
     * arguments.
     */
    public ItemsHistoryFragment(){}
    public ItemsHistoryFragment(int type) {
        this.type = type;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_items_history;
    }

    @Override
    public void initView() {
        // The arguments override the field, so a fragment built through the no-argument
        // constructor still queries with its original filter.
        if (getArguments() != null) type = getArguments().getInt("type");
        initListView();
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading the first page on every resume replaces the whole list, so whatever changed
        // while the fragment was hidden is shown when it returns.
        page = 1;
        queryHistory(0);
    }

    private void initRefreshLayout(){
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false);//隐藏上次刷新时间
        ch_header.setTextSizeTitle(12);
        srl_layout.setHeaderHeight(96);//设下拉头高度
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12);

        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<GoodSubscribeModel.RecordsBean>() {
            @Override
            public void onBindViewHolder(GoodSubscribeModel.RecordsBean model, CommonViewHolder viewHolder, int types, int position) {
                viewHolder.setText(R.id.mTvType, "物品领用");
                setStatus(model.taskStatus, viewHolder.getView(R.id.mTvStatus));
                viewHolder.setText(R.id.mTvTitle1, "申请人");
                viewHolder.setText(R.id.mTvTitle2, "用途");
                viewHolder.setText(R.id.mTvTitle3, "提交日期");
                // The shared task layout has an extra content block that this list does not use.
                viewHolder.setVisibility(R.id.mRlContent, View.GONE);

                setStatus(model.taskStatus, viewHolder.getView(R.id.mTvStatus));
                viewHolder.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.purpose);
                viewHolder.setText(R.id.mTvValue3, model.createTime);

                // The cancel link shows only when the record's isCancelExamine is "0". Confirming
                // the dialog sends the record id and table name to the server.
                if(type == 3){
                    TextView mTvCancelRecord = viewHolder.getView(R.id.mTvCancelRecord);
                    mTvCancelRecord.setVisibility(model.isCancelExamine.equals("0") ? View.VISIBLE : View.GONE);
                    mTvCancelRecord.setOnClickListener(v -> new ConfirmDialog(getActivity(), () -> HttpManager.getInstance().cancelRecord(
                            model.id, model.tableName,new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask",getActivity()) {
                                @Override
                                public void onSuccess(String json, CommonNullBean data) {
                                    // The row is removed only after the server confirms the
                                    // deletion, at the record's current position in the list
                                    // rather than a holder position.
                                    int pos = mList.indexOf(model);
                                    if (pos >= 0) {
                                        mList.remove(pos);
                                        mAdapter.notifyItemRemoved(pos);
                                    }
                                }
                    })).setText("取消后数据将删除不再显示，确定删除吗？").show());
                }

                // The listener is set again on each bind, replacing the one left from the holder's
                // previous record, so a tap opens the record now shown. The details screen also
                // receives its status and the list type.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ItemsDetailsActivity.launcherActivity(getActivity(), ItemsDetailsActivity.class, model.id, model.taskStatus, type);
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
     * Maps status codes 1 to 4 to a label, a text color and a background. Codes 3 and 4 share the
     * same color and background and differ only in text. Any other code changes nothing on the
     * view.
     */
    final void setStatus(int examineStatus, TextView mTvStatus) {
        switch (examineStatus) {
            case 1:
                mTvStatus.setText("待审批");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_42a3ed));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_open_notice);
                break;
            case 2:
                mTvStatus.setText("已同意");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_00BB00));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_notice);
                break;
            case 3:
                mTvStatus.setText("已驳回");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            case 4:
                mTvStatus.setText("已撤销");
                mTvStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_ff2400));
                mTvStatus.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down restarts at the first page and uses mode 0, so parsingJson replaces the list.
        page = 1;
        queryHistory(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the call and stepped back in onFail if the call fails. For
        // example, with pages 1 and 2 shown, a pull-up requests page 3; if that fails, page
        // returns to 2 and the next pull-up asks for 3 again.
        page++;
        queryHistory(1);
    }

    /**
     * The parameter type is the mode (0 replaces, 1 appends) and shadows the field. The server
     * filter is therefore passed explicitly as this.type.
     */
    private void queryHistory(int type) {
        HttpManager.getInstance().queryHistory("oa_boot/app/api/examineSelect/examine005List", page, this.type,new OnOACallBackListener<GoodSubscribeModel>("oa_boot/app/api/examineSelect/examine005List",getActivity()) {
            @Override
            public void onSuccess(String json, GoodSubscribeModel data) {
                parsingJson(type, data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (type == 1) {
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void parsingJson(int type, GoodSubscribeModel model) {
        // On a refresh, an empty page means there are no records at all, so any old rows are
        // dropped. On a load-more, an empty page only ends the footer animation.
        if (model.records.size() == 0) {
            if (type == 0) {
                srl_layout.finishRefresh();
                // The size check skips a full redraw when the list is already empty.
                if (mList.size() > 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                srl_layout.finishLoadMore();
            }
            return;
        }

        if (type == 0) {
            mList.clear();
            mList.addAll(model.records);
            mAdapter.notifyDataSetChanged();
            // The argument is a delay in milliseconds, so the header closes one second after the
            // rows are in place.
            srl_layout.finishRefresh(1000);
        } else {
            // The start index is read before adding, so the notification covers only the new rows.
            // For example, 20 rows shown and 10 arriving give notifyItemRangeInserted(20, 10).
            int start = mList.size();
            mList.addAll(model.records);
            mAdapter.notifyItemRangeInserted(start, model.records.size());
            srl_layout.finishLoadMore(1000);
        }
    }
}
