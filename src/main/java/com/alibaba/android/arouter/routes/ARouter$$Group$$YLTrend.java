/*
 * loadInto adds four activity routes to the atlas the router passes in. Each entry pairs the
 * mixed-case path key with a RouteMeta holding the class, the lower-cased path, the group, the
 * extra type codes, priority -1 and an Integer.MIN_VALUE extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.trend.activity.TrendListActivity;
import com.evvovia.trend.activity.TrendPlayActivity;
import com.evvovia.trend.activity.TrendReportActivity;
import com.evvovia.trend.activity.TrendTopicActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the YLTrend routes (trend lists, play, topic and report), from the @Route and @Autowired annotations of its activities.
 * Extra type codes: 3 int, 4 long, 8 String, 9 Serializable, 11 object (parsed by the
 * serialization service).
 */
public class ARouter$$Group$$YLTrend implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/YLTrend/TrendListActivity", RouteMeta.build(RouteType.ACTIVITY, TrendListActivity.class, "/yltrend/trendlistactivity", "yltrend", new HashMap<String, Integer>() {{put("id", 4); put("title", 8);  }}, -1, Integer.MIN_VALUE));
    // TrendPlayActivity takes seven extras: beans as Serializable (9), communityUid as long (4),
    // and the other five as int (3).
    atlas.put("/YLTrend/TrendPlayActivity", RouteMeta.build(RouteType.ACTIVITY, TrendPlayActivity.class, "/yltrend/trendplayactivity", "yltrend", new HashMap<String, Integer>() {{put("videoType", 3); put("position", 3); put("beans", 9); put("videoPage", 3); put("communityType", 3); put("communityHotId", 3); put("communityUid", 4);  }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLTrend/TrendReportActivity", RouteMeta.build(RouteType.ACTIVITY, TrendReportActivity.class, "/yltrend/trendreportactivity", "yltrend", new HashMap<String, Integer>() {{put("id", 4);  }}, -1, Integer.MIN_VALUE));
    // Here id is int (3), while TrendListActivity and TrendReportActivity declare id as long (4),
    // so a caller must put the type that matches the target route.
    atlas.put("/YLTrend/TrendTopicActivity", RouteMeta.build(RouteType.ACTIVITY, TrendTopicActivity.class, "/yltrend/trendtopicactivity", "yltrend", new HashMap<String, Integer>() {{put("id", 3); put("title", 8);  }}, -1, Integer.MIN_VALUE));
  }
}
