package com.tencent.lbssearch.httpresponse;

/**
 * Stand-in for the Tencent place search SDK's HttpResponseListener: the answer of a search, or its
 * failure.
 */
public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
