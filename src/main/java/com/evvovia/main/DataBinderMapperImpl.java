/*
 * Builds data binding objects for this module's layouts. A layout resource id is turned into a
 * small local index through layoutIds, the root view's tag is checked against the one string that
 * index accepts, and the matching binding class is constructed. getLayoutId runs the reverse path,
 * from a tag string back to a resource id through InnerLayoutIdLookup. convertBrIdToString maps
 * binding variable ids 0 to 6 to names through InnerBrLookup. Unknown layout ids give null, or 0
 * for ids, so a caller can ask the mappers listed by collectDependencies instead.
 */
package com.evvovia.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.databinding.ActivityKuolieEditBindingImpl;
import com.evvovia.main.databinding.ActivityKuoliePublishBindingImpl;
import com.evvovia.main.databinding.ActivityLiveRecommendBindingImpl;
import com.evvovia.main.databinding.FragmentBirthdayWelcomeBindingImpl;
import com.evvovia.main.databinding.FragmentFristloveMainBindingImpl;
import com.evvovia.main.databinding.FragmentKuolieDetailBindingImpl;
import com.evvovia.main.databinding.FragmentKuolieInfoBindingImpl;
import com.evvovia.main.databinding.FragmentKuoliePlayBindingImpl;
import com.evvovia.main.databinding.FragmentKuoliePreviewBindingImpl;
import com.evvovia.main.databinding.FragmentMainBindingImpl;
import com.evvovia.main.databinding.FragmentMyKuolieInfoBindingImpl;
import com.evvovia.main.databinding.ItemAnchorMeetBindingImpl;
import com.evvovia.main.databinding.ItemBigGiftBindingImpl;
import com.evvovia.main.databinding.ItemDramaHallBannerBindingImpl;
import com.evvovia.main.databinding.ItemDramaHallNoneBindingImpl;
import com.evvovia.main.databinding.ItemDramaHallOneBindingImpl;
import com.evvovia.main.databinding.ItemDramaHallOperateBindingImpl;
import com.evvovia.main.databinding.ItemDramaHallThreeBindingImpl;
import com.evvovia.main.databinding.ItemDramaHallThreeListBindingImpl;
import com.evvovia.main.databinding.ItemDramaHallTwoBindingImpl;
import com.evvovia.main.databinding.ItemDramaListBindingImpl;
import com.evvovia.main.databinding.ItemKuolieInfoBindingImpl;
import com.evvovia.main.databinding.ItemMainLiveChannelBindingImpl;
import com.evvovia.main.databinding.ItemMissCallBindingImpl;
import com.evvovia.main.databinding.ItemMyKuolieInfoBindingImpl;
import com.evvovia.main.databinding.ItemO2oInterestTagBindingImpl;
import com.evvovia.main.databinding.ItemOne2oneBigBindingImpl;
import com.evvovia.main.databinding.ItemOne2oneSmallBakBindingImpl;
import com.evvovia.main.databinding.ItemOne2oneSmallBindingImpl;
import com.evvovia.main.databinding.ItemOnliceUserBindingImpl;
import com.evvovia.main.databinding.ItemRecommendDynamicBindingImpl;
import com.evvovia.main.databinding.ItemRecommendVoiceBindingImpl;
import com.evvovia.main.databinding.ItemShortVideoBindingImpl;
import com.evvovia.main.databinding.ItemSquareAdsBindingImpl;
import com.evvovia.main.databinding.ItemSquareSubjectBindingImpl;
import com.evvovia.main.databinding.ItemVideoManyPeopleBindingImpl;
import com.evvovia.main.databinding.LayoutHeadBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides the DataBinderMapper contract, so a caller can tell "not this
 * module's layout" from a real binding only by the null and 0 results these methods return.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Local indices that layout resource ids are mapped to
  private static final int L_activity_kuolie_edit = 1;
  /**
   * Indices run from 1 to 37 without gaps, in alphabetical order of the layout names. 0 is left
   * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "not this module's layout".
   */
  private static final int L_activity_kuolie_publish = 2;
  private static final int L_activity_live_recommend = 3;
  private static final int L_fragment_birthday_welcome = 4;
  private static final int L_fragment_fristlove_main = 5;
  private static final int L_fragment_kuolie_detail = 6;
  private static final int L_fragment_kuolie_info = 7;
  private static final int L_fragment_kuolie_play = 8;
  private static final int L_fragment_kuolie_preview = 9;
  /**
   * Each index must be unique. It is both the value stored in layoutIds and a case label in
   * getDataBinder, and two equal constants would fail to compile as duplicate case labels.
   */
  private static final int L_fragment_main = 10;
  private static final int L_fragment_my_kuolie_info = 11;
  private static final int L_item_anchor_meet = 12;
  private static final int L_item_big_gift = 13;
  private static final int L_item_drama_hall_banner = 14;
  private static final int L_item_drama_hall_none = 15;
  private static final int L_item_drama_hall_one = 16;
  private static final int L_item_drama_hall_operate = 17;
  private static final int L_item_drama_hall_three = 18;
  private static final int L_item_drama_hall_three_list = 19;
  private static final int L_item_drama_hall_two = 20;
  private static final int L_item_drama_list = 21;
  private static final int L_item_kuolie_info = 22;
  private static final int L_item_main_live_channel = 23;
  private static final int L_item_miss_call = 24;
  private static final int L_item_my_kuolie_info = 25;
  private static final int L_item_o2o_interest_tag = 26;
  private static final int L_item_one2one_big = 27;
  private static final int L_item_one2one_small = 28;
  /**
   * item_one2one_small sorts before item_one2one_small_bak because one name is a prefix of the
   * other, which is why 28 precedes 29.
   */
  private static final int L_item_one2one_small_bak = 29;
  private static final int L_item_onlice_user = 30;
  private static final int L_item_recommend_dynamic = 31;
  private static final int L_item_recommend_voice = 32;
  private static final int L_item_short_video = 33;
  private static final int L_item_square_ads = 34;
  private static final int L_item_square_subject = 35;
  private static final int L_item_video_many_people = 36;
  /**
   * 37 is also the capacity given to layoutIds and InnerLayoutIdLookup.sKeys. Adding a layout
   * means adding a constant here, a put in both tables and a case in getDataBinder.
   */
  private static final int L_layout_head_banner = 37;

  /**
   * Keyed by R.layout resource id. The capacity of 37 matches the number of puts below, so the
   * backing arrays are sized once and never grow.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(37);

  static {
    // Runs once when the class is initialized, before any method can read the table. Example:
    // R.layout.item_big_gift is stored with value 13, and getDataBinder later switches on that 13.
    layoutIds.put(R.layout.activity_kuolie_edit, L_activity_kuolie_edit);
    layoutIds.put(R.layout.activity_kuolie_publish, L_activity_kuolie_publish);
    layoutIds.put(R.layout.activity_live_recommend, L_activity_live_recommend);
    layoutIds.put(R.layout.fragment_birthday_welcome, L_fragment_birthday_welcome);
    layoutIds.put(R.layout.fragment_fristlove_main, L_fragment_fristlove_main);
    layoutIds.put(R.layout.fragment_kuolie_detail, L_fragment_kuolie_detail);
    layoutIds.put(R.layout.fragment_kuolie_info, L_fragment_kuolie_info);
    layoutIds.put(R.layout.fragment_kuolie_play, L_fragment_kuolie_play);
    layoutIds.put(R.layout.fragment_kuolie_preview, L_fragment_kuolie_preview);
    layoutIds.put(R.layout.fragment_main, L_fragment_main);
    layoutIds.put(R.layout.fragment_my_kuolie_info, L_fragment_my_kuolie_info);
    layoutIds.put(R.layout.item_anchor_meet, L_item_anchor_meet);
    layoutIds.put(R.layout.item_big_gift, L_item_big_gift);
    layoutIds.put(R.layout.item_drama_hall_banner, L_item_drama_hall_banner);
    layoutIds.put(R.layout.item_drama_hall_none, L_item_drama_hall_none);
    layoutIds.put(R.layout.item_drama_hall_one, L_item_drama_hall_one);
    layoutIds.put(R.layout.item_drama_hall_operate, L_item_drama_hall_operate);
    layoutIds.put(R.layout.item_drama_hall_three, L_item_drama_hall_three);
    layoutIds.put(R.layout.item_drama_hall_three_list, L_item_drama_hall_three_list);
    layoutIds.put(R.layout.item_drama_hall_two, L_item_drama_hall_two);
    layoutIds.put(R.layout.item_drama_list, L_item_drama_list);
    layoutIds.put(R.layout.item_kuolie_info, L_item_kuolie_info);
    layoutIds.put(R.layout.item_main_live_channel, L_item_main_live_channel);
    layoutIds.put(R.layout.item_miss_call, L_item_miss_call);
    layoutIds.put(R.layout.item_my_kuolie_info, L_item_my_kuolie_info);
    layoutIds.put(R.layout.item_o2o_interest_tag, L_item_o2o_interest_tag);
    layoutIds.put(R.layout.item_one2one_big, L_item_one2one_big);
    layoutIds.put(R.layout.item_one2one_small, L_item_one2one_small);
    layoutIds.put(R.layout.item_one2one_small_bak, L_item_one2one_small_bak);
    layoutIds.put(R.layout.item_onlice_user, L_item_onlice_user);
    layoutIds.put(R.layout.item_recommend_dynamic, L_item_recommend_dynamic);
    layoutIds.put(R.layout.item_recommend_voice, L_item_recommend_voice);
    layoutIds.put(R.layout.item_short_video, L_item_short_video);
    layoutIds.put(R.layout.item_square_ads, L_item_square_ads);
    layoutIds.put(R.layout.item_square_subject, L_item_square_subject);
    layoutIds.put(R.layout.item_video_many_people, L_item_video_many_people);
    layoutIds.put(R.layout.layout_head_banner, L_layout_head_banner);
  }

  /**
   * Returns the androidx base adapters mapper plus twelve com.evvovia module mappers, 13 in all,
   * which matches the ArrayList capacity. A caller can use them for layouts and variable ids this
   * class answers with null or 0. A fresh instance of each mapper is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evvovia.anchorcenter.DataBinderMapperImpl());
    result.add(new com.evvovia.base.DataBinderMapperImpl());
    result.add(new com.evvovia.commonview.DataBinderMapperImpl());
    result.add(new com.evvovia.imjmessage.DataBinderMapperImpl());
    result.add(new com.evvovia.map.DataBinderMapperImpl());
    result.add(new com.evvovia.me.DataBinderMapperImpl());
    result.add(new com.evvovia.money.DataBinderMapperImpl());
    result.add(new com.evvovia.ranking.DataBinderMapperImpl());
    result.add(new com.evvovia.shortvideo.DataBinderMapperImpl());
    result.add(new com.evvovia.trend.DataBinderMapperImpl());
    result.add(new com.evvovia.util.DataBinderMapperImpl());
    result.add(new com.evvovia.videocommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. If the resource id is absent from layoutIds, the
   * lookup yields 0, and the method skips the view entirely and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this module knows, a missing tag is treated as a hard error rather than a
      // miss, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<layout name>_0", and builds the matching
      // BindingImpl from the given component and root view. Any other tag on a known layout throws
      // IllegalArgumentException. The string literal is the receiver of equals, so a tag that is
      // not a String just fails the comparison and causes no ClassCastException.
      switch(localizedLayoutId) {
        case  L_activity_kuolie_edit: {
          // Example: R.layout.item_big_gift maps to 13 and reaches the L_item_big_gift case. The
          // tag "layout/item_big_gift_0" yields an ItemBigGiftBindingImpl, while
          // "layout/item_big_gift_1" throws.
          if ("layout/activity_kuolie_edit_0".equals(tag)) {
            return new ActivityKuolieEditBindingImpl(bindingComponent, view);
          }
          // The received tag is joined by string concatenation, so a non-String tag appears in the
          // message through its toString.
          throw new IllegalArgumentException("The tag for activity_kuolie_edit is invalid. Received: " + tag);
        }
        case  L_activity_kuolie_publish: {
          if ("layout/activity_kuolie_publish_0".equals(tag)) {
            return new ActivityKuoliePublishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kuolie_publish is invalid. Received: " + tag);
        }
        case  L_activity_live_recommend: {
          if ("layout/activity_live_recommend_0".equals(tag)) {
            return new ActivityLiveRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_recommend is invalid. Received: " + tag);
        }
        case  L_fragment_birthday_welcome: {
          if ("layout/fragment_birthday_welcome_0".equals(tag)) {
            return new FragmentBirthdayWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday_welcome is invalid. Received: " + tag);
        }
        case  L_fragment_fristlove_main: {
          if ("layout/fragment_fristlove_main_0".equals(tag)) {
            return new FragmentFristloveMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fristlove_main is invalid. Received: " + tag);
        }
        case  L_fragment_kuolie_detail: {
          if ("layout/fragment_kuolie_detail_0".equals(tag)) {
            return new FragmentKuolieDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kuolie_detail is invalid. Received: " + tag);
        }
        case  L_fragment_kuolie_info: {
          if ("layout/fragment_kuolie_info_0".equals(tag)) {
            return new FragmentKuolieInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kuolie_info is invalid. Received: " + tag);
        }
        case  L_fragment_kuolie_play: {
          if ("layout/fragment_kuolie_play_0".equals(tag)) {
            return new FragmentKuoliePlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kuolie_play is invalid. Received: " + tag);
        }
        case  L_fragment_kuolie_preview: {
          if ("layout/fragment_kuolie_preview_0".equals(tag)) {
            return new FragmentKuoliePreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kuolie_preview is invalid. Received: " + tag);
        }
        case  L_fragment_main: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  L_fragment_my_kuolie_info: {
          if ("layout/fragment_my_kuolie_info_0".equals(tag)) {
            return new FragmentMyKuolieInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_kuolie_info is invalid. Received: " + tag);
        }
        case  L_item_anchor_meet: {
          if ("layout/item_anchor_meet_0".equals(tag)) {
            return new ItemAnchorMeetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_meet is invalid. Received: " + tag);
        }
        case  L_item_big_gift: {
          if ("layout/item_big_gift_0".equals(tag)) {
            return new ItemBigGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_big_gift is invalid. Received: " + tag);
        }
        case  L_item_drama_hall_banner: {
          if ("layout/item_drama_hall_banner_0".equals(tag)) {
            return new ItemDramaHallBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_banner is invalid. Received: " + tag);
        }
        case  L_item_drama_hall_none: {
          if ("layout/item_drama_hall_none_0".equals(tag)) {
            return new ItemDramaHallNoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_none is invalid. Received: " + tag);
        }
        case  L_item_drama_hall_one: {
          if ("layout/item_drama_hall_one_0".equals(tag)) {
            return new ItemDramaHallOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_one is invalid. Received: " + tag);
        }
        case  L_item_drama_hall_operate: {
          if ("layout/item_drama_hall_operate_0".equals(tag)) {
            return new ItemDramaHallOperateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_operate is invalid. Received: " + tag);
        }
        case  L_item_drama_hall_three: {
          if ("layout/item_drama_hall_three_0".equals(tag)) {
            return new ItemDramaHallThreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_three is invalid. Received: " + tag);
        }
        // equals compares the whole string, so the three_list tag cannot satisfy the
        // item_drama_hall_three case above, and that tag cannot satisfy this one.
        case  L_item_drama_hall_three_list: {
          if ("layout/item_drama_hall_three_list_0".equals(tag)) {
            return new ItemDramaHallThreeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_three_list is invalid. Received: " + tag);
        }
        case  L_item_drama_hall_two: {
          if ("layout/item_drama_hall_two_0".equals(tag)) {
            return new ItemDramaHallTwoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_hall_two is invalid. Received: " + tag);
        }
        case  L_item_drama_list: {
          if ("layout/item_drama_list_0".equals(tag)) {
            return new ItemDramaListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_list is invalid. Received: " + tag);
        }
        case  L_item_kuolie_info: {
          if ("layout/item_kuolie_info_0".equals(tag)) {
            return new ItemKuolieInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_kuolie_info is invalid. Received: " + tag);
        }
        case  L_item_main_live_channel: {
          if ("layout/item_main_live_channel_0".equals(tag)) {
            return new ItemMainLiveChannelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_live_channel is invalid. Received: " + tag);
        }
        case  L_item_miss_call: {
          if ("layout/item_miss_call_0".equals(tag)) {
            return new ItemMissCallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_miss_call is invalid. Received: " + tag);
        }
        case  L_item_my_kuolie_info: {
          if ("layout/item_my_kuolie_info_0".equals(tag)) {
            return new ItemMyKuolieInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_kuolie_info is invalid. Received: " + tag);
        }
        case  L_item_o2o_interest_tag: {
          if ("layout/item_o2o_interest_tag_0".equals(tag)) {
            return new ItemO2oInterestTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_o2o_interest_tag is invalid. Received: " + tag);
        }
        case  L_item_one2one_big: {
          if ("layout/item_one2one_big_0".equals(tag)) {
            return new ItemOne2oneBigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_one2one_big is invalid. Received: " + tag);
        }
        case  L_item_one2one_small: {
          if ("layout/item_one2one_small_0".equals(tag)) {
            return new ItemOne2oneSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_one2one_small is invalid. Received: " + tag);
        }
        // This layout has its own index and binding class, separate from item_one2one_small at
        // 345. The two tags differ only by the _bak suffix, and because the whole string is
        // compared, neither case accepts the other's tag.
        case  L_item_one2one_small_bak: {
          if ("layout/item_one2one_small_bak_0".equals(tag)) {
            return new ItemOne2oneSmallBakBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_one2one_small_bak is invalid. Received: " + tag);
        }
        case  L_item_onlice_user: {
          if ("layout/item_onlice_user_0".equals(tag)) {
            return new ItemOnliceUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_onlice_user is invalid. Received: " + tag);
        }
        case  L_item_recommend_dynamic: {
          if ("layout/item_recommend_dynamic_0".equals(tag)) {
            return new ItemRecommendDynamicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_dynamic is invalid. Received: " + tag);
        }
        case  L_item_recommend_voice: {
          if ("layout/item_recommend_voice_0".equals(tag)) {
            return new ItemRecommendVoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_voice is invalid. Received: " + tag);
        }
        case  L_item_short_video: {
          if ("layout/item_short_video_0".equals(tag)) {
            return new ItemShortVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_short_video is invalid. Received: " + tag);
        }
        case  L_item_square_ads: {
          if ("layout/item_square_ads_0".equals(tag)) {
            return new ItemSquareAdsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_square_ads is invalid. Received: " + tag);
        }
        case  L_item_square_subject: {
          if ("layout/item_square_subject_0".equals(tag)) {
            return new ItemSquareSubjectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_square_subject is invalid. Received: " + tag);
        }
        case  L_item_video_many_people: {
          if ("layout/item_video_many_people_0".equals(tag)) {
            return new ItemVideoManyPeopleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_many_people is invalid. Received: " + tag);
        }
        case  L_layout_head_banner: {
          if ("layout/layout_head_banner_0".equals(tag)) {
            return new LayoutHeadBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_banner is invalid. Received: " + tag);
        }
      }
    }
    // Only an id missing from layoutIds gets here. Every value stored in layoutIds, 1 through 37,
    // has a case that either returns or throws inside the switch.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. Example: "layout/item_miss_call_0" gives
   * R.layout.item_miss_call. A null tag or an unlisted one returns 0, the same "not found" value
   * that layoutIds uses, rather than throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first reference to InnerLayoutIdLookup, so its HashMap is built only when a tag
    // lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding variable id. Ids outside 0 to 6 return null, which
   * SparseArray.get gives for a missing key. Example: 3 gives "callback".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Variant for layouts whose binding spans several root views. A null or empty array returns null
   * before any lookup. For a layout known here it only checks that the first view carries a tag
   * and throws if not. Every path that does not throw returns null, so this module builds no
   * binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reading views[0] cannot go out of bounds, because the length check above already ruled out
      // an empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The nested holder class is initialized on first access, so this table is built when
   * convertBrIdToString first runs, not when DataBinderMapperImpl loads. Ids are contiguous from 0
   * to 6, with "_all" at 0.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "MessageCenterViewModel");
      sKeys.put(2, "bean");
      sKeys.put(3, "callback");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "stateVisibility");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Maps each root tag string to its R.layout id and is the table getLayoutId reads. Its keys are
   * the same strings the switch in getDataBinder compares against, so a tag changed in one place
   * must change in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 37 rounds up to 64 buckets, giving a resize threshold of 48 at the
     * default 0.75 load factor, so the 37 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Example: getLayoutId("layout/activity_kuolie_edit_0") returns
      // R.layout.activity_kuolie_edit. Passing that id to getDataBinder with the same tag on the
      // view yields an ActivityKuolieEditBindingImpl.
      sKeys.put("layout/activity_kuolie_edit_0", com.evvovia.main.R.layout.activity_kuolie_edit);
      sKeys.put("layout/activity_kuolie_publish_0", com.evvovia.main.R.layout.activity_kuolie_publish);
      sKeys.put("layout/activity_live_recommend_0", com.evvovia.main.R.layout.activity_live_recommend);
      sKeys.put("layout/fragment_birthday_welcome_0", com.evvovia.main.R.layout.fragment_birthday_welcome);
      sKeys.put("layout/fragment_fristlove_main_0", com.evvovia.main.R.layout.fragment_fristlove_main);
      sKeys.put("layout/fragment_kuolie_detail_0", com.evvovia.main.R.layout.fragment_kuolie_detail);
      sKeys.put("layout/fragment_kuolie_info_0", com.evvovia.main.R.layout.fragment_kuolie_info);
      sKeys.put("layout/fragment_kuolie_play_0", com.evvovia.main.R.layout.fragment_kuolie_play);
      sKeys.put("layout/fragment_kuolie_preview_0", com.evvovia.main.R.layout.fragment_kuolie_preview);
      sKeys.put("layout/fragment_main_0", com.evvovia.main.R.layout.fragment_main);
      sKeys.put("layout/fragment_my_kuolie_info_0", com.evvovia.main.R.layout.fragment_my_kuolie_info);
      sKeys.put("layout/item_anchor_meet_0", com.evvovia.main.R.layout.item_anchor_meet);
      sKeys.put("layout/item_big_gift_0", com.evvovia.main.R.layout.item_big_gift);
      sKeys.put("layout/item_drama_hall_banner_0", com.evvovia.main.R.layout.item_drama_hall_banner);
      sKeys.put("layout/item_drama_hall_none_0", com.evvovia.main.R.layout.item_drama_hall_none);
      sKeys.put("layout/item_drama_hall_one_0", com.evvovia.main.R.layout.item_drama_hall_one);
      sKeys.put("layout/item_drama_hall_operate_0", com.evvovia.main.R.layout.item_drama_hall_operate);
      sKeys.put("layout/item_drama_hall_three_0", com.evvovia.main.R.layout.item_drama_hall_three);
      sKeys.put("layout/item_drama_hall_three_list_0", com.evvovia.main.R.layout.item_drama_hall_three_list);
      sKeys.put("layout/item_drama_hall_two_0", com.evvovia.main.R.layout.item_drama_hall_two);
      sKeys.put("layout/item_drama_list_0", com.evvovia.main.R.layout.item_drama_list);
      sKeys.put("layout/item_kuolie_info_0", com.evvovia.main.R.layout.item_kuolie_info);
      sKeys.put("layout/item_main_live_channel_0", com.evvovia.main.R.layout.item_main_live_channel);
      sKeys.put("layout/item_miss_call_0", com.evvovia.main.R.layout.item_miss_call);
      sKeys.put("layout/item_my_kuolie_info_0", com.evvovia.main.R.layout.item_my_kuolie_info);
      sKeys.put("layout/item_o2o_interest_tag_0", com.evvovia.main.R.layout.item_o2o_interest_tag);
      sKeys.put("layout/item_one2one_big_0", com.evvovia.main.R.layout.item_one2one_big);
      sKeys.put("layout/item_one2one_small_0", com.evvovia.main.R.layout.item_one2one_small);
      sKeys.put("layout/item_one2one_small_bak_0", com.evvovia.main.R.layout.item_one2one_small_bak);
      sKeys.put("layout/item_onlice_user_0", com.evvovia.main.R.layout.item_onlice_user);
      sKeys.put("layout/item_recommend_dynamic_0", com.evvovia.main.R.layout.item_recommend_dynamic);
      sKeys.put("layout/item_recommend_voice_0", com.evvovia.main.R.layout.item_recommend_voice);
      sKeys.put("layout/item_short_video_0", com.evvovia.main.R.layout.item_short_video);
      sKeys.put("layout/item_square_ads_0", com.evvovia.main.R.layout.item_square_ads);
      sKeys.put("layout/item_square_subject_0", com.evvovia.main.R.layout.item_square_subject);
      sKeys.put("layout/item_video_many_people_0", com.evvovia.main.R.layout.item_video_many_people);
      // Last of the 37 entries. layout_head_banner holds index 37 in layoutIds, the highest local
      // index.
      sKeys.put("layout/layout_head_banner_0", com.evvovia.main.R.layout.layout_head_banner);
    }
  }
}
