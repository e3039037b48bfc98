/*
 * Holds a content string and an int message type, read and written through plain accessors.
 */
package com.evvovia.imjmessage.bean;

public class SquareLastBean {
    private String msgContent;
    /**
     * A raw int code with no range check that defaults to 0 until set.
     */
    private int msgType;


    public String getMsgContent() {
        return msgContent;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
