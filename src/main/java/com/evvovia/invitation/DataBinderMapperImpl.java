/*
 * Maps this module's data-binding layouts to their binding classes for the Android data binding
 * library. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then getDataBinder checks the root view's tag and builds the matching
 * binding. getLayoutId does the reverse lookup from tag to resource id, and convertBrIdToString
 * names bindable variable ids. collectDependencies gives the library the mappers of other modules
 * so their layouts resolve too. The lookup tables are static, filled once at class load, and must
 * list the same ten layouts.
 */
package com.evvovia.invitation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.invitation.databinding.ActivityInvitationCodeBindingImpl;
import com.evvovia.invitation.databinding.ActivityInvitationExtractBindingImpl;
import com.evvovia.invitation.databinding.ActivityInvitationRankBindingImpl;
import com.evvovia.invitation.databinding.ActivityInvitationRecordBindingImpl;
import com.evvovia.invitation.databinding.FragmentInvitationCodeBakBindingImpl;
import com.evvovia.invitation.databinding.FragmentInvitationCodeBindingImpl;
import com.evvovia.invitation.databinding.ItemInvitationIncomeBindingImpl;
import com.evvovia.invitation.databinding.ItemInvitationRecordBindingImpl;
import com.evvovia.invitation.databinding.ItemInvitationRollBindingImpl;
import com.evvovia.invitation.databinding.ItemWithdrawRuleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 10 and start at 1 because SparseIntArray.get returns 0 for an absent
   * key, so 0 means the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 1;

  private static final int LAYOUT_ACTIVITYINVITATIONEXTRACT = 2;

  private static final int LAYOUT_ACTIVITYINVITATIONRANK = 3;

  private static final int LAYOUT_ACTIVITYINVITATIONRECORD = 4;

  private static final int LAYOUT_FRAGMENTINVITATIONCODE = 5;

  private static final int LAYOUT_FRAGMENTINVITATIONCODEBAK = 6;

  private static final int LAYOUT_ITEMINVITATIONINCOME = 7;

  private static final int LAYOUT_ITEMINVITATIONRECORD = 8;

  private static final int LAYOUT_ITEMINVITATIONROLL = 9;

  private static final int LAYOUT_ITEMWITHDRAWRULE = 10;

  /**
   * Resource id to local id table; its initial capacity of 10 matches the ten layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Turning resource ids into these constants lets getDataBinder switch on compile-time values
    // instead of on R.layout fields.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_extract, LAYOUT_ACTIVITYINVITATIONEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_rank, LAYOUT_ACTIVITYINVITATIONRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_record, LAYOUT_ACTIVITYINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_code, LAYOUT_FRAGMENTINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_code_bak, LAYOUT_FRAGMENTINVITATIONCODEBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_income, LAYOUT_ITEMINVITATIONINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_record, LAYOUT_ITEMINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_roll, LAYOUT_ITEMINVITATIONROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_rule, LAYOUT_ITEMWITHDRAWRULE);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.item_withdraw_rule looks up to
   * 10, the root tag must be "layout/item_withdraw_rule_0", and an ItemWithdrawRuleBindingImpl is
   * returned. Layouts not in the table return null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected here, before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINVITATIONCODE: {
          // The tag must match exactly, including the "_0" suffix; any other tag throws an
          // IllegalArgumentException that reports it, and every case below follows this pattern.
          if ("layout/activity_invitation_code_0".equals(tag)) {
            return new ActivityInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONEXTRACT: {
          if ("layout/activity_invitation_extract_0".equals(tag)) {
            return new ActivityInvitationExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONRANK: {
          if ("layout/activity_invitation_rank_0".equals(tag)) {
            return new ActivityInvitationRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONRECORD: {
          if ("layout/activity_invitation_record_0".equals(tag)) {
            return new ActivityInvitationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONCODE: {
          if ("layout/fragment_invitation_code_0".equals(tag)) {
            return new FragmentInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONCODEBAK: {
          if ("layout/fragment_invitation_code_bak_0".equals(tag)) {
            return new FragmentInvitationCodeBakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_code_bak is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONINCOME: {
          if ("layout/item_invitation_income_0".equals(tag)) {
            return new ItemInvitationIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONRECORD: {
          if ("layout/item_invitation_record_0".equals(tag)) {
            return new ItemInvitationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONROLL: {
          if ("layout/item_invitation_roll_0".equals(tag)) {
            return new ItemInvitationRollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_roll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWRULE: {
          if ("layout/item_withdraw_rule_0".equals(tag)) {
            return new ItemWithdrawRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_rule is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null, and only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so a known layout with a tagged first view still returns
      // null; only a missing tag changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/item_invitation_roll_0" gives R.layout.item_invitation_roll,
   * while a null or unknown tag gives 0, and the null test keeps unboxing from throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local BR id from 0 to 4, for example 1 gives "bean"; any other
   * id gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the mappers of the base adapters and five other modules so the library can also
   * resolve their layouts; each call builds a new list, sized for its six entries, and new mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.commonview.DataBinderMapperImpl());
    result.add(new com.evvovia.money.DataBinderMapperImpl());
    result.add(new com.evvovia.util.DataBinderMapperImpl());
    result.add(new com.evvovia.videocommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local BR ids of this module; id 0, "_all", is the data binding id that refreshes all bound
   * variables at once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "callback");
      sKeys.put(3, "markSrc");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Keys are the root-view tags that getDataBinder compares against; a new layout must be added
   * here, to INTERNAL_LAYOUT_ID_LOOKUP and to the switch, or the lookups disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_invitation_code_0", R.layout.activity_invitation_code);
      sKeys.put("layout/activity_invitation_extract_0", R.layout.activity_invitation_extract);
      sKeys.put("layout/activity_invitation_rank_0", R.layout.activity_invitation_rank);
      sKeys.put("layout/activity_invitation_record_0", R.layout.activity_invitation_record);
      sKeys.put("layout/fragment_invitation_code_0", R.layout.fragment_invitation_code);
      sKeys.put("layout/fragment_invitation_code_bak_0", R.layout.fragment_invitation_code_bak);
      sKeys.put("layout/item_invitation_income_0", R.layout.item_invitation_income);
      sKeys.put("layout/item_invitation_record_0", R.layout.item_invitation_record);
      sKeys.put("layout/item_invitation_roll_0", R.layout.item_invitation_roll);
      sKeys.put("layout/item_withdraw_rule_0", R.layout.item_withdraw_rule);
    }
  }
}
