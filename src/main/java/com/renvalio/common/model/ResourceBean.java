/*
 * Holds one resource entry as plain fields filled through setters, plus hasEvent, which decides
 * from dealType and url whether the entry acts on a tap. Several fields (resourceId, isOpen,
 * startTime, endTime, positions, index, cache, dealType) have setters but no getters, so outside
 * this class they show only through toString, which prints every field except icon and remark.
 */
package com.renvalio.common.model;

import com.renvalio.core.util.StringUtils;

/**
 * One server resource entry (a home window, a banner, a notice ...), as ResourceMgr parses it.
 */
public class ResourceBean {
    private long resourceId;
    private String cname;
    private String key;
    private int isOpen;
    private String icon;
    private String url;
    private String remark;
    private String dealParam;
    private int dealFlag;
    private long startTime;
    private long endTime;
    /**
     * The resource key of the list this entry came from.
     */
    private String positions;
    /**
     * Place of this entry in that list.
     */
    private int index;
    private boolean cache;
    private String dealType;

    /**
     * True when tapping the entry leads somewhere: it names an action or a web address.
     */
    public boolean hasEvent() {
        // Either test alone is enough: a non-empty dealType makes the entry tappable whatever url
        // holds, and with no dealType the answer rests on whether StringUtils.isHttpUrl accepts
        // url.
        return !StringUtils.isEmpty(dealType) || StringUtils.isHttpUrl(url);
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDealParam() {
        return dealParam;
    }

    public void setDealParam(String dealParam) {
        this.dealParam = dealParam;
    }

    public int getDealFlag() {
        return dealFlag;
    }

    public void setDealFlag(int dealFlag) {
        this.dealFlag = dealFlag;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * With setIndex, records which list the entry was parsed from and its place in that list;
     * toString prints both, so a logged entry can be traced back to its list and slot.
     */
    public void setPositions(String positions) {
        this.positions = positions;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset key prints as
        // key='null'.
        return "ResourceBean{" + "resourceId=" + resourceId + ", key='" + key + '\'' + ", cname='" + cname + '\''
                + ", positions='" + positions + '\'' + ", index=" + index + ", isOpen=" + isOpen
                + ", dealParam='" + dealParam + '\'' + ", dealFlag=" + dealFlag + ", dealType='" + dealType + '\''
                + ", url='" + url + '\'' + ", startTime=" + startTime + ", endTime=" + endTime + ", cache=" + cache + '}';
    }
}
