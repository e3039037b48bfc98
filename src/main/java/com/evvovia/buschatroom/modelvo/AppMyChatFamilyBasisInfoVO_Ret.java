/*
 * Wraps a single AppMyChatFamilyBasisInfoVO response, exposing code, msg and the object through
 * the ObjectResponse getters, with getObj returning it untyped as Object.
 */
package com.evvovia.buschatroom.modelvo;

import com.evvovia.base.http.ObjectResponse;

/**
 * App端家族聊天列表可视化模型，只包含基础信息
 */
public class AppMyChatFamilyBasisInfoVO_Ret implements ObjectResponse {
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

    public AppMyChatFamilyBasisInfoVO retObj;

    @Override
    public Object getObj() {
        return retObj;
    }
}
