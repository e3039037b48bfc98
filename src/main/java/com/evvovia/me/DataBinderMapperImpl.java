/*
 * Resolves this module's layout resources to their binding classes. A layout resource id is first
 * turned into a local constant from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the view's tag against the expected layout/<name>_0 string before building the matching
 * Impl. getLayoutId works in reverse, from tag to resource id, and convertBrIdToString turns
 * variable ids into names. collectDependencies returns the other modules' mappers to be consulted
 * alongside this one.
 */
package com.evvovia.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.me.databinding.ActivityMsgSettingBindingImpl;
import com.evvovia.me.databinding.ActivityPhoneSettingBindingImpl;
import com.evvovia.me.databinding.ActivityPowerSettingLayoutBindingImpl;
import com.evvovia.me.databinding.ActivityPrivacySettingBindingImpl;
import com.evvovia.me.databinding.ActivitySettingAppBindingImpl;
import com.evvovia.me.databinding.ItemAppGradePrivilegeBindingImpl;
import com.evvovia.me.databinding.ItemMeTopBindingImpl;
import com.evvovia.me.databinding.ItemMyTimeAxisBindingImpl;
import com.evvovia.me.databinding.ItemSettingBindingImpl;
import com.evvovia.me.databinding.ItemTabMeBottomBindingImpl;
import com.evvovia.me.databinding.MainMeBakBindingImpl;
import com.evvovia.me.databinding.MainMeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not in this module.
   */
  private static final int LAYOUT_ACTIVITYMSGSETTING = 1;

  private static final int LAYOUT_ACTIVITYPHONESETTING = 2;

  private static final int LAYOUT_ACTIVITYPOWERSETTINGLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 4;

  private static final int LAYOUT_ACTIVITYSETTINGAPP = 5;

  private static final int LAYOUT_ITEMAPPGRADEPRIVILEGE = 6;

  private static final int LAYOUT_ITEMMETOP = 7;

  private static final int LAYOUT_ITEMMYTIMEAXIS = 8;

  private static final int LAYOUT_ITEMSETTING = 9;

  private static final int LAYOUT_ITEMTABMEBOTTOM = 10;

  private static final int LAYOUT_MAINME = 11;

  private static final int LAYOUT_MAINMEBAK = 12;

  /**
   * Sized for the twelve layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_setting, LAYOUT_ACTIVITYMSGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_setting, LAYOUT_ACTIVITYPHONESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_setting_layout, LAYOUT_ACTIVITYPOWERSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_app, LAYOUT_ACTIVITYSETTINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_grade_privilege, LAYOUT_ITEMAPPGRADEPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_top, LAYOUT_ITEMMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_time_axis, LAYOUT_ITEMMYTIMEAXIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_me_bottom, LAYOUT_ITEMTABMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_me, LAYOUT_MAINME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_me_bak, LAYOUT_MAINMEBAK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module gives 0 here, skips the switch entirely and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless view cannot be matched to a layout variant, so this fails loudly instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMSGSETTING: {
          // Each layout has only its _0 variant, so any other tag throws. For example,
          // R.layout.item_setting maps to 9, the tag must equal "layout/item_setting_0", and
          // ItemSettingBindingImpl is built.
          if ("layout/activity_msg_setting_0".equals(tag)) {
            return new ActivityMsgSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONESETTING: {
          if ("layout/activity_phone_setting_0".equals(tag)) {
            return new ActivityPhoneSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERSETTINGLAYOUT: {
          if ("layout/activity_power_setting_layout_0".equals(tag)) {
            return new ActivityPowerSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGAPP: {
          if ("layout/activity_setting_app_0".equals(tag)) {
            return new ActivitySettingAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPGRADEPRIVILEGE: {
          if ("layout/item_app_grade_privilege_0".equals(tag)) {
            return new ItemAppGradePrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_grade_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETOP: {
          if ("layout/item_me_top_0".equals(tag)) {
            return new ItemMeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTIMEAXIS: {
          if ("layout/item_my_time_axis_0".equals(tag)) {
            return new ItemMyTimeAxisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_time_axis is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABMEBOTTOM: {
          if ("layout/item_tab_me_bottom_0".equals(tag)) {
            return new ItemTabMeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_me_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINME: {
          if ("layout/main_me_0".equals(tag)) {
            return new MainMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_me is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINMEBAK: {
          if ("layout/main_me_bak_0".equals(tag)) {
            return new MainMeBakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_me_bak is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the tag of the first view is checked. No case here builds a binding from several roots,
    // so a known layout with a tag still ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated the same as an unknown tag and gives 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/main_me_0" returns R.layout.main_me, and a tag with no entry falls
    // through to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry; for example 2 gives "bean" and 7 gives
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.anchorcenter.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.commonview.DataBinderMapperImpl());
    result.add(new com.evvovia.fans.DataBinderMapperImpl());
    result.add(new com.evvovia.home.DataBinderMapperImpl());
    result.add(new com.evvovia.imjmessage.DataBinderMapperImpl());
    result.add(new com.evvovia.money.DataBinderMapperImpl());
    result.add(new com.evvovia.shortvideo.DataBinderMapperImpl());
    result.add(new com.evvovia.trend.DataBinderMapperImpl());
    result.add(new com.evvovia.util.DataBinderMapperImpl());
    result.add(new com.evvovia.videocommon.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 2 and 3 here must stay equal to BrIds.bean and BrIds.callback so that names and ids
     * agree.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "MessageCenterViewModel");
      sKeys.put(2, "bean");
      sKeys.put(3, "callback");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder checks. Any layout added must go into this
     * table, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_msg_setting_0", R.layout.activity_msg_setting);
      sKeys.put("layout/activity_phone_setting_0", R.layout.activity_phone_setting);
      sKeys.put("layout/activity_power_setting_layout_0", R.layout.activity_power_setting_layout);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_setting_app_0", R.layout.activity_setting_app);
      sKeys.put("layout/item_app_grade_privilege_0", R.layout.item_app_grade_privilege);
      sKeys.put("layout/item_me_top_0", R.layout.item_me_top);
      sKeys.put("layout/item_my_time_axis_0", R.layout.item_my_time_axis);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/item_tab_me_bottom_0", R.layout.item_tab_me_bottom);
      sKeys.put("layout/main_me_0", R.layout.main_me);
      sKeys.put("layout/main_me_bak_0", R.layout.main_me_bak);
    }
  }
}
