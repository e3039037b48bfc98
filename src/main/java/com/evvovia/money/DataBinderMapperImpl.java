/*
 * Turns a layout id and its inflated root view into the binding object for that layout, and
 * translates layout tags and variable ids back into ids and names. The single-view getDataBinder
 * narrows the incoming R.layout id to a local number from 1 to 36 through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root view's tag string before
 * it constructs the matching BindingImpl. getLayoutId runs the other way, from tag string to
 * R.layout id, through InnerLayoutIdLookup, which is loaded on first use; convertBrIdToString
 * reads InnerBrLookup, and collectDependencies hands back five further mappers.
 */
package com.evvovia.money;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.money.databinding.ActivityAdmodBindingImpl;
import com.evvovia.money.databinding.ActivityCashAccountAddBindingImpl;
import com.evvovia.money.databinding.ActivityCoinBindingImpl;
import com.evvovia.money.databinding.ActivityGuardTaBindingImpl;
import com.evvovia.money.databinding.ActivityOpenGuardBindingImpl;
import com.evvovia.money.databinding.ActivitySvipBindingImpl;
import com.evvovia.money.databinding.FragmentDukeBindingImpl;
import com.evvovia.money.databinding.FragmentGuardMyBindingImpl;
import com.evvovia.money.databinding.FragmentGuardTaListBindingImpl;
import com.evvovia.money.databinding.FragmentKingBindingImpl;
import com.evvovia.money.databinding.FragmentManCurrentGuardBindingImpl;
import com.evvovia.money.databinding.FragmentManLastGuardBindingImpl;
import com.evvovia.money.databinding.FragmentManWaitGuardBindingImpl;
import com.evvovia.money.databinding.FragmentMarquisBindingImpl;
import com.evvovia.money.databinding.FragmentMyGuardBindingImpl;
import com.evvovia.money.databinding.FragmentWomanLastGuardBindingImpl;
import com.evvovia.money.databinding.FragmentWomanWaitGuardBindingImpl;
import com.evvovia.money.databinding.ItemCashAccountBindingImpl;
import com.evvovia.money.databinding.ItemCoinBindingImpl;
import com.evvovia.money.databinding.ItemFirstRechargeBindingImpl;
import com.evvovia.money.databinding.ItemGiveGiftBindingImpl;
import com.evvovia.money.databinding.ItemGiveMountBindingImpl;
import com.evvovia.money.databinding.ItemGuardMyBindingImpl;
import com.evvovia.money.databinding.ItemGuardOpenMethodBindingImpl;
import com.evvovia.money.databinding.ItemGuardOpenMoneyBindingImpl;
import com.evvovia.money.databinding.ItemGuardTaBindingImpl;
import com.evvovia.money.databinding.ItemGuardTaListBindingImpl;
import com.evvovia.money.databinding.ItemManGuardBindingImpl;
import com.evvovia.money.databinding.ItemMyGuardBindingImpl;
import com.evvovia.money.databinding.ItemNoblePrivilegeBindingImpl;
import com.evvovia.money.databinding.ItemOpenSvipMethodBindingImpl;
import com.evvovia.money.databinding.ItemOpenSvipMoneyBindingImpl;
import com.evvovia.money.databinding.ItemOpenSvipPrivilegeBindingImpl;
import com.evvovia.money.databinding.ItemPayMethodBindingImpl;
import com.evvovia.money.databinding.ItemSilverCoinBindingImpl;
import com.evvovia.money.databinding.ItemWomanGuardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout it knows must appear in several places that agree with each other: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, a tag
 * entry in InnerLayoutIdLookup, and an import. If the lookup put or the case is left out, the
 * layout yields null. If the tag entry is left out, getLayoutId returns 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and run without gaps to 36. SparseIntArray.get returns 0 for a
   * missing key, so keeping 0 unused lets getDataBinder read 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYADMOD = 1;

  private static final int LAYOUT_ACTIVITYCASHACCOUNTADD = 2;

  private static final int LAYOUT_ACTIVITYCOIN = 3;

  private static final int LAYOUT_ACTIVITYGUARDTA = 4;

  private static final int LAYOUT_ACTIVITYOPENGUARD = 5;

  private static final int LAYOUT_ACTIVITYSVIP = 6;

  private static final int LAYOUT_FRAGMENTDUKE = 7;

  private static final int LAYOUT_FRAGMENTGUARDMY = 8;

  private static final int LAYOUT_FRAGMENTGUARDTALIST = 9;

  private static final int LAYOUT_FRAGMENTKING = 10;

  private static final int LAYOUT_FRAGMENTMANCURRENTGUARD = 11;

  private static final int LAYOUT_FRAGMENTMANLASTGUARD = 12;

  private static final int LAYOUT_FRAGMENTMANWAITGUARD = 13;

  private static final int LAYOUT_FRAGMENTMARQUIS = 14;

  private static final int LAYOUT_FRAGMENTMYGUARD = 15;

  private static final int LAYOUT_FRAGMENTWOMANLASTGUARD = 16;

  private static final int LAYOUT_FRAGMENTWOMANWAITGUARD = 17;

  private static final int LAYOUT_ITEMCASHACCOUNT = 18;

  private static final int LAYOUT_ITEMCOIN = 19;

  private static final int LAYOUT_ITEMFIRSTRECHARGE = 20;

  private static final int LAYOUT_ITEMGIVEGIFT = 21;

  private static final int LAYOUT_ITEMGIVEMOUNT = 22;

  private static final int LAYOUT_ITEMGUARDMY = 23;

  private static final int LAYOUT_ITEMGUARDOPENMETHOD = 24;

  private static final int LAYOUT_ITEMGUARDOPENMONEY = 25;

  private static final int LAYOUT_ITEMGUARDTA = 26;

  private static final int LAYOUT_ITEMGUARDTALIST = 27;

  private static final int LAYOUT_ITEMMANGUARD = 28;

  private static final int LAYOUT_ITEMMYGUARD = 29;

  private static final int LAYOUT_ITEMNOBLEPRIVILEGE = 30;

  private static final int LAYOUT_ITEMOPENSVIPMETHOD = 31;

  private static final int LAYOUT_ITEMOPENSVIPMONEY = 32;

  private static final int LAYOUT_ITEMOPENSVIPPRIVILEGE = 33;

  private static final int LAYOUT_ITEMPAYMETHOD = 34;

  private static final int LAYOUT_ITEMSILVERCOIN = 35;

  /**
   * Highest local number, equal to the 36 entries in INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. A new layout would take 37; the 36 passed to those tables is only a
   * starting capacity, not a limit.
   */
  private static final int LAYOUT_ITEMWOMANGUARD = 36;

  /**
   * Keyed by R.layout id, valued by the local number above. The static block below fills it once,
   * when the class is initialized, and it is only read after that. The capacity of 36 matches the
   * 36 puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Example: a view inflated from activity_admod arrives with R.layout.activity_admod, which
    // maps here to 1 and selects the first case of the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admod, LAYOUT_ACTIVITYADMOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_account_add, LAYOUT_ACTIVITYCASHACCOUNTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin, LAYOUT_ACTIVITYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guard_ta, LAYOUT_ACTIVITYGUARDTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_guard, LAYOUT_ACTIVITYOPENGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_svip, LAYOUT_ACTIVITYSVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duke, LAYOUT_FRAGMENTDUKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guard_my, LAYOUT_FRAGMENTGUARDMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guard_ta_list, LAYOUT_FRAGMENTGUARDTALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_king, LAYOUT_FRAGMENTKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_man_current_guard, LAYOUT_FRAGMENTMANCURRENTGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_man_last_guard, LAYOUT_FRAGMENTMANLASTGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_man_wait_guard, LAYOUT_FRAGMENTMANWAITGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marquis, LAYOUT_FRAGMENTMARQUIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_guard, LAYOUT_FRAGMENTMYGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_woman_last_guard, LAYOUT_FRAGMENTWOMANLASTGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_woman_wait_guard, LAYOUT_FRAGMENTWOMANWAITGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_account, LAYOUT_ITEMCASHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin, LAYOUT_ITEMCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_recharge, LAYOUT_ITEMFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_give_gift, LAYOUT_ITEMGIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_give_mount, LAYOUT_ITEMGIVEMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guard_my, LAYOUT_ITEMGUARDMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guard_open_method, LAYOUT_ITEMGUARDOPENMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guard_open_money, LAYOUT_ITEMGUARDOPENMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guard_ta, LAYOUT_ITEMGUARDTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guard_ta_list, LAYOUT_ITEMGUARDTALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_man_guard, LAYOUT_ITEMMANGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_guard, LAYOUT_ITEMMYGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noble_privilege, LAYOUT_ITEMNOBLEPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_svip_method, LAYOUT_ITEMOPENSVIPMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_svip_money, LAYOUT_ITEMOPENSVIPMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_svip_privilege, LAYOUT_ITEMOPENSVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_method, LAYOUT_ITEMPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_coin, LAYOUT_ITEMSILVERCOIN);
    // Last of the 36 puts: item_woman_guard maps to 36, which is handled by the final switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_woman_guard, LAYOUT_ITEMWOMANGUARD);
  }

  /**
   * Lists the mappers of five other modules, so a lookup this class cannot answer can be answered
   * by one of them. A new list is built on every call, and its capacity of 5 matches the five
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.commonview.DataBinderMapperImpl());
    result.add(new com.evvovia.util.DataBinderMapperImpl());
    result.add(new com.evvovia.videocommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the variable name for an id from 0 to 4; for example, 3 gives "markSrc". Any other id
   * gives null, because SparseArray.get returns null for a missing key. The first call loads
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for one root view. A layout id missing from INTERNAL_LAYOUT_ID_LOOKUP
   * returns null without reading the tag. A known id needs a non-null tag equal to
   * "layout/<name>_0", or the method throws. Example: R.layout.item_coin gives local 19, and a tag
   * of "layout/item_coin_0" returns a new ItemCoinBindingImpl, while a tag of "layout/item_coin_1"
   * raises IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table reads as 0, and no LAYOUT_ constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views of layouts
      // outside the table are returned null without being inspected.
      final Object tag = view.getTag();
      // A null tag fails here with a RuntimeException before any case is chosen. A known layout
      // whose root view has no tag therefore never reaches the per-layout messages below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 36 has a case, and each case either returns or throws.
      // Control never leaves this switch for an id that was found in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMOD: {
          // equals is called on the string literal, so a tag of any type can be compared; a tag
          // that is not a String just fails the match.
          if ("layout/activity_admod_0".equals(tag)) {
            return new ActivityAdmodBindingImpl(component, view);
          }
          // A mismatch is not passed on with null. It throws, and the message names the expected
          // layout and echoes the tag that was actually found.
          throw new IllegalArgumentException("The tag for activity_admod is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHACCOUNTADD: {
          if ("layout/activity_cash_account_add_0".equals(tag)) {
            return new ActivityCashAccountAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_account_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOIN: {
          if ("layout/activity_coin_0".equals(tag)) {
            return new ActivityCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARDTA: {
          if ("layout/activity_guard_ta_0".equals(tag)) {
            return new ActivityGuardTaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guard_ta is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENGUARD: {
          if ("layout/activity_open_guard_0".equals(tag)) {
            return new ActivityOpenGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSVIP: {
          if ("layout/activity_svip_0".equals(tag)) {
            return new ActivitySvipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_svip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUKE: {
          if ("layout/fragment_duke_0".equals(tag)) {
            return new FragmentDukeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duke is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARDMY: {
          if ("layout/fragment_guard_my_0".equals(tag)) {
            return new FragmentGuardMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guard_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARDTALIST: {
          if ("layout/fragment_guard_ta_list_0".equals(tag)) {
            return new FragmentGuardTaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guard_ta_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKING: {
          if ("layout/fragment_king_0".equals(tag)) {
            return new FragmentKingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_king is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANCURRENTGUARD: {
          if ("layout/fragment_man_current_guard_0".equals(tag)) {
            return new FragmentManCurrentGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_man_current_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANLASTGUARD: {
          if ("layout/fragment_man_last_guard_0".equals(tag)) {
            return new FragmentManLastGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_man_last_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANWAITGUARD: {
          if ("layout/fragment_man_wait_guard_0".equals(tag)) {
            return new FragmentManWaitGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_man_wait_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARQUIS: {
          if ("layout/fragment_marquis_0".equals(tag)) {
            return new FragmentMarquisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marquis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGUARD: {
          if ("layout/fragment_my_guard_0".equals(tag)) {
            return new FragmentMyGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWOMANLASTGUARD: {
          if ("layout/fragment_woman_last_guard_0".equals(tag)) {
            return new FragmentWomanLastGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_woman_last_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWOMANWAITGUARD: {
          if ("layout/fragment_woman_wait_guard_0".equals(tag)) {
            return new FragmentWomanWaitGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_woman_wait_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHACCOUNT: {
          if ("layout/item_cash_account_0".equals(tag)) {
            return new ItemCashAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOIN: {
          if ("layout/item_coin_0".equals(tag)) {
            return new ItemCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTRECHARGE: {
          if ("layout/item_first_recharge_0".equals(tag)) {
            return new ItemFirstRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIVEGIFT: {
          if ("layout/item_give_gift_0".equals(tag)) {
            return new ItemGiveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_give_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIVEMOUNT: {
          if ("layout/item_give_mount_0".equals(tag)) {
            return new ItemGiveMountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_give_mount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUARDMY: {
          if ("layout/item_guard_my_0".equals(tag)) {
            return new ItemGuardMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUARDOPENMETHOD: {
          if ("layout/item_guard_open_method_0".equals(tag)) {
            return new ItemGuardOpenMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_open_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUARDOPENMONEY: {
          if ("layout/item_guard_open_money_0".equals(tag)) {
            return new ItemGuardOpenMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_open_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUARDTA: {
          if ("layout/item_guard_ta_0".equals(tag)) {
            return new ItemGuardTaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_ta is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUARDTALIST: {
          if ("layout/item_guard_ta_list_0".equals(tag)) {
            return new ItemGuardTaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_ta_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANGUARD: {
          if ("layout/item_man_guard_0".equals(tag)) {
            return new ItemManGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_man_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYGUARD: {
          if ("layout/item_my_guard_0".equals(tag)) {
            return new ItemMyGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOBLEPRIVILEGE: {
          if ("layout/item_noble_privilege_0".equals(tag)) {
            return new ItemNoblePrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_noble_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENSVIPMETHOD: {
          if ("layout/item_open_svip_method_0".equals(tag)) {
            return new ItemOpenSvipMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_svip_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENSVIPMONEY: {
          if ("layout/item_open_svip_money_0".equals(tag)) {
            return new ItemOpenSvipMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_svip_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENSVIPPRIVILEGE: {
          if ("layout/item_open_svip_privilege_0".equals(tag)) {
            return new ItemOpenSvipPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_svip_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMETHOD: {
          if ("layout/item_pay_method_0".equals(tag)) {
            return new ItemPayMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSILVERCOIN: {
          if ("layout/item_silver_coin_0".equals(tag)) {
            return new ItemSilverCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_silver_coin is invalid. Received: " + tag);
        }
        // Final case, for local 36. A new layout needs its own case after this one, plus the
        // matching constant, import and table entries.
        case  LAYOUT_ITEMWOMANGUARD: {
          if ("layout/item_woman_guard_0".equals(tag)) {
            return new ItemWomanGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_woman_guard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every id in
    // that table is handled by a case that returns or throws.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id; for example, "layout/fragment_king_0" gives
   * R.layout.fragment_king. A null tag and an unknown tag both return 0, so 0 means "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here without touching InnerLayoutIdLookup, so the table is not loaded
    // for it.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and runs its static block, which fills
    // all 36 entries once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which becomes 0 here instead of being unboxed, so no
    // NullPointerException is thrown.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout built from several root views; it never returns a binding. A null or
   * empty array returns null. A known layout id whose first view has a null tag throws a
   * RuntimeException. Every other input returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is indexed, because indexing a null or empty array would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached for a known layout whose first view has a tag, because nothing follows the tag
    // check.
    return null;
  }

  /**
   * Holder class: Java class initialization builds its table once, when getLayoutId first reads
   * it, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so each entry here must
     * match the literal in the corresponding case exactly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each tag is the layout name between the "layout/" prefix and the "_0" suffix.
      sKeys.put("layout/activity_admod_0", R.layout.activity_admod);
      sKeys.put("layout/activity_cash_account_add_0", R.layout.activity_cash_account_add);
      sKeys.put("layout/activity_coin_0", R.layout.activity_coin);
      sKeys.put("layout/activity_guard_ta_0", R.layout.activity_guard_ta);
      sKeys.put("layout/activity_open_guard_0", R.layout.activity_open_guard);
      sKeys.put("layout/activity_svip_0", R.layout.activity_svip);
      sKeys.put("layout/fragment_duke_0", R.layout.fragment_duke);
      sKeys.put("layout/fragment_guard_my_0", R.layout.fragment_guard_my);
      sKeys.put("layout/fragment_guard_ta_list_0", R.layout.fragment_guard_ta_list);
      sKeys.put("layout/fragment_king_0", R.layout.fragment_king);
      sKeys.put("layout/fragment_man_current_guard_0", R.layout.fragment_man_current_guard);
      sKeys.put("layout/fragment_man_last_guard_0", R.layout.fragment_man_last_guard);
      sKeys.put("layout/fragment_man_wait_guard_0", R.layout.fragment_man_wait_guard);
      sKeys.put("layout/fragment_marquis_0", R.layout.fragment_marquis);
      sKeys.put("layout/fragment_my_guard_0", R.layout.fragment_my_guard);
      sKeys.put("layout/fragment_woman_last_guard_0", R.layout.fragment_woman_last_guard);
      sKeys.put("layout/fragment_woman_wait_guard_0", R.layout.fragment_woman_wait_guard);
      sKeys.put("layout/item_cash_account_0", R.layout.item_cash_account);
      sKeys.put("layout/item_coin_0", R.layout.item_coin);
      sKeys.put("layout/item_first_recharge_0", R.layout.item_first_recharge);
      sKeys.put("layout/item_give_gift_0", R.layout.item_give_gift);
      sKeys.put("layout/item_give_mount_0", R.layout.item_give_mount);
      sKeys.put("layout/item_guard_my_0", R.layout.item_guard_my);
      sKeys.put("layout/item_guard_open_method_0", R.layout.item_guard_open_method);
      sKeys.put("layout/item_guard_open_money_0", R.layout.item_guard_open_money);
      sKeys.put("layout/item_guard_ta_0", R.layout.item_guard_ta);
      sKeys.put("layout/item_guard_ta_list_0", R.layout.item_guard_ta_list);
      sKeys.put("layout/item_man_guard_0", R.layout.item_man_guard);
      sKeys.put("layout/item_my_guard_0", R.layout.item_my_guard);
      sKeys.put("layout/item_noble_privilege_0", R.layout.item_noble_privilege);
      sKeys.put("layout/item_open_svip_method_0", R.layout.item_open_svip_method);
      sKeys.put("layout/item_open_svip_money_0", R.layout.item_open_svip_money);
      sKeys.put("layout/item_open_svip_privilege_0", R.layout.item_open_svip_privilege);
      sKeys.put("layout/item_pay_method_0", R.layout.item_pay_method);
      sKeys.put("layout/item_silver_coin_0", R.layout.item_silver_coin);
      sKeys.put("layout/item_woman_guard_0", R.layout.item_woman_guard);
    }
  }

  // Maps binding variable ids to their names.
  private static class InnerBrLookup {
    /**
     * Indexed by integer id from 0 to 4; the capacity of 5 matches the five puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", and ids 1 to 4 follow in alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "callback");
      sKeys.put(3, "markSrc");
      sKeys.put(4, "viewModel");
    }
  }
}
