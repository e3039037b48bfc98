/*
 * Resolves a root view and its R.layout id to a binding object in two steps. First the layout id
 * is mapped to a small local key; then the view's tag is checked against that layout's tag before
 * the matching BindingImpl is built. getLayoutId goes the other way, from tag to layout id, and
 * convertBrIdToString names variable ids. A null result from either getDataBinder means the layout
 * is not handled here.
 */
package com.evvovia.videocommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.videocommon.databinding.ActivityTrendPublishBindingImpl;
import com.evvovia.videocommon.databinding.ActivityTrendPublishNewBindingImpl;
import com.evvovia.videocommon.databinding.ActivityVideoChooseBindingImpl;
import com.evvovia.videocommon.databinding.ActivityVideoPublishBindingImpl;
import com.evvovia.videocommon.databinding.ActivityVideoRecordBindingImpl;
import com.evvovia.videocommon.databinding.ItemPictureChooseBindingImpl;
import com.evvovia.videocommon.databinding.ItemShopChooseLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's picture, video and publishing layouts to their binding classes. Layouts from
 * other modules are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local keys 1 to 7 each select one switch case in getDataBinder. A new layout needs a key here,
   * entries in both lookups, and a case.
   */
  private static final int LAYOUT_ACTIVITYTRENDPUBLISH = 1;

  private static final int LAYOUT_ACTIVITYTRENDPUBLISHNEW = 2;

  private static final int LAYOUT_ACTIVITYVIDEOCHOOSE = 3;

  private static final int LAYOUT_ACTIVITYVIDEOPUBLISH = 4;

  private static final int LAYOUT_ACTIVITYVIDEORECORD = 5;

  private static final int LAYOUT_ITEMPICTURECHOOSE = 6;

  private static final int LAYOUT_ITEMSHOPCHOOSELAYOUT = 7;

  /**
   * R.layout id to local key; 0 (what SparseIntArray.get gives for an unknown id) stays unused.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_publish, LAYOUT_ACTIVITYTRENDPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_publish_new, LAYOUT_ACTIVITYTRENDPUBLISHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_choose, LAYOUT_ACTIVITYVIDEOCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_publish, LAYOUT_ACTIVITYVIDEOPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_choose, LAYOUT_ITEMPICTURECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_choose_layout, LAYOUT_ITEMSHOPCHOOSELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not listed gives 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout bound through this mapper carries a tag on its root. A missing tag throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRENDPUBLISH: {
          // Only the exact tag string listed for this layout in InnerLayoutIdLookup is accepted;
          // any other tag throws IllegalArgumentException.
          if ("layout/activity_trend_publish_0".equals(tag)) {
            return new ActivityTrendPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trend_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRENDPUBLISHNEW: {
          if ("layout/activity_trend_publish_new_0".equals(tag)) {
            return new ActivityTrendPublishNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trend_publish_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCHOOSE: {
          if ("layout/activity_video_choose_0".equals(tag)) {
            return new ActivityVideoChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPUBLISH: {
          if ("layout/activity_video_publish_0".equals(tag)) {
            return new ActivityVideoPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORECORD: {
          if ("layout/activity_video_record_0".equals(tag)) {
            return new ActivityVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURECHOOSE: {
          if ("layout/item_picture_choose_0".equals(tag)) {
            return new ItemPictureChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCHOOSELAYOUT: {
          if ("layout/item_shop_choose_layout_0".equals(tag)) {
            return new ItemShopChooseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_choose_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only ids not in the lookup reach this line: every known id either returns or throws inside
    // the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has more than one root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, as does any tag that is not listed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is known; any other id gives null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below; the list is returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder, its map is filled on the first access to InnerBrLookup, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to R.layout id. It is filled on the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_trend_publish_0", R.layout.activity_trend_publish);
      sKeys.put("layout/activity_trend_publish_new_0", R.layout.activity_trend_publish_new);
      sKeys.put("layout/activity_video_choose_0", R.layout.activity_video_choose);
      sKeys.put("layout/activity_video_publish_0", R.layout.activity_video_publish);
      sKeys.put("layout/activity_video_record_0", R.layout.activity_video_record);
      sKeys.put("layout/item_picture_choose_0", R.layout.item_picture_choose);
      sKeys.put("layout/item_shop_choose_layout_0", R.layout.item_shop_choose_layout);
    }
  }
}
