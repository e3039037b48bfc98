package com.evvovia.ranking;

public class RankConstants {

    /**
     * Equals the number of entries in RankTabs.titles and RankTabs.fragments, which is 2.
     */
    public static final int COUNT = 2;
    public static final int PAGE_SIZE = 10;

}
