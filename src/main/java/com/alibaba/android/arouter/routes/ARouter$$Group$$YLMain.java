/*
 * Registers eighteen activity routes of the YLMain group into a route table when the router calls
 * loadInto. Each put keys a RouteMeta by a mixed-case path and stores the activity class, a
 * lowercase copy of the path, the lowercase group ylmain, and either null or a new map from extra
 * names to type codes. Every entry passes the same priority -1 and extra Integer.MIN_VALUE.
 * Nothing is kept between calls, so each call rebuilds every entry and every parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.main.activity.ChatLocalActivity;
import com.evvovia.main.activity.FirstLoveRobManActivity;
import com.evvovia.main.activity.FirstLoveRobWomanActivity;
import com.evvovia.main.activity.FirstLoveSeekChatActivity;
import com.evvovia.main.activity.KuolieInfoActivity;
import com.evvovia.main.activity.KuoliePageActivity;
import com.evvovia.main.activity.KuoliePlayActivity;
import com.evvovia.main.activity.KuoliePreviewActivity;
import com.evvovia.main.activity.KuoliePublishActivity;
import com.evvovia.main.activity.LiveRecommendActivity;
import com.evvovia.main.activity.MeetAnchorActivity;
import com.evvovia.main.activity.MeetAudienceManyActivity;
import com.evvovia.main.activity.MeetAudienceSingleActivity;
import com.evvovia.main.activity.MyKuolieEditActivity;
import com.evvovia.main.activity.MyKuolieInfoActivity;
import com.evvovia.main.activity.ShortVideoActivity;
import com.evvovia.main.activity.SquareTagActivity;
import com.evvovia.main.activity.VideoDatingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The class has no fields, so the result of loadInto depends only on the map passed in.
 */
public class ARouter$$Group$$YLMain implements IRouteGroup {
  /**
   * Writes into the caller's map instead of returning one; Map.put replaces an entry with the same
   * key, so a route whose key is already present in that atlas is silently overridden.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capitalised form /YLMain/... while the stored path and group are
    // lowercase, so a lookup by key has to use the exact capitalised string. A null parameter map
    // records no named extras for the route.
    atlas.put("/YLMain/ChatLocalActivity", RouteMeta.build(RouteType.ACTIVITY, ChatLocalActivity.class, "/ylmain/chatlocalactivity", "ylmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/FirstLoveRobManActivity", RouteMeta.build(RouteType.ACTIVITY, FirstLoveRobManActivity.class, "/ylmain/firstloverobmanactivity", "ylmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/FirstLoveRobWomanActivity", RouteMeta.build(RouteType.ACTIVITY, FirstLoveRobWomanActivity.class, "/ylmain/firstloverobwomanactivity", "ylmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/FirstLoveSeekChatActivity", RouteMeta.build(RouteType.ACTIVITY, FirstLoveSeekChatActivity.class, "/ylmain/firstloveseekchatactivity", "ylmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/KuolieInfoActivity", RouteMeta.build(RouteType.ACTIVITY, KuolieInfoActivity.class, "/ylmain/kuolieinfoactivity", "ylmain", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap is an anonymous subclass filled in its initializer, so each call
    // makes a fresh one-entry map; id gets type code 4, the same code userId gets on
    // LiveRecommendActivity below.
    atlas.put("/YLMain/KuoliePageActivity", RouteMeta.build(RouteType.ACTIVITY, KuoliePageActivity.class, "/ylmain/kuoliepageactivity", "ylmain", new HashMap<String, Integer>() {{put("id", 4); }}, -1, Integer.MIN_VALUE));
    // icon, beans and pictureList on this and the next two routes carry three different codes (8,
    // 10 and 11), so each is recorded as a different kind of value.
    atlas.put("/YLMain/KuoliePlayActivity", RouteMeta.build(RouteType.ACTIVITY, KuoliePlayActivity.class, "/ylmain/kuolieplayactivity", "ylmain", new HashMap<String, Integer>() {{put("icon", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/KuoliePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, KuoliePreviewActivity.class, "/ylmain/kuoliepreviewactivity", "ylmain", new HashMap<String, Integer>() {{put("beans", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/KuoliePublishActivity", RouteMeta.build(RouteType.ACTIVITY, KuoliePublishActivity.class, "/ylmain/kuoliepublishactivity", "ylmain", new HashMap<String, Integer>() {{put("pictureList", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/LiveRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, LiveRecommendActivity.class, "/ylmain/liverecommendactivity", "ylmain", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/MeetAnchorActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAnchorActivity.class, "/ylmain/meetanchoractivity", "ylmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/MeetAudienceManyActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAudienceManyActivity.class, "/ylmain/meetaudiencemanyactivity", "ylmain", null, -1, Integer.MIN_VALUE));
    // This map has two keys: beans keeps code 10 as on KuoliePreviewActivity, and title takes code
    // 8 like icon; the order of entries in a HashMap carries no meaning.
    atlas.put("/YLMain/MeetAudienceSingleActivity", RouteMeta.build(RouteType.ACTIVITY, MeetAudienceSingleActivity.class, "/ylmain/meetaudiencesingleactivity", "ylmain", new HashMap<String, Integer>() {{put("beans", 10); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // Both parameter codes match their neighbours, id as 4 like KuoliePageActivity and pictureList
    // as 11 like KuoliePublishActivity, so the same names keep the same codes across routes.
    atlas.put("/YLMain/MyKuolieEditActivity", RouteMeta.build(RouteType.ACTIVITY, MyKuolieEditActivity.class, "/ylmain/mykuolieeditactivity", "ylmain", new HashMap<String, Integer>() {{put("id", 4); put("pictureList", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/MyKuolieInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MyKuolieInfoActivity.class, "/ylmain/mykuolieinfoactivity", "ylmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/ShortVideoActivity", RouteMeta.build(RouteType.ACTIVITY, ShortVideoActivity.class, "/ylmain/shortvideoactivity", "ylmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMain/SquareTagActivity", RouteMeta.build(RouteType.ACTIVITY, SquareTagActivity.class, "/ylmain/squaretagactivity", "ylmain", new HashMap<String, Integer>() {{put("beans", 10); }}, -1, Integer.MIN_VALUE));
    // This is the last entry. The group holds 18 routes: 8 with parameter maps and 10 with null.
    atlas.put("/YLMain/VideoDatingActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDatingActivity.class, "/ylmain/videodatingactivity", "ylmain", null, -1, Integer.MIN_VALUE));
  }
}
