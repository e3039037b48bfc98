/*
 * Maps this module's four layout resources to their data binding classes and back. getDataBinder
 * turns a resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag and builds the matching binding. getLayoutId maps a tag back to a resource id,
 * convertBrIdToString names binding variables by index, and collectDependencies lists the mappers
 * of other modules. The tables are filled once in static blocks and must stay in step with each
 * other and with the layouts.
 */
package com.evvovia.homepage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.homepage.databinding.ActivityHomePageBakBindingImpl;
import com.evvovia.homepage.databinding.ActivityHomePageBindingImpl;
import com.evvovia.homepage.databinding.ActivityHomePageOldBindingImpl;
import com.evvovia.homepage.databinding.ItemHomePageIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as unknown.
     */
    private static final int LAYOUT_ACTIVITYHOMEPAGE = 1;

    private static final int LAYOUT_ACTIVITYHOMEPAGEBAK = 2;

    private static final int LAYOUT_ACTIVITYHOMEPAGEOLD = 3;

    private static final int LAYOUT_ITEMHOMEPAGEINDICATOR = 4;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.homepage.R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.homepage.R.layout.activity_home_page_bak, LAYOUT_ACTIVITYHOMEPAGEBAK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.homepage.R.layout.activity_home_page_old, LAYOUT_ACTIVITYHOMEPAGEOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.homepage.R.layout.item_home_page_indicator, LAYOUT_ITEMHOMEPAGEINDICATOR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For example, R.layout.activity_home_page_old maps to 3, and a root tagged
        // layout/activity_home_page_old_0 yields ActivityHomePageOldBindingImpl; an id from
        // another module maps to 0, and the method returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with an untagged root is treated as an error rather than a miss, so
            // this throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYHOMEPAGE: {
                    // The tag must equal this string exactly; any other tag for a known layout
                    // throws IllegalArgumentException.
                    if ("layout/activity_home_page_0".equals(tag)) {
                        return new ActivityHomePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOMEPAGEBAK: {
                    if ("layout/activity_home_page_bak_0".equals(tag)) {
                        return new ActivityHomePageBakBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_page_bak is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOMEPAGEOLD: {
                    if ("layout/activity_home_page_old_0".equals(tag)) {
                        return new ActivityHomePageOldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_page_old is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEPAGEINDICATOR: {
                    if ("layout/item_home_page_indicator_0".equals(tag)) {
                        return new ItemHomePageIndicatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_page_indicator is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so once the tag check passes every path returns null.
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
        // This is the reverse of the resource-id table: an unknown tag gives null from the map,
        // which is turned into 0 instead of being unboxed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id without an entry, which means anything outside 0
        // to 5.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten mappers added below, and the list is built fresh on each
        // call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evvovia.base.DataBinderMapperImpl());
        result.add(new com.evvovia.commonview.DataBinderMapperImpl());
        result.add(new com.evvovia.home.DataBinderMapperImpl());
        result.add(new com.evvovia.imjmessage.DataBinderMapperImpl());
        result.add(new com.evvovia.me.DataBinderMapperImpl());
        result.add(new com.evvovia.money.DataBinderMapperImpl());
        result.add(new com.evvovia.shortvideo.DataBinderMapperImpl());
        result.add(new com.evvovia.trend.DataBinderMapperImpl());
        result.add(new com.evvovia.util.DataBinderMapperImpl());
        return result;
    }

    /**
     * The JVM initialises nested holder classes like this one only when their table is first used.
     */
    private static class InnerBrLookup {
        /**
         * Binding variable names indexed by their numeric id; index 0 is _all.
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
         * Keys are the root tags checked in getDataBinder and values are the resource ids, so a
         * new layout needs an entry here, one in INTERNAL_LAYOUT_ID_LOOKUP and a case in the
         * switch.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/activity_home_page_0", com.evvovia.homepage.R.layout.activity_home_page);
            sKeys.put("layout/activity_home_page_bak_0", com.evvovia.homepage.R.layout.activity_home_page_bak);
            sKeys.put("layout/activity_home_page_old_0", com.evvovia.homepage.R.layout.activity_home_page_old);
            sKeys.put("layout/item_home_page_indicator_0", com.evvovia.homepage.R.layout.item_home_page_indicator);
        }
    }
}
