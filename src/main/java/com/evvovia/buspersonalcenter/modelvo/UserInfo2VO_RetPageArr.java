/*
 * Holds a paged list reply, with its code, message, four paging counters filled from the response
 * and a list of UserInfo2VO, exposed through ListResponse.
 */
package com.evvovia.buspersonalcenter.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class UserInfo2VO_RetPageArr implements ListResponse {
    public int code;
    public String msg;

    public int pageSize;
    public int pageIndex;
    public int outTotalCount;
    public int outTotalPage;


    public List<UserInfo2VO> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Builds a new default PageInfo on every call without reading pageSize, pageIndex,
     * outTotalCount or outTotalPage.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo pi = new PageInfo();

        return pi;
    }

    @Override
    public Object getRetArr() {
        return this.retArr;
    }
}
