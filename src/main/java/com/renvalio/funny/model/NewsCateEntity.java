/*
 * Holds one news category: its name, id and two image URLs. An instance is built from JSON through
 * parase. It is Serializable, and its fields are only Strings and a long.
 */
package com.renvalio.funny.model;

import java.io.Serializable;

import org.json.JSONObject;

public class NewsCateEntity implements Serializable {
    private String categoryName;
    private long id;
    private String imgServerUrl;
    private String foreignImgUrl;

    public String getForeignImgUrl() {
        return foreignImgUrl;
    }

    public NewsCateEntity setForeignImgUrl(String foreignImgUrl) {
        this.foreignImgUrl = foreignImgUrl;
        return this;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public NewsCateEntity setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public long getId() {
        return id;
    }

    public NewsCateEntity setId(long id) {
        this.id = id;
        return this;
    }

    public String getImgServerUrl() {
        return imgServerUrl;
    }

    public NewsCateEntity setImgServerUrl(String imgServerUrl) {
        this.imgServerUrl = imgServerUrl;
        return this;
    }

    /**
     * Every key is optional: a missing name or URL becomes "", and a missing id becomes 0. An id
     * of 0 therefore cannot be told apart from an absent id.
     */
    public static NewsCateEntity parase(JSONObject jsonObject) {
        NewsCateEntity entity = new NewsCateEntity();
        entity.setCategoryName(jsonObject.optString("categoryName"))
                .setImgServerUrl(jsonObject.optString("imgServerUrl"))
                .setForeignImgUrl(jsonObject.optString("foreignImgUrl"))
                .setId(jsonObject.optLong("id"));
        return entity;
    }
}
