/*
 * Two parallel static arrays pair each tab title with the fragment class shown under it. Index i
 * of titles labels fragments[i], so both arrays must keep the same order and length.
 */
package com.evvovia.ranking;

import com.evvovia.ranking.fragment.RankContributionFragment;
import com.evvovia.ranking.fragment.RankProfitFragment;

public class RankTabs {

    public static String[] titles = new String[]{
            "魅力榜",
            "贡献榜",
    };

    public static Class[] fragments = new Class[]{
            RankProfitFragment.class,
            RankContributionFragment.class,
    };

}
