/*
 * Holds a paged server list reply of ApiUserBasicInfo entries, with code, message and paging
 * counters, exposed through the ListResponse accessors.
 */
package com.evvovia.buscommon.model;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class ApiUserBasicInfo_RetPageArr implements ListResponse {
    //Response Body
    public int code;
    public String msg;
    /**
     * Callers that need the page position or totals must read these public fields directly.
     */
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public List<ApiUserBasicInfo> retArr;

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
        // the paging fields are not copied into the returned page info
        return new PageInfo();
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
