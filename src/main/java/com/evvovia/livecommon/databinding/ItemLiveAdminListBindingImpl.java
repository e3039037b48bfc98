/*
 * Generated binding that fills an admin-list row from ApiUsersLiveManager. The avatar, user level
 * and anchor level images load from URL strings, the name and signature go to text views, and the
 * sex field picks between the girl and boy icons. Setters set dirty bits under a lock and request
 * a rebind. executeBindings takes a snapshot of the bits, clears them and applies every value when
 * bit 0x1 (new model) or bit 0x2 (invalidation) is set. The delete button is mapped by id and gets
 * no value.
 */
package com.evvovia.livecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvovia.libuser.model.ApiUsersLiveManager;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.LiveCommonConstants;

public class ItemLiveAdminListBindingImpl extends ItemLiveAdminListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // btn_delete has an id but no binding expression, so it is registered here with index 7 so
    // that mapping can find it.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btn_delete, 7);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemLiveAdminListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0, the tag-mapped views at 1 to 6, and the delete button at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemLiveAdminListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index mapping: 1 avatar, 7 btnDelete, 4 level, 3 levelAnchor, 2 name, 5 sex, 6 tvSign; the
    // argument order follows the base constructor, not the indices.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Only the tag-mapped views have their tags cleared; btnDelete keeps its tag.
    this.avatar.setTag(null);
    this.level.setTag(null);
    this.levelAnchor.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.sex.setTag(null);
    this.tvSign.setTag(null);
    setRootTag(root);
    // The initial invalidate makes the first bind run even when no model has been set.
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
      setViewModel((ApiUsersLiveManager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ApiUsersLiveManager ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The OR keeps a pending 0x2 from invalidateAll, so both bits survive until executeBindings
      // reads them.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSignature = null;
    java.lang.String viewModelAnchorLevel = null;
    java.lang.String viewModelUsername = null;
    // Stays 0 when the model is null; 0 is not 2, so the boy icon is chosen in that case.
    int viewModelSex = 0;
    int viewModelSexBoyMipmapIconBoyViewModelSexGirlMipmapIconGirlViewModelSexView = 0;
    com.evvovia.libuser.model.ApiUsersLiveManager viewModel = mViewModel;
    java.lang.String viewModelAvatar = null;
    java.lang.String viewModelUserLevel = null;
    boolean viewModelSexGirlJavaLangObjectNullViewModelSexInt2 = false;

    // Every read from the model sits under this one mask, so any dirty bit refreshes all fields
    // together.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.signature
          viewModelSignature = viewModel.signature;
          // read viewModel.anchorLevel
          viewModelAnchorLevel = viewModel.anchorLevel;
          // read viewModel.username
          viewModelUsername = viewModel.username;
          // read viewModel.sex
          viewModelSex = viewModel.sex;
          // read viewModel.userLevel
          viewModelUserLevel = viewModel.userLevel;
          // read viewModel.avatar
          viewModelAvatar = viewModel.avatar;
        }


        // read ViewModel.sex == 2
        viewModelSexGirlJavaLangObjectNullViewModelSexInt2 = (viewModelSex) == (2);
        if((dirtyFlags & 0x3L) != 0) {
          if(viewModelSexGirlJavaLangObjectNullViewModelSexInt2) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }


        // read ViewModel.sex == 2 ? @mipmap/icon_girl : @mipmap/icon_boy
        viewModelSexBoyMipmapIconBoyViewModelSexGirlMipmapIconGirlViewModelSexView = ((viewModelSex) == (2)) ? (R.mipmap.icon_girl) : (R.mipmap.icon_boy);
    }
    // All six views are written together. For example, sex 2 gives icon_girl and sex 1 gives
    // icon_boy, while a null model gives null URLs, null text and icon_boy.
    if ((dirtyFlags & 0x3L) != 0) {

        com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.avatar, viewModelAvatar, 0, 0, false);
        com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.level, viewModelUserLevel, 0, 0, false);
        com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.levelAnchor, viewModelAnchorLevel, 0, 0, false);
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // text, so an unchanged name causes no relayout.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUsername);
        // The sex view receives a drawable resource id rather than a URL, so it goes through
        // bindImage instead of bindImageUrl.
        com.evvovia.util.utils.BindingAdapters.bindImage(this.sex, viewModelSexBoyMipmapIconBoyViewModelSexGirlMipmapIconGirlViewModelSexView);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, viewModelSignature);
    }
  }
}
