/*
 * Holds a paged list reply of AppGrade, exposing code, msg and retArr through the ListResponse
 * methods.
 */
package com.evvovia.buscommon.entity;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class AppGrade_RetPageArr implements ListResponse {
    public int outTotalCount;
    public int outTotalPage;
    public int code;
    public String msg;
    public List<AppGrade> retArr;
    public int pageIndex;
    public int pageSize;
    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getRetArr(){
        return retArr;
    }

    /**
     * Each call returns a new PageInfo from its no-argument constructor. outTotalCount,
     * outTotalPage, pageIndex and pageSize are not passed into it.
     */
    @Override
    public PageInfo getPageInfo() {
        return new PageInfo();
    }
}
