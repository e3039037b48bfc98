/*
 * Gives typed access to nine views of the conversation-list header: three plain View fields, five
 * RelativeLayout areas and a TextView for the square's total number. Unlike the row bindings, it
 * has no field for the root, so callers reach the root through getRoot(). The fields are final and
 * set once by the subclass constructor; instances come from inflate or bind.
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
 * Binding for R.layout.item_conversation_top: the views its callers read.
 */
public abstract class ItemConversationTopBinding extends ViewDataBinding {
  /**
   * Typed only as View, so without a cast callers get only the base View methods.
   */
  @NonNull
  public final android.view.View commentView;

  @NonNull
  public final android.view.View noticeView;

  @NonNull
  public final android.view.View msgView;

  @NonNull
  public final android.widget.RelativeLayout layoutChatFamily;

  @NonNull
  public final android.widget.RelativeLayout layoutChatSquare;

  /**
   * Text view for the square's total; the binding never writes to it.
   */
  @NonNull
  public final android.widget.TextView tvSquareTotalNumber;

  @NonNull
  public final android.widget.RelativeLayout rlComment;

  @NonNull
  public final android.widget.RelativeLayout rlSystem;

  @NonNull
  public final android.widget.RelativeLayout rlAuthority;

  /**
   * The arguments follow slots 1 to 9 of the Impl's bindings array, in order.
   */
  protected ItemConversationTopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View commentView, android.view.View noticeView, android.view.View msgView, android.widget.RelativeLayout layoutChatFamily, android.widget.RelativeLayout layoutChatSquare, android.widget.TextView tvSquareTotalNumber, android.widget.RelativeLayout rlComment, android.widget.RelativeLayout rlSystem, android.widget.RelativeLayout rlAuthority) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = commentView;
    this.noticeView = noticeView;
    this.msgView = msgView;
    this.layoutChatFamily = layoutChatFamily;
    this.layoutChatSquare = layoutChatSquare;
    this.tvSquareTotalNumber = tvSquareTotalNumber;
    this.rlComment = rlComment;
    this.rlSystem = rlSystem;
    this.rlAuthority = rlAuthority;
  }

  /**
   * Pass attachToRoot false when a list adapter will attach the header itself.
   */
  @NonNull
  public static ItemConversationTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemConversationTopBinding>inflateInternal(inflater, R.layout.item_conversation_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConversationTopBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemConversationTopBinding>inflateInternal(inflater, R.layout.item_conversation_top, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemConversationTopBinding bind(@NonNull View view) {
    return (ItemConversationTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_conversation_top);
  }
}
