/*
 * Adds three YLMap activity routes to the router's atlas when loadInto runs. Each route gets a
 * fresh map from extra names to type codes, so values passed to these screens are matched by name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.map.activity.MapActivity;
import com.evvovia.map.activity.SeekMapActivity;
import com.evvovia.map.activity.SeekMapAddressActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$YLMap implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/YLMap/MapActivity", RouteMeta.build(RouteType.ACTIVITY, MapActivity.class, "/ylmap/mapactivity", "ylmap", new HashMap<String, Integer>() {{put("TYPE", 3); }}, -1, Integer.MIN_VALUE));
    // latitude and longitude share code 7 while city takes 8, so the two coordinates are recorded
    // as the same kind. SeekMapAddressActivity on the next line repeats this pattern, with ADDRESS
    // in place of city.
    atlas.put("/YLMap/SeekMapActivity", RouteMeta.build(RouteType.ACTIVITY, SeekMapActivity.class, "/ylmap/seekmapactivity", "ylmap", new HashMap<String, Integer>() {{put("city", 8); put("latitude", 7); put("longitude", 7); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMap/SeekMapAddressActivity", RouteMeta.build(RouteType.ACTIVITY, SeekMapAddressActivity.class, "/ylmap/seekmapaddressactivity", "ylmap", new HashMap<String, Integer>() {{put("ADDRESS", 8); put("latitude", 7); put("longitude", 7); }}, -1, Integer.MIN_VALUE));
  }
}
