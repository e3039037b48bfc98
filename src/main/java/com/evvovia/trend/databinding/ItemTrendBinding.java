/*
 * Binding for the item_trend layout with typed references to its 22 views, including avatar and
 * cover images, date, name, address and video containers, a pictures RecyclerView and the text
 * views for content, like, comment and share. The inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.item_trend. inflate without a root returns a detached view
 * with attachToRoot false. Code that holds this binding reads the public final fields to fill in a
 * row by hand, because the layout declares no bindable variables.
 */
package com.evvovia.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.trend.R;

public abstract class ItemTrendBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final RoundedImageView coverIv;

  @NonNull
  public final ImageView ivHello;

  @NonNull
  public final ImageView ivHello2;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivZhenrenImg;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final LinearLayout layoutUserName;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateMonth;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopic;

  /**
   * Views arrive in alphabetical order of their names, and the implementing class must pass its
   * slots in this exact order.
   */
  protected ItemTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarIv, RoundedImageView coverIv, ImageView ivHello, ImageView ivHello2,
      ImageView ivNobleGrade, ImageView ivZhenrenImg, LinearLayout layoutAddress,
      LinearLayout layoutDate, LinearLayout layoutSex, LinearLayout layoutUserName,
      FrameLayout layoutVideo, TextView nameTv, RecyclerView rvPictures, TextView tvAddTime,
      TextView tvAddress, TextView tvComment, TextView tvContent, TextView tvDateDay,
      TextView tvDateMonth, TextView tvLike, TextView tvShare, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.coverIv = coverIv;
    this.ivHello = ivHello;
    this.ivHello2 = ivHello2;
    this.ivNobleGrade = ivNobleGrade;
    this.ivZhenrenImg = ivZhenrenImg;
    this.layoutAddress = layoutAddress;
    this.layoutDate = layoutDate;
    this.layoutSex = layoutSex;
    this.layoutUserName = layoutUserName;
    this.layoutVideo = layoutVideo;
    this.nameTv = nameTv;
    this.rvPictures = rvPictures;
    this.tvAddTime = tvAddTime;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDateDay = tvDateDay;
    this.tvDateMonth = tvDateMonth;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTopic = tvTopic;
  }

  public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the root's layout parameters be resolved
    // against the parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the root's layout parameters are not resolved against one.
    return ViewDataBinding.<ItemTrendBinding>inflateInternal(inflater, R.layout.item_trend, null, false, component);
  }

  @Deprecated
  public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendBinding>inflateInternal(inflater, R.layout.item_trend, root, attachToRoot, component);
  }

  public static ItemTrendBinding bind(@NonNull View view) {
    // Used for a view that already exists; it is matched against item_trend by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from a different layout.
    return (ItemTrendBinding)bind(component, view, R.layout.item_trend);
  }
}
