package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.shortvideo.activity.MyVideoActivity;
import com.evvovia.shortvideo.activity.MyViewActivity;
import com.evvovia.shortvideo.activity.VideoClassifyActivity;
import com.evvovia.shortvideo.activity.VideoReportActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the YLShortVideo routes (short video: my videos, my views, classify and report), from the @Route and @Autowired annotations of its activities.
 * Extra type codes: 3 int, 4 long, 8 String, 9 Serializable, 11 object (parsed by the
 * serialization service).
 */
public class ARouter$$Group$$YLShortVideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/YLShortVideo/MyVideoActivity", RouteMeta.build(RouteType.ACTIVITY, MyVideoActivity.class, "/ylshortvideo/myvideoactivity", "ylshortvideo", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLShortVideo/MyViewActivity", RouteMeta.build(RouteType.ACTIVITY, MyViewActivity.class, "/ylshortvideo/myviewactivity", "ylshortvideo", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLShortVideo/VideoClassifyActivity", RouteMeta.build(RouteType.ACTIVITY, VideoClassifyActivity.class, "/ylshortvideo/videoclassifyactivity", "ylshortvideo", new HashMap<String, Integer>() {{put("classifyId", 4); put("videoSort", 3); put("title", 8);  }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLShortVideo/VideoReportActivity", RouteMeta.build(RouteType.ACTIVITY, VideoReportActivity.class, "/ylshortvideo/videoreportactivity", "ylshortvideo", new HashMap<String, Integer>() {{put("id", 4);  }}, -1, Integer.MIN_VALUE));
  }
}
