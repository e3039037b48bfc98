/*
 * Fills the user_contribution binding: mapBindings collects the root and the RecyclerView into a
 * two-slot array, the superclass keeps them, and a first rebind is requested. A dirty-flag long,
 * read and written under synchronized(this), tells hasPendingBindings whether executeBindings
 * still has to run. executeBindings only resets the flags, because no view property depends on the
 * view model.
 */
package com.evvovia.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.livecommon.LiveCommonConstants;
import com.evvovia.livecommon.R;

public class UserContributionBindingImpl extends UserContributionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root SmartRefreshLayout is slot 0 without an entry here. contribution_recy is reached by
    // id as slot 1.
    sViewsWithIds.put(R.id.contribution_recy, 1);
  }

  public UserContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private UserContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. contributionRecy is slot
    // 1 and refreshLayout is slot 0, the root.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        );
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Returns true only for LiveCommonConstants.viewModel. The cast throws ClassCastException
      // for a value of another type, while null is stored as is.
      if (LiveCommonConstants.viewModel == variableId) {
        setViewModel((com.evvovia.livecommon.viewmodel.UserContributionViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.evvovia.livecommon.viewmodel.UserContributionViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The constructor's invalidateAll replaces this all-ones start value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
