/*
 * Registers the one YLOne2OneSvipLive route, SingleVideoActivity, with a parameter map of three
 * names. beans and content share type code 10 while TYPE takes code 3, so beans and content are
 * recorded as the same kind of value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.one2onelive.activity.SingleVideoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$YLOne2OneSvipLive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/YLOne2OneSvipLive/SingleVideoActivity", RouteMeta.build(RouteType.ACTIVITY, SingleVideoActivity.class, "/ylone2onesviplive/singlevideoactivity", "ylone2onesviplive", new HashMap<String, Integer>() {{put("beans", 10); put("TYPE", 3); put("content", 10); }}, -1, Integer.MIN_VALUE));
  }
}
