/*
 * Builds the requests for the app's oa_boot, crm and erp_boot paths. Each method packs its inputs
 * into an HttpParams and hands it, with a relative path and the caller's typed
 * OnOACallBackListener, to one of the inherited get, post, postJson, path or file helpers. Nearly
 * every method starts from getParams, which attaches BaseConstants.TOKEN, so that field must hold
 * the session token before any call other than getNewHttp. Lookups put flat parameters, while
 * submissions assemble a JSONObject body; the CRM add and update methods also serialise the shared
 * field lists held in BaseConstants and write caller values into chosen entries by index. Results
 * arrive only through the listener, and the class is reached through the lazily created
 * getInstance singleton.
 */
package com.raltevex.lib_base.http;

import android.text.TextUtils;

import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.base.BaseConstants;
import com.raltevex.lib_base.http.base.BaseData;
import com.raltevex.lib_base.http.base.BaseHttp;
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
import com.raltevex.lib_base.http.bean.platform.customer.QueryById;
import com.raltevex.lib_base.http.bean.platform.customer.SellerApprove;
import com.raltevex.lib_base.http.bean.platform.customer.TransferListBean;
import com.raltevex.lib_base.http.bean.platform.office.BPListBean;
import com.raltevex.lib_base.http.bean.platform.office.CommitCar;
import com.raltevex.lib_base.http.bean.platform.office.CommitChapter;
import com.raltevex.lib_base.http.bean.platform.office.CommitDeparture;
import com.raltevex.lib_base.http.bean.platform.office.CommitLeave;
import com.raltevex.lib_base.http.bean.platform.office.CommitMeeting;
import com.raltevex.lib_base.http.bean.platform.office.CommitOverTime;
import com.raltevex.lib_base.http.bean.platform.office.CommitRecruitment;
import com.raltevex.lib_base.http.bean.platform.office.CommitSign;
import com.raltevex.lib_base.http.bean.platform.office.CommitTrip;
import com.raltevex.lib_base.http.bean.platform.office.GetCountryTaxInfo;
import com.raltevex.lib_base.http.bean.platform.office.HotelStayModel;
import com.raltevex.lib_base.http.bean.platform.office.ListNextProcess;
import com.raltevex.lib_base.http.bean.platform.office.MeetingDetails;
import com.raltevex.lib_base.http.bean.platform.office.MeetingHistory;
import com.raltevex.lib_base.http.bean.platform.office.MeetingType;
import com.raltevex.lib_base.http.bean.platform.office.MeetingVerify;
import com.raltevex.lib_base.http.bean.platform.office.MuddleheadeModel;
import com.raltevex.lib_base.http.bean.platform.office.UserInfoModel;
import com.raltevex.lib_base.http.bean.platform.office.YearDayBean;
import com.raltevex.lib_base.http.bean.saas.CompanyListBean;
import com.raltevex.lib_base.http.bean.saas.CompanyTokenBean;
import com.raltevex.lib_base.http.bean.task.OAMain;
import com.raltevex.lib_base.http.bean.task.TaskMain;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.model.business.ApproveManagerModel;
import com.raltevex.lib_base.model.business.ProcurementManagerModel;
import com.raltevex.lib_base.model.business.ReceivablesModel;
import com.raltevex.lib_base.model.customer.AddCustomer;
import com.raltevex.lib_base.model.customer.ContractContactModel;
import com.raltevex.lib_base.model.customer.ContractExaminModel;
import com.raltevex.lib_base.model.customer.ContractFileModel;
import com.raltevex.lib_base.model.customer.ContractFollowUpRecordModel;
import com.raltevex.lib_base.model.customer.ContractModel;
import com.raltevex.lib_base.model.customer.ContractProductModel;
import com.raltevex.lib_base.model.customer.CustomerContractModel;
import com.raltevex.lib_base.model.product.ProductCategoryModel;
import com.raltevex.lib_base.model.receivable.ContractReceivableModel;
import com.raltevex.lib_base.utils.L;
import com.kymjs.rxvolley.client.HttpParams;
import com.kymjs.rxvolley.client.ProgressListener;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-request state in fields: each call builds its own HttpParams and JSON, so
 * concurrent calls share nothing here except the BaseConstants field lists that the CRM builders
 * write into.
 */
public class HttpManager  extends BaseHttp {
    public static final String TAG = "HttpManager";
    /**
     * Page size sent with the paged queries in this class, as pageSize on the oa_boot and erp_boot
     * lists and as limit on the crm lists; cluesSearch is the one paged query that takes its limit
     * from the caller instead.
     */
    private static final  int LIMIT = 20;
    /**
     * Declared volatile so that the double-checked locking in getInstance hands other threads a
     * fully constructed instance rather than a reference published before construction finished.
     */
    private volatile static HttpManager mInstance = null;

    /**
     * The first null check avoids taking the class lock once the instance exists. The second
     * check, made under the lock, stops two threads that both saw null from each creating their
     * own HttpManager.
     */
    public static HttpManager getInstance() {
        if (mInstance == null) {
            synchronized (HttpManager.class) {
                if (mInstance == null) {
                    mInstance = new HttpManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 设置请求头（公共参数）
     *
     * @return
     */
    protected HttpParams getParams() {
        // A fresh HttpParams per call, so parameters added for one request never carry over into
        // the next one.
        final HttpParams params = new HttpParams();
        // The token goes out twice, once as a header and once as a request parameter under the
        // same name. BaseConstants.TOKEN is read at call time, so a token replaced after login
        // applies from the next request onward.
        params.putHeaders("groupAppAccessToken", BaseConstants.TOKEN);
        params.put("groupAppAccessToken", BaseConstants.TOKEN);
        return params;
    }


    /**
     * 登录
     * @param user
     * @param psw
     * @param listener
     */
    public void login(String user, String psw,
                      OnOACallBackListener<LoginBean> listener) {
        try {
            // Starts from getParams, so whatever token BaseConstants.TOKEN holds at that moment is
            // also sent along with the login request.
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            // captcha and checkKey are sent as empty strings on every login; only username and
            // password vary. A null user or psw removes that key from the body, because org.json's
            // put with a null value deletes the mapping.
            jsonObject.put("captcha", "");
            jsonObject.put("checkKey", "");
            jsonObject.put("username", user);
            jsonObject.put("password", psw);
            // The JSON text is attached with putJsonParams and submitted by postJson; the
            // LoginBean listener receives the result.
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/groupLogin", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 退出
     * @param listener
     */
    public void logout(OnOACallBackListener<LogOutBean> listener) {
        // Sends nothing beyond the token set by getParams.
        HttpParams params = getParams();
        get("oa_boot/app/logout", params, listener);
    }

    /**
     * 修改密码
     * @param oldPas 原密码
     * @param newPas 新密码
     * @param cPas 确认密码
     * @param listener
     */
    public void editPsw(String oldPas, String newPas,String cPas,
                        OnOACallBackListener<CommonNullBean> listener) {
        // No comparison of newPas with cPas happens here; both are sent exactly as given, under
        // password and confirmPassword, next to oldPassword.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("oldPassword", oldPas);
            jsonObject.put("password", newPas);
            jsonObject.put("confirmPassword", cPas);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/user/updatePassword", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 请求通用场景
     * @param listener
     */
    public void queryScene(int value,OnOACallBackListener<List<QueryScene>> listener) {
        // value is sent as the type parameter through post; no JSON body is built for this call.
        HttpParams params = getParams();
        params.put("type", value);
        post("/crm/app/scene/queryScene", params, listener);
    }

    /**
     * 获取部门数据
     * @param listener
     */
    public void queryBumList(OnOACallBackListener<List<BumListBean>> listener) {
        // Carries only the token from getParams.
        HttpParams params = getParams();
        get("oa_boot/app/api/common/bumList", params, listener);
    }

    /**
     * 请求会议室列表
     * @param listener
     */
    public void queryMeetingList(OnOACallBackListener<List<MeetingType>> listener){
        // Uses the same path helper as getDictItems, but passes an empty string in the third
        // argument where getDictItems passes the dictionary code.
        HttpParams params = getParams();
        path("oa_boot/app/api/common/getOfficeList",params,"", listener);
    }

    /**
     * 请求字典项
     * @param sort 字典编码
     * @param listener
     */
    public void getDictItems(String sort,OnOACallBackListener<List<GetDictItemsBean>> listener) {
        // sort is not put into params; it is handed to the path helper as its own argument.
        HttpParams params = getParams();
        path("oa_boot/app/api/common/getDictItems", params,sort, listener);
    }

    /**
     * 请求查询该定义编码的流程中首个步骤信息。
     * @param codeId 定义编码
     * @param listener
     */
    public void queryProgress(String codeId,OnOACallBackListener<QueryProgress> listener) {
        // codeId goes out under the key definitionCode.
        HttpParams params = getParams();
        params.put("definitionCode", codeId);
        get("oa_boot/app/api/taskStep/getFirstDefinition", params, listener);
    }

    /**
     * 上传
     * @param oa true 为oa系统 false crm 系统上传
     * @param path
     * @param listener
     * @param progressListener
     */
    public void uploadFile(boolean oa, String path,OnOACallBackListener<UploadFile> listener, ProgressListener progressListener) {
        // The File is created straight from path with no check that it exists or can be read.
        HttpParams params = getParams();
        params.put("file", new File(path));
        // oa selects the upload path: true posts to oa_boot/app/api/common/upload, false to
        // crm/app/file/upload. The false branch uses the same path as uploadCrmFile but sends no
        // batchId.
        if (oa) {
            file("oa_boot/app/api/common/upload", params, listener, progressListener);
        }else {
            file("crm/app/file/upload", params, listener, progressListener);
        }

    }
    /**
     * Shorthand overload that uploads to the oa_boot path, equivalent to passing oa as true.
     */
    public void uploadFile(String path,OnOACallBackListener<UploadFile> listener, ProgressListener progressListener) {
        uploadFile(true, path, listener, progressListener);
    }

    /**
     * 请求审核流程。
     * @param id
     * @param listener
     */
    public void getProgress(String id,OnOACallBackListener<GetProgress> listener) {
        // The id goes out under examineId.
        HttpParams params = getParams();
        params.put("examineId", id);
        get("oa_boot/app/api/taskStep/getDefinitionTask", params, listener);
    }

    /**
     * 提交审核信息。
     * @param examineId 审核id
     * @param remark 备注消息
     * @param status 审核状态
     * @param copyUserTwoRemark 抄送用户备注
     * @param copyUsersTwo 抄送用户ID（多个以逗号拼接）
     * @param isTransfer 是否转交
     * @param operatorUser 操作人用户ID
     * @param listener
     */
    public void commitExamination(String examineId, String remark, int status, String copyUserTwoRemark
    , String copyUsersTwo, boolean isTransfer, String operatorUser, OnOACallBackListener<CommonExamination> listener) {
        try {
            HttpParams params = getParams();
            // The body sends status under stepStatus and isTransfer as a JSON boolean. A null
            // remark, copyUserTwoRemark, copyUsersTwo or operatorUser drops that key from the body
            // instead of sending null.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("examineId", examineId);
            jsonObject.put("remark", remark);
            jsonObject.put("stepStatus", status);
            jsonObject.put("copyUserTwoRemark", copyUserTwoRemark);
            jsonObject.put("copyUsersTwo", copyUsersTwo);
            jsonObject.put("isTransfer", isTransfer);
            jsonObject.put("operatorUser", operatorUser);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/taskStep/submitDefinitionTask", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 请求字段信息
     * @param fieldType 字段标签
     * @param listener
     */
    public void queryField(int fieldType, OnOACallBackListener<List<CrmFieLd>> listener) {
        // fieldType is sent under the key label.
        HttpParams params = getParams();
        params.put("label", fieldType);
        get("crm/app/field/queryField", params, listener);
    }

    /**
     * 任务邮件管理用户列表
     * @param listener
     */
    public void mainUserList(OnOACallBackListener<List<UserListBean>> listener) {
        // Carries only the token from getParams.
        HttpParams params = getParams();
        get("oa_boot/app/api/common/userMailUserList", params, listener);
    }

    /**
     * 请求记录分类数据
     * @param listener
     */
    public void recordOptions(OnOACallBackListener<List<String>> listener){
        // Carries only the token from getParams.
        HttpParams params = getParams();
        get("crm/app/CrmRecord/queryRecordOptions", params, listener);
    }
    /**
     * 上传图片
     * @param batchId 数据批次号
     * @param path
     * @param listener
     */
    public void uploadCrmFile(String batchId, String path, OnOACallBackListener<UploadFile> listener, ProgressListener progressListener) {
        // Unlike uploadFile(false, ...), this also attaches batchId. The same batch id can later
        // be given to fileList, which queries files by batchId.
        HttpParams params = getParams();
        params.put("file", new File(path));
        params.put("batchId", batchId);
        file("crm/app/file/upload", params, listener, progressListener);
    }

    /**
     * 请求采购订单列表
     * @param action
     * @param oderNo 采购单号
     * @param listener
     */
    public void queryPurchaseList(String action,String oderNo, int page, OnOACallBackListener<ProcurementManagerModel> listener) {
        // action is the full relative path chosen by the caller, so this one method serves several
        // purchase list endpoints.
        final HttpParams params = getParams();
        // The search number goes out under orderNo, and only when oderNo is neither null nor
        // empty; otherwise the filter is left out.
        if (!TextUtils.isEmpty(oderNo)) {
            params.put("orderNo", oderNo);
        }
        // Paging uses pageNo and pageSize, the names used by the erp_boot and oa_boot lists here,
        // with LIMIT as the page size.
        params.put("pageNo", page);
        params.put("pageSize", LIMIT);
        get(action, params, listener);
    }

    /**
     * 采购订单详情
     * @param id
     * @param listener
     */
    public <T> void purchaseDetails(String id, OnOACallBackListener<T> listener) {
        // The listener's type parameter T fixes how the result is typed; this method does not
        // constrain it.
        HttpParams params = getParams();
        params.put("id", id);
        get("erp_boot/app/api/purchaseOrder/getPurchaseOrderById", params, listener);
    }

    /**
     * 采购订单操作
     * @param orderNo
     * @param agree
     * @param msg
     * @param code
     * @param next
     * @param listener
     */
    public void purchaseApprove(String orderNo, boolean agree, String  msg, String code, String next, OnOACallBackListener<CommonExamination> listener) {
        // Catches only JSONException, unlike the other builders; any other exception thrown while
        // building params or inside postJson reaches the caller.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderNo", orderNo);
            // agree is sent as approve, msg as remark and next as nextProcessId.
            jsonObject.put("approve", agree);
            jsonObject.put("remark", msg);
            jsonObject.put("code", code);
            jsonObject.put("nextProcessId", next);
            params.putJsonParams(jsonObject.toString());
            postJson("erp_boot/app/api/purchaseOrder/purchaseApprove", params, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 请求销售单列表
     * @param action
     * @param sellerNo 销售单号
     * @param listener
     */
    public <T> void querySellerList(String action ,String sellerNo, int page, OnOACallBackListener<T> listener) {
        // action is a caller-chosen path; the sale number is sent under codeNo only when sellerNo
        // is non-empty.
        final HttpParams params = getParams();
        if (!TextUtils.isEmpty(sellerNo)) {
            params.put("codeNo", sellerNo);
        }
        // Paged with pageNo and pageSize, using LIMIT as the page size.
        params.put("pageNo", page);
        params.put("pageSize", LIMIT);
        get(action, params, listener);
    }

    /**
     * 请求销售单详情
     * @param id id
     * @param listener
     */
    public <T> void sellerDetails(String id, OnOACallBackListener<T> listener) {
        // The id goes out under the key id.
        final HttpParams params = getParams();
        params.put("id", id);
        get("erp_boot/app/api/sellerOrder/getSellerOrderById", params, listener);
    }

    /**
     * 销售订单操作
     * @param realSkip
     * @param msg
     * @param orderNo
     * @param code
     * @param next
     * @param listener
     */
    public void sellerApprove(boolean realSkip, String msg, String orderNo, String code, String next, OnOACallBackListener<SellerApprove> listener) {
        // Same body layout as purchaseApprove, except that the note goes under msg and the order
        // number under sellerNo rather than remark and orderNo.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("approve", realSkip);
            jsonObject.put("msg", msg);
            jsonObject.put("sellerNo", orderNo);
            jsonObject.put("code", code);
            jsonObject.put("nextProcessId", next);
            params.putJsonParams(jsonObject.toString());
            postJson("erp_boot/app/api/sellerOrder/sellerApprove", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 请求退货单列表
     * @param action
     * @param redemptionNo 退货单号
     * @param page
     * @param listener
     */
    public <T> void queryRedemptionList(String action ,String redemptionNo, int page, OnOACallBackListener<T> listener) {
        // action is a caller-chosen path; redemptionNo is added only when it is non-empty.
        final HttpParams params = getParams();
        if (!TextUtils.isEmpty(redemptionNo)) {
            params.put("redemptionNo", redemptionNo);
        }
        // Paged with pageNo and pageSize, using LIMIT as the page size.
        params.put("pageNo", page);
        params.put("pageSize", LIMIT);
        get(action, params, listener);
    }

    /**
     * 请求退货单详情
     * @param id
     * @param listener
     */
    public <T> void redemptionDetails(String id, OnOACallBackListener<T> listener) {
        // The id goes out under the key id.
        final HttpParams params = getParams();
        params.put("id", id);
        get("erp_boot/app/api/redemptionOrder/detail", params, listener);
    }

    /**
     * 退货单审核
     * @param b
     * @param msg
     * @param orderNo
     * @param code
     * @param next
     * @param listener
     */
    public void redemptionApprove(boolean b, String msg, String orderNo, String code, String next,OnOACallBackListener<CommonNullBean> listener) {
        // b is sent as approve and orderNo as redemptionNo; apart from those keys the body matches
        // sellerApprove.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("approve", b);
            jsonObject.put("msg", msg);
            jsonObject.put("redemptionNo", orderNo);
            jsonObject.put("code", code);
            jsonObject.put("nextProcessId", next);
            params.putJsonParams(jsonObject.toString());
            postJson("erp_boot/app/api/redemptionOrder/redemptionApprove", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 仓库入库
     * @param date 创建时间
     * @param listener
     */
    public <T> void queryWarehouseList(String date ,OnOACallBackListener<T> listener) {
        // Not paged; inTime is sent only when date is non-empty, so a null or empty date sends
        // only the token.
        final HttpParams params = getParams();
        if (!TextUtils.isEmpty(date)) {
            params.put("inTime", date);
        }
        get("erp_boot/app/api/materialStockIn/list", params, listener);
    }

    /**
     * 添加或修改线索
     * @param clueName 线索名称
     * @param address 地址
     * @param nextTime 下次联系时间
     * @param remark 备注
     * @param valueA
     * @param valueB
     * @param valueC
     * @param listener
     */
    public void addClues(String batchId,String clueName, String phone, String fixPhone, String address
    , String nextTime, String remark, int id, String valueA, String valueB, String valueC, OnOACallBackListener<AddClues> listener) {
        // The request body has two parts: an entity object holding the fixed columns, and a field
        // array carrying the custom field entries.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("leads_name", clueName);
            jsonObject2.put("batchId", batchId);
            jsonObject2.put("mobile", phone);
            jsonObject2.put("telephone", fixPhone);
            jsonObject2.put("address", address);
            jsonObject2.put("next_time", nextTime);
            jsonObject2.put("remark", remark);
            // -99 keeps leadsId out of the entity. Any other id, including 0 and other negative
            // values, is sent as leadsId.
            if (id != -99) {
                jsonObject2.put("leadsId", id);
            }
            JSONArray jsonArray = new JSONArray();
            // Walks the shared BaseConstants.mCrmCluesList in order, so it must be filled before
            // this call; an empty list sends an empty field array. Entries 1, 4 and 5 take valueA,
            // valueB and valueC, and the rest go out unchanged. With a six-entry list, entries 0,
            // 2 and 3 keep their existing values; with a three-entry list only valueA is placed,
            // and valueB and valueC are dropped.
            for (int i = 0; i < BaseConstants.mCrmCluesList.size(); i++) {
                CrmFieLd crmField = BaseConstants.mCrmCluesList.get(i);
                // The assignments change the entries inside BaseConstants.mCrmCluesList rather
                // than copies, so the three values stay on those shared entries after the call
                // returns.
                if (i == 1) {
                    crmField.value = valueA;
                } else if (i == 4) {
                    crmField.value = valueB;
                } else if (i == 5) {
                    crmField.value = valueC;
                }
                // Each entry is serialised with the app-wide mGSon and reparsed with new
                // JSONObject so it can sit in the org.json array. A parse failure jumps to the
                // catch, and nothing is sent.
                String info = BaseApp.getInstance().mGSon.toJson(crmField);
                jsonArray.put(new JSONObject(info));
            }
            // entity and field are the only two top-level keys in this body.
            jsonObject.put("entity", jsonObject2);
            jsonObject.put("field", jsonArray);
            params.putJsonParams(jsonObject.toString());
            postJson("crm/app/CrmLeads/addOrUpdate", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same body and path as the overload above, except that no batchId is put into the entity. It
     * writes valueA, valueB and valueC into the same shared entries 1, 4 and 5.
     */
    public void addClues(String clueName, String phone, String fixPhone, String address
            , String nextTime, String remark, int id, String valueA, String valueB, String valueC, OnOACallBackListener<AddClues> listener) {
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("leads_name", clueName);
            jsonObject2.put("mobile", phone);
            jsonObject2.put("telephone", fixPhone);
            jsonObject2.put("address", address);
            jsonObject2.put("next_time", nextTime);
            jsonObject2.put("remark", remark);
            // As above, -99 keeps leadsId out of the entity, and any other id is sent.
            if (id != -99) {
                jsonObject2.put("leadsId", id);
            }
            JSONArray jsonArray = new JSONArray();
            // Same index rule as the batchId overload: entries 1, 4 and 5 of mCrmCluesList receive
            // the three values, and the rest are sent unchanged.
            for (int i = 0; i < BaseConstants.mCrmCluesList.size(); i++) {
                CrmFieLd crmField = BaseConstants.mCrmCluesList.get(i);
                if (i == 1) {
                    crmField.value = valueA;
                } else if (i == 4) {
                    crmField.value = valueB;
                } else if (i == 5) {
                    crmField.value = valueC;
                }
                String info = BaseApp.getInstance().mGSon.toJson(crmField);
                jsonArray.put(new JSONObject(info));
            }
            jsonObject.put("entity", jsonObject2);
            jsonObject.put("field", jsonArray);
            params.putJsonParams(jsonObject.toString());
            postJson("crm/app/CrmLeads/addOrUpdate", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 查询线索详情
     * @param id
     * @param listener
     */
    public void cluesDetails(int id, OnOACallBackListener<CluesDetails> listener) {
        // The int id goes out under leadsId.
        HttpParams params = getParams();
        params.put("leadsId", id);
        get("crm/app/CrmLeads/queryById", params, listener);
    }

    /**
     * 线索转换为客户
     * @param id
     * @param listener
     */
    public void cluesToCustomer(int id, OnOACallBackListener<CluesToCustomer> listener) {
        // A single id is sent under the plural key leadsIds.
        HttpParams params = getParams();
        params.put("leadsIds", id);
        get("crm/app/CrmLeads/transfer", params, listener);
    }

    /**
     * 请求线索跟进记录
     * @param id
     * @param page
     * @param listener
     */
    public void cluesRecord(int id, int page, OnOACallBackListener<List<ContractFollowUpRecordModel>> listener) {
        // The crm lists in this class page with page and limit, whereas the oa_boot and erp_boot
        // lists use pageNo and pageSize; both carry LIMIT.
        HttpParams params = getParams();
        params.put("leadsId", id);
        params.put("page", page);
        params.put("limit", LIMIT);
        post("crm/app/CrmLeads/getRecord", params, listener);
    }

    /**
     * 请求列表数据
     * @param action URL类型
     * @param page
     * @param sceneId 场景ID，小于0时不传
     * @param type 数据类型
     * @param search 搜索条件
     * @param listener
     */
    public <T> void queryDataList(String action ,int page, int sceneId, int type, String search, OnOACallBackListener<T> listener) {
        // action picks the list path, and type is sent on every call.
        HttpParams params = getParams();
        params.put("page", page);
        params.put("limit", LIMIT);
        params.put("type",type);
        // sceneId is sent only when it is 0 or above. For example, -1 leaves it out entirely,
        // while 0 is sent as sceneId=0.
        if (sceneId >= 0) {
            params.put("sceneId", sceneId);
        }
        // search is added only when it is non-empty, so a null or empty string applies no search
        // filter.
        if (!TextUtils.isEmpty(search)) {
            params.put("search", search);
        }
        post(action, params, listener);
    }


    /**
     * 请求客户详情
     * @param customerId
     * @param listener
     */
    public <T> void queryCustomerById(int customerId, String url, OnOACallBackListener<T> listener) {
        // The caller supplies both the path and the customer id, so one method serves several
        // customer detail endpoints.
        HttpParams params = getParams();
        params.put("customerId", customerId);
        post(url, params, listener);
    }

    /**
     * 请求产品详情
     * @param  productId
     * @param listener
     */
    public <T> void queryProductById(int productId, OnOACallBackListener<T> listener) {
        // productId goes to crm/app/CrmProduct/queryById through post.
        HttpParams params = getParams();
        params.put("productId", productId);
        post("crm/app/CrmProduct/queryById", params, listener);
    }

    /**
     * 请求动态列表
     * @param types 类型
     * @param actionId
     * @param listener
     */
    public <T> void queryRecordListById(int types, int actionId, OnOACallBackListener<T> listener) {
        // Both types and actionId are sent on every call, with no paging.
        HttpParams params = getParams();
        params.put("types", types);
        params.put("actionId", actionId);
        post("crm/app/CrmRecord/queryRecordList", params, listener);
    }

    /**
     * 请求客户下的合同列表
     * @param customerId
     * @param listener
     */
    public void queryContractListByID(int customerId, int pageType, OnOACallBackListener<List<CustomerContractModel>> listener) {
        // pageType is passed through unchanged, next to customerId.
        HttpParams params = getParams();
        params.put("customerId", customerId);
        params.put("pageType", pageType);
        post("crm/app/CrmCustomer/queryContract", params, listener);
    }

    /**
     * 请求客户跟进列表
     * @param customerId
     * @param listener
     */
    public void queryLeadsRecordList(int page, int customerId, OnOACallBackListener<List<ContractFollowUpRecordModel>> listener) {
        // Paged with page and limit like the other crm lists, with customerId selecting the
        // customer.
        HttpParams params = getParams();
        params.put("page", page);
        params.put("limit", LIMIT);
        params.put("customerId", customerId);
        post("crm/app/CrmCustomer/getRecord", params, listener);
    }

    /**
     * 请求转移列表
     * @param sortn
     * @param listener
     */
    public void transferList(int sortn ,OnOACallBackListener<List<TransferListBean>> listener) {
        // sortn is sent under pageType.
        HttpParams params = getParams();
        params.put("pageType", sortn);
        post("crm/app/system/user/queryUserList", params, listener);
    }

    /**
     * 请求更换负责人
     * @param customerId 线索id
     * @param userId 用户id
     * @param p
     * @param listener
     */
    public <T> void changeOwner(int customerId, int userId ,int p,OnOACallBackListener<T> listener) {
        // customerId is sent as leadsIds and userId as newOwnerUserId, and the path is the leads
        // owner change, so the id must be a lead id whatever the parameter is called. p is sent as
        // transferType.
        HttpParams params = getParams();
        params.put("leadsIds", customerId);
        params.put("newOwnerUserId", userId);
        params.put("transferType", p);
        post("crm/app/CrmLeads/changeOwnerUser", params, listener);
    }

    /**
     * 添加联系人，机会，合同等模块的记录
     * @param typesId
     * @param content
     * @param category
     * @param nextTime
     * @param batchId
     * @param isEvent
     * @param contactsId
     * @param listener
     */
    public <T> void commonAddRecord(String url ,int typesId, String content, String category, String nextTime, String batchId, String isEvent, int contactsId, OnOACallBackListener<T> listener) {
        // url decides which module's record endpoint receives the note. contactsId is sent under
        // the plural contactsIds.
        HttpParams params = getParams();
        params.put("typesId", typesId);
        params.put("content", content);
        params.put("category", category);
        params.put("nextTime", nextTime);
        params.put("isEvent", isEvent);
        params.put("contactsIds", contactsId);
        // batchId is the one optional key; it is added only when non-empty, while the other values
        // are always put.
        if (!TextUtils.isEmpty(batchId)) {
            params.put("batchId", batchId);
        }
        post(url, params, listener);
    }

    /**
     * 搜索线索
     * @param currentPage
     * @param limit
     * @param sort
     * @param str
     * @param listener
     */
    public <T> void cluesSearch(int currentPage, int limit, int sort, String str, OnOACallBackListener<T> listener) {
        // Unlike queryDataList, the page size comes from the caller, and search is put even when
        // it is empty.
        HttpParams params = getParams();
        params.put("page", currentPage);
        params.put("limit", limit);
        params.put("type", sort);
        params.put("search", str);
        post("crm/app/CrmLeads/queryList", params, listener);
    }

    /**
     * 删除线索
     * @param ids
     * @param listener
     */
    public <T> void cluesDelete(int ids, OnOACallBackListener<T> listener) {
        // A single id is sent under the plural key ids of leadsIds.
        HttpParams params = getParams();
        params.put("leadsIds", ids);
        post("crm/app/CrmLeads/deleteByIds", params, listener);
    }

    /**
     * 添加客户
     * @param customerName 客户名称
     * @param phone 手机号
     * @param fixPhone 固定电话
     * @param area 详细地址
     * @param site 官方网站
     * @param nextTime 下次联系时间
     * @param remark 备注
     * @param address 地址
     * @param id 客户id
     * @param dealStatus 成交状态
     * @param batchId 数据批次
     * @param listener
     */
    public void addCustomer(String customerName, String phone, String fixPhone, String area, String site,
                            String nextTime, String remark, String address, int id, int dealStatus, String batchId,String valueA, String valueB, String valueC, OnOACallBackListener<AddCustomer> listener) {
        // Builds an entity plus field body like addClues, but posts it to the customer addOrUpdate
        // path.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("customer_name", customerName);
            jsonObject2.put("mobile", phone);
            jsonObject2.put("telephone", fixPhone);
            jsonObject2.put("detailAddress", area);
            jsonObject2.put("website", site);
            jsonObject2.put("next_time", nextTime);
            jsonObject2.put("remark", remark);
            jsonObject2.put("address", address);
            // dealStatus and batchId are put on every call, unlike addContacts, which sends
            // batchId only on its edit branch.
            jsonObject2.put("dealStatus",dealStatus);
            jsonObject2.put("batchId", batchId);
            // -99 keeps customerId out of the entity; any other value, including 0, is sent.
            if (id != -99) {
                jsonObject2.put("customerId", id);
            }
            JSONArray jsonArray = new JSONArray();
            // Entries 4, 5 and 6 of BaseConstants.mCrmCustomerList receive valueA, valueB and
            // valueC, and all other entries go out unchanged. For example, with eight entries,
            // entries 0 to 3 and 7 keep their existing values.
            for (int i = 0; i < BaseConstants.mCrmCustomerList.size(); i++) {
                CrmFieLd crmField = BaseConstants.mCrmCustomerList.get(i);
                if (i == 4) {
                    crmField.value = valueA;
                    // Besides the value, the three entries also get fieldType 3. Because these are
                    // the shared list entries, they keep fieldType 3 for any later code that reads
                    // the same list.
                    crmField.fieldType = 3;
                } else if (i == 5) {
                    crmField.fieldType = 3;
                    crmField.value = valueB;
                } else if (i == 6) {
                    crmField.fieldType = 3;
                    crmField.value = valueC;
                }
                // Serialised with mGSon and reparsed into a JSONObject, as in addClues; a failure
                // here sends nothing.
                String info = BaseApp.getInstance().mGSon.toJson(crmField);
                jsonArray.put(new JSONObject(info));
            }

            jsonObject.put("entity", jsonObject2);
            jsonObject.put("field", jsonArray);

            params.putJsonParams(jsonObject.toString());
            postJson("crm/app/CrmCustomer/addOrUpdate", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 请求客户联系人列表
     * @param customerId
     * @param listener
     */
    public void customerContracts(int customerId, OnOACallBackListener<ContractContactModel> listener) {
        // customerId goes to the customer contacts query through post.
        HttpParams params = getParams();
        params.put("customerId", customerId);
        post("crm/app/CrmCustomer/queryContacts", params, listener);
    }

    /**
     * 请求联系人详情
     * @param conId 联系人id
     * @param listener
     */
    public <T> void contactsDetails(int conId, OnOACallBackListener<T> listener) {
        // conId goes out under contactsId.
        HttpParams params = getParams();
        params.put("contactsId", conId);
        post("crm/app/CrmContacts/queryById", params, listener);
    }

    /**
     * 联系人转移
     * @param id 联系人ID
     * @param userId 用户id
     * @param p
     * @param listener
     */
    public <T> void contactsTransfer(int id, int userId, int p, OnOACallBackListener<T> listener) {
        // A single contact id is sent under contactsIds, userId as newOwnerUserId, and p as
        // transferType.
        HttpParams params = getParams();
        params.put("contactsIds", id);
        params.put("newOwnerUserId", userId);
        params.put("transferType", p);
        post("crm/app/CrmContacts/transfer", params, listener);
    }

    /**
     * 请求联系人跟进记录
     * @param currentPage
     * @param id
     * @param listener
     */
    public void contactsRecord(int currentPage, int id, OnOACallBackListener<List<ContractFollowUpRecordModel>> listener) {
        // Paged with page and limit; id goes out as contactsId.
        HttpParams params = getParams();
        params.put("page", currentPage);
        params.put("limit", LIMIT);
        params.put("contactsId", id);
        post("crm/app/CrmContacts/getRecord", params, listener);
    }

    /**
     * 添加联系人
     * @param b
     * @param valueH 联系人id
     * @param batchId 数据批次
     * @param conName 客户名称
     * @param email 邮箱
     * @param phone 手机号
     * @param fixPhone 固定电话
     * @param name 联系人名字
     * @param nextTime 下次联系时间
     * @param remark 备注
     * @param address 联系地址
     * @param customerId 客户id
     * @param job 联系人职务
     * @param valueA
     * @param valueB
     * @param listener
     */
    public void addContacts(boolean b, int valueH, String batchId, String conName, String email, String phone, String fixPhone
            , String name, String nextTime, String remark, String address, int customerId, String job, String valueA, String valueB, OnOACallBackListener<AddCustomer> listener) {
        // The contact body uses the same entity plus field layout as the lead and customer
        // builders.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();
            // When b is false, valueH goes out as contactsId together with batchId; when b is
            // true, neither key is written.
            if (!b) {
                jsonObject2.put("contactsId", valueH);
                jsonObject2.put("batchId", batchId);
            }
            // customerId and job are put on every call, under customer_id and post.
            jsonObject2.put("customer_id", customerId);
            jsonObject2.put("customer_name", conName);
            jsonObject2.put("email", email);
            jsonObject2.put("mobile", phone);
            jsonObject2.put("telephone", fixPhone);
            jsonObject2.put("name", name);
            jsonObject2.put("next_time", nextTime);
            jsonObject2.put("remark", remark);
            jsonObject2.put("address", address);
            jsonObject2.put("post", job);
            JSONArray jsonArray = new JSONArray();
            // Walks BaseConstants.mCrmContactsList, which must be filled beforehand; each pass
            // writes into the shared entry itself.
            for (int i = 0; i < BaseConstants.mCrmContactsList.size(); i++) {
                CrmFieLd crmField = BaseConstants.mCrmContactsList.get(i);
                L.e("dbg i==" + i + "==" + crmField.name + "valueA==" + valueA + "valueB" + valueB);
                // Index 1 has an empty branch, so that entry goes out with the value it already
                // holds. valueB lands on entry 9 and valueA on entry 10, the reverse of their
                // parameter order. A list with fewer than 11 entries never receives valueA.
                if (i == 1) {
                } else if (i == 9) {
                    crmField.value = valueB;
                } else if (i == 10) {
                    crmField.value = valueA;
                }
                // Each entry is serialised with mGSon and reparsed before it is added to the field
                // array.
                String info = BaseApp.getInstance().mGSon.toJson(crmField);
                jsonArray.put(new JSONObject(info));
            }
            jsonObject.put("entity", jsonObject2);
            jsonObject.put("field", jsonArray);
            params.putJsonParams(jsonObject.toString());
            postJson("crm/app/CrmContacts/addOrUpdate", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 合同转移
     * @param textId
     * @param userId
     * @param p0
     * @param listener
     */
    public <T> void contractTransfer(int textId, int userId, int p0, OnOACallBackListener<T> listener) {
        // textId is sent under contractIds, userId as newOwnerUserId, and p0 as transferType.
        HttpParams params = getParams();
        params.put("contractIds", textId);
        params.put("newOwnerUserId", userId);
        params.put("transferType", p0);
        post("crm/app/CrmContract/transfer", params, listener);
    }

    /**
     * 客户转移
     * @param textId
     * @param userId
     * @param p0
     * @param listener
     */
    public void zrrTransfer(int textId, int userId, int p0, OnOACallBackListener<CommonNullBean> listener) {
        // Same shape as contractTransfer, but on the customer transfer path with customerIds as
        // the key.
        HttpParams params = getParams();
        params.put("customerIds", textId);
        params.put("newOwnerUserId", userId);
        params.put("transferType", p0);
        post("crm/app/CrmCustomer/transfer", params, listener);
    }

    /**
     * 获取合同跟进记录
     * @param currentPage
     * @param id
     * @param listener
     */
    public void contractRecord(int currentPage, int id, OnOACallBackListener<List<ContractFollowUpRecordModel>> listener) {
        // Paged with page and limit; id goes out as contractId.
        HttpParams params = getParams();
        params.put("page", currentPage);
        params.put("limit", LIMIT);
        params.put("contractId", id);
        post("crm/app/CrmContract/getRecord", params, listener);
    }

    /**
     * 请求合同详情
     * @param conId
     * @param listener
     */
    public void contractDetails(int conId, OnOACallBackListener<ContractModel> listener) {
        // conId goes out as contractId; the result is typed as ContractModel.
        HttpParams params = getParams();
        params.put("contractId", conId);
        post("crm/app/CrmContract/queryById", params, listener);
    }

    /**
     * 请求流程
     * @param conId 合同id
     * @param type 审核类型
     * @param listener
     */
    public void queryExaminStep(int conId, int type ,OnOACallBackListener<ContractExaminModel> listener) {
        // conId is sent under the generic key id and type under categoryType.
        HttpParams params = getParams();
        params.put("id", conId);
        params.put("categoryType", type);
        get("crm/app/examine/queryExaminStep", params, listener);
    }

    /**
     * Forwards with nextId set to -1, which the longer overload leaves out because only values
     * above 0 are sent. This overload's id argument becomes the status, not a record id.
     */
    public void auditExamine(int conId, int type ,int id, String msg ,OnOACallBackListener<CommonNullBean> listener) {
        auditExamine(conId, type,-1, id, msg, listener);
    }

    /**
     * 合同审核
     * @param conId 合同id
     * @param type 审核记录id
     * @param nextId 下一审核人id，大于0时才传
     * @param status 审核状态
     * @param msg 备注
     * @param listener
     */
    public void auditExamine(int conId, int type, int nextId, int status, String msg, OnOACallBackListener<CommonNullBean> listener){
        // conId goes out as id and type as recordId; status and msg, sent as remark, are put on
        // every call.
        HttpParams params = getParams();
        params.put("id", conId);
        params.put("recordId", type);
        params.put("status", status);
        params.put("remark", msg);
        // A nextId of 0 or below, such as the -1 supplied by the shorter overload, leaves
        // nextUserId out of the request.
        if (nextId > 0) {
            params.put("nextUserId", nextId);
        }
        post("crm/app/examineRecord/auditExamine", params, listener);
    }

    /**
     * 合同作废
     * @param id
     * @param listener
     */
    public <T> void contractDiscard(int id, OnOACallBackListener<T> listener) {
        // id goes out as contractId.
        HttpParams params = getParams();
        params.put("contractId", id);
        post("crm/app/CrmContract/contractDiscard", params, listener);
    }

    /**
     * 合同审核记录
     * @param id
     * @param listener
     */
    public <T> void contractExamineRecord(int id, OnOACallBackListener<T> listener) {
        // id is sent under recordId, the same key auditExamine uses for its type argument.
        HttpParams params = getParams();
        params.put("recordId", id);
        post("crm/app/examineRecord/queryExamineLogList", params, listener);
    }

    /**
     * 请求合同相关
     * @param conId 合同id
     * @param url
     * @param listener
     */
    public <T> void contractTeam(int conId, String url, OnOACallBackListener<T> listener) {
        // The caller picks the path; only contractId is added.
        HttpParams params = getParams();
        params.put("contractId", conId);
        post(url, params, listener);
    }

    /**
     * 请求合同产品数据
     * @param id 合同ID
     * @param type 页面类型
     * @param listener
     */
    public <T> void contractProduct(int id, int type, OnOACallBackListener<T> listener){
        // id goes out as contractId and type as pageType.
        HttpParams params = getParams();
        params.put("contractId", id);
        params.put("pageType", type);
        post("crm/app/CrmContract/qureyProductListByContractId", params, listener);
    }
    /**
     * 添加合同或修改合同
     * @param b
     * @param valueG 审核人
     * @param userId 客户id
     * @param contractName  合同名称
     * @param conName  客户名称
     * @param date 签单日期
     * @param totalPrice 合同金额
     * @param discountRate 折扣率
     * @param num 数量
     * @param addContact 合同联系人
     * @param headOfContract 合同负责人
     * @param mark 备注
     * @param finalPrice 合同总金额
     * @param contractId 合同id
     * @param batchId 批次号
     * @param productModel 产品数据
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param listener
     */
    public void addContract(boolean b, int valueG, int userId, String contractName, String conName, String date,
                            double totalPrice, String discountRate, String num, String startTime, String endTime,
                            int addContact, int headOfContract, String mark, double finalPrice, int contractId, String batchId, ContractProductModel productModel, String valueA, String valueB, OnOACallBackListener<CommonNullBean> listener) {
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();
            L.i("===>" + userId);
            // checkUserId is written twice, into this entity here and into the outer object below.
            jsonObject2.put("checkUserId", valueG);
            jsonObject2.put("customer_id", userId);
            jsonObject2.put("customer_name", conName);
            jsonObject2.put("name", contractName);
            jsonObject2.put("company_user_id", headOfContract);
            jsonObject2.put("contacts_id", addContact);
            jsonObject2.put("discountRate", discountRate);
            // totalPrice is sent as money, while finalPrice is sent under the key totalPrice, so
            // the JSON key totalPrice carries finalPrice.
            jsonObject2.put("money", totalPrice);
            jsonObject2.put("num", num);
            jsonObject2.put("order_date", date);
            jsonObject2.put("remark", mark);
            jsonObject2.put("start_time", startTime);
            jsonObject2.put("end_time", endTime);
            jsonObject2.put("totalPrice", finalPrice);
            // When b is false, contractId and batchId are added; when b is true, neither is.
            if (!b) {
                jsonObject2.put("contractId", contractId);
                jsonObject2.put("batchId", batchId);
            }

            JSONArray jsonArray = new JSONArray();
            // Every entry of BaseConstants.mCrmContractList is set to an empty string before it is
            // serialised, so custom contract fields are submitted empty and the shared entries are
            // left blank after the call.
            for (int i = 0; i < BaseConstants.mCrmContractList.size(); i++) {
                CrmFieLd crmField = BaseConstants.mCrmContractList.get(i);
                crmField.value = "";
                String info = BaseApp.getInstance().mGSon.toJson(crmField);
                jsonArray.put(new JSONObject(info));
            }

            JSONArray jsonArray2 = new JSONArray();
            // When productModel is present, each item of productModel.list is serialised with
            // mGSon and reparsed into the product array; an empty list yields an empty array.
            if (productModel != null) {
                for (int i = 0; i < productModel.list.size(); i++) {
                    ContractProductModel.ListBean productModel1 = productModel.list.get(i);
                    String info = BaseApp.getInstance().mGSon.toJson(productModel1);
                    jsonArray2.put(new JSONObject(info));
                }
            }
            jsonObject.put("checkUserId", valueG);
            jsonObject.put("entity", jsonObject2);
            jsonObject.put("field", jsonArray);
            // A null productModel puts null, which org.json treats as removing the key, so the
            // body then has no product key at all rather than a JSON null.
            jsonObject.put("product", productModel == null ? null : jsonArray2);
            params.putJsonParams(jsonObject.toString());
            postJson("crm/app/CrmContract/saveAndUpdate", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求合同回款列表
     * @param currentPage
     * @param s0
     * @param finalSort
     * @param search
     * @param listener
     */
    public <T> void queryReceivableList(int currentPage, int finalSort, int s0, String search, OnOACallBackListener<T> listener) {
        // finalSort is sent as type and s0 as sceneId. Unlike queryDataList, both sceneId and
        // search are put on every call, even when negative or empty.
        HttpParams params = getParams();
        params.put("page", currentPage);
        params.put("limit", LIMIT);
        params.put("type", finalSort);
        params.put("sceneId", s0);
        params.put("search", search);
        post("crm/app/CrmReceivables/queryPageList", params, listener);
    }

    /**
     * 请求合同对应的还款列表
     * @param contractId
     * @param listener
     */
    public void queryReceivableListFORID(int contractId, OnOACallBackListener<List<ContractReceivableModel>> listener) {
        // pageType is fixed at 0 on every call.
        HttpParams params = getParams();
        params.put("contractId", contractId);
        params.put("pageType", 0);
        post("crm/CrmContract/qureyReceivablesListByContractId", params, listener);
    }

    /**
     * 添加还款或者修改还款
     * @param b
     * @param approval 审核人
     * @param customerId 客户id
     * @param customerName 客户名称
     * @param contractId  合同id
     * @param totalPrice 回款金额
     * @param date 期数
     * @param stage 备注
     * @param receivementDate 回款日期
     * @param batchId 批次号
     * @param receivableId 回款id
     * @param planNum 分期期数
     * @param listener
     */
    public void addReceivable(boolean b, int approval, int customerId, String customerName,
                              int contractId, double totalPrice, String date, String stage, String
                                      receivementDate, String batchId, int receivableId,String valueA,String valueMoney,String planNum,OnOACallBackListener<CommonNullBean> listener) {
        // date is sent as number and stage as remark, with the rest of the entity following the
        // parameter names.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("customer_id", customerId);
            jsonObject2.put("customer_name", customerName);
            jsonObject2.put("contract_id", contractId);
            jsonObject2.put("money", totalPrice);
            jsonObject2.put("number", date);
            jsonObject2.put("remark", stage);
            jsonObject2.put("return_time", receivementDate);
            // When b is false, batchId and receivablesId are added; when b is true, neither is.
            if (!b) {
                jsonObject2.put("batchId", batchId);
                jsonObject2.put("receivablesId", receivableId);
            }

            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < BaseConstants.mCrmReceivableList.size(); i++) {
                // Entries named 客户名称 or 合同编号 are left out of the array and their values are not
                // touched; every other entry is serialised, whether or not it received a value.
                CrmFieLd crmField = BaseConstants.mCrmReceivableList.get(i);
                // 客户名称和合同编号字段不提交
                if (!crmField.name.equals("客户名称") && !crmField.name.equals("合同编号")) {
                    // The indexes count positions in the whole mCrmReceivableList, not in the
                    // filtered output. Skipping the customer-name and contract-number entries does
                    // not shift which entry receives valueA, customerName, planNum or valueMoney.
                    if (i == 1) {
                        crmField.value = valueA;
                    } else if (i == 2) {
                        crmField.value = customerName;
                    } else if (i == 5) {
                        crmField.value = planNum;
                    } else if (i == 7) {
                        crmField.value = valueMoney;
                    }
                    String info = BaseApp.getInstance().mGSon.toJson(crmField);
                    jsonArray.put(new JSONObject(info));
                }
            }
            // approval goes only into the outer object as checkUserId; unlike addContract, the
            // entity gets no copy.
            jsonObject.put("checkUserId", approval);
            jsonObject.put("entity", jsonObject2);
            jsonObject.put("field", jsonArray);
            params.putJsonParams(jsonObject.toString());
            postJson("crm/app/CrmReceivables/saveOrUpdate", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取回款记录详情
     * @param id 回款id
     * @param listener
     */
    public <T> void receivableDetails(int id, OnOACallBackListener<T> listener) {
        // id goes out under receivablesId.
        HttpParams params = getParams();
        params.put("receivablesId", id);
        post("crm/app/CrmReceivables/queryById", params, listener);
    }

    /**
     * 添加产品或者修改产品
     * @param b
     * @param productName 产品名称
     * @param valueD 产品类型
     * @param valueb 产品数量
     * @param valueA 产品价格
     * @param productDescribe 产品描述
     * @param batchId 批次号
     * @param id 产品id
     * @param headOfCom
     * @param valueC
     * @param unit
     * @param listener
     */
    public void addProduct(boolean b, String productName, String valueD, String valueb,
                           double valueA, String productDescribe, String batchId, int id, String headOfCom, String valueC, String unit, OnOACallBackListener<CommonNullBean> listener) {
        // valueD is sent as category_id, valueb as num and valueA as price; the entity holds no
        // other product columns.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("name", productName);
            jsonObject2.put("category_id", valueD);
            jsonObject2.put("num", valueb);
            jsonObject2.put("price", valueA);
            jsonObject2.put("description", productDescribe);
            // When b is false, batchId and productId are added; when b is true, neither is.
            if (!b) {
                jsonObject2.put("batchId", batchId);
                jsonObject2.put("productId", id);
            }

            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < BaseConstants.mCrmProductList.size(); i++) {
                CrmFieLd crmField = BaseConstants.mCrmProductList.get(i);
                // Index 1 has an empty branch, entry 6 takes unit and entry 7 takes headOfCom; all
                // other entries of BaseConstants.mCrmProductList go out unchanged.
                if (i == 1) {
                } else if (i == 6) {
                    crmField.value = unit;
                }else if (i == 7) {
                    crmField.value = headOfCom;
                }
                // Serialised with mGSon and reparsed before it is added to the field array.
                String info = BaseApp.getInstance().mGSon.toJson(crmField);
                jsonArray.put(new JSONObject(info));
            }

            jsonObject.put("entity", jsonObject2);
            jsonObject.put("field", jsonArray);
            params.putJsonParams(jsonObject.toString());
            postJson("crm/app/CrmProduct/saveAndUpdate", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 产品分类
     * @param s1
     * @param listener
     */
    public void productCategory(String s1, OnOACallBackListener<List<ProductCategoryModel>> listener) {
        // s1 goes out as type, as a string.
        HttpParams params = getParams();
        params.put("type", s1);
        post("crm/app/CrmProductCategory/queryList", params, listener);
    }


    /**
     * 产品上架或产品下架
     * @param id 产品id
     * @param type 状态
     * @param listener
     */
    public <T> void updateStatus(int id, int type, OnOACallBackListener<T> listener) {
        // A single id is sent under the plural key ids, and type as status.
        HttpParams params = getParams();
        params.put("ids",id);
        params.put("status", type);
        post("crm/app/CrmProduct/updateStatus", params, listener);
    }

    /**
     * 请求文档列表
     * @param currentBatchId 文档批次id
     * @param listener
     */
    public void fileList(String currentBatchId ,OnOACallBackListener<List<ContractFileModel>> listener) {
        // Reads back files by batchId, the key uploadCrmFile attaches on upload.
        HttpParams params = getParams();
        params.put("batchId", currentBatchId);
        post("crm/app/file/queryByBatchId", params, listener);
    }

    /**
     * 用章管理 - 用章申请
     * @param applicantUserBum 申请人部门ID
     * @param applicantUserId 申请人userId
     * @param applyDate 申请时间
     * @param copyUserJson 抄送人ID
     * @param fileName 送审文件名称
     * @param fileNumber 文件份数
     * @param fileUrl 送审文件url
     * @param proDefinitionStepJson 下个流程userId
     * @param sealType 章类型
     * @param submittedCompany 送交单位
     * @param useSealNumber 使用印章数量
     * @param useSealReason 使用事由
     * @param useSealTime 使用时间
     * @param useSubjectId 使用主体ID
     * @param listener
     */
    public void commitChapter(String applicantUserBum,
                              String applicantUserId,
                              String applyDate,
                              String copyUserJson,
                              String fileName,
                              int fileNumber,
                              String fileUrl,
                              JSONArray proDefinitionStepJson,
                              int sealType,
                              String submittedCompany,
                              int useSealNumber,
                              String useSealReason,
                              String useSealTime,
                              int useSubjectId,
                              String remark,
                              String registerId,
                              OnOACallBackListener<CommitChapter> listener
    ){
        // Like the other applyOaExamine builders, this posts one flat JSON object.
        // proDefinitionStepJson is nested as a JSON array, and if it is null, org.json drops the
        // key instead of sending null.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("applyDate", applyDate);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("fileName", fileName);
            jsonObject.put("fileNumber", fileNumber);
            jsonObject.put("fileUrl", fileUrl);
            // The array goes into the body as a nested array, not as a string, whereas
            // copyUserJson is sent as the string the caller built.
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            jsonObject.put("sealType", sealType);
            jsonObject.put("submittedCompany", submittedCompany);
            jsonObject.put("useSealNumber", useSealNumber);
            jsonObject.put("useSealReason", useSealReason);
            jsonObject.put("useSealTime", useSealTime);
            jsonObject.put("useSubjectId", useSubjectId);
            jsonObject.put("remark", remark);
            jsonObject.put("registerId", registerId);
            params.putJsonParams(jsonObject.toString());
            // Posts to the _001 suffix; each apply method here is tied to a fixed suffix, except
            // those that take the url from the caller.
            postJson("oa_boot/app/api/examineApply/applyOaExamine_001", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 我的 - 历史审批/我的申请
     * @param host 具体服务路径
     * @param currentPage 页数
     * @param type 状态
     * @param listener
     */
    public<T> void queryHistory(String host, int currentPage, int type,OnOACallBackListener<T> listener) {
        // host is the full relative path; the page and type are sent as pageNo, pageSize and
        // pageType.
        HttpParams params = getParams();
        params.put("pageNo", currentPage);
        params.put("pageSize", LIMIT);
        params.put("pageType", type);
        get(host, params, listener);
    }

    /**
     * 请求审批详情
     * @param host
     * @param currentId
     * @param listener
     */
    public<T> void queryDetails(String host, String currentId,OnOACallBackListener<T> listener) {
        // Unlike queryHistory, this goes through post; currentId is sent as examineId.
        HttpParams params = getParams();
        params.put("examineId", currentId);
        post(host, params, listener);
    }

    /**
     * 内部申请 - 签名
     * @param applicantUserBum
     * @param applicantUserId
     * @param signName 签名标题
     * @param applyDate 申请时间
     * @param content 内容说明
     * @param remark 签名事由
     * @param copyUserJson 抄送人userId
     * @param fileUrl 合同文件url
     * @param proDefinitionStepJson 下个流程userId
     * @param listener
     */
    public void commitSign(String applicantUserBum,
                        String applicantUserId,
                        String signName,
                        String applyDate,
                        String content,
                        String remark,
                        String copyUserJson,
                        String fileUrl,
                        JSONArray proDefinitionStepJson,
                        OnOACallBackListener<CommitSign> listener
    ){
        // Posts a flat JSON body to the _002 suffix.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            // signName is sent under the key title.
            jsonObject.put("title", signName);
            jsonObject.put("remark", remark);
            jsonObject.put("applyDate", applyDate);
            jsonObject.put("content", content);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_002", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 内部申请 - 销售信用额度申请 021
     * @param applicantUserBum
     * @param applicantUserId
     * @param customerName 客户名称
     * @param outStockDate 往来结算日期
     * @param salesCreditAmount 申请额度金额
     * @param content 内容说明
     * @param fileUrl 合同url
     * @param remark 备注
     * @param copyUserJson 抄送用户
     * @param proDefinitionStepJson 下个流程的审核人
     * @param listener
     */
    public void applySign021(String applicantUserBum,
                             String applicantUserId,
                             String customerName,
                             String outStockDate,
                             String salesCreditAmount,
                             String content,
                             String fileUrl,
                             String remark,
                             String copyUserJson,
                             JSONArray proDefinitionStepJson,
                             OnOACallBackListener<CommitSign> listener
    ){
        // Posts to the _021 suffix; salesCreditAmount travels as a string, not a number.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("customerName", customerName);
            jsonObject.put("outStockDate", outStockDate);
            jsonObject.put("salesCreditAmount", salesCreditAmount);
            jsonObject.put("content", content);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("remark", remark);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_021", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 内部申请 - 出库管理 022
     * @param applicantUserBum
     * @param applicantUserId
     * @param outStockType 出库类型
     * @param outStockDate 出库日期
     * @param content 出货流通详情
     * @param fileUrl 合同url
     * @param remark 备注
     * @param copyUserJson 抄送用户
     * @param proDefinitionStepJson 下个流程的审核人
     * @param listener
     */
    public void applySign022(String applicantUserBum,
                             String applicantUserId,
                             int outStockType,
                             String outStockDate,
                             String content,
                             String fileUrl,
                             String remark,
                             String copyUserJson,
                             JSONArray proDefinitionStepJson,
                             OnOACallBackListener<CommitSign> listener
    ){
        // Posts to the _022 suffix; outStockType is the one numeric field in the body.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("outStockType", outStockType);
            jsonObject.put("outStockDate", outStockDate);
            jsonObject.put("content", content);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("remark", remark);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_022", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 内部申请 - 出货管理 023
     * @param applicantUserBum
     * @param applicantUserId
     * @param oaExamine_023SubList subItem出货信息
     * @param remark 备注
     * @param copyUserJson 抄送用户
     * @param filesUrl 文件url
     * @param proDefinitionStepJson 下个流程的审核人
     * @param listener
     */
    public void applySign023(String applicantUserBum,
                             String applicantUserId,
                             JSONArray oaExamine_023SubList,
                             String remark,
                             String copyUserJson,
                             String filesUrl,
                             JSONArray proDefinitionStepJson,
                             OnOACallBackListener<CommitSign> listener
    ){
        // Posts to the _023 suffix; the shipment lines arrive as a prepared JSONArray and are
        // nested as-is under oaExamine_023SubList.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("oaExamine_023SubList", oaExamine_023SubList);
            jsonObject.put("remark", remark);
            jsonObject.put("copyUserJson", copyUserJson);
            // filesUrl is only sent when non-empty, under "fileUrl" as the details read it.
            if (!TextUtils.isEmpty(filesUrl)) {
                jsonObject.put("fileUrl", filesUrl);
            }
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_023", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 内部申请 - 变更付应收账款申请 024
     * @param applicantUserBum
     * @param applicantUserId
     * @param customerName 客户名称
     * @param subjectMatterDto 标的物
     * @param oldPayer 变更前付款对象
     * @param newPayer 变更后付款对象
     * @param content 内容说明
     * @param fileUrl 合同url
     * @param remark 备注
     * @param copyUserJson 抄送用户
     * @param proDefinitionStepJson 下个流程的审核人
     * @param listener
     */
    public void applySign024(String applicantUserBum,
                             String applicantUserId,
                             String customerName,
                             String subjectMatterDto,
                             String oldPayer,
                             String newPayer,
                             String content,
                             String fileUrl,
                             String remark,
                             String copyUserJson,
                             JSONArray proDefinitionStepJson,
                             OnOACallBackListener<CommitSign> listener
    ){
        // Posts to the _024 suffix; subjectMatterDto is sent as a plain string, not as a nested
        // object.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("customerName", customerName);
            jsonObject.put("subjectMatterDto", subjectMatterDto);
            jsonObject.put("oldPayer", oldPayer);
            jsonObject.put("newPayer", newPayer);
            jsonObject.put("content", content);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("remark", remark);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_024", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 内部申请 025
     * @param applicantUserBum
     * @param applicantUserId
     * @param content 内容说明
     * @param fileUrl  文件url
     * @param remark  备注
     * @param copyUserJson 抄送用户id
     * @param proDefinitionStepJson 下个流程
     * @param listener
     */
    public void applySign025(String applicantUserBum,
                             String applicantUserId,
                             String content,
                             String fileUrl,
                             String remark,
                             String copyUserJson,
                             JSONArray proDefinitionStepJson,
                             OnOACallBackListener<CommitSign> listener
    ){
        // The body matches applySign034 key for key; the two differ only in the path suffix, _025
        // here.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("content", content);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("remark", remark);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_025", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 内部申请 034
     * @param applicantUserBum
     * @param applicantUserId
     * @param content 内容说明
     * @param fileUrl  文件url
     * @param remark  备注
     * @param copyUserJson 抄送用户id
     * @param proDefinitionStepJson 下个流程
     * @param listener
     */
    public void applySign034(String applicantUserBum,
                             String applicantUserId,
                             String content,
                             String fileUrl,
                             String remark,
                             String copyUserJson,
                             JSONArray proDefinitionStepJson,
                             OnOACallBackListener<CommitSign> listener
    ){
        // Same body as applySign025, but posted to the _034 suffix.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("content", content);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("remark", remark);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_034", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 资质证书
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param fileNumber
     * @param fileType
     * @param useDate
     * @param zizhiName
     * @param zizhiPurpose
     * @param fileUrl
     * @param proDefinitionStepJson
     * @param listener
     */
    public void commitQualification(String applicantUserBum,
                              String applicantUserId,
                              String copyUserJson,
                              int fileNumber,
                              int fileType,
                              String useDate,
                              String zizhiName,
                              String zizhiPurpose,
                              String fileUrl,
                              JSONArray proDefinitionStepJson,
                              String remark,
                              OnOACallBackListener<CommitChapter> listener
    ){
        // Posts to the _003 suffix. fileNumber and fileType go out as numbers, and remark is
        // placed after the step array.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("fileNumber", fileNumber);
            jsonObject.put("fileType", fileType);
            jsonObject.put("useDate", useDate);
            jsonObject.put("zizhiName", zizhiName);
            jsonObject.put("zizhiPurpose", zizhiPurpose);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            jsonObject.put("remark", remark);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_003", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 车辆申请 - 车辆申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param startTime
     * @param endTime
     * @param carLong
     * @param carInfo
     * @param carType
     * @param fileUrl
     * @param proDefinitionStepJson
     * @param listener
     */
    public void commitCar(String applicantUserBum,
                          String applicantUserId,
                          String copyUserJson,
                          String startTime,
                          String endTime,
                          String carLong,
                          String carInfo,
                          int carType,
                          String fileUrl,
                          JSONArray proDefinitionStepJson,
                          OnOACallBackListener<CommitCar> listener
    ){
        // carLong is sent as useCarDay, carInfo as useCarReason and carType as a number; posts to
        // _006.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("endTime", endTime);
            jsonObject.put("startTime", startTime);
            jsonObject.put("useCarDay", carLong);
            jsonObject.put("useCarReason", carInfo);
            jsonObject.put("carType", carType);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_006", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 会议室预约 - 是否可预约
     * @param startTime
     * @param endTime
     * @param peopleNumber
     * @param listener
     */
    public void queryMeetingVerify(String startTime,
                          String endTime,
                          String peopleNumber,
                          OnOACallBackListener<MeetingVerify> listener
    ){
        // Sends only startTime, endTime and peopleNumber, with no applicant fields, to ask whether
        // a room can be booked.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("endTime", endTime);
            jsonObject.put("startTime", startTime);
            jsonObject.put("peopleNumber", peopleNumber);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/common/verifyOfficeTime", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 会议室预约 - 会议申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param meetingRoomName
     * @param startTime
     * @param endTime
     * @param number
     * @param meetingPeople
     * @param fileUrl
     * @param proDefinitionStepJson
     * @param listener
     */
    public void commitMeeting(String applicantUserBum,
                          String applicantUserId,
                          String copyUserJson,
                          String meetingRoomName,
                          String startTime,
                          String endTime,
                          String number,
                          String meetingPeople,
                          String fileUrl,
                          JSONArray proDefinitionStepJson,
                          OnOACallBackListener<CommitMeeting> listener
    ){
        // meetingRoomName is sent under examineOfficeId and meetingPeople under peopleNames; posts
        // to _007.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("endTime", endTime);
            jsonObject.put("startTime", startTime);
            jsonObject.put("examineOfficeId", meetingRoomName);
            jsonObject.put("peopleNumber", number);
            jsonObject.put("peopleNames", meetingPeople);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_007", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 该部分列表接口,查询的是 历史审批-会议室预约申请流程申请数据
     * @param currentPage 页数
     * @param type 审批状态
     * @param listener
     */
    public void meetingHistory(int currentPage, int type, OnOACallBackListener<MeetingHistory> listener) {
        // On top of getParams, this adds the token once more as an ordinary parameter named
        // App-Access-Token through put, not putHeaders.
        HttpParams params = getParams();
        params.put("App-Access-Token", BaseConstants.TOKEN);
        params.put("pageNo", currentPage);
        params.put("pageSize", LIMIT);
        params.put("pageType", type);
        get("oa_boot/app/api/examineSelect/examine007List", params, listener);
    }

    /**
     * 该部分列表接口,查询的是 历史审批-会议室预约申请流程详细数据
     * @param currentId
     * @param listener
     */
    public void meetingDetails(String currentId, OnOACallBackListener<MeetingDetails> listener) {
        // Adds the same App-Access-Token parameter as meetingHistory, then posts examineId.
        HttpParams params = getParams();
        params.put("App-Access-Token", BaseConstants.TOKEN);
        params.put("examineId", currentId);
        post("oa_boot/app/api/examineSelect/selectOaExamine_007", params, listener);
    }

    /**
     * 请假申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param startTime
     * @param endTime
     * @param leaveType
     * @param leaveLong
     * @param reason
     * @param fileUrl
     * @param proDefinitionStepJson
     * @param listener
     */
    public void commitLeave(String applicantUserBum,
                                String applicantUserId,
                                String copyUserJson,
                                String startTime,
                                String endTime,
                                int leaveType,
                                String leaveLong,
                                String reason,
                                String fileUrl,
                                JSONArray proDefinitionStepJson,
                                OnOACallBackListener<CommitLeave> listener
    ){
        // leaveLong is sent as leaveHours, reason as leaveReason, and leaveType as a number; posts
        // to _008.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("endTime", endTime);
            jsonObject.put("leaveHours", leaveLong);
            jsonObject.put("leaveReason", reason);
            jsonObject.put("leaveType", leaveType);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("startTime", startTime);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_008", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加班申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param startTime
     * @param endTime
     * @param overTimeLong
     * @param reason
     * @param proDefinitionStepJson
     * @param fileUrl
     * @param listener
     */
    public void commitOverTime(String applicantUserBum,
                                String applicantUserId,
                                String copyUserJson,
                                String startTime,
                                String endTime,
                                String overTimeLong,
                                String reason,
                                JSONArray proDefinitionStepJson,
                               String fileUrl,
                                OnOACallBackListener<CommitOverTime> listener
    ){
        // overTimeLong is sent as workHours and reason as workReason; posts to _009.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("endTime", endTime);
            jsonObject.put("workHours", overTimeLong);
            jsonObject.put("workReason", reason);
            jsonObject.put("copyUserJson", copyUserJson);
            // fileUrl is sent only when it is non-empty, unlike commitLeave and commitTrip, which
            // put it every time.
            if (!TextUtils.isEmpty(fileUrl)) {
                jsonObject.put("fileUrl", fileUrl);
            }
            jsonObject.put("startTime", startTime);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_009", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 出差申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param startTime
     * @param endTime
     * @param tripType
     * @param tripLong
     * @param reason
     * @param fileUrl
     * @param proDefinitionStepJson
     * @param listener
     */
    public void commitTrip(String applicantUserBum,
                               String applicantUserId,
                               String copyUserJson,
                               String startTime,
                               String endTime,
                               int tripType,
                               String tripLong,
                               String reason,
                               String fileUrl,
                               JSONArray proDefinitionStepJson,
                               OnOACallBackListener<CommitTrip> listener
    ){
        // tripLong is sent as travelHours, reason as travelReason, and tripType as travelType;
        // posts to _010.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("endTime", endTime);
            jsonObject.put("travelHours", tripLong);
            jsonObject.put("travelReason", reason);
            jsonObject.put("travelType", tripType);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("startTime", startTime);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_010", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 招聘申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param recruitPost
     * @param recruitPeoples
     * @param expectTime
     * @param jobType
     * @param recruitDuty
     * @param recruitRequirement
     * @param fileUrl
     * @param proDefinitionStepJson
     * @param listener
     */
    public void commitRecruitment(String applicantUserBum,
                           String applicantUserId,
                           String copyUserJson,
                           String recruitPost,
                           String recruitPeoples,
                           String expectTime,
                           int jobType,
                           String recruitDuty,
                           String recruitRequirement,
                           String fileUrl,
                           JSONArray proDefinitionStepJson,
                           OnOACallBackListener<CommitRecruitment> listener
    ){
        try {

            // jobType is sent as recruitType; the other recruitment fields keep their parameter
            // names. Posts to _011.
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("recruitPost", recruitPost);
            jsonObject.put("recruitPeoples", recruitPeoples);
            jsonObject.put("expectTime", expectTime);
            jsonObject.put("recruitType", jobType);
            jsonObject.put("recruitDuty", recruitDuty);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("recruitRequirement", recruitRequirement);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_011", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 物品领用 - 领用申请单/报废申请单
     * @param url
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param purpose
     * @param remark
     * @param fileUrl
     * @param goods
     * @param proDefinitionStepJson
     * @param listener
     */
    public void addItemRequisition(String url,
                              String applicantUserBum,
                              String applicantUserId,
                              String copyUserJson,
                              String purpose,
                              String remark,
                              String fileUrl,
                              JSONArray goods,
                              JSONArray proDefinitionStepJson,
                              OnOACallBackListener<CommitCar> listener
    ){
        // url is chosen by the caller, so one builder serves the requisition and scrap forms;
        // goods is nested as a JSON array.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("purpose", purpose);
            jsonObject.put("remark", remark);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("goods", goods);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson(url, params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 转正申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param entryTime
     * @param formalTime
     * @param probationSummary
     * @param fileUrl
     * @param proDefinitionStepJson
     * @param listener
     */
    public void commitPosition(String applicantUserBum,
                                   String applicantUserId,
                                   String copyUserJson,
                                   String entryTime,
                                   String formalTime,
                                   String probationSummary,
                                   String fileUrl,
                                   JSONArray proDefinitionStepJson,
                                   OnOACallBackListener<CommitCar> listener
    ){
        // examineType is fixed to turn_positive; posts to _012.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("entryTime", entryTime);
            jsonObject.put("formalTime", formalTime);
            jsonObject.put("examineType", "turn_positive");
            jsonObject.put("probationSummary", probationSummary);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_012", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 费用申请 - 报销申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param agentPeoples
     * @param bank
     * @param bankAccount
     * @param billNumber
     * @param collection
     * @param costBum
     * @param costReason
     * @param costTime
     * @param invoiceBelong
     * @param invoiceType
     * @param copyUserJson
     * @param returnPrice
     * @param returnType
     * @param fileUrl
     * @param proDefinitionStepJson
     * @param listener
     */
    public void commitCostApply(String applicantUserBum,
                               String applicantUserId,
                               String agentPeoples,
                               String bank,
                               String bankAccount,
                               String billNumber,
                               String collection,
                               String costBum,
                               String costReason,
                               String costTime,
                               String invoiceBelong,
                               int invoiceType,
                               String copyUserJson,
                               String returnPrice,
                                int returnType,
                                String fileUrl,
                                String desc,
                               JSONArray proDefinitionStepJson,
                               OnOACallBackListener<CommitCar> listener
    ){
        try {
            HttpParams params = getParams();
            // Beyond getParams, this and the expense builders that follow add the token as an
            // App-Access-Token header.
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            // agentPeoples is sent under agentPeoplesNames here, while commitRequestTypeApply uses
            // the key agentPeoples.
            jsonObject.put("agentPeoplesNames", agentPeoples);
            jsonObject.put("bank", bank);
            jsonObject.put("bankAccount", bankAccount);
            jsonObject.put("billNumber", billNumber);
            jsonObject.put("collection", collection);
            jsonObject.put("costBum", costBum);
            jsonObject.put("costReason", costReason);
            jsonObject.put("costTime", costTime);
            jsonObject.put("invoiceBelong", invoiceBelong);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("invoiceType", invoiceType);
            // examineType is fixed to reimbursement; invoiceType and returnType go out as numbers.
            jsonObject.put("examineType", "reimbursement");
            jsonObject.put("returnPrice", returnPrice);
            jsonObject.put("returnType", returnType);
            jsonObject.put("fileUrl", fileUrl);
            // desc becomes remark only when it is non-empty; otherwise the body has no remark key.
            if (!TextUtils.isEmpty(desc)) {
                jsonObject.put("remark", desc);
            }
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_014", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 费用申请 - 请款申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param agentPeoples
     * @param bank
     * @param bankAccount
     * @param billNumber
     * @param collection
     * @param costBum
     * @param costReason
     * @param costTime
     * @param costType
     * @param invoiceBelong
     * @param invoiceType
     * @param copyUserJson
     * @param returnPrice
     * @param fileUrl
     * @param proDefinitionStepJson
     * @param listener
     */
    public void commitRequestTypeApply(String applicantUserBum,
                                String applicantUserId,
                                String agentPeoples,
                                String bank,
                                String bankAccount,
                                int billNumber,
                                String collection,
                                String costBum,
                                String costReason,
                                String costTime,
                                int costType,
                                int invoiceBelong,
                                int invoiceType,
                                String copyUserJson,
                                double returnPrice,
                                String fileUrl,
                                String desc,
                                JSONArray proDefinitionStepJson,
                                OnOACallBackListener<CommitCar> listener
    ){
        try {
            HttpParams params = getParams();
            // Adds the App-Access-Token header, as commitCostApply does.
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("agentPeoples", agentPeoples);
            jsonObject.put("bank", bank);
            jsonObject.put("bankAccount", bankAccount);
            // billNumber, costType, invoiceBelong and invoiceType are numbers here, whereas
            // commitCostApply sends billNumber and invoiceBelong as strings.
            jsonObject.put("billNumber", billNumber);
            jsonObject.put("collection", collection);
            jsonObject.put("costBum", costBum);
            jsonObject.put("costReason", costReason);
            jsonObject.put("costTime", costTime);
            jsonObject.put("costType", costType);
            jsonObject.put("invoiceBelong", invoiceBelong);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("invoiceType", invoiceType);
            // examineType is fixed to request_for_payment.
            jsonObject.put("examineType", "request_for_payment");
            // The request amount is sent under "costPrice" even though the parameter is called
            // returnPrice.
            jsonObject.put("costPrice", returnPrice);
            // desc becomes remark only when it is non-empty.
            if (!TextUtils.isEmpty(desc)) {
                jsonObject.put("remark", desc);
            }
            jsonObject.put("fileUrl", fileUrl);

            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_015", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 费用申请 - 付款申请 016
     * @param applicantUserBum
     * @param applicantUserId
     * @param bank
     * @param bankAccount
     * @param collection
     * @param costReason
     * @param costTime
     * @param copyUserJson
     * @param costPrice
     * @param costType
     * @param fileUrl
     * @param proDefinitionStepJson
     * @param listener
     */
    public void commitPaymentApply(String applicantUserBum,
                                       String applicantUserId,
                                       String bank,
                                       String bankAccount,
                                       String collection,
                                       String costReason,
                                       String costTime,
                                       String copyUserJson,
                                       double costPrice,
                                       int costType,
                                       String fileUrl,
                                       JSONArray proDefinitionStepJson,
                                       OnOACallBackListener<CommitCar> listener
    ){
        try {
            HttpParams params = getParams();
            // Adds the App-Access-Token header; examineType is fixed to payment_request, and
            // costPrice and costType go out as numbers. Posts to _016.
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("bank", bank);
            jsonObject.put("bankAccount", bankAccount);
            jsonObject.put("collection", collection);
            jsonObject.put("costReason", costReason);
            jsonObject.put("costTime", costTime);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("examineType", "payment_request");
            jsonObject.put("costPrice", costPrice);
            jsonObject.put("costType", costType);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_016", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 费用申请 - 付款申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param collection
     * @param paymentReason
     * @param paymentDate
     * @param copyUserJson
     * @param paymentPrice
     * @param costType
     * @param fileUrl
     * @param proDefinitionStepJson
     * @param listener
     */
    public void paymentCommonApply(String applicantUserBum,
                                   String applicantUserId,
                                   String collection,
                                   String paymentReason,
                                   String paymentDate,
                                   String copyUserJson,
                                   double paymentPrice,
                                   int costType,
                                   String fileUrl,
                                   String remark,
                                   int delFlag,
                                   JSONArray proDefinitionStepJson,
                                   OnOACallBackListener<CommitCar> listener
    ){
        try {
            HttpParams params = getParams();
            // Posts to _032 with no id, whereas the next overload sends one.
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("collection", collection);
            jsonObject.put("paymentReason", paymentReason);
            jsonObject.put("paymentDate", paymentDate);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("paymentPrice", paymentPrice);
            jsonObject.put("costType", costType);
            // delFlag is sent only when it equals 3; any other value, 0 for example, leaves the
            // key out. The same test appears in each overload that takes delFlag.
            if (3 == delFlag) {
                jsonObject.put("delFlag", delFlag);
            }
            jsonObject.put("fileUrl", fileUrl);
            // remark is put on every call, even when it is empty.
            jsonObject.put("remark", remark);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_032", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 费用申请 - 付款申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param collection
     * @param paymentReason
     * @param paymentDate
     * @param copyUserJson
     * @param paymentPrice
     * @param costType
     * @param fileUrl
     * @param proDefinitionStepJson
     * @param listener
     */
    public void paymentCommonApply(String id,
                                   String applicantUserBum,
                                   String applicantUserId,
                                   String collection,
                                   String paymentReason,
                                   String paymentDate,
                                   String copyUserJson,
                                   double paymentPrice,
                                   int costType,
                                   String fileUrl,
                                   String remark,
                                   int delFlag,
                                   JSONArray proDefinitionStepJson,
                                   OnOACallBackListener<CommitCar> listener
    ){
        // Identical to the overload above except for the leading id key, which is put first and
        // sent on every call.
        try {
            HttpParams params = getParams();
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("collection", collection);
            jsonObject.put("paymentReason", paymentReason);
            jsonObject.put("paymentDate", paymentDate);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("paymentPrice", paymentPrice);
            jsonObject.put("costType", costType);
            // Only a delFlag of 3 is sent.
            if (3 == delFlag) {
                jsonObject.put("delFlag", delFlag);
            }
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("remark", remark);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_032", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 费用申请 - 退款申请
     * 费用申请 - 货款申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param bank
     * @param bankAccount
     * @param collection
     * @param copyUserJson
     * @param customerName
     * @param fileUrl
     * @param originalBankAccount
     * @param paymentDate
     * @param paymentPrice
     * @param remark
     * @param saleUserId
     * @param salespersonBillNumber
     * @param proDefinitionStepJson
     * @param listener
     */
    public void paymentRefundApply(
            int pos,
            String url,
            String applicantUserBum,
            String applicantUserId,
            String bank,
            String bankAccount,
            String collection,
            String copyUserJson,
            String customerName,
            String fileUrl,
            String originalBankAccount,
            String paymentDate,
            double paymentPrice,
            String remark,
            String saleUserId,
            String salespersonBillNumber,
            int delFlag,
            JSONArray proDefinitionStepJson,
            OnOACallBackListener<CommitCar> listener
    ){
        // url is chosen by the caller, so the same body serves the refund and goods payment forms.
        try {
            HttpParams params = getParams();
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("collection", collection);
            jsonObject.put("bank", bank);
            jsonObject.put("bankAccount", bankAccount);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("customerName", customerName);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("originalBankAccount", originalBankAccount);
            jsonObject.put("paymentDate", paymentDate);
            // pos picks the amount key. For example, pos 2 sends paymentPrice under refundPrice,
            // while pos 1 or any other value sends it under paymentPrice.
            jsonObject.put(pos == 2 ? "refundPrice" : "paymentPrice", paymentPrice);
            // delFlag is sent only when it equals 3.
            if (3 == delFlag) {
                jsonObject.put("delFlag", delFlag);
            }
            jsonObject.put("remark", remark);
            jsonObject.put("saleUserId", saleUserId);
            jsonObject.put("salespersonBillNumber", salespersonBillNumber);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson(url, params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 费用申请 - 退款申请
     * 费用申请 - 货款申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param bank
     * @param bankAccount
     * @param collection
     * @param copyUserJson
     * @param customerName
     * @param fileUrl
     * @param originalBankAccount
     * @param paymentDate
     * @param paymentPrice
     * @param remark
     * @param saleUserId
     * @param salespersonBillNumber
     * @param proDefinitionStepJson
     * @param listener
     */
    public void paymentRefundApply(String id,
                                   int pos,
                                   String url,
                                   String applicantUserBum,
                                   String applicantUserId,
                                   String bank,
                                   String bankAccount,
                                   String collection,
                                   String copyUserJson,
                                   String customerName,
                                   String fileUrl,
                                   String originalBankAccount,
                                   String paymentDate,
                                   double paymentPrice,
                                   String remark,
                                   String saleUserId,
                                   String salespersonBillNumber,
                                   int delFlag,
                                   JSONArray proDefinitionStepJson,
                                   OnOACallBackListener<CommitCar> listener
    ){
        // Same as the overload above, plus an id key put first.
        try {
            HttpParams params = getParams();
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("collection", collection);
            jsonObject.put("bank", bank);
            jsonObject.put("bankAccount", bankAccount);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("customerName", customerName);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("originalBankAccount", originalBankAccount);
            jsonObject.put("paymentDate", paymentDate);
            // As above, pos 2 selects refundPrice and every other pos selects paymentPrice.
            jsonObject.put(pos == 2 ? "refundPrice" : "paymentPrice", paymentPrice);
            // delFlag is sent only when it equals 3.
            if (3 == delFlag) {
                jsonObject.put("delFlag", delFlag);
            }
            jsonObject.put("remark", remark);
            jsonObject.put("saleUserId", saleUserId);
            jsonObject.put("salespersonBillNumber", salespersonBillNumber);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson(url, params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 费用申请 - 运费申请
     * 费用申请 - 货款申请 029
     * @param applicantUserBum
     * @param applicantUserId
     * @param bank
     * @param bankAccount
     * @param collection
     * @param copyUserJson
     * @param content
     * @param fileUrl
     * @param paymentDate
     * @param paymentPrice
     * @param remark
     * @param saleUserId
     * @param proDefinitionStepJson
     * @param listener
     */
    public void paymentFreightApply(String url,
                                   String applicantUserBum,
                                   String applicantUserId,
                                   String bank,
                                   String bankAccount,
                                   String collection,
                                   String copyUserJson,
                                   String content,
                                   String fileUrl,
                                   String paymentDate,
                                   double paymentPrice,
                                   String remark,
                                   String saleUserId,
                                   int delFlag,
                                   JSONArray proDefinitionStepJson,
                                   OnOACallBackListener<CommitCar> listener
    ){
        // url is chosen by the caller; content, paymentDate and paymentPrice are put on every
        // call.
        try {
            HttpParams params = getParams();
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("collection", collection);
            jsonObject.put("bank", bank);
            jsonObject.put("bankAccount", bankAccount);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("content", content);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("paymentDate", paymentDate);
            jsonObject.put("paymentPrice", paymentPrice);
            // delFlag is sent only when it equals 3.
            if (3 == delFlag) {
                jsonObject.put("delFlag", delFlag);
            }
            jsonObject.put("remark", remark);
            // 只有 029 提交销售人员
            if (url.equals("oa_boot/app/api/examineApply/applyOaExamine_029")) {
                jsonObject.put("saleUserId", saleUserId);
            }
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson(url, params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 费用申请 - 运费申请
     * 费用申请 - 货款申请 029
     * @param applicantUserBum
     * @param applicantUserId
     * @param bank
     * @param bankAccount
     * @param collection
     * @param copyUserJson
     * @param content
     * @param fileUrl
     * @param paymentDate
     * @param paymentPrice
     * @param remark
     * @param saleUserId
     * @param proDefinitionStepJson
     * @param listener
     */
    public void paymentFreightApply(String id,
                                    String url,
                                    String applicantUserBum,
                                    String applicantUserId,
                                    String bank,
                                    String bankAccount,
                                    String collection,
                                    String copyUserJson,
                                    String content,
                                    String fileUrl,
                                    String paymentDate,
                                    double paymentPrice,
                                    String remark,
                                    String saleUserId,
                                    int delFlag,
                                    JSONArray proDefinitionStepJson,
                                    OnOACallBackListener<CommitCar> listener
    ){
        // Same as the overload above, plus an id key put first.
        try {
            HttpParams params = getParams();
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("collection", collection);
            jsonObject.put("bank", bank);
            jsonObject.put("bankAccount", bankAccount);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("content", content);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("paymentDate", paymentDate);
            jsonObject.put("paymentPrice", paymentPrice);
            // delFlag is sent only when it equals 3.
            if (3 == delFlag) {
                jsonObject.put("delFlag", delFlag);
            }
            jsonObject.put("remark", remark);
            // 只有 029 提交销售人员
            if (url.equals("oa_boot/app/api/examineApply/applyOaExamine_029")) {
                jsonObject.put("saleUserId", saleUserId);
            }
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson(url, params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 费用申请 - 报销
     * @param url
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param paymentDate
     * @param remark
     * @param paymentPrice
     * @param subItemList
     * @param proDefinitionStepJson
     * @param listener
     */
    public void codeApply(String url,String applicantUserBum,
                                 String applicantUserId,
                                 String copyUserJson,
                                 String paymentDate,
                                 String remark,
                                 double paymentPrice,
                                  int delFlag,
                                 JSONArray subItemList,
                                 JSONArray proDefinitionStepJson,
                                 OnOACallBackListener<CommitCar> listener
    ){
        // url is chosen by the caller; the expense lines arrive as a prepared JSONArray under
        // subItemList.
        try {
            HttpParams params = getParams();
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("paymentDate", paymentDate);
            jsonObject.put("paymentPrice", paymentPrice);
            // delFlag is sent only when it equals 3.
            if (3 == delFlag) {
                jsonObject.put("delFlag", delFlag);
            }
            jsonObject.put("remark", remark);
            jsonObject.put("subItemList", subItemList);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson(url, params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 费用申请 - 报销
     * @param id
     * @param url
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param paymentDate
     * @param remark
     * @param paymentPrice
     * @param subItemList
     * @param proDefinitionStepJson
     * @param listener
     */
    public void codeApply(String id,String url,String applicantUserBum,
                          String applicantUserId,
                          String copyUserJson,
                          String paymentDate,
                          String remark,
                          double paymentPrice,
                          int delFlag,
                          JSONArray subItemList,
                          JSONArray proDefinitionStepJson,
                          OnOACallBackListener<CommitCar> listener
    ){
        // Same as the overload above, plus an id key put first.
        try {
            HttpParams params = getParams();
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("paymentDate", paymentDate);
            jsonObject.put("paymentPrice", paymentPrice);
            // delFlag is sent only when it equals 3.
            if (3 == delFlag) {
                jsonObject.put("delFlag", delFlag);
            }
            jsonObject.put("remark", remark);
            jsonObject.put("subItemList", subItemList);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson(url, params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返利申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param bank
     * @param bankAccount
     * @param billNumber
     * @param collection
     * @param costBum
     * @param costReason
     * @param costTime
     * @param copyUserJson
     * @param costPrice
     * @param customerId
     * @param customerName
     * @param invoiceBelong
     * @param invoiceType
     * @param fileUrl
     * @param remark
     * @param proDefinitionStepJson
     * @param listener
     */
    public void commitRebateApply(String applicantUserBum,
                                  String applicantUserId,
                                  String bank,
                                  String bankAccount,
                                  int billNumber,
                                  String collection,
                                  String costBum,
                                  String costReason,
                                  String costTime,
                                  String copyUserJson,
                                  double costPrice,
                                  String customerId,
                                  String customerName,
                                  String invoiceBelong,
                                  int invoiceType,
                                  String fileUrl,
                                  String remark,
                                  JSONArray proDefinitionStepJson,
                                  OnOACallBackListener<CommitCar> listener
    ){
        try {
            HttpParams params = getParams();
            // Adds the App-Access-Token header; examineType is fixed to rebate_application, and
            // billNumber, costPrice and invoiceType go out as numbers. Posts to _017.
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("bank", bank);
            jsonObject.put("bankAccount", bankAccount);
            jsonObject.put("billNumber", billNumber);
            jsonObject.put("collection", collection);
            jsonObject.put("costReason", costReason);
            jsonObject.put("costBum", costBum);
            jsonObject.put("costTime", costTime);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("examineType", "rebate_application");
            jsonObject.put("costPrice", costPrice);
            jsonObject.put("invoiceType", invoiceType);
            // customerId is sent as a string here, unlike the int customer ids on the crm paths.
            jsonObject.put("customerId", customerId);
            jsonObject.put("customerName", customerName);
            jsonObject.put("invoiceBelong", invoiceBelong);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("remark", remark);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_017", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 离职申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param jointTme
     * @param endTime
     * @param fileUrl
     * @param    quitType
     * @param    handoverPeoples
     * @param    notWorkContent
     * @param proDefinitionStepJson
     * @param listener
     */
    public void commitDeparture(String applicantUserBum,
                                String applicantUserId,
                                String copyUserJson,
                                String jointTme,
                                String endTime,
                                String fileUrl,
                                  String quitType,
                                  String handoverPeoples,
                                  String notWorkContent,
                                  JSONArray proDefinitionStepJson,
                                  OnOACallBackListener<CommitDeparture> listener
    ){
        try {

            HttpParams params = getParams();
            // Adds the App-Access-Token header. examineType is sent as an empty string, jointTme
            // as entryTime and endTime as quitTime. Posts to _013.
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("examineType", "");
            jsonObject.put("entryTime", jointTme);
            jsonObject.put("quitTime", endTime);
            jsonObject.put("quitType", quitType);
            jsonObject.put("handoverPeoples", handoverPeoples);
            jsonObject.put("notWorkContent", notWorkContent);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("fileUrl", fileUrl);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);

            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_013", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 酒店申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param hotel
     * @param customerName
     * @param hotelStayList
     * @param proDefinitionStepJson
     * @param totalPrice
     * @param listener
     */
    public void addItemHotel(String applicantUserBum,
                                  String applicantUserId,
                                  String copyUserJson,
                                  String hotel,
                                  String customerName,
                                  JSONArray hotelStayList, JSONArray proDefinitionStepJson,
                                  Float totalPrice,
                                  OnOACallBackListener<HotelStayModel> listener){
        try {
            HttpParams params = getParams();
            // Adds the App-Access-Token header; examineType is fixed to hotel_reservation and
            // hotelStayList is nested as an array. Posts to _018.
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("examineType", "hotel_reservation");
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("hotel", hotel);
            jsonObject.put("customerName", customerName);
            jsonObject.put("hotelStayList", hotelStayList);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            // totalPrice is a boxed Float, so a null value removes the key instead of sending
            // null.
            jsonObject.put("totalPrice", totalPrice);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_018", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 所有代办数量
     * @param listener
     */
    public void getNoticeTotal(OnOACallBackListener<NoticeCount> listener){
        // Carries only the token from getParams.
        HttpParams params = getParams();
        get("oa_boot/app/api/upcoming/getUpcomingListTotal", params, listener);
    }

    /**
     * 已读某一待办
     * @param id
     * @param listener
     */
    public void readNoticeById(String id,OnOACallBackListener<CommonNullBean> listener){
        // The id goes out under anntId.
        HttpParams params = getParams();
        params.put("anntId", id);
        post("oa_boot/app/api/upcoming/readSysAnnouncement",params, listener);
    }

    /**
     * 已读全部
     * @param listener
     */
    public void readNoticeAll(OnOACallBackListener<CommonNullBean> listener){
        // No parameters beyond the token; the call covers every notice at once.
        HttpParams params = getParams();
        post("oa_boot/app/api/upcoming/readAllSysAnnouncementList",params, listener);
    }

    /**
     * 代办通知
     * @param type
     * @param key
     * @param listener
     */
    public void getNotice(int type,String key,OnOACallBackListener<GetNotice> listener){
        // type is sent as noticeType on every call; keyword is added only when key is non-empty.
        HttpParams params = getParams();
        params.put("noticeType",type);
        if (!TextUtils.isEmpty(key)) {
            params.put("keyword",key);
        }
        post("oa_boot/app/api/upcoming/sysAnnouncementList",params, listener);
    }

    /**
     * 请求主页数据
     * @param listener
     */
    public void getMain(OnOACallBackListener<TaskMain> listener){
        // Carries only the token from getParams.
        HttpParams params = getParams();
        get("oa_boot/app/api/upcoming/getUpComingNumber", params, listener);
    }

    /**
     * 待办列表
     * @param currentPage
     * @param url 待办类型
     * @param listener
     */
    public void getOAMain(int currentPage,String url,OnOACallBackListener<OAMain> listener){
        // Despite its name, url is not a path here; it is sent as the upcomingType parameter to
        // the fixed upcomingList path.
        HttpParams params = getParams();
        params.put("upcomingType",url);
        params.put("pageNo", currentPage);
        params.put("pageSize", LIMIT);
        get("oa_boot/app/api/upcoming/upcomingList", params, listener);
    }

    /**
     * 人事管理异动申请
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param realName 姓名
     * @param entryTime 入职日期
     *
     * @param adjustmentBum 调动部门ID
     * @param adjustmentBumName 调动部门名称
     * @param adjustmentPost 调动职务
     * @param adjustmentReason 调动事由
     * @param adjustmentSalary 调动薪资
     * @param fileUrl 附件
     * @param originalBumId 原部门ID
     * @param originalBumName 原部门名称
     * @param originalPosId 原职位
     * @param originalPosName 原职位名称
     * @param originalSalary 原薪资
     * @param remark 备注
     * @param proDefinitionStepJson 流程
     * @param listener
     */
    public void addItemMuddlehead(String applicantUserBum,
                               String applicantUserId,
                                  String copyUserJson,
                               String realName,
                               String entryTime,

                               String adjustmentBum,
                               String adjustmentBumName,
                               String adjustmentPost,
                               String adjustmentReason,
                               String adjustmentSalary,
                               String fileUrl,
                                  String originalBumId,
                                  String originalBumName,
                                  String originalPosId,
                                  String originalPosName,
                                  String originalSalary,
                                  String remark,
                               JSONArray proDefinitionStepJson,
                               OnOACallBackListener<MuddleheadeModel> listener
    ){
        try {

            // Adds the App-Access-Token header; examineType is fixed to transfer, and every
            // adjustment and original field is sent as a string. Posts to _019.
            HttpParams params = getParams();
            params.putHeaders("App-Access-Token", BaseConstants.TOKEN);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("examineType", "transfer");
            jsonObject.put("copyUserJson", copyUserJson);

            jsonObject.put("realName", realName);
            jsonObject.put("entryTime", entryTime);
            jsonObject.put("adjustmentBum", adjustmentBum);
            jsonObject.put("adjustmentBumName", adjustmentBumName);
            jsonObject.put("adjustmentPost", adjustmentPost);
            jsonObject.put("adjustmentReason", adjustmentReason);
            jsonObject.put("adjustmentSalary", adjustmentSalary);
            jsonObject.put("originalBumId", originalBumId);
            jsonObject.put("originalBumName", originalBumName);
            jsonObject.put("originalPosId", originalPosId);
            jsonObject.put("originalPosName", originalPosName);
            jsonObject.put("originalSalary", originalSalary);
            jsonObject.put("fileUrl", fileUrl);

            jsonObject.put("remark", remark);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);

            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_019", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 人事管理补卡
     * @param applicantUserBum
     * @param applicantUserId
     * @param copyUserJson
     * @param remark 备注
     * @param cards 补卡集合
     * @param proDefinitionStepJson 流程
     * @param listener
     */
    public void addItemCard(String applicantUserBum,
                                  String applicantUserId,
                                  String copyUserJson,
                                  String remark,
                                  JSONArray cards,
                                  JSONArray proDefinitionStepJson,
                                  OnOACallBackListener<CommitCar> listener
    ){
        try {
            // Uses getParams alone, with no App-Access-Token header, and nests the card entries
            // under mendCardList. Posts to _020.
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applicantUserBum", applicantUserBum);
            jsonObject.put("applicantUserId", applicantUserId);
            jsonObject.put("copyUserJson", copyUserJson);
            jsonObject.put("remark", remark);
            // make_up_a_card 补卡
            jsonObject.put("examineType", "make_up_a_card");
            jsonObject.put("mendCardList", cards);
            jsonObject.put("proDefinitionStepJson", proDefinitionStepJson);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/examineApply/applyOaExamine_020", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取签到信息
     * @param listener
     */
    public void getKCount(OnOACallBackListener<GetKCount> listener){
        // Carries only the token from getParams.
        HttpParams params = getParams();
        get("oa_boot/app/api/signInfo/getDaySignCount",params, listener);
    }

    /**
     * 签到详情
     * @param id
     * @param listener
     */
    public void queryKDetails(String id,OnOACallBackListener<QueryKDetails> listener){
        // The id goes out under the key id.
        HttpParams params = getParams();
        params.put("id",id);
        get("oa_boot/app/api/signInfo/queryById",params, listener);
    }

    /**
     * 签到列表
     * @param page
     * @param listener
     */
    public void queryKList(int page,OnOACallBackListener<QueryKList> listener){
        // Paged with pageNo and pageSize, using LIMIT as the page size.
        HttpParams params = getParams();
        params.put("pageNo", page);
        params.put("pageSize", LIMIT);
        get("oa_boot/app/api/signInfo/list", params, listener);
    }


    /**
     * 新增签到
     * @param s
     * @param remark
     * @param address
     * @param detailAddress
     * @param model
     * @param deviceName
     * @param latitude
     * @param longitude
     * @param listener
     */
    public void queryKAdd(String s,String remark,String address,String detailAddress,String model,
                           String deviceName,
                           double latitude,
                           double longitude,
                          OnOACallBackListener<QueryKAdd> listener){
        // s is sent as imgUrl, and the location strings as signAddress and signAddressDetail.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("imgUrl", s);
            jsonObject.put("remark", remark);
            jsonObject.put("signAddress", address);
            jsonObject.put("signAddressDetail", detailAddress);
            jsonObject.put("signDeviceModel", model);
            jsonObject.put("signDeviceName", deviceName);
            // latitude and longitude are put as doubles; a NaN or infinite value makes org.json
            // throw, so no sign-in is sent.
            jsonObject.put("signLat", latitude);
            jsonObject.put("signLng", longitude);
            params.putJsonParams(jsonObject.toString());
            postJson("oa_boot/app/api/signInfo/add", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 检查更新
     * @param version
     * @param listener
     */
    public void update(String version,OnOACallBackListener<CheckUpdate> listener){
        // version is passed through as given, and appType is the constant 1001 on every call.
        HttpParams params = getParams();
        params.put("version", version);
        params.put("appType", 1001);
        get("erp_boot/app/api/appVersion/checkUpdate", params, listener);
    }

    /**
     * 获取个人信息
     * @param id
     * @param listener
     */
    public void queryUserId(String id,OnOACallBackListener<UserInfoModel> listener) {
        // The id goes out under userId.
        HttpParams params = getParams();
        params.put("userId", id);
        get("oa_boot/app/api/common/getLoginUserInfo", params, listener);
    }

    /**
     * 通过客户ID查询客户回款计划
     * @param id
     * @param listener
     */
    public void queryReceivablesById(int id, OnOACallBackListener<List<ReceivablesModel>> listener) {
        // pageType is fixed at 0, as in queryReceivableListFORID.
        HttpParams params = getParams();
        params.put("customerId", id);
        params.put("pageType", 0);
        get("crm/app/CrmCustomer/queryReceivables", params, listener);
    }

    /**
     * 订单详情审批
     * @param orderNo
     * @param page
     * @param listener
     */
    public void queryApproveListById(String orderNo,int page,OnOACallBackListener<ApproveManagerModel> listener){
        // Paged with pageNo and pageSize; orderNo is put even when it is empty.
        HttpParams params = getParams();
        params.put("orderNo", orderNo);
        params.put("pageNo", page);
        params.put("pageSize", LIMIT);
        get("erp_boot/app/api/operateApprove/list", params, listener);
    }

    /**
     * 绑定推送
     * @param listener
     */
    public void bindPush(String id,OnOACallBackListener<CommonNullBean> listener){
        // The id goes out under registrationID.
        HttpParams params = getParams();
        params.put("registrationID", id);
        get("oa_boot/app/api/common/updateUserRegistrationID", params, listener);
    }

    /**
     * 审批记录
     * @param currentPage
     * @param examineStatus
     * @param examineUserId
     * @param busEnum
     * @param farLongTime
     * @param oaRecord
     * @param listener
     */
    public void getOaRecord(int currentPage,
                               String busEnum,
                               int farLongTime,
                               String examineUserId,
                               int examineStatus,
                               String oaRecord,
                               String upcomingType,
                               OnOACallBackListener<RecordOABean> listener){
        // Each optional filter has its own absent value, and the absent ones are left out of the
        // request.
        HttpParams params = getParams();
        params.put("pageNo", currentPage);
        params.put("pageSize", LIMIT);
        // A farLongTime of 0 leaves distanceNowDay out; any other value, negatives included, is
        // sent.
        if (farLongTime != 0) {
            params.put("distanceNowDay",farLongTime);
        }
        // An examineStatus of -1 means no status filter, so 0 is still sent as examineStatus=0.
        if (examineStatus != -1) {
            params.put("examineStatus",examineStatus);
        }
        // examineUserId, oaRecord and busEnum are each sent only when non-empty; oaRecord goes out
        // as searchStr.
        if (!TextUtils.isEmpty(examineUserId)) {
            params.put("examineUserId",examineUserId);
        }
        if (!TextUtils.isEmpty(oaRecord)) {
            params.put("searchStr",oaRecord);
        }
        if (!TextUtils.isEmpty(busEnum)) {
            params.put("busEnum",busEnum);
        }
        // upcomingType is put on every call, even when empty.
        params.put("upcomingType",upcomingType);
        get("oa_boot/app/api/examineSelect/getOperatorDetailList", params, listener);
    }

    /**
     * 获取待办类型下的审批类型列表
     * @param upTaskType
     * @param listener
     */
    public void getOaRecordType(String upTaskType,OnOACallBackListener<List<RecordTypeBean>> listener){
        // upTaskType is sent under upComingType, with a capital C, unlike the upcomingType key
        // that getOAMain and getOaRecord use.
        HttpParams params = getParams();
        params.put("upComingType",upTaskType);
        get("oa_boot/app/api/upcoming/getEnumListByUpcomingType", params, listener);
    }

    /**
     * 撤回申请
     * @param id
     * @param busEnum
     * @param listener
     */
    public void cancelRecord(String id,String busEnum,OnOACallBackListener<CommonNullBean> listener){
        // The id goes out as examineId and busEnum as tableName.
        HttpParams params = getParams();
        params.put("examineId",id);
        params.put("tableName",busEnum);
        get("oa_boot/app/api/common/deleteExamineByTask", params, listener);
    }

    /**
     * 新增日报
     * @param superior_user_id
     * @param collection_tomorrow
     * @param customers_today
     * @param customers_tomorrow
     * @param deal_today
     * @param shipsent_today
     * @param stream_tomorrow
     * @param travel_today
     * @param travel_tomorrow
     * @param listener
     */
    public void addDaily(String superior_user_id, String collection_tomorrow, String customers_today,
                         String customers_tomorrow, String deal_today, String shipsent_today,
                         String stream_tomorrow, String travel_today, String travel_tomorrow, List<String> urlId,
                         OnOACallBackListener<CommonNullBean> listener){
        // Builds an entity object from the nine report texts and posts it together with an
        // optional field array.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("superior_user_id", superior_user_id);
            jsonObject2.put("collection_tomorrow", collection_tomorrow);
            jsonObject2.put("customers_today", customers_today);
            jsonObject2.put("customers_tomorrow", customers_tomorrow);
            jsonObject2.put("deal_today", deal_today);
            jsonObject2.put("shipsent_today", shipsent_today);
            jsonObject2.put("stream_tomorrow", stream_tomorrow);
            jsonObject2.put("travel_today", travel_today);
            jsonObject2.put("travel_tomorrow", travel_tomorrow);
            // urlId must not be null: toString and size are called on it before anything is sent,
            // and a null would end in the catch with no request made.
            L.i("===>"+urlId.toString());
            // The field array is built only when urlId has items. For example, two ids a and b
            // become [{"value":a},{"value":b}], while an empty list leaves the field key out.
            if (urlId.size() >0 ) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < urlId.size(); i++) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("value", urlId.get(i));
                    jsonArray.put(jsonObject1);
                }
                jsonObject.put("field", jsonArray);
            }
            jsonObject.put("entity", jsonObject2);
            params.putJsonParams(jsonObject.toString());
            postJson("crm/app/CrmDaily/addOrUpdate", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 日报列表
     * @param currentPage
     * @param dataDateValue
     * @param listener
     */
    public void dailyList(int currentPage, int dataDateValue, OnOACallBackListener<DailyListBean> listener){
        // Unlike the other crm lists, page, limit and sceneId go inside a JSON body through
        // postJson rather than as parameters.
        try {
            HttpParams params = getParams();

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("page", currentPage);
            jsonObject.put("limit", LIMIT);
            // dataDateValue is sent as sceneId.
            jsonObject.put("sceneId", dataDateValue);
            params.putJsonParams(jsonObject.toString());
            postJson("crm/app/CrmDaily/queryPageList", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 日报详情
     * @param id
     * @param listener
     */
    public void dailyInfo(String id, OnOACallBackListener<DailyInfoBean> listener){
        // The id goes out under dailyId.
        HttpParams params = getParams();
        params.put("dailyId",id);
        get("crm/app/CrmDaily/queryById", params, listener);
    }

    /**
     * 报价审批
     * @param agree
     * @param msg
     * @param orderNo
     * @param code
     * @param next
     * @param listener
     */
    public void bpAppRove(boolean agree,
                          String msg,
                          String orderNo,
                          String code,
                          String next,
                          OnOACallBackListener<CommonNullBean> listener){
        // agree is sent as approve and orderNo as offerId; the body otherwise matches
        // sellerApprove.
        try {
            HttpParams params = getParams();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("approve", agree);
            jsonObject.put("msg", msg);
            jsonObject.put("offerId", orderNo);
            jsonObject.put("code", code);
            jsonObject.put("nextProcessId", next);
            params.putJsonParams(jsonObject.toString());
            postJson("erp_boot/app/offer/approve", params, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取国家税率信息
     * @param listener
     */
    public void getCountryTaxInfo(OnOACallBackListener<GetCountryTaxInfo> listener){
        // Carries only the token from getParams.
        HttpParams params = getParams();
        get("erp_boot/app/offer/getCountryTaxInfo", params, listener);
    }

    /**
     * 报价列表
     * @param currentPage
     * @param type
     * @param factoryNo 搜索内容
     * @param listener
     */
    public void bpList(String type,String factoryNo,int currentPage,OnOACallBackListener<BPListBean> listener){
        // type is the relative path, so the caller chooses which list to read; factoryNo is sent
        // only when non-empty.
        HttpParams params = getParams();
        if (!TextUtils.isEmpty(factoryNo)) {
            params.put("factoryNo", factoryNo);
        }
        // Paged with pageNo and pageSize, using LIMIT as the page size.
        params.put("pageNo", currentPage);
        params.put("pageSize", LIMIT);
        get(type, params, listener);
    }

    /**
     * 当前审批
     * @param listener
     */
    public void listNextProcess(OnOACallBackListener<ListNextProcess> listener){
        // Carries only the token from getParams.
        HttpParams params = getParams();
        get("erp_boot/app/offer/listNextProcess", params, listener);
    }

    /**
     * 报价详情
     * @param id
     * @param listener
     */
    public void bpDetails(String id,OnOACallBackListener<QueryById> listener){
        // The id goes out under the key id.
        HttpParams params = getParams();
        params.put("id", id);
        get("erp_boot/app/offer/queryById", params, listener);
    }

    /**
     * 请求年休假备注
     * @param listener
     */
    public void getYearDay(OnOACallBackListener<YearDayBean> listener){
        // Carries only the token from getParams.
        HttpParams params = getParams();
        get("oa_boot/app/api/common/getOaExamineAndNj", params, listener);
    }

    /**
     * 请求常用抄送人列表
     * @param listener
     */
    public void getHistoryUser(OnOACallBackListener<List<UserListBean>> listener){
        // Carries only the token from getParams.
        HttpParams params = getParams();
        get("oa_boot/app/api/common/approvaHistoryUserList", params, listener);
    }

    /**
     * 增加常用抄送人
     * @param id
     * @param listener
     */
    public void setApprovaHistory(String id,OnOACallBackListener<BaseData> listener){
        // The id is appended to the path as text rather than put into params; for example, id 42
        // yields oa_boot/app/api/common/setApprovaHistory/42.
        HttpParams params = getParams();
        get("oa_boot/app/api/common/setApprovaHistory/"+id, params, listener);
    }

    /**
     * 重新督促
     * @param saveExaminId
     * @param listener
     */
    public void remindAgain(String saveExaminId,OnOACallBackListener<BaseData> listener){
        // Builds its params through getRemindAgainParams, which sets the same token header and
        // parameter as getParams plus examineId.
        HttpParams params = getRemindAgainParams(saveExaminId);
        get("oa_boot/app/api/taskStep/remindExamineUser",params, listener);
    }

    /**
     * 重新撤回
     * @param saveExaminId
     * @param listener
     */
    public void withDraw(String saveExaminId,OnOACallBackListener<BaseData> listener){
        // Builds its params through getWithDrawParams, which carries the same keys as
        // getRemindAgainParams.
        HttpParams params = getWithDrawParams(saveExaminId);
        get("oa_boot/app/api/taskStep/withdrawApply",params, listener);
    }

    /**
     * 重新督促参数
     * @param saveExaminId
     * @return
     */
    protected HttpParams getRemindAgainParams(String saveExaminId) {
        // Builds the same token header and parameter as getParams and adds examineId, so callers
        // get a complete parameter set in one step.
        final HttpParams params = new HttpParams();
        params.put("examineId", saveExaminId);
        params.putHeaders("groupAppAccessToken", BaseConstants.TOKEN);
        params.put("groupAppAccessToken", BaseConstants.TOKEN);
        return params;
    }

    /**
     * 重新撤回参数
     * @param saveExaminId
     * @return
     */
    protected HttpParams getWithDrawParams(String saveExaminId) {
        // Produces the same keys as getRemindAgainParams; it is kept as a separate builder for
        // withDraw.
        final HttpParams params = new HttpParams();
        params.put("examineId", saveExaminId);
        params.putHeaders("groupAppAccessToken", BaseConstants.TOKEN);
        params.put("groupAppAccessToken", BaseConstants.TOKEN);
        return params;
    }

    /**
     * Carries only the token from getParams.
     */
    public void getCompanyList(OnOACallBackListener<CompanyListBean> listener) {
        get("oa_boot/app/getCompanyList",  getParams(), listener);
    }
    public void getCompanyToken(OnOACallBackListener<CompanyTokenBean> listener) {
        // Posts only the token from getParams to request a token for the selected company.
        post("oa_boot/app/api/user/getCasToken",  getParams(), listener);
    }

    /**
     * Starts from a bare HttpParams instead of getParams, so the only thing sent is loginToken,
     * with no groupAppAccessToken header or parameter.
     */
    public void getNewHttp(String token,OnOACallBackListener<LoginBean> listener) {
        HttpParams params = new HttpParams();
        // The token argument is the one credential sent; the LoginBean listener receives the
        // resulting login.
        params.put("loginToken", token);
        post("oa_boot/app/groupCasLogin",  params, listener);
    }
}
