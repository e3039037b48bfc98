/*
 * Carries the sender and receiver of an opened red envelope, each by id and name, plus a unit
 * price; all fields go through plain accessors with no checks.
 */
package com.evvovia.imjmessage.bean;

public class MsgOpenRedEnvelopeBean {
    private long sendUserId;
    private String sendUserName;
    private long toUserId;
    private String toUserName;
    /**
     * A double, so the unit price keeps binary floating-point rounding; for example, 0.1 is stored
     * as an approximation.
     */
    private double unitPrice;



    public long getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public long getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
