/*
 * Wraps one picture URL string, which is stored and returned as given and is null until set.
 */
package com.evvovia.imjmessage.bean;

public class MsgImageBean {
    private String picUrlStr;

    public String getPicUrlStr() {
        return picUrlStr;
    }

    public void setPicUrlStr(String picUrlStr) {
        this.picUrlStr = picUrlStr;
    }
}
