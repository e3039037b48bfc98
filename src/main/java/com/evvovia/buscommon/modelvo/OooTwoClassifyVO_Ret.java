/*
 * Wraps a single OooTwoClassifyVO with a response code and message; getObj returns retObj typed as
 * Object.
 */
package com.evvovia.buscommon.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class OooTwoClassifyVO_Ret implements ObjectResponse {
    public OooTwoClassifyVO retObj;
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
