/*
 * Wraps a paged list response of AppMyChatFamilyBasisInfoVO, returning code, msg and the list as
 * they are, together with four paging counters.
 */
package com.evvovia.buschatroom.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

/**
 * App端家族聊天列表可视化模型，只包含基础信息
 */
public class AppMyChatFamilyBasisInfoVO_RetPageArr implements ListResponse {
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

    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    /**
     * Builds a new PageInfo with its no-argument constructor on every call rather than keeping one
     * instance.
     */
    @Override
    public PageInfo getPageInfo() {
        return new PageInfo();
    }

    public List<AppMyChatFamilyBasisInfoVO> retArr;

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
