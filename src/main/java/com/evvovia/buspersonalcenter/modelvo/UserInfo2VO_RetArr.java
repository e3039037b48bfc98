/*
 * Holds a list-style server reply, with its code, message and a list of UserInfo2VO, exposed
 * through ListResponse.
 */
package com.evvovia.buspersonalcenter.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class UserInfo2VO_RetArr implements ListResponse {
    public int code;
    public String msg;

    public List<UserInfo2VO> retArr;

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
        return this.retArr;
    }

    /**
     * No paging data is held, so this always returns null, and callers must cope with null page
     * info.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
