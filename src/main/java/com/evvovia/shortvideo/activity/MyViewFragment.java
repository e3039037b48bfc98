package com.evvovia.shortvideo.activity;

import com.evvovia.shortvideo.fragment.VideoListFragment;

/**
 * 我的视图: the short videos user uid published.
 */
public class MyViewFragment extends VideoListFragment {

    public MyViewFragment(long uid, boolean enableRefresh) {
        super(0, uid, enableRefresh);
    }

    /** The videos page of a user's page (HomePageActivity builds its pages from a Long). */
    public MyViewFragment(Long uid) {
        this(uid, false);
    }
}
