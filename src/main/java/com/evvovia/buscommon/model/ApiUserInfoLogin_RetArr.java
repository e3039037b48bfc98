/*
 * Holds a server list reply of ApiUserInfoLogin entries with a status code and message, exposed
 * through the ListResponse accessors. This unpaged form reports no page info.
 */
package com.evvovia.buscommon.model;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class ApiUserInfoLogin_RetArr implements ListResponse {
    //Response Body
    public int code;
    public String msg;
    public List<ApiUserInfoLogin> retArr;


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
