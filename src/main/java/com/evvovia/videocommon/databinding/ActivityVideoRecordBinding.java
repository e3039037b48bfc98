/*
 * Holds typed references to the views of the activity_video_record layout, so callers reach them
 * as fields instead of by id lookup. The static inflate overloads inflate that layout, and bind
 * wraps an already inflated tree. Every route ends in ViewDataBinding with
 * R.layout.activity_video_record, and the concrete subclass supplies each view through the
 * protected constructor. All fields are final, so a binding always points at one view tree.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.evvovia.videocommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.videocommon.R;

@SuppressWarnings("unchecked")
public abstract class ActivityVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPicturePreview;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutPicturePreview;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final FrameLayout layoutUpload;

  @NonNull
  public final RadioButton rbPicture;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Named root but distinct from getRoot() as a member. When built by the subclass, it is filled
   * from slot 0, the layout's top-level RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTakePictureCancel;

  @NonNull
  public final TextView tvTakePictureConfirm;

  /**
   * Declared as a plain View, not a TextView, so only View members are available on it without a
   * cast.
   */
  @NonNull
  public final View tvUpload;

  @NonNull
  public final TextView tvUploadText;

  /**
   * Stores each argument in its same-named field. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields; the subclass passes 0.
   */
  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivPicturePreview, LinearLayout layoutBottom,
      RelativeLayout layoutPicturePreview, LinearLayout layoutRight, FrameLayout layoutUpload,
      RadioButton rbPicture, RadioButton rbVideo, RadioGroup rgType, RelativeLayout root,
      TextView tvDelete, TextView tvNext, TextView tvTakePictureCancel,
      TextView tvTakePictureConfirm, View tvUpload, TextView tvUploadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPicturePreview = ivPicturePreview;
    this.layoutBottom = layoutBottom;
    this.layoutPicturePreview = layoutPicturePreview;
    this.layoutRight = layoutRight;
    this.layoutUpload = layoutUpload;
    this.rbPicture = rbPicture;
    this.rbVideo = rbVideo;
    this.rgType = rgType;
    this.root = root;
    this.tvDelete = tvDelete;
    this.tvNext = tvNext;
    this.tvTakePictureCancel = tvTakePictureCancel;
    this.tvTakePictureConfirm = tvTakePictureConfirm;
    this.tvUpload = tvUpload;
    this.tvUploadText = tvUploadText;
  }

  /**
   * Uses the default component. When attachToParent is true, the inflated root is added to parent.
   */
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_record and returns its binding, typed as
    // this class by the explicit type argument.
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, parent, attachToParent, component);
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_video_record layout, since lookup uses that
   * layout id.
   */
  public static ActivityVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast to this class.
    return (ActivityVideoRecordBinding)bind(component, view, R.layout.activity_video_record);
  }
}
