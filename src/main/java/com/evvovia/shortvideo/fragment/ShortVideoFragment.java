package com.evvovia.shortvideo.fragment;

/**
 * A short-video feed tab of the video page (type 0 or 1, from the tab's title): the same
 * full-screen feed as the recommended tab.
 */
public class ShortVideoFragment extends RecommendVideoFragment {

    public ShortVideoFragment(boolean control, int type) {
        super(control);
    }
}
