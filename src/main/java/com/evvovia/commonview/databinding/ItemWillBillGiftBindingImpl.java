/*
 * Concrete binding whose bindings array holds the root LinearLayout at slot 0 and nine id-bearing
 * views at slots 1 to 9. The views are cast and passed to the parent constructor in slot order.
 * With no variables, setVariable and onFieldChange return false and executeBindings does nothing
 * beyond clearing mDirtyFlags. The flags are the shared state of invalidateAll, hasPendingBindings
 * and executeBindings, and they are guarded by synchronized(this).
 */
package com.evvovia.commonview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.commonview.R;

public class ItemWillBillGiftBindingImpl extends ItemWillBillGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the parent constructor's parameter order, for example ivGiftAdd at 4 and
    // layoutGiftInfo at 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etGiftNum, 1);
    sViewsWithIds.put(R.id.giftIcon, 2);
    sViewsWithIds.put(R.id.ivBg, 3);
    sViewsWithIds.put(R.id.ivGiftAdd, 4);
    sViewsWithIds.put(R.id.ivGiftDelete, 5);
    sViewsWithIds.put(R.id.ivGiftReduce, 6);
    sViewsWithIds.put(R.id.layoutGiftAdd, 7);
    sViewsWithIds.put(R.id.layoutGiftInfo, 8);
    sViewsWithIds.put(R.id.tvGiftName, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags: one bit a variable, the highest for invalidateAll
  private long mDirtyFlags = -1L;

  public ItemWillBillGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 10 is the root plus nine ids. A smaller size would leave slot 9 out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemWillBillGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must hold an EditText and slots 7 and 8 must hold LinearLayouts, or the casts throw.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // mboundView0 keeps the root, which the parent constructor does not take.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first rebind is requested only after every field has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough because no variables exist.
      mDirtyFlags = 0x1L;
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
    // Any variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions exist, so no view is touched during a rebind.
      mDirtyFlags = 0;
    }
  }
}
