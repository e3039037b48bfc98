/*
 * Exposes the six views of item_video_many_people, among them a VideoView, plus an
 * ApiCfgPayCallOneVsOne bean variable. Instances come from the inflate methods, or from bind on an
 * existing view. The subclass fills the view fields in its constructor and implements setBean,
 * which stores the bean and schedules a rebind.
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
 * Views of R.layout.item_video_many_people, by their ids.
 */
public abstract class ItemVideoManyPeopleBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivThumb;

  @NonNull
  public final android.widget.ImageView ivVideo;

  @NonNull
  public final android.widget.ImageView ivVoice;

  @NonNull
  public final android.widget.TextView tvVideoCoin;

  @NonNull
  public final android.widget.TextView tvVoiceCoin;

  @NonNull
  public final android.widget.VideoView videoView;

  /**
   * Null until setBean runs; getBean returns this field as it is.
   */
  @Bindable
  protected com.evvovia.libuser.model.ApiCfgPayCallOneVsOne mBean;

  /**
   * Views arrive already cast by the subclass and are kept for the binding's lifetime.
   */
  protected ItemVideoManyPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivThumb, android.widget.ImageView ivVideo, android.widget.ImageView ivVoice, android.widget.TextView tvVideoCoin, android.widget.TextView tvVoiceCoin, android.widget.VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.ivVideo = ivVideo;
    this.ivVoice = ivVoice;
    this.tvVideoCoin = tvVideoCoin;
    this.tvVoiceCoin = tvVoiceCoin;
    this.videoView = videoView;
  }

  /**
   * Implementations must set mBean and request a rebind; a null bean is allowed.
   */
  public abstract void setBean(@Nullable com.evvovia.libuser.model.ApiCfgPayCallOneVsOne bean);

  @Nullable
  public com.evvovia.libuser.model.ApiCfgPayCallOneVsOne getBean() {
    return mBean;
  }

  @NonNull
  public static ItemVideoManyPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<ItemVideoManyPeopleBinding>inflateInternal(inflater, R.layout.item_video_many_people, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoManyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemVideoManyPeopleBinding>inflateInternal(inflater, R.layout.item_video_many_people, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view tree inflated from item_video_many_people.
   */
  public static ItemVideoManyPeopleBinding bind(@NonNull View view) {
    return (ItemVideoManyPeopleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_many_people);
  }
}
