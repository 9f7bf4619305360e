/*
 * Shows one category of pending OA approval items (finance, personnel or administrative, picked by
 * the "type" extra) as a paged, pull-to-refresh list, and opens the matching detail screen when a
 * row is tapped. onResume and onRefresh reset page to 1 and call loadData(0), while onLoadMore
 * raises page and calls loadData(1). loadData sends page and the category to
 * HttpManager.getOAMain. Its callback sets the empty-state tip and hands the records to
 * parsingJson, which replaces or extends mList, the list the adapter reads. The bind callback
 * fills one shared row layout according to each item's examineType string.
 */
package com.raltevex.work.ui.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.task.OAMain;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.administrative.car.CarDetailsActivity;
import com.raltevex.work.ui.office.administrative.chapter.ChapterDetailsActivity;
import com.raltevex.work.ui.office.administrative.hotel.HotelDetailsActivity;
import com.raltevex.work.ui.office.administrative.items.ItemsDetailsActivity;
import com.raltevex.work.ui.office.administrative.meeting.MeetingDetailsActivity;
import com.raltevex.work.ui.office.administrative.purchase.PurchaseDetailsActivity;
import com.raltevex.work.ui.office.administrative.qualification.QualificationDetailsActivity;
import com.raltevex.work.ui.office.administrative.sign.SignAddDetailsActivity;
import com.raltevex.work.ui.office.administrative.sign.SignAllDetailsActivity;
import com.raltevex.work.ui.office.administrative.sign.SignColdDetailsActivity;
import com.raltevex.work.ui.office.administrative.sign.SignDetailsActivity;
import com.raltevex.work.ui.office.administrative.sign.SignOtherDetailsActivity;
import com.raltevex.work.ui.office.administrative.sign.SignTransferDetailsActivity;
import com.raltevex.work.ui.office.financial.cost.CostDetailsActivity;
import com.raltevex.work.ui.office.financial.payment.PaymentCodeDetailsActivity;
import com.raltevex.work.ui.office.financial.payment.PaymentDetailsActivity;
import com.raltevex.work.ui.office.financial.payment.PaymentFreightReverseDetailsActivity;
import com.raltevex.work.ui.office.financial.payment.PaymentRefundDetailsActivity;
import com.raltevex.work.ui.office.financial.rebates.RebatesDetailsActivity;
import com.raltevex.work.ui.office.financial.request_type.RequestTypeDetailsActivity;
import com.raltevex.work.ui.office.personnel.card.CardDetailsActivity;
import com.raltevex.work.ui.office.personnel.departure.DepartureDetailsActivity;
import com.raltevex.work.ui.office.personnel.leave.LeaveDetailsActivity;
import com.raltevex.work.ui.office.personnel.muddleheaded.MuddleheadedDetailsActivity;
import com.raltevex.work.ui.office.personnel.overtime.OverTimeDetailsActivity;
import com.raltevex.work.ui.office.personnel.positive.PositiveDetailsActivity;
import com.raltevex.work.ui.office.personnel.recruitment.RecruitmentDetailsActivity;
import com.raltevex.work.ui.office.personnel.trip.TripDetailsActivity;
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
 * Implements both SmartRefreshLayout listeners itself, and initRefreshLayout registers this
 * instance as both. A pull-down therefore lands in onRefresh and a pull-up in onLoadMore, and both
 * funnel into loadData with a different page and mode.
 */
public class OATaskActivity extends BaseActivity implements OnRefreshListener,
        OnLoadMoreListener {

    /**
     * Pull-down header; initRefreshLayout hides its last-refresh time, sets its title size and
     * sets its finish duration to zero.
     */
    @BindView(R.id.ch_header)
    ClassicsHeader ch_header;
    /**
     * Pull-up footer; only its title size is changed, in initRefreshLayout.
     */
    @BindView(R.id.cf_footer)
    ClassicsFooter cf_footer;
    /**
     * Holds the list and drives both gestures. After each request, parsingJson or onFail must call
     * finishRefresh or finishLoadMore on it, or the header or footer stays in its loading state.
     */
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;

    /**
     * Screen title, set from the category in initView; a category outside the three constants
     * leaves whatever text the layout gives it.
     */
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    /**
     * List of approval rows, given mAdapter in initListView, which reads mList.
     */
    @BindView(R.id.rvList)
    SwipeRecyclerView mOAView;
    /**
     * Empty-state tip. The loadData callback and parsingJson show it when a refresh yields no
     * rows, and the callback hides it whenever a page brings any records, in either mode.
     */
    @BindView(R.id.mLLTips)
    LinearLayout mLLTips;

    /**
     * Category keys: passed as the "type" extra, matched in initView to pick the title, and sent
     * unchanged to getOAMain as the category of items to fetch.
     */
    public static final String TYPE_FINANCIAL = "finance";//财务待办
    public static final String TYPE_PERSONNEL = "personnel";//人事待办
    public static final String TYPE_ADMINISTRATIVE = "administrative";//行政待办

    /**
     * Backing list for the adapter. parsingJson only clears or extends it in place and then
     * notifies mAdapter, which was built over this same instance in initListView.
     */
    private final List<OAMain.OaExamineBean> mList = new ArrayList<>();
    /**
     * Created in initListView; parsingJson calls its notify methods, so it must exist before the
     * first response arrives.
     */
    private CommonAdapter<OAMain.OaExamineBean> mAdapter;

    /**
     * Category string read from the intent. loadData and parsingJson each have an int parameter
     * that is also called type and shadows this field, which is why the request names it as
     * this.type.
     */
    private String type;
    /**
     * One-based page number shared by the request and both gestures: onResume and onRefresh set it
     * to 1, onLoadMore raises it before loading, and a failed load-more lowers it again.
     */
    private int page = 1;

    /**
     * Entry point for other screens: stores the category under the "type" key that initView reads.
     * Passing one of the three TYPE_ constants gives a title; any other non-null value still
     * loads, but with no title set.
     */
    public static void launcherActivity(Context mContext, String type) {
        Intent intent = new Intent(mContext, OATaskActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * Layout of the whole screen; it must contain every view bound above by id, as well as the
     * ones named in initRefreshLayout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_oa_task;
    }

    /**
     * Reads the category, sets the title, then prepares the refresh layout and the list. A switch
     * on a String throws NullPointerException when the value is null, so the screen must be
     * started with the "type" extra, as launcherActivity does.
     */
    @Override
    protected void initView() {
        // Kept in the field for every later request, including the ones from onResume and both
        // gestures.
        type = getIntent().getStringExtra("type");
        switch (type) {
            case TYPE_FINANCIAL:
                mTvTitle.setText("财务待办");
                break;
            case TYPE_PERSONNEL:
                mTvTitle.setText("人事待办");
                break;
            case TYPE_ADMINISTRATIVE:
                mTvTitle.setText("行政待办");
                break;
            default:
                break;
        }

        // Both setup calls run before any data can arrive; parsingJson relies on mAdapter from
        // initListView and on the header and footer configured here.
        initRefreshLayout();
        initListView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first show and again on every return from a detail screen, so items
        // approved elsewhere drop out of the list. It starts again from the first page, as
        // onRefresh does.
        page = 1;
        loadData(0);
    }

    /**
     * Requests the current page for this.type. The int parameter is a mode, not the category: 0
     * means the result replaces the list (first show, return to the screen or pull-down), and 1
     * means it is appended (pull-up). Callers set page before calling, because the request reads
     * the field at call time.
     */
    private void loadData(int type) {
        // The first argument to the listener is the endpoint path string and the second is this
        // screen; onSuccess and onFail are overridden below, and everything else comes from
        // OnOACallBackListener.
        HttpManager.getInstance().getOAMain(page, this.type, new OnOACallBackListener<OAMain>("oa_boot/app/api/upcoming/upcomingList", this) {
            @Override
            public void onSuccess(String msg, OAMain data) {
                // The tip is shown here only when the page is empty and nothing is listed yet.
                // Example: a refresh returns 0 records while 5 rows are shown; the tip is left
                // alone here, and then parsingJson clears the rows and shows it. A pull-up that
                // returns 0 records below 5 rows leaves it hidden. records must not be null, since
                // size() is called on it.
                if (data.records.size() == 0) {
                    if (mList.size() == 0) mLLTips.setVisibility(View.VISIBLE);
                } else {
                    // Any non-empty page, in either mode, hides the tip.
                    mLLTips.setVisibility(View.GONE);
                }

                // Passes the mode on; parsingJson decides between replacing and appending and
                // closes the header or footer.
                parsingJson(type, data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                // The listener's own failure handling runs first; this override adds only the
                // load-more rollback, and a failed refresh changes neither page nor mList here.
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up.
                if (type == 1) {
                    // Example: the list holds pages 1 and 2, a pull-up raises page to 3, and that
                    // request fails; page drops back to 2. finishLoadMore(false) closes the footer
                    // in its failed state.
                    page--;
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Applies a successful page to mList according to the mode and ends the matching gesture. It
     * handles four cases: empty refresh, empty load-more, filled refresh and filled load-more.
     */
    private void parsingJson(int type, OAMain data) {
        if (data.records.size() == 0) {
            if (type == 0) {
                // An empty refresh closes the header at once, with no delay.
                srl_layout.finishRefresh();
                // Rows are cleared and the adapter notified only when there were rows, so an
                // already empty list is not redrawn; the tip is then shown either way.
                if (mList.size() > 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }

                // Shown even when the loadData callback skipped it because rows were still listed
                // when the response came in.
                mLLTips.setVisibility(View.VISIBLE);
            } else {
                // An empty load-more only closes the footer; mList and the tip stay as they are,
                // and page keeps its raised value.
                srl_layout.finishLoadMore();
            }
        } else {
            // A non-empty page: the loadData callback has already hidden the tip, so only the list
            // and the header or footer change here.
            if (type == 0) {
                // A filled refresh replaces the whole list, so a full notifyDataSetChanged is used
                // rather than a range update.
                mList.clear();
                mList.addAll(data.records);
                mAdapter.notifyDataSetChanged();
                // The header closes after a delay of 1000 milliseconds; finishLoadMore(1000) below
                // does the same for the footer.
                srl_layout.finishRefresh(1000);
            } else {
                // start is read before addAll so that the inserted range matches the new rows.
                // Example: with 20 rows listed and 10 arriving, this gives
                // notifyItemRangeInserted(20, 10), covering positions 20 to 29.
                int start = mList.size();
                mList.addAll(data.records);
                mAdapter.notifyItemRangeInserted(start, data.records.size());
                srl_layout.finishLoadMore(1000);
            }
        }
    }

    /**
     * Sets up the pull gestures: load-more on, a header without its last-refresh line, and fixed
     * title sizes and header height. setFinishDuration(0) sets to zero the time the header shows
     * its finished state before closing.
     */
    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);
        ch_header.setEnableLastTime(false);
        ch_header.setTextSizeTitle(12);
        srl_layout.setHeaderHeight(96);
        ch_header.setFinishDuration(0);

        cf_footer.setTextSizeTitle(12);

        // This activity is registered as both listeners, so the gestures call onRefresh and
        // onLoadMore below.
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }


    /**
     * Builds the adapter over mList with a single row layout. Every examineType writes into the
     * same slots (mTvStatus, mTvType, mTvTitle1 to mTvTitle5, mTvValue1 to mTvValue5, mRlContent,
     * mRlContentEnd), so each branch must set every slot it relies on.
     */
    private void initListView() {
        mOAView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<OAMain.OaExamineBean>() {
            // Called for each row that is bound, with model as the item at position. One branch,
            // chosen by the examineType string, fills the row; a value that matches none of them
            // leaves the row with the texts, status and click listener from its previous use.
            @Override
            public void onBindViewHolder(OAMain.OaExamineBean model, CommonViewHolder viewHolder, int type, int position) {
                // Rows are recycled, so the views that some branches hide or show are first
                // put back to their defaults. Any new branch that changes another view's
                // visibility must also reset that view here, or a recycled row keeps the old
                // state.
                viewHolder.setVisibility(R.id.mTvTitle3, View.VISIBLE);//默认显示
                viewHolder.setVisibility(R.id.mTvValue3, View.VISIBLE);//默认显示
                // mRlContentEnd is off by default; only the oaExamine_017 branch shows it,
                // together with mTvTitle5 and mTvValue5.
                viewHolder.setVisibility(R.id.mRlContentEnd, View.GONE);//默认隐藏
                // Each branch follows the same pattern: a status badge from taskStatus through
                // setTypeText, a heading in mTvType, labels and values in numbered pairs, and a
                // click listener that opens the detail screen for that form with its id, its
                // taskStatus and then 1. Every branch sets mRlContent itself, which is why it has
                // no default above.
                if ("oaExamine_001".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_001.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_001.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "用印主体");
                    viewHolder.setText(R.id.mTvTitle3, "用印日期");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    // Four pairs are filled here, so mRlContent is shown.
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_001.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_001.useSubjectId_dictText);
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_001.useSealTime);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_001.createTime);
                    // The lambda captures model, so the listener opens the item bound at this
                    // moment; binding the row to another item replaces the listener.
                    viewHolder.itemView.setOnClickListener(v -> ChapterDetailsActivity.launcherActivity(OATaskActivity.this, ChapterDetailsActivity.class, model.oaExamine_001.id, model.oaExamine_001.taskStatus, 1));
                } else if ("oaExamine_003".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_003.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_003.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "资质名称");
                    viewHolder.setText(R.id.mTvTitle3, "使用日期");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_003.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_003.zizhiName);
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_003.useDate);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_003.createTime);
                    viewHolder.itemView.setOnClickListener(v -> QualificationDetailsActivity.launcherActivity(OATaskActivity.this, QualificationDetailsActivity.class, model.oaExamine_003.id, model.oaExamine_003.taskStatus, 1));
                } else if ("oaExamine_004".equals(model.examineType)) {
                    // This branch and the 005, 006, 018 and 019 branches use only three pairs,
                    // with the submit time in the third. They set no fourth title or value and
                    // hide mRlContent.
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_004.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_004.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "用途");
                    viewHolder.setText(R.id.mTvTitle3, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.GONE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_004.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_004.purpose);
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_004.createTime);
                    viewHolder.itemView.setOnClickListener(v -> PurchaseDetailsActivity.launcherActivity(OATaskActivity.this, PurchaseDetailsActivity.class, model.oaExamine_004.id, model.oaExamine_004.taskStatus, 1));
                } else if ("oaExamine_005".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_005.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_005.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "用途");
                    viewHolder.setText(R.id.mTvTitle3, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.GONE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_005.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_005.purpose);
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_005.createTime);
                    viewHolder.itemView.setOnClickListener(v -> ItemsDetailsActivity.launcherActivity(OATaskActivity.this, ItemsDetailsActivity.class, model.oaExamine_005.id, model.oaExamine_005.taskStatus, 1));
                } else if ("oaExamine_006".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_006.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_006.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "用车事由");
                    viewHolder.setText(R.id.mTvTitle3, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.GONE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_006.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_006.useCarReason);
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_006.createTime);
                    viewHolder.itemView.setOnClickListener(v -> CarDetailsActivity.launcherActivity(OATaskActivity.this, CarDetailsActivity.class, model.oaExamine_006.id, model.oaExamine_006.taskStatus, 1));
                } else if ("oaExamine_007".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_007.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_007.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "会议室名称");
                    viewHolder.setText(R.id.mTvTitle3, "参会人员");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_007.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_007.examineOfficeId_dictText);
                    // peopleNumber is turned into text with String.valueOf before it is shown as
                    // the third value.
                    viewHolder.setText(R.id.mTvValue3, String.valueOf(model.oaExamine_007.peopleNumber));
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_007.createTime);
                    viewHolder.itemView.setOnClickListener(v -> MeetingDetailsActivity.launcherActivity(OATaskActivity.this, MeetingDetailsActivity.class, model.oaExamine_007.id, model.oaExamine_007.taskStatus, 1));
                } else if ("oaExamine_018".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_018.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_018.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "入住酒店");
                    viewHolder.setText(R.id.mTvTitle3, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.GONE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_018.applicantUserId_dictText);
                    // hotel is turned into text with String.valueOf; for an object field, a null
                    // prints as the text null.
                    viewHolder.setText(R.id.mTvValue2, String.valueOf(model.oaExamine_018.hotel));
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_018.createTime);
                    viewHolder.itemView.setOnClickListener(v -> HotelDetailsActivity.launcherActivity(OATaskActivity.this, HotelDetailsActivity.class, model.oaExamine_018.id, model.oaExamine_018.taskStatus, 1));
                } else if ("oaExamine_021".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_021.taskStatus);
                    // The sign forms from here to oaExamine_034 use a fixed heading instead of
                    // examineTitle and pass one more int after the 1, with a different value for
                    // each form: 0 for 021, 1 for 022, 2 for 023, 3 for 024, 4 for 025 and 5 for
                    // 034.
                    viewHolder.setText(R.id.mTvType, "销赊出库");
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "审批编号");
                    viewHolder.setText(R.id.mTvTitle3, "日期");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_021.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_021.examineNo);
                    // The 021 and 022 branches keep the third pair visible and show outStockDate
                    // in it; the 023, 024, 025 and 034 branches hide it.
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_021.outStockDate);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_021.createTime);
                    viewHolder.itemView.setOnClickListener(v -> SignDetailsActivity.launcherActivity(OATaskActivity.this, SignDetailsActivity.class, model.oaExamine_021.id, model.oaExamine_021.taskStatus, 1, 0));
                } else if ("oaExamine_022".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_022.taskStatus);
                    viewHolder.setText(R.id.mTvType, "其他出库申请");
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "审批编号");
                    viewHolder.setText(R.id.mTvTitle3, "日期");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_022.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_022.examineNo);
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_022.outStockDate);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_022.createTime);
                    viewHolder.itemView.setOnClickListener(v -> SignOtherDetailsActivity.launcherActivity(OATaskActivity.this, SignOtherDetailsActivity.class, model.oaExamine_022.id, model.oaExamine_022.taskStatus, 1, 1));
                } else if ("oaExamine_023".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_023.taskStatus);
                    viewHolder.setText(R.id.mTvType, "冷藏费用减免");
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "审批编号");
                    viewHolder.setText(R.id.mTvTitle3, "日期");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_023.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_023.examineNo);
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_023.updateTime);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_023.createTime);
                    // The third title and value are hidden for these sign forms, although
                    // updateTime is still written to the hidden value. The default reset brings
                    // back both mTvTitle3 and mTvValue3.
                    viewHolder.setVisibility(R.id.mTvTitle3, View.GONE);
                    viewHolder.setVisibility(R.id.mTvValue3, View.GONE);
                    viewHolder.itemView.setOnClickListener(v -> SignColdDetailsActivity.launcherActivity(OATaskActivity.this, SignColdDetailsActivity.class, model.oaExamine_023.id, model.oaExamine_023.taskStatus, 1, 2));
                } else if ("oaExamine_024".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_024.taskStatus);
                    viewHolder.setText(R.id.mTvType, "新增打款人");
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "审批编号");
                    viewHolder.setText(R.id.mTvTitle3, "日期");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_024.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_024.examineNo);
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_024.updateTime);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_024.createTime);
                    viewHolder.setVisibility(R.id.mTvTitle3, View.GONE);
                    viewHolder.setVisibility(R.id.mTvValue3, View.GONE);
                    viewHolder.itemView.setOnClickListener(v -> SignAddDetailsActivity.launcherActivity(OATaskActivity.this, SignAddDetailsActivity.class, model.oaExamine_024.id, model.oaExamine_024.taskStatus, 1, 3));
                } else if ("oaExamine_025".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_025.taskStatus);
                    viewHolder.setText(R.id.mTvType, "销售客户转移");
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "审批编号");
                    viewHolder.setText(R.id.mTvTitle3, "日期");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_025.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_025.examineNo);
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_025.updateTime);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_025.createTime);
                    viewHolder.setVisibility(R.id.mTvTitle3, View.GONE);
                    viewHolder.setVisibility(R.id.mTvValue3, View.GONE);
                    viewHolder.itemView.setOnClickListener(v -> SignTransferDetailsActivity.launcherActivity(OATaskActivity.this, SignTransferDetailsActivity.class, model.oaExamine_025.id, model.oaExamine_025.taskStatus, 1, 4));
                } else if ("oaExamine_034".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_034.taskStatus);
                    viewHolder.setText(R.id.mTvType, "通用签呈");
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "审批编号");
                    viewHolder.setText(R.id.mTvTitle3, "日期");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_034.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_034.examineNo);
                    // No third value is written in this branch; the slot stays hidden, so any text
                    // left in it from an earlier use of the row is not seen.
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_034.createTime);
                    viewHolder.setVisibility(R.id.mTvTitle3, View.GONE);
                    viewHolder.setVisibility(R.id.mTvValue3, View.GONE);
                    viewHolder.itemView.setOnClickListener(v -> SignAllDetailsActivity.launcherActivity(OATaskActivity.this, SignAllDetailsActivity.class, model.oaExamine_034.id, model.oaExamine_034.taskStatus, 1, 5));
                } else if ("oaExamine_008".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_008.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_008.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "请假类型");
                    viewHolder.setText(R.id.mTvTitle3, "请假时长");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_008.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_008.leaveType_dictText);
                    // Hours are joined to the unit by string concatenation, so the text follows
                    // the field's Java string form: an int 8 shows as 8 小时, a double 7.5 as 7.5
                    // 小时. The overtime and trip branches below work the same way.
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_008.leaveHours + " 小时");
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_008.createTime);
                    viewHolder.itemView.setOnClickListener(v -> LeaveDetailsActivity.launcherActivity(OATaskActivity.this, LeaveDetailsActivity.class, model.oaExamine_008.id, model.oaExamine_008.taskStatus, 1));
                } else if ("oaExamine_009".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_009.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_009.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "加班事由");
                    viewHolder.setText(R.id.mTvTitle3, "加班时长");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_009.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_009.workReason);
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_009.workHours + " 小时");
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_009.createTime);
                    viewHolder.itemView.setOnClickListener(v -> OverTimeDetailsActivity.launcherActivity(OATaskActivity.this, OverTimeDetailsActivity.class, model.oaExamine_009.id, model.oaExamine_009.taskStatus, 1));
                } else if ("oaExamine_010".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_010.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_010.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "出差类型");
                    viewHolder.setText(R.id.mTvTitle3, "出差时长");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_010.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_010.travelType_dictText);
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_010.travelHours + " 小时");
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_010.createTime);
                    viewHolder.itemView.setOnClickListener(v -> TripDetailsActivity.launcherActivity(OATaskActivity.this, TripDetailsActivity.class, model.oaExamine_010.id, model.oaExamine_010.taskStatus, 1));
                } else if ("oaExamine_011".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_011.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_011.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "招聘岗位");
                    viewHolder.setText(R.id.mTvTitle3, "招聘人数");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_011.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_011.recruitPost);
                    // recruitPeoples is turned into text with String.valueOf, as peopleNumber is
                    // in the meeting branch.
                    viewHolder.setText(R.id.mTvValue3, String.valueOf(model.oaExamine_011.recruitPeoples));
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_011.createTime);
                    viewHolder.itemView.setOnClickListener(v -> RecruitmentDetailsActivity.launcherActivity(OATaskActivity.this, RecruitmentDetailsActivity.class, model.oaExamine_011.id, model.oaExamine_011.taskStatus, 1));
                } else if ("oaExamine_012".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_012.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_012.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "入职日期");
                    viewHolder.setText(R.id.mTvTitle3, "拟转正日期");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_012.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_012.entryTime);
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_012.formalTime);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_012.createTime);
                    viewHolder.itemView.setOnClickListener(v -> PositiveDetailsActivity.launcherActivity(OATaskActivity.this, PositiveDetailsActivity.class, model.oaExamine_012.id, model.oaExamine_012.taskStatus, 1));
                } else if ("oaExamine_013".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_013.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_013.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "拟离职日期");
                    viewHolder.setText(R.id.mTvTitle3, "离职原因");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_013.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_013.quitTime);
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_013.quitType);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_013.createTime);
                    viewHolder.itemView.setOnClickListener(v -> DepartureDetailsActivity.launcherActivity(OATaskActivity.this, DepartureDetailsActivity.class, model.oaExamine_013.id, model.oaExamine_013.taskStatus, 1));
                } else if ("oaExamine_019".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_019.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_019.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "调配原因");
                    viewHolder.setText(R.id.mTvTitle3, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.GONE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_019.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_019.adjustmentReason);
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_019.createTime);
                    viewHolder.itemView.setOnClickListener(v -> MuddleheadedDetailsActivity.launcherActivity(OATaskActivity.this, MuddleheadedDetailsActivity.class, model.oaExamine_019.id, model.oaExamine_019.taskStatus, 1));
                } else if ("oaExamine_020".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_020.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_020.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "提交时间");
                    // Only two pairs here: the submit time moves up to the second pair. The third
                    // pair is made INVISIBLE rather than GONE, so it keeps its space in the row,
                    // while the sign branches collapse it; the reset at the top of the bind makes
                    // both visible again.
                    viewHolder.setVisibility(R.id.mTvTitle3, View.INVISIBLE);
                    viewHolder.setVisibility(R.id.mTvValue3, View.INVISIBLE);
                    viewHolder.setVisibility(R.id.mRlContent, View.GONE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_020.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, model.oaExamine_020.createTime);
                    viewHolder.itemView.setOnClickListener(v -> CardDetailsActivity.launcherActivity(OATaskActivity.this, CardDetailsActivity.class, model.oaExamine_020.id, model.oaExamine_020.taskStatus, 1));
                }
                // A second chain, started with a plain if. Since examineType equals at most one
                // literal, at most one branch across the two chains runs for a row. A new literal
                // must not appear in both chains, or both branches would run and the second would
                // overwrite the first.
                if ("oaExamine_014".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_014.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_014.examineTitle);
                    // The cost forms label the first pair with the invoice status instead of the
                    // applicant.
                    viewHolder.setText(R.id.mTvTitle1, "发票情况");
                    viewHolder.setText(R.id.mTvTitle2, "费用类型");
                    viewHolder.setText(R.id.mTvTitle3, "报销金额");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    // The dictionary texts go through String.valueOf, so a null shows as the text
                    // null.
                    viewHolder.setText(R.id.mTvValue1, String.valueOf(model.oaExamine_014.invoiceType_dictText));
                    viewHolder.setText(R.id.mTvValue2, String.valueOf(model.oaExamine_014.returnType_dictText));
                    // The amount is made a string with String.valueOf and passed to
                    // CommonUtils.formatNum, whose result is shown; the other money branches below
                    // do the same with their own amount field.
                    viewHolder.setText(R.id.mTvValue3, CommonUtils.formatNum(String.valueOf(model.oaExamine_014.returnPrice)));
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_014.createTime);
                    viewHolder.itemView.setOnClickListener(v -> CostDetailsActivity.launcherActivity(OATaskActivity.this, CostDetailsActivity.class, model.oaExamine_014.id, model.oaExamine_014.taskStatus, 1));
                } else if ("oaExamine_015".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_015.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_015.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "发票情况");
                    viewHolder.setText(R.id.mTvTitle2, "费用类型");
                    viewHolder.setText(R.id.mTvTitle3, "费用金额");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, String.valueOf(model.oaExamine_015.invoiceType_dictText));
                    viewHolder.setText(R.id.mTvValue2, String.valueOf(model.oaExamine_015.costType_dictText));
                    viewHolder.setText(R.id.mTvValue3, CommonUtils.formatNum(String.valueOf(model.oaExamine_015.costPrice)));
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_015.createTime);
                    viewHolder.itemView.setOnClickListener(v -> RequestTypeDetailsActivity.launcherActivity(OATaskActivity.this, RequestTypeDetailsActivity.class, model.oaExamine_015.id, model.oaExamine_015.taskStatus, 1));
                } else if ("oaExamine_017".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_017.taskStatus);
                    viewHolder.setText(R.id.mTvType, model.oaExamine_017.examineTitle);
                    viewHolder.setText(R.id.mTvTitle1, "客户姓名");
                    viewHolder.setText(R.id.mTvTitle2, "发票情况");
                    viewHolder.setText(R.id.mTvTitle3, "费用金额");
                    viewHolder.setText(R.id.mTvTitle4, "发生日期");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    // The only branch that shows mRlContentEnd and the fifth pair, which holds the
                    // submit date, while the four pairs above cover customer, invoice, amount and
                    // cost date. The default at the top of the bind hides the group again when the
                    // row is reused for another type.
                    viewHolder.setVisibility(R.id.mRlContentEnd, View.VISIBLE);
                    viewHolder.setText(R.id.mTvTitle5, "提交日期");
                    viewHolder.setText(R.id.mTvValue1, String.valueOf(model.oaExamine_017.customerName));
                    viewHolder.setText(R.id.mTvValue2, String.valueOf(String.valueOf(model.oaExamine_017.invoiceType)));
                    viewHolder.setText(R.id.mTvValue3, CommonUtils.formatNum(String.valueOf(model.oaExamine_017.costPrice)));
                    viewHolder.setText(R.id.mTvValue4, String.valueOf(model.oaExamine_017.costTime));
                    viewHolder.setText(R.id.mTvValue5, model.oaExamine_017.createTime);
                    viewHolder.itemView.setOnClickListener(v -> RebatesDetailsActivity.launcherActivity(OATaskActivity.this, RebatesDetailsActivity.class, model.oaExamine_017.id, model.oaExamine_017.taskStatus, 1));
                } else if ("oaExamine_026".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_026.taskStatus);
                    // The payment forms from here to 032 use fixed headings and pass one more int
                    // after the 1. Some share a detail screen and differ only by that int:
                    // PaymentCodeDetailsActivity gets 0 for 026 and 5 for 031,
                    // PaymentRefundDetailsActivity gets 1 for 027 and 2 for 028,
                    // PaymentFreightReverseDetailsActivity gets 3 for 029 and 4 for 030, and 032
                    // passes 6.
                    viewHolder.setText(R.id.mTvType, "抄码返款申请");
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "费用金额");
                    viewHolder.setText(R.id.mTvTitle3, "付款时间");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_026.applicantUserId_dictText);
                    // In the payment forms the formatted amount sits in the second pair and the
                    // payment date in the third, whereas the cost forms above put the amount
                    // third.
                    viewHolder.setText(R.id.mTvValue2, CommonUtils.formatNum(String.valueOf(model.oaExamine_026.paymentPrice)));
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_026.paymentDate);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_026.createTime);
                    viewHolder.itemView.setOnClickListener(v -> PaymentCodeDetailsActivity.launcherActivity(OATaskActivity.this, PaymentCodeDetailsActivity.class,
                            model.oaExamine_026.id, model.oaExamine_026.taskStatus, 1, 0));
                } else if ("oaExamine_027".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_027.taskStatus);
                    viewHolder.setText(R.id.mTvType, "定金返还申请");
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "费用金额");
                    viewHolder.setText(R.id.mTvTitle3, "付款时间");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_027.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, CommonUtils.formatNum(String.valueOf(model.oaExamine_027.paymentPrice)));
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_027.paymentDate);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_027.createTime);
                    viewHolder.itemView.setOnClickListener(v -> PaymentRefundDetailsActivity.launcherActivity(OATaskActivity.this, PaymentRefundDetailsActivity.class,
                            model.oaExamine_027.id, model.oaExamine_027.taskStatus, 1, 1));
                } else if ("oaExamine_028".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_028.taskStatus);
                    viewHolder.setText(R.id.mTvType, "退货退款申请");
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "费用金额");
                    viewHolder.setText(R.id.mTvTitle3, "付款时间");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_028.applicantUserId_dictText);
                    // This form shows refundPrice where the other payment forms show paymentPrice.
                    viewHolder.setText(R.id.mTvValue2, CommonUtils.formatNum(String.valueOf(model.oaExamine_028.refundPrice)));
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_028.paymentDate);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_028.createTime);
                    viewHolder.itemView.setOnClickListener(v -> PaymentRefundDetailsActivity.launcherActivity(OATaskActivity.this, PaymentRefundDetailsActivity.class,
                            model.oaExamine_028.id, model.oaExamine_028.taskStatus, 1, 2));
                } else if ("oaExamine_029".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_029.taskStatus);
                    viewHolder.setText(R.id.mTvType, "付运费申请");
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "费用金额");
                    viewHolder.setText(R.id.mTvTitle3, "付款时间");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_029.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, CommonUtils.formatNum(String.valueOf(model.oaExamine_029.paymentPrice)));
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_029.paymentDate);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_029.createTime);
                    viewHolder.itemView.setOnClickListener(v -> PaymentFreightReverseDetailsActivity.launcherActivity(OATaskActivity.this, PaymentFreightReverseDetailsActivity.class,
                            model.oaExamine_029.id, model.oaExamine_029.taskStatus, 1, 3));
                } else if ("oaExamine_030".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_030.taskStatus);
                    viewHolder.setText(R.id.mTvType, "倒款申请");
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "费用金额");
                    viewHolder.setText(R.id.mTvTitle3, "付款时间");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_030.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, CommonUtils.formatNum(String.valueOf(model.oaExamine_030.paymentPrice)));
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_030.paymentDate);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_030.createTime);
                    viewHolder.itemView.setOnClickListener(v -> PaymentFreightReverseDetailsActivity.launcherActivity(OATaskActivity.this, PaymentFreightReverseDetailsActivity.class,
                            model.oaExamine_030.id, model.oaExamine_030.taskStatus, 1, 4));
                } else if ("oaExamine_031".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_031.taskStatus);
                    viewHolder.setText(R.id.mTvType, "付冷藏费申请");
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "费用金额");
                    viewHolder.setText(R.id.mTvTitle3, "付款时间");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_031.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, CommonUtils.formatNum(String.valueOf(model.oaExamine_031.paymentPrice)));
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_031.paymentDate);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_031.createTime);
                    viewHolder.itemView.setOnClickListener(v -> PaymentCodeDetailsActivity.launcherActivity(OATaskActivity.this, PaymentCodeDetailsActivity.class,
                            model.oaExamine_031.id, model.oaExamine_031.taskStatus, 1, 5));
                } else if ("oaExamine_032".equals(model.examineType)) {
                    setTypeText((TextView) viewHolder.getView(R.id.mTvStatus), model.oaExamine_032.taskStatus);
                    viewHolder.setText(R.id.mTvType, "付款申请");
                    viewHolder.setText(R.id.mTvTitle1, "申请人");
                    viewHolder.setText(R.id.mTvTitle2, "费用金额");
                    viewHolder.setText(R.id.mTvTitle3, "付款时间");
                    viewHolder.setText(R.id.mTvTitle4, "提交时间");
                    viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                    viewHolder.setText(R.id.mTvValue1, model.oaExamine_032.applicantUserId_dictText);
                    viewHolder.setText(R.id.mTvValue2, CommonUtils.formatNum(String.valueOf(model.oaExamine_032.paymentPrice)));
                    viewHolder.setText(R.id.mTvValue3, model.oaExamine_032.paymentDate);
                    viewHolder.setText(R.id.mTvValue4, model.oaExamine_032.createTime);
                    viewHolder.itemView.setOnClickListener(v -> PaymentDetailsActivity.launcherActivity(OATaskActivity.this, PaymentDetailsActivity.class,
                            model.oaExamine_032.id, model.oaExamine_032.taskStatus, 1, 6));
                }
            }

            // Ignores the view type and returns one row layout for all rows, so a row view can be
            // reused for any examineType; that is why the bind resets visibility first.
            @Override
            public int getLayoutId(int type) {
                return R.layout.layout_oa_task;
            }
        });
        // Attached once; later changes reach the list only through parsingJson's notify calls on
        // this same adapter.
        mOAView.setAdapter(mAdapter);
    }

    /**
     * Sets the status badge text, colour and background from taskStatus: 2 is done, 3 is rejected
     * and 4 is revoked, while 1 and every other value, such as 0 or 7, fall to the pending look.
     * Each case sets all three properties, so a reused badge never keeps an old colour or
     * background.
     */
    private void setTypeText(TextView view, int status) {
        switch (status) {
            case 2://已完成
                view.setText("已完成");
                view.setTextColor(ContextCompat.getColor(this, R.color.color_00BB00));
                view.setBackgroundResource(R.drawable.img_icon_notice);
                break;
            case 3://驳回
                view.setText("驳回");
                view.setTextColor(ContextCompat.getColor(this, R.color.color_ff2400));
                view.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            case 4://撤销
                view.setText("撤销");
                view.setTextColor(ContextCompat.getColor(this, R.color.color_ff2400));
                view.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            // case 1 shares the default, so an unknown status is shown as pending rather than left
            // blank.
            case 1://待审批
            default:
                view.setText("待审批");
                view.setTextColor(ContextCompat.getColor(this, R.color.color_42a3ed));
                view.setBackgroundResource(R.drawable.img_icon_open_notice);
                break;
        }
    }

    /**
     * Pull-down restart: back to page 1 and mode 0, so the result replaces mList rather than being
     * appended to it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        loadData(0);
    }

    /**
     * page is raised before the request, so loadData asks for the next page: after a refresh at
     * page 1, the first pull-up fetches page 2. onFail lowers it again if that request fails.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        loadData(1);
    }
}
