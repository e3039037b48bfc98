/*
 * Turns layout resource ids into view binding objects for five list-item layouts, and turns layout
 * tags back into resource ids. getDataBinder maps the resource id through layoutIdsByIndex to a
 * local index from 1 to 5. It then checks that the root view's tag equals the expected
 * "layout/<name>_0" string before it builds the matching binding class. getLayoutId goes the other
 * way, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString maps variable
 * ids to names. collectDependencies returns the mappers of six other modules, so the data binding
 * framework can consult them as well.
 */
package com.evvovia.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.message.databinding.ItemBlockListBindingImpl;
import com.evvovia.message.databinding.ItemNotifyBindingImpl;
import com.evvovia.message.databinding.ItemNotifyDetailsBindingImpl;
import com.evvovia.message.databinding.ItemOfficialNewsBindingImpl;
import com.evvovia.message.databinding.ItemReviewsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ITEMBLOCKLIST = 1;

  private static final int LAYOUT_ITEMNOTIFY = 2;

  private static final int LAYOUT_ITEMNOTIFYDETAILS = 3;

  private static final int LAYOUT_ITEMOFFICIALNEWS = 4;

  private static final int LAYOUT_ITEMREVIEWS = 5;

  /**
   * Keyed by R.layout resource id, with the local index as value; the capacity of 5 matches the
   * five entries put below.
   */
  private static final SparseIntArray layoutIdsByIndex = new SparseIntArray(5);

  static {
    layoutIdsByIndex.put(com.evvovia.message.R.layout.item_block_list, LAYOUT_ITEMBLOCKLIST);
    layoutIdsByIndex.put(com.evvovia.message.R.layout.item_notify, LAYOUT_ITEMNOTIFY);
    layoutIdsByIndex.put(com.evvovia.message.R.layout.item_notify_details, LAYOUT_ITEMNOTIFYDETAILS);
    layoutIdsByIndex.put(com.evvovia.message.R.layout.item_official_news, LAYOUT_ITEMOFFICIALNEWS);
    layoutIdsByIndex.put(com.evvovia.message.R.layout.item_reviews, LAYOUT_ITEMREVIEWS);
  }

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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table, so get yields 0, the block is skipped
    // and the method returns null.
    int localizedLayoutId = layoutIdsByIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBLOCKLIST: {
          // The tag must match exactly; a root carrying another layout's tag throws
          // IllegalArgumentException and reports the tag it received.
          if("layout/item_block_list_0".equals(tag)) {
            return new ItemBlockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFY: {
          if("layout/item_notify_0".equals(tag)) {
            return new ItemNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFYDETAILS: {
          if("layout/item_notify_details_0".equals(tag)) {
            return new ItemNotifyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notify_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFICIALNEWS: {
          if("layout/item_official_news_0".equals(tag)) {
            return new ItemOfficialNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_official_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWS: {
          if("layout/item_reviews_0".equals(tag)) {
            return new ItemReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reviews is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise a known layout whose first
    // view has no tag still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByIndex.get(layoutId);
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
    // Both a null tag and an unknown tag give 0, because HashMap.get returns null for a missing
    // key and that null is not unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids return null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * As a nested static class, it is initialised only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(1, "MessageCenterViewModel");
      // Id 0 is the "_all" entry; the named variables take ids 1 to 5.
      sKeys.put(0, "_all");
      sKeys.put(2, "bean");
      sKeys.put(3, "callback");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * The reverse of layoutIdsByIndex: each tag string checked in getDataBinder maps to its resource
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/item_block_list_0", com.evvovia.message.R.layout.item_block_list);
      sKeys.put("layout/item_notify_0", com.evvovia.message.R.layout.item_notify);
      sKeys.put("layout/item_notify_details_0", com.evvovia.message.R.layout.item_notify_details);
      sKeys.put("layout/item_official_news_0", com.evvovia.message.R.layout.item_official_news);
      sKeys.put("layout/item_reviews_0", com.evvovia.message.R.layout.item_reviews);
    }
  }
}
