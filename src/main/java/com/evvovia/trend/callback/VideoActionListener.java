/*
 * Callback for a video action at a position, plus isFinish.
 */
package com.evvovia.trend.callback;

import com.evvovia.buscommon.modelvo.ApiUserVideo;

public interface VideoActionListener {
    void onItemAction(ApiUserVideo videosBean, int position);

    void isFinish();
}
