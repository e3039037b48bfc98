/*
 * Registers the single YLMainPage route in the atlas passed to loadInto. It maps
 * /YLMainPage/MainActivity to its activity class and records no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.mainpage.activity.MainActivity;

import java.util.Map;

public class ARouter$$Group$$YLMainPage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/YLMainPage/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/ylmainpage/mainactivity", "ylmainpage", null, -1, Integer.MIN_VALUE));
  }
}
