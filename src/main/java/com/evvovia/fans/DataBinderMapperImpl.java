/*
 * Resolves binding classes for this module's five layouts in two steps. First, layoutIds
 * translates a layout resource id into a local constant. Then the root view's tag is checked
 * against the expected "layout/..._0" string before the matching binding class is built.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString names binding
 * variable ids. Layouts not found here yield null or 0, which leaves them to the mappers from
 * collectDependencies.
 */
package com.evvovia.fans;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.fans.databinding.FragmentFollowBindingImpl;
import com.evvovia.fans.databinding.ItemBrowseBindingImpl;
import com.evvovia.fans.databinding.ItemFansBindingImpl;
import com.evvovia.fans.databinding.ItemFollowBindingImpl;
import com.evvovia.fans.databinding.ItemSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes and leaves all other layouts to
 * the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTFOLLOW = 1;

  private static final int LAYOUT_ITEMBROWSE = 2;

  private static final int LAYOUT_ITEMFANS = 3;

  private static final int LAYOUT_ITEMFOLLOW = 4;

  private static final int LAYOUT_ITEMSEARCH = 5;

  private static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    // Filled once when the class is loaded and only read afterwards.
    layoutIds.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    layoutIds.put(R.layout.item_browse, LAYOUT_ITEMBROWSE);
    layoutIds.put(R.layout.item_fans, LAYOUT_ITEMFANS);
    layoutIds.put(R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    layoutIds.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.commonview.DataBinderMapperImpl());
    result.add(new com.evvovia.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads as 0 and skips to the null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout of this module needs a tag on its root; a missing tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFOLLOW: {
          // Only this exact tag is accepted; any other tag throws, with the received value in the
          // message.
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROWSE: {
          if ("layout/item_browse_0".equals(tag)) {
            return new ItemBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANS: {
          if ("layout/item_fans_0".equals(tag)) {
            return new ItemFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOW: {
          if ("layout/item_follow_0".equals(tag)) {
            return new ItemFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module; null lets the caller try other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For this module's layouts the first view's tag is still checked, but no binding is built
    // from several root views, so the result is null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0 instead of failing on unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and viewModel.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Kept in a nested class, so the table is built only on first use of convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the data binding "_all" id, used when every property of an object changed.
      sKeys.put(0, "_all");
      // Uses the id from BindingVariables, so the name matches the id that setVariable checks.
      sKeys.put(BindingVariables.viewModel, "viewModel");
    }
  }

  /**
   * Built lazily on the first getLayoutId call, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_follow_0", com.evvovia.fans.R.layout.fragment_follow);
      sKeys.put("layout/item_browse_0", com.evvovia.fans.R.layout.item_browse);
      sKeys.put("layout/item_fans_0", com.evvovia.fans.R.layout.item_fans);
      sKeys.put("layout/item_follow_0", com.evvovia.fans.R.layout.item_follow);
      sKeys.put("layout/item_search_0", com.evvovia.fans.R.layout.item_search);
    }
  }
}
