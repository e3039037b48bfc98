/*
 * Holds a list response of AppHomeHallDTO items with a status code and message; getRetArr returns
 * the list itself, typed as Object, so callers cast it back.
 */
package com.evvovia.buscommon;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class AppHomeHallDTO_RetArr implements ListResponse {
    public int code;
    public String msg;
    public List<AppHomeHallDTO> retArr;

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
     * Returns null because this form has no paging data, so code that reads it must allow for a
     * null PageInfo.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
