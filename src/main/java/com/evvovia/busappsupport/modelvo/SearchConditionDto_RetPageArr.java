/*
 * Paged list response for SearchConditionDto: a status code, a message, paging counters and the
 * item list, read through the ListResponse getters.
 */
package com.evvovia.busappsupport.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

// 搜索列表控制实体定义
public class SearchConditionDto_RetPageArr implements ListResponse {

    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalCount;
    public int outTotalPage;

    public List<SearchConditionDto> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Builds a new PageInfo on every call, so no two callers ever share one instance.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo pageInfo = new PageInfo();

        return pageInfo;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
