/*
 * Fills the watch_number binding: mapBindings collects eleven slots, ten views go to the
 * superclass, and the RelativeLayout root is kept here. The constructor then requests one rebind.
 * A dirty-flag long, guarded by synchronized(this), tells hasPendingBindings whether
 * executeBindings is still due. executeBindings only resets the flags, so no view is written from
 * the UserFansViewModel.
 */
package com.evvovia.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.livecommon.LiveCommonConstants;
import com.evvovia.livecommon.R;

public class WatchNumberBindingImpl extends WatchNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets slots 1 to 10 in turn. The RelativeLayout root is slot 0 with no entry, which
    // makes the 11 slots asked of mapBindings below.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.fan_recy, 2);
    sViewsWithIds.put(R.id.OwnFansRanking, 3);
    sViewsWithIds.put(R.id.contribution_number, 4);
    sViewsWithIds.put(R.id.contribution_headimage, 5);
    sViewsWithIds.put(R.id.contribution_name, 6);
    sViewsWithIds.put(R.id.contribution_gender, 7);
    sViewsWithIds.put(R.id.contribution_grade, 8);
    sViewsWithIds.put(R.id.ivCoin, 9);
    sViewsWithIds.put(R.id.contribution_money, 10);
  }
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public WatchNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private WatchNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is picked by its slot, not by position. For example, OwnFansRanking is slot 3,
    // contributionGender is slot 7, and refreshLayout is slot 1 although it is the last parameter.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
    // The root is cast to RelativeLayout. A watch_number root of another type would fail here with
    // ClassCastException.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full rebind. It is set before requestRebind, so hasPendingBindings returns
        // true at once.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for any id other than LiveCommonConstants.viewModel. A non-null value of the
      // wrong type throws ClassCastException at the cast.
      if (LiveCommonConstants.viewModel == variableId) {
        setViewModel((com.evvovia.livecommon.viewmodel.UserFansViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.evvovia.livecommon.viewmodel.UserFansViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change notification ever
    // marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start value is replaced by 0x2 in the constructor's invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
