/*
 * Maps this module's four layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP; then
 * the root view's tag picks the binding class. collectDependencies names the mappers of the other
 * modules so their layouts are found too. getLayoutId and convertBrIdToString go the other way,
 * from a tag to a layout id and from a variable number to its name.
 */
package com.evvovia.loginpage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.loginpage.databinding.ActivityLoginBindingImpl;
import com.evvovia.loginpage.databinding.FragmentPasswordLoginBindingImpl;
import com.evvovia.loginpage.databinding.FragmentPhoneCodeBindingImpl;
import com.evvovia.loginpage.databinding.FragmentPhoneLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_FRAGMENTPASSWORDLOGIN = 2;

  private static final int LAYOUT_FRAGMENTPHONECODE = 3;

  private static final int LAYOUT_FRAGMENTPHONELOGIN = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.loginpage.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.loginpage.R.layout.fragment_password_login, LAYOUT_FRAGMENTPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.loginpage.R.layout.fragment_phone_code, LAYOUT_FRAGMENTPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.loginpage.R.layout.fragment_phone_login, LAYOUT_FRAGMENTPHONELOGIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers: the library's base adapters, the base module and the login module. Layouts of
    // those modules are resolved through them, not here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.login.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id maps to 0 and falls through to return null, leaving it to another
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag was not inflated from a binding layout, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The tag must name this exact layout, "_0" marking its root. Any other tag throws with
          // the tag received.
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDLOGIN: {
          if("layout/fragment_password_login_0".equals(tag)) {
            return new FragmentPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONECODE: {
          if("layout/fragment_phone_code_0".equals(tag)) {
            return new FragmentPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONELOGIN: {
          if("layout/fragment_phone_login_0".equals(tag)) {
            return new FragmentPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For layouts with several roots. None of these four is one, so the switch is empty and even a
    // known layout returns null after the tag check.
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
    // A null tag gives 0, the same as a tag not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for a number not listed below.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Indices are the binding variable numbers; 0, "_all", stands for every variable at once.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_login_0", com.evvovia.loginpage.R.layout.activity_login);
      sKeys.put("layout/fragment_password_login_0", com.evvovia.loginpage.R.layout.fragment_password_login);
      sKeys.put("layout/fragment_phone_code_0", com.evvovia.loginpage.R.layout.fragment_phone_code);
      sKeys.put("layout/fragment_phone_login_0", com.evvovia.loginpage.R.layout.fragment_phone_login);
    }
  }
}
