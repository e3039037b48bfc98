/*
 * Records a gift passed from one user to another, with the gift name and number and each side's id
 * and name; the fields are plain and unchecked.
 */
package com.evvovia.imjmessage.bean;

public class SquareGiftBean {
    private String giftName;
    /**
     * An int count stored as given; zero or negative numbers are not rejected here.
     */
    private int giftNumber;
    private long toUserId;
    private String toUserName;
    /**
     * userId and toUserId are longs that default to 0, so an id of 0 cannot be told apart from an
     * unset one here.
     */
    private long userId;
    private String userName;


    public String getGiftName() {
        return giftName;
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    public long getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
