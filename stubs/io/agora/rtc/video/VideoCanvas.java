package io.agora.rtc.video;

import android.view.View;

/**
 * Stand-in for the Agora RTC SDK's VideoCanvas: the view a user's video is shown in, its render
 * mode and the user's uid. Nothing is rendered into the view here.
 */
public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
