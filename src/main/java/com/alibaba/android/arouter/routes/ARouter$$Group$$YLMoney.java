/*
 * Registers fifteen YLMoney activity routes into the router's atlas when loadInto is called. Each
 * entry maps a mixed-case path key to a RouteMeta holding the activity class, a lowercase path,
 * the group ylmoney, an optional fresh map from extra names to type codes, and the shared priority
 * -1 and extra Integer.MIN_VALUE. Seven routes carry parameter maps and eight pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.money.activity.CashAccountActivity;
import com.evvovia.money.activity.CashAccountAddActivity;
import com.evvovia.money.activity.GuardActivity;
import com.evvovia.money.activity.GuardOpenActivity;
import com.evvovia.money.activity.GuardPrivilegeActivity;
import com.evvovia.money.activity.GuardTaActivity;
import com.evvovia.money.activity.GuardTaActivity2;
import com.evvovia.money.activity.GuardTaListActivity;
import com.evvovia.money.activity.ManGuardActivity;
import com.evvovia.money.activity.MyAdmodActivity;
import com.evvovia.money.activity.MyCoinActivity;
import com.evvovia.money.activity.MyNobleActivity;
import com.evvovia.money.activity.SvipActivity;
import com.evvovia.money.activity.WebViewActivity;
import com.evvovia.money.activity.WomanGuardActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The class holds no fields; the only output of loadInto is what it writes into the caller's map.
 */
public class ARouter$$Group$$YLMoney implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // CashAccountActivity records id with code 4, and CashAccountAddActivity records beans with
    // code 10. The codes, not the names, set the recorded type of each extra.
    atlas.put("/YLMoney/CashAccountActivity", RouteMeta.build(RouteType.ACTIVITY, CashAccountActivity.class, "/ylmoney/cashaccountactivity", "ylmoney", new HashMap<String, Integer>() {{put("id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMoney/CashAccountAddActivity", RouteMeta.build(RouteType.ACTIVITY, CashAccountAddActivity.class, "/ylmoney/cashaccountaddactivity", "ylmoney", new HashMap<String, Integer>() {{put("beans", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMoney/GuardActivity", RouteMeta.build(RouteType.ACTIVITY, GuardActivity.class, "/ylmoney/guardactivity", "ylmoney", null, -1, Integer.MIN_VALUE));
    // Four guard routes, GuardOpenActivity, GuardTaActivity, GuardTaActivity2 and
    // GuardTaListActivity, each take a single userId with code 4, so the same name and code are
    // recorded on each.
    atlas.put("/YLMoney/GuardOpenActivity", RouteMeta.build(RouteType.ACTIVITY, GuardOpenActivity.class, "/ylmoney/guardopenactivity", "ylmoney", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMoney/GuardPrivilegeActivity", RouteMeta.build(RouteType.ACTIVITY, GuardPrivilegeActivity.class, "/ylmoney/guardprivilegeactivity", "ylmoney", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMoney/GuardTaActivity", RouteMeta.build(RouteType.ACTIVITY, GuardTaActivity.class, "/ylmoney/guardtaactivity", "ylmoney", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    // GuardTaActivity2 is a separate class with its own key /YLMoney/GuardTaActivity2. Reusing the
    // key of GuardTaActivity would make this later put replace the earlier route.
    atlas.put("/YLMoney/GuardTaActivity2", RouteMeta.build(RouteType.ACTIVITY, GuardTaActivity2.class, "/ylmoney/guardtaactivity2", "ylmoney", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMoney/GuardTaListActivity", RouteMeta.build(RouteType.ACTIVITY, GuardTaListActivity.class, "/ylmoney/guardtalistactivity", "ylmoney", new HashMap<String, Integer>() {{put("userId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMoney/ManGuardActivity", RouteMeta.build(RouteType.ACTIVITY, ManGuardActivity.class, "/ylmoney/manguardactivity", "ylmoney", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMoney/MyAdmodActivity", RouteMeta.build(RouteType.ACTIVITY, MyAdmodActivity.class, "/ylmoney/myadmodactivity", "ylmoney", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMoney/MyCoinActivity", RouteMeta.build(RouteType.ACTIVITY, MyCoinActivity.class, "/ylmoney/mycoinactivity", "ylmoney", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMoney/MyNobleActivity", RouteMeta.build(RouteType.ACTIVITY, MyNobleActivity.class, "/ylmoney/mynobleactivity", "ylmoney", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMoney/SvipActivity", RouteMeta.build(RouteType.ACTIVITY, SvipActivity.class, "/ylmoney/svipactivity", "ylmoney", null, -1, Integer.MIN_VALUE));
    // WebViewActivity is the only route here with two parameters: webUrl with code 8 and
    // WebActivityType with code 3. The capital W in WebActivityType is part of the recorded name.
    atlas.put("/YLMoney/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/ylmoney/webviewactivity", "ylmoney", new HashMap<String, Integer>() {{put("webUrl", 8); put("WebActivityType", 3); }}, -1, Integer.MIN_VALUE));
    // This is the last of the fifteen puts. Each put refers to its class object directly, so a new
    // route also needs its activity class imported above.
    atlas.put("/YLMoney/WomanGuardActivity", RouteMeta.build(RouteType.ACTIVITY, WomanGuardActivity.class, "/ylmoney/womanguardactivity", "ylmoney", null, -1, Integer.MIN_VALUE));
  }
}
