package com.evvovia.base.prefs;

/**
 * Another name for the app's MessageBus.
 */
public class EventDispatcher {
    public static MessageBus getInstance() {
        return MessageBus.getInstance();
    }
}
