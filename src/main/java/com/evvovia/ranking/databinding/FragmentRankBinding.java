/*
 * Exposes the page indicator and the ViewPager of the fragment_rank layout, built either by
 * inflating that layout or by wrapping its already inflated root through the data binding
 * library's default component. The concrete subclass fills both final fields from the view tree
 * once, so they keep pointing at the same views for the binding's life.
 */
package com.evvovia.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.evvovia.commonview.view.ViewPagerIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.ranking.R;

public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPagerIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout attributes are ignored and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    return (FragmentRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rank);
  }
}
