/*
 * Declares typed access to the four id-bearing views of the activity_family_contribution layout,
 * plus the static ways to obtain a binding for it. The inflate overloads call inflateInternal and
 * the bind overloads call ViewDataBinding.bind, each with this layout id, and cast the result to
 * this type. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
 * Subclasses supply the views through the protected constructor.
 */
package com.evvovia.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvovia.commonview.view.ViewPagerIndicator;
import com.evvovia.ranking.R;

public abstract class ActivityFamilyContributionBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * The views arrive already looked up in the inflated tree; _localFieldCount goes to the base
   * class as the number of observed fields.
   */
  protected ActivityFamilyContributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPagerIndicator indicator, ImageView ivBack, ViewPager viewPager,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityFamilyContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilyContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; when it is false, root still
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View, Object)} and pass <code>DataBindingUtil.getDefaultComponent()</code>
   */
  @Deprecated
  public static ActivityFamilyContributionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base class result for this layout id to this type.
    return (ActivityFamilyContributionBinding)bind(bindingComponent, view, R.layout.activity_family_contribution);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)} and pass <code>DataBindingUtil.getDefaultComponent()</code>
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFamilyContributionBinding)inflateInternal(inflater, R.layout.activity_family_contribution, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFamilyContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters from a container are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, Object)} and pass <code>DataBindingUtil.getDefaultComponent()</code>
   */
  @Deprecated
  @NonNull
  public static ActivityFamilyContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Fixes root to null and attachToRoot to false before delegating.
    return (ActivityFamilyContributionBinding)inflateInternal(inflater, R.layout.activity_family_contribution, null, false, bindingComponent);
  }
}
