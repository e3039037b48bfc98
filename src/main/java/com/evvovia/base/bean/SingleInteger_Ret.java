/*
 * Response envelope for one SingleInteger: code and msg come from the reply, and getObj returns
 * retObj unchanged.
 */
package com.evvovia.base.bean;

import com.evvovia.base.http.ObjectResponse;

public class SingleInteger_Ret implements ObjectResponse {

    public SingleInteger retObj;

    public int code;
    public String msg;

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
