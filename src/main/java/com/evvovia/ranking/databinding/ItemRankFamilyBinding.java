/*
 * Declares the typed view holder for one family-ranking row. It exposes seven views of the
 * item_rank_family layout and holds an AppHomeChatFamilyVO as the bound model. The static inflate
 * and bind overloads forward to ViewDataBinding with this layout id and return the concrete
 * subclass through this type. The subclass implements setViewModel to store the model and schedule
 * the refresh.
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
import com.evvovia.buschatroom.modelvo.AppHomeChatFamilyVO;
import com.evvovia.ranking.R;

public abstract class ItemRankFamilyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivFamilyGradeIcon;

  @NonNull
  public final LinearLayout layoutItemRankFamily;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView tvVotes;

  /**
   * Holds the family shown by the row. It is null until setViewModel runs, and only the subclass
   * writes it.
   */
  @Bindable
  protected AppHomeChatFamilyVO mViewModel;

  /**
   * The subclass supplies the views in exactly this order. The three TextViews share a type, so a
   * swapped argument would compile and show text in the wrong place.
   */
  protected ItemRankFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, ImageView ivCoin, ImageView ivFamilyGradeIcon,
      LinearLayout layoutItemRankFamily, TextView name, TextView order, TextView tvVotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivCoin = ivCoin;
    this.ivFamilyGradeIcon = ivFamilyGradeIcon;
    this.layoutItemRankFamily = layoutItemRankFamily;
    this.name = name;
    this.order = order;
    this.tvVotes = tvVotes;
  }

  public abstract void setViewModel(@Nullable AppHomeChatFamilyVO viewModel);

  @Nullable
  public AppHomeChatFamilyVO getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRankFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding from the item_rank_family layout id. The parent only contributes layout
    // params unless attachToRoot is true.
    return ViewDataBinding.<ItemRankFamilyBinding>inflateInternal(inflater, R.layout.item_rank_family, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRankFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root receives no layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemRankFamilyBinding>inflateInternal(inflater, R.layout.item_rank_family, null, false, component);
  }

  public static ItemRankFamilyBinding bind(@NonNull View view) {
    // Expects the root view of an item_rank_family layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id to the family row type.
    return (ItemRankFamilyBinding)bind(component, view, R.layout.item_rank_family);
  }
}
