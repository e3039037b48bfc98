/*
 * Wraps a list of AnchorAuthVO with status code and message for ListResponse; getRetArr hands back
 * the list, and getPageInfo returns null, so no paging data comes with it.
 */
package com.evvovia.buspersonalcenter.model;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class AnchorAuthVO_RetArr implements ListResponse {
    public int code;
    public String msg;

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
        return null;
    }
}
