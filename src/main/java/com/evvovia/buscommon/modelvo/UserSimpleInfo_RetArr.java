/*
 * Unpaged list reply of UserSimpleInfo items with a status code and message. getRetArr returns the
 * list as Object for callers to cast.
 */
package com.evvovia.buscommon.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

/**
 * 用户的简单信息
 */
public class UserSimpleInfo_RetArr implements ListResponse {

    public int code;
    public List<UserSimpleInfo> retArr;

    public String msg;

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    @Override
    public Object getRetArr() {
        return this.retArr;
    }

    /**
     * Always null, since this reply has no paging.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
