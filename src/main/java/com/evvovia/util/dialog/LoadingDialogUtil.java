/*
 * Builds the loading dialog from a style and a layout. Every shorter overload ends in the
 * six-argument createLoadingDialog, and show is the only one that also puts the dialog on screen.
 * The caller keeps the returned Dialog to dismiss it later.
 */
package com.evvovia.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.evvovia.util.R;

/**
 * The "please wait" dialog: a spinner and an optional line of text. The caller shows and
 * dismisses it.
 */
public class LoadingDialogUtil {

    /**
     * Text appears only if the layout holds a TextView with id tvLoadingText; a missing view, null
     * text or empty text leaves the layout's own text unchanged.
     */
    public static Dialog createLoadingDialog(Context context, int style, int layoutId, boolean cancelable, boolean cancelOnTouchOutside, String text) {
        Dialog dialog = new Dialog(context, style);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        TextView textView = dialog.findViewById(R.id.tvLoadingText);
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        return dialog;
    }

    public static Dialog create(Context context, int style, int layoutId, boolean cancelable, boolean cancelOnTouchOutside, String text) {
        return createLoadingDialog(context, style, layoutId, cancelable, cancelOnTouchOutside, text);
    }

    public static Dialog createLoadingDialog(Context context) {
        // Neither the back key nor a touch outside closes this default dialog, so the caller must
        // dismiss it.
        return createLoadingDialog(context, R.style.dialog2, R.layout.dialog_loading, false, false, null);
    }

    public static Dialog create(Context context) {
        return createLoadingDialog(context);
    }

    public static Dialog show(Context context) {
        Dialog dialog = createLoadingDialog(context);
        dialog.show();
        return dialog;
    }
}
