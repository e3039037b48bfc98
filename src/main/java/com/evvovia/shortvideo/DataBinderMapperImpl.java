/*
 * Connects this module's layout resources to their generated binding classes for Android data
 * binding. A layout resource id is first turned into a small internal index by
 * INTERNAL_LAYOUT_ID_LOOKUP. That index picks a switch branch, and the branch checks the root
 * view's tag before it builds the binding. getLayoutId runs the other way, from a tag string back
 * to a resource id, and convertBrIdToString turns variable ids into names. collectDependencies
 * hands the data-binding framework the mappers of the library modules, so layouts not listed here
 * are left for them to resolve.
 */
package com.evvovia.shortvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.shortvideo.databinding.ActivityVideoReportBindingImpl;
import com.evvovia.shortvideo.databinding.ItemLongVideoClassifyBindingImpl;
import com.evvovia.shortvideo.databinding.ItemMustSeeBindingImpl;
import com.evvovia.shortvideo.databinding.ItemMyViewBindingImpl;
import com.evvovia.shortvideo.databinding.ItemShortVideoAvatarAdsBindingImpl;
import com.evvovia.shortvideo.databinding.ItemShortVideoWatchAdsBindingImpl;
import com.evvovia.shortvideo.databinding.ItemVideoClassifyBindingImpl;
import com.evvovia.shortvideo.databinding.ItemVideoCommentBindingImpl;
import com.evvovia.shortvideo.databinding.ItemVideoHotBindingImpl;
import com.evvovia.shortvideo.databinding.ItemVideoPlayBindingImpl;
import com.evvovia.shortvideo.databinding.ItemVideoPlayTagBindingImpl;
import com.evvovia.shortvideo.databinding.ItemVideoReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table below is static and filled once, when the class loads, so all instances share
 * the same mappings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes start at 1 because 0 is what the lookup returns for an unknown layout, and
   * the code reads 0 as "not handled here".
   */
  private static final int LAYOUT_ACTIVITYVIDEOREPORT = 1;

  private static final int LAYOUT_ITEMLONGVIDEOCLASSIFY = 2;

  private static final int LAYOUT_ITEMMUSTSEE = 3;

  private static final int LAYOUT_ITEMMYVIEW = 4;

  private static final int LAYOUT_ITEMSHORTVIDEOAVATARADS = 5;

  private static final int LAYOUT_ITEMSHORTVIDEOWATCHADS = 6;

  private static final int LAYOUT_ITEMVIDEOCLASSIFY = 7;

  private static final int LAYOUT_ITEMVIDEOCOMMENT = 8;

  private static final int LAYOUT_ITEMVIDEOHOT = 9;

  private static final int LAYOUT_ITEMVIDEOPLAY = 10;

  private static final int LAYOUT_ITEMVIDEOPLAYTAG = 11;

  private static final int LAYOUT_ITEMVIDEOREPORT = 12;

  /**
   * Maps R.layout resource ids to the LAYOUT_ constants above; its capacity of 12 matches the
   * twelve entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // A layout added to this module needs an entry here, a LAYOUT_ constant, a switch case and an
    // InnerLayoutIdLookup entry, or getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_report, LAYOUT_ACTIVITYVIDEOREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_long_video_classify, LAYOUT_ITEMLONGVIDEOCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_must_see, LAYOUT_ITEMMUSTSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_view, LAYOUT_ITEMMYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video_avatar_ads, LAYOUT_ITEMSHORTVIDEOAVATARADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video_watch_ads, LAYOUT_ITEMSHORTVIDEOWATCHADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_classify, LAYOUT_ITEMVIDEOCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_comment, LAYOUT_ITEMVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_hot, LAYOUT_ITEMVIDEOHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play, LAYOUT_ITEMVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_tag, LAYOUT_ITEMVIDEOPLAYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_report, LAYOUT_ITEMVIDEOREPORT);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.item_video_hot maps to index
   * 9, and the view's tag must equal "layout/item_video_hot_0" or an IllegalArgumentException
   * names the layout and the tag it got.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module yields 0 and
    // falls through to the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are not required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEOREPORT: {
          // The tag string is compared with equals on the literal, so a null tag could not reach
          // this point anyway and any non-string tag fails the match.
          if("layout/activity_video_report_0".equals(tag)) {
            return new ActivityVideoReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLONGVIDEOCLASSIFY: {
          if("layout/item_long_video_classify_0".equals(tag)) {
            return new ItemLongVideoClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_long_video_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSTSEE: {
          if("layout/item_must_see_0".equals(tag)) {
            return new ItemMustSeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_must_see is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVIEW: {
          if("layout/item_my_view_0".equals(tag)) {
            return new ItemMyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTVIDEOAVATARADS: {
          if("layout/item_short_video_avatar_ads_0".equals(tag)) {
            return new ItemShortVideoAvatarAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_short_video_avatar_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTVIDEOWATCHADS: {
          if("layout/item_short_video_watch_ads_0".equals(tag)) {
            return new ItemShortVideoWatchAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_short_video_watch_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCLASSIFY: {
          if("layout/item_video_classify_0".equals(tag)) {
            return new ItemVideoClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCOMMENT: {
          if("layout/item_video_comment_0".equals(tag)) {
            return new ItemVideoCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOHOT: {
          if("layout/item_video_hot_0".equals(tag)) {
            return new ItemVideoHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAY: {
          if("layout/item_video_play_0".equals(tag)) {
            return new ItemVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAYTAG: {
          if("layout/item_video_play_tag_0".equals(tag)) {
            return new ItemVideoPlayTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOREPORT: {
          if("layout/item_video_report_0".equals(tag)) {
            return new ItemVideoReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_report is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the framework this mapper does not own the layout, which lets a dependency mapper
    // try it instead.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. None of this module's layouts are of that
   * kind, so the switch has no cases and a known layout still ends in null once its first view's
   * tag is confirmed non-null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule applies as in the single-view method.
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

  /**
   * Turns a root tag such as "layout/item_must_see_0" back into R.layout.item_must_see. A null tag
   * or a tag not in the map both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup result is boxed, so it is checked for null before unboxing to avoid a
    // NullPointerException on unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for an id from InnerBrLookup; SparseArray.get gives null for ids it
   * does not hold, such as 6 and above.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Creates a new list with a new instance of each dependency mapper on every call; the initial
   * capacity of 6 equals the number of mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Id-to-name table for data-binding variables, held in a nested class so it is built only on
   * first use by convertBrIdToString.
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
   * Tag-to-resource-id table used by getLayoutId. Each key is "layout/" plus the layout name plus
   * "_0", the same strings getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_video_report_0", com.evvovia.shortvideo.R.layout.activity_video_report);
      sKeys.put("layout/item_long_video_classify_0", com.evvovia.shortvideo.R.layout.item_long_video_classify);
      sKeys.put("layout/item_must_see_0", com.evvovia.shortvideo.R.layout.item_must_see);
      sKeys.put("layout/item_my_view_0", com.evvovia.shortvideo.R.layout.item_my_view);
      sKeys.put("layout/item_short_video_avatar_ads_0", com.evvovia.shortvideo.R.layout.item_short_video_avatar_ads);
      sKeys.put("layout/item_short_video_watch_ads_0", com.evvovia.shortvideo.R.layout.item_short_video_watch_ads);
      sKeys.put("layout/item_video_classify_0", com.evvovia.shortvideo.R.layout.item_video_classify);
      sKeys.put("layout/item_video_comment_0", com.evvovia.shortvideo.R.layout.item_video_comment);
      sKeys.put("layout/item_video_hot_0", com.evvovia.shortvideo.R.layout.item_video_hot);
      sKeys.put("layout/item_video_play_0", com.evvovia.shortvideo.R.layout.item_video_play);
      sKeys.put("layout/item_video_play_tag_0", com.evvovia.shortvideo.R.layout.item_video_play_tag);
      sKeys.put("layout/item_video_report_0", com.evvovia.shortvideo.R.layout.item_video_report);
    }
  }
}
