/*
 * Shared static constants plus app-wide mutable state: event codes, preference keys, the current
 * token and login user, scene, dictionary, request and approval-process codes, and list caches.
 * The non-final fields are written by other classes; for example, BaseApp restores TOKEN and
 * mLoginBean at startup. They are plain statics with no synchronization.
 */
package com.raltevex.lib_base.base;

import com.raltevex.lib_base.http.bean.common.QueryScene;
import com.raltevex.lib_base.http.bean.login.LoginBean;
import com.raltevex.lib_base.http.bean.main.BumListBean;
import com.raltevex.lib_base.http.bean.main.GetDictItemsBean;
import com.raltevex.lib_base.http.bean.platform.customer.CrmFieLd;
import com.raltevex.lib_base.http.bean.platform.office.MeetingType;
import com.raltevex.lib_base.model.customer.CustomerModel;

import java.util.ArrayList;
import java.util.List;

public class BaseConstants {

    //事件码
    public final static int EVENT_HTTP_FAIL = 1000;
    /**
     * EVENT_HIDE_COMPANY is posted by BaseActivity when the getCasToken request fails with a
     * message, and EVENT_REFRESH_HOME is posted by its back control; each code must stay distinct
     * because subscribers switch on MessageEvent.type.
     */
    public final static int EVENT_LOGIN_INVALID = 1001;
    public final static int EVENT_HIDE_COMPANY = 1002;
    public final static int EVENT_REFRESH_BOOK = 1003;
    public final static int EVENT_REFRESH_HOME = 1004;

    //本地化登录信息
    public final static String SP_TOKEN = "spToken";
    /**
     * BaseApp reads SP_USER_DATA as LoginBean JSON and SP_BASE_HTTP as a replacement for
     * BaseHttp.BASE_URL. Renaming any key string leaves values saved under the old name unread.
     */
    public final static String SP_USER_DATA = "spUserData";
    public final static String SP_BASE_HTTP = "spBaseHttp";

    //token
    public static String TOKEN = "";

    //缓存登录用户信息
    public static LoginBean mLoginBean = new LoginBean();

    /**
     * More preference keys for stored addresses, the company and the user id; no code here reads
     * them.
     */
    public final static String SP_OA_URL = "spOaUrl";
    public final static String SP_CRM_URL = "spCrmUrl";

    public final static String SP_COMPANY_ID = "spCompanyId";
    public final static String SP_COMPANY_NAME = "spCompanyName";

    public final static String SP_USER_ID = "spUserID";
    /**
     * Mutable and empty until some other class assigns it.
     */
    public static String USER_ID = "";


    //公共Code
    public static class SCENE_ID {
        /**
         * SCENE_ID fields are not final, so any class can reassign them. The groups below reuse 0,
         * 1 and 2, so a value only has meaning together with its group; message scenes alone start
         * at 1.
         */
        public static int SCENE_MSG_NOTICE = 1;
        public static int SCENE_MSG_UPCOMING = 2;
        public static int SCENE_MSG_OTHER = 3;

        public static int SCENE_CUSTOMER_CLUES_1 = 0;//线索-全部
        public static int SCENE_CUSTOMER_CLUES_2 = 1;//线索-我负责的
        public static int SCENE_CUSTOMER_CLUES_3 = 2;//线索-待分配

        public static int SCENE_CUSTOMER_1 = 0;//公海客户-全部
        public static int SCENE_CUSTOMER_2 = 1;//公海客户-我负责的
        public static int SCENE_CUSTOMER_3 = 2;//公海客户-成交

        public static int SCENE_CUSTOMER_CONTACTS_1 = 0;//-联系人全部
        public static int SCENE_CUSTOMER_CONTACTS_2 = 1;//-我负责的联系人

        public static int SCENE_CUSTOMER_RECEIVABLE_1 = 0;//回款-全部
        public static int SCENE_CUSTOMER_RECEIVABLE_2 = 1;//回款-我负责的
        public static int SCENE_CUSTOMER_RECEIVABLE_3 = 2;//回款-成交

        public static int SCENE_CUSTOMER_CONTRACT_1 = 0;//-合同-全部
        public static int SCENE_CUSTOMER_CONTRACT_2 = 1;//-我负责的合同
        public static int SCENE_CUSTOMER_CONTRACT_3 = 2;//-我审核的合同
        /**
         * The pending-review contract scene uses 10, outside the 0–2 range of the other contract
         * scenes.
         */
        public static int SCENE_CUSTOMER_CONTRACT_10 = 10;//-待审核

        /**
         * Product scenes use 101 and 102, with _2 holding the lower value.
         */
        public static int SCENE_CUSTOMER_PRODUCT_2 = 101;//-我负责产品
        public static int SCENE_CUSTOMER_PRODUCT_1 = 102;//-公海产品


    }

    public static class CRM_DICT {
        /**
         * Each CRM_DICT name matches its value, covering 1 through 9 in all, although they are
         * declared out of order.
         */
        public static final int CRM_DICT_1 = 1;
        public static final int CRM_DICT_2 = 2;
        public static final int CRM_DICT_3 = 3;
        public static final int CRM_DICT_4 = 4;
        public static final int CRM_DICT_9 = 9;
        public static final int CRM_DICT_6 = 6;
        public static final int CRM_DICT_7 = 7;
        public static final int CRM_DICT_8 = 8;
        public static final int CRM_DICT_5 = 5;
    }

    //场景Code
    public static class SCENE {
        /**
         * SCENE codes run 1 to 9 with 20 for daily; they overlap numerically with SCENE_ID values,
         * so the two sets can't be mixed.
         */
        public static final int SCENE_CLUES = 1;
        public static final int SCENE_CUSTOMER = 2;
        public static final int SCENE_ADDRESS_BOOK = 3;
        public static final int SCENE_PRODUCT = 4;
        public static final int SCENE_BUSINESS = 5;
        public static final int SCENE_CONTRACT = 6;
        public static final int SCENE_RECEIVABLE = 7;
        public static final int SCENE_RECEIVABLE_PLAN = 8;
        public static final int SCENE_CUSTOMER_HIGH = 9;
        public static final int SCENE_CUSTOMER_DAILY = 20;
    }

    //弹窗动画
    public static class DialogAnim {
        /**
         * Selector for dialog animation; ANIM_NULL (0) means no animation.
         */
        public static final int ANIM_NULL = 0;
        public static final int ANIM_TRANSLATE = 1;
        public static final int ANIM_SCALE = 2;
    }

    //公共缓存数据
    public static List<BumListBean> mBumList = new ArrayList<>();
    public static List<GetDictItemsBean> mDictMainList = new ArrayList<>();
    public static List<GetDictItemsBean> mDictSealList = new ArrayList<>();

    /**
     * CRM field lists, one per CRM area: clues, customers, contacts, contracts, receivables and
     * products.
     */
    public static List<CrmFieLd> mCrmCluesList = new ArrayList<>();
    public static List<CrmFieLd> mCrmCustomerList = new ArrayList<>();
    public static List<CrmFieLd> mCrmContactsList = new ArrayList<>();
    public static List<CrmFieLd> mCrmContractList = new ArrayList<>();
    public static List<CrmFieLd> mCrmReceivableList = new ArrayList<>();
    public static List<CrmFieLd> mCrmProductList = new ArrayList<>();


    /**
     * Dictionary caches filled at run time; meeting types are kept as MeetingType, and the rest as
     * GetDictItemsBean.
     */
    public static List<GetDictItemsBean> mDictfileTypeList = new ArrayList<>();
    public static List<GetDictItemsBean> mDictCarTypeList = new ArrayList<>();
    public static List<MeetingType> mDictMeetingTypeList = new ArrayList<>();
    public static List<GetDictItemsBean> mDictLeaveTypeList = new ArrayList<>();
    public static List<GetDictItemsBean> mDictTripTypeList = new ArrayList<>();
    public static List<GetDictItemsBean> mCostTypeList = new ArrayList<>();
    public static List<GetDictItemsBean> mPaymentTypeList = new ArrayList<>();
    public static List<GetDictItemsBean> mBillTypeList = new ArrayList<>();
    public static List<GetDictItemsBean> mBillBelongList = new ArrayList<>();
    public static List<GetDictItemsBean> mHotelTypeList = new ArrayList<>();
    public static List<GetDictItemsBean> mMuddleReasonList = new ArrayList<>();
    public static List<GetDictItemsBean> mOutTypeList = new ArrayList<>();

    /**
     * Customer entries kept in separate lists for contracts and for products.
     */
    public static List<CustomerModel.ListBean> mContractCoutomerList = new ArrayList<>();
    public static List<CustomerModel.ListBean> mProductCoutomerList = new ArrayList<>();

    /**
     * The daily scene cache holds QueryScene entries, and the job types cache holds dictionary
     * items.
     */
    public static List<QueryScene> mDailySceneList = new ArrayList<>();
    public static List<GetDictItemsBean> mJobTypeList = new ArrayList<>();

    //请求Code
    public static class REQUEST_CODE {
        /**
         * PROCESS is 100 and the rest are spaced 100 apart from 400 to 800, so no two request
         * codes collide.
         */
        public static final int PROCESS = 100;
        public static final int USER_APPLY = 400;
        public static final int USER_EXAMINE = 500;
        public static final int USER_POST = 600;
        public static final int USER_REMIND = 700;
        public static final int USER_SALE = 800;
    }

    public static class PROGRESS_CODE_A {

        /**
         * Each PROGRESS_n string ends in n zero-padded to three digits, so PROGRESS_6 is
         * "OaExamine_006"; this set covers 1 to 32 with no gaps.
         */
        public final static String PROGRESS_6 = "OaExamine_006";
        public final static String PROGRESS_1 = "OaExamine_001";
        public final static String PROGRESS_3 = "OaExamine_003";
        public final static String PROGRESS_4 = "OaExamine_004";

        public final static String PROGRESS_8 = "OaExamine_008";
        public final static String PROGRESS_9 = "OaExamine_009";

        public final static String PROGRESS_13 = "OaExamine_013";
        public final static String PROGRESS_15 = "OaExamine_015";
        public final static String PROGRESS_21 = "OaExamine_021";
        public final static String PROGRESS_23 = "OaExamine_023";
        public final static String PROGRESS_24 = "OaExamine_024";
        public final static String PROGRESS_25 = "OaExamine_025";
        public final static String PROGRESS_10 = "OaExamine_010";
        public final static String PROGRESS_11 = "OaExamine_011";
        public final static String PROGRESS_12 = "OaExamine_012";
        public final static String PROGRESS_2 = "OaExamine_002";
        public final static String PROGRESS_7 = "OaExamine_007";
        public final static String PROGRESS_22 = "OaExamine_022";
        public final static String PROGRESS_5 = "OaExamine_005";
        public final static String PROGRESS_26 = "OaExamine_026";
        public final static String PROGRESS_27 = "OaExamine_027";
        public final static String PROGRESS_16 = "OaExamine_016";
        public final static String PROGRESS_28 = "OaExamine_028";
        public final static String PROGRESS_29 = "OaExamine_029";
        public final static String PROGRESS_17 = "OaExamine_017";
        public final static String PROGRESS_20 = "OaExamine_020";
        public final static String PROGRESS_30 = "OaExamine_030";
        public final static String PROGRESS_18 = "OaExamine_018";
        public final static String PROGRESS_31 = "OaExamine_031";
        public final static String PROGRESS_19 = "OaExamine_019";
        public final static String PROGRESS_14 = "OaExamine_014";
        public final static String PROGRESS_32 = "OaExamine_032";


    }

    public static class PROGRESS_CODE {
        /**
         * Same numbering as PROGRESS_CODE_A but with a lowercase first letter; string comparison
         * is case-sensitive, so the two sets are not interchangeable.
         */
        public final static String PROGRESS_6 = "oaExamine_006";
        public final static String PROGRESS_1 = "oaExamine_001";
        public final static String PROGRESS_3 = "oaExamine_003";
        public final static String PROGRESS_4 = "oaExamine_004";

        public final static String PROGRESS_8 = "oaExamine_008";
        public final static String PROGRESS_9 = "oaExamine_009";

        public final static String PROGRESS_13 = "oaExamine_013";
        public final static String PROGRESS_15 = "oaExamine_015";
        public final static String PROGRESS_21 = "oaExamine_021";
        public final static String PROGRESS_23 = "oaExamine_023";
        public final static String PROGRESS_24 = "oaExamine_024";
        public final static String PROGRESS_25 = "oaExamine_025";
        public final static String PROGRESS_10 = "oaExamine_010";
        public final static String PROGRESS_11 = "oaExamine_011";
        public final static String PROGRESS_12 = "oaExamine_012";
        public final static String PROGRESS_2 = "oaExamine_002";
        public final static String PROGRESS_7 = "oaExamine_007";
        public final static String PROGRESS_22 = "oaExamine_022";
        public final static String PROGRESS_5 = "oaExamine_005";
        public final static String PROGRESS_26 = "oaExamine_026";
        public final static String PROGRESS_27 = "oaExamine_027";
        public final static String PROGRESS_16 = "oaExamine_016";
        public final static String PROGRESS_28 = "oaExamine_028";
        public final static String PROGRESS_29 = "oaExamine_029";
        public final static String PROGRESS_17 = "oaExamine_017";
        public final static String PROGRESS_20 = "oaExamine_020";
        public final static String PROGRESS_30 = "oaExamine_030";
        public final static String PROGRESS_18 = "oaExamine_018";
        public final static String PROGRESS_31 = "oaExamine_031";
        public final static String PROGRESS_19 = "oaExamine_019";
        public final static String PROGRESS_14 = "oaExamine_014";
        public final static String PROGRESS_32 = "oaExamine_032";
        /**
         * Only this lowercase set has 034, and neither set defines 033.
         */
        public final static String PROGRESS_34 = "oaExamine_034";


    }

    //oa公共Code
    public static class DICT_CODE {
        /**
         * Dictionary code strings used as keys for the dictionary lists; they are compared as
         * exact, case-sensitive strings.
         */
        public final static String CODE_MAIN = "oa_yyzhuti";
        public final static String CODE_SEAL = "oa_seal_type";
        public final static String CODE_FILE = "oa_file_type";
        public final static String CODE_CAR = "oa_car_type";
        public final static String CODE_LEAVE = "oa_leave_type";
        public final static String CODE_MUDDLEHEADED = "oa_adjustment_reason";
        public final static String CODE_INVOICE_TYPE = "oa_invoice_type";
        public final static String CODE_INVOICE_BELONG = "oa_invoice_belong";
        public final static String CODE_TRAVEL = "oa_travel_type";
        public final static String CODE_COST = "oa_cost_type";
        public final static String CODE_RETURN = "oa_return_type";
        public final static String CODE_SETP = "oa_step_type";
        public final static String CODE_ROOM_TYPE = "oa_hotel_house_type";
        public final static String CODE_SEQUENCE = "oa_sequence_type";
        public final static String CODE_JOB_TYPE = "oa_recruit_type";
        public final static String CODE_OUT_TYPE = "oa_out_stock_type";
    }

    //方向定位
    public static class ORIENTATION {
        /**
         * Direction flag: 0 means top and 1 means bottom.
         */
        public final static int ORIENTATION_TOP = 0;
        public final static int ORIENTATION_BOTTOM = 1;
    }

    public static class Agreement {
        /**
         * Fixed addresses of the privacy policy and user agreement pages.
         */
        public final static String PRIVACY =
                "https://work.example/oa/privacy.html";

        public final static String USER =
                "https://work.example/oa/agreement.html";
    }

}
