/*
 * Base type for the simple_text binding. It holds both text views plus the bean and click callback
 * that the generated subclass stores through setBean and setCallback. getBean returns the last
 * bean set, or null before any.
 */
package com.evvovia.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.base.bean.SimpleTextBean;
import com.evvovia.util.callback.ItemClickCallback;

/**
 * Binding for R.layout.simple_text: a text shown unchosen (text) and chosen (text2).
 */
public abstract class SimpleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text2;

    /**
     * The subclass reads it when bindings run and when the row is clicked.
     */
    @Bindable
    protected SimpleTextBean mBean;

    /**
     * Only the subclass's click listener reads it; no getter is declared.
     */
    @Bindable
    protected ItemClickCallback<SimpleTextBean> mCallback;

    protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.text2 = text2;
    }

    public abstract void setBean(@Nullable SimpleTextBean bean);

    public abstract void setCallback(@Nullable ItemClickCallback<SimpleTextBean> callback);

    @Nullable
    public SimpleTextBean getBean() {
        return mBean;
    }
}
