/*
 * Wraps a list response of AppMyChatFamilyBasisInfoVO. Code, msg and the list are returned as they
 * are, and getPageInfo returns null because no paging fields are held here.
 */
package com.evvovia.buschatroom.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

/**
 * App端家族聊天列表可视化模型，只包含基础信息
 */
public class AppMyChatFamilyBasisInfoVO_RetArr implements ListResponse {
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

    public List<AppMyChatFamilyBasisInfoVO> retArr;

    @Override
    public Object getRetArr() {
        return retArr;
    }

    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
