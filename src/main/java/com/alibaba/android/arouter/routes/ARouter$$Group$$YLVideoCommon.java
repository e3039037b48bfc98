package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.videocommon.activity.TrendPublishActivity;
import com.evvovia.videocommon.activity.TrendPublishNewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the YLVideoCommon routes (trend publishing), from the @Route and @Autowired annotations of its activities.
 * Extra type codes: 3 int, 4 long, 8 String, 9 Serializable, 11 object (parsed by the
 * serialization service).
 */
public class ARouter$$Group$$YLVideoCommon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/YLVideoCommon/TrendPublishActivity", RouteMeta.build(RouteType.ACTIVITY, TrendPublishActivity.class, "/ylvideocommon/trendpublishactivity", "ylvideocommon", new HashMap<String, Integer>() {{put("videoPath", 8); put("videoDuration", 4); put("pictureList", 11);  }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLVideoCommon/TrendPublishNewActivity", RouteMeta.build(RouteType.ACTIVITY, TrendPublishNewActivity.class, "/ylvideocommon/trendpublishnewactivity", "ylvideocommon", new HashMap<String, Integer>() {{put("videoPath", 8); put("videoDuration", 4); put("pictureList", 11);  }}, -1, Integer.MIN_VALUE));
  }
}
