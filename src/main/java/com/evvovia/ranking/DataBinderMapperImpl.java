/*
 * Maps this module's twenty data-bound layouts to their binding classes for the data binding
 * runtime. A layout resource id is first turned into a small local id through layoutIds. The root
 * view's tag, which must read "layout/<name>_0", then picks and checks the binding class to build.
 * getLayoutId runs the reverse path from tag string to resource id, convertBrIdToString turns
 * binding variable ids into names, and collectDependencies lists four other mappers. The local id
 * constants, both lookup tables and the switch must stay in step: a layout missing from a table is
 * treated as not handled here.
 */
package com.evvovia.ranking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.ranking.databinding.ActivityFamilyContributionBindingImpl;
import com.evvovia.ranking.databinding.ActivityFansContributionBindingImpl;
import com.evvovia.ranking.databinding.ActivityGiftContributionBindingImpl;
import com.evvovia.ranking.databinding.ActivityGuardContributionBindingImpl;
import com.evvovia.ranking.databinding.ActivityGuardLastWeekContributionBindingImpl;
import com.evvovia.ranking.databinding.FragmentFamilyContributionBindingImpl;
import com.evvovia.ranking.databinding.FragmentRankBindingImpl;
import com.evvovia.ranking.databinding.FragmentRankContributionBindingImpl;
import com.evvovia.ranking.databinding.FragmentRankFamilyBindingImpl;
import com.evvovia.ranking.databinding.FragmentRankGuildBindingImpl;
import com.evvovia.ranking.databinding.FragmentRankProfitBindingImpl;
import com.evvovia.ranking.databinding.GiftcontributionItmeBindingImpl;
import com.evvovia.ranking.databinding.ItemFamilyContributionBindingImpl;
import com.evvovia.ranking.databinding.ItemFansGroupContributionBindingImpl;
import com.evvovia.ranking.databinding.ItemGuardContributionBindingImpl;
import com.evvovia.ranking.databinding.ItemRankContributionBindingImpl;
import com.evvovia.ranking.databinding.ItemRankFamilyBindingImpl;
import com.evvovia.ranking.databinding.ItemRankGuildBindingImpl;
import com.evvovia.ranking.databinding.ItemRankProfitBindingImpl;
import com.evvovia.ranking.databinding.ProfitlistHeaditmeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Local ids for the layouts handled by this module
  private static final int LAYOUT_ACTIVITYFAMILYCONTRIBUTION = 1;

  private static final int LAYOUT_ACTIVITYFANSCONTRIBUTION = 2;

  private static final int LAYOUT_ACTIVITYGIFTCONTRIBUTION = 3;

  private static final int LAYOUT_ACTIVITYGUARDCONTRIBUTION = 4;

  private static final int LAYOUT_ACTIVITYGUARDLASTWEEKCONTRIBUTION = 5;

  private static final int LAYOUT_FRAGMENTFAMILYCONTRIBUTION = 6;

  private static final int LAYOUT_FRAGMENTRANK = 7;

  private static final int LAYOUT_FRAGMENTRANKCONTRIBUTION = 8;

  private static final int LAYOUT_FRAGMENTRANKFAMILY = 9;

  private static final int LAYOUT_FRAGMENTRANKGUILD = 10;

  private static final int LAYOUT_FRAGMENTRANKPROFIT = 11;

  private static final int LAYOUT_GIFTCONTRIBUTIONITME = 12;

  private static final int LAYOUT_ITEMFAMILYCONTRIBUTION = 13;

  private static final int LAYOUT_ITEMFANSGROUPCONTRIBUTION = 14;

  private static final int LAYOUT_ITEMGUARDCONTRIBUTION = 15;

  private static final int LAYOUT_ITEMRANKCONTRIBUTION = 16;

  private static final int LAYOUT_ITEMRANKFAMILY = 17;

  private static final int LAYOUT_ITEMRANKGUILD = 18;

  private static final int LAYOUT_ITEMRANKPROFIT = 19;

  /**
   * The highest local id is 20, which matches the capacity given to layoutIds and to the tag map.
   * Adding a layout means a new id here, entries in both tables and a new case in getDataBinder.
   */
  private static final int LAYOUT_PROFITLISTHEADITME = 20;

  /**
   * Keyed by R.layout resource id and valued by local id. SparseIntArray.get returns 0 for a
   * missing key, so local ids start at 1 and 0 means the layout is not handled by this mapper.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(20);

  static {
    // Each put pairs one layout resource with its local id. A resource listed twice keeps only its
    // last id, and a resource left out makes getDataBinder return null for it.
    layoutIds.put(R.layout.activity_family_contribution, LAYOUT_ACTIVITYFAMILYCONTRIBUTION);
    layoutIds.put(R.layout.activity_fans_contribution, LAYOUT_ACTIVITYFANSCONTRIBUTION);
    layoutIds.put(R.layout.activity_gift_contribution, LAYOUT_ACTIVITYGIFTCONTRIBUTION);
    layoutIds.put(R.layout.activity_guard_contribution, LAYOUT_ACTIVITYGUARDCONTRIBUTION);
    layoutIds.put(R.layout.activity_guard_last_week_contribution, LAYOUT_ACTIVITYGUARDLASTWEEKCONTRIBUTION);
    layoutIds.put(R.layout.fragment_family_contribution, LAYOUT_FRAGMENTFAMILYCONTRIBUTION);
    layoutIds.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    layoutIds.put(R.layout.fragment_rank_contribution, LAYOUT_FRAGMENTRANKCONTRIBUTION);
    layoutIds.put(R.layout.fragment_rank_family, LAYOUT_FRAGMENTRANKFAMILY);
    layoutIds.put(R.layout.fragment_rank_guild, LAYOUT_FRAGMENTRANKGUILD);
    layoutIds.put(R.layout.fragment_rank_profit, LAYOUT_FRAGMENTRANKPROFIT);
    layoutIds.put(R.layout.giftcontribution_itme, LAYOUT_GIFTCONTRIBUTIONITME);
    layoutIds.put(R.layout.item_family_contribution, LAYOUT_ITEMFAMILYCONTRIBUTION);
    layoutIds.put(R.layout.item_fans_group_contribution, LAYOUT_ITEMFANSGROUPCONTRIBUTION);
    layoutIds.put(R.layout.item_guard_contribution, LAYOUT_ITEMGUARDCONTRIBUTION);
    layoutIds.put(R.layout.item_rank_contribution, LAYOUT_ITEMRANKCONTRIBUTION);
    layoutIds.put(R.layout.item_rank_family, LAYOUT_ITEMRANKFAMILY);
    layoutIds.put(R.layout.item_rank_guild, LAYOUT_ITEMRANKGUILD);
    layoutIds.put(R.layout.item_rank_profit, LAYOUT_ITEMRANKPROFIT);
    layoutIds.put(R.layout.profitlist_headitme, LAYOUT_PROFITLISTHEADITME);
  }

  /**
   * Returns the mappers of four other modules: the base adapters library plus the base, commonview
   * and util packages. The data binding runtime consults them as well, so their layouts can still
   * resolve even though this class returns null for them. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.commonview.DataBinderMapperImpl());
    result.add(new com.evvovia.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.fragment_rank gives local id
   * 7 from layoutIds; case 7 requires the tag "layout/fragment_rank_0" and returns a
   * FragmentRankBindingImpl, and any other tag throws IllegalArgumentException naming the tag it
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is the resource id; only layoutIds translates it into the small ids the switch
    // below uses.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the resource is not one of this module's layouts, so the view tag is
    // never read and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Layouts handled here are identified by their root view's tag. Without a tag the binding
      // cannot be checked, so a missing tag is a hard failure rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through. Only the _0
      // suffix is accepted for each layout, and a tag with any other suffix throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFAMILYCONTRIBUTION: {
          if ("layout/activity_family_contribution_0".equals(tag)) {
            return new ActivityFamilyContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANSCONTRIBUTION: {
          if ("layout/activity_fans_contribution_0".equals(tag)) {
            return new ActivityFansContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCONTRIBUTION: {
          if ("layout/activity_gift_contribution_0".equals(tag)) {
            return new ActivityGiftContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARDCONTRIBUTION: {
          if ("layout/activity_guard_contribution_0".equals(tag)) {
            return new ActivityGuardContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guard_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARDLASTWEEKCONTRIBUTION: {
          if ("layout/activity_guard_last_week_contribution_0".equals(tag)) {
            return new ActivityGuardLastWeekContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guard_last_week_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYCONTRIBUTION: {
          if ("layout/fragment_family_contribution_0".equals(tag)) {
            return new FragmentFamilyContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKCONTRIBUTION: {
          if ("layout/fragment_rank_contribution_0".equals(tag)) {
            return new FragmentRankContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKFAMILY: {
          if ("layout/fragment_rank_family_0".equals(tag)) {
            return new FragmentRankFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_family is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKGUILD: {
          if ("layout/fragment_rank_guild_0".equals(tag)) {
            return new FragmentRankGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKPROFIT: {
          if ("layout/fragment_rank_profit_0".equals(tag)) {
            return new FragmentRankProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCONTRIBUTIONITME: {
          if ("layout/giftcontribution_itme_0".equals(tag)) {
            return new GiftcontributionItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftcontribution_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYCONTRIBUTION: {
          if ("layout/item_family_contribution_0".equals(tag)) {
            return new ItemFamilyContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSGROUPCONTRIBUTION: {
          if ("layout/item_fans_group_contribution_0".equals(tag)) {
            return new ItemFansGroupContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_group_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUARDCONTRIBUTION: {
          if ("layout/item_guard_contribution_0".equals(tag)) {
            return new ItemGuardContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKCONTRIBUTION: {
          if ("layout/item_rank_contribution_0".equals(tag)) {
            return new ItemRankContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKFAMILY: {
          if ("layout/item_rank_family_0".equals(tag)) {
            return new ItemRankFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKGUILD: {
          if ("layout/item_rank_guild_0".equals(tag)) {
            return new ItemRankGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKPROFIT: {
          if ("layout/item_rank_profit_0".equals(tag)) {
            return new ItemRankProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFITLISTHEADITME: {
          if ("layout/profitlist_headitme_0".equals(tag)) {
            return new ProfitlistHeaditmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profitlist_headitme is invalid. Received: " + tag);
        }
      }
    }
    // Local ids 1 through 20 all have a case above, so this is reached only when layoutIds has no
    // entry for layoutId.
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id through InnerLayoutIdLookup.
   * "layout/fragment_rank_0" gives R.layout.fragment_rank. A null tag, or one not in the map such
   * as "layout/fragment_rank_1", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, so the result is checked for null before
    // unboxing to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array gives null. Otherwise
   * the method only requires that the first view of a known layout has a tag, and then returns
   * null on every path, since it has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the name of a binding variable id. Ids outside 0 to 4 give null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Names of the binding variables used by this module's layouts, indexed by their local BR ids.
   * The capacity of 5 matches the five entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is the name data binding uses for a change to all properties at once, rather than to
      // one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "callback");
      sKeys.put(3, "markSrc");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Maps each accepted root tag string straight to its resource id, so its keys must equal the
   * strings checked in getDataBinder; a key that differs would make getLayoutId return 0 for that
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // The fully qualified com.evvovia.ranking.R is the same R class as the unqualified R in
      // layoutIds, because this class sits in that package.
      sKeys.put("layout/activity_family_contribution_0", com.evvovia.ranking.R.layout.activity_family_contribution);
      sKeys.put("layout/activity_fans_contribution_0", com.evvovia.ranking.R.layout.activity_fans_contribution);
      sKeys.put("layout/activity_gift_contribution_0", com.evvovia.ranking.R.layout.activity_gift_contribution);
      sKeys.put("layout/activity_guard_contribution_0", com.evvovia.ranking.R.layout.activity_guard_contribution);
      sKeys.put("layout/activity_guard_last_week_contribution_0", com.evvovia.ranking.R.layout.activity_guard_last_week_contribution);
      sKeys.put("layout/fragment_family_contribution_0", com.evvovia.ranking.R.layout.fragment_family_contribution);
      sKeys.put("layout/fragment_rank_0", com.evvovia.ranking.R.layout.fragment_rank);
      sKeys.put("layout/fragment_rank_contribution_0", com.evvovia.ranking.R.layout.fragment_rank_contribution);
      sKeys.put("layout/fragment_rank_family_0", com.evvovia.ranking.R.layout.fragment_rank_family);
      sKeys.put("layout/fragment_rank_guild_0", com.evvovia.ranking.R.layout.fragment_rank_guild);
      sKeys.put("layout/fragment_rank_profit_0", com.evvovia.ranking.R.layout.fragment_rank_profit);
      sKeys.put("layout/giftcontribution_itme_0", com.evvovia.ranking.R.layout.giftcontribution_itme);
      sKeys.put("layout/item_family_contribution_0", com.evvovia.ranking.R.layout.item_family_contribution);
      sKeys.put("layout/item_fans_group_contribution_0", com.evvovia.ranking.R.layout.item_fans_group_contribution);
      sKeys.put("layout/item_guard_contribution_0", com.evvovia.ranking.R.layout.item_guard_contribution);
      sKeys.put("layout/item_rank_contribution_0", com.evvovia.ranking.R.layout.item_rank_contribution);
      sKeys.put("layout/item_rank_family_0", com.evvovia.ranking.R.layout.item_rank_family);
      sKeys.put("layout/item_rank_guild_0", com.evvovia.ranking.R.layout.item_rank_guild);
      sKeys.put("layout/item_rank_profit_0", com.evvovia.ranking.R.layout.item_rank_profit);
      sKeys.put("layout/profitlist_headitme_0", com.evvovia.ranking.R.layout.profitlist_headitme);
    }
  }
}
