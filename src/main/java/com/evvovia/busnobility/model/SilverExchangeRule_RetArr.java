/*
 * Response envelope carrying a plain list of SilverExchangeRule in retArr, with code and msg
 * exposed through ListResponse.
 */
package com.evvovia.busnobility.model;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class SilverExchangeRule_RetArr implements ListResponse {
    public int code;
    public String msg;
    //返回列表
    public List<SilverExchangeRule> retArr;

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
