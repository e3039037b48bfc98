/*
 * Holds a list response of AppKuolieBaseDTO items with a status code and message; getRetArr
 * returns the list itself, typed as Object.
 */
package com.evvovia.buscommon;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class AppKuolieBaseDTO_RetArr implements ListResponse {
    public int code;
    public String msg;
    public List<AppKuolieBaseDTO> retArr;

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
     * Returns null because this form has no paging data, so readers must allow for a null
     * PageInfo.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
