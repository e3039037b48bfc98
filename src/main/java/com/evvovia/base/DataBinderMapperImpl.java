/*
 * Resolves this module's data binding layouts to their generated binding classes and back. A
 * layout resource id is first turned into a local index from 1 to 5 by layoutIds. The root view's
 * tag is then checked against the expected "layout/<name>_0" string, and the matching binding
 * class is built. Layouts not in the table yield null, so the mappers from collectDependencies can
 * be tried. getLayoutId and convertBrIdToString give the reverse lookups, from tag to resource id
 * and from variable id to name.
 */
package com.evvovia.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.base.databinding.BaseBindingImpl;
import com.evvovia.base.databinding.SimpleImageBindingImpl;
import com.evvovia.base.databinding.SimpleImageurlTextBindingImpl;
import com.evvovia.base.databinding.SimpleText2BindingImpl;
import com.evvovia.base.databinding.SimpleTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps R.layout ids to the local indices 1 to 5 used by the switch in getDataBinder;
     * SparseIntArray.get returns 0 for an absent key, which marks a layout as not handled here.
     */
    private static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.base, 1);
        layoutIds.put(R.layout.simple_image, 2);
        layoutIds.put(R.layout.simple_imageurl_text, 3);
        layoutIds.put(R.layout.simple_text, 4);
        layoutIds.put(R.layout.simple_text2, 5);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Mappers of other modules, consulted for layouts and variable ids this one does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evvovia.util.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example R.layout.simple_text gives 4, after which the tag must be
        // "layout/simple_text_0" to get a SimpleTextBindingImpl; a foreign layout gives 0 and
        // falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be matched to its layout, so this fails before any
            // binding is built.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/base_0".equals(tag)) {
                        return new BaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/simple_image_0".equals(tag)) {
                        return new SimpleImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for simple_image is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/simple_imageurl_text_0".equals(tag)) {
                        return new SimpleImageurlTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for simple_imageurl_text is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/simple_text_0".equals(tag)) {
                        return new SimpleTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for simple_text is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/simple_text2_0".equals(tag)) {
                        return new SimpleText2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for simple_text2 is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout is mapped for several root views, so this returns null for any input; it
        // throws only when a known layout's first view lacks a tag.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null or unknown tag gives 0, the same no-layout value that layoutIds returns.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Turns a variable id back into its name: 0 is "_all" and 1 to 3 match BindingIds; other
        // ids give null.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "callback");
            sKeys.put(3, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Reverse of layoutIds, keyed by the root tag string; it must list the same five layouts
         * for getLayoutId and getDataBinder to agree.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/base_0", R.layout.base);
            sKeys.put("layout/simple_image_0", R.layout.simple_image);
            sKeys.put("layout/simple_imageurl_text_0", R.layout.simple_imageurl_text);
            sKeys.put("layout/simple_text_0", R.layout.simple_text);
            sKeys.put("layout/simple_text2_0", R.layout.simple_text2);
        }
    }
}
