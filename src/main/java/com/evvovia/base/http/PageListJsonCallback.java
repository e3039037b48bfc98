/*
 * Works like ListJsonCallback, but also passes the reply's PageInfo to a PageListCallback.
 * fastjson parses the reply into the given ListResponse type, and code 44003 posts a
 * VisibilityHolder event instead of calling back. Failures report 44001 or 44002 with null page
 * info and a null list.
 */
package com.evvovia.base.http;

import android.util.Log;

import com.evvovia.base.data.VisibilityHolder;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.List;

public class PageListJsonCallback<T> extends com.lzy.okgo.callback.StringCallback {
    Type type;
    PageListCallback<T> callback;

    public PageListJsonCallback(PageListCallback<T> callback, Type type) {
        super();
        this.type = type;
        this.callback = callback;
    }

    // request failed
    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {

        if (response.getRawResponse() != null) {
            Log.i("HttpOnError", response.getRawResponse().toString());
        }
        Log.i("HttpOnError", response.getException().toString());
        // Both the page info and the list are null here.
        callback.onHttpRet(44001, "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff01", null, null);
    }

    // request succeeded
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            String json = response.body();
            ListResponse ret = com.alibaba.fastjson.JSON.parseObject(json, type);
            List<T> list = null;
            Object retarr = ret.getRetArr();
            int code = ret.getCode();
            // For 44003 the callback is skipped entirely, so a paging view waiting on it gets no
            // call.
            if (ret.getCode() == 44003) {
                EventBus.getDefault().post(new VisibilityHolder());
                return;
            }
            if (retarr != null) {
                // Unchecked cast. A retArr that is not a List throws here and becomes code 44002
                // below.
                list = (List<T>) retarr;
            }
            // getPageInfo is passed through as parsed, so it can be null even when the code
            // reports success.
            callback.onHttpRet(ret.getCode(), ret.getMsg(), ret.getPageInfo(), list);
        } catch (Exception ex) {
            Log.i("HttpOnError", ex.getMessage());
            callback.onHttpRet(44002, ex.getMessage(), null, null);
        }
    }
}
