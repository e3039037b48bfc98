/*
 * Receives a single-object request's code, message and parsed data; the data is null on failure.
 */
package com.evvovia.base.http;

public interface ObjectCallback<T> {
    void onHttpRet(int code, String message, T data);
}
