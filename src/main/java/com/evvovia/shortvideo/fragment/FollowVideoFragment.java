package com.evvovia.shortvideo.fragment;

/**
 * A short-video feed tab of the video page: the same full-screen feed as the recommended tab.
 */
public class FollowVideoFragment extends RecommendVideoFragment {

    public FollowVideoFragment(boolean control) {
        super(control);
    }
}
