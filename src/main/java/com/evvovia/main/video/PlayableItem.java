package com.evvovia.main.video;

import android.view.View;

/**
 * A list row that can play a video preview; AutoPlayTool starts the one most in view and stops
 * the rest.
 */
public interface PlayableItem {

    void onPause();

    void onResume();

    void preloadCover();

    void deactivate();

    /**
     * The view that shows the video, or null when the row has none.
     */
    View getVideoView();
}
