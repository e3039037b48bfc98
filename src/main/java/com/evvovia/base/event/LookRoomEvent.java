package com.evvovia.base.event;

/**
 * EventBus event with no data.
 */
public class LookRoomEvent {
}
