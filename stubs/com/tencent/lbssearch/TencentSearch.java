package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;

/**
 * Stand-in for the Tencent place search SDK's TencentSearch. The place search service cannot be
 * reached here, so every search answers an empty result of the asked class (no places), on the
 * main thread, as the service answers a search that finds nothing.
 */
public class TencentSearch {
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public <T extends BaseObject> void suggestion(SuggestionParam param, HttpResponseListener<T> listener, Class<T> cls) {
        answerEmpty(listener, cls);
    }

    public <T extends BaseObject> void search(SearchParam param, HttpResponseListener<T> listener, Class<T> cls) {
        answerEmpty(listener, cls);
    }

    private <T extends BaseObject> void answerEmpty(final HttpResponseListener<T> listener, final Class<T> cls) {
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onSuccess(200, cls.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    listener.onFailure(-1, e.toString(), e);
                }
            }
        });
    }
}
