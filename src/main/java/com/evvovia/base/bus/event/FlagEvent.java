/*
 * Queued event carrying one on/off flag, set when it is built.
 */
package com.evvovia.base.bus.event;

import com.evvovia.base.bus.QueuedEvent;

public class FlagEvent extends QueuedEvent {
	public boolean enabled;

	public FlagEvent(boolean enabled) {
		this.enabled = enabled;
	}
}
