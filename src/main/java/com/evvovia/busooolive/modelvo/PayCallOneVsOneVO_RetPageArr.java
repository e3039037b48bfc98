/*
 * Carries a paged server reply of PayCallOneVsOneVO items, with the result code, message and page
 * counters kept as public fields and read through ListResponse.
 */
package com.evvovia.busooolive.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class PayCallOneVsOneVO_RetPageArr implements ListResponse{
    public int code ;
    public String msg ;
    public List<PayCallOneVsOneVO> retArr ;

    public int pageIndex ;
    public int pageSize ;
    public int outTotalCount ;
    public int outTotalPage ;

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
