/*
 * Wraps a list response of AppShortcut. Code, msg and the list are returned as they are, and
 * getPageInfo returns null since no paging data is held.
 */
package com.evvovia.buschatroom.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

/**
 * app捷径表
 */
public class AppShortcut_RetArr implements ListResponse {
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

    public List<AppShortcut> retArr;

    @Override
    public Object getRetArr() {
        return retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
