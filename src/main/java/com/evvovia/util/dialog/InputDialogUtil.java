/*
 * showInputDialog builds an EditText and puts it in an AlertDialog with cancel and confirm
 * buttons, then shows and returns the dialog. The two buttons are the only paths to the callback.
 */
package com.evvovia.util.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/**
 * Asks for one line of text (inputType 1: digits only) of at most maxLength characters; the
 * confirm button hands the text to the callback, the cancel button tells it so.
 */
public class InputDialogUtil {

    public interface InputCallback {
        void onConfirm(String message);

        void onCancel();
    }

    public static Dialog showInputDialog(Context context, String title, String text, String hint, int inputType, int maxLength, boolean cancelable, final InputCallback callback) {
        final EditText editText = new EditText(context);
        editText.setText(text);
        editText.setHint(hint);
        // Any inputType other than 1, including 0, gives plain text.
        editText.setInputType(inputType == 1 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
        // The filter is set after the starting text, so it caps later typing and pasting.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // With cancelable true, the back key closes the dialog without calling either callback
        // method.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setCancelable(cancelable)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // callback is used with no null check, here or on confirm, so it must not
                        // be null.
                        callback.onCancel();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Hands over the text untrimmed; empty input still reaches onConfirm.
                        callback.onConfirm(editText.getText().toString());
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }
}
