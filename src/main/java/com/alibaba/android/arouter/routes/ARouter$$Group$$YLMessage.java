/*
 * Puts the six YLMessage activity routes into the router's atlas. Two of them carry parameter maps
 * that pair id (type code 4) with one code-8 field, title or content; the other four pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.message.activity.BlockListActivity;
import com.evvovia.message.activity.NotifyDetailsListActivity;
import com.evvovia.message.activity.NotifyListActivity;
import com.evvovia.message.activity.OfficialNewsActivity;
import com.evvovia.message.activity.OfficialNewsDetailsActivity;
import com.evvovia.message.activity.ReviewsListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$YLMessage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/YLMessage/BlockListActivity", RouteMeta.build(RouteType.ACTIVITY, BlockListActivity.class, "/ylmessage/blocklistactivity", "ylmessage", null, -1, Integer.MIN_VALUE));
    // Both detail routes record id with code 4, the same code id and userId get in the other
    // groups. The second name differs, title here and content on OfficialNewsDetailsActivity, so a
    // caller must use the name recorded for the route it opens.
    atlas.put("/YLMessage/NotifyDetailsListActivity", RouteMeta.build(RouteType.ACTIVITY, NotifyDetailsListActivity.class, "/ylmessage/notifydetailslistactivity", "ylmessage", new HashMap<String, Integer>() {{put("id", 4); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMessage/NotifyListActivity", RouteMeta.build(RouteType.ACTIVITY, NotifyListActivity.class, "/ylmessage/notifylistactivity", "ylmessage", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMessage/OfficialNewsActivity", RouteMeta.build(RouteType.ACTIVITY, OfficialNewsActivity.class, "/ylmessage/officialnewsactivity", "ylmessage", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMessage/OfficialNewsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OfficialNewsDetailsActivity.class, "/ylmessage/officialnewsdetailsactivity", "ylmessage", new HashMap<String, Integer>() {{put("id", 4); put("content", 8); }}, -1, Integer.MIN_VALUE));
    // The remaining list routes pass null, so no named extras are recorded for them.
    atlas.put("/YLMessage/ReviewsListActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewsListActivity.class, "/ylmessage/reviewslistactivity", "ylmessage", null, -1, Integer.MIN_VALUE));
  }
}
