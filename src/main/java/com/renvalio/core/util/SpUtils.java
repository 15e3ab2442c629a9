/*
 * Singleton over the default MMKV instance: text is read, written and removed by key, and ints are
 * stored as their decimal text so that findIntByKey can parse them back.
 */
package com.renvalio.core.util;

import com.tencent.mmkv.MMKV;

/**
 * Key-value store of the app, kept in MMKV like the rest of the app's settings.
 */
public class SpUtils {
    private static final SpUtils INSTANCE = new SpUtils();

    private SpUtils() {
    }

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    public String findStringByKey(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }

    public void addOrUpdateText(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public void deleteByKey(String key) {
        MMKV.defaultMMKV().remove(key);
    }

    /**
     * Numbers are stored as their text.
     */
    public void addOrUpdateIntNumber(String key, int value) {
        MMKV.defaultMMKV().encode(key, String.valueOf(value));
    }

    /**
     * Returns defaultValue when the key is absent or its text is not a whole number that fits an
     * int, e.g. a stored "abc" or "3.5".
     */
    public int findIntByKey(String key, int defaultValue) {
        String value = MMKV.defaultMMKV().decodeString(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
