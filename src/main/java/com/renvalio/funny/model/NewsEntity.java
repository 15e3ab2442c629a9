/*
 * Holds one news or forum post read from a JSON object. The static parase method fills a new
 * instance through chained setters that return this. It also collects the fileInfos array into a
 * list of strings. NewsEntityVo later reads fileInfos and plot to choose how the post is laid out.
 * Missing string keys become "", and missing numbers become 0.
 */
package com.renvalio.funny.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsEntity {

    /**
     * The id is kept as text, unlike the numeric ids of the article and category models.
     */
    private String id;
    private String uid;
    private String typeCode;

    private String author;
    private String title;
    private String subTitle;
    private String authorType;
    private String bbsType;
    private String authorTypeName;
    private String bbsTypeName;
    /**
     * Stays 0 when showTime is absent.
     */
    private long showTime;
    private String checkStatus;
    /**
     * The three counters are read with optInt, so absent or non-numeric values become 0.
     */
    private int replyNum;
    private int clickNum;
    private String authorIcon;
    private int forwardNum;
    /**
     * Raw text; isClicked turns it into a boolean.
     */
    private String clicked;
    private String linkUrl;

    /**
     * Stays null when the JSON has no fileInfos array. NewsEntityVo treats null and empty the same
     * way.
     */
    private List<String> fileInfos;
    /**
     * NewsEntityVo compares this value with "2" when the post has exactly one file.
     */
    private String plot;

    public String getUid() {
        return uid;
    }

    public NewsEntity setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public NewsEntity setTypeCode(String typeCode) {
        this.typeCode = typeCode;
        return this;
    }

    public String getId() {
        return id;
    }

    public NewsEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getAuthor() {
        return author;
    }

    public NewsEntity setAuthor(String author) {
        this.author = author;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NewsEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public NewsEntity setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public String getAuthorType() {
        return authorType;
    }

    public NewsEntity setAuthorType(String authorType) {
        this.authorType = authorType;
        return this;
    }

    public String getBbsType() {
        return bbsType;
    }

    public NewsEntity setBbsType(String bbsType) {
        this.bbsType = bbsType;
        return this;
    }

    public String getAuthorTypeName() {
        return authorTypeName;
    }

    public NewsEntity setAuthorTypeName(String authorTypeName) {
        this.authorTypeName = authorTypeName;
        return this;
    }

    public String getBbsTypeName() {
        return bbsTypeName;
    }

    public NewsEntity setBbsTypeName(String bbsTypeName) {
        this.bbsTypeName = bbsTypeName;
        return this;
    }

    public long getShowTime() {
        return showTime;
    }

    public NewsEntity setShowTime(long showTime) {
        this.showTime = showTime;
        return this;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public NewsEntity setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
        return this;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public NewsEntity setReplyNum(int replyNum) {
        this.replyNum = replyNum;
        return this;
    }

    public int getClickNum() {
        return clickNum;
    }

    public NewsEntity setClickNum(int clickNum) {
        this.clickNum = clickNum;
        return this;
    }

    public String getAuthorIcon() {
        return authorIcon;
    }

    public NewsEntity setAuthorIcon(String authorIcon) {
        this.authorIcon = authorIcon;
        return this;
    }

    public int getForwardNum() {
        return forwardNum;
    }

    public NewsEntity setForwardNum(int forwardNum) {
        this.forwardNum = forwardNum;
        return this;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public NewsEntity setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    /**
     * Only the exact text "1" counts as clicked. "", "true", "01" and null all give false.
     */
    public boolean isClicked() {
        return "1".equals(clicked);
    }

    public NewsEntity setClicked(String clicked) {
        this.clicked = clicked;
        return this;
    }

    public String getPlot() {
        return plot;
    }

    public NewsEntity setPlot(String plot) {
        this.plot = plot;
        return this;
    }

    public List<String> getFileInfos() {
        return fileInfos;
    }

    public NewsEntity setFileInfos(List<String> fileInfos) {
        this.fileInfos = fileInfos;
        return this;
    }

    /**
     * Never returns null. Each scalar key is optional, and the file list is added only after the
     * scalar fields are set.
     */
    public static NewsEntity parase(JSONObject jsonObject) {
        NewsEntity entity = new NewsEntity();
        entity.setId(jsonObject.optString("id"))
                .setAuthor(jsonObject.optString("author"))
                .setTitle(jsonObject.optString("title"))
                .setSubTitle(jsonObject.optString("subTitle"))
                .setAuthorType(jsonObject.optString("authorType"))
                .setBbsType(jsonObject.optString("bbsType"))
                .setAuthorTypeName(jsonObject.optString("authorTypeName"))
                .setBbsTypeName(jsonObject.optString("bbsTypeName"))
                .setShowTime(jsonObject.optLong("showTime"))
                .setCheckStatus(jsonObject.optString("checkStatus"))
                .setAuthorIcon(jsonObject.optString("authorIcon"))
                .setReplyNum(jsonObject.optInt("replyNum"))
                .setClickNum(jsonObject.optInt("clickNum"))
                .setForwardNum(jsonObject.optInt("forwardNum"))
                .setClicked(jsonObject.optString("clicked"))
                .setLinkUrl(jsonObject.optString("linkUrl"))
                .setUid(jsonObject.optString("uid"))
                .setTypeCode(jsonObject.optString("typeCode"))
                .setPlot(jsonObject.optString("plot"));
        // optJSONArray gives null for an absent or non-array value, and then fileInfos is left
        // null rather than set to an empty list.
        JSONArray jsonArray = jsonObject.optJSONArray("fileInfos");
        if (jsonArray != null) {
            // The list is sized to the array length up front, so adding the entries needs no
            // growth.
            List<String> fileInfos = new ArrayList<>(jsonArray.length());
            int count = jsonArray.length();
            for (int i = 0; i < count; i++) {
                fileInfos.add(jsonArray.optString(i));
            }
            entity.setFileInfos(fileInfos);
        }
        return entity;
    }
}
