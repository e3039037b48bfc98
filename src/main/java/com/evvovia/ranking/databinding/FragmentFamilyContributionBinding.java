/*
 * Exposes the refresh layout, the RecyclerView and the tvNone text of the
 * fragment_family_contribution layout, created by inflating the layout or by wrapping its already
 * inflated root. The data binding library builds the concrete subclass with its default component,
 * and that subclass sets the three final fields once from the view tree.
 */
package com.evvovia.ranking.databinding;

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

import com.evvovia.ranking.R;

public abstract class FragmentFamilyContributionBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNone;

  /**
   * The parameter order here must match the order in which the subclass passes slots 1, 2 and 3:
   * refresh layout, list, then tvNone.
   */
  protected FragmentFamilyContributionBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView tvNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvNone = tvNone;
  }

  @NonNull
  public static FragmentFamilyContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFamilyContributionBinding>inflateInternal(inflater, R.layout.fragment_family_contribution, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFamilyContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFamilyContributionBinding>inflateInternal(inflater, R.layout.fragment_family_contribution, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFamilyContributionBinding bind(@NonNull View view) {
    // The view must be the root of this layout as inflated for data binding; the result is cast to
    // this type.
    return (FragmentFamilyContributionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_family_contribution);
  }
}
