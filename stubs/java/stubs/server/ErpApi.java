/*
 * Stand-in for the app's backend (written for this project, not the real server): the ERP handlers (erp_boot/…,
 * except appVersion/checkUpdate). Offers, purchase, sales and redemption orders and stock-in rows come from the
 * "erp" block of seed.json; the orders walk through the approval flows of erp.flows (approve moves to the chosen
 * next step, reject stops the flow), each decision is kept as an approval record, and a file uploaded from a
 * redemption's details becomes its payment voucher.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Registers routes on the server that all share one Store: for each of four document kinds there
 * is a list, a to-do list, a detail and an approve handler, plus approval-record and stock-in
 * queries and four counters of rows awaiting the user. Each Kind record names the store table, the
 * permission flag checked against the user's appAuthority.erpAuthority switches, the lookup keys,
 * and the sections and lists that a detail response is padded with. An order's processId points to
 * a step in its kind's flow array in the seed. Approve requires the caller to be that step's
 * approver and to give a non-empty opinion. It then sets processId to a listed next step, to done,
 * or to rejected, and appends an approval record. Lists, approvals and non-redemption details
 * clear the user's row in erp.viewing, while a redemption detail sets it, so a later
 * voucherUploaded attaches the file's URL to that redemption.
 */
public class ErpApi {

    /** 一类审批单据 */
    static final class Kind {
        final String flow, table, title, flag, approveKey, searchParam;
        final String[] keys, searchFields, sections, lists;

        Kind(String flow, String table, String title, String flag, String approveKey, String searchParam,
             String[] keys, String[] searchFields, String[] sections, String[] lists) {
            this.flow = flow;
            this.table = table;
            this.title = title;
            this.flag = flag;
            this.approveKey = approveKey;
            this.searchParam = searchParam;
            this.keys = keys;
            this.searchFields = searchFields;
            this.sections = sections;
            this.lists = lists;
        }
    }

    static final Kind OFFER = new Kind("offer", "erp.offers", "报盘", "offer", "offerId", "factoryNo",
            new String[]{"id"}, new String[]{"factoryNo", "country", "tradingId_dictText"},
            new String[]{"offerInfo", "countryTaxInfo"}, new String[]{"offerGoodsList"});
    static final Kind PURCHASE = new Kind("purchase", "erp.purchaseOrders", "采购单", "purchase", "orderNo", "orderNo",
            new String[]{"id", "orderNo"}, new String[]{"orderNo", "purchaseAgreementCode"},
            new String[]{"orderInfo", "funderInfo", "bondInfo", "payBondInfo", "prePaymentInfo", "shippingInfo", "etaInfo",
                    "finalPaymentInfo", "confirmRealETAInfo", "selectPayTaxes", "payTaxInfo", "incidentalFeesInfo",
                    "warehousingInfo", "collectionInfo", "stockAbnormalInfo"},
            new String[]{"purchaseOrderItems"});
    static final Kind SELLER = new Kind("seller", "erp.sellerOrders", "销售单", "sales", "sellerNo", "codeNo",
            new String[]{"id", "sellerNo"}, new String[]{"sellerNo", "sellerAgreementCode", "customerName", "customerCompany"},
            new String[]{"orderInfo", "amountInfo", "invoiceInfo", "outboundInfo"},
            new String[]{"sellerOrderItemList", "sellerOrderItemChangeList", "materialStockOutList", "sellerOrderContractList"});
    static final Kind REDEMPTION = new Kind("redemption", "erp.redemptionOrders", "赎单", "redeem", "redemptionNo", "redemptionNo",
            new String[]{"id", "redemptionNo"}, new String[]{"redemptionNo", "orderNo"},
            new String[]{"info", "purchaseInfo", "purchasePrePayInfo", "purchasePayInfo", "purchaseTaxInfo", "purchaseDiffInfo"},
            new String[]{"redemptionOrderItems"});
    static final Kind[] KINDS = {OFFER, PURCHASE, SELLER, REDEMPTION};

    static final String DONE = "done", REJECTED = "rejected";

    private final Store store;

    private ErpApi(Store store) {
        this.store = store;
    }

    public static void register(StandInServer s) {
        ErpApi a = new ErpApi(s.store());
        String api = "erp_boot/app/api/";
        s.route("erp_boot/app/offer/list", c -> a.list(c, OFFER, false));
        s.route(api + "toDoList/queryPageListOffer", c -> a.list(c, OFFER, true));
        s.route("erp_boot/app/offer/queryById", c -> a.detail(c, OFFER));
        s.route("erp_boot/app/offer/approve", c -> a.approve(c, OFFER, "msg"));
        s.route(api + "purchaseOrder/list", c -> a.list(c, PURCHASE, false));
        s.route(api + "toDoList/queryPageListPurchaseOrder", c -> a.list(c, PURCHASE, true));
        s.route(api + "purchaseOrder/getPurchaseOrderById", c -> a.detail(c, PURCHASE));
        s.route(api + "purchaseOrder/purchaseApprove", c -> a.approve(c, PURCHASE, "remark"));
        s.route(api + "sellerOrder/list", c -> a.list(c, SELLER, false));
        s.route(api + "toDoList/queryPageListSellerOrder", c -> a.list(c, SELLER, true));
        s.route(api + "sellerOrder/getSellerOrderById", c -> a.detail(c, SELLER));
        s.route(api + "sellerOrder/sellerApprove", c -> a.approve(c, SELLER, "msg"));
        s.route(api + "redemptionOrder/list", c -> a.list(c, REDEMPTION, false));
        s.route(api + "toDoList/queryPageListRedemptionOrder", c -> a.list(c, REDEMPTION, true));
        s.route(api + "redemptionOrder/detail", c -> a.detail(c, REDEMPTION));
        s.route(api + "redemptionOrder/redemptionApprove", c -> a.approve(c, REDEMPTION, "msg"));
        s.route(api + "operateApprove/list", a::approveRecords);
        s.route(api + "materialStockIn/list", a::stockIn);
        // 首页待办数：当前节点由我审批的单据
        s.counter("offerNumber", u -> a.todo(OFFER, u));
        s.counter("purchaseNumber", u -> a.todo(PURCHASE, u));
        s.counter("salesNumber", u -> a.todo(SELLER, u));
        s.counter("redeemNumber", u -> a.todo(REDEMPTION, u));
    }

    private int todo(Kind k, JsonObject me) {
        if (!allowed(me, k.flag)) return 0;
        int n = 0;
        for (JsonElement e : store.table(k.table)) {
            if (isCurRole(me, k, e.getAsJsonObject())) n++;
        }
        return n;
    }

    // ---------------------------------------------------------------- 列表、详情

    private Object list(Call c, Kind k, boolean todo) throws ApiError {
        JsonObject me = user(c, k);
        viewing(me, null);
        String search = k.searchParam == null ? null : c.param(k.searchParam);
        search = search == null ? "" : search.replace("*", "").trim();
        JsonArray rows = new JsonArray();
        JsonArray all = store.table(k.table);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i).getAsJsonObject();
            if (todo && !isCurRole(me, k, r)) continue;
            if (!search.isEmpty() && !matches(r, k, search)) continue;
            rows.add(row(me, k, r));
        }
        return page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 20));
    }

    private static boolean matches(JsonObject r, Kind k, String search) {
        JsonObject flat = flatten(r, k);
        for (String f : k.searchFields) {
            String v = CrmApi.str(flat, f);
            if (v != null && v.contains(search)) return true;
        }
        return false;
    }

    /** 列表行：顶层字段加上第一个信息段里的字段，再加流程状态 */
    private JsonObject row(JsonObject me, Kind k, JsonObject r) {
        JsonObject o = flatten(r, k);
        state(me, k, r, o);
        return o;
    }

    private static JsonObject flatten(JsonObject r, Kind k) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            if (e.getValue().isJsonPrimitive() || e.getValue().isJsonNull()) o.add(e.getKey(), e.getValue());
        }
        JsonElement info = r.get(k.sections[0]);
        if (info != null && info.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : info.getAsJsonObject().entrySet()) {
                if (!o.has(e.getKey()) && !e.getKey().equals("isShow") && e.getValue().isJsonPrimitive()) o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    private Object detail(Call c, Kind k) throws ApiError {
        JsonObject me = user(c, k);
        JsonObject r = get(k, "id", c.param("id"));
        JsonObject o = r.deepCopy();
        o.remove("approveRecords");
        // 每个信息段都要有 isShow，列表段至少为空数组
        for (String s : k.sections) {
            if (!o.has(s) || !o.get(s).isJsonObject()) o.add(s, new JsonObject());
            if (!o.getAsJsonObject(s).has("isShow")) o.getAsJsonObject(s).addProperty("isShow", false);
        }
        for (String l : k.lists) {
            if (!o.has(l) || !o.get(l).isJsonArray()) o.add(l, new JsonArray());
        }
        if (k == OFFER) {
            for (JsonElement g : o.getAsJsonArray("offerGoodsList")) {
                if (!g.getAsJsonObject().has("counterList")) g.getAsJsonObject().add("counterList", new JsonArray());
            }
        }
        state(me, k, r, o);
        o.add("nextProcesses", nextProcesses(k, r));
        viewing(me, k == REDEMPTION ? CrmApi.str(r, "id") : null);
        return o;
    }

    private JsonObject get(Kind k, String key, String value) throws ApiError {
        JsonObject r = value == null ? null : Store.find(store.table(k.table), key, value);
        if (r == null) throw new ApiError(404, k.title + "不存在");
        return r;
    }

    private static JsonObject page(JsonArray rows, int pageNo, int pageSize) {
        return OaApi.page(rows, Math.max(pageNo, 1), pageSize > 0 ? pageSize : 20);
    }

    // ---------------------------------------------------------------- 审批流程

    private JsonArray steps(Kind k) {
        JsonElement flows = store.seed().has("erp") ? store.seed().getAsJsonObject("erp").get("flows") : null;
        JsonElement f = flows != null && flows.isJsonObject() ? flows.getAsJsonObject().get(k.flow) : null;
        return f != null && f.isJsonArray() ? f.getAsJsonArray() : new JsonArray();
    }

    private JsonObject step(Kind k, String id) {
        return id == null ? null : Store.find(steps(k), "id", id);
    }

    /** 当前节点的可选下一节点：节点的 next 列表，否则顺序下一个，最后一个节点之后是“审批完成” */
    private JsonArray nextProcesses(Kind k, JsonObject r) {
        JsonArray out = new JsonArray();
        JsonObject cur = step(k, CrmApi.str(r, "processId"));
        if (cur == null) return out;
        JsonArray steps = steps(k);
        if (cur.has("next") && cur.get("next").isJsonArray()) {
            for (JsonElement id : cur.getAsJsonArray("next")) {
                JsonObject s = step(k, id.getAsString());
                out.add(s == null ? finish(k) : option(s));
            }
            return out;
        }
        for (int i = 0; i < steps.size(); i++) {
            if (cur.equals(steps.get(i))) {
                out.add(i + 1 < steps.size() ? option(steps.get(i + 1).getAsJsonObject()) : finish(k));
                break;
            }
        }
        return out;
    }

    private static JsonObject option(JsonObject s) {
        JsonObject o = new JsonObject();
        o.add("id", s.get("id"));
        o.add("code", s.get("code"));
        o.add("typeName", s.get("typeName"));
        return o;
    }

    private static JsonObject finish(Kind k) {
        JsonObject o = new JsonObject();
        o.addProperty("id", k.flow + "-" + DONE);
        o.addProperty("code", DONE);
        o.addProperty("typeName", "审批完成");
        return o;
    }

    /** 流程状态写进输出：processText（完成时含“完成”）、isCurRole、code */
    private void state(JsonObject me, Kind k, JsonObject r, JsonObject out) {
        String pid = CrmApi.str(r, "processId");
        JsonObject cur = step(k, pid);
        String text = DONE.equals(pid) ? "审批完成" : REJECTED.equals(pid) ? "已驳回" : cur == null ? "未提交" : CrmApi.str(cur, "typeName");
        out.addProperty("processText", text);
        out.addProperty("isCurRole", isCurRole(me, k, r));
        out.addProperty("code", cur == null ? pid : CrmApi.str(cur, "code"));
    }

    /** 当前节点由我审批：节点的 userIds 含我，或 roleName 是我的角色；两者都没有时任何有该模块权限的人可审 */
    private boolean isCurRole(JsonObject me, Kind k, JsonObject r) {
        JsonObject cur = step(k, CrmApi.str(r, "processId"));
        if (cur == null) return false;
        boolean limited = false;
        if (cur.has("userIds")) {
            limited = true;
            for (JsonElement id : cur.getAsJsonArray("userIds")) {
                if (id.getAsString().equals(CrmApi.str(me, "id"))) return true;
            }
        }
        if (cur.has("roleName")) {
            limited = true;
            if (CrmApi.str(cur, "roleName").equals(CrmApi.roleName(me))) return true;
        }
        return !limited;
    }

    private Object approve(Call c, Kind k, String msgKey) throws ApiError {
        JsonObject me = user(c, k);
        JsonObject body = c.json();
        String key = CrmApi.str(body, k.approveKey);
        JsonObject r = get(k, k == OFFER ? "id" : k.approveKey, key);
        if (!isCurRole(me, k, r)) throw new ApiError(403, "您不是该" + k.title + "当前节点的审批人");
        String msg = CrmApi.str(body, msgKey);
        if (msg == null || msg.trim().isEmpty()) throw new ApiError(400, "请输入审批意见");
        JsonObject cur = step(k, CrmApi.str(r, "processId"));
        boolean agree = body.has("approve") && body.get("approve").getAsBoolean();
        String result;
        if (agree) {
            String next = CrmApi.str(body, "nextProcessId");
            JsonObject target = null;
            for (JsonElement e : nextProcesses(k, r)) {
                JsonObject o = e.getAsJsonObject();
                if (next == null || next.isEmpty() || next.equals(CrmApi.str(o, "id"))) {
                    target = o;
                    break;
                }
            }
            if (target == null) throw new ApiError(400, "所选下一节点无效");
            boolean done = DONE.equals(CrmApi.str(target, "code"));
            r.addProperty("processId", done ? DONE : CrmApi.str(target, "id"));
            result = "审批通过" + (done ? "，流程完成" : "，转到" + CrmApi.str(target, "typeName"));
            if (done && k == REDEMPTION) r.addProperty("status", 2);
        } else {
            r.addProperty("processId", REJECTED);
            result = "审批驳回";
        }
        r.addProperty("updateTime", CrmApi.now());
        r.addProperty("updateBy", CrmApi.str(me, "username"));
        if (!r.has("approveRecords")) r.add("approveRecords", new JsonArray());
        JsonObject rec = new JsonObject();
        rec.addProperty("operateName", CrmApi.str(me, "realname"));
        String role = CrmApi.roleName(me);
        rec.addProperty("roleName", role == null ? CrmApi.str(cur, "typeName") : role);
        rec.addProperty("content", CrmApi.str(cur, "typeName") + "：" + result);
        rec.addProperty("description", msg);
        rec.addProperty("createTime", CrmApi.now());
        r.getAsJsonArray("approveRecords").add(rec);
        viewing(me, null);
        return null;
    }

    /** 审批记录：orderNo 可以是任何单据的 id 或单号（报盘/赎单传 id，采购传 orderNo，销售传 sellerNo） */
    private Object approveRecords(Call c) throws ApiError {
        c.user();
        String no = c.param("orderNo");
        JsonArray rows = new JsonArray();
        for (Kind k : KINDS) {
            for (String key : k.keys) {
                JsonObject r = no == null ? null : Store.find(store.table(k.table), key, no);
                if (r != null && r.has("approveRecords") && rows.size() == 0) {
                    for (JsonElement e : r.getAsJsonArray("approveRecords")) rows.add(e.getAsJsonObject());
                }
            }
        }
        return page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 20));
    }

    // ---------------------------------------------------------------- 入库

    private Object stockIn(Call c) throws ApiError {
        JsonObject me = c.user();
        checkFlag(me, "inventory");
        String day = c.param("inTime");
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.table("erp.stockIns")) {
            JsonObject r = e.getAsJsonObject();
            String in = CrmApi.str(r, "inTime");
            if (day == null || day.isEmpty() || (in != null && in.startsWith(day))) rows.add(r.deepCopy());
        }
        return page(rows, 1, Math.max(rows.size(), 1));
    }

    // ---------------------------------------------------------------- 权限

    private static JsonObject user(Call c, Kind k) throws ApiError {
        JsonObject me = c.user();
        checkFlag(me, k.flag);
        return me;
    }

    /** 用户记录带 appAuthority.erpAuthority 时按其开关限制 */
    private static void checkFlag(JsonObject me, String flag) throws ApiError {
        if (!allowed(me, flag)) throw new ApiError(403, "您没有使用权限，请联系管理员开通");
    }

    private static boolean allowed(JsonObject me, String flag) {
        JsonElement auth = me.get("appAuthority");
        JsonElement erp = auth != null && auth.isJsonObject() ? auth.getAsJsonObject().get("erpAuthority") : null;
        JsonElement f = erp != null && erp.isJsonObject() ? erp.getAsJsonObject().get(flag) : null;
        return f == null || !f.isJsonPrimitive() || f.getAsBoolean();
    }

    // ---------------------------------------------------------------- 赎单凭证

    /** 记下用户正在看的赎单（null 清除）：随后从该页面上传的文件作为它的付款凭证 */
    private void viewing(JsonObject me, String redemptionId) {
        setViewing(store, CrmApi.str(me, "id"), redemptionId);
    }

    static void setViewing(Store store, String userId, String redemptionId) {
        JsonArray t = store.table("erp.viewing");
        for (int i = t.size() - 1; i >= 0; i--) {
            if (userId != null && userId.equals(CrmApi.str(t.get(i).getAsJsonObject(), "userId"))) t.remove(i);
        }
        if (redemptionId == null) return;
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("redemptionId", redemptionId);
        t.add(o);
    }

    /** CRM 上传（无批次号）时调用：用户刚打开赎单详情，就把文件记为该赎单的付款凭证 */
    static void voucherUploaded(Store store, JsonObject me, String fileName, String url) {
        JsonObject v = Store.find(store.table("erp.viewing"), "userId", CrmApi.str(me, "id"));
        if (v == null) return;
        JsonObject r = Store.find(store.table(REDEMPTION.table), "id", CrmApi.str(v, "redemptionId"));
        if (r == null) return;
        if (!r.has("info") || !r.get("info").isJsonObject()) r.add("info", new JsonObject());
        r.getAsJsonObject("info").addProperty("payVoucher", url);
        r.getAsJsonObject("info").addProperty("payVoucher_fileName", fileName);
        r.addProperty("updateTime", CrmApi.now());
    }
}
