/*
 * Typed view holder for the activity_seek_map_address layout, exposing its map view as a final
 * field. Callers get one of two ways. The static inflate methods build a new view tree from the
 * layout id. bind wraps a view already inflated from that layout. The overloads without a
 * component argument fill in the default component from DataBindingUtil and forward to the
 * component-taking ones, which hand the layout id to ViewDataBinding. The concrete subclass
 * resolves the map view from the inflated tree.
 */
package com.evvovia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.evvovia.map.R;

public abstract class ActivitySeekMapAddressBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  protected ActivitySeekMapAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static ActivitySeekMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeekMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeekMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeekMapAddressBinding>inflateInternal(inflater, R.layout.activity_seek_map_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySeekMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a hierarchy
    // itself, and no parent layout params are applied to it.
    return ViewDataBinding.<ActivitySeekMapAddressBinding>inflateInternal(inflater, R.layout.activity_seek_map_address, null, false, component);
  }

  public static ActivitySeekMapAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeekMapAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout id and casts the generic result to this type.
    return (ActivitySeekMapAddressBinding)bind(component, view, R.layout.activity_seek_map_address);
  }
}
