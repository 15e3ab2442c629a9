/*
 * Wraps an ArticleEntity and, when it is built, splits the publish time into a head and a body
 * string for display. Posts from today show an elapsed count as the head, with a minutes-ago or
 * hours-ago suffix as the body. Older posts show the two-digit day as the head and year-month as
 * the body.
 */
package com.renvalio.funny.model;

import com.renvalio.core.util.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class SelfArticalEntityVo {
    private String timeHead;
    private String timeBody;
    private ArticleEntity entity;

    public SelfArticalEntityVo(ArticleEntity entity) {
        this.entity = entity;
        createDayStr(entity.getPublishTime());
    }

    public ArticleEntity getEntity() {
        return entity;
    }

    public String getTimeHead() {
        return timeHead;
    }

    public SelfArticalEntityVo setTimeHead(String timeHead) {
        this.timeHead = timeHead;
        return this;
    }

    public String getTimeBody() {
        return timeBody;
    }

    public SelfArticalEntityVo setTimeBody(String timeBody) {
        this.timeBody = timeBody;
        return this;
    }

    private void createDayStr(long createTime) {
        // A publish time of 0, which parase stores when the key is missing, leaves both strings
        // null.
        if (createTime <= 0) {
            return;
        }
        Date date = new Date(createTime);
        long now = System.currentTimeMillis();
        // The today check uses DateUtils.isToday. Elapsed time counts from now only in that case.
        if (DateUtils.isToday(date)) {
            long elapsed = (now - createTime);
            int hour = (int) (elapsed / 3600000);
            if (hour == 0) {
                // Whole minutes are floored, but never below 1. For example, 30 seconds elapsed
                // gives 30000/60000 = 0, which becomes 1. 2.5 hours elapsed gives 9000000/3600000
                // = 2 in the hour branch.
                timeHead = String.valueOf(Math.max(elapsed / 60000, 1));
                timeBody = "分钟前";
            } else {
                timeHead = String.valueOf(hour);
                timeBody = "小时前";
            }
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(createTime);
            // Calendar.MONTH is zero-based, so 1 is added and months below index 9 get a leading
            // zero. For example, index 2 becomes "03" and index 10 becomes "11", giving
            // "<year>-03".
            timeBody = Integer.toString(calendar.get(Calendar.YEAR)) + "-" + (calendar.get(Calendar.MONTH) < 9 ? "0"
                            + (calendar.get(Calendar.MONTH) + 1) :
                    Integer.toString(calendar.get(Calendar.MONTH) + 1));
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // The day is padded to two digits. For example, day 5 becomes "05".
            timeHead = day < 10 ? "0" + day
                    : Integer.toString(day);
        }
    }
}
