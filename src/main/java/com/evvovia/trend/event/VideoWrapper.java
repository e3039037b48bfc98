/*
 * Wraps one ApiUserVideo in an object, with of as shorthand for the constructor.
 */
package com.evvovia.trend.event;

import com.evvovia.buscommon.modelvo.ApiUserVideo;

public class VideoWrapper {
    public ApiUserVideo video;

    public VideoWrapper(ApiUserVideo video) {
        this.video = video;
    }

    public static VideoWrapper of(ApiUserVideo video) {
        return new VideoWrapper(video);
    }
}
