/*
 * Declares the two text views of item_anchor_meet and three bindable variables: an
 * ApiUserInfoOOOReq model, a nullable Boolean and an ItemClickCallback. The getters here only read
 * the protected fields. The setters are abstract, so the subclass can mark its dirty bits and
 * schedule a rebind whenever a value changes. Instances come from inflate or bind, which pass the
 * layout id and the default binding component.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.R;

/**
 * Views of R.layout.item_anchor_meet, by their ids.
 */
public abstract class ItemAnchorMeetBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvAnchorName;

  @NonNull
  public final android.widget.TextView tvAnchorState;

  /**
   * The subclass reads this when it rebinds the name text and when it forwards a click, so it may
   * be null until setBean runs.
   */
  @Bindable
  protected com.evvovia.buscommon.model.ApiUserInfoOOOReq mBean;

  /**
   * A Boolean rather than a boolean, so null is allowed; the subclass treats null like false.
   */
  @Bindable
  protected java.lang.Boolean mStateVisibility;

  @Bindable
  protected com.evvovia.util.callback.ItemClickCallback mCallback;

  protected ItemAnchorMeetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAnchorName, android.widget.TextView tvAnchorState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorState = tvAnchorState;
  }

  /**
   * Null is accepted; the subclass then leaves the name text unchanged on the next rebind.
   */
  public abstract void setBean(@Nullable com.evvovia.buscommon.model.ApiUserInfoOOOReq bean);

  @Nullable
  public com.evvovia.buscommon.model.ApiUserInfoOOOReq getBean() {
    return mBean;
  }

  public abstract void setStateVisibility(@Nullable java.lang.Boolean stateVisibility);

  @Nullable
  public java.lang.Boolean getStateVisibility() {
    return mStateVisibility;
  }

  /**
   * A null callback turns clicks on the row into no-ops in the subclass.
   */
  public abstract void setCallback(@Nullable com.evvovia.util.callback.ItemClickCallback callback);

  @Nullable
  public com.evvovia.util.callback.ItemClickCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemAnchorMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAnchorMeetBinding>inflateInternal(inflater, R.layout.item_anchor_meet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnchorMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemAnchorMeetBinding>inflateInternal(inflater, R.layout.item_anchor_meet, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAnchorMeetBinding bind(@NonNull View view) {
    return (ItemAnchorMeetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_anchor_meet);
  }
}
