/*
 * Declares the views and the bindable mViewModel of the item_video_comment layout, along with
 * static ways to obtain a binding for it. The inflate overloads that take no component fill in the
 * default from DataBindingUtil and pass it to the overloads that call inflateInternal with
 * R.layout.item_video_comment. bind does the same for a view that is already inflated. Subclasses
 * supply setViewModel, while getViewModel only returns the stored field.
 */
package com.evvovia.shortvideo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.modelvo.ApiShortVideoComments;
import com.evvovia.util.view.MySpannableTextView;

public abstract class ItemVideoCommentBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final RelativeLayout layoutComment;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final MySpannableTextView tvName;

    @Bindable
    protected ApiShortVideoComments mViewModel;

    /**
     * Only stores the views it is given; the subclass decides which slot of its bindings array
     * each one comes from.
     */
    protected ItemVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar, RelativeLayout layoutComment, TextView tvComment, MySpannableTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutComment = layoutComment;
        this.tvComment = tvComment;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemVideoCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers of this overload need none of their own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_video_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root has no parent until
        // the caller adds it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_video_comment, null, false, component);
    }

    public static ItemVideoCommentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVideoCommentBinding)bind(component, view, R.layout.item_video_comment);
    }

    public abstract void setViewModel(@Nullable ApiShortVideoComments ViewModel);
    @Nullable
    public ApiShortVideoComments getViewModel() {
        return mViewModel;
    }

}
