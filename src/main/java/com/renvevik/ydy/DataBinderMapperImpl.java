/*
 * Resolves data-binding requests for this module. A framework layout id is first mapped to a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag selects the binding class;
 * tx_main_me is the only layout registered here. collectDependencies hands the framework the
 * mappers of the other modules, so it can consult them for layouts this mapper returns null for.
 * Two static tables serve the reverse lookups: tag to layout id, and BR id to variable name.
 */
package com.renvevik.ydy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.ydy.databinding.TxMainMeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must be nonzero, because SparseIntArray.get returns 0 for a missing key and 0 is read below as
   * "not a layout of this module".
   */
  private static final int LAYOUT_TXMAINME = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvevik.ydy.R.layout.tx_main_me, LAYOUT_TXMAINME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 20 matches the 20 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.commonview.DataBinderMapperImpl());
    result.add(new com.evvovia.fans.DataBinderMapperImpl());
    result.add(new com.evvovia.homepage.DataBinderMapperImpl());
    result.add(new com.evvovia.imjmessage.DataBinderMapperImpl());
    result.add(new com.evvovia.invitation.DataBinderMapperImpl());
    result.add(new com.evvovia.livecommon.DataBinderMapperImpl());
    result.add(new com.evvovia.login.DataBinderMapperImpl());
    result.add(new com.evvovia.loginpage.DataBinderMapperImpl());
    result.add(new com.evvovia.main.DataBinderMapperImpl());
    result.add(new com.evvovia.mainpage.DataBinderMapperImpl());
    result.add(new com.evvovia.me.DataBinderMapperImpl());
    result.add(new com.evvovia.message.DataBinderMapperImpl());
    result.add(new com.evvovia.money.DataBinderMapperImpl());
    result.add(new com.evvovia.one2onelive.DataBinderMapperImpl());
    result.add(new com.evvovia.onevoicelive.DataBinderMapperImpl());
    result.add(new com.evvovia.trend.DataBinderMapperImpl());
    result.add(new com.evvovia.util.DataBinderMapperImpl());
    result.add(new com.evvovia.videocommon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids map to 0, which skips the switch and returns null so another mapper can
    // answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every layout handled here relies on its root tag, so a view without one fails fast
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TXMAINME: {
          // Only this exact tag string is accepted; a view that carries any other tag for this
          // layout id throws IllegalArgumentException.
          if ("layout/tx_main_me_0".equals(tag)) {
            return new TxMainMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tx_main_me is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the first element is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No multi-root layouts are registered, so a tagged
      // view still falls through to null.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no entry return null, as SparseArray.get does for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Holds ids 0 through 10, with 0 mapped to "_all"; 11 is the exact initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(1, "MessageCenterViewModel");
      sKeys.put(0, "_all");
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/tx_main_me_0", com.renvevik.ydy.R.layout.tx_main_me);
    }
  }
}
