/*
 * Wraps a list of PrivilegeShowInfo with its code and msg for ListResponse consumers.
 */
package com.evvovia.busgraderight.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class PrivilegeShowInfo_RetArr implements ListResponse {

    public int code;
    public String msg;
    public List<PrivilegeShowInfo> retArr;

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

    /**
     * Returns null for every instance, so callers must treat this response as unpaged and check
     * for null before reading any paging data.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
