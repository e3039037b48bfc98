/*
 * Holds typed references to seven views of the fragment_kuolie_detail layout, a banner area plus
 * several text views, and the static factories that inflate that layout or bind to a view already
 * inflated from it. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the ones that take one, which pass this layout id to inflateInternal or
 * ViewDataBinding.bind. The protected constructor just stores the views a subclass supplies, so
 * each final field is set once at construction.
 */
package com.evvovia.main.databinding;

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

import com.evvovia.main.R;

public abstract class FragmentKuolieDetailBinding extends ViewDataBinding {

  /**
   * Declared as a plain ImageView, so the view with this id in the layout must be an ImageView or
   * a subclass for the cast in a subclass to succeed.
   */
  @NonNull
  public final ImageView convenientBanner;

  /**
   * Container for the banner area, kept as a LinearLayout reference separate from the image.
   */
  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSendType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Five of the seven arguments are TextViews in field order; a subclass must match each to its
   * own view, because a swap between them passes every type check.
   */
  protected FragmentKuolieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView convenientBanner, LinearLayout layoutBanner, TextView tvContent,
      TextView tvSendType, TextView tvTitle, TextView tvUpdateTime, TextView tvViewNum) {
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
  public static FragmentKuolieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKuolieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKuolieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true; the binding is returned in both cases.
    return ViewDataBinding.<FragmentKuolieDetailBinding>inflateInternal(inflater, R.layout.fragment_kuolie_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKuolieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKuolieDetailBinding>inflateInternal(inflater, R.layout.fragment_kuolie_detail, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_kuolie_detail, such as a fragment's created
   * view.
   */
  public static FragmentKuolieDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKuolieDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a FragmentKuolieDetailBinding
    // subclass.
    return (FragmentKuolieDetailBinding)bind(component, view, R.layout.fragment_kuolie_detail);
  }
}
