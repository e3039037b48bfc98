/*
 * Wraps a single ApiUserInfoLogin result with the server status code and message. getObj returns
 * it as a plain Object for the ObjectResponse contract.
 */
package com.evvovia.buscommon.model;

import com.evvovia.base.http.ObjectResponse;

public class ApiUserInfoLogin_Ret implements ObjectResponse {
    //Response Body
    public int code;
    public String msg;
    public ApiUserInfoLogin retObj;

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
