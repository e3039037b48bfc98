/*
 * Holds the single TextView of the item_video_play_tag layout and an AppHotSort variable whose
 * name fills it. inflate builds a new row from that layout, and bind wraps an existing one.
 * setBean, implemented by the subclass, stores the value and schedules the bind that writes the
 * tag text.
 */
package com.evvovia.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.libuser.model.AppHotSort;
import com.evvovia.shortvideo.R;

public abstract class ItemVideoPlayTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTag;

    /**
     * Null until setBean runs; it is read when the scheduled bind executes and returned by
     * getBean.
     */
    @Bindable
    protected AppHotSort mBean;

    protected ItemVideoPlayTagBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
    }

    /**
     * The view is updated on the scheduled rebind, not inside this call, and a null bean is
     * accepted.
     */
    public abstract void setBean(@Nullable AppHotSort bean);

    @Nullable
    public AppHotSort getBean() {
        return mBean;
    }

    @NonNull
    public static ItemVideoPlayTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoPlayTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the tag layout id, which keeps this binding paired
        // with item_video_play_tag.
        return ViewDataBinding.<ItemVideoPlayTagBinding>inflateInternal(inflater, R.layout.item_video_play_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoPlayTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoPlayTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is not attached to anything and must be added by the caller.
        return ViewDataBinding.<ItemVideoPlayTagBinding>inflateInternal(inflater, R.layout.item_video_play_tag, null, false, component);
    }

    public static ItemVideoPlayTagBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoPlayTagBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_video_play_tag.
        return (ItemVideoPlayTagBinding)bind(component, view, R.layout.item_video_play_tag);
    }
}
