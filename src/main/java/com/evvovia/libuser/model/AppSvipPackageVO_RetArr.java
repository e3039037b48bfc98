package com.evvovia.libuser.model;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

/**
 * List response without paging. getPageInfo always returns null, so callers must check it before
 * use.
 */
public class AppSvipPackageVO_RetArr implements ListResponse {
    public int code;
    public String msg;
    public List<AppSvipPackageVO> retArr;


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
