package com.evvovia.commonview.util;

import android.content.Context;

import com.evvovia.libuser.model.ApiBeautifulNumber;
import com.evvovia.util.utils.ToastUtil;

/**
 * Tells the user in the live room that a beautiful number (靓号) was given to them.
 */
public class BeautifulNumberHelper {

    public static void show(Context context, ApiBeautifulNumber number) {
        if (context == null || number == null) {
            return;
        }
        ToastUtil.showToast("恭喜您获得靓号");
    }
}
