package com.evvovia.base.data;

/**
 * EventBus event; type tells its callers' cases apart.
 */
public class StatusEvent {
    public int type;

    public StatusEvent(int type) {
        this.type = type;
    }
}
