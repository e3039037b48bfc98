/*
 * Wraps a server reply that holds a list of OooAskPopUp items with a result code and message, read
 * through ListResponse.
 */
package com.evvovia.busooolive.modelvo;

import com.evvovia.base.http.ListResponse;
import com.evvovia.base.http.PageInfo;

import java.util.List;

public class OooAskPopUp_RetArr implements ListResponse{
    public int code ;
    public String msg ;
    public List<OooAskPopUp> retArr ;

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

    @Override
    public PageInfo getPageInfo() {
        return null;
    }
}
