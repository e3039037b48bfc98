/*
 * Holds typed references to the views of the item_onlice_user layout and creates instances through
 * the data binding library. Both inflate methods hand the layout id to inflateInternal, which
 * builds the view tree and the concrete binding for it. bind instead wraps a view tree that
 * already exists. The ten view fields are filled once, in the constructor, and never reassigned.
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
 * Views of R.layout.item_onlice_user, by their ids.
 */
public abstract class ItemOnliceUserBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivMessage;

  @NonNull
  public final android.widget.ImageView ivMessage2;

  @NonNull
  public final android.widget.ImageView ivNobleGrade;

  @NonNull
  public final android.widget.LinearLayout layoutInfo;

  @NonNull
  public final android.widget.TextView layoutSex;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView signature;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.ImageView zhenrenImg;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount is the number of
   * observable fields the subclass watches, passed straight to the base class.
   */
  protected ItemOnliceUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.ImageView ivMessage, android.widget.ImageView ivMessage2, android.widget.ImageView ivNobleGrade, android.widget.LinearLayout layoutInfo, android.widget.TextView layoutSex, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView signature, android.widget.TextView tvName, android.widget.ImageView zhenrenImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.ivMessage2 = ivMessage2;
    this.ivNobleGrade = ivNobleGrade;
    this.layoutInfo = layoutInfo;
    this.layoutSex = layoutSex;
    this.recyclerView = recyclerView;
    this.signature = signature;
    this.tvName = tvName;
    this.zhenrenImg = zhenrenImg;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemOnliceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemOnliceUserBinding>inflateInternal(inflater, R.layout.item_onlice_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no parent
   * layout parameters.
   */
  @NonNull
  public static ItemOnliceUserBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemOnliceUserBinding>inflateInternal(inflater, R.layout.item_onlice_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view tree inflated from item_onlice_user.
   */
  public static ItemOnliceUserBinding bind(@NonNull View view) {
    return (ItemOnliceUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_onlice_user);
  }
}
