package com.renvalio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * The modules' endpoints (FunnyCommand's article and news paths, the notice list, the resource list;
 * envelope {code:"0000", msg, data}), the qiniu upload and its files, the pages the browser opens,
 * the generated images and the update package.
 */
final class ModuleApi {
    /** Path of the uploaded files; the upload domain is the server's address plus this. */
    static final String FILES = "/qiniu/file/";
    private static final String GUEST = "guest";

    private final Store store;

    ModuleApi(Store store) {
        this.store = store;
    }

    void register(Map<String, StubServer.Route> routes, Map<String, StubServer.Route> prefixes) {
        routes.put("/api/discover/list", this::articleList);
        routes.put("/article/api/user/article/list", this::selfArticles);
        routes.put("/article/api/user/attitude", this::attitude);
        routes.put("/article/api/user/article/remove", this::removeArticle);
        routes.put("/article/api/user/article/save", this::saveArticle);
        routes.put("/article/api/bbs/showList", this::newsList);
        routes.put("/article/api/bbs/click", this::clickNews);
        routes.put("/activity/getNoticeList", this::notices);
        routes.put("/resource/list", this::resources);
        routes.put("/qiniu/upload", this::upload);
        for (Map.Entry<String, JsonElement> page : store.seed.getAsJsonObject("pages").entrySet()) {
            JsonObject text = page.getValue().getAsJsonObject();
            routes.put(page.getKey(), c -> Reply.html(200, text.get("title").getAsString(), text.get("body").getAsString()));
        }
        routes.put("/publishInfo", c -> Reply.html(200, "发布", "在“我的发布”里可以发布图文和视频，审核通过后展示。"));
        prefixes.put(FILES, this::file);
        prefixes.put("/img/", this::image);
        prefixes.put("/download/", this::download);
        prefixes.put("/game/", this::gamePage);
        prefixes.put("/bbs/", this::newsPage);
        prefixes.put("/userhomepage/", this::userPage);
    }

    private String userKey(Call call) {
        Store.User user = store.user(call);
        return user == null ? GUEST : String.valueOf(user.id);
    }

    // ---- articles

    private Reply articleList(Call call) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject article : store.articles) {
            if ("1".equals(article.get("state").getAsString())) {
                shown.add(article);
            }
        }
        return Reply.module(call, array(Store.page(shown, call.getInt("page", 1) - 1, call.getInt("size", 20))));
    }

    private Reply selfArticles(Call call) {
        Store.User user = store.user(call);
        if (user == null) {
            return Reply.moduleError("401", "请先登录");
        }
        String state = call.get("state");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject article : store.articles) {
            if (Long.valueOf(user.id).equals(store.articleOwners.get(article.get("articleId").getAsLong()))
                    && (state.isEmpty() || state.equals(article.get("state").getAsString()))) {
                mine.add(article);
            }
        }
        // This list counts pages from 0.
        JsonObject data = new JsonObject();
        data.add("content", array(Store.page(mine, call.getInt("page", 0), call.getInt("size", 20))));
        data.addProperty("totalElements", mine.size());
        return Reply.module(call, data);
    }

    private JsonObject article(String id) {
        for (JsonObject article : store.articles) {
            if (article.get("articleId").getAsString().equals(id.trim())) {
                return article;
            }
        }
        return null;
    }

    private Reply attitude(Call call) {
        JsonObject article = article(call.get("sourceId"));
        int opt = call.getInt("optType", 0);
        if (article == null) {
            return Reply.moduleError("404", "内容不存在");
        }
        if (opt != 1 && opt != 2) {
            return Reply.moduleError("400", "optType 应为 1 或 2");
        }
        Map<Long, Integer> mine = store.attitudes.computeIfAbsent(userKey(call), k -> new HashMap<>());
        Integer before = mine.put(article.get("articleId").getAsLong(), opt);
        if (before == null || before != opt) {
            count(article, opt == 1 ? "likeCount" : "dislikeCount", 1);
            if (before != null) {
                count(article, before == 1 ? "likeCount" : "dislikeCount", -1);
            }
        }
        JsonObject data = new JsonObject();
        data.add("likeCount", article.get("likeCount"));
        data.add("dislikeCount", article.get("dislikeCount"));
        return Reply.module(call, data);
    }

    private static void count(JsonObject item, String field, int delta) {
        item.addProperty(field, Math.max(0, item.get(field).getAsLong() + delta));
    }

    private Reply removeArticle(Call call) {
        Store.User user = store.user(call);
        JsonObject article = article(call.get("articleId"));
        if (user == null) {
            return Reply.moduleError("401", "请先登录");
        }
        if (article == null || !Long.valueOf(user.id).equals(store.articleOwners.get(article.get("articleId").getAsLong()))) {
            return Reply.moduleError("404", "文章不存在");
        }
        store.articles.remove(article);
        return Reply.module(call, new JsonObject());
    }

    private Reply saveArticle(Call call) {
        Store.User user = store.user(call);
        if (user == null) {
            return Reply.moduleError("401", "请先登录");
        }
        if (call.get("title").trim().isEmpty() && call.get("content").trim().isEmpty()) {
            return Reply.moduleError("400", "请填写标题或内容");
        }
        long id = store.nextArticleId++;
        JsonArray images = new JsonArray();
        String videoUrl = "";
        int n = 0;
        for (Map.Entry<String, List<Call.Part>> field : call.files.entrySet()) {
            for (Call.Part part : field.getValue()) {
                String key = "article_" + id + "_" + (n++) + "_" + part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                store.files.put(key, part.data);
                if ("video".equals(field.getKey())) {
                    videoUrl = FILES + key;
                } else {
                    images.add(FILES + key);
                }
            }
        }
        JsonObject article = new JsonObject();
        article.addProperty("articleId", id);
        article.addProperty("title", call.get("title").trim());
        article.addProperty("content", call.get("content").trim());
        article.addProperty("categoryNames", call.get("categoryIds"));
        article.addProperty("url", call.get("url"));
        article.addProperty("type", videoUrl.isEmpty() ? "1" : "2");
        article.addProperty("videoUrl", videoUrl);
        article.add("images", images);
        // New articles wait for review (state 0) and show only in the author's own list.
        article.addProperty("state", "0");
        article.addProperty("reason", "");
        article.addProperty("remark", "");
        article.addProperty("userName", user.nickname);
        article.addProperty("userIcon", user.headImg);
        article.addProperty("publishTime", System.currentTimeMillis());
        article.addProperty("likeCount", 0);
        article.addProperty("dislikeCount", 0);
        store.articles.add(0, article);
        store.articleOwners.put(id, user.id);
        return Reply.module(call, article);
    }

    // ---- news (bbs)

    private JsonObject newsFor(JsonObject news, String userKey) {
        JsonObject copy = news.deepCopy();
        boolean clicked = store.newsClicks.getOrDefault(userKey, new ArrayList<>()).contains(news.get("id").getAsString());
        copy.addProperty("clicked", clicked ? "1" : "0");
        return copy;
    }

    private Reply newsList(Call call) {
        String key = userKey(call);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject news : Store.page(store.bbs, call.getInt("page", 1) - 1, call.getInt("size", 20))) {
            items.add(newsFor(news, key));
        }
        return Reply.module(call, array(items));
    }

    private Reply clickNews(Call call) {
        String key = userKey(call);
        JsonObject news = null;
        for (JsonObject item : store.bbs) {
            if (item.get("id").getAsString().equals(call.get("baseId"))) {
                news = item;
            }
        }
        if (news == null) {
            return Reply.moduleError("404", "内容不存在");
        }
        List<String> clicks = store.newsClicks.computeIfAbsent(key, k -> new ArrayList<>());
        String id = news.get("id").getAsString();
        if ("1".equals(call.get("clickFlag")) && !clicks.contains(id)) {
            clicks.add(id);
            count(news, "clickNum", 1);
        } else if ("0".equals(call.get("clickFlag")) && clicks.remove(id)) {
            count(news, "clickNum", -1);
        }
        return Reply.module(call, newsFor(news, key));
    }

    // ---- notices, resources

    private Reply notices(Call call) {
        long now = System.currentTimeMillis();
        JsonArray data = new JsonArray();
        for (JsonElement element : store.list("notices")) {
            JsonObject notice = element.getAsJsonObject();
            if (notice.get("startTime").getAsLong() <= now && now <= notice.get("endTime").getAsLong()) {
                data.add(notice);
            }
        }
        return Reply.module(call, data);
    }

    private Reply resources(Call call) {
        JsonObject all = store.seed.getAsJsonObject("resources");
        JsonObject data = new JsonObject();
        for (String key : call.get("keys").split(",")) {
            if (all.has(key.trim())) {
                data.add(key.trim(), all.get(key.trim()));
            }
        }
        // A home window's items are listed under its dealParam and come along with it.
        if (data.has("home")) {
            for (JsonElement window : data.getAsJsonArray("home")) {
                String items = window.getAsJsonObject().get("dealParam").getAsString();
                if (all.has(items)) {
                    data.add(items, all.get(items));
                }
            }
        }
        return Reply.module(call, data);
    }

    // ---- qiniu upload and files

    private Reply upload(Call call) {
        Long expires = store.uploadTokens.get(call.get("token"));
        List<Call.Part> file = call.files.get("file");
        String key = call.get("key").trim();
        JsonObject answer = new JsonObject();
        if (expires == null || expires < System.currentTimeMillis()) {
            answer.addProperty("error", "invalid upload token");
            return status(401, answer);
        }
        // A key that contains a slash is refused here with status 400. Qiniu accepts slashes in
        // object keys.
        if (file == null || file.isEmpty() || key.isEmpty() || key.contains("/")) {
            answer.addProperty("error", "file and key are required");
            return status(400, answer);
        }
        store.files.put(key, file.get(0).data);
        System.out.println("[qiniu] stored " + key + " (" + file.get(0).data.length + " bytes)");
        answer.addProperty("key", key);
        // The returned hash is the hex form of Java's Arrays.hashCode over the uploaded bytes.
        // Qiniu instead returns its etag of the content, which is SHA-1 based and URL-safe Base64
        // encoded.
        answer.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(file.get(0).data)));
        return Reply.json(answer);
    }

    private static Reply status(int status, JsonObject body) {
        Reply reply = Reply.json(body);
        return new Reply(status, reply.contentType, reply.body);
    }

    private Reply file(Call call) {
        String key = call.path.substring(FILES.length());
        byte[] data = store.files.get(key);
        if (data == null) {
            return Reply.notFound(call.path);
        }
        String type = URLConnection.guessContentTypeFromName(key);
        return new Reply(200, type != null ? type : "application/octet-stream", data);
    }

    /** A small solid square whose colour follows from the image's name. */
    private Reply image(Call call) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        float hue = (call.path.hashCode() & 0xffff) / 65535f;
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            return Reply.notFound(call.path);
        }
        return new Reply(200, "image/png", out.toByteArray());
    }

    private Reply download(Call call) {
        JsonObject app = store.seed.getAsJsonObject("app");
        if (!call.path.equals(app.get("downloadUrl").getAsString())) {
            return Reply.notFound(call.path);
        }
        String text = "Stand-in update package, version code " + app.get("latestVersionCode").getAsInt() + "\n";
        return new Reply(200, "application/vnd.android.package-archive", text.getBytes(StandardCharsets.UTF_8));
    }

    // ---- pages

    private Reply gamePage(Call call) {
        String id = call.path.substring("/game/".length());
        for (JsonElement element : store.list("games")) {
            JsonObject game = element.getAsJsonObject();
            if (game.get("id").getAsString().equals(id)) {
                return Reply.html(200, game.get("name").getAsString(), game.get("content").getAsString());
            }
        }
        return Reply.notFound(call.path);
    }

    private Reply newsPage(Call call) {
        String id = call.path.substring("/bbs/".length());
        for (JsonObject news : store.bbs) {
            if (news.get("id").getAsString().equals(id)) {
                String comments = call.get("comment").isEmpty() ? "" : "（评论 " + news.get("replyNum").getAsInt() + " 条）";
                return Reply.html(200, news.get("title").getAsString(),
                        news.get("author").getAsString() + "：" + news.get("subTitle").getAsString() + comments);
            }
        }
        return Reply.notFound(call.path);
    }

    private Reply userPage(Call call) {
        String uid = call.path.substring("/userhomepage/".length());
        List<String> titles = new ArrayList<>();
        String author = "";
        for (JsonObject news : store.bbs) {
            if (news.get("uid").getAsString().equals(uid)) {
                author = news.get("author").getAsString();
                titles.add(news.get("title").getAsString());
            }
        }
        return author.isEmpty() ? Reply.notFound(call.path) : Reply.html(200, author, "发布的帖子：" + String.join("、", titles));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
