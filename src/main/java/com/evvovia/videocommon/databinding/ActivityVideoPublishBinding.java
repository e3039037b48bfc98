/*
 * Holds typed references to the views of the activity_video_publish layout, so callers reach them
 * as fields instead of looking each one up by id. An instance comes from one of the static inflate
 * overloads, which inflate the layout, or from bind, which wraps a view tree that is already
 * inflated. Both routes go through ViewDataBinding with this layout's resource id, and the
 * concrete subclass fills every field through the protected constructor. The fields are final and
 * set once, so a binding always refers to the same view tree. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.evvovia.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.FlowLayout;
import com.evvovia.videocommon.R;

@SuppressWarnings("unchecked")
public abstract class ActivityVideoPublishBinding extends ViewDataBinding {
  /**
   * Refers to the view with id Money_unit. The field keeps that capitalised spelling, so code that
   * uses it must too.
   */
  @NonNull
  public final TextView MoneyUnit;

  @NonNull
  public final CheckBox cbPrivate;

  @NonNull
  public final CheckBox cbShop;

  @NonNull
  public final CardView cvChoiceShop;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * Typed as the FlowLayout from the material internal package, so the view in the layout must be
   * that class for the cast in the subclass to succeed.
   */
  @NonNull
  public final FlowLayout layoutShortVideoTag;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView recyclerShop;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVideoPublish;

  @NonNull
  public final TextureView videoView;

  @NonNull
  public final View viewStatusBar;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount is the number of
   * observable fields the binding watches and goes straight to ViewDataBinding; the subclass
   * passes 0.
   */
  protected ActivityVideoPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView MoneyUnit, CheckBox cbPrivate, CheckBox cbShop, CardView cvChoiceShop,
      EditText etInput, EditText etPrice, LinearLayout layoutPrice, FlowLayout layoutShortVideoTag,
      LinearLayout layoutTag, FrameLayout layoutVideo, LinearLayout llCb, LinearLayout llShop,
      RecyclerView recyclerShop, RecyclerView recyclerViewPicture, TextView tvAddress,
      TextView tvNum, TextView tvVideoPublish, TextureView videoView, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MoneyUnit = MoneyUnit;
    this.cbPrivate = cbPrivate;
    this.cbShop = cbShop;
    this.cvChoiceShop = cvChoiceShop;
    this.etInput = etInput;
    this.etPrice = etPrice;
    this.layoutPrice = layoutPrice;
    this.layoutShortVideoTag = layoutShortVideoTag;
    this.layoutTag = layoutTag;
    this.layoutVideo = layoutVideo;
    this.llCb = llCb;
    this.llShop = llShop;
    this.recyclerShop = recyclerShop;
    this.recyclerViewPicture = recyclerViewPicture;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvVideoPublish = tvVideoPublish;
    this.videoView = videoView;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Delegates to the four-argument form with the default component. When attachToParent is true,
   * the inflated root is added to parent.
   */
  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_publish and returns the binding made for
    // it. The explicit type argument types the result as this class.
    return ViewDataBinding.<ActivityVideoPublishBinding>inflateInternal(inflater, R.layout.activity_video_publish, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPublishBinding>inflateInternal(inflater, R.layout.activity_video_publish, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_video_publish layout, because lookup is done
   * against that layout id.
   */
  public static ActivityVideoPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast to this class.
    return (ActivityVideoPublishBinding)bind(component, view, R.layout.activity_video_publish);
  }
}
