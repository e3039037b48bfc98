/*
 * Holds a single-object server reply, with its status code, message and one UserInfo2VO payload,
 * exposed through ObjectResponse.
 */
package com.evvovia.buspersonalcenter.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class UserInfo2VO_Ret implements ObjectResponse {
    public int code;
    public String msg;

    public UserInfo2VO retObj;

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
