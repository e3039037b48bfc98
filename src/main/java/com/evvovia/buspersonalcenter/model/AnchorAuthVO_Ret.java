/*
 * Wraps a single AnchorAuthVO server reply with its status code and message, and exposes retObj
 * through getObj as the ObjectResponse payload.
 */
package com.evvovia.buspersonalcenter.model;

import com.evvovia.base.http.ObjectResponse;

public class AnchorAuthVO_Ret implements ObjectResponse {
    public int code;
    public String msg;

    public AnchorAuthVO retObj;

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
