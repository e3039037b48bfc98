/*
 * Mutable holder pairing a room id with the O2OLiveView shown for it; both stay unset, 0 and null,
 * until their setters are called.
 */
package com.evvovia.one2onelive.event;

import com.evvovia.one2onelive.view.O2OLiveView;

public class LiveRoomHolder {
    private long roomId;
    private O2OLiveView liveView;

    public O2OLiveView getLiveView() {
        return liveView;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setLiveView(O2OLiveView liveView) {
        this.liveView = liveView;
    }

    public void setRoomId(long roomID) {
        this.roomId = roomID;
    }
}
