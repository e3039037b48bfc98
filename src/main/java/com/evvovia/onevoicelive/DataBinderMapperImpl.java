/*
 * Maps layout resource ids and view tags to the generated binding classes for six layouts, and
 * chains in seven other mappers. layoutCodes turns a resource id into a local code from 1 to 6.
 * getDataBinder switches on that code and checks the root view's tag before building the binding.
 * getLayoutId goes the other way, from tag text to resource id, and convertBrIdToString turns a
 * binding variable id into its name. The static lookup tables are filled once, when their class
 * loads.
 */
package com.evvovia.onevoicelive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.onevoicelive.databinding.One2oneVoiceseekchatliveLaunchBindingImpl;
import com.evvovia.onevoicelive.databinding.OneVoiceBottomBindingImpl;
import com.evvovia.onevoicelive.databinding.OneVoiceDialogBindingImpl;
import com.evvovia.onevoicelive.databinding.OneVoiceInformationBindingImpl;
import com.evvovia.onevoicelive.databinding.OneVoiceLaunchBindingImpl;
import com.evvovia.onevoicelive.databinding.OnevoiceViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps resource id to local code. SparseIntArray.get yields 0 for an absent key, so 0 never
   * serves as a code.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(6);

  static {
    layoutCodes.put(R.layout.one2one_voiceseekchatlive_launch, 1);
    layoutCodes.put(R.layout.one_voice_bottom, 2);
    layoutCodes.put(R.layout.one_voice_dialog, 3);
    layoutCodes.put(R.layout.one_voice_information, 4);
    layoutCodes.put(R.layout.one_voice_launch, 5);
    layoutCodes.put(R.layout.onevoice_view, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added; the data binding library consults these for
    // layouts this mapper does not handle.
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

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 5 give the names in InnerBrLookup; any other id gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id maps to 0, skips the switch and reaches the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case compares this tag against exact text, so an untagged view fails here before any
      // case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag layout/one2one_voiceseekchatlive_launch_0 builds the binding. Any
          // other tag, such as one ending in _1, throws rather than returning null. Cases 2 to 6
          // follow the same pattern.
          if ("layout/one2one_voiceseekchatlive_launch_0".equals(tag)) {
            return new One2oneVoiceseekchatliveLaunchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for one2one_voiceseekchatlive_launch is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/one_voice_bottom_0".equals(tag)) {
            return new OneVoiceBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for one_voice_bottom is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/one_voice_dialog_0".equals(tag)) {
            return new OneVoiceDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for one_voice_dialog is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/one_voice_information_0".equals(tag)) {
            return new OneVoiceInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for one_voice_information is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/one_voice_launch_0".equals(tag)) {
            return new OneVoiceLaunchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for one_voice_launch is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/onevoice_view_0".equals(tag)) {
            return new OnevoiceViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for onevoice_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // In the multi-view form, a null or empty array gives null. For a known layout only views[0]
    // is checked for a tag, and every path ends in null, so no binding is built from a view array
    // here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable ids 0 to 5 and their names, read by convertBrIdToString.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag text to layout resource id, the inverse of the tags checked in getDataBinder;
     * getLayoutId reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/one2one_voiceseekchatlive_launch_0", R.layout.one2one_voiceseekchatlive_launch);
      sKeys.put("layout/one_voice_bottom_0", R.layout.one_voice_bottom);
      sKeys.put("layout/one_voice_dialog_0", R.layout.one_voice_dialog);
      sKeys.put("layout/one_voice_information_0", R.layout.one_voice_information);
      sKeys.put("layout/one_voice_launch_0", R.layout.one_voice_launch);
      sKeys.put("layout/onevoice_view_0", R.layout.onevoice_view);
    }
  }
}
