/*
 * Gives typed access to the single RecyclerView of the activity_group_member layout. Every bind
 * and inflate overload ends at ViewDataBinding with that layout id, using DataBindingUtil's
 * default component unless a deprecated overload is given one. The concrete
 * ActivityGroupMemberBindingImpl supplies the view through the protected constructor.
 */
package com.evvovia.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.imjmessage.R;

public abstract class ActivityGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView is final, so the binding holds the same view for its whole lifetime.
   */
  protected ActivityGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ActivityGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the activity_group_member layout id passed to ViewDataBinding.bind.
   */
  @Deprecated
  public static ActivityGroupMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupMemberBinding)bind(component, view, R.layout.activity_group_member);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the caller to add the root view.
   */
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, null, false, component);
  }
}
