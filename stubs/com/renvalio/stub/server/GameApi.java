package com.renvalio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The app's ApiService endpoints (both bases: <root>/flow/app/ and <root>/api/), answering
 * ApiResponse{code, msg, data} with code 0 on success.
 */
final class GameApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int NOT_LOGGED_IN = 401;
    private static final int REFUSED = 1;

    private final Store store;

    GameApi(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Route> routes) {
        routes.put("/index/init", this::init);
        routes.put("/index/list/newsInit", this::newsInit);
        routes.put("/index/detail", this::gameDetail);
        routes.put("/discover/detail", this::gameDetail);
        routes.put("/channel/game/getUrl", this::gameUrl);
        routes.put("/api/start/open", c -> Reply.api(c, store.seed.get("splash")));
        routes.put("/api/start/init", this::checkUpdate);
        routes.put("/api/login", this::login);
        routes.put("/api/sendsms", this::sendSms);
        routes.put("/api/reg", this::register);
        routes.put("/api/forgetpwd", this::forgetPwd);
        routes.put("/api/user/info", c -> withUser(c, u -> Reply.api(c, userInfo(u))));
        routes.put("/api/user/sign", c -> withUser(c, u -> sign(c, u)));
        routes.put("/api/user/bind/org", c -> withUser(c, u -> bindOrg(c, u)));
        routes.put("/api/user/income/detail", c -> withUser(c, u -> incomes(c, u)));
        routes.put("/api/user/bank/list", c -> Reply.api(c, store.list("banks")));
        routes.put("/api/user/bankcard/bind", c -> withUser(c, u -> bindBankCard(c, u)));
        routes.put("/api/user/alipay/save", c -> withUser(c, u -> bindAlipay(c, u)));
        routes.put("/api/user/withdraw", c -> withUser(c, u -> withdraw(c, u)));
        routes.put("/api/qiniu/token", c -> withUser(c, u -> uploadToken(c)));
        routes.put("/api/user/update/nickname", c -> withUser(c, u -> nickname(c, u)));
        routes.put("/api/user/update/headimg", c -> withUser(c, u -> headImg(c, u)));
        routes.put("/api/task/type/list", c -> Reply.api(c, store.list("taskTypes")));
        routes.put("/api/task/my", c -> withUser(c, u -> myTasks(c, u)));
        routes.put("/api/task/list", this::taskList);
        routes.put("/api/task/detail", this::taskDetail);
        routes.put("/api/task/promote/detail", c -> withUser(c, u -> promotions(c, u)));
        routes.put("/api/task/begin", c -> withUser(c, u -> beginTask(c, u)));
        routes.put("/api/cms/init", c -> Reply.api(c, store.list("discover")));
        routes.put("/api/start/guide", this::guides);
        routes.put("/api/user/logout", this::logout);
        routes.put("/api/user/feedback", c -> withUser(c, u -> feedback(c, u)));
        routes.put("/api/start/guide/save", c -> withUser(c, u -> saveGuide(c, u)));
        routes.put("/api/user/msg/list", c -> withUser(c, u -> messages(c, u)));
    }

    private interface UserRoute {
        Reply handle(Store.User user);
    }

    private Reply withUser(Call call, UserRoute route) {
        Store.User user = store.user(call);
        return user == null ? Reply.apiError(NOT_LOGGED_IN, "登录已失效，请重新登录") : route.handle(user);
    }

    // ---- games and news (SERVER_URL_1)

    private Reply init(Call call) {
        JsonObject data = new JsonObject();
        data.add("banners", store.list("banners"));
        return Reply.api(call, data);
    }

    private Reply newsInit(Call call) {
        List<JsonElement> groups = new ArrayList<>();
        for (JsonElement element : store.list("newsGroups")) {
            JsonObject group = element.getAsJsonObject();
            JsonArray games = new JsonArray();
            for (JsonElement id : group.getAsJsonArray("ids")) {
                games.add(game(id.getAsString()));
            }
            JsonObject out = new JsonObject();
            out.add("name", group.get("name"));
            out.add("type", group.get("type"));
            out.add("data", games);
            groups.add(out);
        }
        return Reply.api(call, toArray(Store.page(groups, call.getInt("page", 1) - 1, 10)));
    }

    private Reply gameDetail(Call call) {
        JsonObject game = game(call.get("id"));
        return game == null ? Reply.apiError(404, "内容不存在") : Reply.api(call, game);
    }

    private Reply gameUrl(Call call) {
        JsonObject game = game(call.get("gameId"));
        return game == null ? Reply.apiError(404, "游戏不存在") : Reply.api(call, game);
    }

    private JsonObject game(String id) {
        for (JsonElement game : store.list("games")) {
            if (game.getAsJsonObject().get("id").getAsString().equals(id)) {
                return game.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- start, account

    private Reply checkUpdate(Call call) {
        JsonObject app = store.seed.getAsJsonObject("app");
        int client;
        try {
            client = Integer.parseInt(call.header("versionCode").trim());
        } catch (NumberFormatException e) {
            client = 0;
        }
        JsonObject data = new JsonObject();
        data.add("downloadUrl", app.get("downloadUrl"));
        data.addProperty("latestVersionFlag", client >= app.get("latestVersionCode").getAsInt());
        data.add("forceUpdateFlag", app.get("forceUpdate"));
        data.add("updateBrief", app.get("updateBrief"));
        return Reply.api(call, data);
    }

    private Reply login(Call call) {
        Store.User user = store.usersByPhone.get(call.get("phone").trim());
        if (user == null || !user.pwd.equals(call.get("pwd"))) {
            return Reply.apiError(REFUSED, "手机号或密码错误");
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", store.login(user));
        return Reply.api(call, data);
    }

    private Reply sendSms(Call call) {
        String type = call.get("type");
        String phone = call.get("phone").trim();
        if (phone.isEmpty()) {
            // The bank-card form sends no phone: the code goes to the logged-in user's phone.
            Store.User user = store.user(call);
            if (user == null) {
                return Reply.apiError(NOT_LOGGED_IN, "登录已失效，请重新登录");
            }
            phone = user.phone;
        } else if (!phone.matches("1\\d{10}")) {
            return Reply.apiError(REFUSED, "请输入正确的手机号");
        }
        store.sendCode(type, phone);
        return Reply.api(call, new JsonObject());
    }

    private Reply register(Call call) {
        String phone = call.get("phone").trim();
        String pwd = call.get("pwd");
        if (!"true".equals(call.get("agreeUserAgreement"))) {
            return Reply.apiError(REFUSED, "请先同意注册协议");
        }
        if (!phone.matches("1\\d{10}")) {
            return Reply.apiError(REFUSED, "请输入正确的手机号");
        }
        if (store.usersByPhone.containsKey(phone)) {
            return Reply.apiError(REFUSED, "该手机号已注册");
        }
        if (pwd.length() < 6) {
            return Reply.apiError(REFUSED, "密码至少 6 位");
        }
        String orgName = "";
        if (!call.get("orgCode").trim().isEmpty()) {
            orgName = store.orgName(call.get("orgCode"));
            if (orgName == null) {
                return Reply.apiError(REFUSED, "邀请码不存在");
            }
        }
        if (!store.useCode("", phone, call.get("authCode").trim())) {
            return Reply.apiError(REFUSED, "验证码错误");
        }
        String nickname = call.get("nickname").trim();
        Store.User user = store.addUser(phone, pwd, nickname.isEmpty() ? "用户" + phone.substring(7) : nickname, orgName);
        message(user, "欢迎加入", "注册成功，快去任务大厅领取第一个任务吧。");
        return Reply.api(call, new JsonObject());
    }

    private Reply forgetPwd(Call call) {
        String phone = call.get("phone").trim();
        Store.User user = store.usersByPhone.get(phone);
        if (user == null) {
            return Reply.apiError(REFUSED, "该手机号未注册");
        }
        if (call.get("pwd").length() < 6) {
            return Reply.apiError(REFUSED, "密码至少 6 位");
        }
        if (!store.useCode("", phone, call.get("authCode").trim())) {
            return Reply.apiError(REFUSED, "验证码错误");
        }
        user.pwd = call.get("pwd");
        store.logoutAll(user);
        return Reply.api(call, new JsonObject());
    }

    private Reply logout(Call call) {
        store.sessions.remove(call.header("token"));
        return Reply.api(call, new JsonObject());
    }

    // ---- user

    private JsonObject userInfo(Store.User user) {
        JsonArray grades = store.list("grades");
        JsonObject current = grades.get(0).getAsJsonObject();
        JsonObject next = null;
        for (JsonElement element : grades) {
            JsonObject grade = element.getAsJsonObject();
            if (grade.get("minScore").getAsInt() <= user.score) {
                current = grade;
                next = null;
            } else if (next == null) {
                next = grade;
            }
        }
        int from = current.get("minScore").getAsInt();
        LocalDate today = LocalDate.now();
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        BigDecimal todayAmount = BigDecimal.ZERO.setScale(2);
        for (Store.Income income : user.incomes) {
            if (income.amount.signum() > 0) {
                total = total.add(income.amount);
                if (income.time.toLocalDate().equals(today)) {
                    todayAmount = todayAmount.add(income.amount);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", user.id);
        data.addProperty("phone", user.phone);
        data.addProperty("nickname", user.nickname);
        data.addProperty("headImg", user.headImg);
        data.addProperty("orgName", user.orgName);
        data.addProperty("amount", user.balance.toPlainString());
        data.addProperty("totalAmount", total.toPlainString());
        data.addProperty("todayAmount", todayAmount.toPlainString());
        data.addProperty("score", String.valueOf(user.score));
        data.addProperty("sign", today.equals(user.signDate));
        data.addProperty("currentGradeLevel", current.get("level").getAsString());
        data.addProperty("gradeName", current.get("name").getAsString());
        data.addProperty("gradeIcon", current.get("icon").getAsString());
        data.addProperty("nextGradeLevel", next == null ? current.get("level").getAsString() : next.get("level").getAsString());
        data.addProperty("needScore", next == null ? "0" : String.valueOf(next.get("minScore").getAsInt() - user.score));
        data.addProperty("scoreProgress", next == null ? 100 : (user.score - from) * 100 / (next.get("minScore").getAsInt() - from));
        data.addProperty("zfbAccount", user.zfbAccount);
        data.addProperty("zfbName", user.zfbName);
        data.addProperty("bankAccount", user.bankAccount);
        data.addProperty("bankName", user.bankName);
        data.addProperty("bankNo", user.bankNo);
        data.addProperty("guideFlag", user.guideFlag);
        return data;
    }

    private Reply sign(Call call, Store.User user) {
        if (LocalDate.now().equals(user.signDate)) {
            return Reply.apiError(REFUSED, "今天已经签到过了");
        }
        JsonObject reward = store.seed.getAsJsonObject("signReward");
        BigDecimal amount = new BigDecimal(reward.get("amount").getAsString()).setScale(2);
        user.signDate = LocalDate.now();
        user.score += reward.get("score").getAsInt();
        user.balance = user.balance.add(amount);
        user.incomes.add(new Store.Income("签到奖励", amount, LocalDateTime.now()));
        return Reply.api(call, new JsonObject());
    }

    private Reply bindOrg(Call call, Store.User user) {
        String name = store.orgName(call.get("code"));
        if (name == null) {
            return Reply.apiError(REFUSED, "邀请码不存在");
        }
        user.orgName = name;
        return Reply.api(call, new JsonObject());
    }

    private Reply incomes(Call call, Store.User user) {
        List<Store.Income> newestFirst = new ArrayList<>(user.incomes);
        java.util.Collections.reverse(newestFirst);
        JsonArray data = new JsonArray();
        for (Store.Income income : Store.page(newestFirst, call.getInt("pageNumber", 1) - 1, call.getInt("pageSize", 10))) {
            JsonObject item = new JsonObject();
            item.addProperty("title", income.title);
            item.addProperty("amount", (income.amount.signum() > 0 ? "+" : "") + income.amount.toPlainString());
            item.addProperty("createTime", income.time.format(TIME));
            data.add(item);
        }
        return Reply.api(call, data);
    }

    private Reply bindBankCard(Call call, Store.User user) {
        String bankNo = call.get("bankNo").replace(" ", "");
        String name = call.get("name").trim();
        JsonObject bank = null;
        for (JsonElement element : store.list("banks")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(call.get("bankId"))) {
                bank = element.getAsJsonObject();
            }
        }
        if (name.isEmpty()) {
            return Reply.apiError(REFUSED, "请输入持卡人姓名");
        }
        if (bank == null) {
            return Reply.apiError(REFUSED, "请选择开户银行");
        }
        if (!bankNo.matches("\\d{12,19}")) {
            return Reply.apiError(REFUSED, "请输入正确的银行卡号");
        }
        if (!store.useCode("3", user.phone, call.get("authCode").trim())) {
            return Reply.apiError(REFUSED, "验证码错误");
        }
        user.bankAccount = name;
        user.bankName = bank.get("name").getAsString();
        user.bankNo = bankNo;
        message(user, "银行卡绑定成功", user.bankName + " 尾号 " + bankNo.substring(bankNo.length() - 4) + " 已绑定。");
        return Reply.api(call, new JsonObject());
    }

    private Reply bindAlipay(Call call, Store.User user) {
        if (call.get("account").trim().isEmpty() || call.get("name").trim().isEmpty()) {
            return Reply.apiError(REFUSED, "请输入支付宝账号和姓名");
        }
        user.zfbAccount = call.get("account").trim();
        user.zfbName = call.get("name").trim();
        message(user, "支付宝绑定成功", "支付宝账号 " + user.zfbAccount + " 已绑定。");
        return Reply.api(call, new JsonObject());
    }

    private Reply withdraw(Call call, Store.User user) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.get("amount").trim()).setScale(2, java.math.RoundingMode.DOWN);
        } catch (NumberFormatException | ArithmeticException e) {
            return Reply.apiError(REFUSED, "请输入正确的提现金额");
        }
        if (amount.signum() <= 0) {
            return Reply.apiError(REFUSED, "请输入正确的提现金额");
        }
        if (amount.compareTo(user.balance) > 0) {
            return Reply.apiError(REFUSED, "余额不足");
        }
        user.balance = user.balance.subtract(amount);
        user.incomes.add(new Store.Income("提现", amount.negate(), LocalDateTime.now()));
        message(user, "提现申请已提交", "提现 " + amount.toPlainString() + " 元已提交，预计 1 个工作日内到账。");
        return Reply.api(call, new JsonObject());
    }

    private Reply uploadToken(Call call) {
        // The upload token here is a random UUID that store.uploadTokens keeps for one hour
        // (3,600,000 ms past now), and ModuleApi.upload checks it by looking it up. Qiniu's upload
        // tokens are different: they are signed strings that carry an encoded put policy, and its
        // service checks them against the signing key.
        String token = UUID.randomUUID().toString();
        store.uploadTokens.put(token, System.currentTimeMillis() + 3_600_000L);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("domain", ModuleApi.FILES);
        return Reply.api(call, data);
    }

    private Reply nickname(Call call, Store.User user) {
        String nickname = call.get("nickname").trim();
        if (nickname.isEmpty() || nickname.length() > 16) {
            return Reply.apiError(REFUSED, "昵称为 1 到 16 个字");
        }
        user.nickname = nickname;
        return Reply.api(call, new JsonPrimitive(nickname));
    }

    private Reply headImg(Call call, Store.User user) {
        String key = call.get("headImg");
        if (!store.files.containsKey(key)) {
            return Reply.apiError(REFUSED, "头像文件不存在，请重新上传");
        }
        user.headImg = ModuleApi.FILES + key;
        return Reply.api(call, new JsonPrimitive(user.headImg));
    }

    // ---- tasks

    private JsonObject taskBean(JsonObject task, Store.User user) {
        JsonObject bean = new JsonObject();
        for (String field : Arrays.asList("id", "device", "qrCodeUrl", "icon", "title", "price", "endTime", "steps")) {
            bean.add(field, task.get(field));
        }
        String typeName = "";
        for (JsonElement type : store.list("taskTypes")) {
            if (type.getAsJsonObject().get("id").getAsInt() == task.get("typeId").getAsInt()) {
                typeName = type.getAsJsonObject().get("name").getAsString();
            }
        }
        bean.addProperty("taskType", typeName);
        bean.addProperty("accepted", user != null && user.tasks.containsKey(task.get("id").getAsString()));
        return bean;
    }

    private static boolean ended(JsonObject task) {
        return LocalDate.parse(task.get("endTime").getAsString()).isBefore(LocalDate.now());
    }

    private Reply taskList(Call call) {
        int typeId = call.getInt("typeId", 0);
        Store.User user = store.user(call);
        List<JsonObject> open = new ArrayList<>();
        for (JsonElement element : store.list("tasks")) {
            JsonObject task = element.getAsJsonObject();
            if (!ended(task) && (typeId == 0 || task.get("typeId").getAsInt() == typeId)) {
                open.add(taskBean(task, user));
            }
        }
        return Reply.api(call, toArray(Store.page(open, call.getInt("pageNumber", 1) - 1, call.getInt("pageSize", 10))));
    }

    private Reply myTasks(Call call, Store.User user) {
        int state = call.getInt("state", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (String id : user.tasks.keySet()) {
            JsonObject task = store.task(id);
            // state 1: still running, 2: ended; anything else: all.
            if (state != 1 && state != 2 || (state == 2) == ended(task)) {
                mine.add(taskBean(task, user));
            }
        }
        java.util.Collections.reverse(mine);
        return Reply.api(call, toArray(Store.page(mine, call.getInt("pageNumber", 1) - 1, call.getInt("pageSize", 10))));
    }

    private Reply taskDetail(Call call) {
        JsonObject task = store.task(call.get("taskId"));
        return task == null ? Reply.apiError(404, "任务不存在") : Reply.api(call, taskBean(task, store.user(call)));
    }

    private Reply beginTask(Call call, Store.User user) {
        JsonObject task = store.task(call.get("taskId"));
        if (task == null) {
            return Reply.apiError(404, "任务不存在");
        }
        if (ended(task)) {
            return Reply.apiError(REFUSED, "任务已结束");
        }
        if (user.tasks.containsKey(task.get("id").getAsString())) {
            return Reply.apiError(REFUSED, "你已领取过该任务");
        }
        user.tasks.put(task.get("id").getAsString(), LocalDate.now());
        return Reply.api(call, new JsonObject());
    }

    private Reply promotions(Call call, Store.User user) {
        String taskId = call.get("taskId");
        JsonObject task = store.task(taskId);
        LocalDate begun = user.tasks.get(taskId);
        if (task == null || begun == null) {
            return Reply.apiError(REFUSED, "你还没有领取该任务");
        }
        LocalDate today = LocalDate.now();
        LocalDate end;
        LocalDate start;
        try {
            end = call.get("endDate").isEmpty() ? today : LocalDate.parse(call.get("endDate"));
            start = call.get("startDate").isEmpty() ? end.minusDays(6) : LocalDate.parse(call.get("startDate"));
        } catch (DateTimeParseException e) {
            return Reply.apiError(REFUSED, "日期格式应为 yyyy-MM-dd");
        }
        if (end.isAfter(today)) {
            end = today;
        }
        if (start.isBefore(begun)) {
            start = begun;
        }
        BigDecimal price = new BigDecimal(task.get("price").getAsString());
        Map<LocalDate, Integer> counts = user.promotions.getOrDefault(taskId, java.util.Collections.emptyMap());
        JsonArray data = new JsonArray();
        for (LocalDate day = end; !day.isBefore(start) && !day.isBefore(end.minusDays(366)); day = day.minusDays(1)) {
            int count = counts.getOrDefault(day, 0);
            JsonObject row = new JsonObject();
            row.addProperty("rptDate", day.toString());
            row.addProperty("count", count);
            row.addProperty("amount", price.multiply(BigDecimal.valueOf(count)).setScale(2).toPlainString());
            data.add(row);
        }
        return Reply.api(call, data);
    }

    // ---- guide, feedback, messages

    private Reply guides(Call call) {
        Store.User user = store.user(call);
        JsonArray data = new JsonArray();
        for (JsonElement element : store.list("guides")) {
            JsonObject guide = element.getAsJsonObject().deepCopy();
            guide.addProperty("selected", user != null && user.guideIds.contains(guide.get("id").getAsString()));
            data.add(guide);
        }
        return Reply.api(call, data);
    }

    private Reply saveGuide(Call call, Store.User user) {
        List<String> ids = new ArrayList<>();
        for (String id : call.get("ids").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        user.guideIds = ids;
        user.guideFlag = true;
        return Reply.api(call, new JsonObject());
    }

    private Reply feedback(Call call, Store.User user) {
        String content = call.get("content").trim();
        if (content.isEmpty()) {
            return Reply.apiError(REFUSED, "请填写反馈内容");
        }
        JsonArray images = new JsonArray();
        for (String key : call.get("imgs").split(",")) {
            if (key.trim().isEmpty()) {
                continue;
            }
            if (!store.files.containsKey(key.trim())) {
                return Reply.apiError(REFUSED, "图片未上传成功：" + key.trim());
            }
            images.add(key.trim());
        }
        JsonObject item = new JsonObject();
        item.addProperty("userId", user.id);
        item.addProperty("content", content);
        item.addProperty("phone", call.get("phone").trim());
        item.add("imgs", images);
        item.addProperty("time", System.currentTimeMillis());
        store.feedbacks.add(item);
        System.out.println("[feedback] " + item);
        message(user, "反馈已收到", "感谢你的反馈，我们会尽快处理。");
        return Reply.api(call, new JsonObject());
    }

    private Reply messages(Call call, Store.User user) {
        List<Store.Message> newestFirst = new ArrayList<>(user.messages);
        java.util.Collections.reverse(newestFirst);
        JsonArray data = new JsonArray();
        for (Store.Message message : Store.page(newestFirst, call.getInt("pageNumber", 1) - 1, call.getInt("pageSize", 10))) {
            JsonObject item = new JsonObject();
            item.addProperty("title", message.title);
            item.addProperty("content", message.content);
            item.addProperty("time", message.time);
            data.add(item);
        }
        return Reply.api(call, data);
    }

    private static void message(Store.User user, String title, String content) {
        user.messages.add(new Store.Message(title, content, System.currentTimeMillis()));
    }

    private static JsonArray toArray(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
