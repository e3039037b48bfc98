/*
 * Fills the total_profit binding: the constructor maps the view tree into two slots, passes them
 * to the superclass and schedules one rebind. A long of dirty flags, guarded by
 * synchronized(this), records whether a rebind is pending. invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it. No view property depends on the view model, so a
 * rebind only clears the flags.
 */
package com.evvovia.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.livecommon.LiveCommonConstants;
import com.evvovia.livecommon.R;

public class TotalProfitBindingImpl extends TotalProfitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0, the SmartRefreshLayout root, has no entry here. The RecyclerView is found by id and
    // lands in slot 1, which is why mapBindings below is asked for 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.totalProfit_recy, 1);
  }

  public TotalProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TotalProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Clears the root's tag once mapping is done. setRootTag then records this binding on the root
    // view.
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
      if (LiveCommonConstants.viewModel == variableId) {
        setViewModel((com.evvovia.livecommon.viewmodel.TotalProfitViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.evvovia.livecommon.viewmodel.TotalProfitViewModel ViewModel) {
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
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
   * any binding runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
