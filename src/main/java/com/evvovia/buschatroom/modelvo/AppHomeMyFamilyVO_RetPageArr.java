/*
 * Wraps a paged list response of AppHomeMyFamilyVO, returning code, msg and the list as they are,
 * along with four paging counters.
 */
package com.evvovia.buschatroom.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

/**
 * App端 家族列表视图模型
 */
public class AppHomeMyFamilyVO_RetPageArr implements ListResponse {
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

    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    /**
     * Builds a new PageInfo with its no-argument constructor on each call, so callers never share
     * one instance.
     */
    @Override
    public PageInfo getPageInfo() {
        return new PageInfo();
    }

    public List<AppHomeMyFamilyVO> retArr;

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
