/*
 * Generated binding for the guard list item that pushes GuardUserVO.userHeadImg into the rounded
 * image. Setters record dirty bits under a lock and request a rebind. executeBindings later takes
 * a snapshot of the bits, clears them and, if any bit is set, loads the image URL through
 * BindingAdapters.bindImageUrl. Bit 0x1 marks a new view model and bit 0x2 marks a full
 * invalidation.
 */
package com.evvovia.livecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvovia.buscommon.model.GuardUserVO;
import com.evvovia.livecommon.LiveCommonConstants;

public class InfoGuardListItmeBindingImpl extends InfoGuardListItmeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * -1 has every bit set, so everything counts as dirty until the constructor's invalidateAll
   * narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public InfoGuardListItmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the number of mapped views: the root at index 0 and the image at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private InfoGuardListItmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
    // Clearing the tags removes the binding markers left by the layout once the views have been
    // mapped.
    this.guardlistImage.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces an initial bind, so the image is set from a null model before any setter runs.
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
    // Only the viewModel id is accepted; any other id returns false, telling the caller that
    // nothing was set.
    if (LiveCommonConstants.viewModel == variableId) {
      setViewModel((GuardUserVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GuardUserVO ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(LiveCommonConstants.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the same lock means bits set by a setter during this bind stay
      // for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelUserHeadImg = null;
    com.evvovia.buscommon.model.GuardUserVO viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves the URL null, and that null is still passed to the adapter below.
        if (viewModel != null) {
          // read viewModel.userHeadImg
          viewModelUserHeadImg = viewModel.userHeadImg;
        }
    }
    // 0x3 matches either a new model (0x1) or a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.guardlistImage, viewModelUserHeadImg, 0, 0, false);
    }
  }
}
