/*
 * Shows clock-in records fetched from the server one page at a time, in a list where each day's
 * records sit under a date header row, with pull-down refresh and pull-up load more. initView sets
 * up the refresh layout and the adapter, then loads the first page. onRefresh and onLoadMore
 * adjust the shared page counter, then call queryKList with tag 0 or 1. parsingJson turns the
 * response into header and content rows and either replaces or appends to mList. mList is the list
 * instance the adapter reads from.
 */
package com.raltevex.work.ui.clockIn;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.helper.GlideHelper;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.click.QueryKList;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.http.clock.ClockInRecordBean;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.utils.L;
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
 *  打卡记录页面
 */
public class ClockInRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Page number read by queryKList when it sends a request. It is reset to 1 on refresh, raised
     * before each load more, and lowered again if that load fails.
     */
    private int page = 1;
    /**
     * Values stored in ClockInRecordBean.type. The adapter uses them both to pick the row layout
     * and to decide which fields to bind; TYPE_DATE rows carry only a date.
     */
    public static final int TYPE_DATE = 0;
    public static final int TYPE_CONTENT = 1;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.rvList)
    SwipeRecyclerView mRecordListView;
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    private CommonAdapter<ClockInRecordBean> mAdapter;

    /**
     * Never reassigned, only cleared and refilled, because mAdapter and getItemType read this same
     * instance.
     */
    private final List<ClockInRecordBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_in_record;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("打卡记录");

        initRefreshLayout();

        initListView();

        // Tag 0 marks a first-page load, so its result replaces the list and ends the refresh
        // state.
        queryKList(0);
    }

    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false);// 刷新时间
        ch_header.setTextSizeTitle(12);// 文字大小
        srl_layout.setHeaderHeight(96);// 头部高度
        ch_header.setFinishDuration(0);
        cf_footer.setTextSizeTitle(12);// 文字大小
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    /**
     * The tag decides how parsingJson merges the result (0 replaces, 1 appends) and which
     * refresh-layout state gets finished.
     */
    private void queryKList(final int tag) {
        HttpManager.getInstance().queryKList(page, new OnOACallBackListener<QueryKList>("oa_boot/app/api/signInfo/list", this) {
            @Override
            public void onSuccess(String msg, QueryKList obj) {
                parsingJson(tag, obj);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (tag == 1) {
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * An empty page on refresh clears the list, and an empty page on load more only stops the
     * footer. Otherwise each record becomes a content row, preceded by a header the first time its
     * date is seen. Example: mList already has a header for day A; the new page holds records from
     * A, A and B. That adds content, content, header B, content.
     */
    private void parsingJson(int tag, QueryKList obj) {
        if (obj.records.size() == 0) {
            if (tag == 0) {
                srl_layout.finishRefresh();
                mList.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                srl_layout.finishLoadMore();
            }
            return;
        }
        List<ClockInRecordBean> newList = new ArrayList<>();
        List<String> timeList = new ArrayList<>();// 去重
        // On load more, the dates that already have headers are collected first, so a day split
        // across two pages keeps a single header. On refresh the list will be replaced, so this
        // starts empty.
        if (tag != 0) {
            for (ClockInRecordBean bean : mList) {
                if (bean.type == TYPE_DATE) {
                    timeList.add(bean.date);
                }
            }
        }
        /*
         * 创建时间相同为分组，每组时间开头为组头
         */
        for (int i = 0; i < obj.records.size(); i++) {
            ClockInRecordBean itemBean = new ClockInRecordBean();
            QueryKList.RecordsBean recordsBean = obj.records.get(i);
            // createTime reduced to a date by textTime2ymd is the grouping key. The header row is
            // inserted only before the first record with that key.
            String dateTime = CommonUtils.textTime2ymd(recordsBean.createTime);
            L.i("date:" + dateTime);
            if (!timeList.contains(dateTime)) {
                /*
                 * 不包含 才生成新的布局
                 */
                ClockInRecordBean setTitleBean = new ClockInRecordBean();
                setTitleBean.type = TYPE_DATE;
                setTitleBean.date = dateTime;
                newList.add(setTitleBean);
                timeList.add(dateTime);
            }
            // Each record is copied field by field into a new bean, so the list holds beans of the
            // adapter's type rather than the response objects.
            itemBean.type = TYPE_CONTENT;
            itemBean.signDeviceName = recordsBean.signDeviceName;
            itemBean.signAddress = recordsBean.signAddress;
            itemBean.signTime = recordsBean.signTime;
            itemBean.signAddressDetail = recordsBean.signAddressDetail;
            itemBean.signHour = recordsBean.signHour;
            itemBean.remark = recordsBean.remark;
            itemBean.userId = recordsBean.userId;
            itemBean.imgUrl = recordsBean.imgUrl;
            itemBean.signLng = recordsBean.signLng;
            itemBean.signLat = recordsBean.signLat;
            itemBean.id = recordsBean.id;
            itemBean.signDeviceModel = recordsBean.signDeviceModel;
            newList.add(itemBean);
        }

        if (tag == 0) {
            mList.clear();
            mList.addAll(newList);
            mAdapter.notifyDataSetChanged();
            // The refresh state ends 1000 ms after the data is shown.
            srl_layout.finishRefresh(1000);
        } else {
            // start is the size before appending, so only the new rows are announced to the
            // adapter and the existing rows stay untouched.
            int start = mList.size();
            mList.addAll(newList);
            mAdapter.notifyItemRangeInserted(start, newList.size());
            srl_layout.finishLoadMore(1000);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryKList(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so queryKList sends the next page number; onFail lowers it
        // again for tag 1.
        page++;
        queryKList(1);
    }


    private void initListView() {
        mRecordListView.setLayoutManager(new LinearLayoutManager(this));

        // getItemType reads the row type straight from mList by position, so mList must change
        // only together with an adapter notification.
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnMoreBindDataListener<ClockInRecordBean>() {

            @Override
            public int getItemType(int position) {
                return mList.get(position).type;
            }

            @Override
            public void onBindViewHolder(ClockInRecordBean model, CommonViewHolder viewHolder, int type, int position) {
                if (type == TYPE_DATE) {
                    viewHolder.setText(R.id.mTvDate, model.date);

                } else if (type == TYPE_CONTENT) {
                    viewHolder.setText(R.id.mTvTime, model.signHour);
                    viewHolder.setText(R.id.mTvAddressName, model.signAddress);
                    viewHolder.setText(R.id.mTvAddress, model.signAddressDetail);
                    GlideHelper.loadImg(ClockInRecordActivity.this,
                            model.imgUrl, (ImageView) viewHolder.getView(R.id.mIvPhoto));
                    // The listener is set again on every bind of a content row and opens the
                    // details screen with that record's id. Header rows get no click listener.
                    viewHolder.itemView.setOnClickListener(v ->
                            ClockInDetailsActivity.launcherActivity(ClockInRecordActivity.this, model.id));
                }
            }

            @Override
            public int getLayoutId(int type) {
                // TYPE_DATE gets the header layout; any other type falls through to the content
                // layout.
                if (type == TYPE_DATE) {
                    return R.layout.layout_clock_record_date;
                }
                return R.layout.layout_clock_record_content;
            }

        });
        mRecordListView.setAdapter(mAdapter);

    }


}
