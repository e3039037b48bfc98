package com.evvovia.shortvideo.fragment;

/**
 * A short-video feed tab of the video page: the same full-screen feed as the recommended tab.
 */
public class ShortVideoPointFragment extends RecommendVideoFragment {

    public ShortVideoPointFragment(boolean control) {
        super(control);
    }
}
