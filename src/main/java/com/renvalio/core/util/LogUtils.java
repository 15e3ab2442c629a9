/*
 * Thin wrappers over android.util.Log; each message goes through String.valueOf, so a null message
 * reaches Log as the text "null".
 */
package com.renvalio.core.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * A Throwable is logged with its stack trace; anything else by its toString().
     */
    public static void i(String tag, Object msg) {
        if (msg instanceof Throwable) {
            // An empty message with the throwable makes Log print its stack trace.
            Log.i(tag, "", (Throwable) msg);
        } else {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
