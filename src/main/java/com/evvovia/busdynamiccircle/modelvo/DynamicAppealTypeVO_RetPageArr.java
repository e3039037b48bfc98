/*
 * Wraps a paged list of appeal types as a ListResponse; alongside the list it keeps page size,
 * page index, total count and total page count as public fields.
 */
package com.evvovia.busdynamiccircle.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

/**
 * 动态申诉类型分页列表接口返回对象
 */
public class DynamicAppealTypeVO_RetPageArr implements ListResponse {
    /** 错误码  */
    public int code;
    /** 提示消息  */
    public String msg;
    /** 分页大小 */
    public int pageSize;
    /** 当前查询页 */
    public int pageIndex;
    /** 总条数 */
    public int outTotalCount;
    /** 总页数 */
    public int outTotalPage;
    /** 动态申诉类型 */
    public List<DynamicAppealTypeVO> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Returns a new PageInfo on each call instead of one filled from the page fields above.
     */
    @Override
    public PageInfo getPageInfo() {
        return new PageInfo();
    }

    @Override
    public Object getRetArr() {
        return this.retArr;
    }
}
