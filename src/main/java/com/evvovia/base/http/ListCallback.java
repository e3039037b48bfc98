/*
 * Receives a list request's code, message and list; the list is null on failure.
 */
package com.evvovia.base.http;

import java.util.List;

public interface ListCallback<T> {
    void onHttpRet(int code, String message, List<T> data);
}
