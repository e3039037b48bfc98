/*
 * Abstract binding for the R.layout.giftcontribution_itme list item. It exposes seven views
 * (avatar, coin, background layout, name, order, divider, votes) and a bindable RanksDto held in
 * mViewModel. Instances come from the static inflate and bind methods. The subclass implements
 * setViewModel so that setting the RanksDto also schedules the views to be refreshed from it.
 */
package com.evvovia.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.libuser.model.RanksDto;
import com.evvovia.ranking.R;

public abstract class GiftcontributionItmeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final RelativeLayout layoutListItemBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final View viewItemDivider;

  @NonNull
  public final TextView votes;

  /**
   * Null until setViewModel is called; protected so the subclass can read it during a binding
   * pass.
   */
  @Bindable
  protected RanksDto mViewModel;

  /**
   * The subclass passes views in this exact order. name, order and votes are all TextView, so
   * swapping two compiles but puts text in the wrong view.
   */
  protected GiftcontributionItmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView ivCoin, RelativeLayout layoutListItemBg, TextView name,
      TextView order, View viewItemDivider, TextView votes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivCoin = ivCoin;
    this.layoutListItemBg = layoutListItemBg;
    this.name = name;
    this.order = order;
    this.viewItemDivider = viewItemDivider;
    this.votes = votes;
  }

  @NonNull
  public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the list's parent with attachToRoot false gives the row that parent's layout
    // parameters without adding the row to it.
    return ViewDataBinding.<GiftcontributionItmeBinding>inflateInternal(inflater, R.layout.giftcontribution_itme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftcontributionItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftcontributionItmeBinding>inflateInternal(inflater, R.layout.giftcontribution_itme, null, false, component);
  }

  public static GiftcontributionItmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftcontributionItmeBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftcontributionItmeBinding)bind(component, view, R.layout.giftcontribution_itme);
  }

  /**
   * Returns the last value given to setViewModel, or null before the first call.
   */
  @Nullable
  public RanksDto getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the value and requests a rebind. Null is accepted and leaves the
   * views at their default values.
   */
  public abstract void setViewModel(@Nullable RanksDto viewModel);
}
