/*
 * Builds the activity_customer_room binding by walking the inflated tree once into a twenty-slot
 * array and handing each slot to the parent constructor, which stores it in a final field. Slots 0
 * and 1 hold the root FrameLayout and the container LinearLayout, and slots 2 to 19 come from the
 * id table below. The layout has no variables or observable fields, so the dirty-flag methods only
 * record, test and clear a rebind request in mDirtyFlags under the instance lock.
 */
package com.evvovia.imjmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvovia.imjmessage.R;

public class ActivityCustomerRoomBindingImpl extends ActivityCustomerRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value its slot. Ids absent from this table are not
        // captured, and slots 0 and 1 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 2);
        sViewsWithIds.put(R.id.backIv, 3);
        sViewsWithIds.put(R.id.tvTitleName, 4);
        sViewsWithIds.put(R.id.refreshChatMsg, 5);
        sViewsWithIds.put(R.id.rvChatMsg, 6);
        sViewsWithIds.put(R.id.ivPicture1, 7);
        sViewsWithIds.put(R.id.etInput, 8);
        sViewsWithIds.put(R.id.ivFace, 9);
        sViewsWithIds.put(R.id.layoutChatTop, 10);
        sViewsWithIds.put(R.id.layoutTopAvatar, 11);
        sViewsWithIds.put(R.id.ivTopAvatar, 12);
        sViewsWithIds.put(R.id.ivTopNobleAvatarFrame, 13);
        sViewsWithIds.put(R.id.layoutTopName, 14);
        sViewsWithIds.put(R.id.tvTopName, 15);
        sViewsWithIds.put(R.id.layoutTopSex, 16);
        sViewsWithIds.put(R.id.ivTopGrade, 17);
        sViewsWithIds.put(R.id.tvTopTime, 18);
        sViewsWithIds.put(R.id.tvTopContent, 19);
    }

    public ActivityCustomerRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the 18 ids in sViewsWithIds plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, backIv comes from slot 3, matching
        // R.id.backIv in the table, while container takes slot 1 and layoutChatRoot takes slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (EditText) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (RoundedImageView) bindings[12]
            , (ImageView) bindings[17]
            , (ImageView) bindings[13]
            , (FrameLayout) bindings[0]
            , (RelativeLayout) bindings[10]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (SmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (View) bindings[2]
            );
        // Clears the tags on the two views held at slots 1 and 0, once both are stored in fields.
        this.container.setTag(null);
        this.layoutChatRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full rebind as pending. executeBindings has nothing to apply and
                // only resets the flag to 0.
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
}
