/*
 * Maps this module's 15 data-binding layouts to their binding classes. A static SparseIntArray
 * turns each R.layout id into a local index from 1 to 15. getDataBinder switches on that index and
 * checks the root view's tag string before building the matching binding. getLayoutId goes the
 * other way, from a tag string to a resource id. convertBrIdToString turns a binding variable id
 * into its name, and collectDependencies lists the mappers of other modules that are returned
 * alongside this one.
 */
package com.evvovia.commonview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.commonview.databinding.FansPrivilegeItmeBindingImpl;
import com.evvovia.commonview.databinding.FloatingScreenBindingImpl;
import com.evvovia.commonview.databinding.ItemFansGroupListLayoutBindingImpl;
import com.evvovia.commonview.databinding.ItemFansGroupRankBindingImpl;
import com.evvovia.commonview.databinding.ItemGiftPersonLayoutBindingImpl;
import com.evvovia.commonview.databinding.ItemLiveGiftBindingImpl;
import com.evvovia.commonview.databinding.ItemLiveGiftCountBindingImpl;
import com.evvovia.commonview.databinding.ItemRedPacketReceiveRecordBindingImpl;
import com.evvovia.commonview.databinding.ItemReportImageBindingImpl;
import com.evvovia.commonview.databinding.ItemSeekSkillLabelBindingImpl;
import com.evvovia.commonview.databinding.ItemWillBillGiftBindingImpl;
import com.evvovia.commonview.databinding.LivemusiclibraryBindingImpl;
import com.evvovia.commonview.databinding.LivemusiclistBindingImpl;
import com.evvovia.commonview.databinding.LivemusicuploadBindingImpl;
import com.evvovia.commonview.databinding.Robchatwowen2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that does not belong to this module.
   */
  private static final int LAYOUT_FANSPRIVILEGEITME = 1;

  private static final int LAYOUT_FLOATINGSCREEN = 2;

  private static final int LAYOUT_ITEMFANSGROUPLISTLAYOUT = 3;

  private static final int LAYOUT_ITEMFANSGROUPRANK = 4;

  private static final int LAYOUT_ITEMGIFTPERSONLAYOUT = 5;

  private static final int LAYOUT_ITEMLIVEGIFT = 6;

  private static final int LAYOUT_ITEMLIVEGIFTCOUNT = 7;

  private static final int LAYOUT_ITEMREDPACKETRECEIVERECORD = 8;

  private static final int LAYOUT_ITEMREPORTIMAGE = 9;

  private static final int LAYOUT_ITEMSEEKSKILLLABEL = 10;

  private static final int LAYOUT_ITEMWILLBILLGIFT = 11;

  private static final int LAYOUT_LIVEMUSICLIBRARY = 12;

  private static final int LAYOUT_LIVEMUSICLIST = 13;

  private static final int LAYOUT_LIVEMUSICUPLOAD = 14;

  private static final int LAYOUT_ROBCHATWOWEN2 = 15;

  /**
   * Sized for the 15 layout entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fans_privilege_itme, LAYOUT_FANSPRIVILEGEITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_screen, LAYOUT_FLOATINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_group_list_layout, LAYOUT_ITEMFANSGROUPLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_group_rank, LAYOUT_ITEMFANSGROUPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_person_layout, LAYOUT_ITEMGIFTPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_gift, LAYOUT_ITEMLIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_gift_count, LAYOUT_ITEMLIVEGIFTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_packet_receive_record, LAYOUT_ITEMREDPACKETRECEIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_image, LAYOUT_ITEMREPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seek_skill_label, LAYOUT_ITEMSEEKSKILLLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_will_bill_gift, LAYOUT_ITEMWILLBILLGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemusiclibrary, LAYOUT_LIVEMUSICLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemusiclist, LAYOUT_LIVEMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemusicupload, LAYOUT_LIVEMUSICUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.robchatwowen2, LAYOUT_ROBCHATWOWEN2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.floating_screen gives 2 and goes to the floating_screen case, while a
    // layout id from another module gives 0, skips the whole block and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is an error here rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FANSPRIVILEGEITME: {
          // The tag must equal the exact string "layout/<name>_0". Because equals is called on the
          // literal, a tag that is not a String simply fails to match and falls through to the
          // exception below instead of causing a ClassCastException.
          if("layout/fans_privilege_itme_0".equals(tag)) {
            return new FansPrivilegeItmeBindingImpl(component, view);
          }
          // The exception message includes the tag that was received, so a layout paired with the
          // wrong binding can be traced.
          throw new IllegalArgumentException("The tag for fans_privilege_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGSCREEN: {
          if("layout/floating_screen_0".equals(tag)) {
            return new FloatingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSGROUPLISTLAYOUT: {
          if("layout/item_fans_group_list_layout_0".equals(tag)) {
            return new ItemFansGroupListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_group_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSGROUPRANK: {
          if("layout/item_fans_group_rank_0".equals(tag)) {
            return new ItemFansGroupRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_group_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTPERSONLAYOUT: {
          if("layout/item_gift_person_layout_0".equals(tag)) {
            return new ItemGiftPersonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_person_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGIFT: {
          if("layout/item_live_gift_0".equals(tag)) {
            return new ItemLiveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGIFTCOUNT: {
          if("layout/item_live_gift_count_0".equals(tag)) {
            return new ItemLiveGiftCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_gift_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDPACKETRECEIVERECORD: {
          if("layout/item_red_packet_receive_record_0".equals(tag)) {
            return new ItemRedPacketReceiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_packet_receive_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTIMAGE: {
          if("layout/item_report_image_0".equals(tag)) {
            return new ItemReportImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEKSKILLLABEL: {
          if("layout/item_seek_skill_label_0".equals(tag)) {
            return new ItemSeekSkillLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seek_skill_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWILLBILLGIFT: {
          if("layout/item_will_bill_gift_0".equals(tag)) {
            return new ItemWillBillGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_will_bill_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMUSICLIBRARY: {
          if("layout/livemusiclibrary_0".equals(tag)) {
            return new LivemusiclibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemusiclibrary is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMUSICLIST: {
          if("layout/livemusiclist_0".equals(tag)) {
            return new LivemusiclistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemusiclist is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMUSICUPLOAD: {
          if("layout/livemusicupload_0".equals(tag)) {
            return new LivemusicuploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemusicupload is invalid. Received: " + tag);
        }
        case  LAYOUT_ROBCHATWOWEN2: {
          if("layout/robchatwowen2_0".equals(tag)) {
            return new Robchatwowen2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for robchatwowen2 is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before the lookup keeps views[0] from being read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag still throws for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view still ends at return
      // null; only the single-view overload above ever builds a binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/livemusiclist_0" gives R.layout.livemusiclist, and any tag not in the
    // table gives 0 through the null check below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 4; for example, 4 gives "viewModel".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The order of the four mappers in the returned list is the order in which they are added
    // here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.map.DataBinderMapperImpl());
    result.add(new com.evvovia.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class, so this table is built only when convertBrIdToString first
   * touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all". Ids 1 ("bean") and 3 ("markSrc") match the constants of the same names in
      // ViewIds, so those two places must change together.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "callback");
      sKeys.put(3, "markSrc");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against. This table and
   * INTERNAL_LAYOUT_ID_LOOKUP must list the same 15 layouts, or a tag will resolve to a layout
   * that the switch cannot build.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/fans_privilege_itme_0", R.layout.fans_privilege_itme);
      sKeys.put("layout/floating_screen_0", R.layout.floating_screen);
      sKeys.put("layout/item_fans_group_list_layout_0", R.layout.item_fans_group_list_layout);
      sKeys.put("layout/item_fans_group_rank_0", R.layout.item_fans_group_rank);
      sKeys.put("layout/item_gift_person_layout_0", R.layout.item_gift_person_layout);
      sKeys.put("layout/item_live_gift_0", R.layout.item_live_gift);
      sKeys.put("layout/item_live_gift_count_0", R.layout.item_live_gift_count);
      sKeys.put("layout/item_red_packet_receive_record_0", R.layout.item_red_packet_receive_record);
      sKeys.put("layout/item_report_image_0", R.layout.item_report_image);
      sKeys.put("layout/item_seek_skill_label_0", R.layout.item_seek_skill_label);
      sKeys.put("layout/item_will_bill_gift_0", R.layout.item_will_bill_gift);
      sKeys.put("layout/livemusiclibrary_0", R.layout.livemusiclibrary);
      sKeys.put("layout/livemusiclist_0", R.layout.livemusiclist);
      sKeys.put("layout/livemusicupload_0", R.layout.livemusicupload);
      sKeys.put("layout/robchatwowen2_0", R.layout.robchatwowen2);
    }
  }
}
