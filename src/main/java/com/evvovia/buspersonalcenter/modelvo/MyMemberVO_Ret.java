/*
 * Exposes a single MyMemberVO result as an ObjectResponse, with code and msg as given and retObj
 * returned typed as Object, so callers cast it back.
 */
package com.evvovia.buspersonalcenter.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class MyMemberVO_Ret implements ObjectResponse {
    public int code;
    public String msg;
    public MyMemberVO retObj;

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
