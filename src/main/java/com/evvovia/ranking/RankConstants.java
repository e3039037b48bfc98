package com.evvovia.ranking;

public class RankConstants {

    /**
     * Equals the number of entries in RankTabs.titles and RankTabs.fragments, which is 2.
     */
    public static final int COUNT = 2;
    public static final int PAGE_SIZE = 10;

    /**
     * Binding variable ids of this module's layouts: the app-wide ids (see BindingIds.viewModelKey).
     */
    public static final int BEAN = 0x02;
    public static final int viewModel = 0x0a;

}
