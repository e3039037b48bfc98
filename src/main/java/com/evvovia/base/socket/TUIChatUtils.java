/*
 * Forwards a progress or success value to an IUIKitCallback, doing nothing when the callback is
 * null.
 */
package com.evvovia.base.socket;

public class TUIChatUtils {
    public static void callbackOnProgress(IUIKitCallback callback, Object data) {
        if (callback != null) {
            callback.onProgress(data);
        }
    }

    public static <T> void callbackOnSuccess(IUIKitCallback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }
}
