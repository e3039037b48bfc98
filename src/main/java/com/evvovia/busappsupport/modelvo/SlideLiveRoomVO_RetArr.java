/*
 * List response envelope that carries a status code, a message and a list of SlideLiveRoomVO,
 * exposed through the ListResponse getters.
 */
package com.evvovia.busappsupport.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class SlideLiveRoomVO_RetArr implements ListResponse {

    public int code;
    public String msg;

    public List<SlideLiveRoomVO> retArr;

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
     * A plain list carries no paging data, so callers get null here and must check for it.
     */
    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
