/*
 * Gives typed access to the five views of the chat-square row as final fields, set once by the
 * subclass constructor. Callers get an instance through the static inflate or bind methods and
 * then write text and images to the fields themselves, because the layout has no binding
 * variables.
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
 * Binding for R.layout.item_chat_square: the views its callers read.
 */
public abstract class ItemChatSquareBinding extends ViewDataBinding {
  /**
   * Root of the row, the view in binding slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout layoutItemChatSquare;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvContent;

  protected ItemChatSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutItemChatSquare, android.widget.ImageView ivAvatar, android.widget.TextView tvName, android.widget.TextView tvNumber, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemChatSquare = layoutItemChatSquare;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvContent = tvContent;
  }

  /**
   * Inflates the layout and builds its binding in one step; attachToRoot true adds the row to root
   * at once, so a list adapter that attaches rows itself must pass false.
   */
  @NonNull
  public static ItemChatSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemChatSquareBinding>inflateInternal(inflater, R.layout.item_chat_square, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so no parent supplies layout params for the root.
   */
  @NonNull
  public static ItemChatSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemChatSquareBinding>inflateInternal(inflater, R.layout.item_chat_square, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_chat_square; the cast holds only for that layout.
   */
  public static ItemChatSquareBinding bind(@NonNull View view) {
    return (ItemChatSquareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_square);
  }
}
