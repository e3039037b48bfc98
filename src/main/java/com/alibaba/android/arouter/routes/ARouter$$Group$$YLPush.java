/*
 * Registers the YLPush route group with one activity route. Its params map is null because the
 * activity declares no injected extras, and -1 and Integer.MIN_VALUE are the priority and extra
 * arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.tpush.activity.PushBlankActivity;

import java.util.Map;

public class ARouter$$Group$$YLPush implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/YLPush/PushBlankActivity", RouteMeta.build(RouteType.ACTIVITY, PushBlankActivity.class, "/ylpush/pushblankactivity", "ylpush", null, -1, Integer.MIN_VALUE));
  }
}
