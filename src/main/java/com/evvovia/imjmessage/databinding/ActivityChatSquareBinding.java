/*
 * Gives typed access to the views of the activity_chat_square layout: a SmartRefreshLayout and a
 * RecyclerView, both held in public final fields. Callers either inflate the layout through an
 * inflate overload or attach to an already inflated view with bind. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_chat_square layout id,
 * using DataBindingUtil's default component unless one is passed in. The concrete
 * ActivityChatSquareBindingImpl resolves the two views and passes them to the protected
 * constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvovia.imjmessage.R;

public abstract class ActivityChatSquareBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshSquare;

  @NonNull
  public final RecyclerView rvSquare;

  /**
   * Only subclasses call this, and the views passed here stay fixed for the binding's lifetime
   * because both fields are final.
   */
  protected ActivityChatSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshSquare, RecyclerView rvSquare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshSquare = refreshSquare;
    this.rvSquare = rvSquare;
  }

  /**
   * Attaches to a view that has already been inflated from activity_chat_square, using the default
   * binding component.
   */
  public static ActivityChatSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSquareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatSquareBinding)bind(component, view, R.layout.activity_chat_square);
  }

  @Deprecated
  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSquareBinding>inflateInternal(inflater, R.layout.activity_chat_square, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSquareBinding>inflateInternal(inflater, R.layout.activity_chat_square, null, false, component);
  }
}
