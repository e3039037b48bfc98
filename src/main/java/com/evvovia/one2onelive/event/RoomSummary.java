/*
 * Immutable pair of a room id and its title, both set once in the constructor and read back
 * through getters.
 */
package com.evvovia.one2onelive.event;

public class RoomSummary {

    private long roomId;
    private String title;

    public RoomSummary(long roomId, String title) {
        this.roomId = roomId;
        this.title = title;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }
}
