/*
 * Abstract data-binding holder for the activity_chat_setting layout. It exposes public final
 * references to eleven views, filled positionally by ActivityChatSettingBindingImpl. The static
 * inflate and bind factories hand R.layout.activity_chat_setting to ViewDataBinding. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. The root LinearLayout has no public field here.
 */
package com.evvovia.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.imjmessage.R;

public abstract class ActivityChatSettingBinding extends ViewDataBinding {
  /**
   * Each field is set only in the constructor. Its type must match the layout's view class,
   * because the subclass casts array entries into these parameters.
   */
  @NonNull
  public final ImageView ivNoChat;

  @NonNull
  public final ImageView ivNoVideo;

  @NonNull
  public final ImageView ivNoVoice;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final RelativeLayout layoutGroupMember;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutO2OVoice;

  @NonNull
  public final LinearLayout layoutOne2One;

  @NonNull
  public final RelativeLayout layoutRemarks;

  @NonNull
  public final LinearLayout layoutSingle;

  /**
   * Declared as a plain View, so any view class in the layout satisfies the cast.
   */
  @NonNull
  public final View viewO2OVoiceLine;

  /**
   * Arguments are matched by position in alphabetical field order. Several share the type
   * RelativeLayout or LinearLayout, so a reordering would compile but bind the wrong views.
   */
  protected ActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoChat, ImageView ivNoVideo, ImageView ivNoVoice, LinearLayout layoutGroup,
      RelativeLayout layoutGroupMember, RelativeLayout layoutInfo, RelativeLayout layoutO2OVoice,
      LinearLayout layoutOne2One, RelativeLayout layoutRemarks, LinearLayout layoutSingle,
      View viewO2OVoiceLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoChat = ivNoChat;
    this.ivNoVideo = ivNoVideo;
    this.ivNoVoice = ivNoVoice;
    this.layoutGroup = layoutGroup;
    this.layoutGroupMember = layoutGroupMember;
    this.layoutInfo = layoutInfo;
    this.layoutO2OVoice = layoutO2OVoice;
    this.layoutOne2One = layoutOne2One;
    this.layoutRemarks = layoutRemarks;
    this.layoutSingle = layoutSingle;
    this.viewO2OVoiceLine = viewO2OVoiceLine;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_chat_setting and returns the binding built for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree detached, so the caller adds getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_setting, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated from this layout.
   */
  public static ActivityChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class that matches this layout before the
    // cast.
    return (ActivityChatSettingBinding)bind(component, view, R.layout.activity_chat_setting);
  }
}
