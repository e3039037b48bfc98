/*
 * Holds a gift's icon, id, name and type as plain fields with getters and setters and no
 * validation; unset fields stay null or 0.
 */
package com.evvovia.imjmessage.bean;

public class MsgAskRewardBean {
    private String giftIcon;
    private long giftId;
    private String giftName;
    /**
     * giftType is a raw int code, and nothing here limits its range.
     */
    private int giftType;




    public String getGiftIcon() {
        return giftIcon;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }
}
