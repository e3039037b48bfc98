package com.evvovia.util.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog in the given style showing the given layout; the caller shows it.
 */
public class DialogFactory {

    public static Dialog createDialog(Context context, int style, int layoutId, boolean cancelable, boolean cancelOnTouchOutside) {
        Dialog dialog = new Dialog(context, style);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }
}
