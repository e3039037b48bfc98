/*
 * Data-binding base for the guard list item layout. It exposes the rounded image view and a
 * GuardUserVO view-model slot, which the generated Impl subclass fills. All inflate and bind
 * factories end in ViewDataBinding calls with R.layout.info_guard_list_itme. The shorter overloads
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that take a
 * component.
 */
package com.evvovia.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.livecommon.R;

public abstract class InfoGuardListItmeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the Impl maps at index 1.
   */
  @NonNull
  public final RoundedImageView guardlistImage;

  /**
   * Read by getViewModel and written by the Impl's setViewModel, which also schedules a rebind.
   */
  @Bindable
  protected GuardUserVO mViewModel;

  protected InfoGuardListItmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView guardlistImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guardlistImage = guardlistImage;
  }

  public abstract void setViewModel(@Nullable GuardUserVO viewModel);

  @Nullable
  public GuardUserVO getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InfoGuardListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoGuardListItmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoGuardListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given here, so the returned view has no parent and gets no layout params from
    // one.
    return ViewDataBinding.<InfoGuardListItmeBinding>inflateInternal(inflater, R.layout.info_guard_list_itme, null, false, component);
  }

  @Deprecated
  @NonNull
  public static InfoGuardListItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoGuardListItmeBinding>inflateInternal(inflater, R.layout.info_guard_list_itme, root, attachToRoot, component);
  }

  public static InfoGuardListItmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoGuardListItmeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the cast holds only when the view is the root of
    // this layout.
    return (InfoGuardListItmeBinding)bind(component, view, R.layout.info_guard_list_itme);
  }
}
