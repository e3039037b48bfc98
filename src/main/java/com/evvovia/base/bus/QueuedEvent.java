package com.evvovia.base.bus;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Base event that stamps its creation time and reports, in toString, milliseconds between creation
 * and the first markFinished call.
 */
public class QueuedEvent {
    private boolean queued = true;
    private long startTime = System.currentTimeMillis();
    private long endTime = 0;

    public boolean isQueued(){
        return queued;
    }

    void markFinished(){
        // The zero check keeps only the first finish time; later calls change nothing.
        if (endTime == 0){
            endTime = System.currentTimeMillis();
        }
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(Locale.getDefault(),"(:IN-QUEUE %d)", endTime - startTime);
    }
}
