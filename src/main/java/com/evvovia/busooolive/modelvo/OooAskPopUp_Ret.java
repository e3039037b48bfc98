/*
 * Wraps a single-object server reply, a result code, a message and one OooAskPopUp, so generic
 * response handling can read it through ObjectResponse.
 */
package com.evvovia.busooolive.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class OooAskPopUp_Ret implements ObjectResponse {
    public int code ;
    public String msg ;
    public OooAskPopUp retObj ;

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
