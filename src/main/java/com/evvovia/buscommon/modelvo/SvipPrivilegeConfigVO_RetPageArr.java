/*
 * Paged reply of SvipPrivilegeConfigVO items, with the paging totals and position kept in public
 * fields beside the code and message.
 */
package com.evvovia.buscommon.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

/**
 * 特权配置 分页 数组
 */
public class SvipPrivilegeConfigVO_RetPageArr implements ListResponse {
    public int code;
    public int outTotalCount; //总条数
    public List<SvipPrivilegeConfigVO> retArr;
    public int outTotalPage; //总页数
    public int pageSize;  //每页数量
    public int pageIndex; //当前页码
    public String msg;

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    @Override
    public Object getRetArr() {
        return this.retArr;
    }

    /**
     * Returns a fresh PageInfo on each call. The paging fields above are not copied into it, so
     * read them from this object directly.
     */
    @Override
    public PageInfo getPageInfo() {
        return new PageInfo();
    }
}
