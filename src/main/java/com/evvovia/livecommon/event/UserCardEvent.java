package com.evvovia.livecommon.event;

/**
 * Asks the live room to show a user's card. fromRank is true when the tap came from a ranking list.
 */
public class UserCardEvent {
    public final long userId;
    public final boolean fromRank;

    public UserCardEvent(long userId, boolean fromRank) {
        this.userId = userId;
        this.fromRank = fromRank;
    }
}
