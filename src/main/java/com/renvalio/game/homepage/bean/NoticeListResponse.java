/*
 * Payload of the notice list request: a time string plus a list of NoticeResponse items, each a
 * flat set of public fields.
 */
package com.renvalio.game.homepage.bean;

import com.renvalio.core.common.okhttp.BaseResponse;

import java.util.List;

/**
 * 首页顶部公告活动列表
 */
public class NoticeListResponse extends BaseResponse {

    public String time;
    /**
     * Starts null; nothing in this class assigns it, so readers must check before iterating.
     */
    public List<NoticeResponse> data;

    /**
     * Starts as successful; NoticeMgr sets success to false on every failed request or parse.
     */
    public NoticeListResponse() {
        super(true);
    }

    /**
     * Plain holder with no behaviour; every field keeps its Java default until assigned.
     */
    public static class NoticeResponse {
        public String title;
        public String params;
        public String url;
        public String appCode;
        public String cityId;
        public String icon;
        public int type;
        public int canShare;
        public int exerciseId;
        public int isHomePage;
        public int isNotice;
        public int limitType;
        public long endTime;
        public long startTime;
    }
}
