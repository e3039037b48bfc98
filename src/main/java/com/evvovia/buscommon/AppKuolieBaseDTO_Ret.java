/*
 * Holds a response for one AppKuolieBaseDTO, with code and msg as its status; getObj returns
 * retObj typed as Object through the ObjectResponse interface.
 */
package com.evvovia.buscommon;

import com.evvovia.base.http.ObjectResponse;

public class AppKuolieBaseDTO_Ret implements ObjectResponse {
    public int code;
    public String msg;
    public AppKuolieBaseDTO retObj;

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
