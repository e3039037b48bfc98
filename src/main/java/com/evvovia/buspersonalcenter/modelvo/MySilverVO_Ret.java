/*
 * Exposes a single MySilverVO result as an ObjectResponse, with retObj returned typed as Object
 * for callers to cast.
 */
package com.evvovia.buspersonalcenter.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class MySilverVO_Ret implements ObjectResponse {
    public int code;
    public String msg;
    public MySilverVO retObj;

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
