/*
 * Concrete binding for today_profit, whose root is the SmartRefreshLayout and whose only mapped
 * child is the RecyclerView. The dirty bit 0x1 marks the viewModel variable and 0x2 marks
 * invalidate-all. setViewModel and setVariable store the model, set 0x1, notify viewModel
 * listeners and queue a rebind. executeBindings resets all bits and reads the model without
 * pushing anything into the views.
 */
package com.evvovia.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.livecommon.R;

public class TodayProfitBindingImpl extends TodayProfitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView needs an entry; the root SmartRefreshLayout lands in slot 0 without
    // one.
    sViewsWithIds.put(R.id.todayProfitRecy, 1);
  }

  // dirty flags: one bit a variable, the highest for invalidateAll
  private long mDirtyFlags = -1L;

  public TodayProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TodayProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to SmartRefreshLayout, so the layout must have that view at its top. No
    // separate root field is kept, because refreshLayout already holds it.
    super(bindingComponent, root, 0
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Clears the inflation tag from the root before setRootTag stores this binding there.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the bit above the variable's 0x1, so it means everything must be rebound.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only LiveCommonConstants.viewModel is accepted; the object is cast to TodayProfitViewModel,
    // and any other id returns false.
    if (com.evvovia.livecommon.LiveCommonConstants.viewModel == variableId) {
      setViewModel((com.evvovia.livecommon.viewmodel.TodayProfitViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.evvovia.livecommon.viewmodel.TodayProfitViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // The OR keeps any pending invalidate-all bit, so setting the model right after construction
      // leaves the flags at 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.evvovia.livecommon.LiveCommonConstants.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    com.evvovia.livecommon.viewmodel.TodayProfitViewModel viewModel = mViewModel;
  }
}
