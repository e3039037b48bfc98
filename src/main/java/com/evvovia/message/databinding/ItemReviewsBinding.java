/*
 * Gives callers the eleven views of item_reviews as final fields, filled once by the constructor:
 * the root LinearLayout, four image views and six text views. A binding comes from inflating
 * item_reviews, with or without a parent, or from bind on a view already inflated from it.
 * ItemReviewsBindingImpl supplies the concrete views in slot order.
 */
package com.evvovia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.message.R;

/**
 * Binding for R.layout.item_reviews: the views its callers read.
 */
public abstract class ItemReviewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutItemReviews;

  @NonNull
  public final android.widget.ImageView headIv;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.TextView reviewsTv;

  @NonNull
  public final android.widget.ImageView praiseIv;

  @NonNull
  public final android.widget.TextView contentTv;

  @NonNull
  public final android.widget.ImageView dynamicIv;

  @NonNull
  public final android.widget.ImageView playIv;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvReply;

  /**
   * The argument order must match the slot order used by ItemReviewsBindingImpl, root first.
   * Swapping two views of the same widget type would still compile but would put the wrong widget
   * in a field.
   */
  protected ItemReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutItemReviews, android.widget.ImageView headIv, android.widget.TextView nameTv, android.widget.TextView reviewsTv, android.widget.ImageView praiseIv, android.widget.TextView contentTv, android.widget.ImageView dynamicIv, android.widget.ImageView playIv, android.widget.TextView tvTime, android.widget.TextView tvDelete, android.widget.TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemReviews = layoutItemReviews;
    this.headIv = headIv;
    this.nameTv = nameTv;
    this.reviewsTv = reviewsTv;
    this.praiseIv = praiseIv;
    this.contentTv = contentTv;
    this.dynamicIv = dynamicIv;
    this.playIv = playIv;
    this.tvTime = tvTime;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, which is what a RecyclerView
   * adapter needs. With true, the row is added to root at once.
   */
  @NonNull
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemReviewsBinding>inflateInternal(inflater, R.layout.item_reviews, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemReviewsBinding>inflateInternal(inflater, R.layout.item_reviews, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an item_reviews inflation, and the default binding component is used
   * for it.
   */
  public static ItemReviewsBinding bind(@NonNull View view) {
    return (ItemReviewsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reviews);
  }
}
