/*
 * Builds the DialogFragment's own Dialog in onCreateDialog from four subclass hooks: theme,
 * layout, cancel rule and window setup. mContext is set in onAttach, which runs before
 * onCreateDialog.
 */
package com.evvovia.base.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: a dialog in getDialogStyle() showing getLayoutId() (mRootView),
 * cancelable as canCancel() says, its window set up by setWindowAttributes().
 */
public abstract class BaseDialog extends DialogFragment {
    protected Context mContext;
    protected View mRootView;

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        // With a null parent, the layout_ attributes on the layout's root are not applied, so size
        // belongs in setWindowAttributes.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        // DialogFragment applies its own cancelable flag to the dialog after onCreateDialog, so
        // setting it here keeps the fragment and the dialog in step.
        setCancelable(canCancel());
        Window window = dialog.getWindow();
        // When the dialog has no window, the window hook is skipped.
        if (window != null) {
            setWindowAttributes(window);
        }
        return dialog;
    }
}
