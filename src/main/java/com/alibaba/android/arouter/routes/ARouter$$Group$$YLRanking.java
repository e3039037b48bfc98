/*
 * Registers the YLRanking route group: loadInto puts five activity routes into the atlas the
 * router passes in. Each key is the mixed-case path, and each RouteMeta carries the lower-cased
 * path, the group name, a map from extra name to type code, a priority of -1 and an extra of
 * -2147483648, which is Integer.MIN_VALUE. A later put with an existing path key replaces the
 * earlier RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.ranking.activity.FamilyContributionActivity;
import com.evvovia.ranking.activity.FansContributionActivity;
import com.evvovia.ranking.activity.GuardContributionActivity;
import com.evvovia.ranking.activity.GuardLastWeekContributionActivity;
import com.evvovia.ranking.activity.RankActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$YLRanking implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each params map is a new anonymous HashMap built on every loadInto call. familyId uses code
    // 4, which is long in the code table on the YLTrend group, so a caller must supply a long
    // under that name.
    atlas.put("/YLRanking/FamilyContributionActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyContributionActivity.class, "/ylranking/familycontributionactivity", "ylranking", new HashMap<String, Integer>() {{put("familyId", 4); }}, -1, -2147483648));
    // A null params map rather than an empty one marks a route with no declared extras.
    atlas.put("/YLRanking/FansContributionActivity", RouteMeta.build(RouteType.ACTIVITY, FansContributionActivity.class, "/ylranking/fanscontributionactivity", "ylranking", null, -1, -2147483648));
    // This route declares two extras: userId as long (4) and title as String (8).
    atlas.put("/YLRanking/GuardContributionActivity", RouteMeta.build(RouteType.ACTIVITY, GuardContributionActivity.class, "/ylranking/guardcontributionactivity", "ylranking", new HashMap<String, Integer>() {{put("userId", 4); put("title", 8); }}, -1, -2147483648));
    atlas.put("/YLRanking/GuardLastWeekContributionActivity", RouteMeta.build(RouteType.ACTIVITY, GuardLastWeekContributionActivity.class, "/ylranking/guardlastweekcontributionactivity", "ylranking", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, -2147483648));
    // Both rank indexes are declared as int (3), so a caller that puts longs under these names
    // does not match the declared types.
    atlas.put("/YLRanking/RankActivity", RouteMeta.build(RouteType.ACTIVITY, RankActivity.class, "/ylranking/rankactivity", "ylranking", new HashMap<String, Integer>() {{put("rankSuperIndex", 3); put("rankSecondIndex", 3); }}, -1, -2147483648));
  }
}
