// Plain stand-in for the app's real server (the real one runs charging cabinets and can't be had): the API table, one small handler per Constants.Url path.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Every API path of Constants.Url, answered in the app's protocol: a POST (GET works too) with a JSON
 * body, the token in the JSON of header {@code user-header}; reply {@code {"retcode":"0","msg":"",...}}
 * with the keys of the model the caller parses, {@code "3"} with a Chinese {@code msg} on an error, and
 * {@code "10100"} when the token is unknown (only the paths marked open need none). Lists that the app
 * pages are cut by the body's {@code page} (1-based, data.json's pageSize a page; page absent or 0 =
 * whole list) and carry their total as {@code xxxVoCount}.
 * <p>
 * Keys that no given model fixes:
 * <pre>
 * LOGIN  /userCenter/login  (open)
 *   request (LoginModel): {"account":"138...","userType":"1|2|3","loginType":"1 password|2 code",
 *                          "password":"...","verificationCode":"..."}
 *   reply: {"retcode":"0","msg":"","token":"...","userType":"1","name":"王建国","phone":"138...",
 *           "userId":"u1","body":{the same token,userType,name,phone,userId}}
 *   errors: 请输入手机号, 该手机号未注册, 该账号不是所选身份, 请输入密码, 密码错误, 请先获取验证码, 验证码错误
 * LOGIN_NUMBER, FORGET_PASS_NUMBER (open): {"account","userType"} -> ok; the code goes to stdout:
 *   "[stub] code for 13800000001: 123456"
 * FORGET_PASS (open): {"account","userType","verificationCode","newLoginPassword"[,"repeatNewLoginPassword"]}
 * LOGIN_OUT (open): forgets the token.
 * PERSON_DATA: {"userInfoVo":{"name","phone","account","userType","userTypeStr","balance",
 *   agent: nickname,nature,natureStr,address(region),addressDetail,email,papers,unionpayAddresunionpayAddress,
 *   branch,unionpayId,shareMoneyProportion,regtime; salesman: salesmanId,agentName;
 *   shop: shopId,shopName,shopownerName,address,agentName,salesmanName}}
 * ADD_SALESMAN: {"name","phone"[,"password"]}; the new salesman logs in with password 123456 unless given.
 * ADD_DAI / YE_ADD_SHOP: new agents (and new shops, when the phone is free) log in with password 123456.
 * DAI_SHOP_COLLECT / DAI_SHOP_CANCLE_COLLECT: {"shopId"}.  DAI_FEN_LIST: {"page"[,"shopId"]} -> orderVoList.
 * GET_CITY: {"version":"1","regionVoList":[{"id":"440000","name":"广东省","children":[{"id":"440300",
 *   "name":"深圳市","children":[{"id":"440305","name":"南山区"}...]}...]}...]} (data.json's regions as they are)
 * GET_BUCKET_INFO: {"dirPath"} -> bucketInfo {host: BASE/upload, dir: dirPath, accessid, policy, signature, expire}
 * GET_OSS_IMG_URL: {"objectName"} -> objectOssUrl BASE/objectName?Expires=...  (served by GET)
 * APP_UPDATE (open): updateAppInfoVo {updateType (data.json appUpdate; "0" none, "1" optional, "2" forced),
 *   downloadAppUrl BASE/download/apk/app.apk, versionName, versionCode, updateDes}
 * </pre>
 */
class Routes {

    interface Api {
        JsonObject call(Req r);
    }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter MD = DateTimeFormatter.ofPattern("MM-dd");

    final JsonObject data;
    private final String base;
    private final StubServer server;
    private final Map<String, Api> table = new LinkedHashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> userId
    private final Map<String, String> codes = new HashMap<>(); // phone, or "ti:"+userId -> code
    private final Map<String, String> regionNames = new HashMap<>();
    private final Random random = new Random();
    private int seq = 100;

    Routes(JsonObject data, String base, StubServer server) {
        this.data = data;
        this.base = base;
        this.server = server;
        indexRegions(arr("regions"));
        for (JsonObject shop : all("shops")) seedImage(s(shop, "imageUrl"), s(shop, "shopName"));
        for (JsonObject clerk : all("clerks")) seedImage(s(clerk, "headImg"), s(clerk, "nickName"));
        table();
    }

    boolean has(String path) {
        return table.containsKey(path);
    }

    synchronized JsonObject call(String path, JsonObject body, String token) {
        String userId = tokens.get(token);
        JsonObject user = userId == null ? null : find("users", "userId", userId);
        if (user == null && !open.contains(path)) return reply("10100", "登录已过期，请重新登录");
        try {
            return table.get(path).call(new Req(body, user));
        } catch (Fail f) {
            return reply(f.code, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return reply("3", "服务器错误：" + e);
        }
    }

    /** A clerk's phone opening the address in the shop's QR code (see StubServer): a new clerk of that shop. */
    synchronized JsonObject bandClerk(String shopId, String nickName) {
        if (find("shops", "shopId", shopId) == null) return reply("3", "商户不存在");
        if (nickName.isEmpty()) return reply("3", "请输入昵称");
        String id = "c" + (++seq), headImg = "img/" + id + ".png";
        seedImage(headImg, nickName);
        arr("clerks").add(obj("shopClerkId", id, "shopId", shopId, "nickName", nickName, "headImg", headImg));
        return ok("shopClerkId", id);
    }

    // ================================================================== the table

    private void table() {
        // ---------------------------------------------------------- account
        on("/userCenter/login", true, r -> {
            String phone = r.str("account", "phone");
            if (phone.isEmpty()) throw err("请输入手机号");
            JsonObject u = userByPhone(phone);
            if (u == null) throw err("该手机号未注册");
            if (!r.str("userType").isEmpty() && !r.str("userType").equals(s(u, "userType"))) throw err("该账号不是所选身份");
            String pass = r.str("password", "loginPassword");
            if ("2".equals(r.str("loginType")) || (pass.isEmpty() && !r.str("verificationCode").isEmpty())) {
                checkCode(phone, r.str("verificationCode"));
            } else if (pass.isEmpty()) {
                throw err("请输入密码");
            } else if (!pass.equals(s(u, "password"))) {
                throw err("密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, s(u, "userId"));
            JsonObject info = obj("token", token, "userType", s(u, "userType"), "name", s(u, "name"),
                    "phone", phone, "userId", s(u, "userId"));
            JsonObject reply = ok();
            info.entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
            reply.add("body", info);
            return reply;
        });
        on("/userCenter/sendLoginVerificationCode", true, r -> sendCodeTo(r));
        on("/userCenter/sendRetrieveLoginPasswordVerificationCode", true, r -> sendCodeTo(r));
        on("/userCenter/retrieveLoginPassword", true, r -> {
            JsonObject u = userFor(r);
            checkCode(s(u, "phone"), r.str("verificationCode"));
            setPassword(u, "password", r.str("newLoginPassword"), r.body.has("repeatNewLoginPassword")
                    ? r.str("repeatNewLoginPassword") : r.str("newLoginPassword"), "请输入新密码");
            return ok();
        });
        on("/userCenter/logout", true, r -> {
            tokens.values().removeIf(id -> r.user != null && id.equals(s(r.user, "userId")));
            return ok();
        });
        on("/userCenter/getCurrentUserInfo", false, r -> ok("userInfoVo", personInfo(r.user)));
        on("/userCenter/updateLoginPassword", false, r -> {
            if (!r.str("oldLoginPassword", "oldPassword").equals(s(r.user, "password"))) throw err("原密码错误");
            setPassword(r.user, "password", r.str("newLoginPassword"), r.str("repeatNewLoginPassword"), "请输入新密码");
            return ok();
        });
        on("/userCenter/updateUserWithDrawPassword", false, r -> {
            if (s(r.user, "withDrawPassword").isEmpty()) throw err("请先设置提现密码");
            if (!r.str("oldWithDrawPassword").equals(s(r.user, "withDrawPassword"))) throw err("原提现密码错误");
            setPassword(r.user, "withDrawPassword", r.str("newWithDrawPassword"), r.str("repeatNewWithDrawPassword"), "请输入新提现密码");
            return ok();
        });
        on("/userCenter/getCustomerServiceInfo", false, r -> {
            JsonObject cs = data.getAsJsonObject("customerService");
            return ok("customerServiceTel", s(cs, "tel"), "customerQuestionVoList", cs.get("questions"));
        });
        on("/userCenter/getAppUpdateStatus", true, r -> {
            JsonObject vo = data.has("appUpdate") ? data.getAsJsonObject("appUpdate").deepCopy() : new JsonObject();
            if (s(vo, "updateType").isEmpty()) vo.addProperty("updateType", "0");
            vo.addProperty("downloadAppUrl", base + "/download/apk/app.apk");
            return ok("updateAppInfoVo", vo, "des", s(vo, "updateDes"));
        });

        // ---------------------------------------------------------- withdraw
        on("/withDraw/getWithDrawMoney", false, r -> {
            String card = s(r.user, "bankCard");
            String bank = s(r.user, "bank") + (card.length() > 4 ? "(" + card.substring(card.length() - 4) + ")" : "");
            return ok("withDrawMoney", round(d(r.user, "balance")), "bank", bank,
                    "passwordStatus", s(r.user, "withDrawPassword").isEmpty() ? 1 : 0);
        });
        on("/withDraw/getWithDrawApplyByPage", false, r -> paged(r, "withDrawApplyVoList", "withDrawApplyVoCount",
                all("withdrawals").stream().filter(w -> s(w, "userId").equals(s(r.user, "userId")))
                        .sorted(Comparator.comparing(this::withdrawTime).reversed())
                        .map(w -> obj("applyDate", withdrawTime(w).format(DAY), "applyTime", withdrawTime(w).format(TIME),
                                "money", m(d(w, "money")), "bank", s(r.user, "bank"), "applyStatus", s(w, "applyStatus")))
                        .collect(Collectors.toList())));
        on("/withDraw/addWithDrawPassword", false, r -> {
            if (!s(r.user, "withDrawPassword").isEmpty()) throw err("提现密码已设置，请使用修改提现密码");
            setPassword(r.user, "withDrawPassword", r.str("withDrawPassword"), r.str("repeatWithDrawPassword"), "请输入提现密码");
            return ok();
        });
        on("/withDraw/addWithDrawApply", false, r -> {
            if (s(r.user, "withDrawPassword").isEmpty()) throw err("请先设置提现密码");
            if (!r.str("withDrawPassword").equals(s(r.user, "withDrawPassword"))) throw err("提现密码错误");
            double balance = d(r.user, "balance");
            double amount = r.str("money").isEmpty() ? balance : num(r.str("money"));
            if (amount <= 0 || balance <= 0) throw err("可提现金额不足");
            if (amount > balance + 1e-9) throw err("提现金额超过可提现金额");
            r.user.addProperty("balance", round(balance - amount));
            LocalDateTime now = LocalDateTime.now();
            arr("withdrawals").add(obj("userId", s(r.user, "userId"), "money", m(amount), "applyStatus", "0",
                    "date", now.format(DAY), "time", now.format(TIME)));
            return ok("money", m(amount));
        });
        on("/withDraw/sendWithDrawPhoneVerificationCode", false, r -> {
            sendCode("ti:" + s(r.user, "userId"), s(r.user, "phone"));
            return ok();
        });
        on("/withDraw/forgetWithDrawPassword", false, r -> {
            checkCode("ti:" + s(r.user, "userId"), r.str("phoneVerificationCode", "verificationCode"));
            setPassword(r.user, "withDrawPassword", r.str("newWithDrawPassword"), r.str("repeatNewWithDrawPassword"), "请输入新提现密码");
            return ok();
        });

        // ---------------------------------------------------------- salesmen
        on("/salesman/addSalesman", false, r -> {
            if (!"1".equals(r.type())) throw err("只有代理商可以添加业务员");
            String name = r.str("name", "trueName", "nickname");
            String phone = r.str("phone", "account");
            if (name.isEmpty()) throw err("请输入业务员姓名");
            if (phone.isEmpty()) throw err("请输入业务员手机号");
            if (!phone.matches("1\\d{10}")) throw err("手机号格式不正确");
            if (userByPhone(phone) != null) throw err("该手机号已注册");
            String id = "s" + (++seq);
            arr("salesmen").add(obj("salesmanId", id, "agentId", r.ref(), "name", name, "phone", phone,
                    "regtime", LocalDateTime.now().format(FULL)));
            addUser("2", phone, name, id, r.str("password").isEmpty() ? "123456" : r.str("password"));
            return ok("salesmanId", id);
        });
        Api salesmen = r -> paged(r, "salesmanVoList", "salesmanVoCount", all("salesmen").stream()
                .filter(x -> s(x, "agentId").equals(agentIdOf(r.user))).map(this::salesmanView).collect(Collectors.toList()));
        on("/salesman/getSalesmanVoListByPage", false, salesmen);
        on("/salesman/getAllSalesmanVoListByPage", false, salesmen);

        // ---------------------------------------------------------- agents
        on("/agent/getNextAgentVoListByPage", false, r -> paged(r, "agentVoList", "agentVoCount",
                subAgents(r).stream().map(this::agentView).collect(Collectors.toList())));
        on("/agent/getAgentVo", false, r -> {
            JsonObject a = find("agents", "agentId", r.str("agentId"));
            if (a == null || !(s(a, "parentAgentId").equals(agentIdOf(r.user)) || s(a, "agentId").equals(agentIdOf(r.user))))
                throw err("代理商不存在");
            return ok("agentVo", agentView(a));
        });
        on("/agent/addAgent", false, r -> {
            if (!"1".equals(r.type())) throw err("只有代理商可以添加下级代理");
            boolean company = "1".equals(r.str("nature"));
            if (company && r.str("enterpriseName").isEmpty()) throw err("请输入企业名称");
            if (r.str("nickname").isEmpty()) throw err("请输入姓名");
            String phone = r.str("phone");
            if (phone.isEmpty()) throw err("请输入手机号");
            if (userByPhone(phone) != null) throw err("该手机号已注册");
            JsonObject t = find("shareTemplates", "shareTemplateId", r.str("shareTemplateId"));
            if (t == null || !s(t, "agentId").equals(r.ref())) throw err("请选择分润模板");
            JsonObject a = new JsonObject();
            r.body.entrySet().forEach(e -> a.addProperty(e.getKey(), str(e.getValue())));
            String id = "a" + (++seq);
            a.addProperty("agentId", id);
            a.addProperty("parentAgentId", r.ref());
            a.addProperty("nature", company ? "1" : "0");
            a.addProperty("shareMoneyProportion", s(t, "proportionSubAgent"));
            a.addProperty("profit", "0.00");
            a.addProperty("regtime", LocalDateTime.now().format(FULL));
            arr("agents").add(a);
            addUser("1", phone, r.str("nickname"), id, "123456");
            return ok("agentId", id);
        });

        // ---------------------------------------------------------- statistics
        on("/orderStatistics/getAgentIncomeByYestoday", false, r -> summary(myOrders(r.user), profitKey(r.user), yesterday()));
        on("/orderStatistics/getAgentIncomeByMonth", false, r -> summary(myOrders(r.user), profitKey(r.user), thisMonth()));
        on("/orderStatistics/getAgentTopByProfit", false, r -> {
            List<JsonObject> top = subAgents(r).stream()
                    .sorted(Comparator.comparingDouble((JsonObject a) -> d(a, "monthPayMoney")).reversed())
                    .limit(10).collect(Collectors.toList());
            JsonArray list = new JsonArray(), names = new JsonArray(), counts = new JsonArray(), profits = new JsonArray();
            for (JsonObject a : top) {
                list.add(obj("agentName", s(a, "nickname"), "actPayMoneySum", m(d(a, "monthPayMoney")),
                        "orderCount", String.valueOf((long) d(a, "monthOrderCount")), "orderProfit", m(d(a, "monthProfit")),
                        "orderDate", today().format(DAY)));
                names.add(s(a, "nickname"));
                counts.add(String.valueOf((long) d(a, "monthOrderCount")));
                profits.add(m(d(a, "monthProfit")));
            }
            return ok("agentProfitTopVo", obj("agentOrderSummaryVoList", list, "xserial", names,
                    "yorderCount", counts, "yprofit", profits));
        });
        on("/orderStatistics/getAgentProfitChart", false, r -> {
            int days = r.num("days", "dayCount", 7);
            double f = !r.str("agentId").isEmpty() && !r.str("agentId").equals(agentIdOf(r.user)) ? 0.5 : factor(r.user);
            return ok("orderChartVo", obj("orderDate", chartDates(days, MD), "orderProfit", chart("profit", days, f),
                    "orderCount", chart("count", days, f)));
        });
        on("/orderStatistics/getAgentProfitDetail", false, r -> {
            int days = r.num("dayCount", "days", 7);
            JsonArray p = chart("profit", days, factor(r.user)), c = chart("count", days, factor(r.user)), dates = chartDates(days, DAY);
            JsonArray list = new JsonArray();
            double total = 0;
            for (int i = days - 1; i >= 0; i--) {
                double profit = num(p.get(i).getAsString());
                total += profit;
                list.add(obj("orderDate", dates.get(i).getAsString(), "orderCount", c.get(i).getAsString(),
                        "orderProfit", m(profit), "actPayMoneySum", m(profit * 5), "agentName", s(r.user, "name")));
            }
            return ok("agentProfitVo", obj("profitTotal", m(total), "agentOrderSummaryVoList", list));
        });
        on("/orderStatistics/getTodayOrderSummary", false, r -> {
            LocalDate day = dateOr(r.str("searchDate"), today());
            List<JsonObject> orders = myOrders(r.user).stream().filter(o -> created(o).toLocalDate().equals(day)).collect(Collectors.toList());
            JsonArray hours = new JsonArray(), counts = new JsonArray();
            for (int h = 0; h < 24; h += 2) {
                int from = h;
                hours.add(h + "时");
                counts.add(String.valueOf(orders.stream().filter(o -> created(o).getHour() / 2 * 2 == from).count()));
            }
            return ok("todayOrderSummaryVo", obj("todayOrderCount", String.valueOf(orders.size()),
                    "todayOrderProfit", m(sum(orders, profitKey(r.user))), "xdate", hours, "ycount", counts));
        });
        on("/orderStatistics/getOrderVoList", false, r -> orderList(r, myOrders(r.user).stream()
                .filter(o -> r.str("searchDate").isEmpty() || created(o).toLocalDate().equals(dateOr(r.str("searchDate"), today())))
                .filter(o -> r.str("orderStatus").isEmpty() || s(o, "orderStatus").equals(r.str("orderStatus")))
                .filter(o -> r.str("deviceType").isEmpty() || s(o, "deviceType").equals(r.str("deviceType")))));
        on("/orderStatistics/getOrderVoListToday", false, r -> orderList(r, myOrders(r.user).stream()
                .filter(o -> created(o).toLocalDate().equals(today()))
                .filter(o -> r.str("deviceType").isEmpty() || s(o, "deviceType").equals(r.str("deviceType")))));
        on("/orderStatistics/getOrderVoListByShop", false, r -> orderList(r, myOrders(r.user).stream()
                .filter(o -> r.str("shopId").isEmpty() || s(o, "shopId").equals(r.str("shopId")))));
        on("/orderStatistics/getSalesMenProfitDetail", false, r -> {
            int days = r.num("days", "dayCount", 7);
            JsonObject sm = salesmanUser(r);
            double f = 0.3 * myShops(sm).size() / Math.max(1, myShops(obj("userType", "1", "refId", agentIdOf(sm))).size());
            JsonArray p = chart("profit", days, f);
            double total = 0;
            for (JsonElement e : p) total += num(e.getAsString());
            return ok("salesMenChartVo", obj("profitTotal", m(total), "dateArr", chartDates(days, MD), "profitArr", p));
        });
        on("/orderStatistics/getSalesMenIncomeByToday", false, r -> summary(salesmanOrders(r), "salesmanProfit", is(today())));
        on("/orderStatistics/getSalesMenIncomeByYestoday", false, r -> summary(salesmanOrders(r), "salesmanProfit", yesterday()));
        on("/orderStatistics/getSalesMenIncomeByMonth", false, r -> summary(salesmanOrders(r), "salesmanProfit", thisMonth()));
        on("/orderStatistics/getSalesMenProfitDetailList", false, r -> {
            List<JsonObject> orders = myOrders(r.user).stream().filter(o -> thisMonth().test(created(o).toLocalDate())).collect(Collectors.toList());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject shop : myShops(r.user)) {
                List<JsonObject> mine = orders.stream().filter(o -> s(o, "shopId").equals(s(shop, "shopId"))).collect(Collectors.toList());
                rows.add(obj("shopId", s(shop, "shopId"), "shopName", s(shop, "shopName"), "orderCount", String.valueOf(mine.size()),
                        "orderProfit", m(sum(mine, profitKey(r.user)))));
            }
            rows.sort(Comparator.comparingDouble((JsonObject x) -> num(s(x, "orderProfit"))).reversed());
            JsonObject reply = paged(r, "salesProfitVoList", "salesProfitVoCount", rows);
            reply.addProperty("profitTotal", m(sum(orders, profitKey(r.user))));
            return reply;
        });
        on("/orderStatistics/getShopIncomeAll", false, r -> summary(myOrders(r.user), profitKey(r.user), x -> true));
        on("/orderStatistics/getShopIncomeByYestoday", false, r -> summary(myOrders(r.user), profitKey(r.user), yesterday()));
        on("/orderStatistics/getShopIncomeByWeek", false, r -> summary(myOrders(r.user), profitKey(r.user), lastDays(7)));
        on("/orderStatistics/getShopIncomeByMonth", false, r -> summary(myOrders(r.user), profitKey(r.user), thisMonth()));
        on("/orderStatistics/getShopOrderCountByMonth", false, r -> summary(myOrders(r.user), profitKey(r.user), thisMonth()));
        on("/orderStatistics/getShopOrderCountByWeek", false, r -> summary(myOrders(r.user), profitKey(r.user), lastDays(7)));
        on("/orderStatistics/getShopIncomeByDate", false, r -> summary(myOrders(r.user), profitKey(r.user), is(dateOr(r.str("searchDate"), today()))));

        // ---------------------------------------------------------- devices
        on("/device/getDeviceListByPage", false, r -> paged(r, "deviceVoList", "deviceVoCount", myDevices(r.user).stream()
                .filter(x -> r.str("deviceType").isEmpty() || s(x, "deviceType").equals(r.str("deviceType")))
                .filter(x -> "3".equals(r.type()) || r.str("deviceAllotStatus").isEmpty()
                        || s(x, "shopId").isEmpty() == "1".equals(r.str("deviceAllotStatus")))
                .map(this::deviceView).collect(Collectors.toList())));
        on("/device/addAllotDevice", false, r -> {
            JsonObject shop = myShop(r, r.str("shopId"), "请选择商户");
            List<String> nos = r.strs("deviceNos");
            if (nos.isEmpty()) throw err("请选择要分配的设备");
            List<JsonObject> devs = new ArrayList<>();
            for (String no : nos) {
                JsonObject x = myDevice(r.user, no);
                if (!s(x, "shopId").isEmpty()) throw err("设备已分配：" + s(x, "businessId"));
                devs.add(x);
            }
            devs.forEach(x -> x.addProperty("shopId", s(shop, "shopId")));
            return ok();
        });
        on("/device/updateRecoverDevice", false, r -> {
            List<String> nos = r.strs("deviceNos");
            if (nos.isEmpty()) throw err("请选择要回收的设备");
            List<JsonObject> devs = new ArrayList<>();
            for (String no : nos) {
                JsonObject x = myDevice(r.user, no);
                if (s(x, "shopId").isEmpty()) throw err("设备未分配：" + s(x, "businessId"));
                devs.add(x);
            }
            devs.forEach(x -> x.addProperty("shopId", ""));
            return ok();
        });
        Api shopDevices = r -> {
            JsonObject shop = myShop(r, r.str("shopId"), "商户不存在");
            return paged(r, "shopDeviceVoList", "shopDeviceVoCount", all("devices").stream()
                    .filter(x -> s(x, "shopId").equals(s(shop, "shopId")))
                    .filter(x -> r.str("deviceType").isEmpty() || s(x, "deviceType").equals(r.str("deviceType")))
                    .map(this::deviceView).collect(Collectors.toList()));
        };
        on("/device/getShopDeviceBoxByPage", false, shopDevices);
        on("/device/getSalesmanShopDeviceBoxByPage", false, shopDevices);
        on("/device/getSalesMenDeviceInfo", false, r -> {
            JsonObject sm = find("salesmen", "salesmanId", r.str("salesMenId", "salesmanId", "ascriptionSaleman"));
            if (sm == null || !s(sm, "agentId").equals(agentIdOf(r.user))) throw err("业务员不存在");
            Set<String> shops = all("shops").stream().filter(x -> s(x, "salesmanId").equals(s(sm, "salesmanId")))
                    .map(x -> s(x, "shopId")).collect(Collectors.toSet());
            List<JsonObject> devs = all("devices").stream().filter(x -> shops.contains(s(x, "shopId"))).collect(Collectors.toList());
            JsonObject reply = ok("deviceBoxCount", devs.stream().filter(x -> "0".equals(s(x, "deviceType"))).count(),
                    "deviceLineCount", devs.stream().filter(x -> "1".equals(s(x, "deviceType"))).count(),
                    "devicePowerCount", devs.stream().mapToInt(x -> x.has("slots") ? x.getAsJsonArray("slots").size() : 0).sum());
            String[][] groups = {{"0", "onLine"}, {"1", "notOnLine"}, {"2", "abnormal"}};
            for (String[] g : groups) {
                List<JsonObject> part = devs.stream().filter(x -> g[0].equals(s(x, "deviceStatus")))
                        .map(this::deviceView).collect(Collectors.toList());
                reply.add(g[1] + "SalesMenDeviceBoxVoList", jarr(part));
                reply.addProperty(g[1] + "DeviceCountPercentage", devs.isEmpty() ? "0"
                        : String.format(Locale.ROOT, "%.1f", part.size() * 100.0 / devs.size()));
            }
            return reply;
        });
        on("/device/verifyAgentScanCode", false, r -> {
            String no = r.str("businessId");
            JsonObject x = all("devices").stream().filter(v -> s(v, "businessId").equals(no) || s(v, "deviceId").equals(no))
                    .findFirst().orElse(null);
            if (x == null || !s(x, "agentId").equals(agentIdOf(r.user))) throw err("设备不存在或不属于您");
            if (!"0".equals(s(x, "deviceType"))) throw err("该设备不是机柜");
            return ok("boxId", s(x, "deviceId"), "businessId", s(x, "businessId"));
        });
        on("/device/getDeviceBoxVo", false, r -> {
            JsonObject x = box(r);
            JsonObject vo = deviceView(x);
            vo.addProperty("heartTime", LocalDateTime.now().minusMinutes(1).format(FULL));
            vo.add("devicePowerVoList", x.has("slots") ? x.get("slots").deepCopy() : new JsonArray());
            return ok("devicBoxVo", vo);
        });
        on("/device/ejectPowerDeviceBox", false, r -> {
            JsonObject x = box(r);
            JsonArray slots = x.has("slots") ? x.getAsJsonArray("slots") : new JsonArray();
            for (int i = 0; i < slots.size(); i++) {
                JsonObject slot = slots.get(i).getAsJsonObject();
                if (s(slot, "trenchNum").equals(r.str("trenchNum"))) {
                    slots.remove(i);
                    StubServer.log("ejected power bank " + s(slot, "powerId") + " from " + s(x, "businessId") + " slot " + s(slot, "trenchNum"));
                    return ok();
                }
            }
            throw err("该槽位没有充电宝");
        });
        on("/device/getDeviceCount", false, r -> {
            List<JsonObject> placed = myDevices(r.user).stream().filter(x -> !s(x, "shopId").isEmpty()).collect(Collectors.toList());
            return ok("deviceBoxCount", placed.stream().filter(x -> "0".equals(s(x, "deviceType"))).count(),
                    "deviceLineCount", placed.stream().filter(x -> "1".equals(s(x, "deviceType"))).count());
        });

        // ---------------------------------------------------------- shops
        on("/shop/getAllShopVoList", false, r -> paged(r, "shopVoList", "shopVoCount", myShops(r.user).stream()
                .filter(x -> r.str("shopName").isEmpty() || s(x, "shopName").contains(r.str("shopName")))
                .sorted(Comparator.comparing((JsonObject x) -> s(x, "regtime")).reversed())
                .map(this::shopView).collect(Collectors.toList())));
        on("/shop/getCollectShopVoList", false, r -> paged(r, "shopVoList", "shopVoCount", myShops(r.user).stream()
                .filter(x -> x.has("collected") && x.get("collected").getAsBoolean())
                .map(this::shopView).collect(Collectors.toList())));
        on("/shop/collectShop", false, r -> {
            myShop(r, r.str("shopId"), "商户不存在").addProperty("collected", true);
            return ok();
        });
        on("/shop/cancelCollectShop", false, r -> {
            myShop(r, r.str("shopId"), "商户不存在").addProperty("collected", false);
            return ok();
        });
        on("/shop/getShopNum", false, r -> ok("shopNum", myShops(r.user).size()));
        on("/shop/getShopShareMoneyTotal", false, r -> ok("shareMoneyTotal", round(sum(myOrders(r.user), profitKey(r.user)))));
        on("/shop/getShopMessageNum", false, r -> ok("messageNum",
                myShops(r.user).stream().filter(x -> "0".equals(s(x, "verifyStatus"))).count()));
        on("/shop/getVerifyShopList", false, r -> paged(r, "shopVoList", "shopVoCount", myShops(r.user).stream()
                .filter(x -> "0".equals(r.str("state")) == "0".equals(s(x, "verifyStatus")))
                .filter(x -> r.str("name").isEmpty() || s(x, "shopName").contains(r.str("name"))
                        || s(x, "shopownerName").contains(r.str("name")))
                .sorted(Comparator.comparing((JsonObject x) -> s(x, "regtime")).reversed())
                .map(this::shopView).collect(Collectors.toList())));
        on("/shop/getVerifyShopDetail", false, r -> ok("shopVo", shopView(myShop(r, r.str("shopId"), "商户不存在"))));
        on("/shop/getShopVo", false, r -> ok("shopVo", shopView(myShop(r, r.str("shopId"), "商户不存在"))));
        on("/shop/verifyShop", false, r -> {
            JsonObject shop = myShop(r, r.str("shopId"), "商户不存在");
            String state = r.str("state");
            if (!"1".equals(state) && !"2".equals(state)) throw err("审核结果不正确");
            if ("2".equals(state) && r.str("opinion").isEmpty()) throw err("请填写审核意见");
            shop.addProperty("verifyStatus", state);
            shop.addProperty("opinion", r.str("opinion"));
            return ok();
        });
        on("/shop/deleteShop", false, r -> {
            JsonObject shop = myShop(r, r.str("shopId"), "商户不存在");
            all("devices").stream().filter(x -> s(x, "shopId").equals(s(shop, "shopId"))).forEach(x -> x.addProperty("shopId", ""));
            arr("shops").remove(shop);
            return ok();
        });
        on("/shop/addShop", false, r -> {
            if (r.str("shopownerName").isEmpty()) throw err("请输入店主姓名");
            if (r.str("phone").isEmpty()) throw err("请输入手机号");
            if (r.str("shopName").isEmpty()) throw err("请输入店铺名称");
            if (r.str("shareTemplateId").isEmpty()) throw err("请选择分润模板");
            JsonObject shop = new JsonObject();
            r.body.entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) shop.addProperty(e.getKey(), str(e.getValue()));
            });
            String id = "sh" + (++seq);
            shop.addProperty("shopId", id);
            shop.addProperty("agentId", agentIdOf(r.user));
            shop.addProperty("salesmanId", "2".equals(r.type()) ? r.ref() : "");
            shop.addProperty("verifyStatus", "0");
            shop.addProperty("collected", false);
            shop.addProperty("shareMoney", "0.00");
            shop.addProperty("regtime", LocalDateTime.now().format(FULL));
            if (r.body.has("chargingTempate") && r.body.get("chargingTempate").isJsonObject())
                shop.add("chargingTempate", r.body.get("chargingTempate"));
            if (r.body.has("lineChargingList") && r.body.get("lineChargingList").isJsonArray())
                shop.add("lineChargingVo", r.body.get("lineChargingList"));
            arr("shops").add(shop);
            if (userByPhone(r.str("phone")) == null) addUser("3", r.str("phone"), r.str("shopownerName"), id, "123456");
            return ok("shopId", id);
        });

        // ---------------------------------------------------------- templates, lists of choices
        on("/shareTemplate/addShareTemplate", false, r -> {
            if (!"1".equals(r.type())) throw err("只有代理商可以添加分润模板");
            if (r.str("shareTemplateName").isEmpty()) throw err("请输入模板名称");
            String type = r.str("shareType");
            if (!"2".equals(type) && !"3".equals(type)) throw err("模板类型不正确");
            String id = "t" + (++seq);
            arr("shareTemplates").add(obj("shareTemplateId", id, "agentId", r.ref(), "shareTemplateName", r.str("shareTemplateName"),
                    "shareType", type, "proportionAgent", r.str("proportionAgent"), "proportionSubAgent", r.str("proportionSubAgent"),
                    "proportionShop", r.str("proportionShop"), "remark", r.str("remark"), "regtime", LocalDateTime.now().format(FULL)));
            return ok("shareTemplateId", id);
        });
        on("/shareTemplate/getShareTemplateVoListByPage", false, r -> paged(r, "shareTemplateVoList", "shareTemplateVoCount",
                templates(r.user, r.str("type", "shareType"))));
        on("/shareTemplate/getShareTemplateVoList", false, r -> whole("shareTemplateVoList", "shareTemplateVoCount",
                templates(r.user, r.str("type", "shareType").isEmpty() ? "2" : r.str("type", "shareType"))));
        on("/shareTemplate/getShareTemplateVoListBySelf", false, r -> whole("shareTemplateVoList", "shareTemplateVoCount",
                templates(r.user, "3")));
        on("/shareTemplate/getDistributableProportion", false, r -> {
            JsonObject a = find("agents", "agentId", agentIdOf(r.user));
            return ok("distributableProportion", a == null ? "0" : s(a, "shareMoneyProportion"));
        });
        on("/region/getAllRegionVoListNoType", false, r -> ok("version", s(data, "regionVersion"), "regionVoList", arr("regions")));
        on("/bank/getAllBankVoList", false, r -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < arr("banks").size(); i++)
                list.add(obj("bankId", String.valueOf(i + 1), "bankName", arr("banks").get(i).getAsString()));
            return ok("bankVoList", list, "bankVoCount", list.size());
        });
        on("/industry/getAllIndustryVoList", false, r -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < arr("industries").size(); i++)
                list.add(obj("industryId", String.valueOf(i + 1), "name", arr("industries").get(i).getAsString()));
            return ok("industryVoList", list);
        });
        on("/lineChargingTemplate/getLineChargingVoList", false, r -> ok("lineChargingVoList", arr("lineChargingTemplates")));

        // ---------------------------------------------------------- shop clerks
        on("/shopClerk/getShopClerkVoListByPage", false, r -> paged(r, "shopClerkVoList", "shopClerkVoCount",
                all("clerks").stream().filter(c -> s(c, "shopId").equals(myShopId(r.user)))
                        .map(c -> obj("shopClerkId", s(c, "shopClerkId"), "nickName", s(c, "nickName"), "headImg", url(s(c, "headImg"))))
                        .collect(Collectors.toList())));
        on("/shopClerk/getBandSHopClerkQR", false, r ->
                ok("base64QR", StubServer.qrBase64(base + "/shopClerk/band?shopId=" + myShopId(r.user))));
        on("/shopClerk/delShopClerk", false, r -> {
            JsonObject c = find("clerks", "shopClerkId", r.str("shopClerkId"));
            if (c == null || !s(c, "shopId").equals(myShopId(r.user))) throw err("店员不存在");
            arr("clerks").remove(c);
            return ok();
        });

        // ---------------------------------------------------------- storage
        on("/rongduOss/getPrivateBucketInfo", false, r -> {
            String dir = r.str("dirPath").isEmpty() ? "image_android_upload/image_android_upload/" : r.str("dirPath");
            if (!dir.endsWith("/")) dir += "/";
            long expire = System.currentTimeMillis() / 1000 + 3600;
            // A real OSS post policy gives its expiration as an ISO 8601 time in GMT, and its
            // signature is an HMAC-SHA1 of the encoded policy made with the secret key. Here the
            // expiration is epoch seconds, and the access id and signature are fixed strings, so
            // OSS itself would refuse a form built from this bucketInfo.
            String policy = Base64.getEncoder().encodeToString(("{\"expiration\":\"" + expire + "\",\"conditions\":[[\"starts-with\",\"$key\",\""
                    + dir + "\"]]}").getBytes(StandardCharsets.UTF_8));
            return ok("bucketInfo", obj("host", base + "/upload", "dir", dir, "accessid", "stub-access-id", "policy", policy,
                    "signature", "stub-signature", "expire", String.valueOf(expire)));
        });
        on("/rongduOss/getPrivateOssUrl", false, r -> {
            String name = r.str("objectName");
            if (name.isEmpty()) throw err("文件名不能为空");
            // The Signature parameter is a fixed string, not computed from the object name and
            // expiry as in an OSS signed URL, so the address only works where the signature goes
            // unchecked.
            return ok("objectOssUrl", url(name) + "?Expires=" + (System.currentTimeMillis() / 1000 + 3600)
                    + "&OSSAccessKeyId=stub-access-id&Signature=stub");
        });
    }

    private void on(String path, boolean isOpen, Api api) {
        table.put(path, api);
        if (isOpen) open.add(path);
    }

    // ================================================================== request and reply helpers

    final class Req {
        final JsonObject body;
        final JsonObject user;

        Req(JsonObject body, JsonObject user) {
            this.body = body;
            this.user = user;
        }

        /** The first non-empty value among keys, as text ("" if none). */
        String str(String... keys) {
            for (String k : keys) {
                String v = body.has(k) ? Routes.str(body.get(k)) : "";
                if (!v.isEmpty()) return v;
            }
            return "";
        }

        /** A list of text values: a JSON array, or one string split at commas. */
        List<String> strs(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(key);
            if (e != null && e.isJsonArray()) {
                e.getAsJsonArray().forEach(x -> out.add(Routes.str(x)));
            } else {
                for (String x : str(key).split(",")) out.add(x.trim());
            }
            out.removeIf(String::isEmpty);
            return out;
        }

        int num(String key, String other, int dflt) {
            String v = str(key, other);
            try {
                return v.isEmpty() ? dflt : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        String type() {
            return s(user, "userType");
        }

        String ref() {
            return s(user, "refId");
        }
    }

    static Fail err(String msg) {
        return new Fail("3", msg);
    }

    static JsonObject reply(String code, String msg) {
        return obj("retcode", code, "msg", msg);
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = obj("retcode", "0", "msg", "");
        JsonObject rest = obj(kv);
        rest.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** An object from key, value pairs (values: JsonElement, String, Number, Boolean, List of JsonObject). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof List) o.add(k, jarr((List<?>) v));
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }

    static JsonArray jarr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x instanceof JsonElement ? (JsonElement) x : new JsonPrimitive(String.valueOf(x)));
        return a;
    }

    /** One page of items (page from the body, pageSize from data.json) with the total count. */
    private JsonObject paged(Req r, String listKey, String countKey, List<JsonObject> items) {
        int page = r.num("page", "pageNum", 0);
        int size = data.has("pageSize") ? data.get("pageSize").getAsInt() : 10;
        List<JsonObject> cut = page <= 0 ? items
                : items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size));
        return ok(listKey, jarr(cut), countKey, items.size());
    }

    private JsonObject whole(String listKey, String countKey, List<JsonObject> items) {
        return ok(listKey, jarr(items), countKey, items.size());
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) return e.getAsString().trim();
        if (e.isJsonArray()) {
            List<String> parts = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> parts.add(str(x)));
            return String.join(",", parts);
        }
        return e.toString();
    }

    static String s(JsonObject o, String key) {
        return o == null ? "" : str(o.get(key));
    }

    static double d(JsonObject o, String key) {
        return num(s(o, key));
    }

    static double num(String v) {
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String m(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ================================================================== data access

    JsonArray arr(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        arr(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    JsonObject find(String list, String key, String id) {
        if (id == null || id.isEmpty()) return null;
        return all(list).stream().filter(o -> id.equals(s(o, key))).findFirst().orElse(null);
    }

    private JsonObject userByPhone(String phone) {
        return find("users", "phone", phone);
    }

    private JsonObject userFor(Req r) {
        String phone = r.str("account", "phone");
        if (phone.isEmpty()) throw err("请输入手机号");
        JsonObject u = userByPhone(phone);
        if (u == null) throw err("该手机号未注册");
        if (!r.str("userType").isEmpty() && !r.str("userType").equals(s(u, "userType"))) throw err("该账号不是所选身份");
        return u;
    }

    private void addUser(String type, String phone, String name, String refId, String password) {
        arr("users").add(obj("userId", "u" + (++seq), "userType", type, "phone", phone, "password", password,
                "withDrawPassword", "", "name", name, "refId", refId, "balance", 0, "bank", "", "bankCard", ""));
    }

    private JsonObject sendCodeTo(Req r) {
        JsonObject u = userFor(r);
        sendCode(s(u, "phone"), s(u, "phone"));
        return ok();
    }

    private void sendCode(String key, String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(key, code);
        StubServer.log("code for " + phone + ": " + code);
    }

    private void checkCode(String key, String code) {
        String want = codes.get(key);
        if (want == null) throw err("请先获取验证码");
        if (code == null || !want.equals(code.trim())) throw err("验证码错误");
        codes.remove(key);
    }

    private static void setPassword(JsonObject user, String field, String pass, String repeat, String emptyMsg) {
        if (pass.isEmpty()) throw err(emptyMsg);
        if (!pass.equals(repeat)) throw err("两次输入的密码不一致");
        if (pass.length() < 6) throw err("密码不能少于6位");
        user.addProperty(field, pass);
    }

    // ---------------------------------------------------------------- scope of the logged-in user

    /** The agent a user works under: the agent itself, a salesman's or a shop's agent. */
    private String agentIdOf(JsonObject user) {
        String ref = s(user, "refId");
        switch (s(user, "userType")) {
            case "1": return ref;
            case "2": return s(find("salesmen", "salesmanId", ref), "agentId");
            default: return s(find("shops", "shopId", ref), "agentId");
        }
    }

    private String myShopId(JsonObject user) {
        return "3".equals(s(user, "userType")) ? s(user, "refId") : "";
    }

    /** Agent: its shops; salesman: the shops he added; shop: itself. */
    private List<JsonObject> myShops(JsonObject user) {
        String ref = s(user, "refId");
        String key = "1".equals(s(user, "userType")) ? "agentId" : "2".equals(s(user, "userType")) ? "salesmanId" : "shopId";
        return all("shops").stream().filter(x -> s(x, key).equals(ref)).collect(Collectors.toList());
    }

    private JsonObject myShop(Req r, String shopId, String missing) {
        if (shopId.isEmpty()) throw err(missing);
        return myShops(r.user).stream().filter(x -> s(x, "shopId").equals(shopId)).findFirst()
                .orElseThrow(() -> err("商户不存在"));
    }

    private List<JsonObject> myOrders(JsonObject user) {
        Set<String> shops = myShops(user).stream().map(x -> s(x, "shopId")).collect(Collectors.toSet());
        return all("orders").stream().filter(o -> shops.contains(s(o, "shopId"))).collect(Collectors.toList());
    }

    /** The salesman in ascriptionSaleman (the agent looking at one) as a user, else the caller. */
    private JsonObject salesmanUser(Req r) {
        String id = r.str("ascriptionSaleman", "salesmanId");
        if (id.isEmpty()) return r.user;
        JsonObject sm = find("salesmen", "salesmanId", id);
        if (sm == null || !s(sm, "agentId").equals(agentIdOf(r.user))) throw err("业务员不存在");
        return obj("userType", "2", "refId", id);
    }

    private List<JsonObject> salesmanOrders(Req r) {
        return myOrders(salesmanUser(r));
    }

    private String profitKey(JsonObject user) {
        switch (s(user, "userType")) {
            case "1": return "agentProfit";
            case "2": return "salesmanProfit";
            default: return "shopProfit";
        }
    }

    /** Agent: its devices; salesman: his agent's unplaced ones and those at his shops; shop: those at it. */
    private List<JsonObject> myDevices(JsonObject user) {
        String type = s(user, "userType");
        if ("3".equals(type)) {
            return all("devices").stream().filter(x -> s(x, "shopId").equals(s(user, "refId"))).collect(Collectors.toList());
        }
        String agent = agentIdOf(user);
        Set<String> shops = myShops(user).stream().map(x -> s(x, "shopId")).collect(Collectors.toSet());
        return all("devices").stream().filter(x -> s(x, "agentId").equals(agent))
                .filter(x -> s(x, "shopId").isEmpty() || shops.contains(s(x, "shopId"))).collect(Collectors.toList());
    }

    private JsonObject myDevice(JsonObject user, String no) {
        return myDevices(user).stream().filter(x -> no.equals(s(x, "deviceId")) || no.equals(s(x, "businessId")))
                .findFirst().orElseThrow(() -> err("设备不存在：" + no));
    }

    private JsonObject box(Req r) {
        String id = r.str("boxId");
        JsonObject x = all("devices").stream().filter(v -> s(v, "deviceId").equals(id) || s(v, "businessId").equals(id))
                .findFirst().orElse(null);
        if (x == null || !s(x, "agentId").equals(agentIdOf(r.user))) throw err("设备不存在");
        return x;
    }

    private List<JsonObject> subAgents(Req r) {
        String me = agentIdOf(r.user);
        return all("agents").stream().filter(a -> s(a, "parentAgentId").equals(me) && !me.isEmpty()).collect(Collectors.toList());
    }

    private List<JsonObject> templates(JsonObject user, String type) {
        String agent = agentIdOf(user);
        return all("shareTemplates").stream().filter(t -> s(t, "agentId").equals(agent))
                .filter(t -> type.isEmpty() || s(t, "shareType").equals(type))
                .sorted(Comparator.comparing((JsonObject t) -> s(t, "regtime")).reversed())
                .map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- dates, sums, charts

    static LocalDate today() {
        return LocalDate.now();
    }

    /** daysAgo days back from today at "start" (HH:mm). */
    LocalDateTime created(JsonObject order) {
        LocalTime at = s(order, "start").isEmpty() ? LocalTime.NOON : LocalTime.parse(s(order, "start"));
        return today().minusDays((long) d(order, "daysAgo")).atTime(at);
    }

    LocalDateTime withdrawTime(JsonObject w) {
        LocalDate day = s(w, "date").isEmpty() ? today().minusDays((long) d(w, "daysAgo")) : LocalDate.parse(s(w, "date"));
        return day.atTime(s(w, "time").isEmpty() ? LocalTime.NOON : LocalTime.parse(s(w, "time")));
    }

    /** "2024-5-7", "2024-05-07" or "2024.5.7"; empty gives dflt. */
    static LocalDate dateOr(String text, LocalDate dflt) {
        if (text.isEmpty()) return dflt;
        String[] p = text.trim().split("[-./ ]+");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw err("日期格式不正确");
        }
    }

    static Predicate<LocalDate> is(LocalDate day) {
        return day::equals;
    }

    static Predicate<LocalDate> yesterday() {
        return is(today().minusDays(1));
    }

    static Predicate<LocalDate> thisMonth() {
        return x -> x.getYear() == today().getYear() && x.getMonth() == today().getMonth();
    }

    static Predicate<LocalDate> lastDays(int n) {
        return x -> !x.isBefore(today().minusDays(n - 1)) && !x.isAfter(today());
    }

    static double sum(List<JsonObject> orders, String key) {
        return orders.stream().mapToDouble(o -> d(o, key)).sum();
    }

    /** incomeSummaryVo.incomeSummary (the caller's share) and orderSummaryVo.orderCount of the orders on the days kept. */
    private JsonObject summary(List<JsonObject> orders, String profitKey, Predicate<LocalDate> when) {
        List<JsonObject> kept = orders.stream().filter(o -> when.test(created(o).toLocalDate())).collect(Collectors.toList());
        return ok("incomeSummaryVo", obj("incomeSummary", m(sum(kept, profitKey))),
                "orderSummaryVo", obj("orderCount", String.valueOf(kept.size())));
    }

    private double factor(JsonObject user) {
        return "2".equals(s(user, "userType")) ? 0.3 : "3".equals(s(user, "userType")) ? 0.5 : 1.0;
    }

    /** The last n values of data.json's chart.NAME (30 days ending today), times f, as text. */
    private JsonArray chart(String name, int n, double f) {
        JsonArray all = data.getAsJsonObject("chart").getAsJsonArray(name);
        n = Math.max(1, Math.min(n, all.size()));
        JsonArray out = new JsonArray();
        for (int i = all.size() - n; i < all.size(); i++) {
            double v = all.get(i).getAsDouble() * f;
            out.add("count".equals(name) ? String.valueOf(Math.round(v)) : m(v));
        }
        return out;
    }

    private JsonArray chartDates(int n, DateTimeFormatter fmt) {
        n = Math.max(1, Math.min(n, data.getAsJsonObject("chart").getAsJsonArray("profit").size()));
        JsonArray out = new JsonArray();
        for (int i = n - 1; i >= 0; i--) out.add(today().minusDays(i).format(fmt));
        return out;
    }

    // ---------------------------------------------------------------- views (what the models read)

    private JsonObject orderList(Req r, java.util.stream.Stream<JsonObject> orders) {
        String key = profitKey(r.user);
        return paged(r, "orderVoList", "orderVoCount", orders.sorted(Comparator.comparing(this::created).reversed())
                .map(o -> orderView(o, key)).collect(Collectors.toList()));
    }

    private JsonObject orderView(JsonObject o, String profitKey) {
        JsonObject shop = find("shops", "shopId", s(o, "shopId"));
        JsonObject back = find("shops", "shopId", s(o, "backShopId"));
        JsonObject dev = find("devices", "deviceId", s(o, "deviceId"));
        String st = s(o, "orderStatus");
        boolean running = "0".equals(st) || "4".equals(st);
        boolean line = "1".equals(s(o, "deviceType"));
        long minutes = (long) d(o, "minutes");
        LocalDateTime c = created(o);
        JsonObject t = charging(shop);
        String stand = line ? "线充按时长收费" : s(t, "startMoney") + "元/" + ("0".equals(s(t, "periodInterval")) ? "半小时" : "小时")
                + "，之后" + s(t, "chargingMoney") + "元/小时，封顶" + s(t, "cappingMoney") + "元";
        return obj("orderSn", s(o, "orderSn"), "shopId", s(o, "shopId"), "shopName", s(shop, "shopName"),
                "backShopName", running ? "" : s(back, "shopName"),
                "orderCreateTime", c.format(FULL), "orderFinishTime", running ? "" : c.plusMinutes(minutes).format(FULL),
                "actPayMoney", m(d(o, "actPayMoney")), "actProfit", m(d(o, profitKey)),
                "deviceType", s(o, "deviceType"), "deviceTypeName", line ? "充电线" : "充电宝",
                "boxRfid", s(o, "powerId"), "deviceRfid", s(dev, "businessId"),
                "orderStatus", st, "orderStatusName", orderStatusName(st),
                "chargeStand", stand, "duration", String.format(Locale.ROOT, "%.1f", minutes / 60.0),
                "instructions", "归还后按实际使用时长计费，超过封顶金额按封顶金额收取。");
    }

    static String orderStatusName(String st) {
        switch (st) {
            case "0": return "正在计费";
            case "1": return "订单完成";
            case "2": return "订单终止";
            case "4": return "订单创建完成";
            case "5": return "用户撤销";
            default: return "";
        }
    }

    private static JsonObject charging(JsonObject shop) {
        if (shop != null && shop.has("chargingTempate") && shop.get("chargingTempate").isJsonObject())
            return shop.getAsJsonObject("chargingTempate");
        return obj("startMoney", "1", "chargingMoney", "2", "cappingMoney", "20", "periodInterval", "0");
    }

    private JsonObject shopView(JsonObject shop) {
        JsonObject v = new JsonObject();
        shop.entrySet().forEach(e -> {
            if (e.getValue().isJsonPrimitive() && !e.getKey().equals("collected")) v.addProperty(e.getKey(), str(e.getValue()));
        });
        JsonObject t = find("shareTemplates", "shareTemplateId", s(shop, "shareTemplateId"));
        JsonObject sm = find("salesmen", "salesmanId", s(shop, "salesmanId"));
        JsonObject ag = find("agents", "agentId", s(shop, "agentId"));
        String vs = s(shop, "verifyStatus");
        v.addProperty("isCollect", shop.has("collected") && shop.get("collected").getAsBoolean() ? "1" : "2");
        v.addProperty("provinceStr", regionNames.getOrDefault(s(shop, "provinceId"), ""));
        v.addProperty("cityStr", regionNames.getOrDefault(s(shop, "cityId"), ""));
        v.addProperty("areaStr", regionNames.getOrDefault(s(shop, "areaId"), ""));
        v.addProperty("salesmanName", s(sm, "name"));
        v.addProperty("agentName", s(ag, "nickname"));
        v.addProperty("shareName", s(t, "shareTemplateName"));
        v.addProperty("proportion", s(t, "proportionShop"));
        v.addProperty("cabinetNum", String.valueOf(all("devices").stream()
                .filter(x -> s(x, "shopId").equals(s(shop, "shopId")) && "0".equals(s(x, "deviceType"))).count()));
        v.addProperty("imageUrl", url(s(shop, "imageUrl")));
        v.addProperty("state", vs);
        v.addProperty("examineStateStr", "0".equals(vs) ? "待审核" : "1".equals(vs) ? "审核通过" : "审核未通过");
        v.addProperty("listName", s(shop, "shopName").isEmpty() ? "" : s(shop, "shopName").substring(0, 1));
        v.add("chargingTempate", charging(shop).deepCopy());
        v.add("lineChargingVo", shop.has("lineChargingVo") && shop.get("lineChargingVo").isJsonArray()
                ? shop.get("lineChargingVo").deepCopy()
                : jarr(List.of(obj("amnt", "1", "duration", "1"), obj("amnt", "2", "duration", "2"))));
        return v;
    }

    private JsonObject deviceView(JsonObject x) {
        JsonObject shop = find("shops", "shopId", s(x, "shopId"));
        return obj("deviceId", s(x, "deviceId"), "boxId", s(x, "deviceId"), "businessId", s(x, "businessId"),
                "deviceType", s(x, "deviceType"), "deviceStatus", s(x, "deviceStatus"), "dbkModel", s(x, "dbkModel"),
                "shopId", s(x, "shopId"), "shopName", s(shop, "shopName"),
                "agentName", s(find("agents", "agentId", s(x, "agentId")), "nickname"),
                "powerCount", String.valueOf(x.has("slots") ? x.getAsJsonArray("slots").size() : 0));
    }

    private JsonObject agentView(JsonObject a) {
        JsonObject v = new JsonObject();
        a.entrySet().forEach(e -> {
            if (e.getValue().isJsonPrimitive()) v.addProperty(e.getKey(), str(e.getValue()));
        });
        v.addProperty("addressDetail", s(a, "address"));
        v.addProperty("provinceStr", regionNames.getOrDefault(s(a, "provinceId"), ""));
        v.addProperty("cityStr", regionNames.getOrDefault(s(a, "cityId"), ""));
        v.addProperty("areaStr", regionNames.getOrDefault(s(a, "areaId"), ""));
        v.addProperty("address", s(v, "provinceStr") + s(v, "cityStr") + s(v, "areaStr"));
        v.addProperty("natureStr", "1".equals(s(a, "nature")) ? "企业" : "个人");
        v.addProperty("ascription", s(a, "parentAgentId"));
        v.addProperty("ascriptionAgentName", s(find("agents", "agentId", s(a, "parentAgentId")), "nickname"));
        if (s(a, "profit").isEmpty()) v.addProperty("profit", "0.00");
        return v;
    }

    private JsonObject salesmanView(JsonObject sm) {
        JsonObject as = obj("userType", "2", "refId", s(sm, "salesmanId"));
        List<JsonObject> orders = myOrders(as);
        LocalDate last = today().minusMonths(1);
        Set<String> shops = myShops(as).stream().map(x -> s(x, "shopId")).collect(Collectors.toSet());
        return obj("salesmanId", s(sm, "salesmanId"), "name", s(sm, "name"), "phone", s(sm, "phone"), "agentId", s(sm, "agentId"),
                "thisMonthProfit", m(sum(orders.stream().filter(o -> thisMonth().test(created(o).toLocalDate())).collect(Collectors.toList()), "salesmanProfit")),
                "lastMonthProfit", m(sum(orders.stream().filter(o -> {
                    LocalDate dd = created(o).toLocalDate();
                    return dd.getYear() == last.getYear() && dd.getMonth() == last.getMonth();
                }).collect(Collectors.toList()), "salesmanProfit")),
                "deviceNum", String.valueOf(all("devices").stream().filter(x -> shops.contains(s(x, "shopId"))).count()),
                "shopNum", String.valueOf(shops.size()), "regtime", s(sm, "regtime"));
    }

    private JsonObject personInfo(JsonObject u) {
        String type = s(u, "userType");
        JsonObject v = obj("userId", s(u, "userId"), "name", s(u, "name"), "phone", s(u, "phone"), "account", s(u, "phone"),
                "userType", type, "userTypeStr", "1".equals(type) ? "代理商" : "2".equals(type) ? "业务员" : "商户",
                "balance", m(d(u, "balance")));
        if ("1".equals(type)) {
            JsonObject a = agentView(find("agents", "agentId", s(u, "refId")));
            a.entrySet().forEach(e -> { if (!v.has(e.getKey())) v.add(e.getKey(), e.getValue()); });
        } else if ("2".equals(type)) {
            JsonObject sm = find("salesmen", "salesmanId", s(u, "refId"));
            v.addProperty("salesmanId", s(sm, "salesmanId"));
            v.addProperty("agentName", s(find("agents", "agentId", s(sm, "agentId")), "nickname"));
        } else {
            JsonObject shop = find("shops", "shopId", s(u, "refId"));
            if (shop != null) {
                JsonObject sv = shopView(shop);
                for (String k : new String[] {"shopId", "shopName", "shopownerName", "address", "agentName", "salesmanName",
                        "provinceStr", "cityStr", "areaStr", "businessDate", "businessHours", "industry"})
                    v.addProperty(k, s(sv, k));
            }
        }
        return v;
    }

    // ---------------------------------------------------------------- regions, images

    private void indexRegions(JsonArray list) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            regionNames.put(s(o, "id"), s(o, "name"));
            if (o.has("children")) indexRegions(o.getAsJsonArray("children"));
        }
    }

    /** BASE/key for a stored object key; an address that is already full stays as it is. */
    private String url(String key) {
        if (key.isEmpty() || key.startsWith("http")) return key;
        return base + "/" + key;
    }

    /** Seeded pictures (shop photos, clerk avatars) are generated: a QR code of the name. */
    private void seedImage(String key, String text) {
        if (!key.isEmpty() && !key.startsWith("http") && server.object(key) == null) {
            server.putObject(key, StubServer.qrPng(text.isEmpty() ? key : text, 200));
        }
    }
}
