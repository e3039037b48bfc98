/*
 * Exposes the id-bearing views of the fragment_basic_info layout, and the static factories that
 * inflate that layout or bind it to an existing view. The views are two FlowLayouts, five
 * LinearLayouts, two RecyclerViews, an ImageView and a TextView. Every factory ends in
 * inflateInternal or bind with R.layout.fragment_basic_info. The overloads without a component use
 * DataBindingUtil's default component. A subclass fills all eleven fields through the protected
 * constructor. The class adds no variables, so it only holds view references.
 */
package com.evvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evvovia.home.R;
import com.google.android.material.internal.FlowLayout;

/**
 * Binding for the fragment_basic_info layout.
 */
public abstract class FragmentBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayoutInterestList;

  @NonNull
  public final FlowLayout flowLayoutZhiliaoList;

  @NonNull
  public final ImageView ivO2OGuardImage;

  @NonNull
  public final LinearLayout layoutGiftWall;

  @NonNull
  public final LinearLayout layoutGiftWallNo;

  @NonNull
  public final LinearLayout layoutGuard;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final LinearLayout layoutTrend;

  @NonNull
  public final RecyclerView rvGiftWall;

  @NonNull
  public final RecyclerView trendsRecyclerView;

  @NonNull
  public final TextView tvO2OGuardName;

  /**
   * The parameters are ordered alphabetically by field name, from flowLayoutInterestList to
   * tvO2OGuardName. A subclass must pass the views in exactly this order. Two LinearLayouts or two
   * RecyclerViews given in the wrong positions would still type-check but would land in the wrong
   * fields.
   */
  protected FragmentBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayoutInterestList,
      FlowLayout flowLayoutZhiliaoList,
      ImageView ivO2OGuardImage,
      LinearLayout layoutGiftWall,
      LinearLayout layoutGiftWallNo,
      LinearLayout layoutGuard,
      LinearLayout layoutLabel,
      LinearLayout layoutTrend,
      RecyclerView rvGiftWall,
      RecyclerView trendsRecyclerView,
      TextView tvO2OGuardName) {
    // The counts and component go to ViewDataBinding before any field is set. The eleven
    // assignments that follow make up the whole constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayoutInterestList = flowLayoutInterestList;
    this.flowLayoutZhiliaoList = flowLayoutZhiliaoList;
    this.ivO2OGuardImage = ivO2OGuardImage;
    this.layoutGiftWall = layoutGiftWall;
    this.layoutGiftWallNo = layoutGiftWallNo;
    this.layoutGuard = layoutGuard;
    this.layoutLabel = layoutLabel;
    this.layoutTrend = layoutTrend;
    this.rvGiftWall = rvGiftWall;
    this.trendsRecyclerView = trendsRecyclerView;
    this.tvO2OGuardName = tvO2OGuardName;
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. attachToRoot decides
    // whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_basic_info and returns the binding cast to
    // FragmentBasicInfoBinding.
    return ViewDataBinding.<FragmentBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout parameters are not applied.
    // A fragment that needs them should call the three-argument inflate with its container.
    return ViewDataBinding.<FragmentBasicInfoBinding>inflateInternal(inflater, R.layout.fragment_basic_info, null, false, component);
  }

  public static FragmentBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_basic_info. Any other layout does not match the
    // cast to FragmentBasicInfoBinding.
    return (FragmentBasicInfoBinding)bind(component, view, R.layout.fragment_basic_info);
  }
}
