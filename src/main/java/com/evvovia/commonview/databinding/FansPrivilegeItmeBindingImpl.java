/*
 * Maps the layout's id-bearing views into a five-slot array and hands slots 1 to 4 to the
 * superclass constructor. No variables or observable fields exist here, so a rebind only clears
 * the dirty flags and never writes to a view.
 */
package com.evvovia.commonview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.commonview.R;

public class FansPrivilegeItmeBindingImpl extends FansPrivilegeItmeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the bindings array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivContent, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.llBg, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags: one bit a variable, the highest for invalidateAll
  private long mDirtyFlags = -1L;

  public FansPrivilegeItmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 5 is one slot for the root plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FansPrivilegeItmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so a later bind on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty so one executeBindings pass gets scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports true from construction until executeBindings runs, because both the initial -1L
      // and invalidateAll's 1 are nonzero.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids exist, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags; no view is written.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
