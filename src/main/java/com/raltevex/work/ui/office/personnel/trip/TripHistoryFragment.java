/*
 * Loads one list of trip requests page by page and shows it in a pull-to-refresh list; the request
 * carries the fragment's index. onResume and pull-down reset page to 1 and request with type 0,
 * while pull-up raises page and requests with type 1. parsingJson then replaces or appends rows in
 * mList, which the adapter renders, and closes the matching refresh or load-more animation.
 * Tapping a row opens the details screen, and in the index 3 list a row can be cancelled on the
 * server after a dialog and then removed locally.
 */
package com.raltevex.work.ui.office.personnel.trip;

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
import com.raltevex.lib_base.http.bean.platform.office.TripHistory;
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
 * 出差申请
 */
public class TripHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    /**
     * The adapter is built around this list, so it is final and only cleared, added to or removed
     * from, each change followed by an adapter notification.
     */
    final List<TripHistory.RecordsModel> mList = new ArrayList<>();
    CommonAdapter<TripHistory.RecordsModel> mAdapter;
    /**
     * Page number for the next request. It is reset to 1 on refresh, raised by one on each
     * load-more, and lowered again when that load fails.
     */
    private int page = 1;
    /**
     * Selects which list this fragment shows. It is sent with every query, passed to the details
     * screen, and the value 3 enables the cancel view on rows.
     */
    int index;

    /**
     * Fragments rebuilt by the system use this constructor; initView then reads index back from
     * the arguments.
     */
    public TripHistoryFragment(){

    }

    public TripHistoryFragment(int i){
        index = i;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trip_history;
    }

    @Override
    public void initView() {
        // Arguments win over the field, so a fragment re-created through the empty constructor
        // gets its index back. Without arguments, index keeps its current value, 0 for the empty
        // constructor.
        if (getArguments() != null) index = getArguments().getInt("index");
        initRefreshLayout();
        initListView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and loads as a refresh (type 0), replacing the whole list with
        // page 1.
        page = 1;
        TripHistory(0);
    }

    private void initRefreshLayout(){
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
     * type 0 is a refresh and type 1 a load-more; it only decides how parsingJson merges rows and
     * which animation is closed. The current page is read here, so callers set page before
     * calling.
     */
    private void TripHistory(final int type){
        HttpManager.getInstance().queryHistory("oa_boot/app/api/examineSelect/examine010List", page, index, new OnOACallBackListener<TripHistory>("oa_boot/app/api/examineSelect/examine010List", getActivity()) {
            @Override
            public void onSuccess(String msg, TripHistory data) {
                parsingJson(type,data);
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

    private void initListView(){
        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<TripHistory.RecordsModel>() {
            @Override
            public void onBindViewHolder(final TripHistory.RecordsModel model, final CommonViewHolder viewHolder, int type, int position) {
                viewHolder.setText(R.id.mTvType,"出差申请");
                // taskStatus arrives as text and is parsed to an int here and again on click. A
                // value that is not a number throws NumberFormatException while the row is bound.
                setStatus(Integer.parseInt(model.taskStatus),viewHolder.getView(R.id.mTvStatus));
                viewHolder.setText(R.id.mTvTitle1,"申请人");
                viewHolder.setText(R.id.mTvTitle2,"出差类型");
                viewHolder.setText(R.id.mTvTitle3,"出差时长");
                viewHolder.setText(R.id.mTvTitle4,"提交时间");
                viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                viewHolder.setText(R.id.mTvValue1,model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2,model.travelType_dictText);
                // travelHours is turned into text with String.valueOf before it is shown.
                viewHolder.setText(R.id.mTvValue3,String.valueOf(model.travelHours));
                viewHolder.setText(R.id.mTvValue4,model.createTime);
                // Only rows in the index 3 list touch the cancel view. There, isCancelExamine
                // equal to "0" shows it and any other value hides it; equals is called on that
                // field, so it must not be null.
                if(index==3){
                    final TextView view = viewHolder.getView(R.id.mTvCancelRecord);
                    view.setVisibility(model.isCancelExamine.equals("0")? View.VISIBLE : View.GONE);
                    // Tapping the cancel view only opens the dialog. The callback given to
                    // ConfirmDialog is what calls cancelRecord with the row's id and tableName.
                    view.setOnClickListener(v ->
                            new ConfirmDialog(getActivity(), () -> HttpManager.getInstance().cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                                @Override
                                public void onSuccess(String msg, CommonNullBean data) {
                                    // The row is looked up by its record when the response arrives, so it
                                    // follows rows that moved after binding.
                                    int pos = mList.indexOf(model);
                                    // If mList was reloaded before the response arrived, the
                                    // record may no longer be in it. indexOf then gives -1 and
                                    // nothing is removed.
                                    if (pos >= 0) {
                                        mList.remove(pos);
                                        mAdapter.notifyItemRemoved(pos);
                                    }
                                }
                            })).setText("取消后数据将删除不再显示，确定删除吗？").show());
                }
                // The whole row opens the details screen with the record id, its numeric status
                // and this list's index.
                viewHolder.itemView.setOnClickListener(v ->
                         TripDetailsActivity.launcherActivity(getActivity(), TripDetailsActivity.class,model.id, Integer.parseInt(model.taskStatus),index));
            }

            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_oa_task;
            }
        });
        mOAView.setAdapter(mAdapter);
    }

    private void parsingJson(final int type,final TripHistory data) {
        if (data.records.size()==0){
            // An empty refresh empties the list, notifying the adapter only when there were rows
            // to drop. An empty load-more just closes the footer, leaving page at the value it was
            // raised to.
            if (type==0){
                srl_layout.finishRefresh();
                if (mList.size()>0){
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }else srl_layout.finishLoadMore();
        }else{
            if (type==0){
                mList.clear();
                mList.addAll(data.records);
                mAdapter.notifyDataSetChanged();
                // Closes the refresh header after a 1000 ms delay instead of at once.
                srl_layout.finishRefresh(1000);
            }else{
                mList.addAll(data.records);
                // The first new position is the old size. With 20 rows and 10 new records, mList
                // reaches 30 and positions 20 to 29 are announced as inserted.
                mAdapter.notifyItemRangeInserted(mList.size() - data.records.size(),data.records.size());
                srl_layout.finishLoadMore(1000);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down always restarts from page 1, and parsingJson then replaces the whole list.
        page=1;
        TripHistory(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request. From page 2, for example, page 3 is asked for,
        // and a failure puts page back to 2.
        page++;
        TripHistory(1);
    }

    /**
     * 判断流程状态
     */
    final void setStatus(int num, TextView view){
        // Statuses 1 to 4 each set their own label, text color and background. Any other value
        // leaves the view as it was.
        switch (num){
            case 1:
                view.setText("待审批");
                view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_42a3ed));
                view.setBackgroundResource(R.drawable.img_icon_open_notice);
                break;
            case 2:
                view.setText("已同意");
                view.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_00BB00));
                view.setBackgroundResource(R.drawable.img_icon_notice);
                break;
            case 3:
                view.setText("已驳回");
                view.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff2400));
                view.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            case 4:
                view.setText("已撤销");
                view.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_ff2400));
                view.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
        }
    }
}
