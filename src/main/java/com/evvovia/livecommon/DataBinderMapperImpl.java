/*
 * Maps this module's data-binding layouts to their binding classes, so a view inflated from one of
 * the 26 listed layouts gets the matching binding object. Static initializers fill three tables
 * once: INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into a local number from 1 to 26 that
 * drives the switch in getDataBinder, InnerLayoutIdLookup turns a root-view tag back into the
 * resource id for getLayoutId, and InnerBrLookup names binding variable ids for
 * convertBrIdToString. collectDependencies returns mapper instances from seven other packages,
 * which cover layouts this table does not list. A layout added here needs an entry in both layout
 * tables plus a matching switch case, with identical tag strings in each place.
 */
package com.evvovia.livecommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.livecommon.databinding.InfoGuardListItmeBindingImpl;
import com.evvovia.livecommon.databinding.ItemLiveAdminListBindingImpl;
import com.evvovia.livecommon.databinding.ItemLiveAdsBindingImpl;
import com.evvovia.livecommon.databinding.ItemLiveChatBindingImpl;
import com.evvovia.livecommon.databinding.ItemLiveGapListBindingImpl;
import com.evvovia.livecommon.databinding.ItemLiveGuildBindingImpl;
import com.evvovia.livecommon.databinding.ItemLiveGuildRoomBindingImpl;
import com.evvovia.livecommon.databinding.ItemLivePkTimeBindingImpl;
import com.evvovia.livecommon.databinding.ItemLiveUserBindingImpl;
import com.evvovia.livecommon.databinding.ItemOne2oneEvaluateLabelBindingImpl;
import com.evvovia.livecommon.databinding.ItemOooLaunchLayoutBindingImpl;
import com.evvovia.livecommon.databinding.ItemOpenLiveChannelBindingImpl;
import com.evvovia.livecommon.databinding.ItemOpenLiveShareBindingImpl;
import com.evvovia.livecommon.databinding.ItemOpenLiveWishBindingImpl;
import com.evvovia.livecommon.databinding.ItemRoomModeLayoutBindingImpl;
import com.evvovia.livecommon.databinding.ItemRoomMoreButtonLayoutBindingImpl;
import com.evvovia.livecommon.databinding.ItemTreasureChestGiftBindingImpl;
import com.evvovia.livecommon.databinding.ItemTreasureChestPriceBindingImpl;
import com.evvovia.livecommon.databinding.ItemUserContributionBindingImpl;
import com.evvovia.livecommon.databinding.ItemWatchNumberBindingImpl;
import com.evvovia.livecommon.databinding.KickListItmeBindingImpl;
import com.evvovia.livecommon.databinding.TodayProfitBindingImpl;
import com.evvovia.livecommon.databinding.TotalProfitBindingImpl;
import com.evvovia.livecommon.databinding.UserContributionBindingImpl;
import com.evvovia.livecommon.databinding.ViewLiveSlideBindingImpl;
import com.evvovia.livecommon.databinding.WatchNumberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local numbers from 1 to 26; the sized constructor only
   * presets capacity, and the map holds exactly the 26 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder reads that 0 as "not a layout of this module".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_guard_list_itme, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_admin_list, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_ads, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_gap_list, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_guild, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_guild_room, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_pk_time, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_user, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one2one_evaluate_label, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ooo_launch_layout, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_live_channel, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_live_share, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_live_wish, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_mode_layout, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_more_button_layout, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treasure_chest_gift, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treasure_chest_price, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_contribution, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_number, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kick_list_itme, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_profit, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_profit, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_contribution, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_slide, 25);
    // Each local number here must equal the case label that builds the same layout's binding, e.g.
    // 26 for watch_number, or a view gets the wrong binding class or a tag error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_number, 26);
  }

  /**
   * Builds the binding for a single root view in two checks: the layout id must be known here, and
   * the root view's tag must be the exact tag string recorded for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from the table and yields 0, which falls through
    // to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards both the tag read and the switch, so unknown layouts never reach the tag check and
    // never throw.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here; it is the string that
      // InnerLayoutIdLookup also uses as its key.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant, so this is
      // treated as an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by equals against one exact string; e.g. layoutId
      // R.layout.item_live_chat gives 4, and the tag "layout/item_live_chat_0" yields an
      // ItemLiveChatBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a non-String tag simply fails the comparison
          // instead of throwing a ClassCastException.
          if("layout/info_guard_list_itme_0".equals(tag)) {
            return new InfoGuardListItmeBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag differs, e.g.
          // "layout/info_guard_list_itme_1"; the received tag is put in the message to show the
          // mismatch.
          throw new IllegalArgumentException("The tag for info_guard_list_itme is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/item_live_admin_list_0".equals(tag)) {
            return new ItemLiveAdminListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_admin_list is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/item_live_ads_0".equals(tag)) {
            return new ItemLiveAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_ads is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/item_live_chat_0".equals(tag)) {
            return new ItemLiveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_chat is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/item_live_gap_list_0".equals(tag)) {
            return new ItemLiveGapListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_gap_list is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/item_live_guild_0".equals(tag)) {
            return new ItemLiveGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_guild is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/item_live_guild_room_0".equals(tag)) {
            return new ItemLiveGuildRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_guild_room is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/item_live_pk_time_0".equals(tag)) {
            return new ItemLivePkTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_pk_time is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/item_live_user_0".equals(tag)) {
            return new ItemLiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_user is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/item_one2one_evaluate_label_0".equals(tag)) {
            // Class and layout names use their own spelling (One2one, one2one); the tag and the
            // R.layout key must match the layout name exactly, not the class name.
            return new ItemOne2oneEvaluateLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one2one_evaluate_label is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/item_ooo_launch_layout_0".equals(tag)) {
            return new ItemOooLaunchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ooo_launch_layout is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/item_open_live_channel_0".equals(tag)) {
            return new ItemOpenLiveChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_live_channel is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/item_open_live_share_0".equals(tag)) {
            return new ItemOpenLiveShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_live_share is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/item_open_live_wish_0".equals(tag)) {
            return new ItemOpenLiveWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_live_wish is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/item_room_mode_layout_0".equals(tag)) {
            return new ItemRoomModeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_mode_layout is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/item_room_more_button_layout_0".equals(tag)) {
            return new ItemRoomMoreButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_more_button_layout is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/item_treasure_chest_gift_0".equals(tag)) {
            return new ItemTreasureChestGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_treasure_chest_gift is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/item_treasure_chest_price_0".equals(tag)) {
            return new ItemTreasureChestPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_treasure_chest_price is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/item_user_contribution_0".equals(tag)) {
            return new ItemUserContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_contribution is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/item_watch_number_0".equals(tag)) {
            return new ItemWatchNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watch_number is invalid. Received: " + tag);
        }
        case  21: {
          // The "itme" spelling has to stay the same in the tag here, in the R.layout name and in
          // InnerLayoutIdLookup, since all three are compared as exact strings or ids.
          if("layout/kick_list_itme_0".equals(tag)) {
            return new KickListItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kick_list_itme is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/today_profit_0".equals(tag)) {
            return new TodayProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for today_profit is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/total_profit_0".equals(tag)) {
            return new TotalProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for total_profit is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/user_contribution_0".equals(tag)) {
            return new UserContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_contribution is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/view_live_slide_0".equals(tag)) {
            return new ViewLiveSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_slide is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/watch_number_0".equals(tag)) {
            return new WatchNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_number is invalid. Received: " + tag);
        }
      }
    }
    // Null is the answer for any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, including ids
    // whose local number would be 0.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0-means-missing rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view stands for the whole group when it comes to the tag.
      final Object tag = views[0].getTag();
      // Even here a known layout with an untagged first view throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Layout ids from other modules end here with null, as in the single-view method.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, e.g. "layout/watch_number_0"
   * gives R.layout.watch_number.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag, the same value used for any tag not in the map.
    if (tag == null) {
      return 0;
    }
    // Boxed Integer so that a missing key shows up as null and is mapped to 0 on the next line,
    // rather than failing during unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id from InnerBrLookup, e.g. 5 gives "viewModel"; an id
   * outside 0 to 5 gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Each call builds a new list holding new mapper instances from seven packages, the AndroidX
   * base adapters plus six packages under com.evvovia, so layouts and ids those modules own can be
   * looked up by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven add calls below; a package added here does not require this
    // number to change, since ArrayList grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.commonview.DataBinderMapperImpl());
    result.add(new com.evvovia.imjmessage.DataBinderMapperImpl());
    result.add(new com.evvovia.money.DataBinderMapperImpl());
    result.add(new com.evvovia.util.DataBinderMapperImpl());
    result.add(new com.evvovia.videocommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the table is filled only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 5 with no gaps; ids 2 and 5 give "bean" and "viewModel", the same numbers
     * as LiveCommonConstants.bean and LiveCommonConstants.viewModel, so those constants and this
     * table must change together.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is named "_all", the one entry here that names no single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "MessageCenterViewModel");
      sKeys.put(2, "bean");
      sKeys.put(3, "callback");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Nested holder class, so the tag map is built only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares, and values are resource ids; 26
     * entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Uses the fully qualified R class, so the ids here always come from this module's resources
      // even if another R were imported.
      sKeys.put("layout/info_guard_list_itme_0", com.evvovia.livecommon.R.layout.info_guard_list_itme);
      sKeys.put("layout/item_live_admin_list_0", com.evvovia.livecommon.R.layout.item_live_admin_list);
      sKeys.put("layout/item_live_ads_0", com.evvovia.livecommon.R.layout.item_live_ads);
      sKeys.put("layout/item_live_chat_0", com.evvovia.livecommon.R.layout.item_live_chat);
      sKeys.put("layout/item_live_gap_list_0", com.evvovia.livecommon.R.layout.item_live_gap_list);
      sKeys.put("layout/item_live_guild_0", com.evvovia.livecommon.R.layout.item_live_guild);
      sKeys.put("layout/item_live_guild_room_0", com.evvovia.livecommon.R.layout.item_live_guild_room);
      sKeys.put("layout/item_live_pk_time_0", com.evvovia.livecommon.R.layout.item_live_pk_time);
      sKeys.put("layout/item_live_user_0", com.evvovia.livecommon.R.layout.item_live_user);
      sKeys.put("layout/item_one2one_evaluate_label_0", com.evvovia.livecommon.R.layout.item_one2one_evaluate_label);
      sKeys.put("layout/item_ooo_launch_layout_0", com.evvovia.livecommon.R.layout.item_ooo_launch_layout);
      sKeys.put("layout/item_open_live_channel_0", com.evvovia.livecommon.R.layout.item_open_live_channel);
      sKeys.put("layout/item_open_live_share_0", com.evvovia.livecommon.R.layout.item_open_live_share);
      sKeys.put("layout/item_open_live_wish_0", com.evvovia.livecommon.R.layout.item_open_live_wish);
      sKeys.put("layout/item_room_mode_layout_0", com.evvovia.livecommon.R.layout.item_room_mode_layout);
      sKeys.put("layout/item_room_more_button_layout_0", com.evvovia.livecommon.R.layout.item_room_more_button_layout);
      sKeys.put("layout/item_treasure_chest_gift_0", com.evvovia.livecommon.R.layout.item_treasure_chest_gift);
      sKeys.put("layout/item_treasure_chest_price_0", com.evvovia.livecommon.R.layout.item_treasure_chest_price);
      sKeys.put("layout/item_user_contribution_0", com.evvovia.livecommon.R.layout.item_user_contribution);
      sKeys.put("layout/item_watch_number_0", com.evvovia.livecommon.R.layout.item_watch_number);
      sKeys.put("layout/kick_list_itme_0", com.evvovia.livecommon.R.layout.kick_list_itme);
      sKeys.put("layout/today_profit_0", com.evvovia.livecommon.R.layout.today_profit);
      sKeys.put("layout/total_profit_0", com.evvovia.livecommon.R.layout.total_profit);
      sKeys.put("layout/user_contribution_0", com.evvovia.livecommon.R.layout.user_contribution);
      sKeys.put("layout/view_live_slide_0", com.evvovia.livecommon.R.layout.view_live_slide);
      // A layout left out of this map still binds through getDataBinder, but getLayoutId returns 0
      // for its tag.
      sKeys.put("layout/watch_number_0", com.evvovia.livecommon.R.layout.watch_number);
    }
  }
}
