/*
 * Concrete binding for item_video_many_people. The root FrameLayout sits in slot 0 and six
 * children with ids in slots 1 to 6, which the constructor passes up in the abstract class's
 * order. mDirtyFlags marks 0x1 when setBean stores a bean and 0x2 on invalidateAll.
 * executeBindings clears them without touching any view, and setVariable accepts only
 * BindingCodes.bean.
 */
package com.evvovia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.main.BindingCodes;
import com.evvovia.main.R;

/**
 * Finds the views of R.layout.item_video_many_people by id; the variables are kept for the adapter that sets them.
 */
public class ItemVideoManyPeopleBindingImpl extends ItemVideoManyPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers decide which array entry each field receives in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.ivThumb, 2);
        sViewsWithIds.put(R.id.ivVideo, 3);
        sViewsWithIds.put(R.id.tvVideoCoin, 4);
        sViewsWithIds.put(R.id.ivVoice, 5);
        sViewsWithIds.put(R.id.tvVoiceCoin, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideoManyPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped ids, which is the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemVideoManyPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the abstract constructor, not the slots: ivThumb is slot 2, ivVideo 3,
        // ivVoice 5, tvVideoCoin 4, tvVoiceCoin 6 and videoView 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.VideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared and this binding is recorded on the root before the
        // first invalidate.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 with 0x2, then requestRebind schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setBean
            // or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false, telling the caller this layout lacks them. A non-null object of
        // the wrong type throws ClassCastException.
        if (BindingCodes.bean == variableId) {
            setBean((com.evvovia.libuser.model.ApiCfgPayCallOneVsOne) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBean(@Nullable com.evvovia.libuser.model.ApiCfgPayCallOneVsOne bean) {
        this.mBean = bean;
        synchronized(this) {
            // Right after construction the flags are 0x2, so setBean makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the bean before the rebind is requested.
        notifyPropertyChanged(BindingCodes.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
