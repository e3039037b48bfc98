/*
 * Carries one page of PrivilegeShowInfo together with code, msg and paging counters from a list
 * response, and hands retArr out as a plain Object through getRetArr.
 */
package com.evvovia.busgraderight.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class PrivilegeShowInfo_RetPageArr implements ListResponse {

    public int code;
    public String msg;
    public int outTotalPage;
    public int outTotalCount;
    public int pageIndex;
    public int pageSize;
    public List<PrivilegeShowInfo> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Builds a fresh PageInfo with its no-argument constructor on every call.
     */
    @Override
    public PageInfo getPageInfo() {
        PageInfo info = new PageInfo();

        return info;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }

}
