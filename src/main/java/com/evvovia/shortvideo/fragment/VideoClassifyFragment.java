package com.evvovia.shortvideo.fragment;

/**
 * The short videos of one category, in the order sort asks for (1: most liked first, otherwise
 * newest first). The first two flags place the page in a pager and do not change the list; the
 * third allows pull-to-refresh.
 */
public class VideoClassifyFragment extends VideoListFragment {

    public VideoClassifyFragment(long classifyId, int sort, boolean inPager, boolean isHome, boolean enableRefresh) {
        super(0, 0L, enableRefresh);
        this.classifyId = classifyId;
        this.sort = sort;
    }
}
