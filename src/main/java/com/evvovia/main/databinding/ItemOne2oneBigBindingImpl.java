/*
 * Binds a HomeO2OData model to the item_one2one_big views: the avatar and cover images get URLs
 * built from headImg and sourceCover, and a text view shows username. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings later takes and clears those bits and writes the views. The constructor resolves
 * the inflated tree into an index array, hands the views with public fields to the base class,
 * keeps three bound views privately, then forces a first bind. No observable fields are watched,
 * so edits to the model after setViewModel show up only after another setViewModel or
 * invalidateAll.
 */
package com.evvovia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.libuser.model.HomeO2OData;
import com.evvovia.main.BindingCodes;
import com.evvovia.main.R;

public class ItemOne2oneBigBindingImpl extends ItemOne2oneBigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 to 3 hold views that carry binding
        // expressions, so the id-only views start at slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_all, 4);
        sViewsWithIds.put(R.id.ivLiveState, 5);
        sViewsWithIds.put(R.id.tvLiveState, 6);
        sViewsWithIds.put(R.id.card_video, 7);
        sViewsWithIds.put(R.id.iv_thumb, 8);
        sViewsWithIds.put(R.id.ll_name, 9);
        sViewsWithIds.put(R.id.ll_noble, 10);
        sViewsWithIds.put(R.id.tv_noble_name, 11);
        sViewsWithIds.put(R.id.tv_noble_discount, 12);
        sViewsWithIds.put(R.id.ll_voice, 13);
        sViewsWithIds.put(R.id.tv_voice, 14);
        sViewsWithIds.put(R.id.tvVoiceUnit, 15);
        sViewsWithIds.put(R.id.ll_video, 16);
        sViewsWithIds.put(R.id.tv_video, 17);
        sViewsWithIds.put(R.id.tvVideoUnit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemOne2oneBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, slots 0 to 18, matching the highest index placed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemOne2oneBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks one slot: the avatar comes from slot 3, a bound view, and the other
        // views from the id slots set in the static block; the 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.evvovia.util.view.ItemLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags the mapper used to locate the bound views, on the avatar here and on the
        // three private views below.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on that view can find
        // it.
        setRootTag(root);
        // Queues the first bind, so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 replaces the all-ones start value and marks a full
                // invalidation, and either bit makes executeBindings redo every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by the constructor until the
            // first executeBindings runs.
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
            setViewModel((HomeO2OData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeO2OData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings uses for its read-and-clear, so the
            // bit is not lost between that read and that clear.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the viewModel property are notified before the rebind is requested.
        notifyPropertyChanged(BindingCodes.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered, so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change made while the views are being
            // written sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every value below comes from the same model even if
        // setViewModel runs meanwhile.
        com.evvovia.libuser.model.HomeO2OData viewModel = mViewModel;
        java.lang.String viewModelSourceCover = null;
        java.lang.String viewModelHeadImg = null;
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelSourceCoverJavaLangStringQImageView25500x5004Q90 = null;
        int androidxDatabindingViewDataBindingViewsViewRbidBgErrorColor = 0;
        int androidxDatabindingViewDataBindingViewsViewRbidIcLauncher = 0;

        // Mask 0x3 covers both the viewModel bit and the invalidation bit, so either kind of
        // change recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

            // placeholder and error images are plain resource ids
            androidxDatabindingViewDataBindingViewsViewRbidBgErrorColor = R.drawable.bg_error_color;
            androidxDatabindingViewDataBindingViewsViewRbidIcLauncher = R.mipmap.ic_launcher;

            // With a null model all three strings stay null; the cover suffix is then skipped too,
            // since it is appended only to a non-null sourceCover, e.g. "a.jpg" becomes
            // "a.jpg?imageView2/5/w/500/h/500/q/90".
            if (viewModel != null) {
                // read viewModel.headImg
                viewModelHeadImg = viewModel.headImg;
                // read viewModel.username
                viewModelUsername = viewModel.username;
                // read viewModel.sourceCover
                viewModelSourceCover = viewModel.sourceCover;
            }
            // read viewModel.sourceCover + "?imageView2/5/w/500/h/500/q/90"
            viewModelSourceCoverJavaLangStringQImageView25500x5004Q90 = viewModelSourceCover != null ? viewModelSourceCover + "?imageView2/5/w/500/h/500/q/90" : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar passes the launcher icon in both resource arguments, and the final false
            // goes to bindImageUrl unchanged.
            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.ivAvatar, viewModelHeadImg, androidxDatabindingViewDataBindingViewsViewRbidIcLauncher, androidxDatabindingViewDataBindingViewsViewRbidIcLauncher, false);
            // The cover passes 0 in the first resource argument and the error colour drawable in
            // the second.
            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.mboundView1, viewModelSourceCoverJavaLangStringQImageView25500x5004Q90, 0, androidxDatabindingViewDataBindingViewsViewRbidBgErrorColor, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
