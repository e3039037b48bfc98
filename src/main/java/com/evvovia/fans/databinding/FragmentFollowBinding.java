/*
 * Binding type for the fragment_follow layout, holding its RecyclerView, SmartRefreshLayout and
 * tip TextView as final fields set once in the constructor. The static inflate and bind methods
 * all use the default DataBindingComponent with R.layout.fragment_follow. So the concrete binding
 * is chosen by the module's mapper from that layout id and the root tag.
 */
package com.evvovia.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.fans.R;

public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final SmartRefreshLayout smartFollow;

  @NonNull
  public final TextView tvTip;

  /**
   * _root is the layout's root view; _localFieldCount is passed straight on to ViewDataBinding.
   */
  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFollow, SmartRefreshLayout smartFollow, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFollow = rvFollow;
    this.smartFollow = smartFollow;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; the one-argument form
    // below is this call with root null and no attach.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    // The view must be a root inflated from fragment_follow and tagged "layout/fragment_follow_0",
    // or the module's mapper throws.
    return (FragmentFollowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_follow);
  }
}
