/*
 * Holds a voice result made of an isOk code, a msgCId and a note message, all plain mutable
 * fields.
 */
package com.evvovia.imjmessage.bean;

public class MsgVoiceResultBean {

    /**
     * An int, not a boolean; any integer is stored unchecked, and the default is 0.
     */
    private int isOk;

    private long msgCId;

    private String noteMsg;

    public int getIsOk() {
        return isOk;
    }

    public long getMsgCId() {
        return msgCId;
    }

    public String getNoteMsg() {
        return noteMsg;
    }

    public void setIsOk(int isOk) {
        this.isOk = isOk;
    }

    public void setMsgCId(long msgCId) {
        this.msgCId = msgCId;
    }

    public void setNoteMsg(String noteMsg) {
        this.noteMsg = noteMsg;
    }
}
