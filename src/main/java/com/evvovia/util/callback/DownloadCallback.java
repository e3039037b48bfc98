package com.evvovia.util.callback;

/**
 * Called with the downloaded or found result, or null when there is none.
 */
public interface DownloadCallback<T> {
    void onResult(T result);
}
