package com.evvovia.buscommon.entity;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.http.ObjectResponse;

/**
 * The answer of the configuration call: retObj holds each setting under its own name (among them
 * AdminLiveConfig's fields and the pay ways, "configPayList", as CfgPayWayDTO entries).
 */
public class AppConfig_Ret implements ObjectResponse {
    public int code;
    public String msg;
    public JSONObject retObj;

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
