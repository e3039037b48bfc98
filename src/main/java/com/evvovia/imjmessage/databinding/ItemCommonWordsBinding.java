/*
 * Exposes the single text view of the common-words row as a final field set once by the subclass
 * constructor; callers get an instance through inflate or bind and write to tvCommonWords
 * themselves.
 */
package com.evvovia.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.imjmessage.R;

/**
 * Binding for R.layout.item_common_words: the views its callers read.
 */
public abstract class ItemCommonWordsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCommonWords;

  protected ItemCommonWordsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCommonWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommonWords = tvCommonWords;
  }

  /**
   * Inflates and binds in one step; attachToRoot true adds the view to root now, which a list
   * adapter that attaches rows itself must avoid.
   */
  @NonNull
  public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCommonWordsBinding>inflateInternal(inflater, R.layout.item_common_words, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCommonWordsBinding>inflateInternal(inflater, R.layout.item_common_words, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view, which must come from item_common_words for the cast to hold.
   */
  public static ItemCommonWordsBinding bind(@NonNull View view) {
    return (ItemCommonWordsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_common_words);
  }
}
