/*
 * Response wrapper with a code, a message and an HttpNone payload, which getObj returns as Object.
 */
package com.evvovia.base.modelvo;

import com.evvovia.base.http.ObjectResponse;
import com.evvovia.libbas.model.HttpNone;

public class HttpNone_Ret implements ObjectResponse {
    public int code;
    public String msg;
    public HttpNone retObj;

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
