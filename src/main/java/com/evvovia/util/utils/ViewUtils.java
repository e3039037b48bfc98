/*
 * Small helpers for an EditText's cursor and keyboard and for a TextView's compound drawables.
 */
package com.evvovia.util.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public class ViewUtils {

    public static void moveCursorToEnd(EditText editText) {
        // Selecting at the text's length puts the cursor after the last character; an empty field
        // gives 0.
        editText.setSelection(editText.getText().length());
    }

    /**
     * Focuses the field and opens the keyboard on it.
     */
    public static void focusInput(EditText editText) {
        // Focus comes first because showSoftInput works on the view that currently has focus.
        editText.requestFocus();
        moveCursorToEnd(editText);
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Puts the icon left of the text.
     */
    public static void setDrawable(TextView textView, int resId) {
        // Passing 0 for the other three sides removes any top, right or bottom icon;
        // setDrawableLeft does exactly the same.
        textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public static void setDrawableLeft(TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /**
     * Zero on all four sides removes every compound icon.
     */
    public static void clearDrawables(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
