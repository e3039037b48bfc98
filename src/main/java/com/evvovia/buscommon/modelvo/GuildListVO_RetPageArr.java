/*
 * Carries a list of GuildListVO objects with a response code and message. It also has public
 * fields for total count, total pages, page index and page size.
 */
package com.evvovia.buscommon.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class GuildListVO_RetPageArr implements ListResponse {
    public List<GuildListVO> retArr;
    public int code;
    public String msg;
    public int outTotalCount;
    public int outTotalPage;
    public int pageIndex;
    public int pageSize;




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
       // Builds a new PageInfo on every call with its no-argument constructor, so no instance is
       // shared between callers.
       return new PageInfo();
    }


}
