/*
 * Holds a single-object reply: code and msg pass through unchanged, and getObj returns retObj as a
 * plain Object that callers cast back to AdminLiveConfig.
 */
package com.evvovia.buscommon.entity;

import com.evvovia.base.http.ObjectResponse;

public class AdminLiveConfig_Ret implements ObjectResponse {
    public int code;
    public String msg;
    public AdminLiveConfig retObj;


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
