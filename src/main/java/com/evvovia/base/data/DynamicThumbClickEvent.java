package com.evvovia.base.data;

/**
 * EventBus event with no data.
 */
public class DynamicThumbClickEvent {
}
