/*
 * The six-argument showDialog builds, shows and returns the dialog. The four-argument overloads
 * pass empty button texts, which fall back to the fixed labels. showConfirmDialog with button
 * texts only forwards them.
 */
package com.evvovia.util.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * A yes/no question; the listener hears the confirm button.
 */
public class DialogUtils {

    public interface ConfirmDialogListener {
        void onConfirm();

        /**
         * A default no-op, so a listener may implement onConfirm alone.
         */
        default void onCancel() {
        }
    }

    public static Dialog showDialog(Context context, String title, String message, String cancelText, String confirmText, final ConfirmDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null or empty title or message is left out rather than shown blank.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        // A null or empty cancelText falls back to the fixed label; the same holds for confirmText
        // below.
        builder.setNegativeButton(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each button dismisses before calling the listener. The back key and an outside
                // touch call neither listener method.
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        builder.setPositiveButton(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public static Dialog showConfirmDialog(Context context, String title, String message, String cancelText, String confirmText, ConfirmDialogListener listener) {
        return showDialog(context, title, message, cancelText, confirmText, listener);
    }

    public static Dialog showConfirmDialog(Context context, String title, String message, ConfirmDialogListener listener) {
        // Empty strings select both default labels.
        return showDialog(context, title, message, "", "", listener);
    }

    public static Dialog showConfirm(Context context, String title, String message, ConfirmDialogListener listener) {
        return showDialog(context, title, message, "", "", listener);
    }

    /**
     * Same as showConfirm and the four-argument showConfirmDialog.
     */
    public static Dialog showDialog(Context context, String title, String message, ConfirmDialogListener listener) {
        return showDialog(context, title, message, "", "", listener);
    }
}
