/*
 * Holds the picture ImageView of fragment_kuolie_play and offers inflate and bind entry points.
 * Each one goes through ViewDataBinding with the default binding component and returns the
 * concrete subclass for that layout.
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
 * Views of R.layout.fragment_kuolie_play, by their ids.
 */
public abstract class FragmentKuoliePlayBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivPicture;

  /**
   * Only the ImageView is exposed here; the subclass keeps its own reference to the layout root.
   */
  protected FragmentKuoliePlayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
  }

  @NonNull
  public static FragmentKuoliePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentKuoliePlayBinding>inflateInternal(inflater, R.layout.fragment_kuolie_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKuoliePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentKuoliePlayBinding>inflateInternal(inflater, R.layout.fragment_kuolie_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentKuoliePlayBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_kuolie_play tree for the cast to hold.
    return (FragmentKuoliePlayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_kuolie_play);
  }
}
