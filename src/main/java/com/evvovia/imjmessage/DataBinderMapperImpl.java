/*
 * Resolves inflated views of this module to their binding classes. getDataBinder first maps an
 * Android layout resource id through layoutIds to a local number from 1 to 12. It then requires
 * the view's tag to equal the expected "layout/<name>_0" string before it constructs that binding,
 * and resource ids outside the table yield null. getLayoutId does the reverse lookup from tag
 * string to resource id, and convertBrIdToString turns a binding variable id into its name.
 * collectDependencies returns the mappers of five other modules.
 */
package com.evvovia.imjmessage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.imjmessage.databinding.ActivityChatRoomBindingImpl;
import com.evvovia.imjmessage.databinding.ActivityChatSettingBindingImpl;
import com.evvovia.imjmessage.databinding.ActivityChatSquareBindingImpl;
import com.evvovia.imjmessage.databinding.ActivityCustomerRoomBindingImpl;
import com.evvovia.imjmessage.databinding.ActivityGroupMemberBindingImpl;
import com.evvovia.imjmessage.databinding.ActivityMyJoinGroupBindingImpl;
import com.evvovia.imjmessage.databinding.ItemChatSquareBindingImpl;
import com.evvovia.imjmessage.databinding.ItemCommonWordsBindingImpl;
import com.evvovia.imjmessage.databinding.ItemConversationListBindingImpl;
import com.evvovia.imjmessage.databinding.ItemConversationTopBindingImpl;
import com.evvovia.imjmessage.databinding.ItemGroupMemberBindingImpl;
import com.evvovia.imjmessage.databinding.ItemMyShortcutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder treats 0 as a layout that does not belong to this module.
     */
    private static final int LAYOUT_ACTIVITYCHATROOM = 1;
    private static final int LAYOUT_ACTIVITYCHATSETTING = 2;
    private static final int LAYOUT_ACTIVITYCHATSQUARE = 3;
    private static final int LAYOUT_ACTIVITYCUSTOMERROOM = 4;
    private static final int LAYOUT_ACTIVITYGROUPMEMBER = 5;
    private static final int LAYOUT_ACTIVITYMYJOINGROUP = 6;
    private static final int LAYOUT_ITEMCHATSQUARE = 7;
    private static final int LAYOUT_ITEMCOMMONWORDS = 8;
    private static final int LAYOUT_ITEMCONVERSATIONLIST = 9;
    private static final int LAYOUT_ITEMCONVERSATIONTOP = 10;
    private static final int LAYOUT_ITEMGROUPMEMBER = 11;
    private static final int LAYOUT_ITEMMYSHORTCUT = 12;

    /**
     * Initial capacity 12, one entry per layout resource put below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(12);
    static {
      layoutIds.put(com.evvovia.imjmessage.R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
      layoutIds.put(com.evvovia.imjmessage.R.layout.activity_chat_setting, LAYOUT_ACTIVITYCHATSETTING);
      layoutIds.put(com.evvovia.imjmessage.R.layout.activity_chat_square, LAYOUT_ACTIVITYCHATSQUARE);
      layoutIds.put(com.evvovia.imjmessage.R.layout.activity_customer_room, LAYOUT_ACTIVITYCUSTOMERROOM);
      layoutIds.put(com.evvovia.imjmessage.R.layout.activity_group_member, LAYOUT_ACTIVITYGROUPMEMBER);
      layoutIds.put(com.evvovia.imjmessage.R.layout.activity_my_join_group, LAYOUT_ACTIVITYMYJOINGROUP);
      layoutIds.put(com.evvovia.imjmessage.R.layout.item_chat_square, LAYOUT_ITEMCHATSQUARE);
      layoutIds.put(com.evvovia.imjmessage.R.layout.item_common_words, LAYOUT_ITEMCOMMONWORDS);
      layoutIds.put(com.evvovia.imjmessage.R.layout.item_conversation_list, LAYOUT_ITEMCONVERSATIONLIST);
      layoutIds.put(com.evvovia.imjmessage.R.layout.item_conversation_top, LAYOUT_ITEMCONVERSATIONTOP);
      layoutIds.put(com.evvovia.imjmessage.R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
      layoutIds.put(com.evvovia.imjmessage.R.layout.item_my_shortcut, LAYOUT_ITEMMYSHORTCUT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evvovia.base.DataBinderMapperImpl());
        result.add(new com.evvovia.commonview.DataBinderMapperImpl());
        result.add(new com.evvovia.util.DataBinderMapperImpl());
        result.add(new com.evvovia.videocommon.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 5.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, activity_chat_room's resource id maps to 1. A resource id from another
        // module is absent, gives 0, and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout with a null tag raises an error instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCHATROOM: {
                    // The tag must match exactly, including the _0 suffix; any other tag throws
                    // IllegalArgumentException below.
                    if ("layout/activity_chat_room_0".equals(tag)) {
                        return new ActivityChatRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHATSETTING: {
                    if ("layout/activity_chat_setting_0".equals(tag)) {
                        return new ActivityChatSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHATSQUARE: {
                    if ("layout/activity_chat_square_0".equals(tag)) {
                        return new ActivityChatSquareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat_square is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCUSTOMERROOM: {
                    if ("layout/activity_customer_room_0".equals(tag)) {
                        return new ActivityCustomerRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_customer_room is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGROUPMEMBER: {
                    if ("layout/activity_group_member_0".equals(tag)) {
                        return new ActivityGroupMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYJOINGROUP: {
                    if ("layout/activity_my_join_group_0".equals(tag)) {
                        return new ActivityMyJoinGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_join_group is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATSQUARE: {
                    if ("layout/item_chat_square_0".equals(tag)) {
                        return new ItemChatSquareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_square is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMMONWORDS: {
                    if ("layout/item_common_words_0".equals(tag)) {
                        return new ItemCommonWordsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_common_words is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONVERSATIONLIST: {
                    if ("layout/item_conversation_list_0".equals(tag)) {
                        return new ItemConversationListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_conversation_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONVERSATIONTOP: {
                    if ("layout/item_conversation_top_0".equals(tag)) {
                        return new ItemConversationTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_conversation_top is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGROUPMEMBER: {
                    if ("layout/item_group_member_0".equals(tag)) {
                        return new ItemGroupMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMYSHORTCUT: {
                    if ("layout/item_my_shortcut_0".equals(tag)) {
                        return new ItemMyShortcutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_shortcut is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in layoutIds, because every local number from 1 to 12
        // has a case that either returns or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the found resource id; a missing key gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout only the first view's tag is checked. A null tag throws; otherwise no
        // case builds a binding and the method returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Index-to-name table for binding variable ids 0 to 5. Id 1 is the MessageCenterViewModel
     * entry, matching BindingIds.messageCenterViewModelId.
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
     * Maps tag strings to resource ids for getLayoutId. Its keys are the same strings
     * getDataBinder compares tags against.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            sKeys.put("layout/activity_chat_room_0", com.evvovia.imjmessage.R.layout.activity_chat_room);
            sKeys.put("layout/activity_chat_setting_0", com.evvovia.imjmessage.R.layout.activity_chat_setting);
            sKeys.put("layout/activity_chat_square_0", com.evvovia.imjmessage.R.layout.activity_chat_square);
            sKeys.put("layout/activity_customer_room_0", com.evvovia.imjmessage.R.layout.activity_customer_room);
            sKeys.put("layout/activity_group_member_0", com.evvovia.imjmessage.R.layout.activity_group_member);
            sKeys.put("layout/activity_my_join_group_0", com.evvovia.imjmessage.R.layout.activity_my_join_group);
            sKeys.put("layout/item_chat_square_0", com.evvovia.imjmessage.R.layout.item_chat_square);
            sKeys.put("layout/item_common_words_0", com.evvovia.imjmessage.R.layout.item_common_words);
            sKeys.put("layout/item_conversation_list_0", com.evvovia.imjmessage.R.layout.item_conversation_list);
            sKeys.put("layout/item_conversation_top_0", com.evvovia.imjmessage.R.layout.item_conversation_top);
            sKeys.put("layout/item_group_member_0", com.evvovia.imjmessage.R.layout.item_group_member);
            sKeys.put("layout/item_my_shortcut_0", com.evvovia.imjmessage.R.layout.item_my_shortcut);
        }
    }
}
