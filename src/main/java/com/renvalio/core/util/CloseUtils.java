/*
 * Closes any number of streams in one call, for finally blocks where a close failure must not hide
 * the real result.
 */
package com.renvalio.core.util;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {

    private CloseUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Closes each non-null stream, ignoring the errors.
     */
    public static void closeIOQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                // Each stream is tried in turn, so one failing close does not stop the rest.
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
