/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * module's layouts, and converts between layout tags, layout ids and variable names. getDataBinder
 * first maps the resource id to a local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root's tag before constructing the binding, and it gives null for ids it does not know.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. The lookup tables and the switch must list the same
 * layouts.
 */
package com.evvovia.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.home.databinding.ActivityEditInformationBindingImpl;
import com.evvovia.home.databinding.ActivityNameBindingImpl;
import com.evvovia.home.databinding.ActivityRemarksBindingImpl;
import com.evvovia.home.databinding.FragmentBasicInfoBindingImpl;
import com.evvovia.home.databinding.ItemEditInfoImageBindingImpl;
import com.evvovia.home.databinding.ItemEditInformationBindingImpl;
import com.evvovia.home.databinding.ItemEvaluateBindingImpl;
import com.evvovia.home.databinding.ItemGiftWallBindingImpl;
import com.evvovia.home.databinding.ItemGiftWallGoldenBindingImpl;
import com.evvovia.home.databinding.ItemHomePageSkillBindingImpl;
import com.evvovia.home.databinding.ItemMedalWallBindingImpl;
import com.evvovia.home.databinding.ItemMyInfoDynamicImageBindingImpl;
import com.evvovia.home.databinding.ItemUserReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 13 data-binding layouts to their binding classes and lists the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run from 1 with no gaps, and 0 is kept free because SparseIntArray.get returns
     * 0 for a missing key. To add a layout, give it the next number, add it to
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, and add a new case in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYEDITINFORMATION = 1;

    private static final int LAYOUT_ACTIVITYNAME = 2;

    private static final int LAYOUT_ACTIVITYREMARKS = 3;

    private static final int LAYOUT_FRAGMENTBASICINFO = 4;

    private static final int LAYOUT_ITEMEDITINFOIMAGE = 5;

    private static final int LAYOUT_ITEMEDITINFORMATION = 6;

    private static final int LAYOUT_ITEMEVALUATE = 7;

    private static final int LAYOUT_ITEMGIFTWALL = 8;

    private static final int LAYOUT_ITEMGIFTWALLGOLDEN = 9;

    private static final int LAYOUT_ITEMHOMEPAGESKILL = 10;

    private static final int LAYOUT_ITEMMEDALWALL = 11;

    private static final int LAYOUT_ITEMMYINFODYNAMICIMAGE = 12;

    private static final int LAYOUT_ITEMUSERREPORT = 13;

    /**
     * The capacity of 13 matches the thirteen entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        // Keys are the R.layout resource ids and values are the local numbers above. Each pair
        // must agree with the switch case that handles that number in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.home.R.layout.activity_edit_information, LAYOUT_ACTIVITYEDITINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.home.R.layout.activity_name, LAYOUT_ACTIVITYNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.home.R.layout.activity_remarks, LAYOUT_ACTIVITYREMARKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.home.R.layout.fragment_basic_info, LAYOUT_FRAGMENTBASICINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.home.R.layout.item_edit_info_image, LAYOUT_ITEMEDITINFOIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.home.R.layout.item_edit_information, LAYOUT_ITEMEDITINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.home.R.layout.item_evaluate, LAYOUT_ITEMEVALUATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.home.R.layout.item_gift_wall, LAYOUT_ITEMGIFTWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.home.R.layout.item_gift_wall_golden, LAYOUT_ITEMGIFTWALLGOLDEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.home.R.layout.item_home_page_skill, LAYOUT_ITEMHOMEPAGESKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.home.R.layout.item_medal_wall, LAYOUT_ITEMMEDALWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.home.R.layout.item_my_info_dynamic_image, LAYOUT_ITEMMYINFODYNAMICIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvovia.home.R.layout.item_user_report, LAYOUT_ITEMUSERREPORT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.item_medal_wall gives 11, so case LAYOUT_ITEMMEDALWALL then
        // requires the tag layout/item_medal_wall_0 and builds an ItemMedalWallBindingImpl. A
        // layout from another module gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root's tag names the layout it was inflated from. A view without one cannot be
            // matched, so it fails with a RuntimeException rather than returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the one tag string for its layout. Any other tag throws an
            // IllegalArgumentException that includes the tag received, so a mismatch between the
            // layout id and the inflated view shows up at once.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYEDITINFORMATION: {
                    if ("layout/activity_edit_information_0".equals(tag)) {
                        return new ActivityEditInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_information is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNAME: {
                    if ("layout/activity_name_0".equals(tag)) {
                        return new ActivityNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREMARKS: {
                    if ("layout/activity_remarks_0".equals(tag)) {
                        return new ActivityRemarksBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_remarks is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBASICINFO: {
                    if ("layout/fragment_basic_info_0".equals(tag)) {
                        return new FragmentBasicInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_basic_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEDITINFOIMAGE: {
                    if ("layout/item_edit_info_image_0".equals(tag)) {
                        return new ItemEditInfoImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_info_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEDITINFORMATION: {
                    if ("layout/item_edit_information_0".equals(tag)) {
                        return new ItemEditInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_edit_information is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEVALUATE: {
                    if ("layout/item_evaluate_0".equals(tag)) {
                        return new ItemEvaluateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGIFTWALL: {
                    if ("layout/item_gift_wall_0".equals(tag)) {
                        return new ItemGiftWallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gift_wall is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGIFTWALLGOLDEN: {
                    if ("layout/item_gift_wall_golden_0".equals(tag)) {
                        return new ItemGiftWallGoldenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gift_wall_golden is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEPAGESKILL: {
                    if ("layout/item_home_page_skill_0".equals(tag)) {
                        return new ItemHomePageSkillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_page_skill is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEDALWALL: {
                    if ("layout/item_medal_wall_0".equals(tag)) {
                        return new ItemMedalWallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_medal_wall is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMYINFODYNAMICIMAGE: {
                    if ("layout/item_my_info_dynamic_image_0".equals(tag)) {
                        return new ItemMyInfoDynamicImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_info_dynamic_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSERREPORT: {
                    if ("layout/item_user_report_0".equals(tag)) {
                        return new ItemUserReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_report is invalid. Received: " + tag);
                }
            }
        }
        // This is reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every
        // local number from 1 to 13 has a case that either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/item_evaluate_0" gives R.layout.item_evaluate. The null check
        // guards the unboxing of tmpVal.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Index 0 gives "_all" and 1 gives "bean". Any other index gives null, as SparseArray.get
        // does for a missing key.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Every call returns a new list of three new mapper instances, and the capacity of 3
        // matches the adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evvovia.base.DataBinderMapperImpl());
        result.add(new com.evvovia.util.DataBinderMapperImpl());
        return result;
    }

    /**
     * Being a nested class, its table is built the first time convertBrIdToString reads sKeys, not
     * when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // The indices are the variable ids named here, with "_all" at 0 standing for all
            // variables at once and "bean" at 1.
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
        }
    }

    /**
     * This table is also built on first use, from getLayoutId. Each key is the exact tag string
     * that the matching case in getDataBinder accepts, and it maps back to the same R.layout id.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

        static {
            sKeys.put("layout/activity_edit_information_0", com.evvovia.home.R.layout.activity_edit_information);
            sKeys.put("layout/activity_name_0", com.evvovia.home.R.layout.activity_name);
            sKeys.put("layout/activity_remarks_0", com.evvovia.home.R.layout.activity_remarks);
            sKeys.put("layout/fragment_basic_info_0", com.evvovia.home.R.layout.fragment_basic_info);
            sKeys.put("layout/item_edit_info_image_0", com.evvovia.home.R.layout.item_edit_info_image);
            sKeys.put("layout/item_edit_information_0", com.evvovia.home.R.layout.item_edit_information);
            sKeys.put("layout/item_evaluate_0", com.evvovia.home.R.layout.item_evaluate);
            sKeys.put("layout/item_gift_wall_0", com.evvovia.home.R.layout.item_gift_wall);
            sKeys.put("layout/item_gift_wall_golden_0", com.evvovia.home.R.layout.item_gift_wall_golden);
            sKeys.put("layout/item_home_page_skill_0", com.evvovia.home.R.layout.item_home_page_skill);
            sKeys.put("layout/item_medal_wall_0", com.evvovia.home.R.layout.item_medal_wall);
            sKeys.put("layout/item_my_info_dynamic_image_0", com.evvovia.home.R.layout.item_my_info_dynamic_image);
            sKeys.put("layout/item_user_report_0", com.evvovia.home.R.layout.item_user_report);
        }
    }
}
