/*
 * Stand-in for the app's backend (written for this project, not the real server): login, users, reference data,
 * notices, the OA approval workflow (all applyOaExamine_NNN / examineNNNList / selectOaExamine_NNN codes share one
 * store keyed by code), clock-in and the app update check. Everything is computed from the in-memory Store.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import static stubs.server.CrmApi.str;

public class OaApi {
    private static final String P = "oa_boot/app/";
    /** 表单字段 → 字典编码，用于生成 xxx_dictText */
    private static final String[][] DICT_FIELDS = {
            {"useSubjectId", "oa_yyzhuti"}, {"sealType", "oa_seal_type"}, {"fileType", "oa_file_type"},
            {"carType", "oa_car_type"}, {"leaveType", "oa_leave_type"}, {"travelType", "oa_travel_type"},
            {"returnType", "oa_return_type"}, {"costType", "oa_cost_type"}, {"invoiceType", "oa_invoice_type"},
            {"invoiceBelong", "oa_invoice_belong"}, {"stayHouseType", "oa_hotel_house_type"},
            {"outStockType", "oa_out_stock_type"}, {"recruitType", "oa_recruit_type"}};
    private static final String[] USER_FIELDS = {"applicantUserId", "agentPeoples", "saleUserId", "sellerUserId", "handoverPeoples"};
    /** 列表 bean 里是 int、应用却以字符串提交的字段：按整数列保存 */
    private static final String[] INT_FIELDS = {"travelHours", "recruitPeoples"};
    /** 应用以 float 提交的金额（780.35 到达时是 780.3499755859375）：按两位小数的金额列保存，四舍五入 */
    private static final String[] MONEY_FIELDS = {"costPrice", "paymentPrice", "refundPrice", "totalPrice"};
    private static final String[] DEPT_FIELDS = {"applicantUserBum", "costBum", "originalBumId", "adjustmentBum"};

    private final StandInServer server;
    private final Store st;
    /** 一次性的切换公司令牌 → 用户 id（getCasToken / groupCasLogin） */
    private final Map<String, String> casTokens = new java.util.HashMap<>();

    private OaApi(StandInServer server) {
        this.server = server;
        this.st = server.store();
    }

    public static void register(StandInServer s) throws Exception {
        OaApi a = new OaApi(s);
        a.routes(s);
        for (JsonElement e : s.store().seed().getAsJsonArray("oaSubmissions")) {
            JsonObject body = e.getAsJsonObject().deepCopy();
            String code = body.remove("code").getAsString();
            a.apply(code, body, s.store().user(body.get("applicantUserId").getAsString()));
        }
    }

    private void routes(StandInServer s) {
        // ---- 登录、公司、用户 ----
        s.route(P + "getCompanyList", c -> page(st.table("companies"), c));
        s.route(P + "groupLogin", c -> {
            JsonObject b = c.json();
            JsonObject u = Store.find(st.table("users"), "username", str(b, "username"));
            if (u == null || !str(u, "password").equals(str(b, "password"))) throw new ApiError(500, "用户名或密码错误");
            return loginBean(u, st.login(u));
        });
        s.route(P + "api/user/getCasToken", c -> {
            JsonObject me = c.user();
            // 只有绑定了统一认证（openId）的账号才能换取切换公司的令牌
            if (str(me, "openId") == null || str(me, "openId").isEmpty()) throw new ApiError(403, "账号未绑定统一认证");
            String t = UUID.randomUUID().toString().replace("-", "");
            casTokens.put(t, str(me, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("token", t);
            o.addProperty("openId", str(me, "openId"));
            o.addProperty("timeStamp", System.currentTimeMillis());
            return o;
        });
        s.route(P + "groupCasLogin", c -> {
            String id = casTokens.remove(String.valueOf(c.param("loginToken")));
            if (id == null) throw new ApiError(500, "登录凭证无效");
            JsonObject u = st.user(id);
            return loginBean(u, st.login(u));
        });
        s.route(P + "logout", c -> {
            st.logout(c.token());
            return null;
        });
        s.route(P + "api/user/updatePassword", c -> {
            JsonObject me = c.user();
            JsonObject b = c.json();
            if (!str(me, "password").equals(str(b, "oldPassword"))) throw new ApiError(500, "原密码错误");
            String pw = str(b, "password");
            if (pw == null || pw.isEmpty()) throw new ApiError(500, "新密码不能为空");
            if (!pw.equals(str(b, "confirmPassword"))) throw new ApiError(500, "两次输入的密码不一致");
            me.addProperty("password", pw);
            return null;
        });
        s.route(P + "api/common/getLoginUserInfo", c -> {
            JsonObject me = c.user();
            String id = c.param("userId");
            JsonObject u = id == null || id.isEmpty() ? me : st.user(id);
            if (u == null) throw new ApiError(500, "用户不存在");
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "username", "realname", "sex", "phone", "email", "post", "postName",
                    "departIds", "inductionTime", "roleName"}) {
                o.add(k, u.get(k));
            }
            o.addProperty("departName", deptName(str(u, "departIds")));
            return o;
        });
        s.route(P + "api/common/updateUserRegistrationID", c -> {
            c.user().addProperty("registrationID", c.param("registrationID"));
            return null;
        });
        s.route("erp_boot/app/api/appVersion/checkUpdate", c -> {
            c.user();
            String version = c.param("version") == null ? "0" : c.param("version");
            String type = c.param("appType") == null ? "1001" : c.param("appType");
            JsonObject latest = null;
            for (JsonElement e : st.table("appVersions")) {
                JsonObject v = e.getAsJsonObject();
                if (type.equals(str(v, "appType")) && (latest == null || compareVersion(str(v, "apkVersion"), str(latest, "apkVersion")) > 0)) {
                    latest = v;
                }
            }
            JsonObject o = new JsonObject();
            if (latest != null && compareVersion(str(latest, "apkVersion"), version) > 0) {
                o.add("apkVersion", latest.get("apkVersion"));
                o.add("apkUrl", latest.get("apkUrl"));
                o.add("versionInfo", latest.get("versionInfo"));
            } else {
                o.addProperty("apkVersion", version);
                o.addProperty("apkUrl", "");
                o.addProperty("versionInfo", "已是最新版本");
            }
            return o;
        });

        // ---- 基础数据与人员 ----
        s.route(P + "api/common/bumList", c -> {
            c.user();
            return deptTree("");
        });
        s.route(P + "api/common/getDictItems/*", c -> {
            JsonElement d = st.seed().getAsJsonObject("dicts").get(c.pathRest());
            JsonArray out = new JsonArray();
            if (d != null) {
                for (JsonElement e : d.getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    item.add("title", item.get("text"));
                    out.add(item);
                }
            }
            return out;
        });
        Handler offices = c -> st.table("meetingRooms");
        s.route(P + "api/common/getOfficeList", offices);
        s.route(P + "api/common/getOfficeList/*", offices);
        s.route(P + "api/common/userMailUserList", c -> {
            c.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.table("users")) out.add(userItem(e.getAsJsonObject()));
            return out;
        });
        s.route(P + "api/common/approvaHistoryUserList", c -> {
            JsonArray out = new JsonArray();
            JsonArray hist = c.user().getAsJsonArray("approvalHistory");
            if (hist != null) {
                for (JsonElement id : hist) {
                    JsonObject u = st.user(id.getAsString());
                    if (u != null) out.add(userItem(u));
                }
            }
            return out;
        });
        s.route(P + "api/common/setApprovaHistory/*", c -> {
            JsonObject me = c.user();
            JsonArray old = me.getAsJsonArray("approvalHistory");
            JsonArray hist = new JsonArray();
            for (String id : URLDecoder.decode(c.pathRest(), "UTF-8").split(",")) {
                if (!id.trim().isEmpty() && st.user(id.trim()) != null && !hist.contains(new JsonPrimitive(id.trim()))) {
                    hist.add(id.trim());
                }
            }
            if (old != null) {
                for (JsonElement e : old) if (!hist.contains(e)) hist.add(e);
            }
            me.add("approvalHistory", hist);
            return null;
        });
        s.route(P + "api/common/upload", c -> {
            c.user();
            Upload u = c.files().get("file");
            if (u == null) throw new ApiError(500, "未收到文件");
            String url = st.saveUpload(u);
            JsonObject o = new JsonObject();
            o.addProperty("fileUrl", url);
            o.addProperty("url", url);
            o.addProperty("name", u.filename);
            o.addProperty("size", String.valueOf(u.data.length));
            o.addProperty("fileId", Long.parseLong(url.substring((st.baseUrl() + "files/").length()).split("/")[0]));
            o.addProperty("batchId", c.param("batchId") == null ? "" : c.param("batchId"));
            return o;
        });
        s.route(P + "api/common/aliPreviewFile", c -> StandInServer.file(st.uploadByUrl(c.param("fileUrl"))));
        s.route(P + "api/common/getOaExamineAndNj", c -> {
            JsonObject me = c.user();
            double hours = 0;
            for (JsonObject a : apps(a -> "008".equals(str(a, "code")) && str(me, "id").equals(str(a, "applicantUserId"))
                    && "1".equals(str(a, "leaveType")) && (status(a) == 1 || status(a) == 2))) {
                hours += num(str(a, "leaveHours"));
            }
            double left = me.get("annualLeaveDays").getAsDouble() - hours / 8;
            JsonObject o = new JsonObject();
            o.addProperty("day", "年假剩余" + new java.text.DecimalFormat("0.#").format(left) + "天");
            return o;
        });
        s.route(P + "api/common/deleteExamineByTask", c -> {
            JsonObject me = c.user();
            JsonObject a = app(c.param("examineId"));
            if (!str(me, "id").equals(str(a, "applicantUserId"))) throw new ApiError(500, "只能删除自己的申请");
            if (!"0".equals(cancelFlag(a, me))) throw new ApiError(500, "该申请已在审批中，不能删除");
            st.table("oaExamines").remove(a);
            return null;
        });

        // ---- 首页、通知、审批记录 ----
        s.route(P + "api/upcoming/getUpComingNumber", c -> {
            JsonObject me = c.user();
            JsonObject o = new JsonObject();
            for (String t : new String[]{"administrative", "personnel", "finance"}) {
                o.addProperty(t + "Number", pendingFor(me, t).size());
            }
            for (String k : new String[]{"purchaseNumber", "salesNumber", "redeemNumber", "offerNumber", "clueNumber",
                    "clientNumber", "contractNumber", "payBackNumber"}) {
                o.addProperty(k, server.count(k, me));
            }
            return o;
        });
        s.route(P + "api/upcoming/getUpcomingListTotal", c -> {
            JsonObject me = c.user();
            int n = 0;
            for (JsonObject m : noticesFor(me, 3)) if (!isRead(m, me)) n++;
            JsonObject o = new JsonObject();
            o.addProperty("value", n);
            return o;
        });
        s.route(P + "api/upcoming/sysAnnouncementList", c -> {
            JsonObject me = c.user();
            int type = c.param("noticeType") == null ? 1 : Integer.parseInt(c.param("noticeType"));
            String kw = c.param("keyword") == null ? "" : c.param("keyword").replace("*", "").trim();
            JsonArray out = new JsonArray();
            for (JsonObject m : noticesFor(me, type)) {
                if (!kw.isEmpty() && !(str(m, "titile") + str(m, "msgContent")).contains(kw)) continue;
                JsonObject v = strip(m);
                if (m.has("busId")) {
                    JsonObject a = Store.find(st.table("oaExamines"), "id", str(m, "busId"));
                    v.addProperty("taskStatus", a == null ? 0 : status(a));
                }
                v.addProperty("readFlag", isRead(m, me) ? "1" : "0");
                out.add(v);
            }
            return page(out, c);
        });
        s.route(P + "api/upcoming/readSysAnnouncement", c -> {
            JsonObject me = c.user();
            // 应用目前不发送 id；收到 anntId / id 时才标记那一条
            String id = c.param("anntId") != null ? c.param("anntId") : c.param("id");
            JsonObject m = Store.find(st.table("notices"), "anntId", id);
            if (m != null) markRead(m, me);
            return null;
        });
        s.route(P + "api/upcoming/readAllSysAnnouncementList", c -> {
            JsonObject me = c.user();
            for (JsonObject m : noticesFor(me, 3)) markRead(m, me);
            return null;
        });
        s.route(P + "api/upcoming/upcomingList", c -> {
            JsonObject me = c.user();
            JsonArray out = new JsonArray();
            for (JsonObject a : pendingFor(me, c.param("upcomingType"))) out.add(row(a, me));
            return page(out, c);
        });
        s.route(P + "api/upcoming/getEnumListByUpcomingType", c -> {
            c.user();
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonElement> f : forms().entrySet()) {
                if (f.getValue().getAsJsonObject().get("type").getAsString().equals(c.param("upComingType"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", f.getValue().getAsJsonObject().get("name").getAsString());
                    o.addProperty("enumCode", "oaExamine_" + f.getKey());
                    out.add(o);
                }
            }
            return out;
        });
        s.route(P + "api/examineSelect/getOperatorDetailList", c -> {
            JsonObject me = c.user();
            String type = c.param("upcomingType");
            String bus = c.param("busEnum");
            String status = c.param("examineStatus");
            String userId = c.param("examineUserId");
            String search = c.param("searchStr");
            int days = c.param("distanceNowDay") == null ? 0 : Math.abs(Integer.parseInt(c.param("distanceNowDay")));
            String since = days == 0 ? "" : time(new Date(System.currentTimeMillis() - days * 86400000L));
            JsonArray out = new JsonArray();
            for (JsonObject a : apps(a -> status(a) != 0
                    && (type == null || type.isEmpty() || type.equals(str(a, "upcomingType")))
                    && (operator(a, str(me, "id"), false) != null || str(me, "id").equals(str(a, "applicantUserId")) || isCopied(a, str(me, "id")))
                    && (bus == null || bus.equals(str(a, "examineType")))
                    && (status == null || status(a) == Integer.parseInt(status) + 1)
                    && (userId == null || operator(a, userId, false) != null)
                    && (search == null || (str(a, "applicantUserId_dictText") + str(a, "examineTitle") + str(a, "examineNo")).contains(search))
                    && str(a, "createTime").compareTo(since) >= 0)) {
                out.add(row(a, me));
            }
            return page(out, c);
        });

        // ---- 审批流程 ----
        s.route(P + "api/taskStep/getFirstDefinition", c -> {
            c.user();
            String code = String.valueOf(c.param("definitionCode")).replace("oaExamine_", "");
            JsonObject o = new JsonObject();
            o.addProperty("definitionName", formName(code));
            o.addProperty("isApplyUser", false);
            o.add("copyUsers", new JsonArray());
            o.add("definitionSteps", definition(code));
            return o;
        });
        s.route(P + "api/taskStep/getDefinitionTask", c -> {
            JsonObject me = c.user();
            JsonObject a = app(c.param("examineId"));
            JsonObject flow = a.getAsJsonObject("_flow");
            JsonObject o = new JsonObject();
            o.addProperty("definitionName", str(a, "examineTitle"));
            o.addProperty("userId", str(a, "applicantUserId"));
            o.addProperty("userName", str(a, "applicantUserId_dictText"));
            o.add("taskStepList", flow.get("steps"));
            o.add("copyUsers", flow.get("copyUsers"));
            o.add("copyUserTwoDtoList", flow.get("copyUserTwoDtoList"));
            o.addProperty("isApplyUser", myPending(a, me) != null);
            return o;
        });
        s.route(P + "api/taskStep/submitDefinitionTask", c -> {
            examine(c.user(), c.json());
            return new JsonObject();
        });
        s.route(P + "api/taskStep/remindExamineUser", c -> {
            JsonObject me = c.user();
            JsonObject a = app(c.param("examineId"));
            if (status(a) != 1) throw new ApiError(500, "该申请不在审批中");
            for (JsonObject op : currentOperators(a, true)) {
                notice(str(op, "operatorUserId"), "催办：" + str(a, "examineTitle"),
                        str(me, "realname") + "提醒您尽快审批" + str(a, "applicantUserId_dictText") + "的" + str(a, "examineTitle"), a);
            }
            return new JsonObject();
        });
        s.route(P + "api/taskStep/withdrawApply", c -> {
            JsonObject me = c.user();
            JsonObject a = app(c.param("examineId"));
            if (!str(me, "id").equals(str(a, "applicantUserId"))) throw new ApiError(500, "只能撤销自己的申请");
            if (status(a) != 1) throw new ApiError(500, "该申请不在审批中，不能撤销");
            setStatus(a, 4);
            return new JsonObject();
        });

        // ---- 各表单：提交 / 列表 / 详情（一套机制，按编码区分） ----
        s.route(P + "api/examineApply/*", c -> {
            String code = c.pathRest().replace("applyOaExamine_", "");
            formName(code);
            apply(code, c.json().deepCopy(), c.user());
            return null; // 应用不读提交的返回内容；data 为 null，各页面的监听类型与 getAction 给的 bean 不一致也能进 onSuccess
        });
        s.route(P + "api/examineSelect/*", c -> {
            JsonObject me = c.user();
            String rest = c.pathRest();
            if (rest.startsWith("selectOaExamine_")) {
                JsonObject a = app(c.param("examineId"));
                if (!rest.endsWith(str(a, "code"))) throw new ApiError(500, "审批类型不符");
                return view(a, me);
            }
            if (rest.startsWith("examine") && rest.endsWith("List")) {
                String code = rest.substring("examine".length(), rest.length() - "List".length());
                formName(code);
                int pageType = c.param("pageType") == null ? 3 : Integer.parseInt(c.param("pageType"));
                String uid = str(me, "id");
                JsonArray out = new JsonArray();
                for (JsonObject a : apps(a -> code.equals(str(a, "code")) && inTab(a, uid, pageType))) out.add(view(a, me));
                return page(out, c);
            }
            throw new ApiError(404, "未知接口: " + c.path());
        });

        // ---- 外出打卡 ----
        s.route(P + "api/signInfo/getDaySignCount", c -> {
            JsonObject me = c.user();
            String today = time(new Date()).substring(0, 10);
            int n = 0;
            for (JsonElement e : st.table("signInfos")) {
                JsonObject r = e.getAsJsonObject();
                if (str(me, "id").equals(str(r, "userId")) && str(r, "createTime").startsWith(today)) n++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", n + 1);
            return o;
        });
        s.route(P + "api/signInfo/add", c -> {
            JsonObject me = c.user();
            JsonObject r = c.json().deepCopy();
            String now = time(new Date());
            r.addProperty("id", String.valueOf(st.nextId()));
            r.addProperty("userId", str(me, "id"));
            r.addProperty("userNameDto", str(me, "realname"));
            r.addProperty("createBy", str(me, "username"));
            r.addProperty("createTime", now);
            r.addProperty("signTime", now);
            r.addProperty("signHour", now.substring(11, 16));
            st.table("signInfos").add(r);
            return new JsonObject();
        });
        s.route(P + "api/signInfo/list", c -> {
            JsonObject me = c.user();
            JsonArray out = new JsonArray();
            JsonArray all = st.table("signInfos");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (str(me, "id").equals(str(all.get(i).getAsJsonObject(), "userId"))) out.add(all.get(i));
            }
            return page(out, c);
        });
        s.route(P + "api/signInfo/queryById", c -> {
            c.user();
            JsonObject r = Store.find(st.table("signInfos"), "id", c.param("id"));
            if (r == null) throw new ApiError(500, "打卡记录不存在");
            return r;
        });
    }

    // ================= 审批流程 =================

    /** 保存一份申请（新建、草稿、或按 id 更新自己的草稿），生成审批步骤并通知审批人。 */
    private void apply(String code, JsonObject body, JsonObject me) throws ApiError {
        JsonArray table = st.table("oaExamines");
        JsonObject old = body.has("id") ? Store.find(table, "id", str(body, "id")) : null;
        if (old != null && !(code.equals(str(old, "code")) && str(me, "id").equals(str(old, "applicantUserId")) && status(old) == 0)) {
            old = null; // 只有自己的草稿可以原地更新；其余按新申请处理
        }
        boolean draft = "3".equals(str(body, "delFlag"));
        String id = old != null ? str(old, "id") : String.valueOf(st.nextId());
        String now = time(new Date());
        JsonObject a = body;
        a.addProperty("id", id);
        a.addProperty("code", code);
        a.addProperty("examineType", "oaExamine_" + code);
        a.addProperty("tableName", "oa_examine_" + code);
        a.addProperty("upcomingType", forms().getAsJsonObject(code).get("type").getAsString());
        a.addProperty("examineTitle", formName(code));
        a.addProperty("title", formName(code));
        a.addProperty("examineNo", "OA" + code + now.substring(0, 10).replace("-", "") + id);
        a.addProperty("createTime", old != null ? str(old, "createTime") : now);
        a.addProperty("updateTime", now);
        a.addProperty("createBy", str(me, "username"));
        if (empty(str(a, "applicantUserId"))) a.addProperty("applicantUserId", str(me, "id"));
        if (empty(str(a, "applicantUserBum"))) a.addProperty("applicantUserBum", str(me, "departIds").split(",")[0]);
        decorate(a);

        // 审批步骤：proDefinitionStepJson 的每一步，按步骤 id（或位置）对应流程定义的步骤名
        JsonArray def = definition(code);
        JsonArray steps = new JsonArray();
        JsonArray chosen = a.has("proDefinitionStepJson") && a.get("proDefinitionStepJson").isJsonArray()
                ? a.getAsJsonArray("proDefinitionStepJson") : new JsonArray();
        for (int i = 0; i < chosen.size(); i++) {
            JsonObject ch = chosen.get(i).getAsJsonObject();
            JsonArray ops = new JsonArray();
            for (String uid : ids(str(ch, "userIds"))) ops.add(operatorEntry(uid));
            if (ops.size() == 0) continue;
            JsonObject d = Store.find(def, "id", str(ch, "stepId"));
            if (d == null && i < def.size()) d = def.get(i).getAsJsonObject();
            JsonObject step = new JsonObject();
            step.addProperty("stepId", d != null ? str(d, "id") : code + "-" + (i + 1));
            step.addProperty("stepName", d != null ? str(d, "stepName") : "审批");
            step.addProperty("stepCode", d != null ? str(d, "stepCode") : "");
            step.addProperty("stepType", 1);
            step.addProperty("stepStatus", 0);
            step.addProperty("examineId", id);
            step.addProperty("taskStepUserIds", str(ch, "userIds"));
            step.addProperty("taskStepUserNames", names(str(ch, "userIds")));
            step.add("stepOperatorList", ops);
            steps.add(step);
        }
        JsonArray copies = new JsonArray();
        for (String uid : ids(str(a, "copyUserJson"))) {
            JsonObject cu = new JsonObject();
            cu.addProperty("id", uid);
            cu.addProperty("userId", uid);
            cu.addProperty("realname", names(uid));
            cu.addProperty("examineId", id);
            copies.add(cu);
        }
        JsonObject flow = new JsonObject();
        flow.add("steps", steps);
        flow.addProperty("current", 0);
        flow.add("copyUsers", copies);
        flow.add("copyUserTwoDtoList", new JsonArray());
        a.add("_flow", flow);
        a.addProperty("taskStatus", draft ? 0 : steps.size() == 0 ? 2 : 1);
        if (old != null) table.set(indexOf(table, old), a);
        else table.add(a);
        if (draft) return;
        if (steps.size() == 0) {
            finish(a, "已通过");
        } else {
            notifyCurrent(a);
            for (JsonElement cu : copies) {
                notice(str(cu.getAsJsonObject(), "userId"), "抄送：" + formName(code),
                        str(a, "applicantUserId_dictText") + "提交的" + formName(code) + "抄送给您", a);
            }
        }
    }

    /** 同意 / 驳回 / 转审，并处理审批时追加的抄送人。 */
    private void examine(JsonObject me, JsonObject b) throws ApiError {
        JsonObject a = app(str(b, "examineId"));
        JsonObject op = myPending(a, me);
        if (op == null) throw new ApiError(500, "当前没有您的待审批任务");
        String now = time(new Date());
        String remark = str(b, "remark") == null ? "" : str(b, "remark");
        op.addProperty("remarks", remark);
        op.addProperty("updateTime", now);
        JsonObject flow = a.getAsJsonObject("_flow");
        JsonObject step = flow.getAsJsonArray("steps").get(flow.get("current").getAsInt()).getAsJsonObject();
        a.addProperty("updateTime", now);

        List<String> copyTwo = ids(str(b, "copyUsersTwo"));
        if (!copyTwo.isEmpty()) {
            JsonObject dto = new JsonObject();
            dto.addProperty("copyUserIds", String.join(",", copyTwo));
            dto.addProperty("realnames", names(String.join(",", copyTwo)));
            dto.addProperty("copyUserTwoRemark", str(b, "copyUserTwoRemark"));
            dto.addProperty("createTime", now);
            dto.addProperty("createUserNames", str(me, "realname"));
            flow.getAsJsonArray("copyUserTwoDtoList").add(dto);
            for (String uid : copyTwo) {
                notice(uid, "抄送：" + str(a, "examineTitle"), str(me, "realname") + "向您抄送了" + str(a, "applicantUserId_dictText")
                        + "的" + str(a, "examineTitle") + (empty(str(dto, "copyUserTwoRemark")) ? "" : "：" + str(dto, "copyUserTwoRemark")), a);
            }
        }

        String to = str(b, "operatorUser");
        boolean transfer = "true".equals(str(b, "isTransfer")) && !empty(to) && st.user(to) != null;
        if (transfer) {
            op.addProperty("status", 4);
            op.addProperty("transId", to);
            op.addProperty("transName", names(to));
            step.getAsJsonArray("stepOperatorList").add(operatorEntry(to));
            notice(to, "待审批：" + str(a, "examineTitle"), str(me, "realname") + "将" + str(a, "applicantUserId_dictText")
                    + "的" + str(a, "examineTitle") + "转给您审批", a);
            return;
        }
        int result = empty(str(b, "stepStatus")) ? 1 : (int) num(str(b, "stepStatus"));
        if (result != 1) {
            op.addProperty("status", result);
            step.addProperty("stepStatus", result);
            setStatus(a, 3);
            notice(str(a, "applicantUserId"), "已驳回：" + str(a, "examineTitle"),
                    "您的" + str(a, "examineTitle") + "被" + str(me, "realname") + "驳回" + (remark.isEmpty() ? "" : "：" + remark), a);
            return;
        }
        op.addProperty("status", 1);
        if (!currentOperators(a, true).isEmpty()) return; // 会签：本步骤其余审批人尚未处理
        step.addProperty("stepStatus", 1);
        int next = flow.get("current").getAsInt() + 1;
        if (next >= flow.getAsJsonArray("steps").size()) {
            finish(a, "已通过");
        } else {
            flow.addProperty("current", next);
            notifyCurrent(a);
        }
    }

    private void finish(JsonObject a, String what) {
        setStatus(a, 2);
        notice(str(a, "applicantUserId"), what + "：" + str(a, "examineTitle"), "您的" + str(a, "examineTitle") + "已审批通过", a);
    }

    private void setStatus(JsonObject a, int status) {
        a.addProperty("taskStatus", status);
        a.addProperty("updateTime", time(new Date()));
    }

    private void notifyCurrent(JsonObject a) {
        for (JsonObject op : currentOperators(a, true)) {
            notice(str(op, "operatorUserId"), "待审批：" + str(a, "examineTitle"),
                    str(a, "applicantUserId_dictText") + "提交的" + str(a, "examineTitle") + "等待您审批", a);
        }
    }

    /** 当前步骤的审批人（onlyPending: 只要未处理的）；申请不在审批中时为空。 */
    private List<JsonObject> currentOperators(JsonObject a, boolean onlyPending) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject flow = a.getAsJsonObject("_flow");
        JsonArray steps = flow.getAsJsonArray("steps");
        int cur = flow.get("current").getAsInt();
        if (status(a) != 1 || cur >= steps.size()) return out;
        for (JsonElement e : steps.get(cur).getAsJsonObject().getAsJsonArray("stepOperatorList")) {
            JsonObject op = e.getAsJsonObject();
            if (!onlyPending || op.get("status").getAsInt() == 0) out.add(op);
        }
        return out;
    }

    private JsonObject myPending(JsonObject a, JsonObject me) {
        for (JsonObject op : currentOperators(a, true)) {
            if (str(me, "id").equals(str(op, "operatorUserId"))) return op;
        }
        return null;
    }

    /** 某用户在任一步骤中的审批记录（acted: 只要已处理的）。 */
    private JsonObject operator(JsonObject a, String uid, boolean acted) {
        for (JsonElement s : a.getAsJsonObject("_flow").getAsJsonArray("steps")) {
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("stepOperatorList")) {
                JsonObject op = e.getAsJsonObject();
                if (uid.equals(str(op, "operatorUserId")) && (!acted || op.get("status").getAsInt() != 0)) return op;
            }
        }
        return null;
    }

    private boolean isCopied(JsonObject a, String uid) {
        JsonObject flow = a.getAsJsonObject("_flow");
        for (JsonElement e : flow.getAsJsonArray("copyUsers")) {
            if (uid.equals(str(e.getAsJsonObject(), "userId"))) return true;
        }
        for (JsonElement e : flow.getAsJsonArray("copyUserTwoDtoList")) {
            if (ids(str(e.getAsJsonObject(), "copyUserIds")).contains(uid)) return true;
        }
        return false;
    }

    /** 历史页签：1 待我审批，2 我审批过的，3 我的申请，4 抄送我的。 */
    private boolean inTab(JsonObject a, String uid, int pageType) {
        switch (pageType) {
            case 1:
                for (JsonObject op : currentOperators(a, true)) if (uid.equals(str(op, "operatorUserId"))) return true;
                return false;
            case 2:
                return operator(a, uid, true) != null;
            case 3: // 申请人是我，或由我替别人提交（表单可以改申请人）
                return uid.equals(str(a, "applicantUserId")) || str(st.user(uid), "username").equals(str(a, "createBy"));
            default:
                return status(a) != 0 && isCopied(a, uid);
        }
    }

    private List<JsonObject> pendingFor(JsonObject me, String upcomingType) {
        return apps(a -> (upcomingType == null || upcomingType.equals(str(a, "upcomingType"))) && myPending(a, me) != null);
    }

    /** "0" = 可删除（自己的、尚无人处理或已结束未通过的申请）。 */
    private String cancelFlag(JsonObject a, JsonObject me) {
        if (!str(me, "id").equals(str(a, "applicantUserId"))) return "1";
        int s = status(a);
        boolean acted = false;
        for (JsonElement st : a.getAsJsonObject("_flow").getAsJsonArray("steps")) {
            for (JsonElement e : st.getAsJsonObject().getAsJsonArray("stepOperatorList")) {
                if (e.getAsJsonObject().get("status").getAsInt() != 0) acted = true;
            }
        }
        return s == 0 || s == 3 || s == 4 || (s == 1 && !acted) ? "0" : "1";
    }

    /** 申请的对外形态：保存的字段（去掉内部字段）加上与查看人有关的标志。 */
    private JsonObject view(JsonObject a, JsonObject me) {
        JsonObject v = strip(a);
        v.addProperty("isNewApply", str(me, "id").equals(str(a, "applicantUserId")));
        v.addProperty("isApplyUser", myPending(a, me) != null);
        v.addProperty("isCancelExamine", cancelFlag(a, me));
        v.add("taskCopyUserList", a.getAsJsonObject("_flow").get("copyUsers").deepCopy());
        return v;
    }

    /** upcomingList / getOperatorDetailList 的一行：{examineType, upcomingType, oaExamine_NNN:{…}}；034 用 032 的形态。 */
    private JsonObject row(JsonObject a, JsonObject me) {
        JsonObject r = new JsonObject();
        r.addProperty("examineType", str(a, "examineType"));
        r.addProperty("upcomingType", str(a, "upcomingType"));
        r.add(str(a, "examineType"), view(a, me));
        return r;
    }

    /** 补充名称字段：字典、人员、部门、会议室的 _dictText，以及列表页读取的派生字段。 */
    private void decorate(JsonObject a) {
        for (String f : INT_FIELDS) if (a.has(f)) a.addProperty(f, Math.round(num(str(a, f))));
        for (String f : MONEY_FIELDS) if (a.has(f)) a.addProperty(f, new BigDecimal(str(a, f)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        for (String[] f : DICT_FIELDS) dictText(a, f[0], f[1]);
        if ("015".equals(str(a, "code"))) dictText(a, "costType", "oa_return_type"); // 请款单的类型取自报销类型字典
        for (String f : USER_FIELDS) if (a.has(f)) a.addProperty(f + "_dictText", names(str(a, f)));
        for (String f : DEPT_FIELDS) if (a.has(f)) a.addProperty(f + "_dictText", deptName(str(a, f)));
        if (a.has("handoverPeoples") && !a.has("handoverPeoplesNames")) a.addProperty("handoverPeoplesNames", names(str(a, "handoverPeoples")));
        if (a.has("examineOfficeId")) {
            JsonObject room = Store.find(st.table("meetingRooms"), "value", str(a, "examineOfficeId"));
            a.addProperty("examineOfficeId_dictText", room == null ? "" : str(room, "title"));
        }
        List<String> customers = new ArrayList<>(); // 明细里的客户（023 只在明细里填客户）
        for (String list : new String[]{"hotelStayList", "oaExamine_023SubList", "subItemList"}) {
            if (a.has(list) && a.get(list).isJsonArray()) {
                for (JsonElement e : a.getAsJsonArray(list)) {
                    if (!e.isJsonObject()) continue;
                    JsonObject item = e.getAsJsonObject();
                    for (String[] f : DICT_FIELDS) dictText(item, f[0], f[1]);
                    for (String f : USER_FIELDS) if (item.has(f)) item.addProperty(f + "_dictText", names(str(item, f)));
                    if (!empty(str(item, "customerName"))) customers.add(str(item, "customerName"));
                }
            }
        }
        JsonObject applicant = st.user(str(a, "applicantUserId"));
        if (applicant != null) {
            if (!a.has("realName")) a.addProperty("realName", str(applicant, "realname"));
            a.addProperty("departName", deptName(str(applicant, "departIds")));
            a.addProperty("postName", str(applicant, "postName"));
            a.addProperty("inductionTime", str(applicant, "inductionTime"));
        }
        a.addProperty("subjectMatterDto", !empty(str(a, "customerName")) ? str(a, "customerName")
                : !customers.isEmpty() ? String.join(",", customers) : empty(str(a, "content")) ? "" : str(a, "content"));
        if (a.has("collection")) a.addProperty("collectionName", str(a, "collection"));
        if (a.has("saleUserId")) a.addProperty("salespersonNameDto", str(a, "saleUserId_dictText"));
        if (a.has("subItemList") && a.get("subItemList").isJsonArray()) {
            // 明细在 subItemList 里的申请（026、031）：列表显示各条明细的销售人员和收款单位
            List<String> sellers = new ArrayList<>(), collections = new ArrayList<>();
            for (JsonElement e : a.getAsJsonArray("subItemList")) {
                if (!e.isJsonObject()) continue;
                if (!empty(str(e.getAsJsonObject(), "saleUserId_dictText"))) sellers.add(str(e.getAsJsonObject(), "saleUserId_dictText"));
                if (!empty(str(e.getAsJsonObject(), "collection"))) collections.add(str(e.getAsJsonObject(), "collection"));
            }
            if (!a.has("saleUserId")) a.addProperty("salespersonNameDto", String.join(",", sellers));
            if (!a.has("collection")) a.addProperty("collectionName", String.join(",", collections));
        }
    }

    private void dictText(JsonObject o, String field, String dict) {
        if (!o.has(field) || o.get(field).isJsonNull()) return;
        String v = str(o, field);
        String text = "";
        JsonElement d = st.seed().getAsJsonObject("dicts").get(dict);
        if (d != null) {
            JsonObject item = Store.find(d.getAsJsonArray(), "value", v);
            if (item != null) text = str(item, "text");
        }
        o.addProperty(field + "_dictText", text);
    }

    /** 流程定义：按编码，否则按表单类别，步骤 id 为 "oaExamine_NNN-序号"。 */
    private JsonArray definition(String code) throws ApiError {
        JsonObject defs = st.seed().getAsJsonObject("definitions");
        JsonElement d = defs.has("oaExamine_" + code) ? defs.get("oaExamine_" + code)
                : defs.get(forms().getAsJsonObject(code).get("type").getAsString());
        JsonArray out = new JsonArray();
        if (d == null) return out;
        int i = 0;
        for (JsonElement e : d.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            i++;
            s.addProperty("id", "oaExamine_" + code + "-" + i);
            s.addProperty("definitionId", "oaExamine_" + code);
            s.addProperty("stepSequence", i);
            s.addProperty("taskUserNames", names(str(s, "taskUsers")));
            if (!s.has("bumId")) s.addProperty("bumId", "");
            out.add(s);
        }
        return out;
    }

    private JsonObject operatorEntry(String uid) {
        JsonObject op = new JsonObject();
        op.addProperty("operatorUserId", uid);
        op.addProperty("operatorUserNames", names(uid));
        op.addProperty("status", 0);
        op.addProperty("remarks", "");
        op.addProperty("updateTime", "");
        op.addProperty("transId", "");
        op.addProperty("transName", "");
        return op;
    }

    // ================= 通知 =================

    private void notice(String to, String title, String content, JsonObject a) {
        if (empty(to)) return;
        JsonObject m = new JsonObject();
        m.addProperty("anntId", "m" + st.nextId());
        m.addProperty("noticeType", 3);
        m.addProperty("_to", to);
        m.addProperty("titile", title);
        m.addProperty("msgContent", content);
        m.addProperty("sendTime", time(new Date()));
        m.addProperty("sender", "系统");
        m.addProperty("departName", "");
        m.addProperty("priority", "M");
        m.addProperty("priority_dictText", "中");
        m.addProperty("noticeType_dictText", "通知");
        m.addProperty("fileUrl", "");
        m.addProperty("pageType", "OaExamine_" + str(a, "code"));
        m.addProperty("busId", str(a, "id"));
        st.table("notices").add(m);
    }

    /** 某类通知中给该用户的，按发送时间倒序。 */
    private List<JsonObject> noticesFor(JsonObject me, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("notices")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("noticeType").getAsInt() == type && (!m.has("_to") || str(me, "id").equals(str(m, "_to")))) out.add(m);
        }
        out.sort((x, y) -> str(y, "sendTime").compareTo(str(x, "sendTime")));
        return out;
    }

    private static boolean isRead(JsonObject m, JsonObject me) {
        return m.has("_readBy") && m.getAsJsonArray("_readBy").contains(me.get("id"));
    }

    private static void markRead(JsonObject m, JsonObject me) {
        if (!m.has("_readBy")) m.add("_readBy", new JsonArray());
        if (!isRead(m, me)) m.getAsJsonArray("_readBy").add(me.get("id"));
    }

    // ================= 工具 =================

    private JsonObject loginBean(JsonObject u, String token) {
        JsonObject info = u.deepCopy();
        for (String k : new String[]{"password", "appAuthority", "approvalHistory", "registrationID", "annualLeaveDays", "roleName"}) {
            info.remove(k);
        }
        JsonArray departs = new JsonArray();
        for (String id : ids(str(u, "departIds"))) {
            JsonObject d = Store.find(st.table("departs"), "id", id);
            if (d != null) departs.add(d);
        }
        JsonArray roles = new JsonArray();
        JsonObject role = new JsonObject();
        role.addProperty("id", str(u, "id"));
        role.addProperty("roleId", str(u, "post"));
        role.addProperty("roleName", str(u, "roleName"));
        role.addProperty("userId", str(u, "id"));
        roles.add(role);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("userInfo", info);
        o.add("departs", departs);
        o.add("userRoles", roles);
        o.addProperty("multi_depart", departs.size() > 1 ? 1 : 0);
        o.add("appAuthority", u.get("appAuthority"));
        return o;
    }

    private JsonArray deptTree(String parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.table("departs")) {
            JsonObject d = e.getAsJsonObject();
            if (!parent.equals(str(d, "parentId"))) continue;
            JsonObject n = d.deepCopy();
            n.addProperty("title", str(d, "departName"));
            n.addProperty("value", str(d, "id"));
            n.addProperty("key", str(d, "id"));
            JsonArray children = deptTree(str(d, "id"));
            n.addProperty("isLeaf", children.size() == 0);
            n.add("children", children);
            out.add(n);
        }
        return out;
    }

    private JsonObject userItem(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "realname", "phone", "postName", "username"}) o.add(k, u.get(k));
        return o;
    }

    private String names(String userIds) {
        List<String> out = new ArrayList<>();
        for (String id : ids(userIds)) {
            JsonObject u = st.user(id);
            out.add(u == null ? id : str(u, "realname"));
        }
        return String.join(",", out);
    }

    private String deptName(String deptIds) {
        List<String> out = new ArrayList<>();
        for (String id : ids(deptIds)) {
            JsonObject d = Store.find(st.table("departs"), "id", id);
            out.add(d == null ? id : str(d, "departName"));
        }
        return String.join(",", out);
    }

    private JsonObject forms() {
        return st.seed().getAsJsonObject("forms");
    }

    private String formName(String code) throws ApiError {
        JsonObject f = forms().getAsJsonObject(code);
        if (f == null) throw new ApiError(404, "未知的审批类型: " + code);
        return f.get("name").getAsString();
    }

    private JsonObject app(String examineId) throws ApiError {
        JsonObject a = Store.find(st.table("oaExamines"), "id", examineId);
        if (a == null) throw new ApiError(500, "审批记录不存在");
        return a;
    }

    /** 满足条件的申请，新的在前。 */
    private List<JsonObject> apps(Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = st.table("oaExamines");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject a = all.get(i).getAsJsonObject();
            if (p.test(a)) out.add(a);
        }
        return out;
    }

    private static int status(JsonObject a) {
        return a.get("taskStatus").getAsInt();
    }

    /** OA/ERP 分页 {records, total, size, current, pages}，参数 pageNo / pageSize。 */
    static JsonObject page(JsonArray all, Call c) {
        int no = c.param("pageNo") == null ? 1 : Math.max(1, Integer.parseInt(c.param("pageNo")));
        int size = c.param("pageSize") == null ? 20 : Math.max(1, Integer.parseInt(c.param("pageSize")));
        return page(all, no, size);
    }

    /** Page no (from 1) of the rows, size rows a page. */
    static JsonObject page(JsonArray all, int no, int size) {
        JsonArray records = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) records.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", all.size());
        o.addProperty("size", size);
        o.addProperty("current", no);
        o.addProperty("pages", (all.size() + size - 1) / size);
        return o;
    }

    private static JsonObject strip(JsonObject o) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) v.add(e.getKey(), e.getValue().deepCopy());
        }
        return v;
    }

    private static int indexOf(JsonArray arr, JsonObject o) {
        for (int i = 0; i < arr.size(); i++) if (arr.get(i) == o) return i;
        return -1;
    }

    private static List<String> ids(String s) {
        List<String> out = new ArrayList<>();
        if (s == null) return out;
        for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    static String time(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(d);
    }

    /** 逐段比较 "2.1.3" 形式的版本号。 */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? (int) num(x[i]) : 0, q = i < y.length ? (int) num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
