package com.qiniu.android.http;

/**
 * Stand-in for qiniu's upload result (the served SDK only reaches qiniu's own cloud): the HTTP status
 * of the upload and the error the server or the connection gave, if any.
 */
public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
