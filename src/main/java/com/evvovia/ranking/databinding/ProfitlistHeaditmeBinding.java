/*
 * Declares the binding for the profitlist_headitme layout. It exposes fifteen view fields in five
 * groups of three, suffixed 1 to 3: LinearLayout items, avatar and coin ImageViews, and name and
 * votes TextViews. The implementation passes these views, already cast, to the protected
 * constructor, which stores each in its final field. The static inflate and bind methods reach the
 * implementation through ViewDataBinding with the default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.ranking.R;

public abstract class ProfitlistHeaditmeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView avatar3;

  @NonNull
  public final ImageView ivCoin1;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivCoin3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView votes1;

  @NonNull
  public final TextView votes2;

  @NonNull
  public final TextView votes3;

  /**
   * Parameters run in the same order as the fields. The implementation's casts must follow this
   * order, or a view lands in the wrong field or a cast fails.
   */
  protected ProfitlistHeaditmeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item1, LinearLayout item2, LinearLayout item3, ImageView avatar1, ImageView avatar2, ImageView avatar3, ImageView ivCoin1, ImageView ivCoin2, ImageView ivCoin3, TextView name1, TextView name2, TextView name3, TextView votes1, TextView votes2, TextView votes3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.ivCoin1 = ivCoin1;
    this.ivCoin2 = ivCoin2;
    this.ivCoin3 = ivCoin3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.votes1 = votes1;
    this.votes2 = votes2;
    this.votes3 = votes3;
  }

  @NonNull
  public static ProfitlistHeaditmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The object returned is the implementation, so all fifteen fields
    // are already set.
    return ViewDataBinding.<ProfitlistHeaditmeBinding>inflateInternal(inflater, R.layout.profitlist_headitme, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfitlistHeaditmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root and supplies its layout
    // parameters.
    return ViewDataBinding.<ProfitlistHeaditmeBinding>inflateInternal(inflater, R.layout.profitlist_headitme, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ProfitlistHeaditmeBinding bind(@NonNull View view) {
    // The view must be the root of profitlist_headitme, because the cast relies on that layout id.
    return (ProfitlistHeaditmeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profitlist_headitme);
  }
}
