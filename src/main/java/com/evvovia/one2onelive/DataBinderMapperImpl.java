/*
 * Connects this module's six data-binding layouts to their generated binding classes, and
 * translates between layout ids, root-view tags and BR property names. getDataBinder turns a
 * layout resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the one string that layout accepts, and only then builds the binding.
 * getLayoutId runs the reverse path, from tag to resource id, through InnerLayoutIdLookup, so the
 * tag strings in both places must stay identical. collectDependencies returns the mappers of the
 * seven modules listed there.
 */
package com.evvovia.one2onelive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.one2onelive.databinding.One2oneDialogBindingImpl;
import com.evvovia.one2onelive.databinding.One2oneLiveLaunchBindingImpl;
import com.evvovia.one2onelive.databinding.One2oneSeekchatliveLaunchBindingImpl;
import com.evvovia.one2onelive.databinding.One2oneSvipBottomBindingImpl;
import com.evvovia.one2onelive.databinding.One2oneSvipInformationBindingImpl;
import com.evvovia.one2onelive.databinding.SvipSideshowDisplayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 from the
   * lookup means the layout is not one of these six.
   */
  private static final int LAYOUT_ONE2ONEDIALOG = 1;

  private static final int LAYOUT_ONE2ONELIVELAUNCH = 2;

  private static final int LAYOUT_ONE2ONESEEKCHATLIVELAUNCH = 3;

  private static final int LAYOUT_ONE2ONESVIPBOTTOM = 4;

  private static final int LAYOUT_ONE2ONESVIPINFORMATION = 5;

  private static final int LAYOUT_SVIPSIDESHOWDISPLAY = 6;

  /**
   * Keyed by R.layout id and valued by the local codes above; sized for the six layouts and filled
   * once in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one2one_dialog, LAYOUT_ONE2ONEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one2one_live_launch, LAYOUT_ONE2ONELIVELAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one2one_seekchatlive_launch, LAYOUT_ONE2ONESEEKCHATLIVELAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one2one_svip_bottom, LAYOUT_ONE2ONESVIPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one2one_svip_information, LAYOUT_ONE2ONESVIPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.svip_sideshow_display, LAYOUT_SVIPSIDESHOWDISPLAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.one2one_svip_bottom gives 4 and reaches that case; an id from another
    // module gives 0 and drops straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails here with RuntimeException, before any case
      // is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag; a different tag throws IllegalArgumentException naming
      // what was received, instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ONE2ONEDIALOG: {
          if ("layout/one2one_dialog_0".equals(tag)) {
            return new One2oneDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one2one_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ONE2ONELIVELAUNCH: {
          if ("layout/one2one_live_launch_0".equals(tag)) {
            return new One2oneLiveLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one2one_live_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ONE2ONESEEKCHATLIVELAUNCH: {
          if ("layout/one2one_seekchatlive_launch_0".equals(tag)) {
            return new One2oneSeekchatliveLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one2one_seekchatlive_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ONE2ONESVIPBOTTOM: {
          if ("layout/one2one_svip_bottom_0".equals(tag)) {
            return new One2oneSvipBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one2one_svip_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ONE2ONESVIPINFORMATION: {
          if ("layout/one2one_svip_information_0".equals(tag)) {
            return new One2oneSvipInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one2one_svip_information is invalid. Received: " + tag);
        }
        case  LAYOUT_SVIPSIDESHOWDISPLAY: {
          if ("layout/svip_sideshow_display_0".equals(tag)) {
            return new SvipSideshowDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for svip_sideshow_display is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the lookup, since every matching case either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the tag of views[0] is
    // examined.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends in return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/one2one_dialog_0" gives R.layout.one2one_dialog; any other string misses
    // the map, and the null result becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Maps a BR index to its property name; 5 gives "viewModel", and an index outside 0 to 5 gives
    // null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.commonview.DataBinderMapperImpl());
    result.add(new com.evvovia.imjmessage.DataBinderMapperImpl());
    result.add(new com.evvovia.livecommon.DataBinderMapperImpl());
    result.add(new com.evvovia.money.DataBinderMapperImpl());
    result.add(new com.evvovia.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Fixed table of the BR indices this module knows, from 0 ("_all") to 5.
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
   * Inverse of the tag checks in getDataBinder: each key here must be the exact string its case
   * compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/one2one_dialog_0", com.evvovia.one2onelive.R.layout.one2one_dialog);
      sKeys.put("layout/one2one_live_launch_0", com.evvovia.one2onelive.R.layout.one2one_live_launch);
      sKeys.put("layout/one2one_seekchatlive_launch_0", com.evvovia.one2onelive.R.layout.one2one_seekchatlive_launch);
      sKeys.put("layout/one2one_svip_bottom_0", com.evvovia.one2onelive.R.layout.one2one_svip_bottom);
      sKeys.put("layout/one2one_svip_information_0", com.evvovia.one2onelive.R.layout.one2one_svip_information);
      sKeys.put("layout/svip_sideshow_display_0", com.evvovia.one2onelive.R.layout.svip_sideshow_display);
    }
  }
}
