package com.evvovia.buscommon;

import com.evvovia.base.http.ObjectResponse;

/**
 * Wraps one modelApiFileUploadParams with a status code and message; getObj returns retObj
 * unchanged.
 */
public class modelApiFileUploadParams_Ret implements ObjectResponse {
    public int code;
    public String msg;
    public modelApiFileUploadParams retObj;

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
