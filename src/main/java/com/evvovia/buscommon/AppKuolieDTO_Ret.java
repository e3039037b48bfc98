/*
 * Holds a response for one AppKuolieDTO, with code and msg as its status; getObj returns retObj
 * typed as a plain Object.
 */
package com.evvovia.buscommon;

import com.evvovia.base.http.ObjectResponse;

public class AppKuolieDTO_Ret implements ObjectResponse {
    public int code;
    public String msg;
    public AppKuolieDTO retObj;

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
