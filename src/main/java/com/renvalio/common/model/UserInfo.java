/*
 * Converts the signed-in user to and from a JSONObject whose only field is "token"; fill reads
 * what toJson writes.
 */
package com.renvalio.common.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user as AppConfig saves it under "user".
 */
public class UserInfo {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static UserInfo fill(JSONObject json) throws JSONException {
        UserInfo info = new UserInfo();
        // getString throws JSONException when "token" is missing, so fill never returns a user
        // without one.
        info.setToken(json.getString("token"));
        return info;
    }

    public static JSONObject toJson(UserInfo info) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("token", info.getToken());
        return json;
    }
}
