/*
 * Abstract binding for a settings list item with no public view fields and two bindable variables:
 * a click callback typed on ApiUserIndexNode and the node itself. The setters are abstract and
 * implemented by the generated subclass, while the getters return whatever was last stored. The
 * static inflate overloads and bind use DataBindingUtil's default component with item_setting.
 */
package com.evvovia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvovia.me.R;

/**
 * Holds the views of R.layout.item_setting and its variables callback, viewModel.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setCallback can store into it; null until set.
     */
    @Bindable
    protected com.evvovia.util.callback.ItemClickCallback<com.evvovia.buscommon.modeldo.ApiUserIndexNode> mCallback;

    /**
     * The node this row shows, stored by setViewModel; null until set.
     */
    @Bindable
    protected com.evvovia.buscommon.modeldo.ApiUserIndexNode mViewModel;


    /**
     * Takes no view parameters, so views are reachable only through the subclass's own fields.
     */
    protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the callback for the row's bound expressions.
     */
    public abstract void setCallback(@Nullable com.evvovia.util.callback.ItemClickCallback<com.evvovia.buscommon.modeldo.ApiUserIndexNode> callback);

    @Nullable
    public com.evvovia.util.callback.ItemClickCallback<com.evvovia.buscommon.modeldo.ApiUserIndexNode> getCallback() {
        return mCallback;
    }

    /**
     * Stores the node the row binds to.
     */
    public abstract void setViewModel(@Nullable com.evvovia.buscommon.modeldo.ApiUserIndexNode viewModel);

    @Nullable
    public com.evvovia.buscommon.modeldo.ApiUserIndexNode getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the root supplies layout params only and
        // the view is not added.
        return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSettingBinding bind(@NonNull View view) {
        // Works only on a view inflated from item_setting, because the result is cast to this
        // type.
        return (ItemSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_setting);
    }
}
