/*
 * Writes an AnchorItem into an edit row. The title goes into tvItemTitle, and tvItemContent gets
 * the url or, when that is empty, the imageUrl, with a text colour that tells the two cases apart.
 * setBean stores the bean, sets the one dirty bit, queues a rebind and then notifies the bean
 * property. executeBindings clears the flags and recomputes both views from the current bean on
 * every pass.
 */
package com.evvovia.anchorcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.anchorcenter.R;

public class ItemEditAnchorBindingImpl extends ItemEditAnchorBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutItemEdit, 1);
        sViewsWithIds.put(R.id.tvItemTitle, 2);
        // The three ids fill slots 1 to 3 of the bindings array and go to the parent as
        // layoutItemEdit, tvItemTitle and tvItemContent.
        sViewsWithIds.put(R.id.tvItemContent, 3);
    }

    /**
     * Starts with all bits set, so a bind counts as pending before the constructor's invalidateAll
     * sets the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemEditAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemEditAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the AnchorCenterConstants.first id is taken; a value that is neither an AnchorItem
        // nor null fails on this cast.
        if (com.evvovia.anchorcenter.AnchorCenterConstants.first == variableId) {
            setBean((com.evvovia.anchorcenter.model.AnchorItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.evvovia.anchorcenter.model.AnchorItem bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        notifyPropertyChanged(com.evvovia.anchorcenter.AnchorCenterConstants.first);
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
        com.evvovia.anchorcenter.model.AnchorItem bean = mBean;
        // the value filled in, else the hint
        tvItemTitle.setText(bean == null ? null : bean.title);
        // TextUtils.isEmpty treats both a null and a zero-length url as empty, and a null bean
        // counts as empty too.
        boolean empty = bean == null || android.text.TextUtils.isEmpty(bean.url);
        // Worked cases: url "a" shows "a"; an empty url with imageUrl "b" shows "b"; a null bean
        // shows null, because the inner check guards the imageUrl read.
        tvItemContent.setText(empty ? (bean == null ? null : bean.imageUrl) : bean.url);
        // Two opaque ARGB colours: the first for the empty case, the second when a url is shown; a
        // null bean takes the empty-case colour.
        tvItemContent.setTextColor(empty ? 0xFF999999 : 0xFF333333);
    }
}
