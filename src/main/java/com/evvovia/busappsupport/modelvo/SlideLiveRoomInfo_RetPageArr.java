/*
 * Paged list response for SlideLiveRoomInfo: a status code, a message, paging counters and the
 * item list, read through the ListResponse getters.
 */
package com.evvovia.busappsupport.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class SlideLiveRoomInfo_RetPageArr implements ListResponse {

    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalCount;
    public int outTotalPage;

    public List<SlideLiveRoomInfo> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public PageInfo getPageInfo() {
        // Builds a new PageInfo on every call, so no two callers ever share one instance.
        PageInfo pageInfo = new PageInfo();

        return pageInfo;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
