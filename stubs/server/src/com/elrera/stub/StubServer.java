/*
 * Stand-in for the app's backend server, written for this project's tests and start:
 * a small HTTP server on 127.0.0.1 that answers every endpoint of the app from an in-memory Store.
 */
package com.elrera.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static com.elrera.stub.Store.str;

/**
 * POST endpoints reply {"code":200,"message":..,"data":..} or {"code":400,"message":..};
 * GET /files/name serves the placeholder images.
 */
public class StubServer {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Random RANDOM = new Random();
    private static HttpServer server;
    private static Store store;

    /** A failure reply with this message. */
    private static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.port", 18080)), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", StubServer::handle);
        server.start();
        if (store == null) {
            reset();
        }
    }

    /** Stops the server: requests fail to connect until start() runs again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Reloads the seed into a fresh store. */
    public static synchronized void reset() {
        int port = server != null ? server.getAddress().getPort() : Integer.getInteger("stub.port", 18080);
        store = new Store("http://127.0.0.1:" + port);
    }

    public static synchronized Store store() {
        return store;
    }

    public static synchronized String codeFor(String phone) {
        return store.codes.get(phone);
    }

    public static void main(String[] args) {
        start();
        System.out.println("[stub] listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        System.out.println("[stub] " + ex.getRequestMethod() + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
        if (path.startsWith("/files/")) {
            InputStream in = StubServer.class.getResourceAsStream(path);
            if (in != null) {
                byte[] png = readAll(in);
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                ex.getResponseBody().write(png);
                ex.close();
                return;
            }
        }
        Map<String, String> q = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int i = pair.indexOf('=');
                String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                q.put(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        JsonObject reply;
        synchronized (StubServer.class) {
            try {
                JsonElement body = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
                reply = dispatch(path.substring(path.lastIndexOf('/', path.lastIndexOf('/') - 1) + 1), q, body);
            } catch (Fail e) {
                reply = fail(400, e.getMessage());
            } catch (RuntimeException e) {
                reply = fail(400, "参数错误");
            }
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(reply.get("code").getAsInt(), bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        in.close();
        return buf.toByteArray();
    }

    /** Runs the endpoint named by the path's last two segments, e.g. "user/appLogin". */
    private static JsonObject dispatch(String key, Map<String, String> q, JsonElement body) {
        JsonObject b = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        switch (key) {
            case "user/yzm": return yzm(q.get("phone"));
            case "user/appLogin": return login(b);
            case "user/ApppresentRole": return ok(worker(q.get("workersId")).get("role"));
            case "news/newsBroadcasts": return newsOf(q.get("personnelId"));
            case "news/read": return readNews(q.get("id"), q.get("personnelId"));
            case "LeaveAuditController/untreatedSun": return pendingCount(q.get("auditorId"));
            case "extra-work/addExtraWork": return dispatchExtraWork(q.get("projectId"), body);
            case "extra-work/selectUnread": return unreadExtraWork(q.get("workersId"));
            case "extra-work/acceptNot": return acceptExtraWork(b);
            case "history-project/selectHistoryProject": return ok(toArray(store.projects));
            case "payroll-records/PayrollRecords": return salary(q.get("workersId"));
            case "payroll-records/updateState": return updateSalary(b);
            case "ManagementOfMigrantWorkers/selLaborServiceCompany": return personInfo(q.get("id"));
            case "Record/listRecord": return ok(toArray(store.records));
            case "complain/addComplain": return complain(b);
            case "ManagementOfMigrantWorkers/particiPant": return personList(q.get("projectId"));
            case "ClockController/specificClock": return history(q);
            case "ClockController/clockRecord": return clockIn(q.get("workersId"), b);
            case "Orientation/insertSelective": return position(b);
            case "ClockController/getClockState": return ok(day(worker(q.get("workersId")), LocalDate.now()));
            case "ClockController/itemInformationByWorkersId": return ok(projectOf(worker(q.get("workersId"))));
            case "extra-work/selectISExtraWork": return judgeExtraWork(q.get("workersId"));
            case "extra-work/updateExtraWork": return clockExtraWork(b);
            case "ReissueAuditController/auditProcess": return auditors(q.get("workersId"));
            case "ReissueAuditController/addReissueAudit": return addReissue(q.get("workersId"), b);
            case "LeaveAuditController/addLeave": return addLeave(b);
            case "LeaveAuditController/checkAudit": return pending(store.leaves, q.get("auditorId"), 1);
            case "ReissueAuditController/selectByCondition": return pending(store.reissues, q.get("auditorId"), 2);
            case "LeaveAuditController/auditLeave": return audit(store.leaves, "auditId", b);
            case "ReissueAuditController/auditReissueAudit": return audit(store.reissues, "reissueAuditId", b);
            default: return fail(404, "接口不存在");
        }
    }

    // ---- replies and lookups ----

    private static JsonObject ok(JsonElement data) {
        return ok("成功", data);
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    private static JsonObject worker(String id) {
        JsonObject w = store.worker(id);
        if (w == null) {
            throw new Fail("用户不存在");
        }
        return w;
    }

    private static JsonObject projectOf(JsonObject worker) {
        return store.project(str(worker, "projectid"));
    }

    private static int num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static double dbl(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Copies the named fields of the body (absent ones as null) into a new record. */
    private static JsonObject copy(JsonObject b, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.add(f, b.has(f) ? b.get(f) : JsonNull.INSTANCE);
        }
        return o;
    }

    // ---- login and home ----

    private static JsonObject yzm(String phone) {
        if (Store.find(store.workers, "phone", phone) == null) {
            throw new Fail("用户不存在");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        store.codes.put(phone, code);
        System.out.println("[stub] code for " + phone + ": " + code);
        return ok(null);
    }

    private static JsonObject login(JsonObject b) {
        String phone = str(b, "phone");
        String code = str(b, "code");
        JsonObject w = Store.find(store.workers, "phone", phone);
        if (w == null || code == null || !code.equals(store.codes.get(phone))) {
            throw new Fail("验证码错误");
        }
        JsonObject d = new JsonObject();
        d.addProperty("workersId", str(w, "id"));
        d.addProperty("name", str(w, "name"));
        d.addProperty("phone", phone);
        d.addProperty("company", str(store.company, "name"));
        d.addProperty("companyId", str(w, "companyId"));
        d.addProperty("projectid", str(w, "projectid"));
        d.addProperty("typeOfWork", str(w, "typeOfWork"));
        d.addProperty("headPortrait", str(w, "headPortrait"));
        d.add("zhengshu", w.get("certificates"));
        return ok("登录成功", d);
    }

    private static JsonObject newsOf(String personnelId) {
        JsonArray a = new JsonArray();
        for (JsonObject n : store.news) {
            if (str(n, "personnelId").equals(personnelId)) {
                a.add(n);
            }
        }
        return ok(a);
    }

    private static JsonObject readNews(String id, String personnelId) {
        for (JsonObject n : store.news) {
            if (str(n, "id").equals(id) && str(n, "personnelId").equals(personnelId)) {
                n.addProperty("state", 1);
                return ok(null);
            }
        }
        throw new Fail("消息不存在");
    }

    private static JsonObject pendingCount(String auditorId) {
        int count = 0;
        for (JsonObject r : store.leaves) {
            count += auditorId.equals(str(r, "auditorId")) && num(r, "auditState") == 0 ? 1 : 0;
        }
        for (JsonObject r : store.reissues) {
            count += auditorId.equals(str(r, "auditorId")) && num(r, "auditState") == 0 ? 1 : 0;
        }
        return ok(new JsonPrimitive(count));
    }

    // ---- dispatched extra work ----

    private static JsonObject dispatchExtraWork(String projectId, JsonElement body) {
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            throw new Fail("请选择人员");
        }
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = store.project(projectId != null ? projectId : str(item, "projectId"));
            if (p == null) {
                throw new Fail("项目不存在");
            }
            JsonObject w = copy(item, "startCreateTime", "endCreateTime", "workersId", "workersName");
            w.addProperty("extraWorkId", store.nextId());
            w.addProperty("hourlyPay", dbl(p, "hourlyPay"));
            w.addProperty("projectId", str(p, "id"));
            w.addProperty("state", "0");
            w.add("clockIn", JsonNull.INSTANCE);
            w.add("clockOff", JsonNull.INSTANCE);
            store.extraWorks.add(w);
        }
        return ok("下派成功", null);
    }

    private static JsonObject unreadExtraWork(String workersId) {
        for (JsonObject w : store.extraWorks) {
            if (str(w, "workersId").equals(workersId) && "0".equals(str(w, "state"))) {
                return ok(w);
            }
        }
        return ok(null);
    }

    private static JsonObject extraWork(JsonObject b) {
        JsonObject w = Store.find(store.extraWorks, "extraWorkId", str(b, "extraWorkId"));
        if (w == null) {
            throw new Fail("加班不存在");
        }
        return w;
    }

    private static JsonObject acceptExtraWork(JsonObject b) {
        extraWork(b).addProperty("state", str(b, "state"));
        return ok(null);
    }

    private static JsonObject judgeExtraWork(String workersId) {
        String today = LocalDate.now().toString();
        for (JsonObject w : store.extraWorks) {
            if (str(w, "workersId").equals(workersId) && "1".equals(str(w, "state"))
                    && str(w, "startCreateTime").startsWith(today) && str(w, "clockOff") == null) {
                return ok(w);
            }
        }
        throw new Fail("今日无加班");
    }

    private static JsonObject clockExtraWork(JsonObject b) {
        JsonObject w = extraWork(b);
        String time = blank(str(b, "clocktime")) ? LocalDateTime.now().format(TIME) : str(b, "clocktime");
        w.addProperty(num(b, "clocktype") == 4 ? "clockOff" : "clockIn", time);
        return ok("打卡成功", null);
    }

    // ---- salary, person, project screens ----

    private static JsonObject salary(String workersId) {
        JsonArray list = new JsonArray();
        String[] sums = {"issuedAmount", "balance", "netPayroll", "ycqts", "individualIncomeTax", "socialDeduct"};
        String[] names = {"issuedAmounts", "balance", "generalIncome", "ycqtsStatistics",
                "individualIncomeTaxStatistics", "socialDeductStatistics"};
        double[] totals = new double[sums.length];
        for (JsonObject r : store.payroll) {
            if (str(r, "workersId").equals(workersId)) {
                list.add(r);
                for (int i = 0; i < sums.length; i++) {
                    totals[i] += dbl(r, sums[i]);
                }
            }
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        for (int i = 0; i < names.length; i++) {
            d.addProperty(names[i], totals[i]);
        }
        return ok(d);
    }

    private static JsonObject updateSalary(JsonObject b) {
        JsonObject r = Store.find(store.payroll, "payrollRecordsId", str(b, "payrollRecordsId"));
        if (r == null) {
            throw new Fail("工资单不存在");
        }
        r.addProperty("state", num(b, "state"));
        r.addProperty("remarks", str(b, "remarks"));
        return ok("提交成功", null);
    }

    private static JsonObject personInfo(String id) {
        JsonObject w = worker(id);
        JsonObject d = new JsonObject();
        d.addProperty("name", str(w, "name"));
        d.addProperty("telephone", str(w, "phone"));
        d.addProperty("workingYears", str(w, "workingYears"));
        d.addProperty("sex", num(w, "sex"));
        d.addProperty("emergencyContactTelephone", str(w, "emergencyContactTelephone"));
        JsonObject user = new JsonObject();
        user.addProperty("createData", str(w, "createData"));
        d.add("user", user);
        return ok(d);
    }

    private static JsonObject complain(JsonObject b) {
        if (blank(str(b, "complaints"))) {
            throw new Fail("内容不能为空");
        }
        JsonObject c = copy(b, "workersId", "phone", "complaints", "labourServicesId");
        c.addProperty("id", store.nextId());
        c.addProperty("createTime", LocalDateTime.now().format(TIME));
        store.complaints.add(c);
        return ok("提交成功", null);
    }

    private static JsonObject personList(String projectId) {
        JsonArray a = new JsonArray();
        for (JsonObject w : store.workers) {
            if (str(w, "projectid").equals(projectId)) {
                a.add(copy(w, "id", "name", "projectid", "typeOfWork", "phone"));
            }
        }
        return ok(a);
    }

    // ---- clocks ----

    /** One day of a worker's clocks as the app's CheckInBean, with late/early types computed. */
    private static JsonObject day(JsonObject worker, LocalDate date) {
        JsonObject p = projectOf(worker);
        boolean future = date.isAfter(LocalDate.now());
        int amount = future ? 0 : num(p, "clockAmount");
        LocalTime start = LocalTime.parse(str(p, "workStart"));
        LocalTime end = LocalTime.parse(str(p, "workEnd"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : store.clocks) {
            if (str(c, "workersid").equals(str(worker, "id")) && str(c, "clocktime").startsWith(date.toString())) {
                found.add(c);
            }
        }
        found.sort((x, y) -> str(x, "clocktime").compareTo(str(y, "clocktime")));
        JsonArray clocks = new JsonArray();
        boolean bad = found.size() < amount;
        for (JsonObject c : found) {
            JsonObject out = c.deepCopy();
            LocalTime t = LocalTime.parse(str(c, "clocktime").substring(11)).truncatedTo(ChronoUnit.MINUTES);
            int type = num(c, "clocktype");
            long late = 0;
            long early = 0;
            if (type == 1 && t.isAfter(start)) {
                type = 3;
                late = Duration.between(start, t).toMinutes();
            } else if (type == 2 && t.isBefore(end)) {
                type = 4;
                early = Duration.between(t, end).toMinutes();
            }
            bad |= type > 2;
            out.addProperty("clocktype", type);
            out.addProperty("laytime", late);
            out.addProperty("earlytime", early);
            clocks.add(out);
        }
        JsonObject d = new JsonObject();
        d.addProperty("concreteTime", date.toString());
        d.addProperty("state", future ? 2 : bad ? 1 : 0);
        d.addProperty("clockAmount", amount);
        d.add("clocks", clocks);
        return d;
    }

    /** "yyyy-M-d ..." (month and day may lack the leading zero) to a date. */
    private static LocalDate date(String text) {
        String[] p = text.trim().split("[- ]");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    private static JsonObject history(Map<String, String> q) {
        JsonObject w = worker(q.get("workersId"));
        JsonArray days = new JsonArray();
        LocalDate end = date(q.get("endCreateTime"));
        for (LocalDate d = date(q.get("startCreateTime")); !d.isAfter(end); d = d.plusDays(1)) {
            days.add(day(w, d));
        }
        return ok(days);
    }

    private static JsonObject clockIn(String workersId, JsonObject b) {
        String id = workersId != null ? workersId : str(b, "workersid") != null ? str(b, "workersid") : str(b, "workersId");
        JsonObject w = worker(id);
        String time = blank(str(b, "clocktime")) ? LocalDateTime.now().format(TIME) : str(b, "clocktime");
        store.addClock(id, str(w, "projectid"), time, num(b, "clocktype"), dbl(b, "longitude"), dbl(b, "latitude"),
                str(b, "clockaddress"));
        return ok("打卡成功", null);
    }

    private static JsonObject position(JsonObject b) {
        JsonObject p = copy(b, "workersid", "clocktype", "latitude", "longitude", "workersname");
        p.addProperty("id", store.nextId());
        p.addProperty("createTime", LocalDateTime.now().format(TIME));
        store.positions.add(p);
        return ok(null);
    }

    // ---- make-up and leave requests ----

    private static JsonObject auditors(String workersId) {
        String projectId = str(worker(workersId), "projectid");
        JsonArray a = new JsonArray();
        for (JsonObject w : store.workers) {
            if (projectId.equals(str(w, "projectid")) && num(w, "role") == 30) {
                a.add(copy(w, "id", "name"));
            }
        }
        return ok(a);
    }

    private static JsonObject addReissue(String workersId, JsonObject b) {
        if (blank(str(b, "reason"))) {
            throw new Fail("原因不能为空");
        }
        JsonObject r = copy(b, "beAuditedId", "beAuditedName", "auditorId", "auditorName", "reissueDate",
                "reissueAuditType", "reason", "projectId");
        if (str(r, "beAuditedId") == null) {
            r.addProperty("beAuditedId", workersId);
        }
        r.addProperty("reissueAuditId", store.nextId());
        r.addProperty("auditState", 0);
        r.addProperty("creationTime", LocalDateTime.now().format(TIME));
        store.reissues.add(r);
        return ok("提交成功", null);
    }

    private static JsonObject addLeave(JsonObject b) {
        if (blank(str(b, "reason"))) {
            throw new Fail("原因不能为空");
        }
        if (blank(str(b, "startCreateTime")) || blank(str(b, "endCreateTime"))) {
            throw new Fail("请选择请假时间");
        }
        JsonObject r = copy(b, "beAuditedId", "beAuditedName", "auditorId", "auditorName", "auditType",
                "startCreateTime", "endCreateTime", "reason");
        r.addProperty("auditId", store.nextId());
        r.addProperty("auditState", 0);
        r.addProperty("creationTime", LocalDateTime.now().format(TIME));
        store.leaves.add(r);
        return ok("提交成功", null);
    }

    /** Pending requests for an auditor as the app's KaoQinSpBean, marked leave (1) or make-up (2). */
    private static JsonObject pending(List<JsonObject> list, String auditorId, int jiaOrBuType) {
        JsonArray a = new JsonArray();
        for (JsonObject r : list) {
            if (auditorId.equals(str(r, "auditorId")) && num(r, "auditState") == 0) {
                JsonObject o = r.deepCopy();
                o.addProperty("jiaOrBuType", jiaOrBuType);
                a.add(o);
            }
        }
        return ok(a);
    }

    private static JsonObject audit(List<JsonObject> list, String idField, JsonObject b) {
        JsonObject r = Store.find(list, idField, str(b, idField));
        if (r == null) {
            throw new Fail("申请不存在");
        }
        r.addProperty("auditState", num(b, "auditState"));
        return ok("审核成功", null);
    }
}
