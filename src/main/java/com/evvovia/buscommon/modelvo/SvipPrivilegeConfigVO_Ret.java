/*
 * Single-object reply that carries one SvipPrivilegeConfigVO in retObj together with a status code
 * and message, read through the ObjectResponse getters.
 */
package com.evvovia.buscommon.modelvo;

import com.evvovia.base.http.ObjectResponse;

/**
 * 特权配置 OB
 */
public class SvipPrivilegeConfigVO_Ret implements ObjectResponse {

    public int code;
    public SvipPrivilegeConfigVO retObj;
    public String msg;

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    @Override
    public Object getObj() {
        return this.retObj;
    }
}
