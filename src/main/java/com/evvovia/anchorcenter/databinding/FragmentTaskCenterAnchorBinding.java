/*
 * Abstract binding for fragment_task_center_anchor that exposes twelve views found by id: two
 * LinearLayouts, an ImageView, seven TextViews, a RelativeLayout, a plain View and a RecyclerView.
 * The generated subclass supplies them through the constructor. The static inflate and bind
 * methods route through ViewDataBinding with this layout id and the default binding component.
 */
package com.evvovia.anchorcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public abstract class FragmentTaskCenterAnchorBinding extends ViewDataBinding {
  /**
   * layoutNotAuth and layoutAnchorTask are separate LinearLayouts; nothing in this class sets
   * their visibility, so the calling code decides which one shows.
   */
  @NonNull
  public final LinearLayout layoutNotAuth;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final LinearLayout layoutAnchorTask;

  @NonNull
  public final TextView tvAnchorTaskNowGrade;

  @NonNull
  public final TextView tvAnchorTaskNextGradeValue;

  @NonNull
  public final RelativeLayout layoutAnchorTaskProgress;

  /**
   * Held as a plain View, so a caller must cast it before using any subtype method.
   */
  @NonNull
  public final View viewAnchorTaskProgress;

  @NonNull
  public final TextView tvCompleteNum;

  @NonNull
  public final RecyclerView rvAnchorTaskList;

  /**
   * The twelve parameters follow the subclass's bindings slots 1 to 12 in order. Several share a
   * type, for example seven TextViews, so a reordering would compile and silently assign the wrong
   * views.
   */
  protected FragmentTaskCenterAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutNotAuth, ImageView ivStatus, TextView tvTitle, TextView tvInfo, TextView tvConfirm, LinearLayout layoutAnchorTask, TextView tvAnchorTaskNowGrade, TextView tvAnchorTaskNextGradeValue, RelativeLayout layoutAnchorTaskProgress, View viewAnchorTaskProgress, TextView tvCompleteNum, RecyclerView rvAnchorTaskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNotAuth = layoutNotAuth;
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
    this.tvInfo = tvInfo;
    this.tvConfirm = tvConfirm;
    this.layoutAnchorTask = layoutAnchorTask;
    this.tvAnchorTaskNowGrade = tvAnchorTaskNowGrade;
    this.tvAnchorTaskNextGradeValue = tvAnchorTaskNextGradeValue;
    this.layoutAnchorTaskProgress = layoutAnchorTaskProgress;
    this.viewAnchorTaskProgress = viewAnchorTaskProgress;
    this.tvCompleteNum = tvCompleteNum;
    this.rvAnchorTaskList = rvAnchorTaskList;
  }

  @NonNull
  public static FragmentTaskCenterAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTaskCenterAnchorBinding>inflateInternal(inflater, R.layout.fragment_task_center_anchor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskCenterAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTaskCenterAnchorBinding>inflateInternal(inflater, R.layout.fragment_task_center_anchor, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaskCenterAnchorBinding bind(@NonNull View view) {
    // The cast expects the view to be the root of a fragment_task_center_anchor layout.
    return (FragmentTaskCenterAnchorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_task_center_anchor);
  }
}
