package com.evvovia.buscommon.model;

import com.evvovia.base.http.ObjectResponse;

/**
 * Wraps one ApiFileUploadParams with a status code and message; getObj returns retObj
 * unchanged.
 */
public class ApiFileUploadParams_Ret implements ObjectResponse {
    public int code;
    public String msg;
    public ApiFileUploadParams retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getObj() {
        return retObj;
    }
}
