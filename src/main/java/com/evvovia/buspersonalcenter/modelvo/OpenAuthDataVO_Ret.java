/*
 * Holds a single-object server reply, with its status code, message and one OpenAuthDataVO
 * payload, and exposes them through the ObjectResponse getters.
 */
package com.evvovia.buspersonalcenter.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class OpenAuthDataVO_Ret implements ObjectResponse {
    public int code;
    public String msg;

    public OpenAuthDataVO retObj;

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
        return this.retObj;
    }
}
