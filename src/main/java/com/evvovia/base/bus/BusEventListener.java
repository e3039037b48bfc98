/*
 * Callback contract through which bus subscribers receive each posted queued event.
 */
package com.evvovia.base.bus;

public interface BusEventListener {
    void onBusEvent(QueuedEvent event);
}
