package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMValueCallback: the result of a call that answers a value,
 * or an error code with its description.
 */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
