/*
 * Exposes a paged list of OOORegisterCallVO as a ListResponse, with public fields for total count,
 * total pages, page index and page size beside the list.
 */
package com.evvovia.buspersonalcenter.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class OOORegisterCallVO_RetPageArr implements ListResponse {
    public int code;
    public String msg;
    public int outTotalCount;
    public int outTotalPage;
    public int pageIndex;
    public int pageSize;
    public List<OOORegisterCallVO> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Builds a new PageInfo with its no-argument constructor on every call.
     */
    @Override
    public PageInfo getPageInfo() {
        return new PageInfo();
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
