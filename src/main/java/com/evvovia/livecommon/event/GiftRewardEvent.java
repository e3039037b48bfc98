package com.evvovia.livecommon.event;

/**
 * Asks the live room to open the gift panel to reward a user with the gift from a chat message.
 */
public class GiftRewardEvent {
    public final long userId;
    public final int giftType;
    public final long giftId;

    public GiftRewardEvent(long userId, int giftType, long giftId) {
        this.userId = userId;
        this.giftType = giftType;
        this.giftId = giftId;
    }
}
