/*
 * Shows one of the four seal-use lists, chosen by index 1 to 4, as a paged, pull-to-refresh list
 * of cards. Requests go through chapterHistory with the shared page counter. A reload (mode 0)
 * replaces mList, a load-more (mode 1) appends to it, and parsingJson ends the matching refresh or
 * load-more animation. Each card opens ChapterDetailsActivity when tapped. In list 3, a card can
 * also offer a cancel button that deletes the record on the server and removes it from mList.
 */
package com.raltevex.work.ui.office.administrative.chapter;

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
import com.raltevex.lib_base.http.bean.platform.office.ChapterHistory;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 用章列表
 */
public class ChapterHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;

    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    /**
     * Backing list of the adapter; it is cleared and refilled in place, so the adapter keeps the
     * same reference.
     */
    final List<ChapterHistory.RecordsModel> mList = new ArrayList<>();
    CommonAdapter<ChapterHistory.RecordsModel> mAdapter;

    /**
     * Page number sent with the next request; reset to 1 on reload, raised before a load-more and
     * lowered again if that load fails.
     */
    private int page = 1;
    /**
     * Which list this fragment shows; it is sent with each query, decides whether cards get a
     * cancel button and is passed on to the details screen.
     */
    int index;

    public ChapterHistoryFragment(int index) {
        this.index = index;
        // Kept in the arguments too, so a fragment the system re-creates gets it back.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        setArguments(bundle);
    }

    /**
     * No-argument constructor used when the system recreates the fragment. initView then reads
     * index from the arguments.
     */
    public ChapterHistoryFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chapter_history;
    }


    @Override
    public void initView() {
        if (getArguments() != null) index = getArguments().getInt("index");
        initRefreshLayout();
        initListView();
    }

    /**
     * Reloads each time the screen returns, in replace mode (0), starting again from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        chapterHistory(0);
    }

    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);
        // Header and footer titles are set to size 12 and the last-refresh time line is hidden;
        // setFinishDuration(0) removes the pause on the header's finished state.
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12);

        srl_layout.setHeaderHeight(96); //dp
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12);

        // This fragment handles both gestures itself through onRefresh and onLoadMore.
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    /**
     * loadmore is 0 to replace the list and 1 to append; the callback captures it, so each
     * response is handled in the mode of the request that produced it.
     */
    private void chapterHistory(int loadmore) {

        // The same endpoint string is passed both as the request path and as the callback's
        // action.
        HttpManager.getInstance().queryHistory("oa_boot/app/api/examineSelect/examine001List", page, index, new OnOACallBackListener<ChapterHistory>("oa_boot/app/api/examineSelect/examine001List", getActivity()) {
            @Override
            public void onSuccess(String message, ChapterHistory data) {
                parsingJson(loadmore, data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (loadmore == 1) {
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    private void initListView() {

        mOAView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<ChapterHistory.RecordsModel>() {

            @Override
            public void onBindViewHolder(final ChapterHistory.RecordsModel model, final CommonViewHolder viewHolder, int type, int position) {

                // Labels are fixed for every card; only the values and the status come from the
                // record.
                viewHolder.setText(R.id.mTvType, "用章");

                TextView mTvStatus = (TextView) viewHolder.getView(R.id.mTvStatus);
                setStatus(model.taskStatus, mTvStatus);

                viewHolder.setText(R.id.mTvTitle1, "申请人");
                viewHolder.setText(R.id.mTvTitle2, "用印主体");
                viewHolder.setText(R.id.mTvTitle3, "用印日期");
                viewHolder.setText(R.id.mTvTitle4, "提交日期");
                viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                viewHolder.setText(R.id.mTvValue1, model.applicantUserId_dictText);
                viewHolder.setText(R.id.mTvValue2, model.useSubjectId_dictText);

                // Parsing and reformatting with the same pattern keeps only the yyyy-MM-dd part,
                // because parse ignores text after the matched date. A null or unparseable value
                // throws, and the remaining date views stay empty.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                viewHolder.setText(R.id.mTvValue3, "");
                viewHolder.setText(R.id.mTvValue4, "");

                try {
                    viewHolder.setText(R.id.mTvValue3, simpleDateFormat.format(simpleDateFormat.parse(model.useSealTime)));
                    viewHolder.setText(R.id.mTvValue4, simpleDateFormat.format(simpleDateFormat.parse(model.createTime)));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only list 3 gets the cancel button logic; the other lists never touch
                // mTvCancelRecord.
                if (index == 3) {

                    TextView mTvCancelRecord = (TextView) viewHolder.getView(R.id.mTvCancelRecord);

                    // the cancel button is only shown while isCancelExamine is "0"
                    boolean canCancel = model.isCancelExamine != null && model.isCancelExamine.equals("0");

                    mTvCancelRecord.setVisibility(canCancel ? View.VISIBLE : View.GONE);

                    // Tapping cancel asks for confirmation first; only the dialog's confirm action
                    // sends cancelRecord with the record id and table name.
                    mTvCancelRecord.setOnClickListener(v -> new ConfirmDialog(getActivity(), () -> {

                        HttpManager.getInstance().cancelRecord(model.id, model.tableName, new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/common/deleteExamineByTask", getActivity()) {
                            @Override
                            public void onSuccess(String message, CommonNullBean data) {
                                // Looks the record up again instead of using the bound position,
                                // since a reload or an earlier removal may have moved it; pos is
                                // -1 when it is gone, and nothing is removed.
                                int pos = mList.indexOf(model);
                                if (pos >= 0) {
                                    mList.remove(pos);
                                    mAdapter.notifyItemRemoved(pos);
                                }
                            }
                        });

                    }).setText("取消后数据将删除不再显示，确定删除吗？").show());
                }

                // The whole card opens the details screen with the record id, its status and this
                // list's index.
                viewHolder.itemView.setOnClickListener(v ->
                        ChapterDetailsActivity.launcherActivity(getActivity(), ChapterDetailsActivity.class, model.id, model.taskStatus, index));

            }

            @Override
            public int getLayoutId(int i) {
                return R.layout.layout_oa_task;
            }
        });

        mOAView.setAdapter(mAdapter);
    }

    /**
     * Applies one page of records in the given mode. For example, on a load-more with 10 rows
     * shown and 5 new records, start is 10 and notifyItemRangeInserted(10, 5) redraws only the new
     * rows.
     */
    private void parsingJson(int loadmore, ChapterHistory data) {

        // An empty page ends the animation without adding rows; on a reload it also empties a list
        // that had items, so the screen matches the server.
        if (data.records.size() == 0) {
            if (loadmore == 0) {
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

        if (loadmore == 0) {
            mList.clear();
            mList.addAll(data.records);
            mAdapter.notifyDataSetChanged();
            // The 1000 passed here and to finishLoadMore delays the end of the animation by 1000
            // ms.
            srl_layout.finishRefresh(1000);
        } else {
            int start = mList.size();
            mList.addAll(data.records);
            mAdapter.notifyItemRangeInserted(start, data.records.size());
            srl_layout.finishLoadMore(1000);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        chapterHistory(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so chapterHistory asks for the next page; onFail steps it
        // back.
        page++;
        chapterHistory(1);
    }

    /**
     * Maps taskStatus to label, colour and badge: 1 pending, 2 agreed, 3 rejected, 4 withdrawn.
     * Any other value changes nothing, so the view keeps whatever it showed before.
     */
    final void setStatus(int status, final TextView mTvStatus) {

        switch (status) {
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
        }
    }
}
