/*
 * Shows the approval-message tab. It fetches message records from the server, lists them, and
 * opens the matching detail screen when a row is tapped. initView builds the adapter before the
 * first request, because the success callback refreshes that adapter. The adapter and the response
 * share mList, which is cleared and refilled on each success. After a non-empty load, a second
 * request marks all messages as read, and its result is not used.
 */
package com.raltevex.work.ui.notice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.base.BaseFragment;
import com.raltevex.lib_base.base.adapter.CommonAdapter;
import com.raltevex.lib_base.base.adapter.CommonViewHolder;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.bean.notice.GetNotice;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.work.R;
import com.raltevex.work.ui.office.administrative.car.CarDetailsActivity;
import com.raltevex.work.ui.office.administrative.chapter.ChapterDetailsActivity;
import com.raltevex.work.ui.office.administrative.hotel.HotelDetailsActivity;
import com.raltevex.work.ui.office.administrative.items.ItemsDetailsActivity;
import com.raltevex.work.ui.office.administrative.meeting.MeetingDetailsActivity;
import com.raltevex.work.ui.office.administrative.purchase.PurchaseDetailsActivity;
import com.raltevex.work.ui.office.administrative.qualification.QualificationDetailsActivity;
import com.raltevex.work.ui.office.administrative.sign.SignAddDetailsActivity;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NoticeMsgFragement extends BaseFragment {

    @BindView(R.id.mRvNoticeView)
    SwipeRecyclerView mRvNoticeView;
    @BindView(R.id.mTvNoMsg)
    TextView mTvTips;
    /**
     * Created in initListView over mList; it must exist before loadNotice's callback calls
     * notifyDataSetChanged.
     */
    private CommonAdapter<GetNotice.RecordsBean> mAdapter;

    /**
     * The one list instance that the adapter reads; it is changed in place and never replaced, so
     * the adapter always sees the current rows.
     */
    private final List<GetNotice.RecordsBean> mList = new ArrayList<>();

    @Override
    public void initView() {
        initListView();
        // This is the only call to loadNotice, so the search text sent is always empty.
        loadNotice("");
    }

    private void loadNotice(String search) {
        // The request carries the message scene constant and the search text. The listener gets
        // the endpoint path and the host activity, and the parsed response arrives in onSuccess.
        HttpManager.getInstance().getNotice(BaseConstants.SCENE_ID.SCENE_MSG_OTHER, search, new OnOACallBackListener<GetNotice>("oa_boot/app/api/upcoming/sysAnnouncementList", getActivity()) {

            // Rebuilds the list from the response and switches between the empty-state tip and the
            // rows.
            @Override
            public void onSuccess(String url, GetNotice data) {
                // Clearing first makes a load replace rows instead of appending them: 5 old rows
                // and 3 new records leave 3 rows after the refresh.
                if (mList.size() > 0) {
                    mList.clear();
                }

                // With zero records the tip text is shown, and the mark-all-read request is not
                // sent.
                if (data.records.size() == 0) {
                    mTvTips.setVisibility(View.VISIBLE);
                    mTvTips.setText("没有审批消息数据");
                } else {
                    // Hiding the tip here undoes a tip left visible by an earlier empty load.
                    mTvTips.setVisibility(View.GONE);
                    mList.addAll(data.records);
                    mAdapter.notifyDataSetChanged();
                    // Marking all as read comes only after records were added to the list.
                    readAllMsg();
                }

            }
        });
    }

    private void initListView() {
        // A vertical list in which every row uses the layout returned below.
        mRvNoticeView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // CommonAdapter calls onBindViewHolder for each row with the record at that position, and
        // it asks getLayoutId for the row layout, which is the same for every view type.
        mAdapter = new CommonAdapter<>(mList, new CommonAdapter.OnBindDataListener<GetNotice.RecordsBean>() {
            @Override
            public void onBindViewHolder(GetNotice.RecordsBean model, CommonViewHolder viewHolder, int type, int position) {
                //标题
                viewHolder.setText(R.id.mTvTitle, model.titile);
                //内容
                viewHolder.setText(R.id.mTvContent, model.msgContent);
                //时间
                viewHolder.setText(R.id.mTvTime, model.sendTime);

                // A new click listener is set on each bind, so a recycled row opens the record it
                // now shows. Dispatch compares the exact pageType string. A code with no branch,
                // or a null pageType, does nothing on tap. Every branch passes the record's busId
                // and taskStatus plus the constant 2.
                viewHolder.itemView.setOnClickListener(v -> {
                    //各个行政审批
                    if ("OaExamine_001".equals(model.pageType)) {
                        ChapterDetailsActivity.launcherActivity(getActivity(), ChapterDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_003".equals(model.pageType)) {
                        QualificationDetailsActivity.launcherActivity(getActivity(), QualificationDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_004".equals(model.pageType)) {
                        PurchaseDetailsActivity.launcherActivity(getActivity(), PurchaseDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_005".equals(model.pageType)) {
                        ItemsDetailsActivity.launcherActivity(getActivity(), ItemsDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_006".equals(model.pageType)) {
                        CarDetailsActivity.launcherActivity(getActivity(), CarDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_007".equals(model.pageType)) {
                        MeetingDetailsActivity.launcherActivity(getActivity(), MeetingDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_018".equals(model.pageType)) {
                        HotelDetailsActivity.launcherActivity(getActivity(), HotelDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_021".equals(model.pageType)) {
                        // The five signing branches add a trailing int, 0 through 4, one for each
                        // code from 021 to 025, and each opens its own screen class.
                        SignDetailsActivity.launcherActivity(getActivity(), SignDetailsActivity.class, model.busId, model.taskStatus, 2, 0);
                    } else if ("OaExamine_022".equals(model.pageType)) {
                        SignOtherDetailsActivity.launcherActivity(getActivity(), SignOtherDetailsActivity.class, model.busId, model.taskStatus, 2, 1);
                    } else if ("OaExamine_023".equals(model.pageType)) {
                        SignColdDetailsActivity.launcherActivity(getActivity(), SignColdDetailsActivity.class, model.busId, model.taskStatus, 2, 2);
                    } else if ("OaExamine_024".equals(model.pageType)) {
                        SignAddDetailsActivity.launcherActivity(getActivity(), SignAddDetailsActivity.class, model.busId, model.taskStatus, 2, 3);
                    } else if ("OaExamine_025".equals(model.pageType)) {
                        SignTransferDetailsActivity.launcherActivity(getActivity(), SignTransferDetailsActivity.class, model.busId, model.taskStatus, 2, 4);
                    }

                    //各个人事审批
                    else if ("OaExamine_008".equals(model.pageType)) {
                        // Like the administrative branches before the signing codes, the personnel
                        // branches pass no trailing int.
                        LeaveDetailsActivity.launcherActivity(getActivity(), LeaveDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_009".equals(model.pageType)) {
                        OverTimeDetailsActivity.launcherActivity(getActivity(), OverTimeDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_010".equals(model.pageType)) {
                        TripDetailsActivity.launcherActivity(getActivity(), TripDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_011".equals(model.pageType)) {
                        RecruitmentDetailsActivity.launcherActivity(getActivity(), RecruitmentDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_012".equals(model.pageType)) {
                        PositiveDetailsActivity.launcherActivity(getActivity(), PositiveDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_013".equals(model.pageType)) {
                        DepartureDetailsActivity.launcherActivity(getActivity(), DepartureDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_019".equals(model.pageType)) {
                        MuddleheadedDetailsActivity.launcherActivity(getActivity(), MuddleheadedDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_020".equals(model.pageType)) {
                        CardDetailsActivity.launcherActivity(getActivity(), CardDetailsActivity.class, model.busId, model.taskStatus, 2);
                    }
                    //各个财务审批
                    else if ("OaExamine_014".equals(model.pageType)) {
                        // Codes 014, 015 and 017 pass no trailing int. The payment codes that
                        // follow do.
                        CostDetailsActivity.launcherActivity(getActivity(), CostDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_015".equals(model.pageType)) {
                        RequestTypeDetailsActivity.launcherActivity(getActivity(), RequestTypeDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_017".equals(model.pageType)) {
                        RebatesDetailsActivity.launcherActivity(getActivity(), RebatesDetailsActivity.class, model.busId, model.taskStatus, 2);
                    } else if ("OaExamine_026".equals(model.pageType)) {
                        // Payment codes 026 to 032 pass a trailing int from 0 to 6, which lets two
                        // codes share one screen class. For example, 027 and 028 both open
                        // PaymentRefundDetailsActivity with 1 and 2, and 026 and 031 both open
                        // PaymentCodeDetailsActivity with 0 and 5.
                        PaymentCodeDetailsActivity.launcherActivity(getActivity(), PaymentCodeDetailsActivity.class, model.busId, model.taskStatus, 2, 0);
                    } else if ("OaExamine_027".equals(model.pageType)) {
                        PaymentRefundDetailsActivity.launcherActivity(getActivity(), PaymentRefundDetailsActivity.class, model.busId, model.taskStatus, 2, 1);
                    } else if ("OaExamine_028".equals(model.pageType)) {
                        PaymentRefundDetailsActivity.launcherActivity(getActivity(), PaymentRefundDetailsActivity.class, model.busId, model.taskStatus, 2, 2);
                    } else if ("OaExamine_029".equals(model.pageType)) {
                        PaymentFreightReverseDetailsActivity.launcherActivity(getActivity(), PaymentFreightReverseDetailsActivity.class, model.busId, model.taskStatus, 2, 3);
                    } else if ("OaExamine_030".equals(model.pageType)) {
                        PaymentFreightReverseDetailsActivity.launcherActivity(getActivity(), PaymentFreightReverseDetailsActivity.class, model.busId, model.taskStatus, 2, 4);
                    } else if ("OaExamine_031".equals(model.pageType)) {
                        PaymentCodeDetailsActivity.launcherActivity(getActivity(), PaymentCodeDetailsActivity.class, model.busId, model.taskStatus, 2, 5);
                    } else if ("OaExamine_032".equals(model.pageType)) {
                        PaymentDetailsActivity.launcherActivity(getActivity(), PaymentDetailsActivity.class, model.busId, model.taskStatus, 2, 6);
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_notice_msg_list;
            }
        });
        // The adapter is attached while mList is still empty; rows appear only after the first
        // successful load notifies it.
        mRvNoticeView.setAdapter(mAdapter);
    }

    /**
     * 全部设置已读
     */
    private void readAllMsg() {
        // This runs only after a non-empty load. Unlike loadNotice, its listener gets no activity,
        // and its onSuccess body is empty, so this call never changes the rows on screen.
        HttpManager.getInstance().readNoticeAll(new OnOACallBackListener<CommonNullBean>("oa_boot/app/api/upcoming/readAllSysAnnouncementList") {
            @Override
            public void onSuccess(String url, CommonNullBean data) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        // The fragment layout must contain mRvNoticeView and mTvNoMsg for the view binding to
        // succeed.
        return R.layout.activity_notice_msg_list;
    }
}
