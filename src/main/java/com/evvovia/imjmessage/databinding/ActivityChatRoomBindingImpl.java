/*
 * Concrete binding for activity_chat_room. It locates every view once at construction and passes
 * each one into the abstract parent's fields. A static table maps view ids to slots in the
 * bindings array that mapBindings fills. Views without ids are found by their binding tags
 * instead. The layout has no variables or expressions, so the dirty-flag methods only record and
 * clear whether a rebind is pending, and executeBindings has nothing to apply.
 */
package com.evvovia.imjmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvovia.imjmessage.R;

public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Indices 0 and 1 are absent: they hold
     * the root FrameLayout and the container LinearLayout, which are found by tag and not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 2);
        sViewsWithIds.put(R.id.backIv, 3);
        sViewsWithIds.put(R.id.tvTitleName, 4);
        sViewsWithIds.put(R.id.ivMore, 5);
        sViewsWithIds.put(R.id.tvFollow, 6);
        sViewsWithIds.put(R.id.layoutRank, 7);
        sViewsWithIds.put(R.id.ivContributionFirstAvatar, 8);
        sViewsWithIds.put(R.id.ivRank, 9);
        sViewsWithIds.put(R.id.layoutTips, 10);
        sViewsWithIds.put(R.id.tvTips, 11);
        sViewsWithIds.put(R.id.tvTipsClose, 12);
        sViewsWithIds.put(R.id.layoutUser, 13);
        sViewsWithIds.put(R.id.ivHot, 14);
        sViewsWithIds.put(R.id.tvStory, 15);
        sViewsWithIds.put(R.id.tvCity, 16);
        sViewsWithIds.put(R.id.viewWishList, 17);
        sViewsWithIds.put(R.id.refreshChatMsg, 18);
        sViewsWithIds.put(R.id.rvChatMsg, 19);
        sViewsWithIds.put(R.id.rvCommonWords, 20);
        sViewsWithIds.put(R.id.ivAudioRecord, 21);
        sViewsWithIds.put(R.id.ivChatTop, 22);
        sViewsWithIds.put(R.id.etInput, 23);
        sViewsWithIds.put(R.id.ivShortcut, 24);
        sViewsWithIds.put(R.id.ivCallVoice, 25);
        sViewsWithIds.put(R.id.ivCallVideo, 26);
        sViewsWithIds.put(R.id.ivPicture1, 27);
        sViewsWithIds.put(R.id.ivGift, 28);
        sViewsWithIds.put(R.id.ivFace, 29);
        sViewsWithIds.put(R.id.ivPicture2, 30);
        sViewsWithIds.put(R.id.ivRedEnvelope, 31);
        sViewsWithIds.put(R.id.layoutChatTop, 32);
        sViewsWithIds.put(R.id.layoutTopAvatar, 33);
        sViewsWithIds.put(R.id.ivTopAvatar, 34);
        sViewsWithIds.put(R.id.ivTopNobleAvatarFrame, 35);
        sViewsWithIds.put(R.id.layoutTopName, 36);
        sViewsWithIds.put(R.id.tvTopName, 37);
        sViewsWithIds.put(R.id.layoutTopSex, 38);
        sViewsWithIds.put(R.id.ivTopGrade, 39);
        sViewsWithIds.put(R.id.tvTopTime, 40);
        sViewsWithIds.put(R.id.tvTopContent, 41);
    }
    /**
     * Starts with all bits set, so a binding counts as pending until the first executeBindings.
     * The constructor then narrows this to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots cover indices 0 to 41. The highest index used is 41, for tvTopContent, so this
        // count must grow with any new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityChatRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered above. For example, backIv is put at 3 and read from
        // bindings[3]. The local field count 0 means no observable objects are watched.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.EditText) bindings[23]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[22]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[24]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[34]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[13]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[40]
                , (android.view.View) bindings[2]
                , (android.widget.ViewFlipper) bindings[17]
        );
        // Clears the binding tags that were used to find these two views once they have been
        // located.
        this.container.setTag(null);
        this.layoutChatRoot.setTag(null);
        // Tags the root with this binding so that a later bind() or getBinding() on the same view
        // returns this instance.
        setRootTag(root);

        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit, because no variables exist to claim others.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so setting an unknown variable is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change callback never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, because there are no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }
}
