/*
 * Response envelope that carries a status code, a message and one SearchConditionDto, and hands
 * each back through the ObjectResponse getters.
 */
package com.evvovia.busappsupport.modelvo;

import com.evvovia.base.http.ObjectResponse;

// 搜索列表控制实体定义
public class SearchConditionDto_Ret implements ObjectResponse {

    public int code;
    public String msg;
    public SearchConditionDto retObj;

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
