package com.evvovia.imjmessage.bean;

/**
 * Video call record payload: status 0 ended (time is the call length), 1 cancelled, 2 hung up, 3 not answered.
 */
public class MsgCallVideoBean {
    private int status;
    private String time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
