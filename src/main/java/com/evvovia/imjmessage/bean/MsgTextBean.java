/*
 * Holds a text string and an isTop flag, both plain mutable fields.
 */
package com.evvovia.imjmessage.bean;

public class MsgTextBean {
    private String txt;
    private boolean isTop;

    public String getTxt() {
        return txt;
    }

    /**
     * The boolean getter pairs with setTop, so the property is exposed as top.
     */
    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }


}
