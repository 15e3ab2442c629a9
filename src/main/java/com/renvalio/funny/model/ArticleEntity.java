/*
 * Holds one article record decoded from a JSON object and lets callers read its fields. The static
 * parase method fills a fresh instance through the chained setters, each of which returns this.
 * Missing string keys become empty strings and missing numbers become 0. The images array, when
 * present, also replaces imgServerUrl with its first entry. Type and state are kept as raw text
 * and turned into integers only when read.
 */
package com.renvalio.funny.model;

import com.renvalio.core.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArticleEntity {
    private String url;
    private String title;
    private String remark;
    private String content;
    private String type;
    private String state;
    private String videoUrl;
    private String userName;
    private String reason;
    private Long articleId;
    private String categoryNames;
    /**
     * Stays null when the JSON has no images array, so readers must check for null before
     * iterating.
     */
    private List<String> images;
    private String imgServerUrl;
    private String userIcon;
    private long likeCount;
    private long dislikeCount;
    private long publishTime;

    public Long getArticleId() {
        return articleId;
    }

    public ArticleEntity setArticleId(Long articleId) {
        this.articleId = articleId;
        return this;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public ArticleEntity setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        return this;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public ArticleEntity setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ArticleEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getImgServerUrl() {
        return imgServerUrl;
    }

    public ArticleEntity setImgServerUrl(String imgServerUrl) {
        this.imgServerUrl = imgServerUrl;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ArticleEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public ArticleEntity setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Returns the parsed number only when StringUtils.isNumber accepts the stored text; otherwise
     * it returns 1. For example, "2" gives 2, while a missing key, which parase stores as "",
     * gives 1. ArticleEntityVo relies on this, so an article with no type is never treated as
     * video.
     */
    public Integer getType() {
        if (StringUtils.isNumber(type)) {
            return Integer.parseInt(type);
        }
        return 1;
    }

    public ArticleEntity setType(String type) {
        this.type = type;
        return this;
    }

    public String getContent() {
        return content;
    }

    public ArticleEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public ArticleEntity setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public ArticleEntity setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getReason() {
        return reason;
    }

    public ArticleEntity setReason(String reason) {
        this.reason = reason;
        return this;
    }

    /**
     * Uses the same fallback as getType: numeric text is parsed, and anything else, including an
     * empty or null value, reads as 1.
     */
    public Integer getState() {
        if (StringUtils.isNumber(state)) {
            return Integer.parseInt(state);
        }
        return 1;
    }

    public ArticleEntity setState(String state) {
        this.state = state;
        return this;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public ArticleEntity setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
        return this;
    }

    public List<String> getImages() {
        return images;
    }

    public ArticleEntity setImages(List<String> images) {
        this.images = images;
        return this;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public ArticleEntity setLikeCount(long likeCount) {
        this.likeCount = likeCount;
        return this;
    }

    public long getDislikeCount() {
        return dislikeCount;
    }

    public ArticleEntity setDislikeCount(long dislikeCount) {
        this.dislikeCount = dislikeCount;
        return this;
    }

    /**
     * Never returns null and never throws for a missing key, because every opt call falls back to
     * a default: "" for strings and 0 for longs. A missing articleId is stored as 0, not null.
     */
    public static ArticleEntity parase(JSONObject jsonObject) {
        ArticleEntity entity = new ArticleEntity();
        // The explicit "" default is only a starting value; the images block below may overwrite
        // it.
        String imgUrl = jsonObject.optString("imgServerUrl", "");
        entity.setArticleId(jsonObject.optLong("articleId"))
                .setCategoryNames(jsonObject.optString("categoryNames"))
                .setImgServerUrl(imgUrl)
                .setTitle(jsonObject.optString("title"))
                .setUrl(jsonObject.optString("url"))
                .setRemark(jsonObject.optString("remark"))
                .setContent(jsonObject.optString("content"))
                .setVideoUrl(jsonObject.optString("videoUrl"))
                .setType(jsonObject.optString("type"))
                .setState(jsonObject.optString("state"))
                .setUserName(jsonObject.optString("userName"))
                .setPublishTime(jsonObject.optLong("publishTime"))
                .setLikeCount(jsonObject.optLong("likeCount"))
                .setDislikeCount(jsonObject.optLong("dislikeCount"))
                .setReason(jsonObject.optString("reason"))
                .setUserIcon(jsonObject.optString("userIcon"));
        // optJSONArray returns null when the key is absent or is not an array, and in that case
        // images stays null.
        JSONArray imgArr = jsonObject.optJSONArray("images");
        if (imgArr != null) {
            List<String> images = new ArrayList<>();
            int size = imgArr.length();
            for (int i = 0; i < size; i++) {
                images.add(imgArr.optString(i));
            }
            entity.setImages(images);
            // The first image wins over the imgServerUrl key. For example,
            // {"imgServerUrl":"a","images":["b","c"]} ends with imgServerUrl "b". An empty array
            // leaves the key's value as it is, but images is set to an empty list.
            if(images.size()>0){
                entity.setImgServerUrl(images.get(0));
            }
        }
        return entity;
    }
}
