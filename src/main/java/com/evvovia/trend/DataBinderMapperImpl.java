/*
 * Maps this module's layout resource ids to their data-binding classes for androidx data binding.
 * A static table turns each resource id into a local index from 1 to 8; getDataBinder switches on
 * that index, checks the root view's tag against the expected "layout/<name>_0" string and
 * constructs the matching binding. getLayoutId performs the reverse lookup from tag to resource
 * id, convertBrIdToString names binding variable ids, and collectDependencies lists the mappers of
 * other modules so layouts not handled here can be resolved by them.
 */
package com.evvovia.trend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.trend.databinding.ActivityTrendReportBindingImpl;
import com.evvovia.trend.databinding.ItemTrendBindingImpl;
import com.evvovia.trend.databinding.ItemTrendCommentBindingImpl;
import com.evvovia.trend.databinding.ItemTrendPictureBindingImpl;
import com.evvovia.trend.databinding.ItemTrendPictureSingleBindingImpl;
import com.evvovia.trend.databinding.ItemTrendPlayBindingImpl;
import com.evvovia.trend.databinding.ItemTrendReportBindingImpl;
import com.evvovia.trend.databinding.ItemTrendSummaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYTRENDREPORT = 1;

  private static final int LAYOUT_ITEMTREND = 2;

  private static final int LAYOUT_ITEMTRENDCOMMENT = 3;

  private static final int LAYOUT_ITEMTRENDPICTURE = 4;

  private static final int LAYOUT_ITEMTRENDPICTURESINGLE = 5;

  private static final int LAYOUT_ITEMTRENDPLAY = 6;

  private static final int LAYOUT_ITEMTRENDREPORT = 7;

  private static final int LAYOUT_ITEMTRENDSUMMARY = 8;

  /**
   * Sized for the eight layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_report, LAYOUT_ACTIVITYTRENDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend, LAYOUT_ITEMTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_comment, LAYOUT_ITEMTRENDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_picture, LAYOUT_ITEMTRENDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_picture_single, LAYOUT_ITEMTRENDPICTURESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_play, LAYOUT_ITEMTRENDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_report, LAYOUT_ITEMTRENDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_summary, LAYOUT_ITEMTRENDSUMMARY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, the branch is skipped and null is returned,
    // leaving the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding layout's root view carries a tag naming its layout; a view without one cannot be
      // matched and fails with RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRENDREPORT: {
          // A tag that does not match the layout throws IllegalArgumentException instead of
          // returning null, so a view inflated from a different layout is reported rather than
          // bound.
          if ("layout/activity_trend_report_0".equals(tag)) {
            return new ActivityTrendReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trend_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTREND: {
          if ("layout/item_trend_0".equals(tag)) {
            return new ItemTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDCOMMENT: {
          if ("layout/item_trend_comment_0".equals(tag)) {
            return new ItemTrendCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDPICTURE: {
          if ("layout/item_trend_picture_0".equals(tag)) {
            return new ItemTrendPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDPICTURESINGLE: {
          if ("layout/item_trend_picture_single_0".equals(tag)) {
            return new ItemTrendPictureSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_picture_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDPLAY: {
          if ("layout/item_trend_play_0".equals(tag)) {
            return new ItemTrendPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDREPORT: {
          if ("layout/item_trend_report_0".equals(tag)) {
            return new ItemTrendReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDSUMMARY: {
          if ("layout/item_trend_summary_0".equals(tag)) {
            return new ItemTrendSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_summary is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: null or empty input gives null, and only views[0]'s tag is checked. The
   * switch has no cases, so a known layout with a tag still returns null, while a known layout
   * without a tag throws.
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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 5.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.commonview.DataBinderMapperImpl());
    result.add(new com.evvovia.imjmessage.DataBinderMapperImpl());
    result.add(new com.evvovia.util.DataBinderMapperImpl());
    result.add(new com.evvovia.videocommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by id, with id 0 mapped to "_all".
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
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; as a nested class it is initialized
   * only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_trend_report_0", R.layout.activity_trend_report);
      sKeys.put("layout/item_trend_0", R.layout.item_trend);
      sKeys.put("layout/item_trend_comment_0", R.layout.item_trend_comment);
      sKeys.put("layout/item_trend_picture_0", R.layout.item_trend_picture);
      sKeys.put("layout/item_trend_picture_single_0", R.layout.item_trend_picture_single);
      sKeys.put("layout/item_trend_play_0", R.layout.item_trend_play);
      sKeys.put("layout/item_trend_report_0", R.layout.item_trend_report);
      sKeys.put("layout/item_trend_summary_0", R.layout.item_trend_summary);
    }
  }
}
