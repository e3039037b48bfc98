/*
 * Fills the view_live_slide binding: mapBindings sorts the tree into six slots, five go to the
 * superclass and the FrameLayout root is kept here. A dirty-flag long, guarded by
 * synchronized(this), tracks a pending rebind. invalidateAll sets it and executeBindings clears it
 * without changing any view. With no variables declared, setVariable ignores whatever it is given.
 */
package com.evvovia.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.livecommon.R;

public class ViewLiveSlideBindingImpl extends ViewLiveSlideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 5 come from these ids. Slot 0 is the root FrameLayout, which has no entry, so
    // mapBindings below needs 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLiveThumb, 1);
    sViewsWithIds.put(R.id.layoutLiveEnd, 2);
    sViewsWithIds.put(R.id.ivAvatar, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvTip, 5);
  }
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public ViewLiveSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewLiveSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's order, which differs from slot order. For example,
    // ivAvatar is slot 3 while ivLiveThumb is slot 1.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (com.evvovia.util.view.MaskImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag after mapping, then setRootTag records this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // There are no variables, so bit 0 alone stands for a full rebind. hasPendingBindings
        // stays true until executeBindings resets it.
        mDirtyFlags = 0x1L;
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
    // Reports true for any id and discards the value, since this layout declares no variables.
    return true;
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

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
