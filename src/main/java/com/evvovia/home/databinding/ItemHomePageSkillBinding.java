/*
 * Declares the typed binding for the item_home_page_skill layout, exposing its six views as public
 * final fields that callers fill directly. The protected constructor receives the views already
 * looked up by the subclass and only stores them. The static inflate and bind factories all end in
 * ViewDataBinding calls with R.layout.item_home_page_skill, and the variants that take an explicit
 * component are deprecated.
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

/**
 * Binding for the item_home_page_skill layout.
 */
public abstract class ItemHomePageSkillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  /**
   * The root of the layout, held as slot 0 by the subclass.
   */
  @NonNull
  public final LinearLayout layoutItemHomePageSkill;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvWord;

  /**
   * Views arrive in the order of the field list above, so the subclass must pass them in exactly
   * this order.
   */
  protected ItemHomePageSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture,
      LinearLayout layoutItemHomePageSkill,
      RecyclerView rvLabel,
      TextView tvPrice,
      TextView tvSkillName,
      TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.layoutItemHomePageSkill = layoutItemHomePageSkill;
    this.rvLabel = rvLabel;
    this.tvPrice = tvPrice;
    this.tvSkillName = tvSkillName;
    this.tvWord = tvWord;
  }

  @NonNull
  public static ItemHomePageSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageSkillBinding>inflateInternal(inflater, R.layout.item_home_page_skill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePageSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the row is neither attached nor given layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePageSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageSkillBinding>inflateInternal(inflater, R.layout.item_home_page_skill, null, false, component);
  }

  public static ItemHomePageSkillBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_home_page_skill instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageSkillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePageSkillBinding)bind(component, view, R.layout.item_home_page_skill);
  }
}
