/*
 * Declares the icon and label views of the square-subject item layout, plus two bindable
 * variables: an AppHotSort bean and an ItemClickCallback. Static factories inflate
 * R.layout.item_square_subject or attach to an existing view, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent(). The setters for both variables are abstract and
 * ItemSquareSubjectBindingImpl implements them. The getters return the stored fields, which may be
 * null.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.libuser.model.AppHotSort;
import com.evvovia.main.R;
import com.evvovia.util.callback.ItemClickCallback;

public abstract class ItemSquareSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTag;

  /**
   * The data the item shows; only setBean in the subclass writes it.
   */
  @Bindable
  protected AppHotSort mBean;

  /**
   * Handles clicks on the item. The subclass reads it at click time, so replacing it takes effect
   * without a rebind.
   */
  @Bindable
  protected ItemClickCallback mCallback;

  protected ItemSquareSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemSquareSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSquareSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareSubjectBinding>inflateInternal(inflater, R.layout.item_square_subject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSquareSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not added to any container.
    return ViewDataBinding.<ItemSquareSubjectBinding>inflateInternal(inflater, R.layout.item_square_subject, null, false, component);
  }

  public static ItemSquareSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSquareSubjectBinding)bind(component, view, R.layout.item_square_subject);
  }

  @Nullable
  public AppHotSort getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable AppHotSort bean);

  @Nullable
  public ItemClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setCallback(@Nullable ItemClickCallback callback);
}
