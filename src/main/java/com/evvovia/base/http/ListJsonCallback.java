/*
 * Parses an OkGo string reply with fastjson into the given type, which must implement
 * ListResponse, and passes the code, message and list to a ListCallback. Transport failures map to
 * code 44001, and parse or cast failures map to 44002.
 */
package com.evvovia.base.http;

import android.util.Log;

import com.evvovia.base.data.VisibilityHolder;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.List;

public class ListJsonCallback<T> extends com.lzy.okgo.callback.StringCallback {
    Type type;
    ListCallback<T> callback;

    public ListJsonCallback(ListCallback<T> callback, Type type) {
        super();
        this.type = type;
        this.callback = callback;
    }

    // request failed
    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {

        // A raw response exists only if the server answered, so it is logged only when present.
        if (response.getRawResponse() != null) {
            Log.i("HttpOnError", response.getRawResponse().toString());
        }
        Log.i("HttpOnError", response.getException().toString());
        // The callback gets the fixed code 44001 and a null list.
        callback.onHttpRet(44001, "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff01", null);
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
            // Code 44003 posts a VisibilityHolder event and returns, so the callback is never
            // called for that reply.
            if (ret.getCode() == 44003) {
                EventBus.getDefault().post(new VisibilityHolder());
                return;
            }
            if (retarr != null) {
                // Unchecked cast. A retArr that is not a List throws here and ends up in the catch
                // with code 44002.
                list = (List<T>) retarr;
            }
            callback.onHttpRet(ret.getCode(), ret.getMsg(), list);
        } catch (Exception ex) {
            Log.i("HttpOnError", ex.getMessage());
            callback.onHttpRet(44002, ex.getMessage(), null);
        }
    }
}
