/*
 * Holds the twelve controls of the bottom bar layout, found by id, as final fields. One is a
 * TextView and the other eleven are ImageViews. Instances come from the static inflate and bind
 * methods. These go through ViewDataBinding and the default binding component, which builds the
 * concrete OneVoiceBottomBindingImpl. No variables are declared, so callers work with the views
 * directly.
 */
package com.evvovia.onevoicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.onevoicelive.R;

/**
 * Views of R.layout.one_voice_bottom, by their ids.
 */
public abstract class OneVoiceBottomBinding extends ViewDataBinding {

  /**
   * The only TextView of the bar; every other field is an ImageView.
   */
  @NonNull
  public final android.widget.TextView btnChat;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.ImageView ivFollow;

  @NonNull
  public final android.widget.ImageView ivGame;

  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.ImageView ivHangUp;

  @NonNull
  public final android.widget.ImageView ivLoudspeaker;

  @NonNull
  public final android.widget.ImageView ivMike;

  @NonNull
  public final android.widget.ImageView ivMusic;

  @NonNull
  public final android.widget.ImageView ivReward;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.ImageView ivWish;

  /**
   * Takes the twelve views in alphabetical order of their fields and stores each once. The fields
   * are final, so the views cannot be swapped later.
   */
  protected OneVoiceBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnChat, android.widget.ImageView ivClear, android.widget.ImageView ivFollow, android.widget.ImageView ivGame, android.widget.ImageView ivGift, android.widget.ImageView ivHangUp, android.widget.ImageView ivLoudspeaker, android.widget.ImageView ivMike, android.widget.ImageView ivMusic, android.widget.ImageView ivReward, android.widget.ImageView ivVip, android.widget.ImageView ivWish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.ivClear = ivClear;
    this.ivFollow = ivFollow;
    this.ivGame = ivGame;
    this.ivGift = ivGift;
    this.ivHangUp = ivHangUp;
    this.ivLoudspeaker = ivLoudspeaker;
    this.ivMike = ivMike;
    this.ivMusic = ivMusic;
    this.ivReward = ivReward;
    this.ivVip = ivVip;
    this.ivWish = ivWish;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static OneVoiceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OneVoiceBottomBinding>inflateInternal(inflater, R.layout.one_voice_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller adds the returned root view.
   */
  @NonNull
  public static OneVoiceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OneVoiceBottomBinding>inflateInternal(inflater, R.layout.one_voice_bottom, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from one_voice_bottom, since the layout id picks the binding
   * class.
   */
  public static OneVoiceBottomBinding bind(@NonNull View view) {
    return (OneVoiceBottomBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one_voice_bottom);
  }
}
