/*
 * Response envelope that holds a list of SingleInteger with code and msg, exposed through the
 * ListResponse getters.
 */
package com.evvovia.base.bean;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class SingleInteger_RetArr implements ListResponse {

    public List<SingleInteger> retArr;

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
    public Object getRetArr() {
        return retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        // Always returns null, because this list carries no paging data.
        return null;
    }
}
