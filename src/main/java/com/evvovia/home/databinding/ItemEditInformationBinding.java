/*
 * Defines the binding for the item_edit_information layout. It exposes the root LinearLayout and
 * holds one bindable variable, a TextTriple named bean. Callers set the bean through the abstract
 * setBean, which a concrete subclass implements to store mBean and schedule a rebind; getBean
 * returns whatever was last stored. The static factories inflate R.layout.item_edit_information,
 * or bind an existing view, through inflateInternal or bind, using DataBindingUtil's default
 * component when none is passed.
 */
package com.evvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvovia.home.R;
import com.evvovia.home.model.TextTriple;

/**
 * Binding for the item_edit_information layout. Its rows show a TextTriple (label, value, hint).
 */
public abstract class ItemEditInformationBinding extends ViewDataBinding {
  /**
   * The root LinearLayout of the row, which the subclass takes from slot 0.
   */
  @NonNull
  public final LinearLayout layoutItemEdit;

  /**
   * Written only by the subclass's setBean and read by its executeBindings. It stays null until
   * setBean is called.
   */
  @Bindable
  protected TextTriple mBean;

  protected ItemEditInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutItemEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemEdit = layoutItemEdit;
  }

  /**
   * An implementation is expected to store the bean in mBean and request a rebind.
   */
  public abstract void setBean(@Nullable TextTriple bean);

  @Nullable
  public TextTriple getBean() {
    // Returns null until setBean has been called.
    return mBean;
  }

  @NonNull
  public static ItemEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditInformationBinding>inflateInternal(inflater, R.layout.item_edit_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the row to a container
    // itself.
    return ViewDataBinding.<ItemEditInformationBinding>inflateInternal(inflater, R.layout.item_edit_information, null, false, component);
  }

  public static ItemEditInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_edit_information.
    return (ItemEditInformationBinding)bind(component, view, R.layout.item_edit_information);
  }
}
