/*
 * Concrete binding for item_suggestion, which declares no variables, so binding data never touches
 * the views. The constructor pulls the root and tvTitle out of the view tree and marks the binding
 * dirty. invalidateAll sets the flags and requests a rebind, and executeBindings only clears them.
 * hasPendingBindings is therefore true only between those two calls.
 */
package com.evvovia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.map.R;

public class ItemSuggestionBindingImpl extends ItemSuggestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps tvTitle's id to slot 1 of the bindings array; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
  }

  /**
   * Starts with every bit set, so the binding reads as pending until executeBindings first runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of 2 views, using sViewsWithIds to place each
    // child.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (TextView) bindings[1]
      );
    // Clears the root's layout tag once it has been matched, and setRootTag then ties this binding
    // to the root.
    this.layoutItemSuggestion.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag reads and writes share the instance lock so hasPendingBindings and executeBindings see
    // one consistent value.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables exist, so nothing is stored for any id.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push into the views, so the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
