package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMCallback: the result of a call (login here), success or
 * an error code with its description.
 */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
