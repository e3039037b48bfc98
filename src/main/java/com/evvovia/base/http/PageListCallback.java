/*
 * Receives a paged list result: code, message, page info and list, with the last two null on
 * failure.
 */
package com.evvovia.base.http;

import java.util.List;

public interface PageListCallback<T> {
    void onHttpRet(int code, String message, PageInfo pgInfo, List<T> data);
}
