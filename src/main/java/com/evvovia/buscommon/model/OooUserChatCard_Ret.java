/*
 * Carries a result code, message and OooUserChatCard payload through the ObjectResponse interface;
 * getObj returns the payload typed as Object, so callers cast it back.
 */
package com.evvovia.buscommon.model;

import com.evvovia.base.http.ObjectResponse;

public class OooUserChatCard_Ret implements ObjectResponse {
    public int code;                //结果代码
    public String msg;              //结果描述
    public OooUserChatCard retObj;             //返回的对象

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getObj(){
        return retObj;
    }
}
