/*
 * Registers the YLOneVoiceLive route group: when the router loads the group, loadInto adds one
 * activity route keyed by its mixed-case path. The RouteMeta holds the lower-cased path and group,
 * plus a map from each extra name to its type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.onevoicelive.activity.SingleVoiceActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$YLOneVoiceLive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/YLOneVoiceLive/SingleVoiceActivity", RouteMeta.build(RouteType.ACTIVITY, SingleVoiceActivity.class, "/ylonevoicelive/singlevoiceactivity", "ylonevoicelive", new HashMap<String, Integer>() {{put("beans", 10); put("TYPE", 3); put("content", 10); }}, -1, Integer.MIN_VALUE));
  }
}
