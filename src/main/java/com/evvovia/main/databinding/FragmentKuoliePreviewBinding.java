/*
 * Exposes seven views of fragment_kuolie_preview: a LinearLayout banner container, the ImageView
 * inside it and five TextViews. Callers obtain an instance from either inflate overload or from
 * bind on an existing tree. Each path passes the layout id and the default component to
 * ViewDataBinding, which builds the subclass that fills these final fields.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.R;

/**
 * Views of R.layout.fragment_kuolie_preview, by their ids.
 */
public abstract class FragmentKuoliePreviewBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView convenientBanner;

  @NonNull
  public final android.widget.LinearLayout layoutBanner;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvSendType;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUpdateTime;

  @NonNull
  public final android.widget.TextView tvViewNum;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the layout.
   * The subclass picks each view from its own slot, so adding a view means changing both this
   * signature and that call.
   */
  protected FragmentKuoliePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView convenientBanner, android.widget.LinearLayout layoutBanner, android.widget.TextView tvContent, android.widget.TextView tvSendType, android.widget.TextView tvTitle, android.widget.TextView tvUpdateTime, android.widget.TextView tvViewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientBanner = convenientBanner;
    this.layoutBanner = layoutBanner;
    this.tvContent = tvContent;
    this.tvSendType = tvSendType;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.tvViewNum = tvViewNum;
  }

  @NonNull
  public static FragmentKuoliePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given and attachToRoot is false, the inflater still uses root to build the layout
    // params of the new tree's root.
    return ViewDataBinding.<FragmentKuoliePreviewBinding>inflateInternal(inflater, R.layout.fragment_kuolie_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKuoliePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentKuoliePreviewBinding>inflateInternal(inflater, R.layout.fragment_kuolie_preview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentKuoliePreviewBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from fragment_kuolie_preview.
    return (FragmentKuoliePreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_kuolie_preview);
  }
}
