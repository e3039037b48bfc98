/*
 * Wraps an unpaged list of appeal types as a ListResponse, returning code, message and the list
 * through its getters.
 */
package com.evvovia.busdynamiccircle.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

/**
 * 动态申诉类型列表接口返回对象
 */
public class DynamicAppealTypeVO_RetArr implements ListResponse {
    /** 错误码  */
    public int code;
    /** 提示消息  */
    public String msg;
    /** 动态申诉类型 */
    public List<DynamicAppealTypeVO> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }

    /**
     * Always returns null, as this reply holds no paging fields.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
