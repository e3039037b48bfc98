/*
 * Binding for the item_trend_comment layout, holding four views (avatar, comment container,
 * comment text and a MySpannableTextView for the name) and one bindable variable of type
 * ApiUsersVideoComments. setViewModel is abstract, so a concrete subclass stores the value and
 * binds it. The inflate and bind overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads, which work on
 * R.layout.item_trend_comment. inflate without a root returns a detached view.
 */
package com.evvovia.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.buscommon.modelvo.ApiUsersVideoComments;
import com.evvovia.trend.R;
import com.evvovia.util.view.MySpannableTextView;

public abstract class ItemTrendCommentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final MySpannableTextView tvName;

  /**
   * The layout's only variable; it is null until setViewModel is called and is read through
   * getViewModel.
   */
  @Bindable
  protected ApiUsersVideoComments mViewModel;

  /**
   * The views come in alphabetical order of their names, which the implementing class must follow.
   */
  protected ItemTrendCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, RelativeLayout layoutComment, TextView tvComment,
      MySpannableTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutComment = layoutComment;
    this.tvComment = tvComment;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable ApiUsersVideoComments viewModel);

  @Nullable
  public ApiUsersVideoComments getViewModel() {
    // Returns the stored value as is, so it is null before any setViewModel call.
    return mViewModel;
  }

  public static ItemTrendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrendCommentBinding>inflateInternal(inflater, R.layout.item_trend_comment, null, false, component);
  }

  @Deprecated
  public static ItemTrendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A root passed with attachToRoot false only resolves layout parameters; true also adds the
    // view to that root.
    return ViewDataBinding.<ItemTrendCommentBinding>inflateInternal(inflater, R.layout.item_trend_comment, root, attachToRoot, component);
  }

  public static ItemTrendCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from any layout other than item_trend_comment.
    return (ItemTrendCommentBinding)bind(component, view, R.layout.item_trend_comment);
  }
}
