/*
 * A single process-wide instance holds the listener list under its own lock. post returns at once;
 * delivery runs later on the main thread, in post order, to a snapshot of the list taken at that
 * moment.
 */
package com.evvovia.base.bus.core;

import android.os.Handler;
import android.os.Looper;

import com.evvovia.base.bus.BusEventListener;
import com.evvovia.base.bus.QueuedEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own event bus: posted events are queued to the main thread and handed to every
 * listener registered when they are delivered.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private final List<BusEventListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void register(BusEventListener listener) {
        // A listener already present, judged by equals, is not added twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(BusEventListener listener) {
        listeners.remove(listener);
    }

    public void post(final QueuedEvent event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Delivering from a copy lets a listener register or unregister, even itself,
                // inside onBusEvent without a ConcurrentModificationException.
                List<BusEventListener> copy;
                synchronized (EventBus.this) {
                    copy = new ArrayList<>(listeners);
                }
                for (BusEventListener listener : copy) {
                    listener.onBusEvent(event);
                }
            }
        });
    }
}
