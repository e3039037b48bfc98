/*
 * Binds one short-video list item from an ApiShortVideoDto and an ItemClickCallback to its views.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes bean data into the
 * views: the avatar, frame and thumbnail images, the comment and like counts, and two
 * visibilities. Clicks on the root ItemLayout reach _internalCallbackOnClick, which reads mBean
 * and mCallback at click time, so a new callback needs no view update.
 */
package com.evvovia.shortvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvovia.shortvideo.BR;
import com.evvovia.shortvideo.R;

public class ItemVideoClassifyBindingImpl extends ItemVideoClassifyBinding implements com.evvovia.shortvideo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expression get fixed slots in the bindings array:
        // layoutZan at 7 and ivImagesShadow at 8, out of the 9 slots passed to mapBindings, with
        // the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutZan, 7);
        sViewsWithIds.put(R.id.ivImagesShadow, 8);
    }
    // views
    @NonNull
    private final com.evvovia.util.view.ItemLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemVideoClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-entry array from the root's view tree, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVideoClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.evvovia.util.view.MaskImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags drops the binding tags the layout used to locate these views, now that
        // the views are held in fields.
        this.ivAvatar.setTag(null);
        this.ivNobleAvatarFrame.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (com.evvovia.util.view.ItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.evvovia.shortvideo.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 exists, so the first full pass installs a real click listener on
        // the root along with all bean-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped. That is
                // harmless because 0x4 already selects every update in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.callback == variableId) {
            setCallback((com.evvovia.util.callback.ItemClickCallback) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.evvovia.libuser.model.ApiShortVideoDto) variable);
        }
        else {
            // Unknown variable ids return false, so the caller can tell that this layout does not
            // declare the variable; the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.evvovia.util.callback.ItemClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 marks the callback. executeBindings has no branch for it alone, because the
            // click handler reads mCallback directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.evvovia.libuser.model.ApiShortVideoDto Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean; together with 0x4 it forms the 0x6 mask that reloads every
            // bean-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Bean
        com.evvovia.libuser.model.ApiShortVideoDto bean = mBean;
        // Callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.evvovia.util.callback.ItemClickCallback callback = mCallback;



        // sourceId is not checked, since mCallback2, created with id 1, is the only listener
        // routed here. A null callback makes the click do nothing, and a null bean is still passed
        // on.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(bean);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter called while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanThumb = null;
        int beanType = 0;
        int tvCommentAndroidStringTag = 0;
        int beanLikes = 0;
        int ivThumbAndroidDrawableBgError = 0;
        java.lang.String beanNobleAvatarFrame = null;
        int ivNobleAvatarFrameTolocationGoneHiddenVISIBLE = 0;
        int mboundView4TolocationGoneHiddenVISIBLE = 0;
        java.lang.String beanCommentsToTextView = null;
        java.lang.String beanAvatar = null;
        java.lang.String beanLikesToTextView = null;
        java.lang.String beanThumbJavaLangStringQ2FimageView2W500H500Q90 = null;
        com.evvovia.libuser.model.ApiShortVideoDto bean = mBean;
        int drawableIvAvatarAndroidDrawableIcon = 0;

        // With a null bean every local keeps its default: null thumb, avatar and frame URLs, type
        // 0, and counts of 0 for formatCompactCount.
        if ((dirtyFlags & 0x6L) != 0) {

                drawableIvAvatarAndroidDrawableIcon = R.mipmap.ic_launcher;
                ivThumbAndroidDrawableBgError = R.drawable.bg_error_color;

                if (bean != null) {
                    // read bean.thumb
                    beanThumb = bean.thumb;
                    // read bean.type
                    beanType = bean.type;
                    // read bean.likes
                    beanLikes = bean.likes;
                    // read bean.nobleAvatarFrame
                    beanNobleAvatarFrame = bean.nobleAvatarFrame;
                    // read bean.avatar
                    beanAvatar = bean.avatar;
                    // read bean.comments
                    tvCommentAndroidStringTag = bean.comments;
                }


                beanCommentsToTextView = com.evvovia.util.utils.StringUtil.formatCompactCount(tvCommentAndroidStringTag);
            beanLikesToTextView = com.evvovia.util.utils.StringUtil.formatCompactCount(beanLikes);
            // A fixed query is appended to the thumb URL. For example, "a.jpg" becomes
            // "a.jpg?imageView2/2/w/500/h/500/q/90". A null thumb stays null.
            beanThumbJavaLangStringQ2FimageView2W500H500Q90 = beanThumb != null ? beanThumb + "?imageView2/2/w/500/h/500/q/90" : null;

            boolean beanNobleAvatarFrameIsEmptyBeanNobleAvatarFrame = false;
            boolean beanTypeEq2 = false;
            // TextUtils.isEmpty is true for both null and an empty string, so a missing frame and
            // a blank frame are treated alike.
            beanNobleAvatarFrameIsEmptyBeanNobleAvatarFrame = android.text.TextUtils.isEmpty(beanNobleAvatarFrame);
            beanTypeEq2 = (beanType) == (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(beanNobleAvatarFrameIsEmptyBeanNobleAvatarFrame) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanTypeEq2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // For example, frame "f.png" with type 2 gives a visible frame and a visible
                // mboundView4. An empty frame with type 1 gives INVISIBLE for the frame, which
                // keeps its space, and GONE for mboundView4, which gives up its space.
                ivNobleAvatarFrameTolocationGoneHiddenVISIBLE = beanNobleAvatarFrameIsEmptyBeanNobleAvatarFrame ? View.INVISIBLE : View.VISIBLE;
                mboundView4TolocationGoneHiddenVISIBLE = beanTypeEq2 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Each loadImage call gets the URL plus two resource ids as its third and fourth
            // arguments: 0 and R.mipmap.ic_launcher for the avatar, 0 and 0 for the frame, 0 and
            // R.drawable.bg_error_color for the thumbnail.
            com.evvovia.util.utils.BindingAdapters.loadImage(this.ivAvatar, beanAvatar, 0, drawableIvAvatarAndroidDrawableIcon, false);
            this.ivNobleAvatarFrame.setVisibility(ivNobleAvatarFrameTolocationGoneHiddenVISIBLE);
            com.evvovia.util.utils.BindingAdapters.loadImage(this.ivNobleAvatarFrame, beanNobleAvatarFrame, 0, 0, false);
            com.evvovia.util.utils.BindingAdapters.loadImage(this.ivThumb, beanThumbJavaLangStringQ2FimageView2W500H500Q90, 0, ivThumbAndroidDrawableBgError, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCommentsToTextView);
            this.mboundView4.setVisibility(mboundView4TolocationGoneHiddenVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, beanLikesToTextView);
        }
        // Only a full refresh sets the listener; since mCallback2 never changes, setting it once
        // is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.isEmpty(bean.nobleAvatarFrame) ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): android.text.TextUtils.isEmpty(bean.nobleAvatarFrame) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): bean.type == 2 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): bean.type == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
