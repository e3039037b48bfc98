/*
 * Server response wrapper that exposes a code, a message and one ImMessageDTO, returned as an
 * untyped Object through ObjectResponse.
 */
package com.evvovia.base.imManager.bean;

import com.evvovia.base.http.ObjectResponse;

public class ImMessageDTO_Ret implements ObjectResponse {
    public int code;
    public String msg;
    public ImMessageDTO retObj;

    @Override
    public int getCode() { return code; }
    @Override
    public String getMsg() { return msg; }
    @Override
    public Object getObj() { return retObj; }
}
