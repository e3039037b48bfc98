/*
 * Response envelope carrying a plain list of RechargeRulesVO in retArr, with code and msg exposed
 * through ListResponse.
 */
package com.evvovia.busnobility.model;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class RechargeRulesVO_RetArr implements ListResponse {
    public int code;
    public String msg;
    //返回列表
    public List<RechargeRulesVO> retArr;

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
        return null;
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
