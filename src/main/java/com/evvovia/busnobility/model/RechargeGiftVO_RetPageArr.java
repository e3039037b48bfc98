/*
 * Paged response envelope for RechargeGiftVO lists: code, msg, four paging counters and the page's
 * items in retArr, exposed through ListResponse.
 */
package com.evvovia.busnobility.model;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class RechargeGiftVO_RetPageArr implements ListResponse {
    public int code;
    public String msg;
    public int outTotalCount;
    public int outTotalPage;
    public int pageIndex;
    public int pageSize;
    //返回列表
    public List<RechargeGiftVO> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public PageInfo getPageInfo() {
        return new PageInfo();
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
