/*
 * Wraps a single PrivilegeShowInfo response with its code and msg and exposes them through the
 * ObjectResponse getters, with getObj returning retObj as a plain Object.
 */
package com.evvovia.busgraderight.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class PrivilegeShowInfo_Ret implements ObjectResponse {

    public int code;
    public String msg;
    public PrivilegeShowInfo retObj;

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
