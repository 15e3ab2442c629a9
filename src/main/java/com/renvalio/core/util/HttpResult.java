package com.renvalio.core.util;

/**
 * Status code and body of one HttpUtils request; code stays 0 and content null when it failed.
 */
public class HttpResult {
    /**
     * 0 can mean "no response" because a received HTTP status is never 0.
     */
    private int code;
    private String content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
