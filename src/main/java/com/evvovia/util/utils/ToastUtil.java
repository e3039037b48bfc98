/*
 * Shows short centered toasts from the application context; null or empty text shows nothing, and
 * showToastRes and show both go through showToast.
 */
package com.evvovia.util.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    public static void showToastRes(int res) {
        showToast(TextUtil.getString(res));
    }

    public static void showToast(String text) {
        if (TextUtils.isEmpty(text)){
            return;
        }
        Toast toast = Toast.makeText(ApplicationUtil.getInstance(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void show(String text) {
        showToast(text);
    }
}
