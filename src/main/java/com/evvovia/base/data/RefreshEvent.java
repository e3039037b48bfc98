package com.evvovia.base.data;

/**
 * EventBus event; type tells its callers' cases apart.
 */
public class RefreshEvent {
    public int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
