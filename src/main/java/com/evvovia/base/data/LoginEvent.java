package com.evvovia.base.data;

/**
 * EventBus event; type tells its callers' cases apart. Posted when a login went through: as an
 * ActivityFinishEvent it also closes the login pages still open.
 */
public class LoginEvent extends ActivityFinishEvent {
    public int type;

    public LoginEvent(int type) {
        this.type = type;
    }
}
