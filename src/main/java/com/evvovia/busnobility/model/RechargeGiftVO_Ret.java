/*
 * Response envelope carrying one RechargeGiftVO in retObj, with the server's code and msg exposed
 * through ObjectResponse.
 */
package com.evvovia.busnobility.model;

import com.evvovia.base.http.ObjectResponse;

public class RechargeGiftVO_Ret implements ObjectResponse {
    public int code;
    public String msg;
    //返回对象
    public RechargeGiftVO retObj;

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
