package com.qiniu.android.storage;

/**
 * Stand-in for qiniu's upload options (the served SDK only reaches qiniu's own cloud): the app always
 * passes null, so the type carries nothing.
 */
public final class UploadOptions {
    /**
     * Private here, unlike qiniu's public constructors: only null can be passed.
     */
    private UploadOptions() {
    }
}
