/*
 * Binds one recommended-voice list item to an AppHomeHallDTO: setViewModel stores the object and
 * marks it dirty, and executeBindings later copies its cover, tab name, title and count into the
 * views. The only state is a long of dirty bits guarded by synchronized(this). Bit 0x1 means the
 * view model changed and bit 0x2 means everything was invalidated, so the mask 0x3 covers both.
 * The constructor calls invalidateAll last, after every view field is assigned, because that call
 * queues the first bind. A null view model is allowed: it leaves the texts null, shows the count
 * as "0", gives the cover a null URL and hides the tab label.
 */
package com.evvovia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.BindingCodes;
import com.evvovia.main.R;

public class ItemRecommendVoiceBindingImpl extends ItemRecommendVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the animation view is found by its id rather than by a tag. It therefore takes slot
        // 5 of the bindings array and, unlike the tagged views, is never cleared with setTag(null)
        // below.
        sViewsWithIds.put(R.id.ivVoiceAnimation, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRecommendVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array that mapBindings fills, one slot for each view
        // index from 0 to 5; index 0 is the root ItemLayout, which is passed on as rlAll.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecommendVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.evvovia.util.view.ItemLayout) bindings[0]
            );
        // Views that mapBindings found by tag have that tag cleared once they are matched, and
        // setRootTag then records this binding on the root view.
        this.cover.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.num.setTag(null);
        this.rlAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the full-rebind bit,
                // which executeBindings still matches through its 0x3 mask.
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
            // OR-ing keeps a full-rebind bit 0x2 that may already be pending.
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and queues another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every view below is bound from the same object
        // even if setViewModel runs meanwhile.
        com.evvovia.buscommon.AppHomeHallDTO viewModel = mViewModel;
        java.lang.String stringValueOfViewModelNums = null;
        // Example: a sourceCover of "a.jpg" becomes "a.jpg" followed by the resize query. A null
        // cover stays null instead of becoming the query alone.
        java.lang.String viewModelSourceCoverA = null;
        int viewModelNums = 0;
        java.lang.String viewModelSourceCover = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelTabName = null;
        // Example: a tabName of "" or null gives length 0 and View.GONE, while "Hot" gives length
        // 3 and View.VISIBLE.
        int viewModelTabNameLengthE0145ViewGONEViewVISIBLE = 0;

        // Example: after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
        // four reads and all five view updates run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nums
                    viewModelNums = viewModel.nums;
                    // read viewModel.sourceCover
                    viewModelSourceCover = viewModel.sourceCover;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.tabName
                    viewModelTabName = viewModel.tabName;
                }


                // read String.valueOf(viewModel.nums)
                stringValueOfViewModelNums = java.lang.String.valueOf(viewModelNums);
                // read viewModel.sourceCover with the image resize parameters appended
                viewModelSourceCoverA = viewModelSourceCover != null ? viewModelSourceCover + "?imageView2/5/w/360/h/360/q/90" : null;


                // read viewModel.tabName.length() == 0
                boolean viewModelTabNameLengthE0145 = (viewModelTabName != null ? viewModelTabName.length() : 0) == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTabNameLengthE0145) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.tabName.length() == 0 ? View.GONE : View.VISIBLE
                viewModelTabNameLengthE0145ViewGONEViewVISIBLE = (viewModelTabNameLengthE0145) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.evvovia.util.utils.BindingAdapters.bindImageUrl(this.cover, viewModelSourceCoverA, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTabName);
            this.mboundView2.setVisibility(viewModelTabNameLengthE0145ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            // The count goes through String.valueOf, so 42 shows as "42", and a null view model
            // leaves nums at 0, which shows as "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, stringValueOfViewModelNums);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
