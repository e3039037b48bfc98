package com.qiniu.android.http;

/**
 * Stand-in for the Qiniu upload SDK's ResponseInfo: the outcome of an upload, as a status code
 * (an HTTP status, or a negative code when no answer came) and an error text.
 */
public final class ResponseInfo {
    public static final int InvalidToken = -5;
    public static final int InvalidFile = -3;
    public static final int CannotConnectToHost = -1004;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
