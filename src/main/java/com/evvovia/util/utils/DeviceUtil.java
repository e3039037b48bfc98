/*
 * Static device helpers: hiding and showing the soft keyboard for a view, opening the dialer with
 * a number, and playing a vibration pattern. All except vibrate go through the application-wide
 * context from ApplicationUtil; vibrate uses the caller's context.
 */
package com.evvovia.util.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DeviceUtil {

    /**
     * 隐藏输入法并清除焦点
     *
     * @param v
     */
    public static void hideKeyboard(View v) {
        hideSoftInput(v, true);
    }

    /**
     * 隐藏输入法
     *
     * @param clearViewFocus
     */
    public static void hideSoftInput(View v, boolean clearViewFocus) {
        InputMethodManager imm = (InputMethodManager) ApplicationUtil.getInstance()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || v == null) {
            return;
        }
        if (clearViewFocus) {
            v.clearFocus();
        }
        // The keyboard is hidden for the window the view belongs to, so any view in that window
        // will do.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param phoneNum 电话号码
     */
    public static void dialPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Needed because the activity is started from the application context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        // When no app handles ACTION_DIAL, nothing is started, which avoids
        // ActivityNotFoundException.
        if (intent.resolveActivity(ApplicationUtil.getInstance().getPackageManager()) != null) {
            ApplicationUtil.getInstance().startActivity(intent);
        }
    }


    /**
     * 显示输入法
     *
     * @param v
     */
    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) ApplicationUtil.getInstance()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || v == null) {
            return;
        }
        // Focus is requested first, because the input method shows the keyboard for the focused
        // view.
        v.requestFocus();
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 震动
     *
     * @param context
     * @param pattern
     * @param isRepeat
     */
    public static void vibrate(Context context, long[] pattern, boolean isRepeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // A repeat index of 1 loops the pattern from its second element until the vibration is
            // cancelled; -1 plays it once.
            vibrator.vibrate(pattern, isRepeat ? 1 : -1);
        }
    }
}
