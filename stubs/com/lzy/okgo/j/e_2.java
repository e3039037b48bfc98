/*
 * Stand-in for OkGo's response (not served by any registry), under the shortened name the app
 * calls: a() the converted body, d() the exception of a failed request, f() the raw OkHttp
 * response (null when no response arrived).
 */
package com.lzy.okgo.j;

import okhttp3.Response;

public class e_2<T> {
    private final T body;
    private final Throwable exception;
    private final Response rawResponse;

    public e_2(T body, Throwable exception, Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    public T a() {
        return body;
    }

    public Throwable d() {
        return exception;
    }

    public Response f() {
        return rawResponse;
    }
}
