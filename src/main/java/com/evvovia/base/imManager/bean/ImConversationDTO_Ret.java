/*
 * Server response wrapper that exposes a code, a message and one ImConversationDTO, returned as an
 * untyped Object through ObjectResponse.
 */
package com.evvovia.base.imManager.bean;

import com.evvovia.base.http.ObjectResponse;

public class ImConversationDTO_Ret implements ObjectResponse {
    public int code;
    public String msg;
    public ImConversationDTO retObj;

    @Override
    public int getCode() { return code; }
    @Override
    public String getMsg() { return msg; }
    @Override
    public Object getObj() { return retObj; }
}
