/*
 * Gives typed access to the activity_my_join_group layout: a RecyclerView, the top_line and
 * v_title views, and a MessageCenterViewModel field that getMessageCenterViewModel reads back. The
 * bind and inflate overloads all reach ViewDataBinding with that layout id. The abstract setter is
 * implemented by ActivityMyJoinGroupBindingImpl, which also resolves the three views for the
 * protected constructor.
 */
package com.evvovia.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.viewmodel.MessageCenterViewModel;

public abstract class ActivityMyJoinGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topLine;

  @NonNull
  public final View vTitle;

  /**
   * Protected so the subclass setter can write it. It stays null until setMessageCenterViewModel
   * is called.
   */
  @Bindable
  protected MessageCenterViewModel mMessageCenterViewModel;

  /**
   * The views arrive as recyclerView, topLine and vTitle, and each is stored in a final field. The
   * view model is not set here.
   */
  protected ActivityMyJoinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View topLine, View vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topLine = topLine;
    this.vTitle = vTitle;
  }

  public static ActivityMyJoinGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass decides what setting the model triggers. setVariable routes the matching binding
   * id to this method.
   */
  public abstract void setMessageCenterViewModel(
      @Nullable MessageCenterViewModel messageCenterViewModel);

  /**
   * Returns null if no model has been set yet.
   */
  @Nullable
  public MessageCenterViewModel getMessageCenterViewModel() {
    return mMessageCenterViewModel;
  }

  @Deprecated
  public static ActivityMyJoinGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyJoinGroupBinding)bind(component, view, R.layout.activity_my_join_group);
  }

  @Deprecated
  @NonNull
  public static ActivityMyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyJoinGroupBinding>inflateInternal(inflater, R.layout.activity_my_join_group, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the caller to add the root view.
   */
  @NonNull
  public static ActivityMyJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyJoinGroupBinding>inflateInternal(inflater, R.layout.activity_my_join_group, null, false, component);
  }
}
