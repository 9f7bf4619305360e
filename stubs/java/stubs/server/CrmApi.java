/*
 * Stand-in for the app's backend (written for this project, not the real server): the CRM handlers (crm/…).
 * Clues, customers, contacts, contracts, receivables, products and daily reports live in the in-memory store
 * (tables "crm.<name>", filled from the "crm" block of seed.json); they are added, edited, paged, searched,
 * transferred, followed up, logged and given files; contracts and receivables go through approval.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CrmApi {

    /** 一种 CRM 业务类型：label 与 queryField/queryScene/CrmRecord 的 types 一致 */
    static final class Type {
        final int label;
        final String module, table, idKey, nameKey, title;
        final String[] searchKeys;

        Type(int label, String module, String table, String idKey, String nameKey, String title, String... searchKeys) {
            this.label = label;
            this.module = module;
            this.table = table;
            this.idKey = idKey;
            this.nameKey = nameKey;
            this.title = title;
            this.searchKeys = searchKeys;
        }
    }

    static final Type LEADS = new Type(1, "CrmLeads", "crm.leads", "leadsId", "leadsName", "线索", "leadsName", "mobile", "telephone");
    static final Type CUSTOMER = new Type(2, "CrmCustomer", "crm.customers", "customerId", "customerName", "客户", "customerName", "mobile", "telephone");
    static final Type CONTACTS = new Type(3, "CrmContacts", "crm.contacts", "contactsId", "name", "联系人", "name", "mobile", "telephone", "customerName");
    static final Type PRODUCT = new Type(4, "CrmProduct", "crm.products", "productId", "name", "产品", "name", "num");
    static final Type CONTRACT = new Type(6, "CrmContract", "crm.contracts", "contractId", "name", "合同", "name", "num", "customerName");
    static final Type RECEIVABLES = new Type(7, "CrmReceivables", "crm.receivables", "receivablesId", "number", "回款", "number", "customerName", "contractNum");
    static final Type DAILY = new Type(20, "CrmDaily", "crm.dailies", "dailyId", "dailyId", "日报");

    /** 合同/回款审核状态 */
    static final int CHECK_WAIT = 0, CHECK_PASS = 1, CHECK_REJECT = 2, CHECK_REVOKE = 4, CHECK_VOID = 6;

    private final Store store;

    private CrmApi(Store store) {
        this.store = store;
    }

    public static void register(StandInServer s) {
        CrmApi a = new CrmApi(s.store());
        // 公共配置
        route(s, "crm/app/scene/queryScene", a::queryScene);
        route(s, "crm/app/field/queryField", a::queryField);
        route(s, "crm/app/system/user/queryUserList", a::queryUserList);
        route(s, "crm/app/CrmRecord/queryRecordOptions", c -> a.seedArray(c, "recordOptions"));
        route(s, "crm/app/CrmRecord/queryRecordList", a::queryActionList);
        route(s, "crm/app/file/upload", a::upload);
        route(s, "crm/app/file/queryByBatchId", a::queryByBatchId);
        route(s, "crm/app/file/previewFile", a::previewFile);
        // 各业务类型的分页、保存、详情
        for (Type t : new Type[]{LEADS, CUSTOMER, CONTACTS, PRODUCT, CONTRACT, RECEIVABLES}) {
            String p = "crm/app/" + t.module + "/";
            route(s, p + "queryPageList", c -> a.pageList(c, t, c.intParam("page", 1), c.intParam("limit", 20),
                    c.intParam("sceneId", -1), c.param("search")));
            route(s, p + "queryById", c -> a.detail(t, c.intParam(t.idKey, 0)));
        }
        route(s, "crm/app/CrmDaily/queryPageList", c -> a.pageList(c, DAILY, a.intJson(c, "page", 1),
                a.intJson(c, "limit", 20), a.intJson(c, "sceneId", -1), null));
        route(s, "crm/app/CrmDaily/queryById", c -> a.detail(DAILY, c.intParam("dailyId", 0)));
        route(s, "crm/app/CrmLeads/addOrUpdate", c -> a.save(c, LEADS));
        route(s, "crm/app/CrmCustomer/addOrUpdate", c -> a.save(c, CUSTOMER));
        route(s, "crm/app/CrmContacts/addOrUpdate", c -> a.save(c, CONTACTS));
        route(s, "crm/app/CrmContract/saveAndUpdate", c -> a.save(c, CONTRACT));
        route(s, "crm/app/CrmReceivables/saveOrUpdate", c -> a.save(c, RECEIVABLES));
        route(s, "crm/app/CrmProduct/saveAndUpdate", c -> a.save(c, PRODUCT));
        route(s, "crm/app/CrmDaily/addOrUpdate", c -> a.save(c, DAILY));
        // 转移负责人、跟进记录
        route(s, "crm/app/CrmLeads/changeOwnerUser", c -> a.transfer(c, LEADS, "leadsIds"));
        route(s, "crm/app/CrmCustomer/transfer", c -> a.transfer(c, CUSTOMER, "customerIds"));
        route(s, "crm/app/CrmContacts/transfer", c -> a.transfer(c, CONTACTS, "contactsIds"));
        route(s, "crm/app/CrmContract/transfer", c -> a.transfer(c, CONTRACT, "contractIds"));
        for (Type t : new Type[]{LEADS, CUSTOMER, CONTACTS, CONTRACT}) {
            route(s, "crm/app/" + t.module + "/getRecord", c -> a.followUps(c, t));
            route(s, "crm/app/" + t.module + "/addRecord", c -> a.addFollowUp(c, t));
        }
        // 线索转客户
        route(s, "crm/app/CrmLeads/transfer", a::leadsToCustomer);
        // 客户的团队、联系人、合同、回款
        route(s, "crm/app/CrmCustomer/getMembers", c -> a.members(CUSTOMER, c.intParam("customerId", 0)));
        route(s, "crm/app/CrmContract/getMembers", c -> a.members(CONTRACT, c.intParam("contractId", 0)));
        route(s, "crm/app/CrmCustomer/queryContacts", c -> listOf(a.children(CONTACTS, "customerId", c.intParam("customerId", 0))));
        route(s, "crm/app/CrmCustomer/queryContract", c -> a.children(CONTRACT, "customerId", c.intParam("customerId", 0)));
        route(s, "crm/app/CrmCustomer/queryReceivables", c -> a.children(RECEIVABLES, "customerId", c.intParam("customerId", 0)));
        // Δ 应用请求此路径时少了 app/
        route(s, "crm/CrmContract/qureyReceivablesListByContractId", c -> a.children(RECEIVABLES, "contractId", c.intParam("contractId", 0)));
        route(s, "crm/app/CrmContract/qureyProductListByContractId", a::contractProducts);
        route(s, "crm/app/CrmContract/contractDiscard", a::contractDiscard);
        // 审核
        route(s, "crm/app/examine/queryExaminStep", a::queryExaminStep);
        route(s, "crm/app/examineRecord/auditExamine", a::auditExamine);
        route(s, "crm/app/examineRecord/queryExamineLogList", a::examineLogs);
        // 产品
        route(s, "crm/app/CrmProduct/updateStatus", a::productStatus);
        route(s, "crm/app/CrmProductCategory/queryList", c -> a.seedArray(c, "productCategories"));
        // 首页待办数：到期待跟进的线索/客户，待我审核的合同/回款
        s.counter("clueNumber", u -> a.count(LEADS, u, "due"));
        s.counter("clientNumber", u -> a.count(CUSTOMER, u, "due"));
        s.counter("contractNumber", u -> a.count(CONTRACT, u, "checkMine"));
        s.counter("payBackNumber", u -> a.count(RECEIVABLES, u, "checkMine"));
    }

    /** 注册路由：除上传外，没有 CRM 权限的用户一律拒绝，且请求结束“正在看赎单”的状态（见 ErpApi.voucherUploaded） */
    private static void route(StandInServer s, String path, Handler h) {
        s.route(path, c -> {
            JsonObject u = s.store().userByToken(c.token());
            // 上传也被赎单详情（ERP）使用，不要求 CRM 权限
            if (u != null && !path.equals("crm/app/file/upload")) {
                if (!crmAllowed(u)) throw new ApiError(403, "您没有使用权限，请联系管理员开通");
                ErpApi.setViewing(s.store(), str(u, "id"), null);
            }
            return h.handle(c);
        });
    }

    private static boolean crmAllowed(JsonObject u) {
        JsonElement auth = u.get("appAuthority");
        JsonElement f = auth != null && auth.isJsonObject() ? auth.getAsJsonObject().get("crmAuthority") : null;
        return f == null || !f.isJsonPrimitive() || f.getAsBoolean();
    }

    // ---------------------------------------------------------------- 场景、字段、用户

    private Object queryScene(Call c) throws ApiError {
        c.user();
        int type = c.intParam("type", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("crm.scenes")) {
            if (intOf(e.getAsJsonObject(), "type") == type) out.add(e.deepCopy());
        }
        return out;
    }

    private Object queryField(Call c) throws ApiError {
        c.user();
        JsonElement fields = seedCrm().get("fields");
        JsonElement list = fields != null && fields.isJsonObject() ? fields.getAsJsonObject().get(c.param("label") == null ? "" : c.param("label")) : null;
        return list != null && list.isJsonArray() ? list.deepCopy() : new JsonArray();
    }

    private Object queryUserList(Call c) throws ApiError {
        c.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("userId", uid(u));
            o.addProperty("realname", str(u, "realname"));
            o.addProperty("username", str(u, "username"));
            o.addProperty("roleName", roleName(u));
            o.addProperty("post", post(u));
            o.addProperty("mobile", str(u, "phone"));
            o.addProperty("deptName", deptName(u));
            out.add(o);
        }
        return out;
    }

    private JsonArray seedArray(Call c, String key) throws ApiError {
        c.user();
        return seedArray(key);
    }

    private JsonArray seedArray(String key) {
        JsonElement e = seedCrm().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private JsonObject seedCrm() {
        JsonElement e = store.seed().get("crm");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    // ---------------------------------------------------------------- 列表、详情

    private Object pageList(Call c, Type t, int page, int limit, int sceneId, String search) throws ApiError {
        JsonObject me = c.user();
        String by = null;
        if (sceneId >= 0) {
            JsonObject scene = find(store.table("crm.scenes"), "sceneId", sceneId);
            if (scene != null) by = str(scene, "bydata");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.table(t.table)) {
            JsonObject r = e.getAsJsonObject();
            if (inScene(t, r, by, me) && matches(t, r, search)) rows.add(r);
        }
        rows.sort((a, b) -> Integer.compare(intOf(b, t.idKey), intOf(a, t.idKey)));
        JsonObject out = pageOf(rows, t, page, limit);
        if (t == CONTRACT) {
            double money = 0, received = 0;
            for (JsonObject r : rows) {
                money += num(r, "money");
                received += receivedMoney(intOf(r, "contractId"));
            }
            JsonObject m = new JsonObject();
            m.addProperty("contractMoney", money(money));
            m.addProperty("receivedMoney", money(received));
            out.add("money", m);
        }
        return out;
    }

    private JsonObject pageOf(List<JsonObject> rows, Type t, int page, int limit) {
        JsonArray list = new JsonArray();
        int size = limit > 0 ? limit : Math.max(rows.size(), 1);
        int from = (Math.max(page, 1) - 1) * size;
        for (int i = from; i < rows.size() && i < from + size; i++) list.add(view(t, rows.get(i)));
        int pages = (rows.size() + size - 1) / size;
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("totalRow", rows.size());
        out.addProperty("pageSize", size);
        out.addProperty("pageNumber", Math.max(page, 1));
        out.addProperty("totalPage", pages);
        out.addProperty("firstPage", page <= 1);
        out.addProperty("lastPage", page >= pages);
        return out;
    }

    private static JsonObject listOf(JsonArray views) {
        JsonObject out = new JsonObject();
        out.add("list", views);
        out.addProperty("totalRow", views.size());
        return out;
    }

    private boolean inScene(Type t, JsonObject r, String by, JsonObject me) {
        int mine = uid(me);
        int owner = t == DAILY ? intOf(r, "createUserId") : intOf(r, "ownerUserId");
        if (by == null) return true;
        switch (by) {
            case "mine":
                return owner == mine;
            case "sub":
                return isSub(me, userByUid(owner));
            case "involved":
                return owner != mine && isMember(r, mine);
            case "transform":
                return intOf(r, "isTransform") == 1;
            case "onShelf":
                return intOf(r, "status") == 1;
            case "offShelf":
                return intOf(r, "status") != 1;
            case "checkMine":
                return intOf(r, "checkStatus") == CHECK_WAIT && intOf(r, "checkUserId") == mine;
            case "due":
                String next = str(r, "nextTime");
                return owner == mine && intOf(r, "isTransform") == 0 && next != null && !next.isEmpty() && next.compareTo(now()) <= 0;
            case "received":
                return ids(str(r, "superiorUserId")).contains(mine);
            default:
                return true;
        }
    }

    private int count(Type t, JsonObject me, String by) {
        if (!crmAllowed(me)) return 0;
        int n = 0;
        for (JsonElement e : store.table(t.table)) {
            if (inScene(t, e.getAsJsonObject(), by, me)) n++;
        }
        return n;
    }

    private boolean matches(Type t, JsonObject r, String search) {
        if (search == null || search.trim().isEmpty() || "null".equals(search)) return true;
        JsonObject v = view(t, r);
        for (String k : t.searchKeys) {
            String s = str(v, k);
            if (s != null && s.contains(search.trim())) return true;
        }
        return false;
    }

    private Object detail(Type t, int id) throws ApiError {
        return view(t, get(t, id));
    }

    private JsonObject get(Type t, int id) throws ApiError {
        JsonObject r = find(store.table(t.table), t.idKey, id);
        if (r == null) throw new ApiError(404, t.title + "不存在或已删除");
        return r;
    }

    /** 记录的对外形式：存的是 id，名称与汇总在此时算出 */
    private JsonObject view(Type t, JsonObject r) {
        JsonObject v = r.deepCopy();
        v.remove("members");
        v.addProperty("ownerUserName", realname(intOf(r, "ownerUserId")));
        v.addProperty("createUserName", realname(intOf(r, "createUserId")));
        int customerId = intOf(r, "customerId");
        if (customerId > 0 && t != CUSTOMER) {
            JsonObject cu = find(store.table(CUSTOMER.table), "customerId", customerId);
            if (cu != null) v.addProperty("customerName", str(cu, "customerName"));
        }
        if (t == LEADS) {
            v.addProperty("name", str(r, "leadsName"));
        } else if (t == CUSTOMER) {
            v.addProperty("customerType", str(r, "customerIndustry"));
        } else if (t == CONTRACT) {
            int id = intOf(r, "contractId");
            double received = receivedMoney(id);
            v.addProperty("contractName", str(r, "name"));
            v.addProperty("receivablesMoney", money(received));
            v.addProperty("receivedMoney", money(received));
            v.addProperty("unreceivedMoney", money(num(r, "money") - received));
            v.addProperty("receivablesMoneyCount", money(received));
            v.addProperty("companyUserName", realname(intOf(r, "companyUserId")));
            JsonObject co = find(store.table(CONTACTS.table), "contactsId", intOf(r, "contactsId"));
            v.addProperty("contactsName", co == null ? null : str(co, "name"));
            v.addProperty("checkUserName", realname(intOf(r, "checkUserId")));
            v.remove("product");
        } else if (t == RECEIVABLES) {
            JsonObject ct = find(store.table(CONTRACT.table), "contractId", intOf(r, "contractId"));
            if (ct != null) {
                v.addProperty("contractNum", str(ct, "num"));
                v.addProperty("contractName", str(ct, "name"));
                v.addProperty("contractMoney", str(ct, "money"));
            }
            v.addProperty("receivablesNum", str(r, "number"));
            v.add("receivablesMoney", r.has("money") ? r.get("money") : JsonNull.INSTANCE);
            v.addProperty("creatUserName", realname(intOf(r, "createUserId")));
            v.addProperty("checkUserName", realname(intOf(r, "checkUserId")));
        } else if (t == PRODUCT) {
            JsonObject cat = category(seedArray("productCategories"), intOf(r, "categoryId"));
            v.addProperty("categoryName", cat == null ? null : str(cat, "name"));
            v.addProperty("isShelf", intOf(r, "status") == 1 ? "上架" : "下架");
        } else if (t == DAILY) {
            JsonObject u = userByUid(intOf(r, "createUserId"));
            v.addProperty("deptName", u == null ? null : deptName(u));
            JsonObject d = u == null ? null : depart(u);
            if (d != null && str(d, "id").matches("\\d{1,9}")) v.addProperty("deptId", intOf(d, "id"));
            JsonArray sup = new JsonArray();
            for (int id : ids(str(r, "superiorUserId"))) {
                JsonObject s = new JsonObject();
                s.addProperty("userId", id);
                s.addProperty("realname", realname(id));
                sup.add(s);
            }
            v.add("superiorUserList", sup);
            v.add("fileList", files(str(r, "batchId")));
        }
        return v;
    }

    /** 某客户/合同下的记录（数组） */
    private JsonArray children(Type t, String key, int id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table(t.table)) {
            if (intOf(e.getAsJsonObject(), key) == id) out.add(view(t, e.getAsJsonObject()));
        }
        return out;
    }

    // ---------------------------------------------------------------- 新建、编辑

    private Object save(Call c, Type t) throws ApiError {
        JsonObject me = c.user();
        JsonObject body = c.json();
        JsonObject ent = body.has("entity") && body.get("entity").isJsonObject() ? body.getAsJsonObject("entity") : null;
        if (ent == null) throw new ApiError(400, "缺少 entity");
        int id = intOf(ent, t.idKey);
        boolean isNew = id <= 0;
        JsonObject rec = isNew ? new JsonObject() : get(t, id).deepCopy();
        int oldStatus = isNew ? -1 : intOf(rec, "checkStatus");
        for (Map.Entry<String, JsonElement> e : ent.entrySet()) {
            if (!e.getKey().equals(t.idKey)) rec.add(camel(e.getKey()), e.getValue());
        }
        // 自定义字段：queryField 给出的 fieldName 就是记录里的键
        JsonElement fields = body.get("field");
        if (fields != null && fields.isJsonArray()) {
            List<String> batches = new ArrayList<>();
            for (JsonElement f : fields.getAsJsonArray()) {
                if (!f.isJsonObject()) continue;
                String key = str(f.getAsJsonObject(), "fieldName");
                String value = str(f.getAsJsonObject(), "value");
                if (value == null || value.isEmpty()) continue;
                if (t == DAILY) batches.add(value);
                else if (key != null && !key.isEmpty()) rec.addProperty(key, value);
            }
            if (t == DAILY && !batches.isEmpty()) rec.addProperty("batchId", String.join(",", batches));
        }
        prepare(t, rec, body, isNew);
        String name = str(rec, t.nameKey);
        String now = now();
        if (isNew) {
            id = (int) store.nextId();
            rec.addProperty(t.idKey, id);
            rec.addProperty("ownerUserId", uid(me));
            rec.addProperty("createUserId", uid(me));
            rec.addProperty("createTime", now);
            JsonArray members = new JsonArray();
            members.add(member(uid(me), "负责人", "负责人权限"));
            rec.add("members", members);
        }
        if (str(rec, "batchId") == null || str(rec, "batchId").isEmpty()) rec.addProperty("batchId", newBatch());
        rec.addProperty("updateTime", now);
        if (t == CONTRACT || t == RECEIVABLES) submitForApproval(t, rec, body, oldStatus, me);
        if (isNew) store.table(t.table).add(rec);
        else replace(store.table(t.table), t.idKey, id, rec);
        log(t, id, me, (isNew ? "新建了" : "编辑了") + t.title + (name == null || t == DAILY ? "" : "：" + name));
        if (t == CUSTOMER) {
            JsonObject out = new JsonObject();
            out.addProperty("customerId", id);
            out.addProperty("customerName", name);
            return out;
        }
        return null;
    }

    /** 各类型的必填检查与派生字段 */
    private void prepare(Type t, JsonObject rec, JsonObject body, boolean isNew) throws ApiError {
        switch (t.label) {
            case 1:
                required(rec, "leadsName", "线索名称不能为空");
                if (isNew) rec.addProperty("isTransform", 0);
                break;
            case 2:
                required(rec, "customerName", "客户名称不能为空");
                rec.addProperty("dealStatus", intOf(rec, "dealStatus"));
                break;
            case 3:
                required(rec, "name", "联系人姓名不能为空");
                break;
            case 4:
                required(rec, "name", "产品名称不能为空");
                required(rec, "num", "产品编码不能为空");
                required(rec, "price", "产品价格不能为空");
                rec.addProperty("price", num(rec, "price"));
                rec.addProperty("categoryId", intOf(rec, "categoryId"));
                // 是否上下架字段的文字决定状态；新建未选时默认上架
                String shelf = str(rec, "isShelf");
                rec.addProperty("status", shelf == null || shelf.isEmpty() ? (isNew ? 1 : intOf(rec, "status")) : ("上架".equals(shelf) ? 1 : 0));
                rec.remove("isShelf");
                break;
            case 6:
                required(rec, "num", "合同编号不能为空");
                required(rec, "name", "合同名称不能为空");
                if (intOf(rec, "customerId") <= 0) throw new ApiError(400, "请选择客户");
                JsonElement product = body.get("product");
                if (product != null && product.isJsonArray()) rec.add("product", product);
                break;
            case 7:
                required(rec, "number", "回款编号不能为空");
                if (intOf(rec, "customerId") <= 0) throw new ApiError(400, "请选择客户");
                if (intOf(rec, "contractId") <= 0) throw new ApiError(400, "请选择合同");
                break;
            case 20:
                if (ids(str(rec, "superiorUserId")).isEmpty()) throw new ApiError(400, "请选择提交上级");
                break;
        }
    }

    // ---------------------------------------------------------------- 转移、线索转化、团队

    private Object transfer(Call c, Type t, String idsKey) throws ApiError {
        JsonObject me = c.user();
        int newOwner = c.intParam("newOwnerUserId", 0);
        if (userByUid(newOwner) == null) throw new ApiError(400, "请选择责任人");
        List<Integer> list = ids(c.param(idsKey));
        if (list.isEmpty()) throw new ApiError(400, "请选择要转移的" + t.title);
        for (int id : list) {
            JsonObject r = get(t, id);
            int old = intOf(r, "ownerUserId");
            r.addProperty("ownerUserId", newOwner);
            r.addProperty("updateTime", now());
            JsonArray members = r.has("members") ? r.getAsJsonArray("members") : new JsonArray();
            JsonArray kept = new JsonArray();
            for (JsonElement m : members) {
                int u = intOf(m.getAsJsonObject(), "userId");
                // transferType 1：原负责人移出团队；2：转为普通成员
                if (u == newOwner || (u == old && c.intParam("transferType", 1) == 1)) continue;
                if (u == old) kept.add(member(u, "普通成员", "只读"));
                else kept.add(m);
            }
            JsonArray ms = new JsonArray();
            ms.add(member(newOwner, "负责人", "负责人权限"));
            ms.addAll(kept);
            r.add("members", ms);
            log(t, id, me, "将" + t.title + "负责人由 " + realname(old) + " 变更为 " + realname(newOwner));
        }
        return null;
    }

    private Object leadsToCustomer(Call c) throws ApiError {
        JsonObject me = c.user();
        List<Integer> list = ids(c.param("leadsIds"));
        if (list.isEmpty()) throw new ApiError(400, "请选择要转化的线索");
        for (int id : list) {
            JsonObject l = get(LEADS, id);
            if (intOf(l, "isTransform") == 1) throw new ApiError(400, "线索已转化为客户");
            JsonObject cu = new JsonObject();
            int cid = (int) store.nextId();
            cu.addProperty("customerId", cid);
            cu.addProperty("customerName", str(l, "leadsName"));
            for (String k : new String[]{"mobile", "telephone", "nextTime", "remark", "customerIndustry", "customerRank"}) {
                if (l.has(k)) cu.add(k, l.get(k));
            }
            cu.add("detailAddress", l.has("address") ? l.get("address") : JsonNull.INSTANCE);
            cu.add("customerSource", l.has("laiyuan") ? l.get("laiyuan") : JsonNull.INSTANCE);
            cu.addProperty("dealStatus", 0);
            cu.addProperty("ownerUserId", intOf(l, "ownerUserId"));
            cu.addProperty("createUserId", uid(me));
            cu.addProperty("createTime", now());
            cu.addProperty("updateTime", now());
            cu.addProperty("batchId", newBatch());
            JsonArray ms = new JsonArray();
            ms.add(member(intOf(l, "ownerUserId"), "负责人", "负责人权限"));
            cu.add("members", ms);
            store.table(CUSTOMER.table).add(cu);
            l.addProperty("isTransform", 1);
            l.addProperty("customerId", cid);
            l.addProperty("updateTime", now());
            log(LEADS, id, me, "将线索转化为客户：" + str(l, "leadsName"));
            log(CUSTOMER, cid, me, "由线索转化新建了客户：" + str(l, "leadsName"));
        }
        return null;
    }

    private JsonArray members(Type t, int id) throws ApiError {
        JsonObject r = get(t, id);
        JsonArray out = new JsonArray();
        if (!r.has("members")) return out;
        for (JsonElement e : r.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject u = userByUid(intOf(m, "userId"));
            JsonObject o = new JsonObject();
            o.addProperty("id", intOf(m, "userId"));
            o.addProperty("userId", intOf(m, "userId"));
            o.addProperty("realname", u == null ? null : str(u, "realname"));
            o.addProperty("name", u == null ? null : post(u));
            o.add("groupRole", m.get("groupRole"));
            o.add("power", m.get("power"));
            out.add(o);
        }
        return out;
    }

    private static JsonObject member(int userId, String groupRole, String power) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("groupRole", groupRole);
        m.addProperty("power", power);
        return m;
    }

    private static boolean isMember(JsonObject r, int userId) {
        if (!r.has("members")) return false;
        for (JsonElement e : r.getAsJsonArray("members")) {
            if (intOf(e.getAsJsonObject(), "userId") == userId) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- 跟进记录、操作记录

    private static final String[] FOLLOW_ID = {null, "leadsId", "customerId", "contactsId", null, null, "contractId"};

    private Object followUps(Call c, Type t) throws ApiError {
        c.user();
        int id = c.intParam(FOLLOW_ID[t.label], 0);
        get(t, id);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.table("crm.records")) {
            JsonObject r = e.getAsJsonObject();
            if (intOf(r, "types") == t.label && intOf(r, "typesId") == id) rows.add(r);
        }
        rows.sort((a, b) -> Integer.compare(intOf(b, "recordId"), intOf(a, "recordId")));
        int page = c.intParam("page", 1), limit = c.intParam("limit", 20);
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * limit; i < rows.size() && i < page * limit; i++) {
            JsonObject r = rows.get(i);
            JsonObject v = r.deepCopy();
            v.addProperty("realname", realname(intOf(r, "createUserId")));
            JsonArray contacts = new JsonArray();
            for (int cid : ids(str(r, "contactsIds"))) {
                JsonObject co = find(store.table(CONTACTS.table), "contactsId", cid);
                if (co != null) contacts.add(view(CONTACTS, co));
            }
            v.add("contactsList", contacts);
            // 应用只看 file（图片也从这里预览）；img 另给出其中的图片
            JsonArray file = new JsonArray(), img = new JsonArray();
            for (JsonElement f : files(str(r, "batchId"))) {
                file.add(f);
                if (isImage(str(f.getAsJsonObject(), "name"))) img.add(f);
            }
            v.add("file", file);
            v.add("img", img);
            out.add(v);
        }
        return out;
    }

    private Object addFollowUp(Call c, Type t) throws ApiError {
        JsonObject me = c.user();
        int id = c.intParam("typesId", 0);
        JsonObject target = get(t, id);
        String content = c.param("content");
        if (content == null || content.trim().isEmpty()) throw new ApiError(400, "请输入记录内容");
        JsonObject r = new JsonObject();
        r.addProperty("recordId", store.nextId());
        r.addProperty("types", t.label);
        r.addProperty("typesId", id);
        r.addProperty("content", content);
        r.addProperty("category", c.param("category"));
        r.addProperty("nextTime", c.param("nextTime"));
        r.addProperty("isEvent", c.intParam("isEvent", 0));
        List<Integer> contacts = ids(c.param("contactsIds"));
        r.addProperty("contactsIds", contacts.isEmpty() ? null : join(contacts));
        String batch = c.param("batchId");
        r.addProperty("batchId", batch == null || batch.isEmpty() || "null".equals(batch) ? null : batch);
        r.addProperty("createUserId", uid(me));
        r.addProperty("createTime", now());
        store.table("crm.records").add(r);
        target.addProperty("lastContent", content);
        target.addProperty("followup", 1);
        if (c.param("nextTime") != null && !c.param("nextTime").isEmpty()) target.addProperty("nextTime", c.param("nextTime"));
        log(t, id, me, "新建了跟进记录：" + content);
        return null;
    }

    private void log(Type t, int actionId, JsonObject me, String content) {
        JsonObject r = new JsonObject();
        r.addProperty("id", store.nextId());
        r.addProperty("types", t.label);
        r.addProperty("actionId", actionId);
        r.addProperty("createUserId", uid(me));
        r.addProperty("createTime", now());
        JsonArray text = new JsonArray();
        text.add(content);
        r.add("content", text);
        store.table("crm.actions").add(r);
    }

    private Object queryActionList(Call c) throws ApiError {
        c.user();
        int types = c.intParam("types", 0), actionId = c.intParam("actionId", 0);
        JsonArray out = new JsonArray();
        JsonArray all = store.table("crm.actions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i).getAsJsonObject();
            if (intOf(r, "types") != types || intOf(r, "actionId") != actionId) continue;
            JsonObject v = r.deepCopy();
            v.addProperty("realname", realname(intOf(r, "createUserId")));
            out.add(v);
        }
        return out;
    }

    // ---------------------------------------------------------------- 附件

    private Object upload(Call c) throws ApiError {
        JsonObject me = c.user();
        Upload f = c.files().get("file");
        if (f == null && !c.files().isEmpty()) f = c.files().values().iterator().next();
        if (f == null) throw new ApiError(400, "请选择要上传的文件");
        String url = store.saveUpload(f);
        String batch = c.param("batchId");
        if (batch == null || batch.isEmpty() || "null".equals(batch)) {
            batch = newBatch();
            ErpApi.voucherUploaded(store, me, f.filename, url);
        }
        JsonObject r = new JsonObject();
        r.addProperty("fileId", store.nextId());
        r.addProperty("batchId", batch);
        r.addProperty("name", f.filename);
        r.addProperty("size", f.data.length);
        r.addProperty("fileType", isImage(f.filename) ? "img" : "file");
        r.addProperty("filePath", url);
        r.addProperty("createUserId", uid(me));
        r.addProperty("createTime", now());
        store.table("crm.files").add(r);
        JsonObject out = r.deepCopy();
        out.addProperty("url", url);
        out.addProperty("fileUrl", url);
        return out;
    }

    private Object queryByBatchId(Call c) throws ApiError {
        c.user();
        return files(c.param("batchId"));
    }

    /** 批次（可逗号分隔多个）下的文件 */
    private JsonArray files(String batchIds) {
        JsonArray out = new JsonArray();
        if (batchIds == null || batchIds.isEmpty()) return out;
        List<String> wanted = new ArrayList<>();
        for (String b : batchIds.split(",")) wanted.add(b.trim());
        for (JsonElement e : store.table("crm.files")) {
            JsonObject f = e.getAsJsonObject();
            if (!wanted.contains(str(f, "batchId"))) continue;
            JsonObject v = f.deepCopy();
            v.addProperty("createUserName", realname(intOf(f, "createUserId")));
            out.add(v);
        }
        return out;
    }

    /** 预览：appCrmFileApiUrl + "&groupAppAccessToken=…&fileUrl=<上传时返回的 url>"，返回文件本身 */
    private Object previewFile(Call c) {
        return StandInServer.file(store.uploadByUrl(c.param("fileUrl")));
    }

    private static boolean isImage(String name) {
        String n = name == null ? "" : name.toLowerCase(Locale.ROOT);
        return n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".webp") || n.endsWith(".gif");
    }

    private String newBatch() {
        return "crm" + Long.toHexString(System.currentTimeMillis()) + store.nextId();
    }

    // ---------------------------------------------------------------- 合同产品、作废

    private Object contractProducts(Call c) throws ApiError {
        c.user();
        JsonObject r = get(CONTRACT, c.intParam("contractId", 0));
        JsonObject out = new JsonObject();
        JsonArray list = r.has("product") ? r.getAsJsonArray("product").deepCopy() : new JsonArray();
        double total = 0;
        for (JsonElement e : list) total += num(e.getAsJsonObject(), "subtotal");
        out.add("list", list);
        out.addProperty("totalPrice", money(list.size() > 0 ? total : num(r, "money")));
        out.add("discountRate", r.has("discountRate") ? r.get("discountRate") : JsonNull.INSTANCE);
        return out;
    }

    private Object contractDiscard(Call c) throws ApiError {
        JsonObject me = c.user();
        int id = c.intParam("contractId", 0);
        JsonObject r = get(CONTRACT, id);
        if (intOf(r, "checkStatus") == CHECK_VOID) throw new ApiError(400, "合同已作废");
        // 当前审核人对待审合同作废 = 审核拒绝
        if (intOf(r, "checkStatus") == CHECK_WAIT && intOf(r, "checkUserId") == uid(me)) {
            closePending(r, CHECK_REJECT, uid(me), "作废");
        }
        r.addProperty("checkStatus", CHECK_VOID);
        r.addProperty("updateTime", now());
        log(CONTRACT, id, me, "作废了合同：" + str(r, "name"));
        return null;
    }

    // ---------------------------------------------------------------- 审核（合同、回款）

    private void submitForApproval(Type t, JsonObject rec, JsonObject body, int oldStatus, JsonObject me) throws ApiError {
        if (oldStatus == CHECK_PASS) throw new ApiError(400, "该" + t.title + "已审核通过，不能修改");
        if (oldStatus == CHECK_WAIT || oldStatus == 3) throw new ApiError(400, "该" + t.title + "正在审核中，请先撤销审核");
        int checker = intOf(body, "checkUserId");
        if (checker <= 0) checker = intOf(rec, "checkUserId");
        if (userByUid(checker) == null) throw new ApiError(400, "请选择审核人");
        rec.addProperty("checkUserId", checker);
        rec.addProperty("checkStatus", CHECK_WAIT);
        if (intOf(rec, "examineRecordId") <= 0) rec.addProperty("examineRecordId", store.nextId());
        examineLog(intOf(rec, "examineRecordId"), checker, CHECK_WAIT, null, null);
    }

    private Object queryExaminStep(Call c) throws ApiError {
        JsonObject me = c.user();
        int id = c.intParam("id", 0);
        JsonObject r = find(store.table(CONTRACT.table), "contractId", id);
        if (r == null) r = find(store.table(RECEIVABLES.table), "receivablesId", id);
        int checker = r == null ? 0 : intOf(r, "checkUserId");
        if (userByUid(checker) == null) checker = intOf(seedCrm(), "examineUserId");
        if (userByUid(checker) == null) checker = uid(me);
        JsonObject out = new JsonObject();
        out.addProperty("examineId", checker);
        out.addProperty("examineUserName", realname(checker));
        out.addProperty("categoryType", c.intParam("categoryType", 1));
        out.addProperty("examineType", 1);
        out.addProperty("name", "审批流程");
        out.addProperty("status", 1);
        return out;
    }

    private Object auditExamine(Call c) throws ApiError {
        JsonObject me = c.user();
        int recordId = c.intParam("recordId", 0), id = c.intParam("id", 0), status = c.intParam("status", -1);
        String remark = c.param("remark");
        Type t = CONTRACT;
        JsonObject r = find(store.table(CONTRACT.table), "examineRecordId", recordId);
        if (r == null) {
            t = RECEIVABLES;
            r = find(store.table(RECEIVABLES.table), "examineRecordId", recordId);
        }
        if (r == null || recordId <= 0 || (id > 0 && intOf(r, t.idKey) != id)) throw new ApiError(404, "审核记录不存在");
        int st = intOf(r, "checkStatus"), mine = uid(me);
        int rid = intOf(r, t.idKey);
        if (status == CHECK_PASS || status == CHECK_REJECT) {
            if (st != CHECK_WAIT) throw new ApiError(400, "该" + t.title + "不在待审核状态");
            if (intOf(r, "checkUserId") != mine) throw new ApiError(403, "您不是该" + t.title + "的当前审核人");
            closePending(r, status, mine, remark);
            int next = c.intParam("nextUserId", 0);
            if (status == CHECK_PASS && next > 0) {
                if (userByUid(next) == null) throw new ApiError(400, "下一审核人不存在");
                // 仍为待审核，交给下一审核人
                r.addProperty("checkUserId", next);
                examineLog(intOf(r, "examineRecordId"), next, CHECK_WAIT, null, null);
                log(t, rid, me, "审核通过，提交给下一审核人 " + realname(next));
            } else {
                r.addProperty("checkStatus", status);
                log(t, rid, me, status == CHECK_PASS ? "审核通过" : "审核拒绝");
            }
        } else if (status == CHECK_REVOKE) {
            if (st == CHECK_PASS) throw new ApiError(400, "该" + t.title + "已审核通过，不能撤回！");
            if (st != CHECK_WAIT && st != CHECK_REJECT && st != 3) throw new ApiError(400, "该" + t.title + "当前不能撤回");
            if (!closePending(r, CHECK_REVOKE, mine, remark)) examineLog(intOf(r, "examineRecordId"), mine, CHECK_REVOKE, now(), remark);
            r.addProperty("checkStatus", CHECK_REVOKE);
            log(t, rid, me, "撤回了审核");
        } else {
            throw new ApiError(400, "未知的审核操作");
        }
        r.addProperty("updateTime", now());
        return null;
    }

    /** 把待审核的那条审核记录改为结果；没有待审记录时返回 false */
    private boolean closePending(JsonObject r, int status, int userId, String remark) {
        int recordId = intOf(r, "examineRecordId");
        for (JsonElement e : store.table("crm.examineLogs")) {
            JsonObject l = e.getAsJsonObject();
            if (intOf(l, "recordId") == recordId && intOf(l, "examineStatus") == CHECK_WAIT) {
                l.addProperty("examineStatus", status);
                l.addProperty("userId", userId);
                l.addProperty("examineTime", now());
                l.addProperty("remarks", remark);
                return true;
            }
        }
        return false;
    }

    private void examineLog(int recordId, int userId, int status, String time, String remark) {
        JsonObject l = new JsonObject();
        l.addProperty("logId", store.nextId());
        l.addProperty("recordId", recordId);
        l.addProperty("userId", userId);
        l.addProperty("examineStatus", status);
        l.addProperty("examineTime", time);
        l.addProperty("remarks", remark);
        store.table("crm.examineLogs").add(l);
    }

    private Object examineLogs(Call c) throws ApiError {
        c.user();
        int recordId = c.intParam("recordId", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("crm.examineLogs")) {
            JsonObject l = e.getAsJsonObject();
            if (intOf(l, "recordId") != recordId) continue;
            JsonObject v = l.deepCopy();
            v.addProperty("realname", realname(intOf(l, "userId")));
            v.addProperty("orderId", intOf(l, "logId"));
            out.add(v);
        }
        return out;
    }

    /** 合同已回款 = 审核通过的回款之和 */
    private double receivedMoney(int contractId) {
        double sum = 0;
        for (JsonElement e : store.table(RECEIVABLES.table)) {
            JsonObject r = e.getAsJsonObject();
            if (intOf(r, "contractId") == contractId && intOf(r, "checkStatus") == CHECK_PASS) sum += num(r, "money");
        }
        return sum;
    }

    // ---------------------------------------------------------------- 产品

    private Object productStatus(Call c) throws ApiError {
        JsonObject me = c.user();
        int status = c.intParam("status", -1);
        if (status != 0 && status != 1) throw new ApiError(400, "状态只能是上架或下架");
        List<Integer> list = ids(c.param("ids"));
        if (list.isEmpty()) throw new ApiError(400, "请选择产品");
        for (int id : list) {
            JsonObject r = get(PRODUCT, id);
            r.addProperty("status", status);
            r.addProperty("updateTime", now());
            log(PRODUCT, id, me, (status == 1 ? "上架了产品：" : "下架了产品：") + str(r, "name"));
        }
        return null;
    }

    private static JsonObject category(JsonArray tree, int id) {
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            if (intOf(o, "categoryId") == id) return o;
            if (o.has("children") && o.get("children").isJsonArray()) {
                JsonObject hit = category(o.getAsJsonArray("children"), id);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- 用户（表 users 由核心维护）

    /** CRM 用的整数用户 id：crmUserId，其次数字形式的 id，否则在 users 表中的序号 */
    int uid(JsonObject u) {
        if (u == null) return 0;
        if (u.has("crmUserId")) return intOf(u, "crmUserId");
        String id = str(u, "id");
        if (id != null && id.matches("\\d{1,9}")) return Integer.parseInt(id);
        JsonArray users = store.table("users");
        for (int i = 0; i < users.size(); i++) {
            if (id != null && id.equals(str(users.get(i).getAsJsonObject(), "id"))) return i + 1;
        }
        return 0;
    }

    JsonObject userByUid(int uid) {
        if (uid <= 0) return null;
        for (JsonElement e : store.table("users")) {
            if (uid(e.getAsJsonObject()) == uid) return e.getAsJsonObject();
        }
        return null;
    }

    private String realname(int uid) {
        JsonObject u = userByUid(uid);
        return u == null ? null : str(u, "realname");
    }

    /** other 是否是 me 的下属：沿上级链（用户的 superiorId，否则 seed 中 crm.superiors 的 用户id→上级id）能走到 me */
    boolean isSub(JsonObject me, JsonObject other) {
        String mine = str(me, "id");
        JsonElement map = seedCrm().get("superiors");
        for (int depth = 0; other != null && depth < 10; depth++) {
            String sup = str(other, "superiorId");
            if (sup == null && map != null && map.isJsonObject()) sup = str(map.getAsJsonObject(), str(other, "id"));
            if (sup == null || sup.isEmpty()) return false;
            if (sup.equals(mine)) return true;
            other = store.user(sup);
        }
        return false;
    }

    static String roleName(JsonObject u) {
        return str(u, "roleName");
    }

    /** 用户的第一个部门（users.departIds 对应 departs 表） */
    private JsonObject depart(JsonObject u) {
        List<Integer> ids = ids(str(u, "departIds"));
        return ids.isEmpty() ? null : find(store.table("departs"), "id", ids.get(0));
    }

    private String deptName(JsonObject u) {
        JsonObject d = depart(u);
        return d == null ? str(u, "departName") : str(d, "departName");
    }

    private static String post(JsonObject u) {
        String p = str(u, "postName");
        return p == null ? str(u, "post") : p;
    }

    // ---------------------------------------------------------------- 小工具

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int intOf(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null) return 0;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double num(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s == null ? 0 : Double.parseDouble(s.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private int intJson(Call c, String name, int def) {
        return c.json().has(name) ? intOf(c.json(), name) : def;
    }

    static List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        if (csv == null) return out;
        for (String s : csv.split(",")) {
            try {
                int v = Integer.parseInt(s.trim());
                if (v > 0) out.add(v);
            } catch (NumberFormatException ignored) {
                // 非数字忽略
            }
        }
        return out;
    }

    private static String join(List<Integer> ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(b.length() == 0 ? "" : ",").append(id);
        return b.toString();
    }

    static JsonObject find(JsonArray arr, String field, int id) {
        return Store.find(arr, field, String.valueOf(id));
    }

    private static void replace(JsonArray arr, String field, int id, JsonObject rec) {
        for (int i = 0; i < arr.size(); i++) {
            if (intOf(arr.get(i).getAsJsonObject(), field) == id) {
                arr.set(i, rec);
                return;
            }
        }
    }

    private static void required(JsonObject r, String key, String message) throws ApiError {
        String v = str(r, key);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, message);
    }

    /** leads_name → leadsName */
    private static String camel(String key) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char ch : key.toCharArray()) {
            if (ch == '_') {
                up = true;
            } else {
                b.append(up ? Character.toUpperCase(ch) : ch);
                up = false;
            }
        }
        return b.toString();
    }

    static String now() {
        return OaApi.time(new Date());
    }
}
