/*
 * Response wrapper whose ObjectResponse getters expose a code, a message and an AdmodPayRet
 * payload.
 */
package com.evvovia.base.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class AdmodPayRet_Ret implements ObjectResponse {
    public int code;
    public String msg;
    public AdmodPayRet retObj;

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
