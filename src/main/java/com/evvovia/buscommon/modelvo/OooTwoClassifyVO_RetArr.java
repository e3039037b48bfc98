/*
 * Wraps an unpaged list reply of OooTwoClassifyVO items with a status code and message, exposed
 * through the ListResponse getters.
 */
package com.evvovia.buscommon.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class OooTwoClassifyVO_RetArr implements ListResponse {

    public int code;

    public List<OooTwoClassifyVO> retArr;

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
     * Returns null because this reply has no paging, so callers must check for null before using
     * it.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
