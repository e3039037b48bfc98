/*
 * Maps this module's two data-binding layouts, activity_register and changepassword, to their
 * binding classes. getDataBinder turns the resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the Impl. Ids not in the table return null so another
 * mapper can answer, and collectDependencies lists the base-adapters mapper and the base module's
 * mapper for that purpose. getLayoutId and convertBrIdToString are the reverse lookups: tag to
 * layout id, and variable id to name.
 */
package com.evvovia.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.login.databinding.ActivityRegisterBindingImpl;
import com.evvovia.login.databinding.ChangepasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not this module's.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 1;

  private static final int LAYOUT_CHANGEPASSWORD = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.login.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.login.R.layout.changepassword, LAYOUT_CHANGEPASSWORD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order of the list is the order in which the dependency mappers are collected; the
    // capacity 2 matches the two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.changepassword maps to 2 and takes the second case, while a layout from
    // another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag cannot match either expected string, so it fails here with its own message.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREGISTER: {
          // Only this exact tag is accepted; any other tag throws rather than binding views that
          // ActivityRegisterBindingImpl may not find.
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORD: {
          if("layout/changepassword_0".equals(tag)) {
            return new ChangepasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for changepassword is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form serves merge layouts. Neither layout here has a case in the switch
    // below, so after the tag check every id returns null.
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
    if (tag == null) {
      return 0;
    }
    // Example: "layout/changepassword_0" returns R.layout.changepassword, and an unknown tag
    // returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Indexes must agree with BindingIds: for example, 4 is codeTextWatcher and 10 is viewModel in
     * both.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "MessageCenterViewModel");
      sKeys.put(2, "bean");
      sKeys.put(3, "callback");
      sKeys.put(4, "codeTextWatcher");
      sKeys.put(5, "isCodeEnabled");
      sKeys.put(6, "isSureEnabled");
      sKeys.put(7, "markSrc");
      sKeys.put(8, "phoneTextWatcher");
      sKeys.put(9, "stateVisibility");
      sKeys.put(10, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares, so both must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_register_0", com.evvovia.login.R.layout.activity_register);
      sKeys.put("layout/changepassword_0", com.evvovia.login.R.layout.changepassword);
    }
  }
}
