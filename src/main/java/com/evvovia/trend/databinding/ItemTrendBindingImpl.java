/*
 * Concrete binding for item_trend. The static SparseIntArray gives each of the 22 view ids a slot
 * from 1 to 22. mapBindings fills a 23-slot array whose slot 0 is the root LinearLayout, and the
 * private constructor casts each slot to its view type in the parent's parameter order. The layout
 * has no variables or observed fields, so the binding only keeps a dirty flag: invalidateAll sets
 * 0x1 and requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * clears it. Callers therefore set all view content themselves through the public fields.
 */
package com.evvovia.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.trend.R;

public class ItemTrendBindingImpl extends ItemTrendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indices into the bindings array; for example R.id.coverIv maps to
        // 14, so bindings[14] becomes coverIv.
        sViewsWithIds.put(R.id.avatarIv, 1);
        sViewsWithIds.put(R.id.layoutDate, 2);
        sViewsWithIds.put(R.id.tvDateDay, 3);
        sViewsWithIds.put(R.id.tvDateMonth, 4);
        sViewsWithIds.put(R.id.layoutUserName, 5);
        sViewsWithIds.put(R.id.nameTv, 6);
        sViewsWithIds.put(R.id.ivZhenrenImg, 7);
        sViewsWithIds.put(R.id.ivNobleGrade, 8);
        sViewsWithIds.put(R.id.tvAddTime, 9);
        sViewsWithIds.put(R.id.layoutSex, 10);
        sViewsWithIds.put(R.id.tvTopic, 11);
        sViewsWithIds.put(R.id.tvContent, 12);
        sViewsWithIds.put(R.id.layoutVideo, 13);
        sViewsWithIds.put(R.id.coverIv, 14);
        sViewsWithIds.put(R.id.rvPictures, 15);
        sViewsWithIds.put(R.id.layoutAddress, 16);
        sViewsWithIds.put(R.id.tvAddress, 17);
        sViewsWithIds.put(R.id.tvLike, 18);
        sViewsWithIds.put(R.id.tvComment, 19);
        sViewsWithIds.put(R.id.ivHello, 20);
        sViewsWithIds.put(R.id.ivHello2, 21);
        sViewsWithIds.put(R.id.tvShare, 22);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are the root in slot 0 plus the 22 mapped views in slots 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's alphabetical parameters, so coverIv comes from slot 14 in
        // second place and ivHello from slot 20 in third.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (RoundedImageView) bindings[14]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then tags the root, which lets bind find this
        // binding again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame calls executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean an invalidation has not yet been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and its value discarded, because item_trend declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view expressions are bound, so executing bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
