package com.renvalio.core.util;

/**
 * The one server setting. The app's server addresses stay as written unless the system property
 * {@value #PROPERTY} names another server root (for example http://127.0.0.1:8080): then the
 * scheme, host and port of every address given to {@link #resolve} are replaced by it.
 */
public final class ServerSetting {
    public static final String PROPERTY = "renvalio.server";

    private ServerSetting() {
    }

    public static String resolve(String url) {
        // The property is read on every call, so setting it takes effect without a restart.
        String root = System.getProperty(PROPERTY);
        if (root == null || root.isEmpty() || url == null) {
            return url;
        }
        int hostStart = url.indexOf("://");
        if (hostStart < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', hostStart + 3);
        String path = pathStart < 0 ? "" : url.substring(pathStart);
        // A trailing slash on the root is dropped, so the root and the path join with exactly one
        // slash.
        return (root.endsWith("/") ? root.substring(0, root.length() - 1) : root) + path;
    }
}
