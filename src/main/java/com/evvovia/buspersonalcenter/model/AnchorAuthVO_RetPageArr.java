/*
 * Wraps a list of AnchorAuthVO for ListResponse, alongside code, message and four paging counters
 * kept as public fields.
 */
package com.evvovia.buspersonalcenter.model;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class AnchorAuthVO_RetPageArr implements ListResponse {
    public int code;
    public String msg;

    public int outTotalCount;
    public int outTotalPage;
    public int pageIndex;
    public int pageSize;

    public List<AnchorAuthVO> retArr;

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

    @Override
    public PageInfo getPageInfo() {
        return new PageInfo();
    }
}
