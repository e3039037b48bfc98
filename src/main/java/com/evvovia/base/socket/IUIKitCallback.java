package com.evvovia.base.socket;

public abstract class IUIKitCallback<T> {
    /**
     * 成功回调
     *
     * @param data 返回结果
     */
    public void onSuccess(T data) {}

    /**
     * 错误回调
     *
     * @param module 模块名称
     * @param errCode 失败错误码
     * @param errMsg 失败信息
     */
    public void onError(String module, int errCode, String errMsg) {}

    public void onError(int errCode, String errMsg, T data) {}

    /**
     * 层级进度回调
     *
     * @param obj 进度参数
     */
    public void onProgress(Object obj) {}
}
