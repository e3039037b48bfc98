/*
 * Binds the views of the item_guard_contribution layout to public final fields and keeps one
 * bindable GuardRankVO row value. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which returns the concrete subclass. setBean, implemented there, records the
 * row and schedules a bind pass; getBean reads the last value set.
 */
package com.evvovia.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.buscommon.model.GuardRankVO;
import com.evvovia.ranking.R;

public abstract class ItemGuardContributionBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout layoutListItemBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView votes;

  /**
   * The GuardRankVO passed to setBean, or null until the first call.
   */
  @Bindable
  protected GuardRankVO mBean;

  /**
   * The six views are stored once in final fields; _localFieldCount is forwarded as the number of
   * observable fields the base class tracks.
   */
  protected ItemGuardContributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatar, ImageView ivCoin,
      LinearLayout layoutListItemBg, TextView name, TextView order, TextView votes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivCoin = ivCoin;
    this.layoutListItemBg = layoutListItemBg;
    this.name = name;
    this.order = order;
    this.votes = votes;
  }

  public abstract void setBean(@Nullable GuardRankVO bean);

  @Nullable
  public GuardRankVO getBean() {
    return mBean;
  }

  /**
   * attachToRoot true adds the row to root now; false takes only layout parameters from root and
   * leaves adding the view to the caller.
   */
  @NonNull
  public static ItemGuardContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuardContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuardContributionBinding>inflateInternal(inflater, R.layout.item_guard_contribution, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGuardContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuardContributionBinding>inflateInternal(inflater, R.layout.item_guard_contribution, null, false, component);
  }

  public static ItemGuardContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuardContributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to build the binding for an existing view; its
    // ViewDataBinding result is cast to this type.
    return (ItemGuardContributionBinding)bind(component, view, R.layout.item_guard_contribution);
  }
}
