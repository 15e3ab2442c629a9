package com.renvalio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The in-memory state of the stand-in backend, seeded from one data file (system property
 * "renvalio.seed", default stubs/seed.json, looked for from the working folder upwards).
 */
final class Store {
    static final String SEED_PROPERTY = "renvalio.seed";

    static final class User {
        long id;
        String phone;
        String pwd;
        String nickname;
        String headImg = "/img/avatar.png";
        String orgName = "";
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        int score;
        LocalDate signDate;
        String zfbAccount = "";
        String zfbName = "";
        String bankAccount = "";
        String bankName = "";
        String bankNo = "";
        boolean guideFlag;
        List<String> guideIds = new ArrayList<>();
        final List<Income> incomes = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        /** Task id to the day the user began it, in the order begun. */
        final Map<String, LocalDate> tasks = new LinkedHashMap<>();
        /** Task id to day to the promotions counted that day. */
        final Map<String, Map<LocalDate, Integer>> promotions = new HashMap<>();
    }

    static final class Income {
        final String title;
        final BigDecimal amount;
        final LocalDateTime time;

        Income(String title, BigDecimal amount, LocalDateTime time) {
            this.title = title;
            this.amount = amount;
            this.time = time;
        }
    }

    static final class Message {
        final String title;
        final String content;
        final long time;

        Message(String title, String content, long time) {
            this.title = title;
            this.content = content;
            this.time = time;
        }
    }

    final JsonObject seed;
    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    /** "type:phone" to the code last sent. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> uploadTokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<JsonObject> articles = new ArrayList<>();
    final List<JsonObject> bbs = new ArrayList<>();
    /** user key to article id to attitude (1 like, 2 dislike). */
    final Map<String, Map<Long, Integer>> attitudes = new HashMap<>();
    /** user key to the news ids clicked. */
    final Map<String, List<String>> newsClicks = new HashMap<>();
    /** Article id to the user id that published it (seed articles have none). */
    final Map<Long, Long> articleOwners = new HashMap<>();
    final Random random = new Random();
    private long nextUserId = 10001;
    long nextArticleId;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject u = element.getAsJsonObject();
            User user = addUser(u.get("phone").getAsString(), u.get("pwd").getAsString(), u.get("nickname").getAsString(),
                    orgName(u.get("orgCode").getAsString()));
            BigDecimal opening = new BigDecimal(u.get("balance").getAsString()).setScale(2);
            user.balance = opening;
            user.score = u.get("score").getAsInt();
            user.guideFlag = true;
            user.incomes.add(new Income("历史收益", opening, LocalDateTime.now().minusDays(7)));
        }
        LocalDate today = LocalDate.now();
        for (JsonElement element : seed.getAsJsonArray("myTasks")) {
            JsonObject t = element.getAsJsonObject();
            usersByPhone.get(t.get("phone").getAsString()).tasks
                    .put(t.get("taskId").getAsString(), today.minusDays(t.get("daysAgo").getAsInt()));
        }
        for (JsonElement element : seed.getAsJsonArray("promotions")) {
            JsonObject p = element.getAsJsonObject();
            usersByPhone.get(p.get("phone").getAsString()).promotions
                    .computeIfAbsent(p.get("taskId").getAsString(), k -> new HashMap<>())
                    .put(today.minusDays(p.get("daysAgo").getAsInt()), p.get("count").getAsInt());
        }
        long publishTime = System.currentTimeMillis();
        for (JsonElement element : seed.getAsJsonArray("articles")) {
            JsonObject article = element.getAsJsonObject().deepCopy();
            article.addProperty("publishTime", publishTime -= 3_600_000L);
            article.addProperty("reason", "");
            article.addProperty("remark", "");
            article.addProperty("url", "");
            articles.add(article);
            nextArticleId = Math.max(nextArticleId, article.get("articleId").getAsLong());
        }
        nextArticleId++;
        long showTime = System.currentTimeMillis();
        for (JsonElement element : seed.getAsJsonArray("bbs")) {
            JsonObject news = element.getAsJsonObject().deepCopy();
            news.addProperty("showTime", showTime -= 7_200_000L);
            news.addProperty("linkUrl", "/bbs/" + news.get("id").getAsString());
            bbs.add(news);
        }
    }

    static Store load() throws IOException {
        String name = System.getProperty(SEED_PROPERTY, "stubs/seed.json");
        File file = new File(name);
        // Tests and tools may run from a subfolder of the repository: look upwards for a relative path.
        for (File dir = new File("").getAbsoluteFile(); !file.isAbsolute() && !file.isFile() && dir != null;
                dir = dir.getParentFile()) {
            File candidate = new File(dir, name);
            if (candidate.isFile()) {
                file = candidate;
            }
        }
        if (!file.isFile()) {
            throw new IOException("seed file not found: " + name + " (set -D" + SEED_PROPERTY + "=PATH)");
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    User addUser(String phone, String pwd, String nickname, String orgName) {
        User user = new User();
        user.id = nextUserId++;
        user.phone = phone;
        user.pwd = pwd;
        user.nickname = nickname;
        user.orgName = orgName;
        usersByPhone.put(phone, user);
        return user;
    }

    /** The name of the organisation with this invitation code, or null when there is none. */
    String orgName(String code) {
        for (JsonElement org : seed.getAsJsonArray("orgs")) {
            if (org.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code.trim())) {
                return org.getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    /** The user the request's "token" header (or token field) names, or null. */
    User user(Call call) {
        String token = call.header("token");
        if (token.isEmpty()) {
            token = call.get("token");
        }
        return sessions.get(token);
    }

    String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    void logoutAll(User user) {
        sessions.values().removeIf(u -> u == user);
    }

    String sendCode(String type, String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(type + ":" + phone, code);
        System.out.println("[sms] to " + phone + " (type \"" + type + "\"): verification code " + code);
        return code;
    }

    /** True when the code matches the last one sent for this type and phone; a matched code is used up. */
    boolean useCode(String type, String phone, String code) {
        String key = type + ":" + phone;
        if (code.isEmpty() || !code.equals(smsCodes.get(key))) {
            return false;
        }
        smsCodes.remove(key);
        return true;
    }

    JsonObject task(String id) {
        for (JsonElement task : seed.getAsJsonArray("tasks")) {
            if (task.getAsJsonObject().get("id").getAsString().equals(id)) {
                return task.getAsJsonObject();
            }
        }
        return null;
    }

    JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    static <T> List<T> page(List<T> all, int pageNumber, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int from = Math.max(0, pageNumber) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
