/*
 * Passes its three arguments unchanged to CommonDialogUtil.showTipDialog and returns that dialog.
 */
package com.evvovia.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Another name for CommonDialogUtil's notice.
 */
public class DialogUtil {

    public static Dialog showTipDialog(Context context, String message, DialogInterface.OnDismissListener onDismiss) {
        return CommonDialogUtil.showTipDialog(context, message, onDismiss);
    }
}
