/*
 * Holds a recording URL and a time value, with plain getters and setters.
 */
package com.evvovia.imjmessage.bean;

public class MsgVoiceBean {

    private String recordUrl;
    /**
     * Kept as a String, so no parsing or unit conversion happens here.
     */
    private String time;


    public String getRecordUrl() {
        return recordUrl;
    }

    public String getTime() {
        return time;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
