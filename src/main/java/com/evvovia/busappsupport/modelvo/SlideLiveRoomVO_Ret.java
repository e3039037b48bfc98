/*
 * Response envelope that carries a status code, a message and one SlideLiveRoomVO, each returned
 * as-is by its ObjectResponse getter.
 */
package com.evvovia.busappsupport.modelvo;

import com.evvovia.base.http.ObjectResponse;

public class SlideLiveRoomVO_Ret implements ObjectResponse {

    public int code;
    public String msg;
    public SlideLiveRoomVO retObj;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public Object getObj() {
        return retObj;
    }
}
