package com.evvovia.base.bus.core;

/**
 * The same bus as EventBus (getInstance() is EventBus's one instance).
 */
public class BusManager extends EventBus {
}
