/*
 * Declares typed view references and a view-model variable for the gift-contribution screen
 * layout, and offers static inflate and bind entry points. Each entry point resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_gift_contribution, then casts the result to this abstract type. The
 * constructor takes views in a fixed order from the implementing subclass and stores them in
 * public final fields, while setViewModel is left to that subclass.
 */
package com.evvovia.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvovia.ranking.R;
import com.evvovia.ranking.viewmodel.GiftContributionViewModel;

/**
 * 礼物贡献榜
 *
 * <p>GiftContribution
 */
public abstract class ActivityGiftContributionBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView RecyGiftcontri;
  @NonNull
  public final SmartRefreshLayout SmarGiftcontri;
  @NonNull
  public final RadioButton btnConAll;
  @NonNull
  public final RadioButton btnConDay;
  @NonNull
  public final RadioButton btnConMonth;
  @NonNull
  public final RadioButton btnConWeek;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final LinearLayout layoutContribute;
  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected GiftContributionViewModel mViewModel;

  /**
   * The implementing subclass passes views in this exact order. Several share a type, such as the
   * four RadioButtons, so swapping two parameters would compile yet wire the wrong view to a
   * field.
   */
  protected ActivityGiftContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView Recy_GiftContri, SmartRefreshLayout Smar_giftContri, RadioButton btnAll,
      RadioButton btnDay, RadioButton btnMonth, RadioButton btnWeek, ImageView ivBack,
      LinearLayout layoutContribute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RecyGiftcontri = Recy_GiftContri;
    this.SmarGiftcontri = Smar_giftContri;
    this.btnConAll = btnAll;
    this.btnConDay = btnDay;
    this.btnConMonth = btnMonth;
    this.btnConWeek = btnWeek;
    this.ivBack = ivBack;
    this.layoutContribute = layoutContribute;
  }

  public abstract void setViewModel(@Nullable GiftContributionViewModel viewModel);

  @Nullable
  public GiftContributionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGiftContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters, as
    // with LayoutInflater.
    return (ActivityGiftContributionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_gift_contribution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ActivityGiftContributionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_gift_contribution, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_gift_contribution; the layout id passed along
   * selects the binding type that the cast expects.
   */
  public static ActivityGiftContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftContributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGiftContributionBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_gift_contribution);
  }
}
