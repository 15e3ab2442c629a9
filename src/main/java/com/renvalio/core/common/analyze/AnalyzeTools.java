package com.renvalio.core.common.analyze;

import android.content.Context;

import com.renvalio.core.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page and event statistics, kept in memory and written to the log; nothing is sent anywhere.
 */
public class AnalyzeTools {
    private static final String TAG = "AnalyzeTools";
    /**
     * Oldest records are dropped past this many.
     */
    private static final int MAX_RECORDS = 500;

    /**
     * volatile lets the double-checked locking in getInstance work: no thread sees a half-built
     * instance.
     */
    private static volatile AnalyzeTools sInstance;

    /**
     * Start time of each page currently shown, by page name.
     */
    private final Map<String, Long> pageStarts = new HashMap<>();
    private final List<String> records = new ArrayList<>();

    private AnalyzeTools() {
    }

    public static AnalyzeTools getInstance() {
        if (sInstance == null) {
            synchronized (AnalyzeTools.class) {
                if (sInstance == null) {
                    sInstance = new AnalyzeTools();
                }
            }
        }
        return sInstance;
    }

    public synchronized void onPageStart(String page) {
        pageStarts.put(page, System.currentTimeMillis());
        record("page_start " + page);
    }

    public synchronized void onPageEnd(String page) {
        Long start = pageStarts.remove(page);
        // A page_end with no matching page_start is still recorded, only without a duration.
        if (start == null) {
            record("page_end " + page);
        } else {
            // For example, a page started at 1000 ms and ended at 1350 ms is recorded as "page_end
            // <page> 350ms".
            record("page_end " + page + " " + (System.currentTimeMillis() - start) + "ms");
        }
    }

    public synchronized void onEvent(Context context, String eventId, String label) {
        record("event " + eventId + " " + label);
    }

    /**
     * The records kept so far, oldest first.
     */
    public synchronized List<String> getRecords() {
        // A snapshot copy, so later records do not change what the caller holds, and the caller
        // cannot change the list.
        return Collections.unmodifiableList(new ArrayList<>(records));
    }

    private void record(String text) {
        // Once the list holds 500 records, the oldest is dropped before each new one is added, so
        // it never grows past MAX_RECORDS.
        if (records.size() >= MAX_RECORDS) {
            records.remove(0);
        }
        records.add(text);
        LogUtils.i(TAG, text);
    }
}
