/*
 * Abstract binding for fragment_task_center_user that holds one RecyclerView found by id. Its
 * inflate and bind methods pass this layout id and the default binding component to
 * ViewDataBinding, which builds the generated subclass.
 */
package com.evvovia.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public abstract class FragmentTaskCenterUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUserTaskList;

  protected FragmentTaskCenterUserBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvUserTaskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUserTaskList = rvUserTaskList;
  }

  @NonNull
  public static FragmentTaskCenterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTaskCenterUserBinding>inflateInternal(inflater, R.layout.fragment_task_center_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskCenterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned view.
    return ViewDataBinding.<FragmentTaskCenterUserBinding>inflateInternal(inflater, R.layout.fragment_task_center_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaskCenterUserBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of a fragment_task_center_user layout.
    return (FragmentTaskCenterUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_task_center_user);
  }
}
