/*
 * Maps layouts to binding classes for this module. A static table turns each R.layout id into a
 * local code from 1 to 14. getDataBinder switches on that code, checks that the root view's tag is
 * the one string expected for the layout, and builds the matching binding class. getLayoutId does
 * the reverse lookup from tag to R.layout id. collectDependencies names the mappers of other
 * modules, so layouts this mapper does not know can be resolved through them.
 */
package com.evvovia.anchorcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.databinding.ActivityAnchorAuthBindingImpl;
import com.evvovia.anchorcenter.databinding.ActivityAnchorCenterBindingImpl;
import com.evvovia.anchorcenter.databinding.ActivityAnchorVideoRecordBindingImpl;
import com.evvovia.anchorcenter.databinding.ActivityApplyAnchorBindingImpl;
import com.evvovia.anchorcenter.databinding.ActivityFansGroupBindingImpl;
import com.evvovia.anchorcenter.databinding.FragmentRealPeopleAuthBindingImpl;
import com.evvovia.anchorcenter.databinding.FragmentTaskCenterAnchorBindingImpl;
import com.evvovia.anchorcenter.databinding.FragmentTaskCenterUserBindingImpl;
import com.evvovia.anchorcenter.databinding.ItemAnchorTaskBindingImpl;
import com.evvovia.anchorcenter.databinding.ItemCallRecordBindingImpl;
import com.evvovia.anchorcenter.databinding.ItemCallSettingImageBindingImpl;
import com.evvovia.anchorcenter.databinding.ItemEditAnchorBindingImpl;
import com.evvovia.anchorcenter.databinding.ItemGradeRelistBindingImpl;
import com.evvovia.anchorcenter.databinding.ItemUserTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not in this module's table, which the check in getDataBinder relies on.
   */
  private static final int LAYOUT_ACTIVITYANCHORAUTH = 1;

  private static final int LAYOUT_ACTIVITYANCHORCENTER = 2;

  private static final int LAYOUT_ACTIVITYANCHORVIDEORECORD = 3;

  private static final int LAYOUT_ACTIVITYAPPLYANCHOR = 4;

  private static final int LAYOUT_ACTIVITYFANSGROUP = 5;

  private static final int LAYOUT_FRAGMENTREALPEOPLEAUTH = 6;

  private static final int LAYOUT_FRAGMENTTASKCENTERANCHOR = 7;

  private static final int LAYOUT_FRAGMENTTASKCENTERUSER = 8;

  private static final int LAYOUT_ITEMANCHORTASK = 9;

  private static final int LAYOUT_ITEMCALLRECORD = 10;

  private static final int LAYOUT_ITEMCALLSETTINGIMAGE = 11;

  private static final int LAYOUT_ITEMEDITANCHOR = 12;

  private static final int LAYOUT_ITEMGRADERELIST = 13;

  private static final int LAYOUT_ITEMUSERTASK = 14;

  /**
   * Capacity 14 matches the fourteen layouts filled in below; the table is only written during
   * class initialization and read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each R.layout id of this module gets its own local code here; a layout added to the switch
    // in getDataBinder needs an entry here too, or its lookup yields 0 and getDataBinder returns
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_auth, LAYOUT_ACTIVITYANCHORAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_center, LAYOUT_ACTIVITYANCHORCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_video_record, LAYOUT_ACTIVITYANCHORVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_anchor, LAYOUT_ACTIVITYAPPLYANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_group, LAYOUT_ACTIVITYFANSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_people_auth, LAYOUT_FRAGMENTREALPEOPLEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center_anchor, LAYOUT_FRAGMENTTASKCENTERANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center_user, LAYOUT_FRAGMENTTASKCENTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_task, LAYOUT_ITEMANCHORTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_record, LAYOUT_ITEMCALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_setting_image, LAYOUT_ITEMCALLSETTINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_anchor, LAYOUT_ITEMEDITANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grade_relist, LAYOUT_ITEMGRADERELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_task, LAYOUT_ITEMUSERTASK);
  }

  /**
   * Returns a new list on each call with seven mappers from the data binding base adapters and
   * other modules of the app, sized 7 to fit them exactly; this mapper only covers its own
   * fourteen layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.commonview.DataBinderMapperImpl());
    result.add(new com.evvovia.home.DataBinderMapperImpl());
    result.add(new com.evvovia.imjmessage.DataBinderMapperImpl());
    result.add(new com.evvovia.util.DataBinderMapperImpl());
    result.add(new com.evvovia.videocommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric binding variable id into its name through InnerBrLookup; ids 0 to 5 are known,
   * and any other id, for example 6, gets null because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * For a single root view, returns the binding for layoutId, or null when the layout is not one
   * of this module's; a known layout whose view has no tag or the wrong tag throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.item_call_record gives local code 10 and reaches the LAYOUT_ITEMCALLRECORD
    // case, while a layout from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from; without it there is no way to
      // confirm that the view matches layoutId, so this is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals, so a tag of another type
      // or a different string throws IllegalArgumentException with the received tag in the
      // message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANCHORAUTH: {
          if ("layout/activity_anchor_auth_0".equals(tag)) {
            return new ActivityAnchorAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_anchor_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANCHORCENTER: {
          if ("layout/activity_anchor_center_0".equals(tag)) {
            return new ActivityAnchorCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_anchor_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANCHORVIDEORECORD: {
          if ("layout/activity_anchor_video_record_0".equals(tag)) {
            return new ActivityAnchorVideoRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_anchor_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYANCHOR: {
          if ("layout/activity_apply_anchor_0".equals(tag)) {
            return new ActivityApplyAnchorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANSGROUP: {
          if ("layout/activity_fans_group_0".equals(tag)) {
            return new ActivityFansGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALPEOPLEAUTH: {
          if ("layout/fragment_real_people_auth_0".equals(tag)) {
            return new FragmentRealPeopleAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_people_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKCENTERANCHOR: {
          if ("layout/fragment_task_center_anchor_0".equals(tag)) {
            return new FragmentTaskCenterAnchorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_center_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKCENTERUSER: {
          if ("layout/fragment_task_center_user_0".equals(tag)) {
            return new FragmentTaskCenterUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_center_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANCHORTASK: {
          if ("layout/item_anchor_task_0".equals(tag)) {
            return new ItemAnchorTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLRECORD: {
          if ("layout/item_call_record_0".equals(tag)) {
            return new ItemCallRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_call_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLSETTINGIMAGE: {
          if ("layout/item_call_setting_image_0".equals(tag)) {
            return new ItemCallSettingImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_call_setting_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITANCHOR: {
          if ("layout/item_edit_anchor_0".equals(tag)) {
            return new ItemEditAnchorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRADERELIST: {
          if ("layout/item_grade_relist_0".equals(tag)) {
            return new ItemGradeRelistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_grade_relist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTASK: {
          if ("layout/item_user_task_0".equals(tag)) {
            return new ItemUserTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_task is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder: turns a root view tag back into its R.layout id, with 0 meaning
   * unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 answer as an unknown one rather than an exception.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table; the null check matters because unboxing
    // null into the int return would throw a NullPointerException. Example:
    // "layout/item_user_task_0" gives R.layout.item_user_task, and "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout given as several root views; a null or empty array gives null before any
   * lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be non-null for a layout of this module.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout of this module a tagged first view still ends
      // in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Nested holder class: its table is built only when the class is first used, which happens on
   * the first convertBrIdToString call rather than when the mapper loads.
   */
  private static class InnerBrLookup {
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

  /**
   * Keys are exactly the tags that getDataBinder accepts, mapped to their R.layout ids, so the two
   * stay consistent only if both are edited together; like InnerBrLookup, the table is filled on
   * the first getLayoutId call that reaches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_anchor_auth_0", R.layout.activity_anchor_auth);
      sKeys.put("layout/activity_anchor_center_0", R.layout.activity_anchor_center);
      sKeys.put("layout/activity_anchor_video_record_0", R.layout.activity_anchor_video_record);
      sKeys.put("layout/activity_apply_anchor_0", R.layout.activity_apply_anchor);
      sKeys.put("layout/activity_fans_group_0", R.layout.activity_fans_group);
      sKeys.put("layout/fragment_real_people_auth_0", R.layout.fragment_real_people_auth);
      sKeys.put("layout/fragment_task_center_anchor_0", R.layout.fragment_task_center_anchor);
      sKeys.put("layout/fragment_task_center_user_0", R.layout.fragment_task_center_user);
      sKeys.put("layout/item_anchor_task_0", R.layout.item_anchor_task);
      sKeys.put("layout/item_call_record_0", R.layout.item_call_record);
      sKeys.put("layout/item_call_setting_image_0", R.layout.item_call_setting_image);
      sKeys.put("layout/item_edit_anchor_0", R.layout.item_edit_anchor);
      sKeys.put("layout/item_grade_relist_0", R.layout.item_grade_relist);
      sKeys.put("layout/item_user_task_0", R.layout.item_user_task);
    }
  }
}
