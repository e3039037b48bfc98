/*
 * Plain holder for a gift message: the gift count and icon, an icon and user id for the own side
 * and for the other side, and an isSingle flag. Every field has a getter and a setter, and none is
 * checked.
 */
package com.evvovia.imjmessage.bean;

public class MsgGiftBean {
    /**
     * A plain int, so zero or negative counts are stored as given.
     */
    private int giftCount;
    private String giftIcon;
    private String otherIcon;
    private long otherUid;
    private String ownIcon;
    private long ownUid;
    private boolean isSingle;


    public int getGiftCount() {
        return giftCount;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public String getOtherIcon() {
        return otherIcon;
    }

    public long getOtherUid() {
        return otherUid;
    }

    public String getOwnIcon() {
        return ownIcon;
    }

    public long getOwnUid() {
        return ownUid;
    }

    /**
     * The getter follows boolean naming, so the property pair is isSingle and setSingle rather
     * than getIsSingle.
     */
    public boolean isSingle() {
        return isSingle;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setOtherIcon(String otherIcon) {
        this.otherIcon = otherIcon;
    }

    public void setOtherUid(long otherUid) {
        this.otherUid = otherUid;
    }

    public void setOwnIcon(String ownIcon) {
        this.ownIcon = ownIcon;
    }

    public void setOwnUid(long ownUid) {
        this.ownUid = ownUid;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }
}
