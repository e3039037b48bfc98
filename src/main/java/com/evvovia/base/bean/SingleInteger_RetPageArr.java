/*
 * Paged response envelope for a list of SingleInteger, carrying code, msg, page index and size,
 * and the total count and page count.
 */
package com.evvovia.base.bean;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class SingleInteger_RetPageArr implements ListResponse{

    public List<SingleInteger> retArr;

    public int pageIndex;
    public int pageSize;
    public int outTotalCount;
    public int outTotalPage;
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

    @Override
    public PageInfo getPageInfo() {
        // Each call returns a new PageInfo from its no-argument constructor, and the paging fields
        // above are not passed into it.
        return new PageInfo();
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
