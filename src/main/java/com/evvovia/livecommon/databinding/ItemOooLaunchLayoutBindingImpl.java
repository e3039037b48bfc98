/*
 * Supplies the concrete binding for the launch item. It finds fifteen id'd views plus the
 * RelativeLayout root and hands them to the parent's fields. It tracks one variable, the invite
 * bean. setBean and invalidateAll change a shared dirty word under the object's lock and ask for a
 * rebind, and executeBindings clears that word when the scheduled pass runs.
 */
package com.evvovia.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.livecommon.R;

public class ItemOooLaunchLayoutBindingImpl extends ItemOooLaunchLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The index order here must match the cast order in the private constructor, from the
    // Conversation layout at slot 1 to the video view at slot 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Conversation, 1);
    sViewsWithIds.put(R.id.ConversationMoney, 2);
    sViewsWithIds.put(R.id.ConversationUnit, 3);
    sViewsWithIds.put(R.id.OneVoiceLaunchLoading, 4);
    sViewsWithIds.put(R.id.accept, 5);
    sViewsWithIds.put(R.id.refuse, 6);
    sViewsWithIds.put(R.id.tvBalance, 7);
    sViewsWithIds.put(R.id.tvNext, 8);
    sViewsWithIds.put(R.id.convenientBanner, 9);
    sViewsWithIds.put(R.id.ivCoin, 10);
    sViewsWithIds.put(R.id.ivGif, 11);
    sViewsWithIds.put(R.id.ivVideoImg, 12);
    sViewsWithIds.put(R.id.llBalance, 13);
    sViewsWithIds.put(R.id.refuseLin, 14);
    sViewsWithIds.put(R.id.videoView, 15);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // dirty flags: one bit a variable, the highest for invalidateAll
  private long mDirtyFlags = -1L;

  public ItemOooLaunchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root at 0 plus the fifteen ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemOooLaunchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (com.pili.pldroid.player.widget.PLVideoTextureView) bindings[15]
        );
    // The root is a RelativeLayout in this layout. A different root type would make this cast
    // throw ClassCastException.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 belongs to the bean, so the invalidate-all bit is 0x2. invalidateAll assigns rather
      // than ORs. Calling invalidateAll and then setBean leaves 0x3, while setBean followed by
      // invalidateAll leaves 0x2.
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
    // Only the bean id is accepted; every other id returns false. A value of another type under
    // the bean id fails the cast with ClassCastException.
    if (com.evvovia.livecommon.LiveCommonConstants.bean == variableId) {
      setBean((com.evvovia.busooolive.model.OOOInviteRet) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBean(@Nullable com.evvovia.busooolive.model.OOOInviteRet bean) {
    // The field is written before the lock is taken. The flag, the property-change notice and the
    // rebind request follow in that order.
    this.mBean = bean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.evvovia.livecommon.LiveCommonConstants.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (0 was passed to the parent), so there is never a field
    // change to accept.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing first means a setBean that arrives during this pass raises a fresh bit and
      // schedules another pass.
      mDirtyFlags = 0;
    }
    com.evvovia.busooolive.model.OOOInviteRet bean = mBean;
  }
}
