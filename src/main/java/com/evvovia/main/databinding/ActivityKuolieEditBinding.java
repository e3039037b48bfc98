/*
 * Declares typed references to the views of the activity_kuolie_edit layout, plus static entry
 * points that either inflate that layout or attach to a tree already inflated from it. Each
 * factory hands off to ViewDataBinding, which builds the binding object for this layout id; the
 * constructor only stores the views it is given. Callers reach the views through the public fields
 * instead of looking them up by id.
 */
package com.evvovia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.main.R;

public abstract class ActivityKuolieEditBinding extends ViewDataBinding {
    /**
     * Each view field is final, marked non-null and set once in the constructor, so a reference
     * stays the same for the binding's whole lifetime.
     */
    @NonNull
    public final TextView btClearContent;
    @NonNull
    public final TextView btClearTitle;
    @NonNull
    public final TextView btPeople;
    @NonNull
    public final EditText etContentInput;
    @NonNull
    public final TextView etDescription;
    @NonNull
    public final EditText etTitleInput;
    @NonNull
    public final LinearLayout ivKuolieBack;
    @NonNull
    public final TextView ivPreview;
    @NonNull
    public final FrameLayout layoutBottom;
    @NonNull
    public final RecyclerView recyclerViewPicture;
    @NonNull
    public final Spinner spinner1;
    @NonNull
    public final Spinner spinner2;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final View viewStatusBar;

    /**
     * Receives the views already found in the inflated tree, in this fixed parameter order.
     * _localFieldCount is the number of observable fields the binding tracks and goes straight to
     * the base class.
     */
    protected ActivityKuolieEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btClearContent, TextView btClearTitle, TextView btPeople, EditText etContentInput, TextView etDescription, EditText etTitleInput, LinearLayout ivKuolieBack, TextView ivPreview, FrameLayout layoutBottom, RecyclerView recyclerViewPicture, Spinner spinner1, Spinner spinner2, TextView tvNum, TextView tvSave, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClearContent = btClearContent;
        this.btClearTitle = btClearTitle;
        this.btPeople = btPeople;
        this.etContentInput = etContentInput;
        this.etDescription = etDescription;
        this.etTitleInput = etTitleInput;
        this.ivKuolieBack = ivKuolieBack;
        this.ivPreview = ivPreview;
        this.layoutBottom = layoutBottom;
        this.recyclerViewPicture = recyclerViewPicture;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.tvNum = tvNum;
        this.tvSave = tvSave;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityKuolieEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the application-wide default binding component, which stays null unless one was
        // set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKuolieEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root is used only to work out layout parameters, and the
        // caller must add the returned root view itself.
        return (ActivityKuolieEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_kuolie_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityKuolieEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKuolieEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout_ attributes on the layout's root element have no
        // parent to resolve against.
        return (ActivityKuolieEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_kuolie_edit, (ViewGroup)null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from activity_kuolie_edit, because the layout
     * id passed on decides which binding is built for it.
     */
    public static ActivityKuolieEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKuolieEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityKuolieEditBinding)bind(component, view, R.layout.activity_kuolie_edit);
    }
}
