/*
 * Holds the fields of a received red envelope, from the currency type and value totals to the
 * packet id and the sender's avatar, id and name. Each field is a plain property with a getter and
 * setter. Nothing derives one value from another, so deductionAfterTotalValue is stored as given
 * rather than computed from totalValue.
 */
package com.evvovia.imjmessage.bean;

public class MsgReceiveRedEnvelopeBean {
    private int currencyType;
    private double deductionAfterTotalValue;
    /**
     * An int rather than a boolean, so any integer is accepted; the getter keeps the getIsReceive
     * name.
     */
    private int isReceive;
    private double myReceivedValue;
    /**
     * Stored as an int while the value fields are doubles, so the two kinds of fields have
     * different precision.
     */
    private int redPacketAmount;
    private long redPacketId;
    private String sendUserAvatar;
    private long sendUserId;
    private String sendUserName;
    /**
     * Defaults to 0.0 until set, like the other double fields.
     */
    private double totalValue;



    public int getCurrencyType() {
        return currencyType;
    }

    public double getDeductionAfterTotalValue() {
        return deductionAfterTotalValue;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public double getMyReceivedValue() {
        return myReceivedValue;
    }

    public int getRedPacketAmount() {
        return redPacketAmount;
    }

    public long getRedPacketId() {
        return redPacketId;
    }

    public String getSendUserAvatar() {
        return sendUserAvatar;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public void setDeductionAfterTotalValue(double deductionAfterTotalValue) {
        this.deductionAfterTotalValue = deductionAfterTotalValue;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public void setMyReceivedValue(double myReceivedValue) {
        this.myReceivedValue = myReceivedValue;
    }

    public void setRedPacketAmount(int redPacketAmount) {
        this.redPacketAmount = redPacketAmount;
    }

    public void setRedPacketId(long redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setSendUserAvatar(String sendUserAvatar) {
        this.sendUserAvatar = sendUserAvatar;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }
}
