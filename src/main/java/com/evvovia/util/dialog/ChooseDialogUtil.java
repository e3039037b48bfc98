/*
 * showChooseDialog builds, shows and returns the list. show, showItemChooser and the
 * three-argument showDialog only call it. The four-argument showDialog also adds a dismiss
 * listener to the dialog it gets back.
 */
package com.evvovia.util.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A list of choices, each a string resource; picking one hands its text and resource id to the
 * listener and closes the list.
 */
public class ChooseDialogUtil {

    public interface ItemSelectListener {
        void onItemClick(String text, int resId);
    }

    public static Dialog showChooseDialog(Context context, final Integer[] itemIds, final ItemSelectListener listener) {
        // Texts are resolved once, in itemIds order, so which indexes both arrays alike. Picking
        // the second row of {a, b} hands the listener b's text and b's id.
        final String[] texts = new String[itemIds.length];
        for (int i = 0; i < itemIds.length; i++) {
            texts[i] = context.getString(itemIds[i]);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The list closes before the listener runs; with a null listener a pick
                        // only closes it.
                        d.dismiss();
                        if (listener != null) {
                            listener.onItemClick(texts[which], itemIds[which]);
                        }
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    public static Dialog show(Context context, Integer[] itemIds, ItemSelectListener listener) {
        return showChooseDialog(context, itemIds, listener);
    }

    public static Dialog showItemChooser(Context context, Integer[] itemIds, ItemSelectListener listener) {
        return showChooseDialog(context, itemIds, listener);
    }

    public static Dialog showDialog(Context context, Integer[] itemIds, ItemSelectListener listener) {
        return showChooseDialog(context, itemIds, listener);
    }

    /**
     * The list; onDismiss runs when it closes, however it closes.
     */
    public static Dialog showDialog(Context context, Integer[] itemIds, DialogInterface.OnDismissListener onDismiss, ItemSelectListener listener) {
        Dialog dialog = showChooseDialog(context, itemIds, listener);
        // Set after show and kept for every close, including the dismiss a pick makes, so
        // onDismiss also follows a pick.
        dialog.setOnDismissListener(onDismiss);
        return dialog;
    }
}
