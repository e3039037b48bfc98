package com.evvovia.util.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Shows a dialog in the given style with the given layout, and answers it.
 */
public class DialogFactory {

    public static Dialog createDialog(Context context, int style, int layoutId, boolean cancelable, boolean cancelOnTouchOutside) {
        Dialog dialog = new Dialog(context, style);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        return dialog;
    }
}
