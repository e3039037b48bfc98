/*
 * Binds the map module's four layouts for Android data binding. A static table turns each layout
 * resource id into a local index from 1 to 4, and getDataBinder builds the binding class for that
 * index after checking the root view's tag. getLayoutId goes the other way, from a root tag back
 * to the resource id, through a lookup table that is built on first use. collectDependencies names
 * the base adapter, base and util mappers, so the data-binding lookup also reaches their layouts.
 */
package com.evvovia.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.map.databinding.ActivitySeekMapBindingImpl;
import com.evvovia.map.databinding.ActivitySeekMapAddressBindingImpl;
import com.evvovia.map.databinding.ItemLocationSearchBindingImpl;
import com.evvovia.map.databinding.ItemSuggestionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The map module's data-binding mapper: the binding class of each of its layouts, by layout id
 * and by root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1, because the table's lookup returns 0 for an id it does not hold, and
   * 0 must mean "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYSEEKMAP = 1;

  private static final int LAYOUT_ACTIVITYSEEKMAPADDRESS = 2;

  private static final int LAYOUT_ITEMLOCATIONSEARCH = 3;

  private static final int LAYOUT_ITEMSUGGESTION = 4;

  /**
   * Maps each layout resource id to its local index, so getDataBinder can switch on small
   * constants instead of resource ids.
   */
  private static final SparseIntArray layoutIdsByIndex = new SparseIntArray(4);

  static {
    layoutIdsByIndex.put(com.evvovia.map.R.layout.activity_seek_map, LAYOUT_ACTIVITYSEEKMAP);
    layoutIdsByIndex.put(com.evvovia.map.R.layout.activity_seek_map_address, LAYOUT_ACTIVITYSEEKMAPADDRESS);
    layoutIdsByIndex.put(com.evvovia.map.R.layout.item_location_search, LAYOUT_ITEMLOCATIONSEARCH);
    layoutIdsByIndex.put(com.evvovia.map.R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.util.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here, fails the check below and ends in null.
    int localizedLayoutId = layoutIdsByIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The data-binding root is found by its tag, so a view without one cannot be matched to a
      // layout and is refused.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEEKMAP: {
          // The tag must be exactly the generated root tag, such as "layout/activity_seek_map_0".
          // Any other tag on a view of a known layout throws instead of returning null.
          if("layout/activity_seek_map_0".equals(tag)) {
            return new ActivitySeekMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEKMAPADDRESS: {
          if("layout/activity_seek_map_address_0".equals(tag)) {
            return new ActivitySeekMapAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seek_map_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONSEARCH: {
          if("layout/item_location_search_0".equals(tag)) {
            return new ItemLocationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTION: {
          if("layout/item_suggestion_0".equals(tag)) {
            return new ItemSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the data-binding lookup that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Gives null for every layout id, so none of this module's layouts is bound here from several
    // root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the table, like a null tag, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of layoutIdsByIndex, keyed by root tag. Each tag here must equal the one
     * checked in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_seek_map_0", com.evvovia.map.R.layout.activity_seek_map);
      sKeys.put("layout/activity_seek_map_address_0", com.evvovia.map.R.layout.activity_seek_map_address);
      sKeys.put("layout/item_location_search_0", com.evvovia.map.R.layout.item_location_search);
      sKeys.put("layout/item_suggestion_0", com.evvovia.map.R.layout.item_suggestion);
    }
  }
}
