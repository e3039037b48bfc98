/*
 * Wraps a single AppHomeMyFamilyVO response, returning code and msg as they are and the family
 * from getObj as a plain Object.
 */
package com.evvovia.buschatroom.modelvo;

import com.evvovia.base.http.ObjectResponse;

/**
 * App端 家族列表视图模型
 */
public class AppHomeMyFamilyVO_Ret implements ObjectResponse {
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

    public AppHomeMyFamilyVO retObj;

    @Override
    public Object getObj() {
        return retObj;
    }
}
