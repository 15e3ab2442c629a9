package com.renvalio.core.util;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class StringUtils {

    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Null, "" and whitespace-only text count as empty. Boxed, as TextUtil unboxes it itself.
     */
    public static Boolean isEmpty(String s) {
        // trim() drops only characters up to U+0020, so text made of other Unicode spaces counts
        // as not empty.
        return s == null || s.trim().length() == 0;
    }

    /**
     * True for text holding one JSON object or array.
     */
    public static boolean isJson(String s) {
        if (isEmpty(s)) {
            return false;
        }
        try {
            // nextValue reads only the first value, so text after a complete object, e.g. "{} x",
            // still counts as JSON.
            Object value = new JSONTokener(s.trim()).nextValue();
            return value instanceof JSONObject || value instanceof JSONArray;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Null becomes "".
     */
    public static String getNoBlankString(String s) {
        return s == null ? "" : s;
    }

    /**
     * The first of the values that is not empty, or "" when all are.
     */
    public static String getFirstNoBlankString(String... values) {
        if (values != null) {
            for (String value : values) {
                if (!isEmpty(value)) {
                    return value;
                }
            }
        }
        return "";
    }

    /**
     * True for a whole number that fits an int, e.g. "12" or "-3".
     */
    public static boolean isNumber(String s) {
        if (isEmpty(s)) {
            return false;
        }
        try {
            // Text beyond int range, e.g. "2147483648", or with a decimal point gives false.
            Integer.parseInt(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isHttpUrl(String s) {
        if (isEmpty(s)) {
            return false;
        }
        String lower = s.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
}
