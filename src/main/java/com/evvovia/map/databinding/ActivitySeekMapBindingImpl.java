/*
 * Concrete binding for the seek-map screen, with no bound variables. Construction walks the root
 * into a nine-slot array via mapBindings. It passes slots 1 to 8 to the parent as its view fields,
 * keeps slot 0 as the root linear layout, tags the root and marks itself dirty. executeBindings
 * then only resets the dirty flag, since nothing is bound. Dirty state is guarded by the instance
 * lock.
 */
package com.evvovia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.evvovia.map.R;

/**
 * <p>This is generated code, do not modify.
 * <p>It is binding class for layout: [activity_seek_map.xml]
 */
@SuppressWarnings("unchecked")
public class ActivitySeekMapBindingImpl extends ActivitySeekMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 8; slot 0 is reserved for the root layout.
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.layoutAddress, 2);
        sViewsWithIds.put(R.id.etAddress, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.rvLocationSearch, 6);
        sViewsWithIds.put(R.id.layoutSearch, 7);
        sViewsWithIds.put(R.id.rvSearch, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySeekMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus eight id-mapped views; the size must grow if a slot above
        // 8 is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySeekMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, etAddress
        // comes from slot 3 and ivAvatar from slot 5, so a wrong index here casts the wrong view
        // or throws ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (RoundedImageView) bindings[5]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[7]
            , (MapView) bindings[1]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it keeps hasPendingBindings true until
                // executeBindings clears it.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
