/*
 * Shows a pull-to-refresh, paged list of OA approval records for one category (administrative,
 * personnel or finance) named in the launch intent, with filters for approval type, status,
 * approver, time range and a search box. initView reads the category, loads the approval-type
 * options into mTypeList, sets up the refresh layout and the list header that holds the filter
 * controls, then requests the first page. Every filter change and every pull-down stores its value
 * in a field, sets page back to 1 and calls queryList(0), while a pull-up raises page and calls
 * queryList(1). queryList tags each request with queryGeneration so that only the newest response
 * changes mList, and parsingJson replaces or appends rows and ends the matching spinner. Each row
 * is bound first by the activity's category and then by the record's examineType, which picks the
 * labels, the values and the detail screen opened on tap.
 */
package com.raltevex.work.ui.record;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.dialog.SelectDialog;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.main.RecordOABean;
import com.raltevex.lib_base.http.bean.main.RecordTypeBean;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.SelectFileManager;
import com.raltevex.lib_base.model.common.SelectMain;
import com.raltevex.lib_base.utils.CommonUtils;
import com.raltevex.lib_base.utils.L;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.AddressBookActivity;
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
 * 审批记录
 */
public class OAReviewRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * The record list. initListView adds a header view holding the search box and the four filter
     * buttons, and mAdapter supplies the rows below it.
     */
    @BindView(R.id.rvList)
    SwipeRecyclerView rvList;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    /**
     * Empty-state tips. The success callback in queryList shows or hides them before parsingJson
     * applies the rows of that response.
     */
    @BindView(R.id.mLLTips)
    LinearLayout mLLTips;
    /**
     * The pull-down header and pull-up footer of srl_layout, styled in initRefreshLayout.
     */
    @BindView(R.id.ch_header)
    ClassicsHeader chHeader;
    @BindView(R.id.cf_footer)
    ClassicsFooter cfFooter;
    /**
     * Drives loading in both directions: pulling down calls onRefresh and pulling up calls
     * onLoadMore. The callbacks of each request then end the matching animation.
     */
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    /**
     * These views come from the inflated list header, not from ButterKnife, so they and the header
     * fields below stay null until initListView has run.
     */
    private EditText mEtSearch;
    private TextView mTvReviewType, mTvReviewStatus, mTvReviewPeople, mTvReviewTime;
    private ImageView mTvReviewTypeIcon, mTvReviewStatusIcon, mTvReviewPeopleIcon, mTvReviewTimeIcon;
    private LinearLayout mLLReviewType, mLLReviewStatus, mLLReviewPeople, mLLReviewTime;
    /**
     * Created in initListView over mList. parsingJson notifies it after each change to mList.
     */
    private CommonAdapter<RecordOABean.OaExamineBean> mAdapter;
    /**
     * Category from the launch intent, expected to be one of the TYPE_ constants. It is sent with
     * both server requests and chooses the case in onBindViewHolder. Because that is a String
     * switch, a null value would throw NullPointerException when a row is bound.
     */
    private String type;
    /**
     * One-based page number sent to getOaRecord. Every filter change and every pull-down sets it
     * to 1, and onLoadMore adds 1 before asking. A failed load-more takes the 1 back, but only
     * while its query is still the newest.
     */
    private int page = 1;
    /**
     * The time dialog maps its five options, in order, to -1, -7, -30, -365 and 0, and the value
     * goes to getOaRecord unchanged.
     */
    private int distanceNowDay = 0;//0：所有  -1：今日 -7：近一周 -30：近一月 -365 近一年
    /**
     * Starts empty and is set from the enumCode of the chosen RecordTypeBean. The type dialog has
     * no entry that sets it back to empty.
     */
    private String busEnum = "";//审批类型ID
    /**
     * Starts empty and is set in parseData to the id of the user that AddressBookActivity returns.
     */
    private String examineUserId = "";//审批人id
    /**
     * This filter scale is not the one shown on each row: setTypeText reads a row's taskStatus as
     * 1 to 4. Status dialog indices 0 to 2 are stored as they are, and index 3 stores -1.
     */
    private int examineStatus = -1;//状态:待审批 0；已审批1；驳回2；所有-1
    /**
     * Current text of mEtSearch, rewritten on each change and sent as the search filter.
     */
    private String searchStr = "";
    /**
     * Counts queryList calls. Each request keeps the value it raised this counter to, and its
     * callback changes mList, the tips or page only while that value is still current. Example: a
     * pull-down sends request 4 and a keystroke then sends request 5. If request 4 answers last,
     * it only ends its spinner, and the list keeps the rows of request 5.
     */
    private int queryGeneration = 0;
    /**
     * Rows shown by mAdapter, which holds this same list from its constructor. Any change to it
     * therefore needs a matching notify call. parsingJson is the only code that changes it.
     */
    private final List<RecordOABean.OaExamineBean> mList = new ArrayList<>();
    /**
     * Approval types loaded by getOaType. The type dialog lists them in this order and uses the
     * chosen index to read the entry back from here.
     */
    private final List<RecordTypeBean> mTypeList = new ArrayList<>();

    /**
     * Values for the launch intent's type extra. They match the three cases of the switch in
     * onBindViewHolder and are also sent to the server by getOaRecordType and getOaRecord.
     */
    public static final String TYPE_ADMINISTRATIVE = "administrative";//行政
    public static final String TYPE_PERSONNEL = "personnel";//人事
    public static final String TYPE_FINANCIAL = "finance";//财务

    /**
     * Starts this screen for one category. The extra key must be the same one that initView reads,
     * and the value should be one of the TYPE_ constants.
     */
    public static void launcherActivity(Context mContext, String type) {
        Intent intent = new Intent(mContext, OAReviewRecordActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oa_review_record;
    }


    /**
     * The category is read first because getOaType and queryList both send it. initListView
     * creates mAdapter before the first queryList response can reach parsingJson. page is still 1
     * from its initializer, so the first request asks for page 1 and fills the list.
     */
    @Override
    protected void initView() {
        mTvTitle.setText("审批记录");
        // This is null when the launcher put no type extra.
        type = getIntent().getStringExtra("type");
        // Runs alongside the first queryList. Until it answers, mTypeList is empty and the type
        // dialog offers no entries.
        getOaType();
        // The refresh listeners are set up before the first request and before the user can pull.
        initRefreshLayout();
        initListView();
        // Orientation 0 means the result replaces the list, which is still empty at this point.
        queryList(0);
    }

    /**
     * Loads the approval types offered for this category. Only success is handled, so after a
     * failure mTypeList keeps what it had, which on the first load is nothing. A later success
     * replaces the whole list.
     */
    private void getOaType() {
        HttpManager.getInstance().getOaRecordType(type, new OnOACallBackListener<List<RecordTypeBean>>("oa_boot/app/api/upcoming/getEnumListByUpcomingType", this) {
            @Override
            public void onSuccess(String json, List<RecordTypeBean> data) {
                // Clearing first means a repeated load replaces the entries instead of doubling
                // them.
                if(mTypeList.size()>0){
                    mTypeList.clear();
                }
                // data is used directly and must be non-null, since ArrayList.addAll throws on a
                // null collection.
                mTypeList.addAll(data);
            }
        });
    }

    /**
     * Sends the current filters and page to getOaRecord. Orientation 0 replaces the list and ends
     * the pull-down; orientation 1 appends and ends the pull-up. The filter fields are read when
     * the request is built, so callers must set them and page before calling.
     */
    private void queryList(int orientation) {
        // Raised before the request goes out, so the callback can tell whether a newer query has
        // started since.
        final int generation = ++queryGeneration;
        HttpManager.getInstance().getOaRecord(page, busEnum, distanceNowDay, examineUserId, examineStatus, searchStr,type,new OnOACallBackListener<RecordOABean>("oa_boot/app/api/examineSelect/getOperatorDetailList", this) {
            @Override
            public void onSuccess(String json, RecordOABean data) {
                // A response to an older query than the latest one only ends its spinner state.
                if (generation != queryGeneration) {
                    // A stale response still ends the animation its own request started. Its
                    // orientation picks the header or the footer.
                    if (orientation == 0) {
                        srl_layout.finishRefresh();
                    } else {
                        srl_layout.finishLoadMore();
                    }
                    return;
                }
                // The empty-state tips appear when this response has no records and either
                // replaces the list or mList is still empty. This check runs before parsingJson,
                // so it sees mList as it was before this response is applied. data.records must
                // be non-null, since its size is read here and again in parsingJson.
                if (data.records.size() == 0) {
                    if (orientation == 0 || mList.size() == 0) {
                        mLLTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any returned row hides the tips, whether it replaces the list or adds to it.
                    mLLTips.setVisibility(View.GONE);
                }
                // parsingJson now changes mList and ends the spinner for this response.
                parsingJson(orientation, data);
            }

            @Override
            public void onFail(String action, int errorNo, String msg) {
                // The base listener's own failure handling runs first.
                super.onFail(action, errorNo, msg);
                // A page that failed to load is asked for again on the next pull-up. After a
                // newer query the page is already set again, so an older failure only ends its
                // spinner.
                if (orientation == 1) {
                    if (generation == queryGeneration) page--;
                    // Ends the pull-up as failed, whether or not this query is still the newest. A
                    // failed pull-down (orientation 0) changes nothing here, so the list keeps its
                    // rows. Example: page is 3 after onLoadMore, the failure sets it back to 2,
                    // and the next pull-up asks for page 3 again.
                    srl_layout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Applies one page of rows. An empty replace page clears the list. An empty append page leaves
     * the list as it is and ends the pull-up, while page keeps its raised value. Example: if page
     * 3 comes back empty, page stays 3 and the next pull-up asks for page 4. A non-empty page
     * replaces or appends its rows and ends the spinner after a delay.
     */
    private void parsingJson(int orientation, RecordOABean data) {
        if (data.records.size() == 0) {
            if (orientation == 0) {
                srl_layout.finishRefresh();
                // Clears and redraws only when rows are present, so an empty result on an empty
                // list does no redraw.
                if (mList.size() > 0) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                srl_layout.finishLoadMore();
            }
        } else {
            if (orientation == 0) {
                // On a replace, the old rows go and the new page is added, and the adapter then
                // redraws everything, because positions and count may all have changed.
                mList.clear();
                mList.addAll(data.records);
                mAdapter.notifyDataSetChanged();
                // The 1000 is the delay in milliseconds before the header is told to finish.
                srl_layout.finishRefresh(1000);
            } else {
                mList.addAll(data.records);
                // Notifies only the appended range. Example: 20 rows are shown and 10 arrive, so
                // mList grows to 30 and the range starts at 30 - 10 = 20 with a count of 10.
                mAdapter.notifyItemRangeInserted(mList.size() - data.records.size(), data.records.size());
                // The footer finishes after the same 1000 ms delay as the header on a replace.
                srl_layout.finishLoadMore(1000);
            }
        }
    }

    /**
     * Styles the header and footer and registers this activity as both the refresh listener and
     * the load-more listener.
     */
    private void initRefreshLayout() {
        srl_layout.setEnableLoadMore(true);
        // The header hides its last-update line, and the title text of both the header and the
        // footer is set to 12.
        chHeader.setEnableLastTime(false);
        chHeader.setTextSizeTitle(12f);
        srl_layout.setHeaderHeight(96f);
        // Zero hold time once the header reports that it has finished.
        chHeader.setFinishDuration(0);
        cfFooter.setTextSizeTitle(12f);
        srl_layout.setOnRefreshListener(this);
        srl_layout.setOnLoadMoreListener(this);
    }

    /**
     * Builds the list header, wires the search box and the four filter buttons, and creates the
     * adapter. The header is inflated and its views are looked up only when the list has no header
     * yet. The listeners and the adapter are set on every call.
     */
    private void initListView() {
        // The guard stops a second call from adding a second header to the list.
        if (rvList.getHeaderCount() == 0) {
            View view = View.inflate(this, R.layout.layout_record_oa_hrader, null);
            mEtSearch = view.findViewById(R.id.mEtSearch);
            mTvReviewType = view.findViewById(R.id.mTvReviewType);
            mTvReviewTypeIcon = view.findViewById(R.id.mTvReviewTypeIcon);
            mTvReviewStatus = view.findViewById(R.id.mTvReviewStatus);
            mTvReviewStatusIcon = view.findViewById(R.id.mTvReviewStatusIcon);
            mTvReviewPeople = view.findViewById(R.id.mTvReviewPeople);
            mTvReviewPeopleIcon = view.findViewById(R.id.mTvReviewPeopleIcon);
            mTvReviewTime = view.findViewById(R.id.mTvReviewTime);
            mTvReviewTimeIcon = view.findViewById(R.id.mTvReviewTimeIcon);
            mLLReviewType = view.findViewById(R.id.mLLReviewType);
            mLLReviewStatus = view.findViewById(R.id.mLLReviewStatus);
            mLLReviewPeople = view.findViewById(R.id.mLLReviewPeople);
            mLLReviewTime = view.findViewById(R.id.mLLReviewTime);
            rvList.addHeaderView(view);
        }
        // Each text change starts a new query at page 1, so typing several characters sends
        // several requests. queryGeneration lets only the newest result reach the list.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change starts again at page 1 and replaces the list, so one request goes
                // out per keystroke. Clearing the box resets searchStr and runs the query again
                // with the empty search.
                searchStr = s.toString();
                if (!TextUtils.isEmpty(searchStr)) {
                    page = 1;
                    queryList(0);
                } else {
                    searchStr = "";
                    page = 1;
                    queryList(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Builds the dialog entries from mTypeList when the button is clicked, so it lists
        // whatever getOaType has loaded by then. Each entry's index is its position in mTypeList,
        // which is how the choice is mapped back.
        mLLReviewType.setOnClickListener(v -> {
            List<SelectMain> list = new ArrayList<>();
            for (int i = 0; i < mTypeList.size(); i++) {
                SelectMain main = new SelectMain();
                main.title = mTypeList.get(i).title;
                main.index = i;
                list.add(main);
            }
            // On a choice, the label shows the type name in the highlight color, and the query
            // starts again at page 1 with the new busEnum.
            new SelectDialog().selectCommonList(this, list, (bean, id) -> {
                mTvReviewType.setText(bean.title);
                mTvReviewType.setTextColor(getResources().getColor(R.color.color_42a3ed));
                // bean.index is the position that this entry had in mTypeList when the dialog was
                // built.
                busEnum = mTypeList.get(bean.index).enumCode;
                page = 1;
                queryList(0);
            });
        });
        // Four fixed options. Example: choosing 驳回, index 2, sets examineStatus to 2. Choosing 所有,
        // index 3, stores -1 and turns the label grey, because -1 means no status filter.
        mLLReviewStatus.setOnClickListener(v -> {
            String[] ss = {"待审批", "已审批", "驳回", "所有"};
            List<SelectMain> list = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                SelectMain main = new SelectMain();
                main.title = ss[i];
                main.index = i;
                list.add(main);
            }
            new SelectDialog().selectCommonList(this, list, (bean, id) -> {
                if (bean.index <= 2) {
                    examineStatus = bean.index;
                    mTvReviewStatus.setTextColor(getResources().getColor(R.color.color_42a3ed));
                } else {
                    mTvReviewStatus.setTextColor(getResources().getColor(R.color.color_999999));
                    examineStatus = -1;
                }
                // The label shows the chosen option's text in every case, including 所有.
                mTvReviewStatus.setText(bean.title);
                page = 1;
                queryList(0);
            });
        });
        // Opens the address book with isSingle set to true and request code 400. The chosen user
        // comes back through onActivityResult to parseData, which sets examineUserId and queries.
        mLLReviewPeople.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddressBookActivity.class);
            intent.putExtra("isSingle", true);
            startActivityForResult(intent, 400);
        });
        // Five fixed options, mapped by the switch below to the day offsets kept in
        // distanceNowDay.
        mLLReviewTime.setOnClickListener(v -> {
            String[] ss = {"最近一天", "最近一周", "最近一月", "最近一年", "所有"};
            List<SelectMain> list = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                SelectMain main = new SelectMain();
                main.title = ss[i];
                main.index = i;
                list.add(main);
            }
            new SelectDialog().selectCommonList(this, list, (bean, id) -> {
                // Example: 最近一周 is index 1 and stores -7. Index 4, 所有, stores 0, which means no
                // time filter, and turns the label grey. Indices 0 to 3 highlight the label.
                switch (bean.index) {
                    case 0:
                        distanceNowDay = -1;
                        mTvReviewTime.setTextColor(getResources().getColor(R.color.color_42a3ed));
                        break;
                    case 1:
                        distanceNowDay = -7;
                        mTvReviewTime.setTextColor(getResources().getColor(R.color.color_42a3ed));
                        break;
                    case 2:
                        distanceNowDay = -30;
                        mTvReviewTime.setTextColor(getResources().getColor(R.color.color_42a3ed));
                        break;
                    case 3:
                        distanceNowDay = -365;
                        mTvReviewTime.setTextColor(getResources().getColor(R.color.color_42a3ed));
                        break;
                    case 4:
                        distanceNowDay = 0;
                        mTvReviewTime.setTextColor(getResources().getColor(R.color.color_999999));
                        break;
                }
                mTvReviewTime.setText(bean.title);
                // As with every filter, a new time range drops the loaded pages and starts again
                // at page 1.
                page = 1;
                queryList(0);
            });
        });
        // A vertical list.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads mList directly. Each bind first resets the views that some branches
        // change, then fills the row by category and by the record's examineType.
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<RecordOABean.OaExamineBean>() {
            @Override
            public void onBindViewHolder(final RecordOABean.OaExamineBean model, CommonViewHolder viewHolder, int types, int position) {
                // Rows are recycled, so every bind first shows mTvTitle3 and mTvValue3 again and
                // hides mRlContentEnd. Some branches change these: oaExamine_020 and oaExamine_034
                // hide slot 3, and oaExamine_017 shows mRlContentEnd. Without this reset, that state
                // would carry over to the next row bound to this holder. mRlContent is not reset
                // here, because every branch sets it itself.
                viewHolder.setVisibility(R.id.mTvTitle3, View.VISIBLE);
                viewHolder.setVisibility(R.id.mTvValue3, View.VISIBLE);
                viewHolder.setVisibility(R.id.mRlContentEnd, View.GONE);
                L.i("==>type"+type);
                // Switches on the activity's category, not on the row. Each case handles only the
                // examineType codes of its own category. The oaExamine_ field named by the row's
                // code must be non-null, because its fields are read without a check.
                switch (type){
                    case TYPE_FINANCIAL: {
                        //财务
                        L.i("==>TYPE_FINANCIAL:" + position + "---" + model.examineType);
                        // Finance rows fill four label/value pairs and show mRlContent. The one
                        // exception is 017, which adds a fifth pair in mRlContentEnd. Amounts are
                        // passed through CommonUtils.formatNum before they are shown.
                        if ("oaExamine_014".equals(model.examineType)) {
                            // Every branch first calls setTypeText, which turns the record's
                            // taskStatus into the status badge.
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_014.taskStatus);
                            viewHolder.setText(R.id.mTvType, model.oaExamine_014.examineTitle);
                            viewHolder.setText(R.id.mTvTitle1, "发票情况");
                            viewHolder.setText(R.id.mTvTitle2, "费用类型");
                            viewHolder.setText(R.id.mTvTitle3, "报销金额");
                            viewHolder.setText(R.id.mTvTitle4, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                            viewHolder.setText(R.id.mTvValue1, String.valueOf(model.oaExamine_014.invoiceType_dictText));
                            viewHolder.setText(R.id.mTvValue2, String.valueOf(model.oaExamine_014.returnType_dictText));
                            viewHolder.setText(R.id.mTvValue3, CommonUtils.formatNum(String.valueOf(model.oaExamine_014.returnPrice)));
                            viewHolder.setText(R.id.mTvValue4, model.oaExamine_014.createTime);
                            // Each tap listener opens the detail screen with the record's id and
                            // taskStatus. The listener is set again on every bind, so a recycled
                            // row opens the record it currently shows.
                            viewHolder.itemView.setOnClickListener(v -> CostDetailsActivity.launcherActivity(OAReviewRecordActivity.this, CostDetailsActivity.class, model.oaExamine_014.id, model.oaExamine_014.taskStatus, 1));
                        } else if ("oaExamine_015".equals(model.examineType)) {
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_015.taskStatus);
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
                            // 015 has the same shape as 014 but reads costType and costPrice and
                            // opens RequestTypeDetailsActivity.
                            viewHolder.itemView.setOnClickListener(v -> RequestTypeDetailsActivity.launcherActivity(OAReviewRecordActivity.this, RequestTypeDetailsActivity.class, model.oaExamine_015.id, model.oaExamine_015.taskStatus, 1));
                        } else if ("oaExamine_017".equals(model.examineType)) {
                            // This is the only branch that shows mRlContentEnd, for a fifth pair
                            // holding the submit date. The reset at the start of the bind hides it
                            // again for every other row.
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_017.taskStatus);
                            viewHolder.setText(R.id.mTvType, model.oaExamine_017.examineTitle);
                            viewHolder.setText(R.id.mTvTitle1, "客户姓名");
                            viewHolder.setText(R.id.mTvTitle2, "发票情况");
                            viewHolder.setText(R.id.mTvTitle3, "费用金额");
                            viewHolder.setText(R.id.mTvTitle4, "发生日期");
                            viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                            viewHolder.setVisibility(R.id.mRlContentEnd, View.VISIBLE);
                            viewHolder.setText(R.id.mTvTitle5, "提交日期");
                            viewHolder.setText(R.id.mTvValue1, String.valueOf(model.oaExamine_017.customerName));
                            viewHolder.setText(R.id.mTvValue2, String.valueOf(String.valueOf(model.oaExamine_017.invoiceType)));
                            viewHolder.setText(R.id.mTvValue3, CommonUtils.formatNum(String.valueOf(model.oaExamine_017.costPrice)));
                            viewHolder.setText(R.id.mTvValue4, String.valueOf(model.oaExamine_017.costTime));
                            viewHolder.setText(R.id.mTvValue5, model.oaExamine_017.createTime);
                            viewHolder.itemView.setOnClickListener(v -> RebatesDetailsActivity.launcherActivity(OAReviewRecordActivity.this, RebatesDetailsActivity.class, model.oaExamine_017.id, model.oaExamine_017.taskStatus, 1));
                        } else if ("oaExamine_026".equals(model.examineType)) {
                            // From 026 on, mTvType shows a fixed label instead of the record's
                            // examineTitle, and slot 3 shows the payment date.
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_026.taskStatus);
                            viewHolder.setText(R.id.mTvType, "抄码返款申请");
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "费用金额");
                            viewHolder.setText(R.id.mTvTitle3, "付款时间");
                            viewHolder.setText(R.id.mTvTitle4, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_026.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, CommonUtils.formatNum(String.valueOf(model.oaExamine_026.paymentPrice)));
                            viewHolder.setText(R.id.mTvValue3, model.oaExamine_026.paymentDate);
                            viewHolder.setText(R.id.mTvValue4, model.oaExamine_026.createTime);
                            // PaymentCodeDetailsActivity is also opened for 031. The two calls
                            // differ only in their last argument, 0 here and 5 there.
                            viewHolder.itemView.setOnClickListener(v -> PaymentCodeDetailsActivity.launcherActivity(OAReviewRecordActivity.this, PaymentCodeDetailsActivity.class, model.oaExamine_026.id, model.oaExamine_026.taskStatus, 1, 0));
                        } else if ("oaExamine_027".equals(model.examineType)) {
                            // 027 has the same shape as 026 but opens the refund screen.
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_027.taskStatus);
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
                            // 027 and 028 share PaymentRefundDetailsActivity and differ only in
                            // the last argument, 1 and 2.
                            viewHolder.itemView.setOnClickListener(v -> PaymentRefundDetailsActivity.launcherActivity(OAReviewRecordActivity.this, PaymentRefundDetailsActivity.class, model.oaExamine_027.id, model.oaExamine_027.taskStatus, 1, 1));
                        } else if ("oaExamine_028".equals(model.examineType)) {
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_028.taskStatus);
                            viewHolder.setText(R.id.mTvType, "退货退款申请");
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "费用金额");
                            viewHolder.setText(R.id.mTvTitle3, "付款时间");
                            viewHolder.setText(R.id.mTvTitle4, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_028.applicantUserId_dictText);
                            // Unlike the other payment rows, 028 shows refundPrice rather than
                            // paymentPrice.
                            viewHolder.setText(R.id.mTvValue2, CommonUtils.formatNum(String.valueOf(model.oaExamine_028.refundPrice)));
                            viewHolder.setText(R.id.mTvValue3, model.oaExamine_028.paymentDate);
                            viewHolder.setText(R.id.mTvValue4, model.oaExamine_028.createTime);
                            viewHolder.itemView.setOnClickListener(v -> PaymentRefundDetailsActivity.launcherActivity(OAReviewRecordActivity.this, PaymentRefundDetailsActivity.class, model.oaExamine_028.id, model.oaExamine_028.taskStatus, 1, 2));
                        } else if ("oaExamine_029".equals(model.examineType)) {
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_029.taskStatus);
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
                            // 029 and 030 share PaymentFreightReverseDetailsActivity, with last
                            // arguments 3 and 4.
                            viewHolder.itemView.setOnClickListener(v -> PaymentFreightReverseDetailsActivity.launcherActivity(OAReviewRecordActivity.this, PaymentFreightReverseDetailsActivity.class, model.oaExamine_029.id, model.oaExamine_029.taskStatus, 1, 3));
                        } else if ("oaExamine_030".equals(model.examineType)) {
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_030.taskStatus);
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
                            viewHolder.itemView.setOnClickListener(v -> PaymentFreightReverseDetailsActivity.launcherActivity(OAReviewRecordActivity.this, PaymentFreightReverseDetailsActivity.class, model.oaExamine_030.id, model.oaExamine_030.taskStatus, 1, 4));
                        } else if ("oaExamine_031".equals(model.examineType)) {
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_031.taskStatus);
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
                            // 031 goes back to PaymentCodeDetailsActivity with a last argument of
                            // 5.
                            viewHolder.itemView.setOnClickListener(v -> PaymentCodeDetailsActivity.launcherActivity(OAReviewRecordActivity.this, PaymentCodeDetailsActivity.class, model.oaExamine_031.id, model.oaExamine_031.taskStatus, 1, 5));
                        } else if ("oaExamine_032".equals(model.examineType)) {
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_032.taskStatus);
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
                            // Across the payment screens, the last argument runs from 0 to 6, one
                            // value for each record code from 026 to 032.
                            viewHolder.itemView.setOnClickListener(v -> PaymentDetailsActivity.launcherActivity(OAReviewRecordActivity.this, PaymentDetailsActivity.class, model.oaExamine_032.id, model.oaExamine_032.taskStatus, 1,6));
                        }
                        break;
                    }
                    // Personnel rows: 008 to 013 fill four pairs and show mRlContent. 019 and 020
                    // fill fewer pairs and hide it.
                    case TYPE_PERSONNEL: {
                        L.i("==>TYPE_PERSONNEL:" + position + "---" + model.examineType);
                        //人事
                        if ("oaExamine_008".equals(model.examineType)) {
                            //请假申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_008.taskStatus);
                            viewHolder.setText(R.id.mTvType, model.oaExamine_008.examineTitle);
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "请假类型");
                            viewHolder.setText(R.id.mTvTitle3, "请假时长");
                            viewHolder.setText(R.id.mTvTitle4, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_008.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, model.oaExamine_008.leaveType_dictText);
                            // The raw hour value is shown with the 小时 suffix appended. 009 and 010
                            // do the same.
                            viewHolder.setText(R.id.mTvValue3, model.oaExamine_008.leaveHours+" 小时");
                            viewHolder.setText(R.id.mTvValue4, model.oaExamine_008.createTime);
                            viewHolder.itemView.setOnClickListener(v -> LeaveDetailsActivity.launcherActivity(OAReviewRecordActivity.this, LeaveDetailsActivity.class, model.oaExamine_008.id, model.oaExamine_008.taskStatus, 1));
                        } else if ("oaExamine_009".equals(model.examineType)) {
                            //加班申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_009.taskStatus);
                            viewHolder.setText(R.id.mTvType, model.oaExamine_009.examineTitle);
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "加班事由");
                            viewHolder.setText(R.id.mTvTitle3, "加班时长");
                            viewHolder.setText(R.id.mTvTitle4, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_009.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, model.oaExamine_009.workReason);
                            viewHolder.setText(R.id.mTvValue3, model.oaExamine_009.workHours+" 小时");
                            viewHolder.setText(R.id.mTvValue4, model.oaExamine_009.createTime);
                            viewHolder.itemView.setOnClickListener(v -> OverTimeDetailsActivity.launcherActivity(OAReviewRecordActivity.this, OverTimeDetailsActivity.class, model.oaExamine_009.id, model.oaExamine_009.taskStatus, 1));
                        } else if ("oaExamine_010".equals(model.examineType)) {
                            //出差申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_010.taskStatus);
                            viewHolder.setText(R.id.mTvType, model.oaExamine_010.examineTitle);
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "出差类型");
                            viewHolder.setText(R.id.mTvTitle3, "出差时长");
                            viewHolder.setText(R.id.mTvTitle4, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_010.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, model.oaExamine_010.travelType_dictText);
                            viewHolder.setText(R.id.mTvValue3, model.oaExamine_010.travelHours+" 小时");
                            viewHolder.setText(R.id.mTvValue4, model.oaExamine_010.createTime);
                            viewHolder.itemView.setOnClickListener(v -> TripDetailsActivity.launcherActivity(OAReviewRecordActivity.this, TripDetailsActivity.class, model.oaExamine_010.id, model.oaExamine_010.taskStatus, 1));
                        }else if ("oaExamine_011".equals(model.examineType)) {
                            //招聘申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_011.taskStatus);
                            viewHolder.setText(R.id.mTvType, model.oaExamine_011.examineTitle);
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "招聘岗位");
                            viewHolder.setText(R.id.mTvTitle3, "招聘人数");
                            viewHolder.setText(R.id.mTvTitle4, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_011.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, model.oaExamine_011.recruitPost);
                            // The head count is converted to text before it is shown.
                            viewHolder.setText(R.id.mTvValue3, String.valueOf(model.oaExamine_011.recruitPeoples));
                            viewHolder.setText(R.id.mTvValue4, model.oaExamine_011.createTime);
                            viewHolder.itemView.setOnClickListener(v -> RecruitmentDetailsActivity.launcherActivity(OAReviewRecordActivity.this, RecruitmentDetailsActivity.class, model.oaExamine_011.id, model.oaExamine_011.taskStatus, 1));
                        }else if ("oaExamine_012".equals(model.examineType)) {
                            //转正申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_012.taskStatus);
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
                            viewHolder.itemView.setOnClickListener(v -> PositiveDetailsActivity.launcherActivity(OAReviewRecordActivity.this, PositiveDetailsActivity.class, model.oaExamine_012.id, model.oaExamine_012.taskStatus, 1));
                        }else if ("oaExamine_013".equals(model.examineType)) {
                            //离职申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_013.taskStatus);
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
                            viewHolder.itemView.setOnClickListener(v -> DepartureDetailsActivity.launcherActivity(OAReviewRecordActivity.this, DepartureDetailsActivity.class, model.oaExamine_013.id, model.oaExamine_013.taskStatus, 1));
                        }else if ("oaExamine_019".equals(model.examineType)) {
                            //岗位职级调配
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_019.taskStatus);
                            // 019 fills only three pairs, with the submit time moved to slot 3 and
                            // mRlContent hidden.
                            viewHolder.setText(R.id.mTvType, model.oaExamine_019.examineTitle);
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "调配原因");
                            viewHolder.setText(R.id.mTvTitle3, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.GONE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_019.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, model.oaExamine_019.adjustmentReason);
                            viewHolder.setText(R.id.mTvValue3, model.oaExamine_019.createTime);
                            viewHolder.itemView.setOnClickListener(v -> MuddleheadedDetailsActivity.launcherActivity(OAReviewRecordActivity.this, MuddleheadedDetailsActivity.class, model.oaExamine_019.id, model.oaExamine_019.taskStatus, 1));
                        }else if ("oaExamine_020".equals(model.examineType)) {
                            //调岗申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_020.taskStatus);
                            // 020 fills only two pairs, so the submit time moves up to slot 2.
                            viewHolder.setText(R.id.mTvType, model.oaExamine_020.examineTitle);
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "提交时间");
                            // 020 fills only two pairs. mTvTitle3 and mTvValue3 are made
                            // INVISIBLE, which keeps their space. The reset at the top of the bind
                            // makes them visible again for the next row.
                            viewHolder.setVisibility(R.id.mTvTitle3, View.INVISIBLE);
                            viewHolder.setVisibility(R.id.mTvValue3, View.INVISIBLE);
                            viewHolder.setVisibility(R.id.mRlContent, View.GONE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_020.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, model.oaExamine_020.createTime);
                            viewHolder.itemView.setOnClickListener(v -> CardDetailsActivity.launcherActivity(OAReviewRecordActivity.this, CardDetailsActivity.class, model.oaExamine_020.id, model.oaExamine_020.taskStatus, 1));
                        }
                        break;
                    }
                    // Administrative rows: 001, 003, 007 and 021 to 025 fill four pairs and show
                    // mRlContent. 004, 005, 006 and 018 fill three and hide it. 034 fills slots 1,
                    // 2 and 4 and hides slot 3.
                    case TYPE_ADMINISTRATIVE: {
                        L.i("==>TYPE_ADMINISTRATIVE:" + position + "---" + model.examineType);
                        //行政
                        if ("oaExamine_001".equals(model.examineType)) {
                            //印章用印申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_001.taskStatus);
                            viewHolder.setText(R.id.mTvType, model.oaExamine_001.examineTitle);
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "用印主体");
                            viewHolder.setText(R.id.mTvTitle3, "用印日期");
                            viewHolder.setText(R.id.mTvTitle4, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_001.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, model.oaExamine_001.useSubjectId_dictText);
                            viewHolder.setText(R.id.mTvValue3, model.oaExamine_001.useSealTime);
                            viewHolder.setText(R.id.mTvValue4, model.oaExamine_001.createTime);
                            viewHolder.itemView.setOnClickListener(v -> ChapterDetailsActivity.launcherActivity(OAReviewRecordActivity.this, ChapterDetailsActivity.class, model.oaExamine_001.id, model.oaExamine_001.taskStatus, 1));
                        }else if ("oaExamine_003".equals(model.examineType)) {
                            //资质借用申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_003.taskStatus);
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
                            viewHolder.itemView.setOnClickListener(v -> QualificationDetailsActivity.launcherActivity(OAReviewRecordActivity.this, QualificationDetailsActivity.class, model.oaExamine_003.id, model.oaExamine_003.taskStatus, 1));
                        }else if ("oaExamine_004".equals(model.examineType)) {
                            //采购申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_004.taskStatus);
                            // 004 fills three pairs, with the submit time in slot 3 and mRlContent
                            // hidden. 005, 006 and 018 follow the same shape.
                            viewHolder.setText(R.id.mTvType, model.oaExamine_004.examineTitle);
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "用途");
                            viewHolder.setText(R.id.mTvTitle3, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.GONE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_004.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, model.oaExamine_004.purpose);
                            viewHolder.setText(R.id.mTvValue3, model.oaExamine_004.createTime);
                            viewHolder.itemView.setOnClickListener(v -> PurchaseDetailsActivity.launcherActivity(OAReviewRecordActivity.this, PurchaseDetailsActivity.class, model.oaExamine_004.id, model.oaExamine_004.taskStatus, 1));
                        }else if ("oaExamine_005".equals(model.examineType)) {
                            //借用物品申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_005.taskStatus);
                            viewHolder.setText(R.id.mTvType, model.oaExamine_005.examineTitle);
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "用途");
                            viewHolder.setText(R.id.mTvTitle3, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.GONE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_005.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, model.oaExamine_005.purpose);
                            viewHolder.setText(R.id.mTvValue3, model.oaExamine_005.createTime);
                            viewHolder.itemView.setOnClickListener(v -> ItemsDetailsActivity.launcherActivity(OAReviewRecordActivity.this, ItemsDetailsActivity.class, model.oaExamine_005.id, model.oaExamine_005.taskStatus, 1));
                        }else if ("oaExamine_006".equals(model.examineType)) {
                            //用车申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_006.taskStatus);
                            viewHolder.setText(R.id.mTvType, model.oaExamine_006.examineTitle);
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "用车事由");
                            viewHolder.setText(R.id.mTvTitle3, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.GONE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_006.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, model.oaExamine_006.useCarReason);
                            viewHolder.setText(R.id.mTvValue3, model.oaExamine_006.createTime);
                            viewHolder.itemView.setOnClickListener(v -> CarDetailsActivity.launcherActivity(OAReviewRecordActivity.this, CarDetailsActivity.class, model.oaExamine_006.id, model.oaExamine_006.taskStatus, 1));
                        }else if ("oaExamine_007".equals(model.examineType)) {
                            //预定会议室申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_007.taskStatus);
                            // 007 shows peopleNumber, converted to text, in slot 3.
                            viewHolder.setText(R.id.mTvType, model.oaExamine_007.examineTitle);
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "会议室名称");
                            viewHolder.setText(R.id.mTvTitle3, "参会人员");
                            viewHolder.setText(R.id.mTvTitle4, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_007.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, model.oaExamine_007.examineOfficeId_dictText);
                            viewHolder.setText(R.id.mTvValue3, String.valueOf(model.oaExamine_007.peopleNumber));
                            viewHolder.setText(R.id.mTvValue4, model.oaExamine_007.createTime);
                            viewHolder.itemView.setOnClickListener(v -> MeetingDetailsActivity.launcherActivity(OAReviewRecordActivity.this, MeetingDetailsActivity.class, model.oaExamine_007.id, model.oaExamine_007.taskStatus, 1));
                        }else if ("oaExamine_018".equals(model.examineType)) {
                            //入住酒店申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_018.taskStatus);
                            viewHolder.setText(R.id.mTvType, model.oaExamine_018.examineTitle);
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "入住酒店");
                            viewHolder.setText(R.id.mTvTitle3, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.GONE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_018.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, String.valueOf(model.oaExamine_018.hotel));
                            viewHolder.setText(R.id.mTvValue3, model.oaExamine_018.createTime);
                            viewHolder.itemView.setOnClickListener(v -> HotelDetailsActivity.launcherActivity(OAReviewRecordActivity.this, HotelDetailsActivity.class, model.oaExamine_018.id, model.oaExamine_018.taskStatus, 1));
                        }else if ("oaExamine_021".equals(model.examineType)) {
                            //签呈申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_021.taskStatus);
                            // From 021 on, the title is a fixed label for each code instead of
                            // examineTitle. 021 and 022 show outStockDate in slot 3, while 023 to
                            // 025 show updateTime there.
                            viewHolder.setText(R.id.mTvType, "销赊出库");
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "审批编号");
                            viewHolder.setText(R.id.mTvTitle3, "日期");
                            viewHolder.setText(R.id.mTvTitle4, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_021.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, model.oaExamine_021.examineNo);
                            viewHolder.setText(R.id.mTvValue3, model.oaExamine_021.outStockDate);
                            viewHolder.setText(R.id.mTvValue4, model.oaExamine_021.createTime);
                            // Each Sign detail screen gets its own last argument, from 0 for 021
                            // up to 5 for 034.
                            viewHolder.itemView.setOnClickListener(v -> SignDetailsActivity.launcherActivity(OAReviewRecordActivity.this, SignDetailsActivity.class, model.oaExamine_021.id, model.oaExamine_021.taskStatus, 1,0));
                        }else if ("oaExamine_022".equals(model.examineType)) {
                            //签呈申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_022.taskStatus);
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
                            viewHolder.itemView.setOnClickListener(v -> SignOtherDetailsActivity.launcherActivity(OAReviewRecordActivity.this, SignOtherDetailsActivity.class, model.oaExamine_022.id, model.oaExamine_022.taskStatus, 1,1));
                        }else if ("oaExamine_023".equals(model.examineType)) {
                            //签呈申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_023.taskStatus);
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
                            viewHolder.itemView.setOnClickListener(v -> SignColdDetailsActivity.launcherActivity(OAReviewRecordActivity.this, SignColdDetailsActivity.class, model.oaExamine_023.id, model.oaExamine_023.taskStatus, 1,2));
                        }else if ("oaExamine_024".equals(model.examineType)) {
                            //签呈申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_024.taskStatus);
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
                            viewHolder.itemView.setOnClickListener(v -> SignAddDetailsActivity.launcherActivity(OAReviewRecordActivity.this, SignAddDetailsActivity.class, model.oaExamine_024.id, model.oaExamine_024.taskStatus, 1,3));
                        }else if ("oaExamine_025".equals(model.examineType)) {
                            //签呈申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_025.taskStatus);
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
                            viewHolder.itemView.setOnClickListener(v -> SignTransferDetailsActivity.launcherActivity(OAReviewRecordActivity.this, SignTransferDetailsActivity.class, model.oaExamine_025.id, model.oaExamine_025.taskStatus, 1,4));
                        }else if ("oaExamine_034".equals(model.examineType)) {
                            //通用签承申请
                            setTypeText(viewHolder.getView(R.id.mTvStatus), model.oaExamine_034.taskStatus);
                            // 034 has the same labels as 021 to 025, but slot 3 is removed below.
                            viewHolder.setText(R.id.mTvType, "通用签呈");
                            viewHolder.setText(R.id.mTvTitle1, "申请人");
                            viewHolder.setText(R.id.mTvTitle2, "审批编号");
                            viewHolder.setText(R.id.mTvTitle3, "日期");
                            viewHolder.setText(R.id.mTvTitle4, "提交时间");
                            viewHolder.setVisibility(R.id.mRlContent, View.VISIBLE);
                            viewHolder.setText(R.id.mTvValue1, model.oaExamine_034.applicantUserId_dictText);
                            viewHolder.setText(R.id.mTvValue2, model.oaExamine_034.examineNo);
                            viewHolder.setText(R.id.mTvValue4, model.oaExamine_034.createTime);
                            // 034 hides slot 3 with GONE, so unlike the INVISIBLE used for 020,
                            // the pair takes no space. mTvValue3 is not filled for this row. The
                            // reset at the top of the bind shows the pair again for the next row.
                            viewHolder.setVisibility(R.id.mTvTitle3, View.GONE);
                            viewHolder.setVisibility(R.id.mTvValue3, View.GONE);
                            viewHolder.itemView.setOnClickListener(v -> SignAllDetailsActivity.launcherActivity(OAReviewRecordActivity.this, SignAllDetailsActivity.class, model.oaExamine_034.id, model.oaExamine_034.taskStatus, 1,5));
                        }
                        break;
                    }
                }
            }

            // Every row uses the same layout whatever its view type. That is why each bind must
            // set or reset every view it depends on.
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_record_oa;
            }
        });
        // The adapter is attached once the layout manager and the header are in place.
        rvList.setAdapter(mAdapter);
    }

    /**
     * Maps a record's taskStatus to badge text, text color and background. 1 is pending in blue
     * and 2 is done in green; 3 (rejected) and 4 (revoked) are both red with the same background.
     * Any other value only sets the text 未知 and leaves the color and background as the view had
     * them. Inside this method, type is the int parameter, which hides the activity's type field.
     */
    private void setTypeText(TextView view, int type) {
        L.e("====================>" + type);
        switch (type) {
            case 1:
                view.setText("待审批");
                view.setTextColor(ContextCompat.getColor(this, R.color.color_42a3ed));
                view.setBackgroundResource(R.drawable.img_icon_open_notice);
                break;
            case 2:
                view.setText("已完成");
                view.setTextColor(ContextCompat.getColor(this, R.color.color_00BB00));
                view.setBackgroundResource(R.drawable.img_icon_notice);
                break;
            case 3:
                view.setText("驳回");
                view.setTextColor(ContextCompat.getColor(this, R.color.color_ff2400));
                view.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            case 4:
                view.setText("撤销");
                view.setTextColor(ContextCompat.getColor(this, R.color.color_ff2400));
                view.setBackgroundResource(R.drawable.img_icon_emergency);
                break;
            default:
                view.setText("未知");
                break;
        }
    }

    /**
     * A pull-down starts again at page 1 with the current filters and replaces the list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        queryList(0);
    }

    /**
     * page is raised before the request so that the request fetches the next page. If that request
     * fails while it is still the newest, queryList's failure path lowers page again. Example:
     * after page 2 has loaded, pulling up asks for page 3.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        queryList(1);
    }

    /**
     * A result without data is dropped before anything else. Every other result goes to
     * SelectFileManager, and after that only an OK result for request 400 updates the approver
     * filter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        SelectFileManager.getInstance().onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 400:
                    //选择审批人
                    List<UserListBean> list = data.getParcelableArrayListExtra("userList");
                    // The 4 selects the approver branch in parseData.
                    parseData(list, 4);
                    break;
            }
        }
    }

    /**
     * Applies the users returned by the address book. For type 4, each user in turn sets
     * examineUserId and the label and starts a query. With two users, two queries run: the second
     * user's id stays in the filter, and queryGeneration lets only the second response apply. Here
     * type is the int parameter, not the category field.
     */
    private void parseData(List<UserListBean> list, int type) {
        for (int i = 0; i < list.size(); i++) {
            if (type == 4) {
                //审核人ID
                examineUserId = list.get(i).id;
                mTvReviewPeople.setText(list.get(i).realname);
                mTvReviewPeople.setTextColor(getResources().getColor(R.color.color_42a3ed));
                page = 1;
                queryList(0);
            }
        }
    }
}
