package com.evvovia.imjmessage.bean;

/**
 * Group event payload: the text telling what happened in the group.
 */
public class MsgGroupBean {
    private String eventText;

    public String getEventText() {
        return eventText;
    }

    public void setEventText(String eventText) {
        this.eventText = eventText;
    }
}
