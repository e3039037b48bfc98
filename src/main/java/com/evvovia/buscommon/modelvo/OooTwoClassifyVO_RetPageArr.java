/*
 * Paged list reply holding a status code, a message and OooTwoClassifyVO items, plus total count,
 * total pages, page size and page index as public fields.
 */
package com.evvovia.buscommon.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class OooTwoClassifyVO_RetPageArr implements ListResponse {
    public int code;

    public int outTotalCount;

    public List<OooTwoClassifyVO> retArr;

    public int outTotalPage;

    public int pageSize;

    public int pageIndex;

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
     * Builds a new PageInfo on each call, and none of this object's paging fields are set on it
     * here.
     */
    @Override
    public PageInfo getPageInfo() {
        return new PageInfo();
    }
}
