/*
 * Reports an integer progress per path, then a single completion signal.
 */
package com.evvovia.videocommon.callback;

public interface ProgressListener {
    void onProgress(String path, int progress);

    void onFinish();
}
