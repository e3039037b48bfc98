/*
 * Wraps a single appeal type reply as an ObjectResponse, exposing code, message and retObj through
 * its getters; getObj hands the object back as Object, so callers must cast.
 */
package com.evvovia.busdynamiccircle.modelvo;

import com.evvovia.base.http.ObjectResponse;

/**
 * 动态申诉类型对象接口返回对象
 */
public class DynamicAppealTypeVO_Ret implements ObjectResponse {

    /** 错误码  */
    public int code;
    /** 提示消息  */
    public String msg;
    /** 动态申诉类型 */
    public DynamicAppealTypeVO retObj;


    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    @Override
    public Object getObj() {
        return this.retObj;
    }
}
