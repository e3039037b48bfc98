/*
 * Typed view holder for the activity_seek_map layout, exposing eight views as final fields: an
 * address input, an avatar image, two frame containers, the map view, two recycler lists and a tip
 * label. Callers get one of two ways. The static inflate methods build a new tree from the layout
 * id. bind wraps a view already inflated from that layout. The overloads without a component
 * argument pass the default component from DataBindingUtil. The concrete subclass resolves each
 * field from the inflated tree and must pass the views in the constructor's order.
 */
package com.evvovia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.evvovia.map.R;

public abstract class ActivitySeekMapBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final FrameLayout layoutAddress;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvLocationSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvTip;

  /**
   * Fields are assigned in this parameter order, which a subclass must match argument for
   * argument. Swapping the two FrameLayout or the two RecyclerView arguments would still compile
   * but fill the wrong fields.
   */
  protected ActivitySeekMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, RoundedImageView ivAvatar, FrameLayout layoutAddress,
      FrameLayout layoutSearch, MapView mapView, RecyclerView rvLocationSearch,
      RecyclerView rvSearch, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.ivAvatar = ivAvatar;
    this.layoutAddress = layoutAddress;
    this.layoutSearch = layoutSearch;
    this.mapView = mapView;
    this.rvLocationSearch = rvLocationSearch;
    this.rvSearch = rvSearch;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivitySeekMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeekMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeekMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeekMapBinding>inflateInternal(inflater, R.layout.activity_seek_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySeekMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySeekMapBinding>inflateInternal(inflater, R.layout.activity_seek_map, null, false, component);
  }

  public static ActivitySeekMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeekMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates the lookup to ViewDataBinding under this layout id and casts the result to this
    // type.
    return (ActivitySeekMapBinding)bind(component, view, R.layout.activity_seek_map);
  }
}
