/*
 * Stand-in for OkGo's string callback (not served by any registry): the body is read as text;
 * onSuccess() gets a successful response, onError() a failed one (no response, or an HTTP status
 * outside 2xx). Both are called on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }
}
