/*
 * Binds one short-video list item to an AppHomeHallDTO: the avatar image, the cover thumbnail,
 * compact like and comment counts, and an icon shown for one source type only. setViewModel stores
 * the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings consumes both
 * bits through the mask 0x3, reads each field once and then updates every bound view. All access
 * to the flags happens under synchronized(this). A null view model binds null image URLs and zero
 * counts, and it hides the icon.
 */
package com.evvovia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.BindingCodes;
import com.evvovia.main.R;

public class ItemShortVideoBindingImpl extends ItemShortVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutZan, 6);
        // layoutZan and ivImagesShadow are found by id in slots 6 and 7. The binding never writes
        // to them, so the constructor leaves their tags untouched.
        sViewsWithIds.put(R.id.ivImagesShadow, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7: the tagged views take 0 to 5 and the two views found
        // by id take 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.evvovia.util.view.MaskImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.evvovia.util.view.ItemLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            );
        // These calls clear the tags of the views that mapBindings found by tag, and setRootTag
        // then records this binding on the root view.
        this.ivAvatar.setTag(null);
        this.ivThumb.setTag(null);
        this.layoutShortVideo.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind is queued only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x2.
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
        if (BindingCodes.viewModel == variableId) {
            setViewModel((com.evvovia.buscommon.AppHomeHallDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvovia.buscommon.AppHomeHallDTO ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a full-rebind bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingCodes.viewModel);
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
            // Copying and clearing the flags under the lock means changes made during this pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvovia.buscommon.AppHomeHallDTO viewModel = mViewModel;
        java.lang.String viewModelHeadImg = null;
        // The ints default to 0, so with a null view model both counts are formatted from 0, and a
        // sourceType of 0 hides the icon.
        int viewModelLikeNum = 0;
        java.lang.String stringFormatCompactCountViewModelLikeNum = null;
        java.lang.String stringFormatCompactCountViewModelCommentNum = null;
        // Example: a cover of "v.jpg" becomes "v.jpg" plus the resize query. A null cover stays
        // null, so ivThumb gets a null URL instead of the query alone.
        java.lang.String viewModelSourceCover = null;
        int viewModelCommentNum = 0;
        int viewModelSourceType = 0;
        // Example: a sourceType of 13 gives View.VISIBLE, while 0, 12 or 14 give View.GONE.
        int viewModelSourceType13ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.headImg
                    viewModelHeadImg = viewModel.headImg;
                    // read viewModel.likeNum
                    viewModelLikeNum = viewModel.likeNum;
                    // read viewModel.commentNum
                    viewModelCommentNum = viewModel.commentNum;
                    // read viewModel.sourceCover
                    viewModelSourceCover = viewModel.sourceCover;
                    // read viewModel.sourceType
                    viewModelSourceType = viewModel.sourceType;
                }


                // read com.evvovia.util.utils.StringUtil.formatCompactCount(viewModel.likeNum)
                stringFormatCompactCountViewModelLikeNum = com.evvovia.util.utils.StringUtil.formatCompactCount(viewModelLikeNum);
                // read com.evvovia.util.utils.StringUtil.formatCompactCount(viewModel.commentNum)
                stringFormatCompactCountViewModelCommentNum = com.evvovia.util.utils.StringUtil.formatCompactCount(viewModelCommentNum);
                // read viewModel.sourceCover with the image resize parameters appended
                viewModelSourceCover = viewModelSourceCover != null ? viewModelSourceCover + "?imageView2/2/w/500/h/500/q/90" : null;


                // read viewModel.sourceType == 13
                boolean viewModelSourceType13 = (viewModelSourceType) == (13);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSourceType13) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.sourceType == 13 ? View.VISIBLE : View.GONE
                viewModelSourceType13ViewVISIBLEViewGONE = (viewModelSourceType13) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar and the thumbnail use the same adapter; they differ in the URL and in the
            // drawable resource passed as the fourth argument.
            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.ivAvatar, viewModelHeadImg, 0, R.mipmap.ic_launcher, false);
            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.ivThumb, viewModelSourceCover, 0, R.drawable.bg_error_color, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatCompactCountViewModelLikeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatCompactCountViewModelCommentNum);
            // mboundView4 is the only view whose visibility depends on sourceType; the other views
            // are rebound on every pass that matches 0x3.
            this.mboundView4.setVisibility(viewModelSourceType13ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
