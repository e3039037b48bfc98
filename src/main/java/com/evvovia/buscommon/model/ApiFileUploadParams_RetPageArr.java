/*
 * Holds a paged list response of ApiFileUploadParams items: code and msg give the status, four int
 * fields sit alongside the list, and getRetArr returns retArr typed as Object.
 */
package com.evvovia.buscommon.model;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class ApiFileUploadParams_RetPageArr implements ListResponse {
    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalCount;
    public int outTotalPage;
    public List<ApiFileUploadParams> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Builds a new PageInfo with its no-argument constructor on every call, so each caller gets a
     * separate instance.
     */
    @Override
    public PageInfo getPageInfo() {
        return new PageInfo();
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
