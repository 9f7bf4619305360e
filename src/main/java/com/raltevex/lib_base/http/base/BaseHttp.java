/*
 * Holds the relative endpoint paths of the OA, CRM and ERP backends as string constants and sends
 * HTTP requests to them through RxVolley. Subclasses call the protected get, post, postJson, path
 * and file helpers with one of these constants. Each of those helpers prefixes the mutable
 * BASE_URL and hands the given OnOACallBackListener to RxVolley as the response callback, while
 * download takes a full URL and a plain HttpCallback instead. The static getAction maps the same
 * path strings to the class a response is parsed into and falls back to BaseData for any path it
 * does not list, so a new path that needs its own response class also needs a case there.
 */
package com.raltevex.lib_base.http.base;

import com.raltevex.lib_base.http.bean.LogOutBean;
import com.raltevex.lib_base.http.bean.click.GetKCount;
import com.raltevex.lib_base.http.bean.click.QueryKAdd;
import com.raltevex.lib_base.http.bean.click.QueryKDetails;
import com.raltevex.lib_base.http.bean.click.QueryKList;
import com.raltevex.lib_base.http.bean.common.CheckUpdate;
import com.raltevex.lib_base.http.bean.common.CommonExamination;
import com.raltevex.lib_base.http.bean.common.CommonNullBean;
import com.raltevex.lib_base.http.bean.common.DailyInfoBean;
import com.raltevex.lib_base.http.bean.common.DailyListBean;
import com.raltevex.lib_base.http.bean.common.GetProgress;
import com.raltevex.lib_base.http.bean.common.QueryProgress;
import com.raltevex.lib_base.http.bean.common.QueryScene;
import com.raltevex.lib_base.http.bean.common.UploadFile;
import com.raltevex.lib_base.http.bean.login.LoginBean;
import com.raltevex.lib_base.http.bean.main.BumListBean;
import com.raltevex.lib_base.http.bean.main.GetDictItemsBean;
import com.raltevex.lib_base.http.bean.main.RecordOABean;
import com.raltevex.lib_base.http.bean.main.RecordTypeBean;
import com.raltevex.lib_base.http.bean.main.UserListBean;
import com.raltevex.lib_base.http.bean.notice.GetNotice;
import com.raltevex.lib_base.http.bean.notice.NoticeCount;
import com.raltevex.lib_base.http.bean.platform.customer.AddClues;
import com.raltevex.lib_base.http.bean.platform.customer.CluesDetails;
import com.raltevex.lib_base.http.bean.platform.customer.CluesToCustomer;
import com.raltevex.lib_base.http.bean.platform.customer.CrmFieLd;
import com.raltevex.lib_base.http.bean.platform.customer.CustomerCluesListBean;
import com.raltevex.lib_base.http.bean.platform.customer.QueryById;
import com.raltevex.lib_base.http.bean.platform.customer.SellerApprove;
import com.raltevex.lib_base.http.bean.platform.customer.TransferListBean;
import com.raltevex.lib_base.http.bean.platform.office.BPListBean;
import com.raltevex.lib_base.http.bean.platform.office.CarDetails;
import com.raltevex.lib_base.http.bean.platform.office.CarHistory;
import com.raltevex.lib_base.http.bean.platform.office.CardDetailsModel;
import com.raltevex.lib_base.http.bean.platform.office.CardHistoryModel;
import com.raltevex.lib_base.http.bean.platform.office.ChapterDetails;
import com.raltevex.lib_base.http.bean.platform.office.ChapterHistory;
import com.raltevex.lib_base.http.bean.platform.office.CommitCar;
import com.raltevex.lib_base.http.bean.platform.office.CommitChapter;
import com.raltevex.lib_base.http.bean.platform.office.CommitDeparture;
import com.raltevex.lib_base.http.bean.platform.office.CommitLeave;
import com.raltevex.lib_base.http.bean.platform.office.CommitMeeting;
import com.raltevex.lib_base.http.bean.platform.office.CommitOverTime;
import com.raltevex.lib_base.http.bean.platform.office.CommitQualification;
import com.raltevex.lib_base.http.bean.platform.office.CommitRecruitment;
import com.raltevex.lib_base.http.bean.platform.office.CommitSign;
import com.raltevex.lib_base.http.bean.platform.office.CommitTrip;
import com.raltevex.lib_base.http.bean.platform.office.CostDetailsModel;
import com.raltevex.lib_base.http.bean.platform.office.CostHistory;
import com.raltevex.lib_base.http.bean.platform.office.CustomerDetailsModel;
import com.raltevex.lib_base.http.bean.platform.office.DepartureDetails;
import com.raltevex.lib_base.http.bean.platform.office.DepartureHistory;
import com.raltevex.lib_base.http.bean.platform.office.GetCountryTaxInfo;
import com.raltevex.lib_base.http.bean.platform.office.GoodSubscribeModel;
import com.raltevex.lib_base.http.bean.platform.office.HotelDetailsMode;
import com.raltevex.lib_base.http.bean.platform.office.HotelHistoryModel;
import com.raltevex.lib_base.http.bean.platform.office.ItemCollectionDetailsModel;
import com.raltevex.lib_base.http.bean.platform.office.LeaveDetails;
import com.raltevex.lib_base.http.bean.platform.office.LeaveHistory;
import com.raltevex.lib_base.http.bean.platform.office.ListNextProcess;
import com.raltevex.lib_base.http.bean.platform.office.ListOfferGoodsByOfferId;
import com.raltevex.lib_base.http.bean.platform.office.ListPurchaseOperateApproveByMainId;
import com.raltevex.lib_base.http.bean.platform.office.MeetingDetails;
import com.raltevex.lib_base.http.bean.platform.office.MeetingHistory;
import com.raltevex.lib_base.http.bean.platform.office.MeetingType;
import com.raltevex.lib_base.http.bean.platform.office.MuddleHeadedDetailsModel;
import com.raltevex.lib_base.http.bean.platform.office.MuddleheadHistoryModel;
import com.raltevex.lib_base.http.bean.platform.office.OverTimeDetails;
import com.raltevex.lib_base.http.bean.platform.office.OverTimeHistory;
import com.raltevex.lib_base.http.bean.platform.office.PaymentDetailsModel;
import com.raltevex.lib_base.http.bean.platform.office.PaymentHistory;
import com.raltevex.lib_base.http.bean.platform.office.PositiveDetailsModel;
import com.raltevex.lib_base.http.bean.platform.office.QualificationDetails;
import com.raltevex.lib_base.http.bean.platform.office.QualificationHistory;
import com.raltevex.lib_base.http.bean.platform.office.RebateHistory;
import com.raltevex.lib_base.http.bean.platform.office.RebatesDetailsModel;
import com.raltevex.lib_base.http.bean.platform.office.RecruitmentDetails;
import com.raltevex.lib_base.http.bean.platform.office.RecruitmentHistory;
import com.raltevex.lib_base.http.bean.platform.office.RequestPayDetailsModel;
import com.raltevex.lib_base.http.bean.platform.office.RequestPayHistory;
import com.raltevex.lib_base.http.bean.platform.office.SignDetails;
import com.raltevex.lib_base.http.bean.platform.office.SignHistory;
import com.raltevex.lib_base.http.bean.platform.office.TripDetails;
import com.raltevex.lib_base.http.bean.platform.office.TripHistory;
import com.raltevex.lib_base.http.bean.platform.office.TurnPositionHistory;
import com.raltevex.lib_base.http.bean.platform.office.UserInfoModel;
import com.raltevex.lib_base.http.bean.platform.office.YearDayBean;
import com.raltevex.lib_base.http.bean.saas.CompanyListBean;
import com.raltevex.lib_base.http.bean.saas.CompanyTokenBean;
import com.raltevex.lib_base.http.bean.task.OAMain;
import com.raltevex.lib_base.http.bean.task.TaskMain;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.AddressBookModel;
import com.raltevex.lib_base.model.business.ApproveManagerModel;
import com.raltevex.lib_base.model.business.ProcurementManagerModel;
import com.raltevex.lib_base.model.business.PurchaseDetailsModel;
import com.raltevex.lib_base.model.business.ReceivablesModel;
import com.raltevex.lib_base.model.business.RedemptionDetailsModel;
import com.raltevex.lib_base.model.business.RedemptionListModel;
import com.raltevex.lib_base.model.business.SellerDetailsModel;
import com.raltevex.lib_base.model.business.SellerListModel;
import com.raltevex.lib_base.model.business.WarehouseListModel;
import com.raltevex.lib_base.model.clue.CluesSearchModel;
import com.raltevex.lib_base.model.clue.OperationRecordModel;
import com.raltevex.lib_base.model.customer.AddCustomer;
import com.raltevex.lib_base.model.customer.ContractApproveModel;
import com.raltevex.lib_base.model.customer.ContractContactModel;
import com.raltevex.lib_base.model.customer.ContractExaminModel;
import com.raltevex.lib_base.model.customer.ContractFollowUpRecordModel;
import com.raltevex.lib_base.model.customer.ContractManagerModel;
import com.raltevex.lib_base.model.customer.ContractModel;
import com.raltevex.lib_base.model.customer.ContractProductModel;
import com.raltevex.lib_base.model.customer.ContractTeamModel;
import com.raltevex.lib_base.model.customer.CustomerContractModel;
import com.raltevex.lib_base.model.customer.CustomerModel;
import com.raltevex.lib_base.model.product.ProductCategoryModel;
import com.raltevex.lib_base.model.product.ProductDetailModel;
import com.raltevex.lib_base.model.product.ProductModel;
import com.raltevex.lib_base.model.receivable.ContractReceivableModel;
import com.raltevex.lib_base.model.receivable.ReceivableDetailModel;
import com.raltevex.lib_base.model.receivable.ReceivableListModel;
import com.raltevex.lib_base.utils.L;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;
import com.kymjs.rxvolley.client.ProgressListener;

import java.util.ArrayList;

/**
 * Carries no instance state, so every subclass instance shares the same static paths and BASE_URL.
 * The request helpers are fire-and-forget: each one returns as soon as RxVolley has the task, and
 * results arrive only through the callback passed in.
 */
public class BaseHttp {

    /**
     * Not final, so any code can reassign it, and the helpers read it at the moment a request is
     * built. A new value therefore affects only later requests, never URLs already handed to
     * RxVolley. Because it is not a compile-time constant, it cannot appear as a case label, and
     * getAction matches on action paths alone. Joining is plain string concatenation, so the
     * trailing slash of this value is what separates host from path, and the action constants are
     * written relative to it.
     */
    public static String BASE_URL = "https://work.oaserver.example/";
    /**
     * getAction parses this response into OAMain, while ACTION_TASK_MAIN below goes to TaskMain,
     * so the two upcoming endpoints return different shapes.
     */
    public static final String ACTION_OA_MAIN = "oa_boot/app/api/upcoming/upcomingList";
    /**
     * Shares UserListBean with GET_HISTORY_USER in getAction, so both responses must keep a
     * compatible structure while that bean is reused.
     */
    public static final String ACTION_MAIN_USER = "oa_boot/app/api/common/userMailUserList";
    public static final String ACTION_TASK_MAIN = "oa_boot/app/api/upcoming/getUpComingNumber";
    /**
     * Both this path and ACTION_COMPANY_NEW_HTTP resolve to LoginBean in getAction through two
     * separate case labels, so a change to that bean affects both login flows.
     */
    public static final String ACTION_LOGIN = "oa_boot/app/groupLogin";
    public static final String ACTION_COMPANY_LIST = "oa_boot/app/getCompanyList";
    /**
     * Parsed into CompanyTokenBean, which is distinct from the LoginBean returned for the two
     * login paths.
     */
    public static final String ACTION_COMPANY_TOKEN = "oa_boot/app/api/user/getCasToken";
    /**
     * getAction returns GetKCount for this path; the other signInfo paths (list, add, queryById)
     * map to QueryKList, QueryKAdd and QueryKDetails respectively.
     */
    public static final String ACTION_GET_K_COUNT = "oa_boot/app/api/signInfo/getDaySignCount";
    /**
     * Approval forms come in triples that share a numeric suffix:
     * examineSelect/selectOaExamine_NNN fetches one record, examineApply/applyOaExamine_NNN
     * submits one, and examineSelect/examineNNNList lists past ones. For suffix 001, getAction
     * returns ChapterDetails, CommitChapter and ChapterHistory respectively. When adding a form,
     * keep the suffix identical across its three paths and add matching cases, otherwise the
     * missing ones parse as BaseData.
     */
    public static final String ACTION_CHAPTER_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_001";
    public static final String ACTION_COMMIT_CHAPTER = "oa_boot/app/api/examineApply/applyOaExamine_001";
    public static final String ACTION_HISTORY_CHAPTER = "oa_boot/app/api/examineSelect/examine001List";
    /**
     * The mixed-case names are still compile-time constants and serve directly as case labels;
     * suffix 003 maps to QualificationDetails, CommitQualification and QualificationHistory.
     */
    public static final String ACTION_Qualification_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_003";
    public static final String ACTION_COMMIT_Qualification = "oa_boot/app/api/examineApply/applyOaExamine_003";
    public static final String ACTION_HISTORY_Qualification = "oa_boot/app/api/examineSelect/examine003List";
    /**
     * Details for 004 and 005 both resolve to ItemCollectionDetailsModel. Their submit paths,
     * ACTION_ITEM_PURCHASE_ADD and ACTION_ITEM_REQUISITION_ADD, have no case and therefore fall to
     * BaseData.
     */
    public static final String ACTION_ITEM_PURCHASE_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_004";
    public static final String ACTION_ITEM_REQUISITION_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_005";
    /**
     * Suffix 006 resolves to CarDetails, CommitCar and CarHistory.
     */
    public static final String ACTION_CAR_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_006";
    public static final String ACTION_COMMIT_CAR = "oa_boot/app/api/examineApply/applyOaExamine_006";
    public static final String ACTION_HISTORY_CAR = "oa_boot/app/api/examineSelect/examine006List";
    /**
     * Suffix 007 resolves to MeetingDetails, CommitMeeting and MeetingHistory.
     * ACTION_QUERY_MEETING_LIST maps separately to MeetingType, and ACTION_VERIFY_MEETING has no
     * case.
     */
    public static final String ACTION_MEETING_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_007";
    public static final String ACTION_COMMIT_MEETING = "oa_boot/app/api/examineApply/applyOaExamine_007";
    public static final String ACTION_HISTORY_MEETING = "oa_boot/app/api/examineSelect/examine007List";
    /**
     * Suffix 008 resolves to LeaveDetails, CommitLeave and LeaveHistory.
     */
    public static final String ACTION_LEAVE_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_008";
    public static final String ACTION_COMMIT_LEAVE = "oa_boot/app/api/examineApply/applyOaExamine_008";
    public static final String ACTION_HISTORY_LEAVE = "oa_boot/app/api/examineSelect/examine008List";
    /**
     * Suffix 009 resolves to OverTimeDetails, CommitOverTime and OverTimeHistory.
     */
    public static final String ACTION_OVERTIME_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_009";
    public static final String ACTION_COMMIT_OVERTIME = "oa_boot/app/api/examineApply/applyOaExamine_009";
    public static final String ACTION_HISTORY_OVERTIME = "oa_boot/app/api/examineSelect/examine009List";
    /**
     * Suffix 010 resolves to TripDetails, CommitTrip and TripHistory.
     */
    public static final String ACTION_TRIP_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_010";
    public static final String ACTION_COMMIT_TRIP = "oa_boot/app/api/examineApply/applyOaExamine_010";
    public static final String ACTION_HISTORY_TRIP = "oa_boot/app/api/examineSelect/examine010List";
    /**
     * This is the list path for suffix 005, declared away from its siblings. It shares
     * GoodSubscribeModel with ACTION_HISTORY_PURCHASE, the 004 list.
     */
    public static final String ACTION_HISTORY_REQUISIT = "oa_boot/app/api/examineSelect/examine005List";
    /**
     * Suffix 011 resolves to RecruitmentDetails, CommitRecruitment and RecruitmentHistory.
     */
    public static final String ACTION_RECRUITMENT_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_011";
    public static final String ACTION_COMMIT_RECRUITMENT = "oa_boot/app/api/examineApply/applyOaExamine_011";
    public static final String ACTION_HISTORY_RECRUITMENT = "oa_boot/app/api/examineSelect/examine011List";
    /**
     * Details parse into PositiveDetailsModel and the list into TurnPositionHistory. The submit
     * path ACTION_TURN_POSITIVE has no case, so its response parses as BaseData.
     */
    public static final String ACTION_DETAILS_TURN_POSITIVE = "oa_boot/app/api/examineSelect/selectOaExamine_012";
    public static final String ACTION_TURN_POSITIVE = "oa_boot/app/api/examineApply/applyOaExamine_012";
    public static final String ACTION_HISTORY_TURN_POSITIVE = "oa_boot/app/api/examineSelect/examine012List";
    /**
     * The submit path comes before the details path here, but the order of declaration has no
     * effect. Suffix 013 resolves to CommitDeparture, DepartureDetails and DepartureHistory.
     */
    public static final String ACTION_COMMIT_DEPARTURE = "oa_boot/app/api/examineApply/applyOaExamine_013";
    public static final String ACTION_DEPARTURE_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_013";
    public static final String ACTION_HISTORY_DEPARTURE = "oa_boot/app/api/examineSelect/examine013List";
    /**
     * Suffix 014: details go to CostDetailsModel and the list to CostHistory.
     * ACTION_COST_REIMBURSEMENT_APPLY has no case and gets BaseData.
     */
    public static final String ACTION_REIMBURSEMENT_APPLY_details = "oa_boot/app/api/examineSelect/selectOaExamine_014";
    public static final String ACTION_COST_REIMBURSEMENT_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_014";
    public static final String ACTION_HISTORY_COST_REIMBURSEMENT = "oa_boot/app/api/examineSelect/examine014List";
    /**
     * Suffix 015: details go to RequestPayDetailsModel and the list to RequestPayHistory. The
     * apply path falls to BaseData.
     */
    public static final String ACTION_REQUEST_PAY_APPLY_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_015";
    public static final String ACTION_REQUEST_PAY_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_015";
    public static final String ACTION_HISTORY_REQUEST_PAY_APPLY = "oa_boot/app/api/examineSelect/examine015List";
    /**
     * Suffix 016 opens a payment family that also covers 026 through 032. All of their details
     * share PaymentDetailsModel and all of their lists share PaymentHistory, while none of their
     * apply paths has a case.
     */
    public static final String ACTION_PAYMENT_APPLY_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_016";
    public static final String ACTION_PAYMENT_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_016";
    public static final String ACTION_HISTORY_PAYMENT_APPLY = "oa_boot/app/api/examineSelect/examine016List";
    /**
     * Suffix 017: details go to RebatesDetailsModel and the list to RebateHistory, the latter
     * without the "s"; the apply path falls to BaseData.
     */
    public static final String ACTION_REBATES_APPLY_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_017";
    public static final String ACTION_REBATES_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_017";
    public static final String ACTION_HISTORY_REBATES_APPLY = "oa_boot/app/api/examineSelect/examine017List";
    /**
     * Suffix 018: details go to HotelDetailsMode and the list to HotelHistoryModel; the apply path
     * falls to BaseData.
     */
    public static final String ACTION_HOTEL_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_018";
    public static final String ACTION_HOTEL_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_018";
    public static final String ACTION_HISTORY_HOTEL = "oa_boot/app/api/examineSelect/examine018List";
    /**
     * Suffix 019: details go to MuddleHeadedDetailsModel and the list to MuddleheadHistoryModel;
     * the apply path falls to BaseData.
     */
    public static final String ACTION_MUDDLEHEAD_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_019";
    public static final String ACTION_MUDDLEHEAD_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_019";
    public static final String ACTION_MUDDLEHEAD_HISTORY = "oa_boot/app/api/examineSelect/examine019List";
    /**
     * Suffix 020: details go to CardDetailsModel and the list to CardHistoryModel; the apply path
     * falls to BaseData.
     */
    public static final String ACTION_CARD_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_020";
    public static final String ACTION_CARD_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_020";
    public static final String ACTION_CARD_HISTORY = "oa_boot/app/api/examineSelect/examine020List";
    /**
     * Suffixes 026 to 032 reuse the payment beans of 016. A field added to PaymentDetailsModel or
     * PaymentHistory is therefore expected in all eight responses.
     */
    public static final String ACTION_PAYMENT_CODE_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_026";
    public static final String ACTION_PAYMENT_CODE_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_026";
    public static final String ACTION_PAYMENT_CODE_HISTORY = "oa_boot/app/api/examineSelect/examine026List";
    public static final String ACTION_PAYMENT_DEPOSIT_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_027";
    public static final String ACTION_PAYMENT_DEPOSIT_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_027";
    public static final String ACTION_PAYMENT_DEPOSIT_HISTORY = "oa_boot/app/api/examineSelect/examine027List";
    public static final String ACTION_PAYMENT_REFUND_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_028";
    public static final String ACTION_PAYMENT_REFUND_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_028";
    public static final String ACTION_PAYMENT_REFUND_HISTORY = "oa_boot/app/api/examineSelect/examine028List";
    public static final String ACTION_PAYMENT_FREIGHT_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_029";
    public static final String ACTION_PAYMENT_FREIGHT_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_029";
    public static final String ACTION_PAYMENT_FREIGHT_HISTORY = "oa_boot/app/api/examineSelect/examine029List";
    public static final String ACTION_PAYMENT_REVERSE_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_030";
    public static final String ACTION_PAYMENT_REVERSE_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_030";
    public static final String ACTION_PAYMENT_REVERSE_HISTORY = "oa_boot/app/api/examineSelect/examine030List";
    public static final String ACTION_PAYMENT_COLD_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_031";
    public static final String ACTION_PAYMENT_COLD_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_031";
    public static final String ACTION_PAYMENT_COLD_HISTORY = "oa_boot/app/api/examineSelect/examine031List";
    public static final String ACTION_PAYMENT_COMMON_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_032";
    public static final String ACTION_PAYMENT_COMMON_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_032";
    public static final String ACTION_PAYMENT_COMMON_HISTORY = "oa_boot/app/api/examineSelect/examine032List";
    /**
     * Suffix 002, together with 021 to 025 and 034, forms the sign family. Their details all parse
     * into SignDetails, so one bean must fit seven endpoints.
     */
    public static final String ACTION_SIGN_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_002";
    public static final String ACTION_SIGN_021_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_021";
    public static final String ACTION_SIGN_022_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_022";
    public static final String ACTION_SIGN_023_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_023";
    public static final String ACTION_SIGN_024_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_024";
    public static final String ACTION_SIGN_025_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_025";
    public static final String ACTION_SIGN_034_DETAILS = "oa_boot/app/api/examineSelect/selectOaExamine_034";
    /**
     * The seven sign-family submit paths, this one and those at 021 to 025 and 034, all resolve to
     * CommitSign.
     */
    public static final String ACTION_COMMIT_SIGN = "oa_boot/app/api/examineApply/applyOaExamine_002";
    /**
     * The seven sign-family list paths all resolve to SignHistory.
     */
    public static final String ACTION_HISTORY_SIGN = "oa_boot/app/api/examineSelect/examine002List";
    public static final String ACTION_SIGN_021_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_021";
    public static final String ACTION_SIGN_022_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_022";
    public static final String ACTION_SIGN_023_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_023";
    public static final String ACTION_SIGN_024_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_024";
    public static final String ACTION_SIGN_025_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_025";
    public static final String ACTION_SIGN_034_APPLY = "oa_boot/app/api/examineApply/applyOaExamine_034";

    /**
     * These list paths are grouped with ACTION_HISTORY_SIGN under one set of case labels returning
     * SignHistory.
     */
    public static final String ACTION_SIGN_021_HISTORY = "oa_boot/app/api/examineSelect/examine021List";
    public static final String ACTION_SIGN_022_HISTORY = "oa_boot/app/api/examineSelect/examine022List";
    public static final String ACTION_SIGN_023_HISTORY = "oa_boot/app/api/examineSelect/examine023List";
    public static final String ACTION_SIGN_024_HISTORY = "oa_boot/app/api/examineSelect/examine024List";
    public static final String ACTION_SIGN_025_HISTORY = "oa_boot/app/api/examineSelect/examine025List";
    public static final String ACTION_SIGN_034_HISTORY = "oa_boot/app/api/examineSelect/examine034List";
    /**
     * No case matches this path, so getAction returns BaseData for it. The 004 list below shares
     * GoodSubscribeModel with the 005 list.
     */
    public static final String ACTION_ITEM_PURCHASE_ADD = "oa_boot/app/api/examineApply/applyOaExamine_004";
    public static final String ACTION_HISTORY_PURCHASE = "oa_boot/app/api/examineSelect/examine004List";
    public static final String ACTION_ITEM_REQUISITION_ADD = "oa_boot/app/api/examineApply/applyOaExamine_005";
    /**
     * Unlike ACTION_LOGIN, this path sits beside it directly under app. It still parses into
     * LoginBean.
     */
    public static final String ACTION_COMPANY_NEW_HTTP = "oa_boot/app/groupCasLogin";
    //提交过程记录
    public static final String ACTION_EXAMINATION = "oa_boot/app/api/taskStep/submitDefinitionTask";
    //我已知悉
    public static final String ACTION_GET_NOTICE_READ = "oa_boot/app/api/upcoming/readSysAnnouncement";
    /**
     * Both this path and ACTION_GET_NOTICE_READ resolve to CommonNullBean, as do the other
     * write-only paths grouped at the top of getAction.
     */
    public static final String ACTION_GET_NOTICE_READ_ALL = "oa_boot/app/api/upcoming/readAllSysAnnouncementList";
    //公告通知列表
    public static final String ACTION_GET_NOTICE = "oa_boot/app/api/upcoming/sysAnnouncementList";
    //查询系统类型
    public static final String ACTION_RECORD_TYPE = "oa_boot/app/api/upcoming/getEnumListByUpcomingType";
    //查询系统消息
    public static final String ACTION_GET_NOTICE_TOTAL = "oa_boot/app/api/upcoming/getUpcomingListTotal";
    //查询首次审核人
    public static final String ACTION_QUERY_PROGRESS = "oa_boot/app/api/taskStep/getFirstDefinition";
    //查询下次审核人
    public static final String ACTION_GET_PROGRESS = "oa_boot/app/api/taskStep/getDefinitionTask";
    //上传图片
    public static final String ACTION_UPLOAD_FILE = "oa_boot/app/api/common/upload";
    //添加日报
    public static final String ACTION_ADD_DAILY = "crm/app/CrmDaily/addOrUpdate";
    //列表日报
    public static final String ACTION_DAILY_LIST = "crm/app/CrmDaily/queryPageList";
    //查找日报详情
    public static final String ACTION_DAILY_INFO = "crm/app/CrmDaily/queryById";
    //判断是否有重复签到
    public static final String ACTION_QUERY_K_LIST = "oa_boot/app/api/signInfo/list";
    //k添加
    public static final String ACTION_QUERY_K_ADD = "oa_boot/app/api/signInfo/add";
    //处于k的人员
    public static final String ACTION_QUERY_K_DETAILS = "oa_boot/app/api/signInfo/queryById";
    //催一下
    public static final String ACTION_REMIND_AGAIN = "oa_boot/app/api/taskStep/remindExamineUser";
    //查询会议室
    public static final String ACTION_QUERY_MEETING_LIST = "oa_boot/app/api/common/getOfficeList";
    //查询部门
    public static final String ACTION_QUERY_BUM_LIST = "oa_boot/app/api/common/bumList";
    //获取字典
    public static final String ACTION_QUERY_DICT = "oa_boot/app/api/common/getDictItems";
    //极光推送
    public static final String ACTION_PUSH = "oa_boot/app/api/common/updateUserRegistrationID";
    //判断冲不冲突
    public static final String ACTION_VERIFY_MEETING = "oa_boot/app/api/common/verifyOfficeTime";
    //修改密码
    public static final String ACTION_EDIT_PSW = "oa_boot/app/api/user/updatePassword";
    //退出登录
    public static final String ACTION_LOGOUT = "oa_boot/app/logout";
    //获取用户信息
    public static final String ACTION_QUERY_USERINFO = "oa_boot/app/api/common/getLoginUserInfo";
    //获取当前公司周几等信息
    public static final String GET_YEAR_DAY = "oa_boot/app/api/common/getOaExamineAndNj";
    //OA获取审批人
    public static final String GET_HISTORY_USER = "oa_boot/app/api/common/approvaHistoryUserList";
    //OA设置审批人
    public static final String SET_APPROVA_HISTORY = "oa_boot/app/api/common/setApprovaHistory";
    //OA审批的撤回
    public static final String ACTION_WITHDRAW = "oa_boot/app/api/taskStep/withdrawApply";
    //OA取消审核任务
    public static final String ACTION_CANCEL_RECORD = "oa_boot/app/api/common/deleteExamineByTask";
    //OA查看记录
    public static final String ACTION_RECORD_OA = "oa_boot/app/api/examineSelect/getOperatorDetailList";

    //crm 模块
    //顶级标签
    public static final String TOP = "work";
    //客户列表
    public static final String ACTION_CUSTOMER_LIST = "crm/app/CrmCustomer/queryPageList";
    //线索导入
    public static final String ACTION_CUSTOMER_CLUES = "crm/app/CrmLeads/queryPageList";
    //添加客户
    public static final String ACTION_CUSTOMER_ADD = "crm/app/CrmCustomer/addOrUpdate";
    //客户详情
    public static final String ACTION_QUERY_CUSTOMER_DETAILS = "crm/app/CrmCustomer/queryById";
    //客户的合同列表
    public static final String ACTION_QUERY_CONTRACT_LIST = "crm/app/CrmCustomer/queryContract";
    //客户的联系人列表
    public static final String ACTION_QUERY_CONTACTS_LIST = "crm/app/CrmCustomer/queryContacts";
    //查询团队成员
    public static final String ACTION_QUERY_TEAM_LIST = "crm/app/CrmCustomer/getMembers";
    //查询回款列表
    public static final String ACTION_QUERY_RECEIVABLES_LIST = "crm/app/CrmCustomer/queryReceivables";
    //查询操作记录
    public static final String ACTION_QUERY_OPERATION_RECORD_LIST = "crm/app/CrmRecord/queryRecordList";
    //转让客户到公共池
    public static final String ACTION_ZRR_TRANSFER = "crm/app/CrmCustomer/transfer";
    //查询产品列表
    public static final String ACTION_PRODUCT_LIST = "crm/app/CrmProduct/queryPageList";
    //查询产品详情
    public static final String ACTION_QUERY_PRODUCT_DETAILS = "crm/app/CrmProduct/queryById";
    //查询联系人-线索
    public static final String ACTION_LEAD_RECORD_LIST = "crm/app/CrmCustomer/getRecord";
    //添加跟进
    public static final String ACTION_CUSTOMER_ADD_RECORD = "crm/app/CrmCustomer/addRecord";
    //合同列表
    public static final String ACTION_CCONTRACT_LIST = "crm/app/CrmContract/queryPageList";
    //添加合同
    public static final String ACTION_CONTRACT_ADD = "crm/app/CrmContract/saveAndUpdate";
    //添加产品
    public static final String ACTION_PRODUCT_ADD = "crm/app/CrmProduct/saveAndUpdate";
    //合同详情
    public static final String ACTION_CONTRACT_DETAILS = "crm/app/CrmContract/queryById";
    //查询联系人-合同
    public static final String ACTION_CONTRACT_RECORD = "crm/app/CrmContract/getRecord";
    //转让合同
    public static final String ACTION_CONTRACT_TRANSFER = "crm/app/CrmContract/transfer";
    //客户-回款 合同-回款
    public static final String ACTION_RECEIVABLE_LIST_FOR_ID = "crm/CrmContract/qureyReceivablesListByContractId";
    //查询场景
    public static final String ACTION_QUERY_SCENE = "/crm/app/scene/queryScene";
    //客户审批记录
    public static final String ACTION_CONTRACT_EXAMINE_RECORD = "crm/app/examineRecord/queryExamineLogList";
    //查询回款审批进度
    public static final String ACTION_CONTRACT_QUERY_EXAMIN = "crm/app/examine/queryExaminStep";
    //审批合同
    public static final String ACTION_CONTRACT_AUDIT_EXAMINE = "crm/app/examineRecord/auditExamine";
    //添加合同跟进
    public static final String ACTION_CONTRACT_ADD_RECORD = "crm/app/CrmContract/addRecord";
    //作废合同
    public static final String ACTION_CONTRACT_DISCARD = "crm/app/CrmContract/contractDiscard";
    //查询团队成员
    public static final String ACTION_CONTRACT_TEAM = "crm/app/CrmContract/getMembers";
    //上传文件批次
    public static final String ACTION_BATCH_LIST = "crm/app/file/queryByBatchId";
    /**
     * Parsed into ContractProductModel; the path spells the method "qurey" and has to match the
     * server exactly.
     */
    public static final String ACTION_CONTRACT_PRODUCT = "crm/app/CrmContract/qureyProductListByContractId";
    /**
     * Resolves to CrmFieLd, whose capital L has to be kept when referencing the class.
     */
    public static final String ACTION_CRM_FIELD = "crm/app/field/queryField";
    /**
     * Shares UploadFile with ACTION_UPLOAD_FILE, so uploads from the CRM and OA sides parse their
     * responses the same way.
     */
    public static final String ACTION_CRM_UPLOAD = "crm/app/file/upload";
    /**
     * Parsed into ProductCategoryModel.
     */
    public static final String ACTION_PRODUCT_CATEGORY = "crm/app/CrmProductCategory/queryList";
    /**
     * Resolves to CommonNullBean, like ACTION_PRODUCT_ADD.
     */
    public static final String ACTION_PRODUCT_UPTATE_STATUS = "crm/app/CrmProduct/updateStatus";
    /**
     * Saving goes to CommonNullBean, queryById goes to ReceivableDetailModel, and the page list
     * goes to ReceivableListModel. The customer-scoped ACTION_QUERY_RECEIVABLES_LIST uses
     * ReceivablesModel instead.
     */
    public static final String ACTION_RECEIVABLE_ADD = "crm/app/CrmReceivables/saveOrUpdate";
    public static final String ACTION_RECEIVABLE_DETAILS = "crm/app/CrmReceivables/queryById";
    public static final String ACTION_RECEIVABLE_LIST = "crm/app/CrmReceivables/queryPageList";
    /**
     * getAction returns the raw ArrayList class here. Generic types are erased at runtime, so the
     * element type is not carried by the returned class.
     */
    public static final String ACTION_RECORD_OPTIONS = "crm/app/CrmRecord/queryRecordOptions";
    /**
     * Shares ContractContactModel with ACTION_QUERY_CONTACTS_LIST, so the contact list and a
     * customer's contacts parse alike.
     */
    public static final String ACTION_ADDRESS_BOOK_LIST = "crm/app/CrmContacts/queryPageList";
    /**
     * Adding a contact, adding its follow-up and transferring it all resolve to CommonNullBean.
     */
    public static final String ACTION_CONTACTS_ADD = "crm/app/CrmContacts/addOrUpdate";
    public static final String ACTION_CONTACTS_ADD_RECORD = "crm/app/CrmContacts/addRecord";
    /**
     * Resolves to the nested class AddressBookModel.ListBean, the only case here that names a
     * nested bean.
     */
    public static final String ACTION_CONTACTS_DETAILS = "crm/app/CrmContacts/queryById";
    /**
     * Shares ContractFollowUpRecordModel with the record paths for clues, customers and contracts.
     */
    public static final String ACTION_CONTACTS_RECORD = "crm/app/CrmContacts/getRecord";
    public static final String ACTION_CONTACTS_TRANSFER = "crm/app/CrmContacts/transfer";
    /**
     * Unlike ACTION_CONTACTS_ADD, adding a clue parses into AddClues rather than CommonNullBean.
     */
    public static final String ACTION_ADD_CLUES = "crm/app/CrmLeads/addOrUpdate";
    public static final String ACTION_CLUES_ADD_RECORD = "crm/app/CrmLeads/addRecord";
    /**
     * Resolves to CommonNullBean, as does ACTION_CLUES_ADD_RECORD.
     */
    public static final String ACTION_CLUES_DELETE = "crm/app/CrmLeads/deleteByIds";
    /**
     * Parsed into CluesDetails.
     */
    public static final String ACTION_CLUES_DETAILS = "crm/app/CrmLeads/queryById";
    public static final String ACTION_CLUES_RECORD = "crm/app/CrmLeads/getRecord";
    /**
     * Parsed into CluesSearchModel, while the page list at ACTION_CUSTOMER_CLUES parses into
     * CustomerCluesListBean.
     */
    public static final String ACTION_CLUES_SEARCH = "crm/app/CrmLeads/queryList";
    /**
     * Converting a clue parses into CluesToCustomer. Changing its owner through
     * ACTION_CLUES_TRANSFER parses into CommonNullBean.
     */
    public static final String ACTION_CLUES_TO_CUSTOMER = "crm/app/CrmLeads/transfer";
    public static final String ACTION_CLUES_TRANSFER = "crm/app/CrmLeads/changeOwnerUser";
    /**
     * This path sits under crm/app/system and parses into TransferListBean.
     */
    public static final String ACTION_CLUES_TRANSFER_LIST = "crm/app/system/user/queryUserList";

    //erp 模块
    public static final String ACTION_BP_APPROVE = "erp_boot/app/offer/approve";
    /**
     * Parsed into QueryById, a generic name used only by this path.
     */
    public static final String ACTION_BP_DETAILS = "erp_boot/app/offer/queryById";
    /**
     * Parsed into ListOfferGoodsByOfferId.
     */
    public static final String ACTION_BP_GOODS = "erp_boot/app/offer/listOfferGoodsByOfferId";
    /**
     * Shares BPListBean with ACTION_BP_TASK, so the plain list and the to-do list must keep one
     * shape.
     */
    public static final String ACTION_BP_LIST = "erp_boot/app/offer/list";
    /**
     * Parsed into ListNextProcess.
     */
    public static final String ACTION_BP_NEXT = "erp_boot/app/offer/listNextProcess";
    /**
     * Parsed into ListPurchaseOperateApproveByMainId.
     */
    public static final String ACTION_BP_OPT_RECORD = "erp_boot/app/offer/listPurchaseOperateApproveByMainId";
    public static final String ACTION_BP_TASK = "erp_boot/app/api/toDoList/queryPageListOffer";
    /**
     * Parsed into GetCountryTaxInfo.
     */
    public static final String ACTION_BP_TAX_INFO = "erp_boot/app/offer/getCountryTaxInfo";
    /**
     * No case matches this path, so it gets BaseData. By contrast, ACTION_BP_APPROVE maps to
     * CommonNullBean and ACTION_SELLER_APPROVE to SellerApprove.
     */
    public static final String ACTION_PURCHASE_APPROVE = "erp_boot/app/api/purchaseOrder/purchaseApprove";
    /**
     * Parsed into PurchaseDetailsModel.
     */
    public static final String ACTION_PURCHASE_DETAILS = "erp_boot/app/api/purchaseOrder/getPurchaseOrderById";
    public static final String ACTION_PURCHASE_LIST = "erp_boot/app/api/purchaseOrder/list";
    /**
     * Each to-do list path shares its bean with the matching plain list: purchase with
     * ProcurementManagerModel, redemption with RedemptionListModel, and seller with
     * SellerListModel.
     */
    public static final String ACTION_QUERY_BPM_PURCHASE_LIST = "erp_boot/app/api/toDoList/queryPageListPurchaseOrder";
    public static final String ACTION_QUERY_BPM_REDEMPTION_LIST = "erp_boot/app/api/toDoList/queryPageListRedemptionOrder";
    public static final String ACTION_QUERY_BPM_SELLER_LIST = "erp_boot/app/api/toDoList/queryPageListSellerOrder";
    /**
     * Parsed into ApproveManagerModel.
     */
    public static final String ACTION_QUERY_OPERATEAPPROVE_LIST = "erp_boot/app/api/operateApprove/list";
    /**
     * No case matches this path, so it gets BaseData. ACTION_REDEMPTION_DETAILS below goes to
     * RedemptionDetailsModel.
     */
    public static final String ACTION_REDEMPTION_APPROVE = "erp_boot/app/api/redemptionOrder/redemptionApprove";
    public static final String ACTION_REDEMPTION_DETAILS = "erp_boot/app/api/redemptionOrder/detail";
    public static final String ACTION_REDEMPTION_LIST = "erp_boot/app/api/redemptionOrder/list";
    public static final String ACTION_SELLER_APPROVE = "erp_boot/app/api/sellerOrder/sellerApprove";
    /**
     * Parsed into SellerDetailsModel.
     */
    public static final String ACTION_SELLER_DETAILS = "erp_boot/app/api/sellerOrder/getSellerOrderById";
    public static final String ACTION_SELLER_LIST = "erp_boot/app/api/sellerOrder/list";
    /**
     * Despite the generic name, this path is only the version check, and getAction parses its
     * response into CheckUpdate.
     */
    public static final String ACTION_UPDATE = "erp_boot/app/api/appVersion/checkUpdate";
    /**
     * Parsed into WarehouseListModel.
     */
    public static final String ACTION_WAREHOUSE_LIST = "erp_boot/app/api/materialStockIn/list";

    /**
     * Builds the URL as BASE_URL plus action with no separator added, attaches params, and queues
     * the request without waiting for it. A null params throws NullPointerException at the
     * getUrlParams call, before anything is sent.
     */
    protected void get(String action, HttpParams params, OnOACallBackListener<?> callback) {
        L.e("HttpManager", "GET请求：" + BASE_URL + action + " params:" + params.getUrlParams());
        // A fresh builder is used per call, so no settings carry over between requests.
        // shouldCache(false) keeps RxVolley from answering from its cache, and timeout(10000) is
        // ten seconds in RxVolley's milliseconds. The string passed to L.e above labels this path
        // GET, and httpMethod(0) is the value that differs from post.
        new RxVolley.Builder().url(BASE_URL + action).shouldCache(false).timeout(10000).params(params).httpMethod(0)
                .callback(callback).doTask();
    }

    /**
     * Identical to get except that httpMethod receives 1. The params therefore go through
     * RxVolley's handling for that method instead of being sent as they are for get.
     */
    protected void post(String action, HttpParams params, OnOACallBackListener<?> callback) {
        L.e("HttpManager", "POST请求：" + BASE_URL + action + " params:" + params.getUrlParams());
        // The order of builder calls does not matter, because doTask reads all the settings at
        // once at the end of the chain.
        new RxVolley.Builder().url(BASE_URL + action).shouldCache(false).params(params).timeout(10000).httpMethod(1)
                .callback(callback).doTask();
    }

    /**
     * Same method value as post, but adds contentType(1), and the string handed to L.e uses
     * params.getJsonParams() rather than getUrlParams. Params meant for this helper should
     * therefore be filled as JSON in HttpParams.
     */
    protected void postJson(String action, HttpParams params, OnOACallBackListener<?> callback) {
        L.e("HttpManager", "POST_JSON请求：" + BASE_URL + action + " params:" + params.getJsonParams());
        // contentType(1) is the only setting that separates this request from post. Dropping it
        // would make the request identical to the form-style post.
        new RxVolley.Builder().url(BASE_URL + action).params(params).shouldCache(false).timeout(10000).contentType(1)
                .httpMethod(1).callback(callback).doTask();
    }

    /**
     * Builds a URL with one extra path segment and sends it through RxVolley's static get
     * shortcut. Unlike get, this call sets neither shouldCache(false) nor timeout(10000), so
     * RxVolley's defaults apply.
     */
    protected void path(String action, HttpParams params, String par, OnOACallBackListener<?> callback) {
        // Example: action "a/b" with par "42" gives BASE_URL + "a/b/42". A null par is
        // concatenated as the text "null", and nothing escapes characters in par.
        String url = BASE_URL + action + "/" + par;
        L.i("HttpManager", "PATH请求：" + url);
        RxVolley.get(url, callback);
    }

    /**
     * Sends a multipart-style post through RxVolley's four-argument static post, which reports
     * transfer progress to listener. No timeout or cache setting is applied here.
     */
    protected void file(String action, HttpParams params, OnOACallBackListener<?> callback, ProgressListener listener) {
        L.i("HttpManager", "FILE请求：" + BASE_URL + action + " params:" + params.getUrlParams());
        // RxVolley.post takes the progress listener before the callback, the reverse of this
        // method's parameter order.
        RxVolley.post(BASE_URL + action, params, listener, callback);
    }

    /**
     * Writes the body of url to the local file path through RxVolley.download. url is used as
     * given, without BASE_URL, and callback is a plain HttpCallback rather than
     * OnOACallBackListener.
     */
    public void download(String path, String url, HttpCallback callback, ProgressListener listener) {
        // Argument order differs from this method's: listener comes before callback.
        RxVolley.download(path, url, listener, callback);
    }

    // Maps an action path to the bean class its response is parsed into
    public static Class<?> getAction(String action) {
        // A switch on a String compares with equals, so any equal text matches, not only these
        // constant references, and a null action throws NullPointerException. Two labels with the
        // same path stop the class from compiling. Example: ACTION_SIGN_023_APPLY falls through
        // the grouped labels to CommitSign.class.
        switch (action) {
            // These paths return no payload the app reads, so they share CommonNullBean; a path
            // added here must not need fields from its response.
            case ACTION_CONTRACT_TRANSFER:
            case ACTION_CONTACTS_ADD_RECORD:
            case ACTION_CONTRACT_DISCARD:
            case ACTION_CONTACTS_TRANSFER:
            case ACTION_CONTRACT_ADD:
            case ACTION_GET_NOTICE_READ_ALL:
            case ACTION_EDIT_PSW:
            case ACTION_CONTRACT_ADD_RECORD:
            case ACTION_ADD_DAILY:
            case ACTION_CLUES_TRANSFER:
            case ACTION_PRODUCT_UPTATE_STATUS:
            case ACTION_PUSH:
            case ACTION_BP_APPROVE:
            case ACTION_CLUES_DELETE:
            case ACTION_CONTRACT_AUDIT_EXAMINE:
            case ACTION_GET_NOTICE_READ:
            case ACTION_CANCEL_RECORD:
            case ACTION_ZRR_TRANSFER:
            case ACTION_RECEIVABLE_ADD:
            case ACTION_CLUES_ADD_RECORD:
            case ACTION_CONTACTS_ADD:
            case ACTION_PRODUCT_ADD:
            case ACTION_CUSTOMER_ADD_RECORD:
                return CommonNullBean.class;
            // A separate label from ACTION_LOGIN at the same bean, because both are case labels
            // with different path values.
            case ACTION_COMPANY_NEW_HTTP:
                return LoginBean.class;
            case ACTION_RECORD_OPTIONS:
                // new ArrayList<>().getClass() is ArrayList.class; a fresh list is created only to
                // obtain it.
                return new ArrayList<>().getClass();
            case ACTION_CONTRACT_PRODUCT:
                return ContractProductModel.class;
            // Both labels fall through to one return, so the to-do and plain offer lists parse
            // identically.
            case ACTION_BP_TASK:
            case ACTION_BP_LIST:
                return BPListBean.class;
            // Four record paths from clues, customers, contacts and contracts share
            // ContractFollowUpRecordModel.
            case ACTION_CLUES_RECORD:
            case ACTION_LEAD_RECORD_LIST:
            case ACTION_CONTACTS_RECORD:
            case ACTION_CONTRACT_RECORD:
                return ContractFollowUpRecordModel.class;
            case ACTION_RECEIVABLE_DETAILS:
                return ReceivableDetailModel.class;
            case ACTION_REDEMPTION_LIST:
            case ACTION_QUERY_BPM_REDEMPTION_LIST:
                return RedemptionListModel.class;
            case ACTION_GET_NOTICE:
                return GetNotice.class;
            case ACTION_CONTRACT_TEAM:
            case ACTION_QUERY_TEAM_LIST:
                return ContractTeamModel.class;
            case ACTION_SELLER_APPROVE:
                return SellerApprove.class;
            case ACTION_LOGIN:
                return LoginBean.class;
            case ACTION_GET_K_COUNT:
                return GetKCount.class;
            case ACTION_WAREHOUSE_LIST:
                return WarehouseListModel.class;
            case ACTION_QUERY_PROGRESS:
                return QueryProgress.class;
            case ACTION_QUERY_BPM_SELLER_LIST:
            case ACTION_SELLER_LIST:
                return SellerListModel.class;
            case ACTION_UPDATE:
                return CheckUpdate.class;
            case ACTION_CCONTRACT_LIST:
                return ContractManagerModel.class;
            case ACTION_QUERY_K_LIST:
                return QueryKList.class;
            case ACTION_SELLER_DETAILS:
                return SellerDetailsModel.class;
            case ACTION_QUERY_CONTACTS_LIST:
            case ACTION_ADDRESS_BOOK_LIST:
                return ContractContactModel.class;
            case ACTION_QUERY_CONTRACT_LIST:
                return CustomerContractModel.class;
            case ACTION_CUSTOMER_ADD:
                return AddCustomer.class;
            case ACTION_QUERY_BUM_LIST:
                return BumListBean.class;
            case ACTION_COMMIT_CHAPTER:
                return CommitChapter.class;
            // Seven sign-family submit paths fall through to CommitSign.
            case ACTION_COMMIT_SIGN:
            case ACTION_SIGN_021_APPLY:
            case ACTION_SIGN_022_APPLY:
            case ACTION_SIGN_023_APPLY:
            case ACTION_SIGN_024_APPLY:
            case ACTION_SIGN_025_APPLY:
            case ACTION_SIGN_034_APPLY:
                return CommitSign.class;
            case ACTION_COMMIT_Qualification:
                return CommitQualification.class;
            case ACTION_COMMIT_CAR:
                return CommitCar.class;
            case ACTION_COMMIT_MEETING:
                return CommitMeeting.class;
            case ACTION_COMMIT_LEAVE:
                return CommitLeave.class;
            case ACTION_COMMIT_OVERTIME:
                return CommitOverTime.class;
            case ACTION_COMMIT_TRIP:
                return CommitTrip.class;
            case ACTION_COMMIT_RECRUITMENT:
                return CommitRecruitment.class;
            case ACTION_TRIP_DETAILS:
                return TripDetails.class;
            case ACTION_COMMIT_DEPARTURE:
                return CommitDeparture.class;
            // Same raw ArrayList class as ACTION_RECORD_OPTIONS, with no element type retained.
            case ACTION_BATCH_LIST:
                return new ArrayList<>().getClass();
            case ACTION_TASK_MAIN:
                return TaskMain.class;
            case ACTION_CLUES_TRANSFER_LIST:
                return TransferListBean.class;
            case ACTION_DAILY_INFO:
                return DailyInfoBean.class;
            case ACTION_PRODUCT_CATEGORY:
                return ProductCategoryModel.class;
            case ACTION_QUERY_OPERATEAPPROVE_LIST:
                return ApproveManagerModel.class;
            case ACTION_QUERY_OPERATION_RECORD_LIST:
                return OperationRecordModel.class;
            case ACTION_GET_NOTICE_TOTAL:
                return NoticeCount.class;
            case ACTION_QUERY_DICT:
                return GetDictItemsBean.class;
            case ACTION_QUERY_SCENE:
                return QueryScene.class;
            case ACTION_PURCHASE_LIST:
            case ACTION_QUERY_BPM_PURCHASE_LIST:
                return ProcurementManagerModel.class;
            case ACTION_QUERY_K_DETAILS:
                return QueryKDetails.class;
            case ACTION_GET_PROGRESS:
                return GetProgress.class;
            case ACTION_RECEIVABLE_LIST:
                return ReceivableListModel.class;
            case ACTION_QUERY_RECEIVABLES_LIST:
                return ReceivablesModel.class;
            case ACTION_CLUES_DETAILS:
                return CluesDetails.class;
            case ACTION_CLUES_SEARCH:
                return CluesSearchModel.class;
            case ACTION_BP_DETAILS:
                return QueryById.class;
            case ACTION_COMPANY_LIST:
                return CompanyListBean.class;
            case GET_HISTORY_USER:
                return UserListBean.class;
            case ACTION_CRM_UPLOAD:
            case ACTION_UPLOAD_FILE:
                return UploadFile.class;
            case ACTION_BP_GOODS:
                return ListOfferGoodsByOfferId.class;
            case ACTION_RECORD_TYPE:
                return RecordTypeBean.class;
            case ACTION_BP_TAX_INFO:
                return GetCountryTaxInfo.class;
            case ACTION_CUSTOMER_LIST:
                return CustomerModel.class;
            case ACTION_QUERY_CUSTOMER_DETAILS:
                return CustomerDetailsModel.class;
            case ACTION_CLUES_TO_CUSTOMER:
                return CluesToCustomer.class;
            case ACTION_MAIN_USER:
                return UserListBean.class;
            case ACTION_BP_OPT_RECORD:
                return ListPurchaseOperateApproveByMainId.class;
            case ACTION_CONTACTS_DETAILS:
                // The only nested bean class returned; callers get AddressBookModel.ListBean, not
                // AddressBookModel.
                return AddressBookModel.ListBean.class;
            case ACTION_RECEIVABLE_LIST_FOR_ID:
                return ContractReceivableModel.class;
            case ACTION_BP_NEXT:
                return ListNextProcess.class;
            case ACTION_CUSTOMER_CLUES:
                return CustomerCluesListBean.class;
            case ACTION_CONTRACT_EXAMINE_RECORD:
                return ContractApproveModel.class;
            case ACTION_REDEMPTION_DETAILS:
                return RedemptionDetailsModel.class;
            case ACTION_HISTORY_CHAPTER:
                return ChapterHistory.class;
            // Seven sign-family list paths fall through to SignHistory.
            case ACTION_HISTORY_SIGN:
            case ACTION_SIGN_021_HISTORY:
            case ACTION_SIGN_022_HISTORY:
            case ACTION_SIGN_023_HISTORY:
            case ACTION_SIGN_024_HISTORY:
            case ACTION_SIGN_025_HISTORY:
            case ACTION_SIGN_034_HISTORY:
                return SignHistory.class;
            case ACTION_HISTORY_Qualification:
                return QualificationHistory.class;
            // The 004 and 005 lists share GoodSubscribeModel, mirroring their shared details bean.
            case ACTION_HISTORY_PURCHASE:
            case ACTION_HISTORY_REQUISIT:
                return GoodSubscribeModel.class;
            case ACTION_HISTORY_CAR:
                return CarHistory.class;
            case ACTION_HISTORY_MEETING:
                return MeetingHistory.class;
            case ACTION_HISTORY_LEAVE:
                return LeaveHistory.class;
            case ACTION_HISTORY_OVERTIME:
                return OverTimeHistory.class;
            case ACTION_PURCHASE_DETAILS:
                return PurchaseDetailsModel.class;
            case ACTION_HISTORY_TRIP:
                return TripHistory.class;
            case ACTION_HISTORY_RECRUITMENT:
                return RecruitmentHistory.class;
            case ACTION_HISTORY_TURN_POSITIVE:
                return TurnPositionHistory.class;
            case ACTION_HISTORY_DEPARTURE:
                return DepartureHistory.class;
            case ACTION_HISTORY_COST_REIMBURSEMENT:
                return CostHistory.class;
            case ACTION_HISTORY_REQUEST_PAY_APPLY:
                return RequestPayHistory.class;
            // The payment list paths for 016 and 026 through 032 fall through to PaymentHistory.
            case ACTION_HISTORY_PAYMENT_APPLY:
            case ACTION_PAYMENT_CODE_HISTORY:
            case ACTION_PAYMENT_DEPOSIT_HISTORY:
            case ACTION_PAYMENT_REFUND_HISTORY:
            case ACTION_PAYMENT_FREIGHT_HISTORY:
            case ACTION_PAYMENT_REVERSE_HISTORY:
            case ACTION_PAYMENT_COLD_HISTORY:
            case ACTION_PAYMENT_COMMON_HISTORY:
                return PaymentHistory.class;
            case ACTION_HISTORY_REBATES_APPLY:
                return RebateHistory.class;
            case ACTION_HISTORY_HOTEL:
                return HotelHistoryModel.class;
            case ACTION_MUDDLEHEAD_HISTORY:
                return MuddleheadHistoryModel.class;
            case GET_YEAR_DAY:
                return YearDayBean.class;
            case ACTION_CARD_HISTORY:
                return CardHistoryModel.class;
            case ACTION_OA_MAIN:
                return OAMain.class;
            case ACTION_CONTRACT_QUERY_EXAMIN:
                return ContractExaminModel.class;
            case ACTION_CONTRACT_DETAILS:
                return ContractModel.class;
            case ACTION_RECORD_OA:
                return RecordOABean.class;
            case ACTION_QUERY_USERINFO:
                return UserInfoModel.class;
            case ACTION_COMPANY_TOKEN:
                return CompanyTokenBean.class;
            case ACTION_EXAMINATION:
                return CommonExamination.class;
            case ACTION_CRM_FIELD:
                return CrmFieLd.class;
            case ACTION_LOGOUT:
                return LogOutBean.class;
            case ACTION_CHAPTER_DETAILS:
                return ChapterDetails.class;
            // Seven sign-family details paths, 002, 021 to 025 and 034, share SignDetails.
            case ACTION_SIGN_DETAILS:
            case ACTION_SIGN_021_DETAILS:
            case ACTION_SIGN_022_DETAILS:
            case ACTION_SIGN_023_DETAILS:
            case ACTION_SIGN_024_DETAILS:
            case ACTION_SIGN_025_DETAILS:
            case ACTION_SIGN_034_DETAILS:
                return SignDetails.class;
            case ACTION_Qualification_DETAILS:
                return QualificationDetails.class;
            // The 004 and 005 details share ItemCollectionDetailsModel.
            case ACTION_ITEM_PURCHASE_DETAILS:
            case ACTION_ITEM_REQUISITION_DETAILS:
                return ItemCollectionDetailsModel.class;
            case ACTION_CAR_DETAILS:
                return CarDetails.class;
            case ACTION_MEETING_DETAILS:
                return MeetingDetails.class;
            case ACTION_LEAVE_DETAILS:
                return LeaveDetails.class;
            case ACTION_OVERTIME_DETAILS:
                return OverTimeDetails.class;
            case ACTION_RECRUITMENT_DETAILS:
                return RecruitmentDetails.class;
            case ACTION_DETAILS_TURN_POSITIVE:
                return PositiveDetailsModel.class;
            case ACTION_DEPARTURE_DETAILS:
                return DepartureDetails.class;
            case ACTION_REIMBURSEMENT_APPLY_details:
                return CostDetailsModel.class;
            case ACTION_REQUEST_PAY_APPLY_DETAILS:
                return RequestPayDetailsModel.class;
            // The payment details paths for 016 and 026 through 032 fall through to
            // PaymentDetailsModel.
            case ACTION_PAYMENT_APPLY_DETAILS:
            case ACTION_PAYMENT_CODE_DETAILS:
            case ACTION_PAYMENT_DEPOSIT_DETAILS:
            case ACTION_PAYMENT_REFUND_DETAILS:
            case ACTION_PAYMENT_FREIGHT_DETAILS:
            case ACTION_PAYMENT_REVERSE_DETAILS:
            case ACTION_PAYMENT_COLD_DETAILS:
            case ACTION_PAYMENT_COMMON_DETAILS:
                return PaymentDetailsModel.class;
            case ACTION_REBATES_APPLY_DETAILS:
                return RebatesDetailsModel.class;
            case ACTION_HOTEL_DETAILS:
                return HotelDetailsMode.class;
            case ACTION_MUDDLEHEAD_DETAILS:
                return MuddleHeadedDetailsModel.class;
            case ACTION_CARD_DETAILS:
                return CardDetailsModel.class;
            case ACTION_QUERY_MEETING_LIST:
                return MeetingType.class;
            case ACTION_QUERY_PRODUCT_DETAILS:
                return ProductDetailModel.class;
            case ACTION_ADD_CLUES:
                return AddClues.class;
            case ACTION_PRODUCT_LIST:
                return ProductModel.class;
            case ACTION_QUERY_K_ADD:
                return QueryKAdd.class;
            case ACTION_DAILY_LIST:
                return DailyListBean.class;
            // Reached by any path without a label. Examples are ACTION_REMIND_AGAIN,
            // ACTION_VERIFY_MEETING, ACTION_WITHDRAW, SET_APPROVA_HISTORY,
            // ACTION_PURCHASE_APPROVE, ACTION_REDEMPTION_APPROVE, and the apply paths for 004,
            // 005, 012, 014 to 020 and 026 to 032. A misspelled action string also lands here
            // instead of failing.
            default:
                return BaseData.class;
        }
    }
}
