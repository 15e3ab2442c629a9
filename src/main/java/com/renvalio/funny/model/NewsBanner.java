/*
 * Holds one banner's URL, title, cover picture and remark. The fields can be filled by the
 * constructor, by the chained setters, or from a JSON object through parase.
 */
package com.renvalio.funny.model;

import org.json.JSONObject;

public class NewsBanner {
    private String url;
    private String title;
    private String remark;
    private String coverPic;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public NewsBanner setUrl(String url) {
        this.url = url;
        return this;
    }

    public NewsBanner setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public NewsBanner setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public NewsBanner setCoverPic(String coverPic) {
        this.coverPic = coverPic;
        return this;
    }

    /**
     * The parameters come in the order url, title, coverPic, remark, which is not the order of the
     * fields; callers must follow this order.
     */
    public NewsBanner(String url, String title, String coverPic, String remark) {
        this.title = title;
        this.url = url;
        this.coverPic = coverPic;
        this.remark = remark;
    }

    /**
     * The arguments are passed in the constructor's order. Any missing key becomes an empty
     * string, so no field is null after parsing.
     */
    public static NewsBanner parase(JSONObject jsonObject) {
        return new NewsBanner(jsonObject.optString("url"),
                jsonObject.optString("title"),
                jsonObject.optString("coverPic"),
                jsonObject.optString("remark"));
    }
}
