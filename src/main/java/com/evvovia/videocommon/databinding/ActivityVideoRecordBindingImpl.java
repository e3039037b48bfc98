/*
 * Concrete binding for activity_video_record. It gathers id-carrying views into an array by slot
 * and passes them to the parent constructor in field order, with the id-less root in slot 0
 * becoming the root field. The layout has no variables or observable fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one synchronized dirty flag.
 */
package com.evvovia.videocommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvovia.videocommon.R;

public class ActivityVideoRecordBindingImpl extends ActivityVideoRecordBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index. The 15 ids take slots 1 to 15, and slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.layoutRight, 2);
        sViewsWithIds.put(R.id.layoutBottom, 3);
        sViewsWithIds.put(R.id.rgType, 4);
        sViewsWithIds.put(R.id.rbPicture, 5);
        sViewsWithIds.put(R.id.rbVideo, 6);
        sViewsWithIds.put(R.id.layoutUpload, 7);
        sViewsWithIds.put(R.id.tvUpload, 8);
        sViewsWithIds.put(R.id.tvUploadText, 9);
        sViewsWithIds.put(R.id.tvNext, 10);
        sViewsWithIds.put(R.id.tvDelete, 11);
        sViewsWithIds.put(R.id.layoutPicturePreview, 12);
        sViewsWithIds.put(R.id.ivPicturePreview, 13);
        sViewsWithIds.put(R.id.tvTakePictureConfirm, 14);
        sViewsWithIds.put(R.id.tvTakePictureCancel, 15);
    }

    public ActivityVideoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, for 15 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the constructor parameters. For instance, ivBack comes from slot 1
        // and the root field from slot 0. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // this.root is the field filled from slot 0, while setRootTag gets the constructor
        // parameter, which shadows the field. Clearing the tag comes before setRootTag records
        // this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables to track separately.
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
        // Accepts any variableId and ignores the value, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings turns false. No view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
