/*
 * Wraps a list response of AppHomeMyFamilyVO. Code and msg are returned as they are, and getRetArr
 * hands back the list as an Object. getPageInfo returns null because this wrapper holds no paging
 * fields.
 */
package com.evvovia.buschatroom.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

/**
 * App端 家族列表视图模型
 */
public class AppHomeMyFamilyVO_RetArr implements ListResponse {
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

    public List<AppHomeMyFamilyVO> retArr;

    @Override
    public Object getRetArr() {
        return retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
