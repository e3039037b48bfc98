/*
 * Declares the binding type for the fragment_rank_guild layout, which exposes no view fields or
 * variables. Its static factories inflate or attach that layout through ViewDataBinding, always
 * with the default component.
 */
package com.evvovia.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.ranking.R;

public abstract class FragmentRankGuildBinding extends ViewDataBinding {
  protected FragmentRankGuildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRankGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentRankGuildBinding>inflateInternal(inflater, R.layout.fragment_rank_guild, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentRankGuildBinding>inflateInternal(inflater, R.layout.fragment_rank_guild, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRankGuildBinding bind(@NonNull View view) {
    // The view must be the root of fragment_rank_guild, because the lookup and the cast use that
    // layout id.
    return (FragmentRankGuildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rank_guild);
  }
}
