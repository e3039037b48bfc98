/*
 * Registers the YLMe group's eighteen activity routes into the router's atlas when loadInto is
 * called. Each put keys a RouteMeta by its mixed-case path and stores the activity class, a
 * lowercase path, the lowercase group ylme, and either null or a new map from extra names to type
 * codes. Priority -1 and extra Integer.MIN_VALUE are the same on every entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evvovia.me.activity.AboutUsActivity;
import com.evvovia.me.activity.AccountCancellationActivity;
import com.evvovia.me.activity.AccountCancellationConfirmActivity;
import com.evvovia.me.activity.BeautySettingActivity;
import com.evvovia.me.activity.CustomerOnlineActivity;
import com.evvovia.me.activity.CustomerServeActivity;
import com.evvovia.me.activity.DressingCenterActivity;
import com.evvovia.me.activity.MsgSettingActivity;
import com.evvovia.me.activity.MyPrivilegeActivity;
import com.evvovia.me.activity.MyTimeAxisActivity;
import com.evvovia.me.activity.MyZanActivity;
import com.evvovia.me.activity.PhoneSettingActivity;
import com.evvovia.me.activity.PowerSettingActivity;
import com.evvovia.me.activity.PrivacySettingActivity;
import com.evvovia.me.activity.SettingAppActivity;
import com.evvovia.me.activity.YoungPatternActivity;
import com.evvovia.me.activity.YoungPatternConfirmPassWordActivity;
import com.evvovia.me.activity.YoungPatternSetPassWordActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The class holds no state. Calling loadInto twice on one atlas replaces each route with a fresh
 * RouteMeta built from the same arguments.
 */
public class ARouter$$Group$$YLMe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map records no named extras. Fifteen of the eighteen routes here pass null,
    // and only three carry a map.
    atlas.put("/YLMe/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/ylme/aboutusactivity", "ylme", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMe/AccountCancellationActivity", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationActivity.class, "/ylme/accountcancellationactivity", "ylme", null, -1, Integer.MIN_VALUE));
    // type is recorded with code 3, the same code that isOpenYoung and isforget get below, so all
    // three are recorded as one kind of value.
    atlas.put("/YLMe/AccountCancellationConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationConfirmActivity.class, "/ylme/accountcancellationconfirmactivity", "ylme", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMe/BeautySettingActivity", RouteMeta.build(RouteType.ACTIVITY, BeautySettingActivity.class, "/ylme/beautysettingactivity", "ylme", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMe/CustomerOnlineActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerOnlineActivity.class, "/ylme/customeronlineactivity", "ylme", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMe/CustomerServeActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerServeActivity.class, "/ylme/customerserveactivity", "ylme", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMe/DressingCenterActivity", RouteMeta.build(RouteType.ACTIVITY, DressingCenterActivity.class, "/ylme/dressingcenteractivity", "ylme", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMe/MsgSettingActivity", RouteMeta.build(RouteType.ACTIVITY, MsgSettingActivity.class, "/ylme/msgsettingactivity", "ylme", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMe/MyPrivilegeActivity", RouteMeta.build(RouteType.ACTIVITY, MyPrivilegeActivity.class, "/ylme/myprivilegeactivity", "ylme", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMe/MyTimeAxisActivity", RouteMeta.build(RouteType.ACTIVITY, MyTimeAxisActivity.class, "/ylme/mytimeaxisactivity", "ylme", null, -1, Integer.MIN_VALUE));
    // A route with no parameters still needs its own key and class. Adding one only takes another
    // put of the same shape.
    atlas.put("/YLMe/MyZanActivity", RouteMeta.build(RouteType.ACTIVITY, MyZanActivity.class, "/ylme/myzanactivity", "ylme", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMe/PhoneSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneSettingActivity.class, "/ylme/phonesettingactivity", "ylme", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMe/PowerSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PowerSettingActivity.class, "/ylme/powersettingactivity", "ylme", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMe/PrivacySettingActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacySettingActivity.class, "/ylme/privacysettingactivity", "ylme", null, -1, Integer.MIN_VALUE));
    atlas.put("/YLMe/SettingAppActivity", RouteMeta.build(RouteType.ACTIVITY, SettingAppActivity.class, "/ylme/settingappactivity", "ylme", null, -1, Integer.MIN_VALUE));
    // YoungPatternActivity takes only isOpenYoung, while YoungPatternSetPassWordActivity at the
    // end takes it together with isforget. The confirm route between them records no parameters.
    atlas.put("/YLMe/YoungPatternActivity", RouteMeta.build(RouteType.ACTIVITY, YoungPatternActivity.class, "/ylme/youngpatternactivity", "ylme", new HashMap<String, Integer>() {{put("isOpenYoung", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/YLMe/YoungPatternConfirmPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, YoungPatternConfirmPassWordActivity.class, "/ylme/youngpatternconfirmpasswordactivity", "ylme", null, -1, Integer.MIN_VALUE));
    // Parameter names must match exactly, including case: isforget is all lowercase while
    // isOpenYoung is camel-cased, and a differently cased name would be a separate map entry.
    atlas.put("/YLMe/YoungPatternSetPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, YoungPatternSetPassWordActivity.class, "/ylme/youngpatternsetpasswordactivity", "ylme", new HashMap<String, Integer>() {{put("isforget", 3); put("isOpenYoung", 3); }}, -1, Integer.MIN_VALUE));
  }
}
