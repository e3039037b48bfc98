/*
 * Builds the concrete binding for item_live_chat. A static id-to-slot table lets mapBindings
 * collect the root and twenty-one identified views into an array, whose slots are cast and passed
 * to the parent constructor. The row declares no variables and observes no fields, so setVariable
 * and onFieldChange always return false and executeBindings only clears the dirty flags.
 * mDirtyFlags, guarded by synchronized(this), is the only mutable state: invalidateAll sets it and
 * hasPendingBindings reads it.
 */
package com.evvovia.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.livecommon.R;

public class ItemLiveChatBindingImpl extends ItemLiveChatBinding {

  /**
   * There are no included layouts, so mapBindings gets null for that table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
    // mapped slots start at 1: for example ivChatAvatar lands in bindings[1] and tvTranslate in
    // bindings[21].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivChatAvatar, 1);
    sViewsWithIds.put(R.id.ivChatFans, 2);
    sViewsWithIds.put(R.id.ivGiftCoin, 3);
    sViewsWithIds.put(R.id.ivGuard, 4);
    sViewsWithIds.put(R.id.ivNobleAvatarFrame, 5);
    sViewsWithIds.put(R.id.ivNobleGrade, 6);
    sViewsWithIds.put(R.id.ivRandom, 7);
    sViewsWithIds.put(R.id.ivTiger0, 8);
    sViewsWithIds.put(R.id.ivTiger1, 9);
    sViewsWithIds.put(R.id.ivTiger2, 10);
    sViewsWithIds.put(R.id.ivWealthGrade, 11);
    sViewsWithIds.put(R.id.layoutAskReward, 12);
    sViewsWithIds.put(R.id.layoutChatContent, 13);
    sViewsWithIds.put(R.id.layoutChatImage, 14);
    sViewsWithIds.put(R.id.layoutRandom, 15);
    sViewsWithIds.put(R.id.layoutTiger, 16);
    sViewsWithIds.put(R.id.tvAskReward, 17);
    sViewsWithIds.put(R.id.tvChatContent, 18);
    sViewsWithIds.put(R.id.tvGuard, 19);
    sViewsWithIds.put(R.id.tvNobleGrade, 20);
    sViewsWithIds.put(R.id.tvTranslate, 21);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags: one bit a variable, the highest for invalidateAll
  private long mDirtyFlags = -1L;

  public ItemLiveChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the array size: the root in slot 0 plus the twenty-one ids mapped above. The count
    // must grow whenever an id is added to the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ItemLiveChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot order from sViewsWithIds, and a view whose type differs from its
    // cast throws ClassCastException here. The 0 local fields means nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears any tag left on the root view so that setRootTag can then tie the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that every field is assigned before the first rebind is scheduled; it replaces
    // the -1L start value of mDirtyFlags with 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only bit in use because the layout has no variables. It stays set until
      // executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true from construction or invalidateAll until executeBindings resets the flags to
      // zero.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are declared for this layout, so any id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flags. No view is updated because nothing in the layout is bound to data.
      mDirtyFlags = 0;
    }
  }
}
