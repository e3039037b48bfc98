/*
 * Holds the id and display name of the user in a group-join message, stored as set and read back
 * through plain getters and setters.
 */
package com.evvovia.imjmessage.bean;

/**
 * Group join payload: the user who joined.
 */
public class MsgGroupJoinBean {
    private long userId;
    private String userName;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
