/*
 * showTipDialog builds, shows and returns the notice; show, showDialog and showSimpleDialog only
 * call it.
 */
package com.evvovia.util.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A notice with one button; onDismiss (may be null) runs when it closes.
 */
public class CommonDialogUtil {

    public static Dialog showTipDialog(Context context, String message, DialogInterface.OnDismissListener onDismiss) {
        // The button has a null click listener, so it just closes the notice, which then runs
        // onDismiss.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .create();
        // Every way the notice closes goes through dismiss, so each ends here.
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
        return dialog;
    }

    public static Dialog show(Context context, String message, DialogInterface.OnDismissListener onDismiss) {
        return showTipDialog(context, message, onDismiss);
    }

    public static Dialog showDialog(Context context, String message, DialogInterface.OnDismissListener onDismiss) {
        return showTipDialog(context, message, onDismiss);
    }

    public static Dialog showSimpleDialog(Context context, String message, DialogInterface.OnDismissListener onDismiss) {
        return showTipDialog(context, message, onDismiss);
    }
}
