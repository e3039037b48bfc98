/*
 * Abstract binding for the settings screen that exposes its eight TextViews as public final
 * fields, filled by the concrete subclass from the mapped views. The static inflate overloads and
 * bind go through DataBindingUtil's default component, which chooses the implementation class from
 * the layout id. Callers read the fields directly to attach listeners or text.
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
 * Holds the views of R.layout.activity_setting_app.
 */
public abstract class ActivitySettingAppBinding extends ViewDataBinding {
    /**
     * Marked non-null, on the assumption that the layout contains a view with this id whenever the
     * binding is built.
     */
    @NonNull
    public final android.widget.TextView tvAboutUs;

    @NonNull
    public final android.widget.TextView tvAccountCancellation;

    @NonNull
    public final android.widget.TextView tvLogout;

    @NonNull
    public final android.widget.TextView tvMsgSetting;

    @NonNull
    public final android.widget.TextView tvPhoneSetting;

    @NonNull
    public final android.widget.TextView tvPowerSetting;

    @NonNull
    public final android.widget.TextView tvPrivacySetting;

    @NonNull
    public final android.widget.TextView tvYoungPattern;


    /**
     * Parameter order is positional: the subclass passes casts of fixed array slots, so reordering
     * these parameters silently swaps views between fields.
     */
    protected ActivitySettingAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvAboutUs,
            android.widget.TextView tvAccountCancellation,
            android.widget.TextView tvLogout,
            android.widget.TextView tvMsgSetting,
            android.widget.TextView tvPhoneSetting,
            android.widget.TextView tvPowerSetting,
            android.widget.TextView tvPrivacySetting,
            android.widget.TextView tvYoungPattern) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAboutUs = tvAboutUs;
        this.tvAccountCancellation = tvAccountCancellation;
        this.tvLogout = tvLogout;
        this.tvMsgSetting = tvMsgSetting;
        this.tvPhoneSetting = tvPhoneSetting;
        this.tvPowerSetting = tvPowerSetting;
        this.tvPrivacySetting = tvPrivacySetting;
        this.tvYoungPattern = tvYoungPattern;
    }

    @NonNull
    public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout params and
        // the inflated view is not added to it.
        return ViewDataBinding.<ActivitySettingAppBinding>inflateInternal(inflater, R.layout.activity_setting_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root view of the XML are not applied.
        return ViewDataBinding.<ActivitySettingAppBinding>inflateInternal(inflater, R.layout.activity_setting_app, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingAppBinding bind(@NonNull View view) {
        // Works only on a view inflated from activity_setting_app; the result is cast to this
        // type.
        return (ActivitySettingAppBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting_app);
    }
}
