/*
 * Holds the single TextView, tvSkillTagName, of item_seek_skill_label. The inflate overloads all
 * end in inflateInternal with that layout id, and bind wraps an existing view.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.commonview.R;

/**
 * It has no bindable variables, so text is set directly on tvSkillTagName.
 */
public abstract class ItemSeekSkillLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSkillTagName;

  protected ItemSeekSkillLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSkillTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSkillTagName = tvSkillTagName;
  }

  @NonNull
  public static ItemSeekSkillLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSeekSkillLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, because root is null and attachToRoot is false.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeekSkillLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ItemSeekSkillLabelBinding>inflateInternal(inflater, R.layout.item_seek_skill_label, root, attachToRoot, component);
  }

  /**
   * The cast relies on the view having come from item_seek_skill_label.
   */
  public static ItemSeekSkillLabelBinding bind(@NonNull View view) {
    return (ItemSeekSkillLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_seek_skill_label);
  }
}
