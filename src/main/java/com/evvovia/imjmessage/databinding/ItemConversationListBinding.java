/*
 * Gives typed access to the eleven views of a conversation-list row, from its FrameLayout root to
 * the unread counter, as final fields set once by the subclass constructor. Callers get an
 * instance from inflate or bind and then fill avatar, name, tags, badges, preview text, time and
 * unread count themselves, since the binding holds no data.
 */
package com.evvovia.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.imjmessage.R;

/**
 * Binding for R.layout.item_conversation_list: the views its callers read.
 */
public abstract class ItemConversationListBinding extends ViewDataBinding {
  /**
   * Row root, the view in binding slot 0; layoutItemConversation below is a separate LinearLayout.
   */
  @NonNull
  public final android.widget.FrameLayout layoutItemConversationList;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The two tag views and two image badges that follow are never set by the binding, so their
   * content is up to the caller.
   */
  @NonNull
  public final android.widget.TextView tvGroupTag;

  @NonNull
  public final android.widget.TextView tvFansTag;

  @NonNull
  public final android.widget.ImageView ivFamilyGradeIcon;

  @NonNull
  public final android.widget.ImageView ivNobleMedal;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvUnReadCount;

  @NonNull
  public final android.widget.LinearLayout layoutItemConversation;

  /**
   * The parameter order must match the Impl's casts of bindings[0] to bindings[10] one for one;
   * reordering either side assigns the wrong view or fails the cast.
   */
  protected ItemConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutItemConversationList, android.widget.ImageView ivAvatar, android.widget.TextView tvName, android.widget.TextView tvGroupTag, android.widget.TextView tvFansTag, android.widget.ImageView ivFamilyGradeIcon, android.widget.ImageView ivNobleMedal, android.widget.TextView tvContent, android.widget.TextView tvTime, android.widget.TextView tvUnReadCount, android.widget.LinearLayout layoutItemConversation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemConversationList = layoutItemConversationList;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvGroupTag = tvGroupTag;
    this.tvFansTag = tvFansTag;
    this.ivFamilyGradeIcon = ivFamilyGradeIcon;
    this.ivNobleMedal = ivNobleMedal;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUnReadCount = tvUnReadCount;
    this.layoutItemConversation = layoutItemConversation;
  }

  /**
   * attachToRoot true adds the row to root at once, so pass false when an adapter attaches rows
   * itself.
   */
  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemConversationListBinding>inflateInternal(inflater, R.layout.item_conversation_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemConversationListBinding>inflateInternal(inflater, R.layout.item_conversation_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_conversation_list for the cast to hold.
   */
  public static ItemConversationListBinding bind(@NonNull View view) {
    return (ItemConversationListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_conversation_list);
  }
}
