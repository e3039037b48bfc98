/*
 * Exposes the five views of the official-news row as final fields. It creates the binding either
 * by inflating item_official_news or by attaching to a root already inflated from it. The
 * constructor sets the fields once, with the views that ItemOfficialNewsBindingImpl found, so
 * callers read them directly instead of searching the tree.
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
 * Binding for R.layout.item_official_news: the views its callers read.
 */
public abstract class ItemOfficialNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutOfficialNews;

  @NonNull
  public final android.widget.TextView tvOfficialNewsTime;

  @NonNull
  public final android.widget.ImageView ivOfficialNewsImage;

  @NonNull
  public final android.widget.TextView tvOfficialNewsTitle;

  @NonNull
  public final android.widget.TextView tvOfficialNewsContent;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. The view arguments arrive in slot order: root, time, image, title, content.
   */
  protected ItemOfficialNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutOfficialNews, android.widget.TextView tvOfficialNewsTime, android.widget.ImageView ivOfficialNewsImage, android.widget.TextView tvOfficialNewsTitle, android.widget.TextView tvOfficialNewsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOfficialNews = layoutOfficialNews;
    this.tvOfficialNewsTime = tvOfficialNewsTime;
    this.ivOfficialNewsImage = ivOfficialNewsImage;
    this.tvOfficialNewsTitle = tvOfficialNewsTitle;
    this.tvOfficialNewsContent = tvOfficialNewsContent;
  }

  @NonNull
  public static ItemOfficialNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemOfficialNewsBinding>inflateInternal(inflater, R.layout.item_official_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form passes no parent, so the layout parameters on the row's root are not resolved
   * against one. Inside a RecyclerView, use the three-argument form with the parent and false.
   */
  @NonNull
  public static ItemOfficialNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemOfficialNewsBinding>inflateInternal(inflater, R.layout.item_official_news, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an item_official_news inflation; the library's result is cast to this
   * type.
   */
  public static ItemOfficialNewsBinding bind(@NonNull View view) {
    return (ItemOfficialNewsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_official_news);
  }
}
