/*
 * Parses an OkGo string reply with fastjson into the given type, which must implement
 * ObjectResponse, and passes the code, message and object to an ObjectCallback. Two codes go to
 * EventBus events instead of the callback: 44003 posts a VisibilityHolder, and 7001 posts a
 * TextHolder carrying the reply's msg. Transport failures give 44001, and any exception while
 * handling the reply gives 44002.
 */
package com.evvovia.base.http;

import android.util.Log;

import com.evvovia.base.data.TextHolder;
import com.evvovia.base.data.VisibilityHolder;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class ObjectJsonCallback<T> extends com.lzy.okgo.callback.StringCallback {
    Type type;
    ObjectCallback<T> callback;

    public ObjectJsonCallback(ObjectCallback<T> callback, Type type) {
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
        // The callback gets the fixed code 44001 and null data.
        callback.onHttpRet(44001, "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff01", null);
    }

    // request succeeded
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        try {
            String json = response.body();
            ObjectResponse ret = com.alibaba.fastjson.JSON.parseObject(json, type);
            Object object = ret.getObj();
            T t = null;
            if (object != null) {
                // Because of erasure, this cast is not checked at runtime. A wrong object type
                // fails only where the caller uses data as T.
                t = (T) object;
            }
            int code = ret.getCode();
            if (ret.getCode() == 44003) {
                EventBus.getDefault().post(new VisibilityHolder());
                return;
            }
            // The reply is parsed a second time with org.json to read "msg". If that key is
            // missing, getString throws, and the reply is reported as 44002 instead.
            if (ret.getCode() == 7001) {
                TextHolder holder = new TextHolder();
                JSONObject jsonObject = new JSONObject(json);
                String str = jsonObject.getString("msg");
                holder.text = str;
                EventBus.getDefault().post(holder);
                return;
            }
            callback.onHttpRet(ret.getCode(), ret.getMsg(), t);
        } catch (Exception ex) {
            // Any failure here becomes code 44002, with the exception message as the text.
            Log.i("HttpOnError", ex.getMessage());
            callback.onHttpRet(44002, ex.getMessage(), null);
        }
    }
}
